/*
 * Shows the payment history list filtered by a month range, reacting to events raised by its view
 * model. A date-field click opens a month picker that writes the chosen month back as text. A
 * search builds a JSON body from stored preferences plus both month texts, posts it with Ion and
 * hands the returned rows to the view model. An item click swaps the content frame for the details
 * fragment. The three observers registered in subscribeLiveData are removed in
 * unSubscribeLiveData.
 */
package com.ralteto.views

import android.os.Bundle
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.models.paymenthistory.list.PaymentHistoryListResponseModel
import com.ralteto.observe
import com.ralteto.utils.Dates
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.PaymentHistoryListFragmentBinding
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar

/**
 * Pattern used both to display the month fields and to parse them back before a search; with
 * standard patterns "Mar - 2021" parses and is re-formatted as "202103".
 */
const val DATE_FORMAT = "MMM - yyyy"

class PaymentHistoryListFragment : BaseFragment<PaymentHistoryListFragmentBinding, PaymentHistoryListFragmentViewModel>() {

    companion object {
        /**
         * These match the values 1 and 2 that the view model's openFromDatePicker and
         * openToDatePicker post; showDatePicker treats any value other than FROM_DATE as the
         * to-date field.
         */
        const val FROM_DATE = 1
        const val TO_DATE = 2



        /**
         * Copies the given bundle into a fresh one, so a null param still leaves the fragment with
         * an empty, non-null arguments bundle.
         */
        @JvmStatic
        fun newInstance(param: Bundle? = null) =
            PaymentHistoryListFragment().apply {
                arguments = Bundle().apply {
                    param?.let { putAll(it) }
                }
            }
    }

    override fun getBindingVariable(): Int =
        BR.viewModel

    override fun getLayoutId(): Int {
        return R.layout.payment_history_list_fragment
    }

    override fun getViewModel(): Class<PaymentHistoryListFragmentViewModel> {
        return PaymentHistoryListFragmentViewModel::class.java
    }

    override fun subscribeLiveData() {
        observe(viewModelObject?.fromToDateClickEvent){
            showDatePicker(it)
        }

        observe(viewModelObject?.searchClickEvent){
            SamsungIncentivePreferences(activity).run {
                JsonObject().apply {
                    addProperty("language", language)
                    addProperty("country", country)
                    addProperty("token", token)
                    addProperty("userid", userId)
                    // An unset month field sends an empty string instead of a yyyyMM value.
                    addProperty("fromDate", viewModelObject?.fromDateText?.get()?.toDate(DATE_FORMAT)?.toString("yyyyMM")?:"")
                    addProperty("toDate", viewModelObject?.toDateText?.get()?.toDate(DATE_FORMAT)?.toString("yyyyMM")?:"")
                }
            }.let {
                // The dialog is shown before the request, and the callback hides it whether the
                // call succeeded or failed.
                Utils.showProgressDialog(activity)
                Ion.with(this)
                    .load("https://portal.example/MSPSPLUSWS//DashBoard.asmx/GetPaymentHistoryListFilter")
                    .addHeader("Content-Type","text/plain")
                    .setTimeout(150000)
                    .setJsonObjectBody(it)
                    .`as`(PaymentHistoryListResponseModel::class.java)
                    .setCallback { exception, result ->
                        Utils.hideProgressDialog()
                        // The alert fires on an exception, a missing or empty row list, or a
                        // responseCode of "500". It uses the server message when one exists and
                        // otherwise no_data_found.
                        if(exception != null || (result?.dataItem?: listOf()).isEmpty() || result?.responseCode?.equals("500",ignoreCase = true) == true)
                        {
                            Utils(context).showAlert(getString(R.string.txt_server_error), result?.message?: getString(R.string.no_data_found))
                        }
                        // This runs even after the alert, so a failed search with no result passes
                        // null and leaves the list empty.
                        viewModelObject?.loadDashBoardData(result?.dataItem)
                    }
            }
        }

        observe(viewModelObject?.itemClickEvent){
            activity?.supportFragmentManager?.run {
                beginTransaction()
                    .replace(R.id.content_frame, PaymentHistoryDetailsFragment.newInstance(Bundle().apply {
                        putString("ITEM_TITLE","Details")
                        putString("ITEM_CODE","")
                        // The details fragment identifies the record only by the clicked item's
                        // payOutID.
                        putString("payoutId",it.payOutID)
                    })).addToBackStack(null).commit()
            }
        }
    }

    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        // These three removals mirror the three observe calls in subscribeLiveData.
        viewModelObject?.fromToDateClickEvent?.removeObservers(this)
        viewModelObject?.itemClickEvent?.removeObservers(this)
        viewModelObject?.searchClickEvent?.removeObservers(this)
    }

    private fun showDatePicker(type: Int) {
        val date = Calendar.getInstance()
        // The picker opens on the month already in the chosen field, or on Dates.today when that
        // field is empty.
        date.time = when(type)
        {
            FROM_DATE -> viewModelObject?.fromDateText?.get()?.toDate(DATE_FORMAT)?: Dates.today
            else -> viewModelObject?.toDateText?.get()?.toDate(DATE_FORMAT)?: Dates.today
        }

        // The picker takes and returns zero-based months like Calendar.MONTH, and the listener
        // adds 1 before Dates.of; March comes back as 2 and is passed as 3.
        val builder = MonthPickerDialog.Builder(
            context,
            MonthPickerDialog.OnDateSetListener { selectedMonth, selectedYear ->
                val selectedDate = Dates.of(selectedYear, selectedMonth + 1).toString(DATE_FORMAT)
                when(type)
                {
                    FROM_DATE -> viewModelObject?.fromDateText?.set(selectedDate)
                    else -> viewModelObject?.toDateText?.set(selectedDate)
                }
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH)
        )

        // Years are limited to 2000 through 2030, and all twelve months can be selected.
        builder.setMinYear(2000)
            .setActivatedYear(date.get(Calendar.YEAR))
            .setMaxYear(2030)
            .setMinMonth(0)
            .setActivatedMonth(date.get(Calendar.MONTH))
            .setTitle(getString(R.string.select_month))
            .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER)
            .build()
            .show()
    }
}
