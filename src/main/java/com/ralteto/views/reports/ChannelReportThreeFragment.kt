/*
 * Shows the stage-three channel report. It copies titles and a date range from its fragment
 * arguments into the view model, then posts them as JSON together with the user's stored session
 * values. Whatever comes back goes to the view model's loadReports. The request is sent from
 * onViewCreated, so each new view sends it again.
 */
package com.ralteto.views.reports

import android.os.Bundle
import android.view.View

import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.models.reportstagethree.StageThreeReportResponseModel
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.ChannelInfoReportThreeFragmentBinding

class ChannelReportThreeFragment : BaseFragment<ChannelInfoReportThreeFragmentBinding, ChannelReportThreeFragmentViewModel>() {

    var preferences: SamsungIncentivePreferences? = null

    companion object {
        @JvmStatic
        fun newInstance(b: () -> Bundle) = ChannelReportThreeFragment().apply {
            arguments = b()
        }
        const val CODE = "code"
        const val NAME = "name"
        const val FROM_DATE = "fromDate"
        const val TO_DATE = "toDate"
        const val MODEL_NAME = "modelName"
        const val MD_CODE = "mdCode"
    }

    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.channel_info_report_three_fragment
    override fun getViewModel(): Class<ChannelReportThreeFragmentViewModel> = ChannelReportThreeFragmentViewModel::class.java
    override fun subscribeLiveData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the request body is built, because language, country, token, user
        // id and channel code are read from it.
        preferences = SamsungIncentivePreferences(activity)
        arguments?.apply {
            // Arguments go into the view model first because the request reads titleCode, the
            // dates and modelName back from it. A missing key becomes an empty string.
            viewModelObject?.titleCode?.set(getString(CODE,""))
            viewModelObject?.titleName?.set(getString(NAME,""))
            viewModelObject?.fromDate?.set(getString(FROM_DATE,""))
            viewModelObject?.toDate?.set(getString(TO_DATE,""))
            viewModelObject?.modelName?.set(getString(MODEL_NAME,""))
        }
        val requestBody = JsonObject()
        requestBody.addProperty("language",preferences?.getLanguage())
        requestBody.addProperty("country",preferences?.getCountry())
        requestBody.addProperty("token",preferences?.getToken())
        requestBody.addProperty("userid",preferences?.getUserId())
        requestBody.addProperty("stChannelId",preferences?.getChannelCode())
        requestBody.addProperty("retailChannelId",viewModelObject?.titleCode?.get())
        // Dates are shown as dd-MMM-yyyy but sent as yyyyMMdd
        requestBody.addProperty("fromDate",viewModelObject?.fromDate?.get()?.toDate("dd-MMM-yyyy")?.toString("yyyyMMdd"))
        requestBody.addProperty("toDate",viewModelObject?.toDate?.get()?.toDate("dd-MMM-yyyy")?.toString("yyyyMMdd"))
        requestBody.addProperty("modelName",viewModelObject?.modelName?.get())
        // The callback gets either an exception or a parsed StageThreeReportResponseModel, and the
        // timeout of 150000 ms is 150 seconds.
        Ion.with(this)
                .load("https://api.example/MSPSPLUSWS//SepakReport.asmx/GetChannelInfoReportStageThree")
                .addHeader("Content-Type", "text/plain")
                .setTimeout(150000)
                .setJsonObjectBody(requestBody)
                .`as`(StageThreeReportResponseModel::class.java)
                .setCallback{e, result ->
                    if (e!=null || result?.itemData?.imeiInfo.isNullOrEmpty() || result?.responseCode.equals("500",true)){
                        viewModelObject?.progressVisibility?.set(false)
                        Utils(context).showAlert(getString(R.string.txt_server_error),result?.responseMessage?:"No data found!")
                    }
                    // This also runs after the failure branch, so a failed call still loads a
                    // list, which is empty when the result or its rows are null.
                    viewModelObject?.loadReports(result?.itemData?.imeiInfo)
                }
    }
}
