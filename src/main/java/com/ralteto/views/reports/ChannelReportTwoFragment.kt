/*
 * Loads the second stage of a channel report and opens the next stage when a row is picked. On
 * first view creation it copies the title and date arguments into the view model. It then posts
 * them, with user fields read from the preferences object, as a JSON body through Ion, and hands
 * the returned model list to the view model. A row click fires the view model's itemClickEvent.
 * The fragment observes that event and swaps in ChannelReportThreeFragment with its own arguments
 * plus the model name.
 */
package com.ralteto.views.reports

import android.os.Bundle
import android.view.View
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.hideKeyboard
import com.ralteto.models.reportstagetwo.ModelInfo
import com.ralteto.models.reportstagetwo.ReportStageTwoModelResponse
import com.ralteto.observe
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.ChannelInfoReportTwoFragmentBinding

/**
 * Handles the view actions and assign the view model object to binding object instance
 */
class ChannelReportTwoFragment : BaseFragment<ChannelInfoReportTwoFragmentBinding, ChannelReportTwoFragmentViewModel>() {

    /**
     * Argument keys; MD_CODE is never read in this fragment and only travels onward through putAll
     * in subscribeLiveData.
     */
    companion object {
        const val CODE = "code"
        const val NAME = "name"
        const val FROM_DATE = "fromDate"
        const val TO_DATE = "toDate"
        const val MD_CODE = "mdCode"

        @JvmStatic
        fun newInstance(block: () -> Bundle): ChannelReportTwoFragment {
            return ChannelReportTwoFragment().apply {
                arguments = block()
            }
        }
    }

    var preferences: SamsungIncentivePreferences? = null
    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.channel_info_report_two_fragment
    override fun getViewModel() = ChannelReportTwoFragmentViewModel::class.java

    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        // Drops the observers that subscribeLiveData attached with this fragment as owner, so they
        // do not stay on the event.
        viewModelObject?.itemClickEvent?.removeObservers(this)
    }

    override fun subscribeLiveData() {
        //select row to next fragment.
        observe(viewModelObject?.itemClickEvent,
            { modelInfo: ModelInfo ->
                context?.hideKeyboard(activity?.currentFocus?.windowToken)

                // Every step is null-guarded, so without an activity nothing happens;
                // addToBackStack lets Back return to this list, whose rows are kept by the
                // one-time load check below.
                activity?.supportFragmentManager?.beginTransaction()?.also {
                    it.replace(R.id.content_frame, ChannelReportThreeFragment.newInstance {
                        Bundle().apply {
                            // Copies every incoming argument, including the dates and mdCode, so
                            // the next stage gets the same filters plus the chosen modelName.
                            putAll(arguments)
                            putString("modelName", modelInfo.modelName)
                        }
                    })
                }?.also {
                    it.addToBackStack(null)
                }?.also {
                    it.commit()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //only load the data one time.
        if ((viewModelObject?.items?.size ?: 0) > 0) return

        preferences = SamsungIncentivePreferences(activity)
        arguments?.let {
            // Missing keys fall back to an empty string.
            viewModelObject?.titleCode?.set(it.getString(CODE, ""))
            viewModelObject?.titleName?.set(it.getString(NAME, ""))
            viewModelObject?.fromDate?.set(it.getString(FROM_DATE, ""))
            viewModelObject?.toDate?.set(it.getString(TO_DATE, ""))
        }
        // The timeout is given in milliseconds, so 150000 is 150 seconds.
        Ion.with(this).load("https://api.example/MSPSPLUSWS//SepakReport.asmx/GetChannelInfoReportStageTwo").addHeader("Content-Type", "text/plain").setTimeout(150000).setJsonObjectBody(JsonObject().apply {
            addProperty("language", preferences?.language)
            addProperty("country", preferences?.country)
            addProperty("token", preferences?.token)
            addProperty("userid", preferences?.userId)
            addProperty("stChannelId", preferences?.channelCode)
            addProperty("retailChannelId", viewModelObject?.titleCode?.get())
            // Dates stored as dd-MMM-yyyy are sent as yyyyMMdd; if the conversion yields null,
            // Gson adds the property as JSON null.
            addProperty("fromDate", viewModelObject?.fromDate?.get()?.toDate("dd-MMM-yyyy")?.toString("yyyyMMdd"))
            addProperty("toDate", viewModelObject?.toDate?.get()?.toDate("dd-MMM-yyyy")?.toString("yyyyMMdd"))
        }).`as`(ReportStageTwoModelResponse::class.java).setCallback { e, result ->
            var isSuccess = true
            result?.let {
                it.responseCode?.let { code ->
                    if (code.equals("500", true)) {
                        isSuccess = false
                    }
                }
            }
            //show error UI
            if (e != null || result?.dataItem?.modelInfo.isNullOrEmpty() || !isSuccess) {
                viewModelObject?.progressVisibility?.set(false)
                Utils(context).showAlert(getString(R.string.txt_server_error), result?.responseMessage ?: "No data found!")
            }

            // Runs on success and error alike; loadReports turns a null list into an empty one.
            viewModelObject?.loadReports(result?.dataItem?.modelInfo)
        }
    }
}
