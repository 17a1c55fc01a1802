/*
 * Pages through uploaded images and lets the user download them. The Upload list comes in as a
 * parcelable extra and goes to the view model, and a PagerSnapHelper makes the recycler settle on
 * one image at a time. When the view model emits a URL from a download click, the activity starts
 * a download named from the current time. While the activity is resumed, a receiver shows a toast
 * for each download-complete broadcast.
 */
package com.dalreto.ui.activity

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.PagerSnapHelper
import com.ralteto.base.BaseActivity
import com.ralteto.downloadFile
import com.ralteto.observe
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.ActivityImageFileViewerBinding
import com.dalreto.model.Upload

class ImageFileViewerActivity :
    BaseActivity<ActivityImageFileViewerBinding, ImageFileViewerViewModel>() {
    companion object {
        /**
         * Extra key under which callers put the ArrayList of Upload.
         */
        const val IMAGE_ARRAY = "img_array"
    }

    /**
     * Shows the toast for every broadcast it receives and never reads the intent.
     */
    private val reciever = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Toast.makeText(context, getString(R.string.downLoad_completed), Toast.LENGTH_SHORT).show()
        }
    }



    override fun getViewModel() = ImageFileViewerViewModel::class.java
    override fun getLayoutId() = R.layout.activity_image_file_viewer
    override fun getBindingVariable() = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            val imageList = it.getParcelableArrayListExtra<Upload>(IMAGE_ARRAY)
            // A missing extra gives null, which loadImages treats as empty.
            viewModelObject?.loadImages(imageList)

        }
        PagerSnapHelper().attachToRecyclerView(viewBinding.imageViewRecycler)

    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so calls stay paired; completions that
        // arrive while paused produce no toast.
        registerReceiver(reciever, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(reciever)
    }

    override fun subscribeLiveData() {
        observe(viewModelObject?.imageDownloadRequestedEvent) {
            try {
                val uri = Uri.parse(it)
                // The millisecond timestamp keeps names distinct across clicks made at different
                // moments.
                downloadFile(
                    this,
                    "${System.currentTimeMillis()}.jpg",
                    destinationDirectory = "",
                    uri
                )
            } catch (e:Exception){
                // A failure while parsing or starting the download shows a no-data toast instead
                // of crashing.
                Toast.makeText(this,R.string.noDataFound,Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {

        finish()
    }

    override fun showProgress() {
    }

    override fun closeProgress() {

    }

    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        // Removes this activity's observers from the download event after the base unsubscribe.
        viewModelObject?.imageDownloadRequestedEvent?.removeObservers(this)
    }


}
