/*
 * Loads one payment-history record named by the payoutId argument and passes its data item to the
 * view model. newInstance copies all of the activity's extras into the arguments, so payoutId must
 * be among them. onViewCreated sends language, country, token, user id and that id with Ion behind
 * a progress dialog. The callback hides the dialog, alerts on an error or a "500" code, and
 * forwards any non-null result.
 */
package com.ralteto.views

import android.content.Context
import android.os.Bundle
import android.view.View
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.models.paymenthistory.details.PaymentHistoryDetailsResponseModel
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.PaymentHistoryDetailsFragmentBinding

/**
 * Use the [PaymentHistoryDetailsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PaymentHistoryDetailsFragment :
    BaseFragment<PaymentHistoryDetailsFragmentBinding, PaymentHistoryDetailsFragmentViewModel>() {

    override fun getViewModel(): Class<PaymentHistoryDetailsFragmentViewModel> =
        PaymentHistoryDetailsFragmentViewModel::class.java
    override fun getBindingVariable(): Int =
        BR.viewModel
    override fun getLayoutId(): Int =
        R.layout.payment_history_details_fragment

    override fun subscribeLiveData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val samsungIncentivePreferences = SamsungIncentivePreferences(activity as Context)
        val jsonObject = JsonObject()
        jsonObject.addProperty("language", samsungIncentivePreferences.language)
        jsonObject.addProperty("country", samsungIncentivePreferences.country)
        jsonObject.addProperty("token", samsungIncentivePreferences.token)
        jsonObject.addProperty("userid", samsungIncentivePreferences.userId)
        // The same key names both the argument and the request field. A missing id is sent as ""
        // rather than null.
        jsonObject.addProperty(PAY_OUT_ID, arguments?.getString(PAY_OUT_ID) ?: "")
        Utils.showProgressDialog(activity)
        Ion.with(this).load("https://www.samsungstars.com/MSPSPLUSWS//DashBoard.asmx/GetPaymentHistoryDetails")
            .addHeader("Content-Type", "text/plain")
            .setTimeout(150000).setJsonObjectBody(jsonObject)
            .`as`(PaymentHistoryDetailsResponseModel::class.java).setCallback { error, result ->
                Utils.hideProgressDialog()
                // The alert text comes from the response's message field here, while
                // ItemDetailsFragment uses responseMessage.
                if (error != null || result.responseCode?.equals("500", true) == true) {
                    Utils(context).showAlert(getString(R.string.txt_server_error), result?.message ?: "No data found!")
                }
                if (result != null) {
                    // Only dataItem reaches the view model. The code and message serve just the
                    // alert above.
                    viewModelObject?.loadValues(result.dataItem)
                }
            }
    }

    companion object {
        /**
         * Key shared by the intent extras, the fragment arguments and the JSON request body.
         */
        const val PAY_OUT_ID = "payoutId"

        @JvmStatic
        fun newInstance(allBundle: Bundle?): PaymentHistoryDetailsFragment {
            val fragment = PaymentHistoryDetailsFragment()
            val bundle = Bundle()
            // Copies every entry of the passed bundle into a fresh one, so the fragment reads
            // payoutId without knowing the other extras.
            bundle.putAll(allBundle)
            fragment.arguments = bundle
            return fragment
        }
    }
}
