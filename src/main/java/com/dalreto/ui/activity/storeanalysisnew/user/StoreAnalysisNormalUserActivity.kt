/*
 * Shows one user's store analysis report over a range of months, with a start field and an end
 * field. onCreate fills the start field with Dates.today minus a six-month Duration and the end
 * field with today, both in DISPLAY_FORMAT. subscribeLiveData links view-model events to actions.
 * The date-field clicks open a month picker that writes back to startDate or endDate. The search
 * click checks the range and posts it as SERVER_FORMAT months, and the result goes to loadItems.
 * Clicks on payout or IMEI items open detail screens for the item's month.
 */
package com.dalreto.ui.activity.storeanalysisnew.user

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseActivity
import com.ralteto.observe
import com.ralteto.utils.Dates
import com.ralteto.utils.Duration
import com.ralteto.utils.endOfMonth
import com.ralteto.utils.minus
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.databinding.StoreAnalysisUserActivityBinding
import com.selderio.BR
import com.selderio.R
import com.dalreto.improvments.PayoutDetailActivityImproved
import com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisIMEIDetailsActivity
import com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisNewModelResponse
import com.whiteelephant.monthpicker.MonthPickerDialog

import java.util.Calendar
import java.util.Date
import java.util.Locale

class StoreAnalysisNormalUserActivity :
    BaseActivity<StoreAnalysisUserActivityBinding, StoreAnalysisNormalUserViewModel>() {
    private var toolBar: Toolbar? = null
    /**
     * Assigned in onCreate. callServiceToGetData and every observer read it, so they must not run
     * before onCreate sets it.
     */
    private lateinit var samsungIncentivePreferences: SamsungIncentivePreferences


    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.store_analysis_user_activity

    override fun getViewModel(): Class<StoreAnalysisNormalUserViewModel> =
        StoreAnalysisNormalUserViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolBar = findViewById<Toolbar>(R.id.toolBar)
        setSupportActionBar(toolBar)
        // Takes the title from the launching intent's "pageTitle" extra. If the extra is missing,
        // the title is null.
        supportActionBar?.title = intent?.getStringExtra("pageTitle")
        samsungIncentivePreferences = SamsungIncentivePreferences(this@StoreAnalysisNormalUserActivity)
        // DISPLAY_FORMAT gives a three-letter month, a dot and a four-digit year. The search and
        // picker handlers parse these fields back with the same pattern, so both sides must use
        // matching formats.
        viewModelObject?.startDate?.set(
            (Dates.today - Duration(Calendar.MONTH, 6)).toString(
                DISPLAY_FORMAT
            )
        )
        viewModelObject?.endDate?.set(Dates.today.toString(DISPLAY_FORMAT))
        // The when returns the layout manager only if it is a StaggeredGridLayoutManager. Any
        // other manager gives null, so the apply block is skipped.
        when (val layoutManager = viewBinding.filterItems.layoutManager) {
            is StaggeredGridLayoutManager -> {
                layoutManager
            }
            else -> {
                null
            }
        }?.apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            // This later assignment replaces the one above, so
            // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS is the strategy in effect.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
    }


    companion object {
        /**
         * SERVER_FORMAT is used only for the fromMonth and toMonth request values. DISPLAY_FORMAT
         * is what the date fields hold and what toDate parses.
         */
        const val SERVER_FORMAT = "yyyyMM"
        const val DISPLAY_FORMAT = "MMM.yyyy"
    }

    /**
     * Builds a JSON body from the stored language, country, token and userId plus the month range.
     * It shows the progress dialog and posts the body with Ion, using a 200000 ms timeout and
     * parsing the reply into StoreAnalysisNewModelResponse. The callback ignores its exception
     * argument and only checks whether a response arrived.
     */
    private fun callServiceToGetData(startDate: String, toDate: String) {
        val parameters = JsonObject()
        parameters.addProperty("language", samsungIncentivePreferences.language)
        parameters.addProperty("country", samsungIncentivePreferences.country)
        parameters.addProperty("token", samsungIncentivePreferences.token)
        parameters.addProperty("userId", samsungIncentivePreferences.userId)
        parameters.addProperty("fromMonth", startDate)
        parameters.addProperty("toMonth", toDate)

        Utils.showProgressDialog(this@StoreAnalysisNormalUserActivity)
        Ion.with(this@StoreAnalysisNormalUserActivity)
            .load("https://api.incentives.example/MSPSPLUSWS/StoreAnalysisReport_V1.asmx/getStoreAnalysisReportUserWise")
            .addHeader("Content-Type", "text/plain")
            .setTimeout(200000)
            .setJsonObjectBody(parameters)
            .`as`(StoreAnalysisNewModelResponse::class.java)
            .setCallback { _, response ->
                Utils.hideProgressDialog()
                // A non-null response hands its items to the view model. A null response shows the
                // no_data_found toast, and the list keeps whatever it showed before.
                if (response != null) run {
                    viewModelObject?.loadItems(response.items)
                } else {
                    Toast.makeText(
                        this@StoreAnalysisNormalUserActivity,
                        this@StoreAnalysisNormalUserActivity.getString(R.string.no_data_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * For the toolbar's home button, onBackPressed finishes the screen, and the item is still
     * passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Progress for the report call is shown through Utils.showProgressDialog in
     * callServiceToGetData, not through these base-class hooks.
     */
    override fun showProgress() {

    }

    override fun closeProgress() {

    }

    override fun subscribeLiveData() {
        // Parses the clicked item's DISPLAY_FORMAT month and passes its start and its endOfMonth
        // as "MMM yyyy" strings. If item.date is null, both extras are null.
        observe(viewModelObject?.payoutItemClicked) { item ->
            val localeID = Locale(samsungIncentivePreferences.language)
            startActivity(
                Intent(this@StoreAnalysisNormalUserActivity, PayoutDetailActivityImproved::class.java).apply {
                    putExtra("startDate", item.date?.toDate(DISPLAY_FORMAT)?.toString("MMM yyyy"))
                    putExtra("endDate", item.date?.let { it.toDate(DISPLAY_FORMAT)?.endOfMonth?.toString("MMM yyyy") })
                    putExtra("payOutId", item.payoutDetailId)
                    putExtra("fsmId", samsungIncentivePreferences.userId)
                    putExtra("pageTitle", item.title)
                    putExtra("storeList", "")
                }
            )
        }

        observe(viewModelObject?.imeiItemClicked) { item ->
            startActivity(
                Intent(this@StoreAnalysisNormalUserActivity, StoreAnalysisIMEIDetailsActivity::class.java).apply {
                    // The IMEI screen gets the same month bounds, but formatted as yyyyMMdd,
                    // together with the item's search type.
                    putExtra("startDate", item.date?.toDate(DISPLAY_FORMAT)?.toString("yyyyMMdd"))
                    putExtra("endDate", item.date?.let { it.toDate(DISPLAY_FORMAT)?.endOfMonth()?.toString("yyyyMMdd") })
                    putExtra("searchType", item.imeiSearchType)
                    putExtra("fsmId", samsungIncentivePreferences.userId)
                    putExtra("pageTitle", item.title)
                    putExtra("storeList", "")
                }
            )
        }
        // The request is sent only when the end date is strictly after the start date. If both
        // fields hold the same month, the two parsed dates are equal and after returns false, so
        // the invalid_date toast shows. The same happens when the end field does not parse.
        observe(viewModelObject?.onSearchDateClicked) {
            val startDate = viewModelObject?.startDate?.get()?.toDate(DISPLAY_FORMAT)
            val endDate = viewModelObject?.endDate?.get()?.toDate(DISPLAY_FORMAT)
            if (endDate?.after(startDate) == true) {
                this@StoreAnalysisNormalUserActivity.callServiceToGetData(startDate?.toString(SERVER_FORMAT).orEmpty(), endDate.toString(SERVER_FORMAT))
            } else {
                Toast.makeText(this@StoreAnalysisNormalUserActivity, this@StoreAnalysisNormalUserActivity.getString(R.string.invalid_date), Toast.LENGTH_SHORT).show()
            }
        }
        observe(viewModelObject?.onStartDateClicked) {
            showDatePicker(Calendar.getInstance().apply {
                // An empty start field, or one that does not parse, opens the picker on today's
                // month.
                time = viewModelObject?.startDate?.get()?.takeIf { it.isNotEmpty() }?.toDate(DISPLAY_FORMAT) ?: Dates.today
            }) { selectedDate ->
                viewModelObject?.startDate?.set(selectedDate.toString(DISPLAY_FORMAT))
            }
        }
        observe(viewModelObject?.onEndDateClicked) {
            showDatePicker(Calendar.getInstance().apply {
                // The end field has the same fallback to today as the start field.
                time =  viewModelObject?.endDate?.get()?.takeIf { it.isNotEmpty() }?.toDate(DISPLAY_FORMAT) ?: Dates.today
            }) { selectedDate ->
                viewModelObject?.endDate?.set(selectedDate.toString(DISPLAY_FORMAT))
            }
        }
    }

    /**
     * Removes each of the five observers registered in subscribeLiveData. Any new observe call
     * there needs a matching removal here.
     */
    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        viewModelObject?.imeiItemClicked?.removeObservers(this@StoreAnalysisNormalUserActivity)
        viewModelObject?.payoutItemClicked?.removeObservers(this@StoreAnalysisNormalUserActivity)
        viewModelObject?.onStartDateClicked?.removeObservers(this@StoreAnalysisNormalUserActivity)
        viewModelObject?.onEndDateClicked?.removeObservers(this@StoreAnalysisNormalUserActivity)
        viewModelObject?.onSearchDateClicked?.removeObservers(this@StoreAnalysisNormalUserActivity)
    }

    /**
     * Finishes directly rather than calling super, so back always closes this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Opens a month-only picker on cal's year and month. Years are limited to 2000 through cal's
     * year plus ten, and all twelve months are allowed. The chosen month is turned into a Date
     * through Dates.of and passed to block, which writes it into the matching field.
     */
    private fun showDatePicker(cal: Calendar, block: (Date) -> Unit) {
        MonthPickerDialog.Builder(
            this@StoreAnalysisNormalUserActivity,
            { selectedMonth, selectedYear ->
                // The picker's month is zero-based
                block(Dates.of(selectedYear, selectedMonth + 1))
            },
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)
        )
            .setMinYear(2000)
            .setActivatedYear(cal.get(Calendar.YEAR))
            .setMaxYear(cal.get(Calendar.YEAR) + 10)
            .setMinMonth(0)
            .setActivatedMonth(cal.get(Calendar.MONTH))
            .setTitle(this@StoreAnalysisNormalUserActivity.getString(R.string.txt_select_date))
            .setMonthRange(0, 11)
            .build().show()
    }
}
