/*
 * Opens the fragment's gallery dialog for the id, using an empty string when the id is null.
 */
package com.dalreto.baseform

class ShowGalleryAction(private val fragment: BaseFormFragment<*, *>, private val id: String?) :
    () -> Unit {
    override fun invoke() {
        fragment.showGalleryDialog(id ?: "")
    }
}
