/*
 * Holds the images for the viewer list and turns each item's download click into a URL event that
 * the activity observes.
 */
package com.dalreto.ui.activity

import androidx.databinding.ObservableArrayList
import com.ralteto.base.BaseActivityViewModel
import com.ralteto.base.LiveEvent
import com.selderio.BR
import com.selderio.R
import com.dalreto.model.Upload
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ImageFileViewerViewModel : BaseActivityViewModel() {

    val items = ObservableArrayList<Upload>()
    val imageDownloadRequestedEvent = LiveEvent<String>()

    interface OnImageDownloadRequested {
        fun onDownLoadClicked(url: String)

    }

    fun loadImages(imageItems: ArrayList<Upload>?) {

        // A null list adds nothing, and repeated calls append, so items accumulate.
        items.addAll(imageItems ?: emptyList())

    }

    /**
     * Every row binds image_viewer_item plus a new click listener that writes the URL into
     * imageDownloadRequestedEvent.
     */
    val itemBind = OnItemBind<Upload> { itemBinding, _, _ ->

        itemBinding.set(BR.item, R.layout.image_viewer_item)
            .bindExtra(BR.click, object : OnImageDownloadRequested {
                override fun onDownLoadClicked(url: String) {
                    imageDownloadRequestedEvent.value = url
                }

            })
    }

}
