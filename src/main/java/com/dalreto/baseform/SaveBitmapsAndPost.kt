package com.dalreto.baseform

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves each bitmap to a file, collects (key, path) pairs and posts them on the main thread.
suspend fun BaseFormFragment<*, *>.saveBitmapsAndPost(main: Pair<ArrayList<Pair<String, String>>, List<Pair<String, Bitmap?>>>) {

    // A failed save stops further saving, but the pairs collected so far are still posted.
    kotlin.runCatching {

        main.second.iterator().forEach A@{ pair ->
            pair.second?.let {
                // Null bitmaps are skipped; a save that yields no file is recorded with an empty
                // path.
                main.first.add(pair.first to (saveBitmap(it)?.absolutePath ?: ""))
            }

        }
    }
    withContext(Dispatchers.Main) {
        viewModelObject?.uploadToServer?.value = main.first
    }
}
