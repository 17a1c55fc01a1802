/*
 * Lets the user pick a date range, posts it with values stored in preferences to a report web
 * service, and hands the returned store list to the view model; tapping a row opens a second
 * report screen. onViewCreated creates preferences and seeds both date fields, and
 * subscribeLiveData routes the view model's picker, search and item-click events to
 * openDatePicker, searchInWeb and navigation. The search and navigation paths read preferences, so
 * they rely on onViewCreated having run first. Dates are kept as display text and converted to
 * server form only when a request is built.
 */
package com.ralteto.views.reports

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.hideKeyboard
import com.ralteto.models.reportstageone.ReportStageOneResponseModel
import com.ralteto.observe
import com.ralteto.showToast
import com.ralteto.utils.Dates
import com.ralteto.utils.Duration
import com.ralteto.utils.beginningOfMonth
import com.ralteto.utils.plus
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.DashboardActivity
import com.selderio.R
import com.selderio.databinding.ChannelInfoReportOneFragmentBinding
import java.util.Calendar
import java.util.Date

/**
 * Both date text fields are written and parsed with this pattern, so changing it affects display,
 * picker seeding and request conversion together.
 */
const val DISPLAY_DATE_FORMAT = "dd-MMM-yyyy"

/**
 * searchInWeb parses the display text and reformats it into this pattern for the request body.
 */
const val SERVER_DATE_FORMAT = "yyyyMMdd"

