/*
 * Shows one card per imeiData entry, each with a top title and two to six label and value pairs
 * taken in order from the entry's fields list. The first two pairs are always filled, so every
 * entry needs at least two fields. onBindViewHolder first hides the optional parts and then
 * reveals them one by one as the field count allows, which keeps a recycled card from showing
 * leftovers of a longer entry. updateData swaps the whole model and redraws every card.
 */
package com.selderio.ui.dashboardIsrael

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selderio.R
import com.selderio.data.model.response.dashboardIsrael.ImeiSummaryElements

class ImeiSummaryIsraelAdapter(
    dashboardIsraelFragment: DashboardIsraelFragment,
    private var data: ImeiSummaryElements
) :
    RecyclerView.Adapter<ImeiSummaryIsraelAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.titleTV)

        val firstRowLayout: LinearLayout = itemView.findViewById(R.id.firstRowLayout)
        val secondRowLayout: LinearLayout = itemView.findViewById(R.id.secondRowLayout)

        val firstFieldLayout: LinearLayout = itemView.findViewById(R.id.firstFieldLayout)
        val secondFieldLayout: LinearLayout = itemView.findViewById(R.id.secondFieldLayout)
        val thirdFieldLayout: LinearLayout = itemView.findViewById(R.id.thirdFieldLayout)
        val fourthFieldLayout: LinearLayout = itemView.findViewById(R.id.fourthFieldLayout)
        val fifthFieldLayout: LinearLayout = itemView.findViewById(R.id.fifthFieldLayout)
        val sixthFieldLayout: LinearLayout = itemView.findViewById(R.id.sixthFieldLayout)

        val firstFieldLabelTextView: TextView = itemView.findViewById(R.id.firstFieldLabelTextView)
        val secondFieldLabelTextView: TextView = itemView.findViewById(R.id.secondFieldLabelTextView)
        val thirdFieldLabelTextView: TextView = itemView.findViewById(R.id.thirdFieldLabelTextView)
        val fourthFieldLabelTextView: TextView = itemView.findViewById(R.id.fourthFieldLabelTextView)
        val fifthFieldLabelTextView: TextView = itemView.findViewById(R.id.fifthFieldLabelTextView)
        val sixthFieldLabelTextView: TextView = itemView.findViewById(R.id.sixthFieldLabelTextView)

        val firstFieldTextView: TextView =
            itemView.findViewById(R.id.firstFieldTextView)
        val secondFieldTextView: TextView =
            itemView.findViewById(R.id.secondFieldTextView)
        val thirdFieldTextView: TextView =
            itemView.findViewById(R.id.thirdFieldTextView)
        val fourthFieldTextView: TextView =
            itemView.findViewById(R.id.fourthFieldTextView)
        val fifthFieldTextView: TextView =
            itemView.findViewById(R.id.fifthFieldTextView)
        val sixthFieldTextView: TextView =
            itemView.findViewById(R.id.sixthFieldTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val itemView = inflater.inflate(R.layout.item_imei_summary_israel, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // One card per imeiData entry; an empty list gives no cards.
        return data.imeiData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data.imeiData[position]
        holder.titleTextView.text = model.topTitle
        // fields[0] and fields[1] are read unconditionally, so an entry with fewer than two fields
        // throws here.
        holder.firstFieldLabelTextView.text = model.fields[0].label
        holder.firstFieldTextView.text = model.fields[0].value
        holder.secondFieldLabelTextView.text = model.fields[1].label
        holder.secondFieldTextView.text = model.fields[1].value
        // Every optional part is hidden before any is revealed, so a holder reused from an entry
        // with more fields starts clean.
        holder.thirdFieldLayout.visibility = View.GONE
        holder.secondRowLayout.visibility = View.GONE
        holder.fifthFieldLayout.visibility = View.GONE
        holder.sixthFieldLayout.visibility = View.GONE
        // Further fields are shown only when present
        if (model.fields.size > 2) {
            // Fields nest by count: the third pair needs 3, the second row with the fourth pair
            // needs 4, the fifth needs 5 and the sixth needs 6. Example: 4 fields shows the third
            // pair and the second row with the fourth pair, while the fifth and sixth stay hidden.
            // Fields past the sixth are never shown.
            holder.thirdFieldLayout.visibility = View.VISIBLE
            holder.thirdFieldLabelTextView.text = model.fields[2].label
            holder.thirdFieldTextView.text = model.fields[2].value

            if (model.fields.size > 3) {
                // The fourth pair has no toggle of its own here; it appears together with
                // secondRowLayout.
                holder.secondRowLayout.visibility = View.VISIBLE
                holder.fourthFieldLabelTextView.text = model.fields[3].label
                holder.fourthFieldTextView.text = model.fields[3].value

                if (model.fields.size > 4) {
                    holder.fifthFieldLayout.visibility = View.VISIBLE
                    holder.fifthFieldLabelTextView.text = model.fields[4].label
                    holder.fifthFieldTextView.text = model.fields[4].value

                    if (model.fields.size > 5) {
                        holder.sixthFieldLayout.visibility = View.VISIBLE
                        holder.sixthFieldLabelTextView.text = model.fields[5].label
                        holder.sixthFieldTextView.text = model.fields[5].value
                    }
                }
            }
        }
    }


    /**
     * Replaces the model and calls notifyDataSetChanged, so every card is rebound; no per-item
     * change events are sent.
     */
    fun updateData(imeiSummaryElements : ImeiSummaryElements)
    {
        data = imeiSummaryElements
        notifyDataSetChanged()
    }

}
