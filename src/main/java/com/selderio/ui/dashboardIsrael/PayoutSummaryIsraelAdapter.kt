/*
 * Fills a RecyclerView with payout rows from one PayoutElements object, one row per entry in its
 * payoutData list. onCreateViewHolder inflates item_payout, the ViewHolder looks up the row's
 * views once, and onBindViewHolder copies the entry's fields into them. The two labels given to
 * the constructor appear unchanged on every row, and a tap on any row opens the same
 * PayoutSearchActivity.
 */
package com.selderio.ui.dashboardIsrael

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selderio.R
import com.selderio.data.model.response.dashboardIsrael.PayoutElements
import com.selderio.vinuactivities.dashboardv2.PayoutSearchActivity

class PayoutSummaryIsraelAdapter(
    private val dashboardIsraelFragment: DashboardIsraelFragment,
    private val data: PayoutElements,
    private val statusLabel: String,
    private val amountLabel: String
) : RecyclerView.Adapter<PayoutSummaryIsraelAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: RelativeLayout = itemView.findViewById(R.id.rootLayout)
        val storeNameTextView: TextView = itemView.findViewById(R.id.storeNameTextView)
        val dateTextView: TextView = itemView.findViewById(R.id.dateTextView)
        val statusTextView: TextView = itemView.findViewById(R.id.statusTextView)
        val statusLabelTextView: TextView = itemView.findViewById(R.id.statusLabelTextView)
        val amountTextView: TextView = itemView.findViewById(R.id.amountTextView)
        val amountLabelTextView: TextView = itemView.findViewById(R.id.amountLabelTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.payoutData.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payoutData = data.payoutData[position]
        // The txt_store_code_name resource is formatted with storeCode as the first argument and
        // storeName as the second. If the fragment has no context, the text is set to null.
        holder.storeNameTextView.text = dashboardIsraelFragment.context?.getString(R.string.txt_store_code_name,payoutData.storeCode,payoutData.storeName)
        holder.dateTextView.text = payoutData.date
        holder.amountTextView.text = payoutData.amount
        holder.amountLabelTextView.text = amountLabel
        holder.statusLabelTextView.text = statusLabel

        // The intent carries no extras, so the search screen opens the same way whichever row is
        // tapped. If the fragment has no activity, nothing is started.
        holder.rootLayout.setOnClickListener {
            val intent = Intent(dashboardIsraelFragment.activity,PayoutSearchActivity::class.java)
            dashboardIsraelFragment.activity?.startActivity(intent)
        }

        holder.statusTextView.text = payoutData.status
    }
}
