/*
 * Shows one store analysis report in detail. On create it sets the toolbar title from the
 * launching intent, then posts a JSON request built from saved preferences and the intent's month,
 * date, category and store type extras. The parsed rows go to the view model's list. Row clicks
 * come back as view model events, which this activity turns into the IMEI detail screen or the
 * payout detail screen. Both event observers are removed in unSubscribeLiveData.
 */
package com.dalreto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseActivity
import com.ralteto.observe
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.StoreAnalysisDetailsBinding
import com.dalreto.improvments.PayoutDetailActivityImproved
import com.dalreto.model.analisys.AnalysisReportDetailsModel
import com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisIMEIDetailsActivity
import java.util.Locale

class StoreAnalysisDetailsActivity:BaseActivity<StoreAnalysisDetailsBinding,StoreAnalysisDetailsViewModel>() {

    /**
     * Keys for the intent extras read in callServiceToGetData, so a launching screen must use
     * these exact names.
     */
    companion object{
        const val DATE = "date"
        const val MONTH = "month"
        const val VALUE = "value"
        const val CATEGORIES = "categories"
        const val STORE_TYPE = "storeType"
    }

    /**
     * The home arrow finishes through onBackPressed, and the return value still comes from the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId){
        android.R.id.home -> {
            onBackPressed()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById(R.id.toolBar))

        // The title is null when the launching intent has no "pageTitle" extra.
        supportActionBar?.title = intent?.getStringExtra("pageTitle")

        callServiceToGetData()
    }

    private fun callServiceToGetData(){
        // Sets the process-wide default locale from the stored language before the request is
        // built.
        Locale.setDefault(Locale(SamsungIncentivePreferences(this).language))

        val jsonObject = JsonObject()

        val preferencesClass = SamsungIncentivePreferences(this)

        jsonObject.addProperty("language", preferencesClass.language)
        jsonObject.addProperty("country", preferencesClass.country)
        jsonObject.addProperty("token", preferencesClass.token)
        jsonObject.addProperty("userId", preferencesClass.userId)

        // These four properties are added only when an intent is present; a missing extra is sent
        // as an empty string.
        intent?.run {
            // month arrives as "MMM.yyyy" and is sent as "yyyyMM"
            jsonObject.addProperty("month", try{ (getStringExtra(MONTH)?:"").toDate("MMM.yyyy")?.toString("yyyyMM") }catch (e:Exception){""})
            // The date extra is passed through unchanged.
            jsonObject.addProperty("date", try{ getStringExtra(DATE)?:""}catch (e:Exception){""})
            jsonObject.addProperty("category", getStringExtra(CATEGORIES)?:"")
            jsonObject.addProperty("shopType", getStringExtra(STORE_TYPE)?:"")
        }
        // The dialog stays up until the callback below hides it, whether or not a result came
        // back.
        Utils.showProgressDialog(this)
        // Posts the JSON body with a 150 second timeout and parses the reply into
        // AnalysisReportDetailsModel.
        Ion.with(this)
                .load("https://portal.example/MSPSPLUSWS/StoreAnalysisReport_V1.asmx/getStoreList")
                .addHeader("Content-Type","text/plain")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .`as`(AnalysisReportDetailsModel::class.java)
                .setCallback { _, result ->
                    Utils.hideProgressDialog()
                    // A null result (failed request or parse) leaves the list untouched; otherwise
                    // the items are appended.
                    if (result != null)
                        viewModelObject?.loadData(result.items)
                }
    }

    /**
     * Finishes directly without calling the superclass.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Hooks the base activity uses to create the view model, bind it to the layout variable and
     * inflate the layout.
     */
    override fun getViewModel(): Class<StoreAnalysisDetailsViewModel> = StoreAnalysisDetailsViewModel::class.java

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.store_analysis_details
    /**
     * Left empty because loading is shown through Utils' progress dialog instead.
     */
    override fun showProgress() {
    }

    override fun closeProgress() {
    }

    override fun subscribeLiveData() {
        val preferencesClass = SamsungIncentivePreferences(this)
        // Both targets get the row's channel name as title and its channel code as store list.
        // fsmId falls back to the logged-in user's id when the row's fsm_id is null or empty.
        observe(viewModelObject?.onIMEIClickEvent){
            startActivity(Intent(this, StoreAnalysisIMEIDetailsActivity::class.java).apply {
                // Dates are parsed and re-emitted as "yyyyMMdd", so a value that does not parse is
                // sent as null.
                putExtra("startDate", it.fromDate?.toDate("yyyyMMdd")?.toString("yyyyMMdd"))
                putExtra("endDate",it.toDate?.toDate("yyyyMMdd")?.toString("yyyyMMdd"))
                putExtra("searchType", it.searchType)
                putExtra("fsmId", if (it.fsm_id.isNullOrEmpty()) preferencesClass.userId else it.fsm_id)
                putExtra("pageTitle", it.channelName)
                putExtra("storeList", it.channelCode)
            })
        }

        observe(viewModelObject?.onPayoutClickEvent){
            startActivity(Intent(this, PayoutDetailActivityImproved::class.java).apply {
                // The payout screen receives dates as month abbreviation plus year ("MMM yyyy")
                // rather than full days.
                putExtra("startDate", it.fromDate?.toDate("yyyyMMdd")?.toString("MMM yyyy"))
                putExtra("endDate",it.toDate?.toDate("yyyyMMdd")?.toString("MMM yyyy"))
                putExtra("payOutId",it.pId)
                putExtra("fsmId", if (it.fsm_id.isNullOrEmpty()) preferencesClass.userId else it.fsm_id)
                putExtra("pageTitle", it.channelName)
                putExtra("storeList", it.channelCode)
            })
        }
    }

    /**
     * Drops observers on both click events so rows can no longer launch screens from this activity
     * after unsubscribing.
     */
    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        viewModelObject?.onIMEIClickEvent?.removeObservers(this)
        viewModelObject?.onPayoutClickEvent?.removeObservers(this)
    }

}
