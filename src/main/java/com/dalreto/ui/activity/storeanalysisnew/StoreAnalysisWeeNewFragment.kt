/*
 * Shows a week-based store analysis report that is reloaded whenever the user picks a date. The
 * chosen date is kept in the view model's dateText in DISPLAY_FORMAT. The same date is sent to the
 * server in SERVER_FORMAT through callServiceToGetData, and the parsed result is passed to
 * loadData. On view creation the report for the current year and month is requested. Tapping a row
 * with a non-zero value opens the details screen.
 */
package com.dalreto.ui.activity.storeanalysisnew

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.utils.Dates
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.StoreAnalysisWeekNewBinding
import com.dalreto.model.analisys.RowValue
import com.dalreto.model.analysisnew.AnalysisReportNewModel
import com.dalreto.ui.activity.StoreAnalysisDetailsActivity
import java.util.Calendar

class StoreAnalysisWeeNewFragment :
    StoreAnalysisNewBaseFragment<StoreAnalysisWeekNewBinding, StoreAnalysisWeekNewViewModel>() {

    /**
     * Opens the picker on the date shown on screen by parsing dateText back with DISPLAY_FORMAT.
     * It falls back to today when the text is empty or does not parse to a date.
     */
    override fun onDateClicked() {
        val cal = Calendar.getInstance()
        cal.time =
            if (viewModelObject?.dateText?.get().isNullOrEmpty()) Dates.today
            else viewModelObject?.dateText?.get()?.toDate(DISPLAY_FORMAT) ?: Dates.today
        showDatePicker(cal)
    }

    override fun onRowClicked(rowValue: RowValue) {
        // Rows whose value is "0" have nothing to break down, so the tap is ignored.
        if (!rowValue.value.equals("0", true)) {
            val i = Intent(activity, StoreAnalysisDetailsActivity::class.java)
            i.putExtra("categories", rowValue.category)
            i.putExtra("date", rowValue.date)
            i.putExtra("storeType", rowValue.storeType)
            i.putExtra("value", rowValue.value)
            // The row's month is passed as the details page title.
            i.putExtra("pageTitle", rowValue.month)
            startActivity(i)
        }
    }

    /**
     * DatePickerDialog reports months from zero, the same as Calendar, so the listener adds one
     * before building the date: monthOfYear 2 (March) becomes month 3.
     */
    private fun showDatePicker(cal: Calendar) {
        context?.let { ctx ->
            val d = DatePickerDialog(
                ctx,
                { _, year, monthOfYear, dayOfMonth ->
                    viewModelObject?.dateText?.set(
                        Dates.of(year, monthOfYear + 1, dayOfMonth).toString(DISPLAY_FORMAT)
                    )
                    // The display text is set before the request, so the new date shows while the
                    // report loads.
                    callServiceToGetData(
                        Dates.of(year, monthOfYear + 1, dayOfMonth).toString(SERVER_FORMAT)
                    )
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            d.show()
        }
    }

    /**
     * The request body carries the stored language, country, token and user id plus the
     * searchDate. The progress dialog shown here is hidden in the callback whether or not a result
     * came back.
     */
    private fun callServiceToGetData(date: String) {
        val prefs = SamsungIncentivePreferences(context)
        val params = JsonObject()
        params.addProperty("language", prefs.language)
        params.addProperty("country", prefs.country)
        params.addProperty("token", prefs.token)
        params.addProperty("userId", prefs.userId)
        params.addProperty("searchDate", date)
        Utils.showProgressDialog(activity)
        // Ion.with(this) ties the request to this fragment.
        Ion.with(this).load(
            "https://www.incentive-portal.example/MSPSPLUSWS/StoreAnalysisReport_V1.asmx/getStoreAnalysisWeeklyReport"
        )
            .addHeader("Content-Type", "text/plain")
            .setTimeout(1000 * 150)
            .setJsonObjectBody(params)
            .`as`(AnalysisReportNewModel::class.java)
            .setCallback { _, result ->
                Utils.hideProgressDialog()
                // A null result, such as after a failure or timeout, leaves the rows already shown
                // unchanged.
                result?.let {
                    viewModelObject?.loadData(it.analysisReportData)
                }
            }
    }

    /**
     * Sets up the initial date text and fetches its report once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cal = Calendar.getInstance()
        val todayDate = Dates.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1)
        viewModelObject?.dateText?.set(todayDate.toString(DISPLAY_FORMAT))
        callServiceToGetData(todayDate.toString(SERVER_FORMAT))
    }

    companion object {

        @JvmStatic
        fun newInstance(): StoreAnalysisWeeNewFragment {
            // The fragment takes no arguments, so an empty bundle is attached.
            val args = Bundle()
            val fragment = StoreAnalysisWeeNewFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * This format is only sent to the server as searchDate.
         */
        const val SERVER_FORMAT = "yyyyMMdd"
        /**
         * This format is both shown to the user and parsed back in onDateClicked, so any change
         * must still round-trip through toDate.
         */
        const val DISPLAY_FORMAT = "EEE, dd MMM yyyy"
    }

    /**
     * These three overrides return the binding variable id, the layout and the view model class
     * this fragment uses.
     */
    override fun getBindingVariable(): Int =
        BR.viewModel
    override fun getLayoutId(): Int =
        R.layout.store_analysis_week_new
    override fun getViewModel(): Class<StoreAnalysisWeekNewViewModel> =
        StoreAnalysisWeekNewViewModel::class.java
}
