/*
 * Binds price protection plan rows and keeps one plan code marked as selected. Bound rows show the
 * plan name with its code, the description and the date range. Where the row has a tick image,
 * elevation and tick show whether the plan is selected. A tap sets each plan's flag by comparing
 * its code with the tapped plan's code, then redraws every row. selectedItem reads the first
 * flagged plan back.
 */
package com.dalreto.improvments

import android.content.Context
import androidx.cardview.widget.CardView
import com.selderio.R
import com.ralronor.adapters.inventoryPriceProtectionAdapters.CustomAdapter_priceProtectionPlans
import com.ralronor.adapters.inventoryPriceProtectionAdapters.RecyclerViewHolder_priceProtectionPlans
import com.ralronor.modals.inventoryPriceProtectionModals.getPlanModels.PriceProtectionPlans

open class CustomAdapter_priceProtectionPlansImproved(
        listData: List<PriceProtectionPlans>,
        context: Context,
        layout: Int
) : CustomAdapter_priceProtectionPlans(listData, context, layout) {
    override fun onBindViewHolder(holder: RecyclerViewHolder_priceProtectionPlans, position: Int) {
        val data_selected = listData[position]
        holder.planCodeAndName.text = data_selected.planname + " (" + data_selected.plancd + ")"
        holder.descriptionText.text = data_selected.palndescription
        holder.startAndEndDate.text = data_selected.fromdate + "  " + data_selected.todate
        // Rows whose holder has no tick image get no selection styling, and their model flag is
        // left unchanged.
        if (holder.isSelectedImageView != null) {
            // A single plan is always shown as selected
            if (data_selected.isSelected || listData.size == 1) {
                (holder.itemView as CardView).elevation = 25f
                // Writing the flag back into the model when the list has one entry lets
                // selectedItem find that plan without a tap.
                data_selected.isSelected = true
                holder.isSelectedImageView.setImageResource(R.drawable.enabled_tick)
            } else {
                (holder.itemView as CardView).elevation = 5f
                holder.isSelectedImageView.setImageResource(R.drawable.disable_tick)
            }
        }
        // The listener's own position argument is used, not the bind-time position.
        holder.setItemClickListener { _, position, isLongPress ->
            if (!isLongPress) {
                val data_selected = listData[position]
                // The code match ignores case, so every plan sharing the tapped code is flagged:
                // tapping "ab" in [AB, cd] selects AB and clears cd.
                listData.forEach { priceProtectionPlan ->
                    priceProtectionPlan.isSelected = data_selected.plancd
                        .equals(priceProtectionPlan.plancd, true)
                }
                // A full rebind is needed because the previously selected row could be anywhere in
                // the list.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * first throws NoSuchElementException when no plan is flagged, for example in a list of two or
     * more plans with none preset and no tap yet.
     */
    val selectedItem : PriceProtectionPlans
    get() = listData.first { priceProtectionPlans -> priceProtectionPlans.isSelected }
}
