/*
 * Binds a list of payout records into RecyclerView rows, one row per entry. Each row shows a
 * labeled date, a color-tinted status, outlet details, the amount and an acknowledgment icon. A
 * tap hands the row's record to the ListItemClick callback.
 */
package com.selderio.ui.paymentAcknowledgment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.selderio.R
import com.selderio.ui.paymentAcknowledgment.reqres.PayoutListData

class PaymentListAdapter(
    val list: ArrayList<PayoutListData>,
    private val listItemClick: ListItemClick,
    val context: Context?
) :
    RecyclerView.Adapter<PaymentListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val containerView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_payout_israel_improved,
            parent,
            false
        )
        return ViewHolder(containerView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only a paymentType of exactly "SALE" gets the Incentive label; any other value, null
        // included, gets Inventory. So a SALE row dated D reads "D [ Incentive ]".
        if (list[position].paymentType == "SALE") {
            holder.dateTv?.text =
                list[position].date + " [ Incentive ]"
        } else {
            holder.dateTv?.text =
                list[position].date + " [ Inventory ]"
        }

        holder.payoutType?.text = list[position].payoutType
        processStatusCv(holder.payoutType, list[position].colorCode)
        holder.outletCodeTv?.text = list[position].outletCode
        holder.outletNameTv?.text = list[position].outletName
        holder.acknowledgedByTv?.text = list[position].acknowledgedDate
        holder.amountTv?.text = list[position].amount
        // The acknowledge button is hidden on every row, whatever the record holds.
        holder.ackBtn?.visibility = View.GONE
        // A null isAcknowledged gets the waiting clock icon, the same as false; the icon is drawn
        // to the left of the acknowledgment text.
        if (list[position].isAcknowledged == true) {
            holder.acknowledgedByTv?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.done_ico,
                0,
                0,
                0
            )
        } else {
            holder.acknowledgedByTv?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_clock_wait,
                0,
                0,
                0
            )
        }
        holder.itemView.setOnClickListener {
            listItemClick.onListItemClick(list[position])
        }
    }

    interface ListItemClick {
        fun onListItemClick(data: PayoutListData)
    }

    /**
     * Each child view is looked up once per holder. A layout lacking one of these ids leaves that
     * field null, and binding skips it through safe calls.
     */
    class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        val dateTv: AppCompatTextView? =
            containerView.findViewById(R.id.date_tv)
        val payoutType: AppCompatTextView? =
            containerView.findViewById(R.id.status_tv)
        val outletCodeTv: AppCompatTextView? =
            containerView.findViewById(R.id.outlet_code_tv)
        val outletNameTv: AppCompatTextView? =
            containerView.findViewById(R.id.outlet_name_tv)
        val acknowledgedByTv: AppCompatTextView? =
            containerView.findViewById(R.id.acknowledgedByTv)
        val amountTv: AppCompatTextView? =
            containerView.findViewById(R.id.amount_tv)
        val ackBtn: AppCompatButton? =
            containerView.findViewById(R.id.ack_btn)
    }

    override fun getItemCount(): Int = list.size

    /**
     * mutate() gives this view its own copy of the background, so the tint does not reach other
     * views sharing it; a non-GradientDrawable background is left alone. Color.parseColor accepts
     * forms such as "#RRGGBB" and throws IllegalArgumentException otherwise, which is caught so
     * the row keeps its color.
     */
    private fun processStatusCv(statusTv: TextView?, colorCode: String?) {
        if (statusTv != null && colorCode != null) {
            try {
                val bgShape: GradientDrawable? = statusTv.background?.mutate() as? GradientDrawable
                bgShape?.setColor(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            colorCode
                        )
                    )
                )
            } catch (e: IllegalArgumentException) {
            }
        }
    }

}
