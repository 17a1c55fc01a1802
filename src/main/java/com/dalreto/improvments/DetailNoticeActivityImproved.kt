package com.dalreto.improvments

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.selderio.DetailNoticeFragment
import com.selderio.R

/**
 * Notice detail with the improved layout; the toolbar shows the notice title and its arrow goes
 * back.
 */
class DetailNoticeActivityImproved : DetailNoticeFragment() {

    override fun getLayout(): Int = R.layout.detailnoticefragment_improved

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.apply {
            // The base has already set the activity title to the notice title.
            title = this@DetailNoticeActivityImproved.title
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
