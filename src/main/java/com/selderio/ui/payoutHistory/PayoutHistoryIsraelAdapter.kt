/*
 * Binds payout search results to cards. Each card gets its text fields, an optional per-item card
 * colour, and either the acknowledge button or the acknowledged section. Clicks go back to
 * PayoutSearchActivity with the adapter position read at click time. The button label comes from
 * the language JSON held in the activity's preferences.
 */
package com.selderio.ui.payoutHistory

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galsalin.helpers.JSONHandler
import com.ralronor.modals.dashboardV2.payoutSearchModels.PayoutSearchModelItem
import com.selderio.databinding.ItemPayoutIsraelBinding
import com.selderio.vinuactivities.dashboardv2.PayoutSearchActivity

/**
 * Payout history rows for Israel users (layout item_payout_israel, as on the Israel dashboard).
 * The acknowledge button goes to the activity's acknowledgePressed, a row tap to its onClick,
 * which opens the payout detail of [getItem] at that position.
 */
class PayoutHistoryIsraelAdapter(
    private val activity: PayoutSearchActivity,
    private val list: List<PayoutSearchModelItem>
) : RecyclerView.Adapter<PayoutHistoryIsraelAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPayoutIsraelBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder from the freshly inflated layout, before any row colour is
         * applied, so that later binds can restore the layout's own colour.
         */
        val defaultCardColor = binding.baseCardView.cardBackgroundColor
    }

    /**
     * Indexes the same list the adapter binds, so a position taken from bindingAdapterPosition
     * maps to the item the row shows.
     */
    fun getItem(position: Int): PayoutSearchModelItem = list[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPayoutIsraelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val b = holder.binding
        b.dateTv.text = item.date
        b.outletCodeTv.text = item.outletCode
        b.outletNameTv.text = item.outletName
        b.amountTv.text = item.amount
        b.statusTv.text = item.payoutType
        b.acknowledgedByTv.text = item.acknowledgedDate
        // getLanguage gives null when the activity has no preferences, and a TextView shows null
        // text as empty.
        b.ackBtn.text = getLanguage("Acknowledge")
        // Reset first, because a reused holder may still carry the colour of the row it showed
        // before.
        b.baseCardView.setCardBackgroundColor(holder.defaultCardColor)
        // Only codes containing '#' are tried, and a null colorCode makes the test false.
        // parseColor accepts forms such as #RRGGBB and #AARRGGBB, so "#FF0000" paints the card
        // red. A code such as "#12" throws, and the default colour set just above stays.
        if (item.colorCode?.contains("#") == true) {
            try {
                b.baseCardView.setCardBackgroundColor(Color.parseColor(item.colorCode))
            } catch (e: IllegalArgumentException) {
            }
        }
        // Both branches set both views, since held views are reused for other rows.
        if (item.isAcknowledged == true) {
            b.ackBtn.visibility = View.GONE
            b.acknowledgedLayout.visibility = View.VISIBLE
        } else {
            b.ackBtn.visibility = View.VISIBLE
            b.acknowledgedLayout.visibility = View.GONE
        }
        b.ackBtn.setOnClickListener {
            // The position is read at click time, since rows can move after binding. The activity
            // receives the payout id, the whole list and the position.
            val pos = holder.bindingAdapterPosition
            activity.acknowledgePressed(list[pos].payOutID, list, pos)
        }
        holder.itemView.setOnClickListener {
            // The activity gets the clicked view and the current position; the third argument is
            // always false here.
            activity.onClick(it, holder.bindingAdapterPosition, false)
        }
    }

    /**
     * Looks up the key inside the "IMEISearchV2" object of the language JSON string kept in
     * preferences. If the activity has no preferences, it returns null. Whatever the JSONHandler
     * helpers return for a missing object or key is passed through unchanged.
     */
    private fun getLanguage(key: String): String? {
        val preferences = activity.preferences ?: return null
        return JSONHandler.getStringFromJSONObject(
            JSONHandler.getJSONObjectFromJSONObject(
                JSONHandler.convertStringToJSON(preferences.laguageCoversation), "IMEISearchV2"
            ), key
        )
    }
}
