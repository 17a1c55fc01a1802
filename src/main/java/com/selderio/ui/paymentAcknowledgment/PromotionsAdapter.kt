/*
 * Binds each promotion to a row built from the layout_promotions binding and loads its banner
 * through Glide. The adapter holds no state of its own beyond the caller's list and the click
 * callback.
 */
package com.selderio.ui.paymentAcknowledgment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selderio.databinding.LayoutPromotionsBinding
import com.selderio.ui.paymentAcknowledgment.reqres.PromotionsData

/**
 * Rows of active GRS promotions: banner, title and validity. The list passed in is read directly,
 * so whoever changes it must notify the adapter. A row tap goes to [ListItemClick].
 */
class PromotionsAdapter(
    val list: ArrayList<PromotionsData>,
    val context: Context?,
    private val listItemClick: ListItemClick
) : RecyclerView.Adapter<PromotionsAdapter.ViewHolder>() {

    /**
     * Rows are inflated with attachToRoot set to false, because RecyclerView adds the row view to
     * the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutPromotionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvTitle.text = data.promotionTitle
        holder.binding.tvValidDate.text = data.validTill
        // Holders are reused for other rows. The empty-URL branch therefore cancels any pending
        // Glide request and removes the old image. Without it, a row with no banner could keep
        // showing the previous row's banner.
        if (!data.promoBannerUrl.isNullOrEmpty()) {
            Glide.with(holder.itemView.context)
                .load(data.promoBannerUrl)
                .into(holder.binding.ivPromotion)
        } else {
            Glide.with(holder.itemView.context).clear(holder.binding.ivPromotion)
            holder.binding.ivPromotion.setImageDrawable(null)
        }
        // A new listener is set on each bind, so a tap reports the item bound now, not the item
        // the holder showed before.
        holder.itemView.setOnClickListener {
            listItemClick.onListItemClick(data)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Implemented by the owner of the list, which decides what a tapped promotion opens.
     */
    interface ListItemClick {
        fun onListItemClick(data: PromotionsData)
    }

    class ViewHolder(val binding: LayoutPromotionsBinding) : RecyclerView.ViewHolder(binding.root)
}
