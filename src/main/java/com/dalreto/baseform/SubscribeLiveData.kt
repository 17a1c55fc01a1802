package com.dalreto.baseform

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Handles a pair emitted to BaseFormFragment off the main thread
suspend fun subscribeLiveData(listLiveData: Pair<*, *>, fragment: BaseFormFragment<*, *>) {
    // Runs on the IO dispatcher, and the caller suspends until it finishes.
    withContext(Dispatchers.IO) {
        listLiveData.subscribeLiveData(fragment)
    }
}

/**
 * A (files, bitmaps) pair as posted by BaseFormFragmentViewModel.createBitmap: saves the bitmaps
 * and posts the complete file list to uploadToServer.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("subscribeLiveDataPair")
suspend fun Pair<*, *>.subscribeLiveData(fragment: BaseFormFragment<*, *>) {
    fragment.saveBitmapsAndPost(this as Pair<ArrayList<Pair<String, String>>, List<Pair<String, Bitmap?>>>)
}
