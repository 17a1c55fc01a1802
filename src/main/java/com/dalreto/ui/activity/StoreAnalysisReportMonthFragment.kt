/*
 * Month-wise screen of the store analysis report. A date tap opens a month picker seeded from the
 * view model's current date text, and the chosen month is written back to that text in
 * DISPLAY_FORMAT. callServiceToGetData posts the stored user settings and a month to the report
 * web service and hands the parsed result to loadData. A row tap opens
 * StoreAnalysisDetailsActivity with the row's fields as extras. Both observers are removed again
 * in unSubscribeLiveData.
 */
package com.dalreto.ui.activity

import android.content.Intent
import android.os.Bundle
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.observe
import com.ralteto.utils.Dates
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.FragmentMonthStoreAnalysisBinding
import com.dalreto.model.analisys.AnalysisReportModel
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar
import java.util.Date

@Deprecated(message = "New implementation")
class StoreAnalysisReportMonthFragment : StoreAnalysisReportBaseFragment<FragmentMonthStoreAnalysisBinding, StoreAnalysisReportMonthViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_month_store_analysis
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): Class<StoreAnalysisReportMonthViewModel> {
        return StoreAnalysisReportMonthViewModel::class.java
    }


    private fun callServiceToGetData(date: String) {

        val preferences = SamsungIncentivePreferences(context)

        // The body is built from the stored language, country, token and user id, with the given
        // text sent as searchMonth.
        val jsonObject: JsonObject = JsonObject().apply {
            addProperty("language", preferences.language)
            addProperty("country", preferences.country)
            addProperty("token", preferences.token)
            addProperty("userId", preferences.userId)

            addProperty("searchMonth", date)

        }

        // The progress dialog is hidden first thing in the callback, so it closes whether the
        // request succeeds or fails.
        Utils.showProgressDialog(activity)
        // The request waits up to 150000 ms, which is 150 seconds, and the response is parsed into
        // AnalysisReportModel.
        Ion.with(this)
                .load("https://www.incentive-portal.example/MSPSPLUSWS/StoreAnalysisReport_V1.asmx/getStoreAnalysisReportMonthWise")
                .addHeader("Content-Type", "text/plain")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .`as`(AnalysisReportModel::class.java)
                .setCallback { e, result ->
                    Utils.hideProgressDialog()
                    // A null result leaves the table as it was.
                    if (result != null) {
                        viewModelObject?.loadData(result.dataModel)
                    }
                }
    }

    override fun subscribeLiveData() {
        observe(this, viewModelObject?.dateClickEvent) {

            val cal = Calendar.getInstance()

            // Empty text, or text that does not parse in DISPLAY_FORMAT, falls back to today.
            val selectedDate: Date = (if (viewModelObject?.dateText?.get().isNullOrEmpty()) {
                Dates.getToday()
            } else {
                viewModelObject?.dateText?.get()?.toDate(DISPLAY_FORMAT) ?: Dates.getToday()
            })


            cal.time = selectedDate

            showDatePicker(cal)
        }

        observe(this, viewModelObject?.onRowClickEvent) {
            startActivity(Intent(activity, StoreAnalysisDetailsActivity::class.java).apply {
                putExtra("month", it.month)
                putExtra("categories", it.category)
                putExtra("storeType", it.storeType)
                putExtra("value", it.value)
                // pageTitle reuses the row's month value.
                putExtra("pageTitle", it.month)
            })
        }
    }

    /**
     * Both observers are dropped before the base class runs its own cleanup.
     */
    override fun unSubscribeLiveData() {
        viewModelObject?.dateClickEvent?.removeObservers(this)
        viewModelObject?.onRowClickEvent?.removeObservers(this)
        super.unSubscribeLiveData()
    }

    private fun showDatePicker(cal: Calendar) {
        // Calendar months start at 0, so the picked month gets 1 added before Dates.of. Picking
        // the third month, index 2, builds month 3.
        val builder = MonthPickerDialog.Builder(
                context,
                MonthPickerDialog.OnDateSetListener { selectedMonth, selectedYear ->
                    viewModelObject?.dateText?.set(Dates.of(selectedYear, selectedMonth + 1).toString(DISPLAY_FORMAT))
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH))

        // Years run from 2000 up to ten years past the preselected year.
        builder.setMinYear(2000)
                .setActivatedYear(cal.get(Calendar.YEAR))
                .setMaxYear(cal.get(Calendar.YEAR) + 10)
                .setMinMonth(0)
                .setActivatedMonth(cal.get(Calendar.MONTH))
                .setTitle(getString(R.string.select_month))
                .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER)
                .build()
                .show()
    }

    companion object {

        const val SERVER_FORMAT = "yyyyMM"
        /**
         * DISPLAY_FORMAT both writes and parses dateText, so any change to it affects both
         * directions at once.
         */
        const val DISPLAY_FORMAT = "MMMM - yyyy"

        @JvmStatic
        fun newInstance() = StoreAnalysisReportMonthFragment().apply {
            arguments = Bundle()
        }

    }
}
