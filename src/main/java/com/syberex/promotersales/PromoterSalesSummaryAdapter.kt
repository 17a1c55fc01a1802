/*
 * Shows promoter sales summary rows (model, uploaded quantity, approved units) in a RecyclerView
 * and narrows them by search text. The Filter searches the rows held in listDataFiltered and
 * builds a new list off the main thread. publishResults then swaps that list into list, which
 * onBindViewHolder and getItemCount read, and redraws the rows.
 */
package com.syberex.promotersales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.selderio.R
import java.util.Locale

class PromoterSalesSummaryAdapter(var list: ArrayList<SummaryData>, val context: Context?) :
    RecyclerView.Adapter<PromoterSalesSummaryAdapter.ViewHolder>(), Filterable {

    /**
     * Keeps a reference to the full list from the constructor; since publishResults only reassigns
     * list, each search starts from every row rather than from the previous result.
     */
    var listDataFiltered = list


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.cardview_promotor_sales_summary_list_item,
            parent, false
        )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows come from list, the last published filter result, so positions index that result
        // rather than the full data.
        holder.tvModelName?.text = list[position].model
        holder.tvUploadQuantity?.text = list[position].uploadQuantity
        holder.tvApprovedUnits?.text = list[position].approvedUnits
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getFilter(): Filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val charString: String = constraint.toString()
            val locale = Locale.getDefault()
            val q = charString.lowercase(locale)
            val result: ArrayList<SummaryData>
            when {
                // Empty text restores the full set by handing back listDataFiltered itself, not a
                // copy.
                constraint == "" -> {
                    result =listDataFiltered //if no string is provided as search text
                }
                else -> {
                    val filteredList = arrayListOf<SummaryData>()

                    for (item in listDataFiltered) {
                        // Case-insensitive substring test over all three fields, where a null
                        // field counts as no match; for example, query "A5" becomes "a5" and
                        // matches model "Galaxy A50".
                        if (item.model?.lowercase(locale)?.contains(q) ?: false ||
                            item.uploadQuantity?.lowercase(locale)?.contains(q) ?: false ||
                            item.approvedUnits?.lowercase(locale)?.contains(q) ?: false
                        ) {
                            filteredList.add(item)
                        }
                    }

                    result = filteredList
                }
            }

            var filterResults = Filter.FilterResults()
            filterResults.values = result
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
            // Replaces the displayed list and redraws every row, since which positions changed is
            // not tracked.
            list = filterResults.values as ArrayList<SummaryData>
            notifyDataSetChanged()
        }

    }

    class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        val tvModelName = containerView.findViewById<AppCompatTextView>(R.id.tvModelName)
        val tvUploadQuantity = containerView.findViewById<AppCompatTextView>(R.id.tvUploadQuantity)
        val tvApprovedUnits = containerView.findViewById<AppCompatTextView>(R.id.tvApprovedUnits)

    }
}
