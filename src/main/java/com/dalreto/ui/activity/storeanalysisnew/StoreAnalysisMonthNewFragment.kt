/*
 * Shows a monthly store analysis report. onViewCreated puts the current month into the view
 * model's dateText and fetches that month. Tapping the date opens a month picker seeded from
 * dateText; a pick updates dateText and fetches again. callServiceToGetData posts user preferences
 * plus the month as JSON, shows a progress dialog, and hands the response's analysisReportData to
 * the view model. Clicking a row with a non-zero value opens a details screen.
 */
package com.dalreto.ui.activity.storeanalysisnew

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
import com.selderio.databinding.StoreAnalysisMonthNewBinding
import com.dalreto.model.analisys.RowValue
import com.dalreto.model.analysisnew.AnalysisReportNewModel
import com.dalreto.ui.activity.StoreAnalysisDetailsActivity
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar

class StoreAnalysisMonthNewFragment :
    StoreAnalysisNewBaseFragment<StoreAnalysisMonthNewBinding, StoreAnalysisMonthNewViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.store_analysis_month_new
    override fun getViewModel(): Class<StoreAnalysisMonthNewViewModel> =
        StoreAnalysisMonthNewViewModel::class.java
    override fun getBindingVariable(): Int =
        BR.viewModel

    /**
     * A row whose value is "0" opens nothing. Any other row passes its month, category, store type
     * and value as extras, and the month also serves as the page title.
     */
    override fun onRowClicked(rowValue: RowValue) {
        if (!rowValue.value.equals("0", true)) {
            val intent = Intent(activity, StoreAnalysisDetailsActivity::class.java)
            intent.putExtra("month", rowValue.month)
            intent.putExtra("categories", rowValue.category)
            intent.putExtra("storeType", rowValue.storeType)
            intent.putExtra("value", rowValue.value)
            intent.putExtra("pageTitle", rowValue.month)
            startActivity(intent)
        }
    }

    override fun onDateClicked() {
        val cal = Calendar.getInstance()

        // Parses dateText back with DISPLAY_FORMAT, the format used when it was set. It falls back
        // to today when the text is null or empty, or when toDate returns null.
        cal.time = if(viewModelObject?.dateText?.get().isNullOrEmpty()) {
            Dates.today
        } else {
            viewModelObject?.dateText?.get()?.toDate(DISPLAY_FORMAT) ?: Dates.today
        }

        showDatePicker(cal)
    }

    private fun showDatePicker(cal: Calendar) {
        // The picker's month is zero-based like Calendar.MONTH, so the callback adds 1 for
        // Dates.of; picking index 2 gives month 3. Years range from 2000 to ten years after the
        // seeded year.
        MonthPickerDialog.Builder(
            context,
            { selectedMonth, selectedYear ->
                val date = Dates.of(year = selectedYear, month = selectedMonth + 1)
                viewModelObject?.dateText?.set(
                    date.toString(
                        DISPLAY_FORMAT
                    )
                )
                // The same date is sent in SERVER_FORMAT (yyyyMM) while dateText keeps the display
                // form.
                callServiceToGetData(date.toString(SERVER_FORMAT))
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH)
        )
            .setMinYear(2000)
            .setActivatedYear(cal.get(Calendar.YEAR))
            .setMaxYear(cal.get(Calendar.YEAR) + 10)
            .setMinMonth(0)
            .setActivatedMonth(cal.get(Calendar.MONTH))
            .setTitle(getString(R.string.select_month))
            .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER)
            .build()
            .show()
    }

    /**
     * The body carries language, country, token and userId from preferences, plus searchMonth. The
     * timeout is 150000 ms.
     */
    private fun callServiceToGetData(date: String) {
        val sharedPrefs = SamsungIncentivePreferences(context)

        val jsonObject = JsonObject()
        jsonObject.addProperty("language", sharedPrefs.language)
        jsonObject.addProperty("country", sharedPrefs.country)
        jsonObject.addProperty("token", sharedPrefs.token)
        jsonObject.addProperty("userId", sharedPrefs.userId)
        jsonObject.addProperty("searchMonth", date)

        Utils.showProgressDialog(activity)

        Ion.with(this)
            .load("https://www.incentive-portal.example/MSPSPLUSWS/StoreAnalysisReport_V1.asmx/getStoreAnalysisReportMonthWise")
            .addHeader("Content-Type", "text/plain")
            .setTimeout(150000)
            .setJsonObjectBody(jsonObject)
            .`as`(AnalysisReportNewModel::class.java)
            .setCallback { _, result ->
                Utils.hideProgressDialog()
                // A null result, as on failure, leaves the view model's data unchanged.
                result?.run {
                    viewModelObject?.loadData(analysisReportData)
                }
            }
    }

    companion object {
        /**
         * DISPLAY_FORMAT is the form dateText holds and onDateClicked parses; SERVER_FORMAT is the
         * searchMonth value.
         */
        const val DISPLAY_FORMAT = "MMM.yyyy"
        const val SERVER_FORMAT = "yyyyMM"

        @JvmStatic
        fun newInstance() =
            StoreAnalysisMonthNewFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1. The current month is fetched each time the
        // view is created.
        val date = Dates.of(year = cal.get(Calendar.YEAR), month = cal.get(Calendar.MONTH) + 1)
        viewModelObject?.dateText?.set(date.toString(DISPLAY_FORMAT))
        callServiceToGetData(date.toString(SERVER_FORMAT))
    }
}
