/*
 * Subclass of the VOC chat screen that returns the improved layout and builds its message adapter
 * from the improved incoming and outgoing row layouts. It then puts the layout's toolBar in as the
 * action bar, with an up arrow handled as a back press.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.selderio.R
import com.selderio.VocChatActivity
import com.selrovik.adapter.ChatListAdapter

/**
 * VOC conversation with the improved layout and message rows.
 */
class VocChatActivityImproved : VocChatActivity() {

    override fun getLayout(): Int = R.layout.voc_detail_improved

    /**
     * The first row layout is the incoming one and the second the outgoing one; listItems is
     * inherited from the base class.
     */
    override fun getChatListAdapter(): ChatListAdapter = ChatListAdapter(
        this, R.layout.voc_chat_list_item_in_improved, R.layout.voc_chat_list_item_out_improved, listItems
    )

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.apply {
            title = Title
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