class ChannelInfoReportOneFragment : BaseFragment<ChannelInfoReportOneFragmentBinding,
        ChannelInfoReportOneFragmentViewModel>() {
    var preferences: SamsungIncentivePreferences? = null

    companion object {
        /**
         * openDatePicker receives these codes; any value other than FROM_DATE is handled as the
         * to-date.
         */
        const val FROM_DATE = 1
        const val TO_DATE = 2

        @JvmStatic
        fun newInstance() = ChannelInfoReportOneFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = SamsungIncentivePreferences(activity)
        (activity as DashboardActivity?)?.faben(preferences?.dashboardId)
        // The initial range runs from the first day of the current month to today.
        viewModelObject?.fromDateText?.set(Dates.today.beginningOfMonth.toString(DISPLAY_DATE_FORMAT))
        viewModelObject?.toDateText?.set(Dates.today.toString(DISPLAY_DATE_FORMAT))
    }

    override fun subscribeLiveData() {
        observe(viewModelObject?.datePickerEvent) {
            openDatePicker(it)
        }
        observe(viewModelObject?.searchClickEvent) {
            searchInWeb()

        }
        observe(viewModelObject?.onItemClickEvent) {
            context?.hideKeyboard(activity?.currentFocus?.windowToken)
            // Adding the transaction to the back stack lets the back button return to this list.
            activity?.supportFragmentManager?.beginTransaction()?.
                replace(R.id.content_frame, ChannelReportTwoFragment.newInstance {
                    Bundle().apply {
                        putString("code", it.retailChannelCode)
                        putString("name", it.retailChannelName)
                        // The range is passed on as display-format text, not server format.
                        putString("fromDate", viewModelObject?.fromDateText?.get())
                        putString("toDate", viewModelObject?.toDateText?.get())
                        putString("toDate", viewModelObject?.toDateText?.get())
                        putString("mdCode", preferences?.channelCode)
                    }
                })?.addToBackStack(null)?.
                commit()
        }
    }

    private fun searchInWeb(){
        var json = JsonObject().apply {
            addProperty("language", preferences?.language)
            addProperty("country", preferences?.country)
            addProperty("token", preferences?.token)
            addProperty("userid", preferences?.userId)
            addProperty("channelId", preferences?.channelCode)
            // An empty string is sent whenever this chain yields null, for instance when the field
            // text is null.
            addProperty("fromDate",viewModelObject?.fromDateText?.get()?.toDate(DISPLAY_DATE_FORMAT)?.toString(
                SERVER_DATE_FORMAT)?:"")
            addProperty("toDate",viewModelObject?.toDateText?.get()?.toDate(DISPLAY_DATE_FORMAT)?.toString(
                SERVER_DATE_FORMAT)?:"")
        }
        // The callback hides this dialog on every path, including errors.
        Utils.showProgressDialog(activity)
        Ion.with(this)
            .load("https://reports.example/MSPSPLUSWS//SepakReport.asmx/GetChannelInfoReportStageOne")
            .addHeader("Content-Type", "text/plain")
            .setTimeout(150000)
            .setJsonObjectBody(json)
            .`as`(ReportStageOneResponseModel::class.java)
            .setCallback { e, result ->
                if (e != null || result?.item?.storeInfose.isNullOrEmpty() || result?.responseCode.equals("500", true)) {
                    // This alert appears on an exception, an empty or missing store list, or a
                    // response code of "500" in any letter case; processing still continues
                    // afterwards.
                    Utils(context).showAlert(getString(R.string.txt_server_error), result?.responseMessage?:"No data found!")
                }
                // The stored channel code is overwritten only when the response holds one.
                result?.item?.mdChannelId?.let { preferences?.channelCode = it }
                // Null entries are dropped, and a failed request passes null to loadReports.
                viewModelObject?.loadReports(result?.item?.storeInfose?.filterNotNull())
                Utils.hideProgressDialog()
            }

    }

    private fun openDatePicker(code:Int){
        val calendar: Calendar = Calendar.getInstance()
        // The picker opens on the date already in the chosen field, or on today when the field's
        // text is null or does not parse.
        val selectedDate:Date = if(code== FROM_DATE) {
            viewModelObject?.fromDateText?.get()?.toDate(DISPLAY_DATE_FORMAT)?:Dates.today
        }else{
            viewModelObject?.toDateText?.get()?.toDate(DISPLAY_DATE_FORMAT)?:Dates.today
        }
        calendar.time = selectedDate
        context?.let {
            DatePickerDialog(it, DatePickerDialog.OnDateSetListener { datePicker, nYear, nMonth, nDay ->
                val date = Dates.of(nYear, nMonth +1, nDay)
                if(code== FROM_DATE) {
                    viewModelObject?.fromDateText?.set(date.toString(DISPLAY_DATE_FORMAT))
                    // Clearing the to-date forces a new end date to be picked and checked against
                    // the new start.
                    viewModelObject?.toDateText?.set("")
                }else {
                    val fromDate = viewModelObject?.fromDateText?.get()?.toDate(DISPLAY_DATE_FORMAT)
                    // Only a to-date that passes the range check is stored; otherwise a toast is
                    // shown and the field is cleared.
                    if(validateDates(date, fromDate)) {
                        viewModelObject?.toDateText?.set(date.toString(DISPLAY_DATE_FORMAT))
                    }else{
                        context?.showToast("Date range should be with in 1 month")
                        viewModelObject?.toDateText?.set("")
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    // The selected date must lie between the from date and the allowed range after it
    private fun validateDates(selectedDate: Date, fromDate: Date?): Boolean{
        // The upper bound is the from date plus one calendar month, for example day 10 of one
        // month through day 10 of the next.
        val oneMonthFromDate = fromDate?.plus(Duration(Calendar.MONTH,1))
        // Both bounds are inclusive, because only dates strictly before the start or strictly
        // after the bound are rejected.
        return !selectedDate.before(fromDate) && !selectedDate.after(oneMonthFromDate)
    }

    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        // These removals match the three events observed in subscribeLiveData, with this fragment
        // as the owner.
        viewModelObject?.datePickerEvent?.removeObservers(this)
        viewModelObject?.searchClickEvent?.removeObservers(this)
        viewModelObject?.onItemClickEvent?.removeObservers(this)
    }

    override fun getBindingVariable(): Int =
        BR.viewModel
    override fun getLayoutId(): Int =
        R.layout.channel_info_report_one_fragment
    override fun getViewModel(): Class<ChannelInfoReportOneFragmentViewModel> =
        ChannelInfoReportOneFragmentViewModel::class.java
}
