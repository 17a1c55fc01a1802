package com.dalreto.baseform

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Handles a pair emitted to BaseFormFragment off the main thread
suspend fun subscribeLiveData(listLiveData: Pair<*, *>, fragment: BaseFormFragment) {
    // Runs on the IO dispatcher, and the caller suspends until it finishes.
    withContext(Dispatchers.IO) {
        listLiveData.subscribeLiveData(fragment)
    }
}
