/*
 * Resolves a display name for the uri and copies its bytes into a new file under the cache
 * directory, returning that file.
 */
package com.dalreto.ui

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Copies picked content (a content:// or file:// uri) into the app's cache so it can be sent as a
 * plain file.
 */
object FileUtil {

    @JvmStatic
    @Throws(IOException::class)
    fun from(context: Context, uri: Uri): File {
        val name = fileName(context, uri) ?: "${System.currentTimeMillis()}"
        // A millisecond prefix keeps two picks of the same name apart, e.g. photo.jpg picked at
        // 1700000000000 becomes 1700000000000_photo.jpg; a nameless uri gets two timestamps.
        val file = File(context.cacheDir, "${System.currentTimeMillis()}_$name")
        val input = context.contentResolver.openInputStream(uri)
            ?: throw IOException("Cannot open $uri")
        input.use { source ->
            FileOutputStream(file).use { target -> source.copyTo(target) }
        }
        return file
    }

    private fun fileName(context: Context, uri: Uri): String? {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) return cursor.getString(index)
                }
            }
        }
        // Falls back to the last path segment, cut after any remaining slash, for non-content
        // schemes or a query with no row or column.
        return uri.lastPathSegment?.substringAfterLast('/')
    }
}
