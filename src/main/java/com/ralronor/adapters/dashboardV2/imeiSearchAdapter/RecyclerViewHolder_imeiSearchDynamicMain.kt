/*
 * Holds the views of one IMEI search card and forwards taps on the whole row to an optional
 * ItemClickListener. Both short and long taps go to the same onClick method, with a flag telling
 * them apart, and the row's current adapter position is passed along.
 */
package com.ralronor.adapters.dashboardV2.imeiSearchAdapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selderio.R
import com.ralronor.interfaces.ItemClickListener

class RecyclerViewHolder_imeiSearchDynamicMain(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
    private var itemClickListener: ItemClickListener? = null

    var imeiTitle:TextView = itemView.findViewById(R.id.imeiTitle)
    var dynamicImprovedLayout:RelativeLayout? = itemView.findViewById(R.id.dynamicImprovedLayout)
    var imeiDetailRecyclerView: RecyclerView = itemView.findViewById(R.id.imeiDetailRecyclerView)
    var proofRecyclerView:RecyclerView = itemView.findViewById(R.id.proofRecyclerView)
    var uploadButton:Button = itemView.findViewById(R.id.uploadButton)
    var dividerIV:ImageView = itemView.findViewById(R.id.dividerIV)

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun onClick(view: View) {
        itemClickListener?.onClick(view, adapterPosition, false)
    }

    override fun onLongClick(view: View): Boolean {
        // Returning true consumes the long press, so no ordinary click follows it.
        itemClickListener?.onClick(view, adapterPosition, true)
        return true
    }

    /**
     * This runs after the view lookups above, because Kotlin runs property initializers and init
     * blocks in the order they are declared.
     */
    init {
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
    }
}
