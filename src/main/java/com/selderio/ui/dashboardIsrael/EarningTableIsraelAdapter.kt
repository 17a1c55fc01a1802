/*
 * Shows the first table of an earning-table model as a list of rows with two to four columns.
 * Position 0 is a header built from columns, and each later position p reads rows[p - 1], so
 * getItemCount adds one to the row count. The size of columns decides how many columns appear, and
 * every row must hold at least that many entries. Header and data rows are styled differently, and
 * each holder keeps its inflated defaults so a recycled header can be turned back into a data row.
 */
package com.selderio.ui.dashboardIsrael

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selderio.R
import com.selderio.data.model.response.dashboardIsrael.EarningTableElements

class EarningTableIsraelAdapter(
    dashboardIsraelFragment: DashboardIsraelFragment,
    var data: EarningTableElements
) :
    RecyclerView.Adapter<EarningTableIsraelAdapter.ViewHolder>() {
    /**
     * Used only to reach the activity for color lookups; when the fragment has no activity the
     * colors are left as they are.
     */
    private val dashboardIsraelFragment: DashboardIsraelFragment = dashboardIsraelFragment

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val parentLayout: LinearLayout = itemView.findViewById(R.id.parentLayout)
        val firstPointsLayout: LinearLayout = itemView.findViewById(R.id.firstPointsLayout)
        val secondsPointsLayout: LinearLayout = itemView.findViewById(R.id.secondsPointsLayout)
        val thirdPointsLayout: LinearLayout = itemView.findViewById(R.id.thirdPointsLayout)

        val modelTextView: TextView = itemView.findViewById(R.id.modelTextView)
        val firstPointsTextView: TextView = itemView.findViewById(R.id.firstPointsTextView)
        val secondsPointsTextView: TextView = itemView.findViewById(R.id.secondsPointsTextView)
        val thirdPointsTextView: TextView = itemView.findViewById(R.id.thirdPointsTextView)

        /**
         * Captured from the freshly inflated layout, before any binding, so data rows can undo the
         * black bold header styling after recycling.
         */
        val defaultModelTextColors = modelTextView.textColors
        val defaultModelTypeface: Typeface? = modelTextView.typeface
        val defaultFirstPointsTypeface: Typeface? = firstPointsTextView.typeface
        val defaultSecondsPointsTypeface: Typeface? = secondsPointsTextView.typeface
        val defaultThirdPointsTypeface: Typeface? = thirdPointsTextView.typeface

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EarningTableIsraelAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val itemView = inflater.inflate(R.layout.item_earning_table, parent, false)
        return ViewHolder(itemView)
    }

    // One header row with the column titles, followed by the data rows
    override fun getItemCount(): Int {
        // Example: a first table with 5 rows gives 6 items; an empty earningTableData gives 0, so
        // onBindViewHolder never indexes an empty list.
        return if (data.earningTableData.size > 0) data.earningTableData[0].rows.size + 1 else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Even positions, the header included, get a white background.
        if (position % 2 == 0) {
            val c = dashboardIsraelFragment.activity?.getColor(R.color.white)
            c?.let { holder.parentLayout.setBackgroundColor(it) }
        }

        // Example: 3 columns shows the second points column only, 4 shows both, and 2 leaves them
        // as inflated.
        if (data.earningTableData[0].columns.size > 2) {
            holder.secondsPointsLayout.visibility = View.VISIBLE
            if (data.earningTableData[0].columns.size > 3) {
                holder.thirdPointsLayout.visibility = View.VISIBLE
            }
        }

        if (position == 0) {
            holder.modelTextView.text = data.earningTableData[0].columns[0]
            holder.firstPointsTextView.text = data.earningTableData[0].columns[1]
            val c = dashboardIsraelFragment.activity?.getColor(R.color.black)
            c?.let { holder.modelTextView.setTextColor(it) }
            holder.modelTextView.typeface = Typeface.DEFAULT_BOLD
            holder.firstPointsTextView.typeface = Typeface.DEFAULT_BOLD
            holder.secondsPointsTextView.typeface = Typeface.DEFAULT_BOLD
            holder.thirdPointsTextView.typeface = Typeface.DEFAULT_BOLD

            if (data.earningTableData[0].columns.size > 2) {
                holder?.secondsPointsTextView?.text =
                    data.earningTableData[0].columns[2]
                if (data.earningTableData[0].columns.size > 3) {
                    holder?.thirdPointsTextView?.text =
                        data.earningTableData[0].columns[3]
                }

            }
        } else {
            // Styling is reset first, because this holder may last have shown the header.
            holder.modelTextView.setTextColor(holder.defaultModelTextColors)
            holder.modelTextView.typeface = holder.defaultModelTypeface
            holder.firstPointsTextView.typeface = holder.defaultFirstPointsTypeface
            holder.secondsPointsTextView.typeface = holder.defaultSecondsPointsTypeface
            holder.thirdPointsTextView.typeface = holder.defaultThirdPointsTypeface
            // Data positions are offset by one for the header, so position 1 reads rows[0].
            holder.modelTextView.text = data.earningTableData[0].rows[position - 1][0]
            holder.firstPointsTextView.text = data.earningTableData[0].rows[position - 1][1]

            if (data.earningTableData[0].columns.size > 2) {
                holder?.secondsPointsTextView?.text =
                    data.earningTableData[0].rows[position - 1][2]
                if (data.earningTableData[0].columns.size > 3) {
                    holder?.thirdPointsTextView?.text =
                        data.earningTableData[0].rows[position - 1][3]
                }

            }
        }

    }


}
