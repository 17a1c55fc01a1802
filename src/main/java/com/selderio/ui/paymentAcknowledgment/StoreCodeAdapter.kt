/*
 * Adapter for a single-choice list of search results, each shown as a display name plus "code
 * (name)". Selection lives in each item's isSelected flag and is mirrored in selectedStoreDatum. A
 * click clears every flag, sets the tapped item, rebinds all rows, and only then calls
 * storeItemClick, so the listener can read selectedStoreDatum.
 */
package com.selderio.ui.paymentAcknowledgment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selderio.R
import com.selderio.ui.paymentAcknowledgment.reqres.UserSearchData

class StoreCodeAdapter(val list: ArrayList<UserSearchData>, val context: Context, val storeClickEvent: StoreSelectionEvent) : RecyclerView.Adapter<StoreCodeAdapter.ViewHolder>() {

    /**
     * Set both on click and whenever a selected row is bound; stays null until either happens.
     */
    public var selectedStoreDatum:UserSearchData?=null

    class ViewHolder(containerView: View):RecyclerView.ViewHolder(containerView){
        val tvUserDisplay: TextView? = containerView.findViewById(R.id.tvUserDisplay)
        val tvChannelCodeName: TextView? = containerView.findViewById(R.id.tvChannelCodeName)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_search, parent, false))
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvUserDisplay?.text = list[position].userDisplay
        holder.tvChannelCodeName?.text = list[position].channelCd+" ("+list[position].channelName+")"

        // Both branches set the background and text colour, so recycled rows never keep the other
        // state's styling.
        if (list[position].isSelected){
            selectedStoreDatum = list[position]
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.black))
            holder.tvUserDisplay?.setTextColor(ContextCompat.getColor(context, R.color.white))
        }else{
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.grey_border_line)
            holder.tvUserDisplay?.setTextColor(ContextCompat.getColor(context, R.color.black));
        }


        holder.itemView.setOnClickListener {
            // Clearing every flag first keeps at most one item selected after the click.
            for (i in 0 until list.size){
                list[i].isSelected = false
            }

            selectedStoreDatum = list[position]
            list[position].isSelected = true
            // A full refresh is needed because both the old and the new selected rows change
            // colour.
            notifyDataSetChanged()
            storeClickEvent.storeItemClick()
        }


    }

    override fun getItemCount(): Int = list.size

    interface StoreSelectionEvent{
        fun storeItemClick()
    }

}
