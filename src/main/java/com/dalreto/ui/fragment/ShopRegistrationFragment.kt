/*
 * Drives a shop registration form in two modes chosen by the SUBMIT_TYPE argument: insert, the
 * default, loads a blank registration form, and any other type loads a review form for the request
 * named by REQUEST_KEY. The base form fragment calls the overrides here for URLs, request bodies
 * and hooks. On submit, callSubmitForm first asks the view model for an app agreement. The
 * appAgreememnt observer then either shows the agreement dialog or goes straight to
 * submitFinalForm, and the accepted agreement id is written into the insert request. Location
 * updates are stored in preferences and, in insert mode, passed to the view model as a GPS
 * component.
 */
package com.dalreto.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.checkIfGps
import com.ralteto.observe
import com.google.gson.JsonObject
import com.selderio.BR
import com.selderio.R
import com.selderio.data.model.response.AppAgreementResponseModel
import com.selderio.databinding.ShopRegistrationFragmentBinding
import com.dalreto.baseform.BaseFormFragment
import com.dalreto.improvments.LoginActivityImproved
import com.dalreto.network.ApiHelperImpl
import com.dalreto.network.FormApiHelper
import com.dalreto.network.RetrofitBuilder
import com.dalreto.network.Status
import com.dalreto.ui.RegistrationFragmentViewModel
import im.delight.android.webview.AdvancedWebView

class ShopRegistrationFragment : BaseFormFragment<ShopRegistrationFragmentBinding, RegistrationFragmentViewModel>() {

    var apiHelper = ApiHelperImpl(RetrofitBuilder.apiService)

    private var agreementDialog : AlertDialog? = null
    /**
     * Set only when the user accepts the agreement dialog. Insert submissions send whatever it
     * holds, so it keeps its initial value when no dialog was shown or the agreement request
     * failed.
     */
    private var agreementId = ""

    companion object {
        @JvmStatic
        fun newInstance(submitType: String?, requestKey: String?): ShopRegistrationFragment {
            return ShopRegistrationFragment().apply {
                val bundle = Bundle()
                bundle.putString("SUBMIT_TYPE", submitType)
                bundle.putString("REQUEST_KEY", requestKey)
                arguments = bundle
            }
        }
    }

    override fun addExtraComponentForSubmitForm(finalJson: JsonObject) {
        when {
            // Only a submit type equal to update, ignoring case, sends the stored coordinates as
            // one comma-joined string: 12.5 and 77.1 give "12.5,77.1". Every other type, including
            // the insert default, sends the agreement id instead.
            arguments?.getString("SUBMIT_TYPE", "insert").equals("update", true) -> finalJson.addProperty("gpsLocationReview", "${samsungIncentivePreferences.latitude}" + "," + "${samsungIncentivePreferences.longitude}")
            else -> finalJson.addProperty("agreementId", agreementId)
        }
    }

    override fun getAPIHelper(): FormApiHelper {
        return apiHelper
    }

    override fun getTitle(): String {
        return getString(R.string.shop_registration)
    }

    override fun unAuthorized() {}

    override fun initFormRequestParams(jsonObject: JsonObject) {
        // Without arguments the request id is sent as an empty string, not null.
        val id = arguments?.getString("REQUEST_KEY") ?: ""
        jsonObject.addProperty("shop_req_id", id)
    }

    override fun getFormUrl(): String {
        // Insert, which is also the result when no type is stored, loads the registration form.
        // Any other type loads the review endpoint for the request id added in
        // initFormRequestParams.
        return "https://www.retail-portal.example/MSPSPLUSWS/" + if(arguments?.getString("SUBMIT_TYPE", "insert").equals("insert", true)) {
            "/ShopRegistration.asmx/getRegistraionForm"
        } else {
            "/ShopRegistration.asmx/ShopRegistrationRequest_Review"
        }
    }

    override fun canSubmitForm(): Boolean {
        // Submitting requires GPS, as reported by checkIfGps. A detached fragment with no context
        // can never submit.
        context?.let {
            return checkIfGps(it)
        }
        return false
    }

    override fun dismissWithoutPermission() {
        // The host activity is closed outright, so the form cannot be continued without the
        // permission.
        activity?.finish()
        Toast.makeText(activity, getString(R.string.you_cannot_register_gps), Toast.LENGTH_SHORT).show()
    }

    override fun callSubmitForm(main: ArrayList<Pair<String, String>>?) {
        // This does not submit yet. It requests the app agreement and passes the field pairs
        // along, so the appAgreememnt observer can hand them to submitFinalForm. If the list is
        // null or there is no view model, nothing happens.
        main?.let {
            viewModelObject?.let { vm ->
                val requestJson = JsonObject()
                requestJson.addProperty("language", samsungIncentivePreferences.language)
                requestJson.addProperty("appVersion", "3.3.3")
                // The menu id tells the agreement request which flow it belongs to. It uses the
                // same insert-versus-other split as getFormUrl.
                requestJson.addProperty("menuId", if(arguments?.getString("SUBMIT_TYPE", "insert").equals("insert",true)) "SHOP_REG" else "SHOP_REG_REVIEW")
                requestJson.addProperty("country", samsungIncentivePreferences.country)
                vm.getAppAgreement(requestJson, apiHelper, main)
            }
        }
    }

    override fun getViewPagerObject(): ViewPager2 {
        return viewDataBinding.viewPager
    }

    override fun addRequestBodyForSubmitForm(finalJson: JsonObject) {
        // Unlike the other methods, no insert default applies here: a missing submit type or
        // request key is sent as an empty string.
        finalJson.addProperty("mode", arguments?.getString("SUBMIT_TYPE").let { it ?: "" })
        finalJson.addProperty("shopRegReqId", arguments?.getString("REQUEST_KEY").let { it ?: "" })
    }

    override fun actionBeforeFormSubmit(it: JsonObject, apiHelper: FormApiHelper) {

    }

    override fun afterFormSubmitResponse() {
        when {
            // After a new registration the whole task is finished and the login screen starts
            // fresh. In any other mode only this activity closes.
            arguments?.getString("SUBMIT_TYPE", "insert").equals("insert", true) -> {
                activity?.finishAffinity()
                activity?.let {
                    val intent = Intent(context, LoginActivityImproved::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // start new root activity
                    it.startActivity(intent)
                }
            }
            else -> activity?.finish()
        }
    }

    override fun isClaimRegistrationForm(): Boolean {
        return false
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.shop_registration_fragment
    }

    override fun getViewModel(): Class<RegistrationFragmentViewModel> {
        return RegistrationFragmentViewModel::class.java
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // Each location update is written through a fresh preferences object, while
        // addExtraComponentForSubmitForm reads latitude and longitude from
        // samsungIncentivePreferences. Only insert mode asks the view model for a GPS component.
        observe(locationUtil?.currentLocation) {
            val preferences = SamsungIncentivePreferences(activity)
            preferences.setLatitude(it.first)
            preferences.setLongitude(it.second)
            if (arguments?.getString("SUBMIT_TYPE", "insert").equals("insert", true)) {
                viewModelObject?.getGpsComponent("${it.first},${it.second}")
            }
        }
        // Each emission pairs the agreement result with the field list from callSubmitForm, so
        // submission resumes from here.
        observe(viewModelObject?.appAgreememnt) { res ->
            when (res.first.status) {
                Status.SUCCESS -> {
                    Utils.hideProgressDialog()
                    // A null data object or a false flag skips the dialog and submits straight
                    // away.
                    if (res.first.data?.isShowAgreement == true) {
                        showAppAgreementDialog(res.first.data, res.second)
                    }else{
                        submitFinalForm(res.second)
                    }
                }
                Status.LOADING -> {
                    Utils.showProgressDialog(activity, getString(R.string.loading))


                }
                Status.ERROR -> {
                    Utils.hideProgressDialog()
                    // A failed agreement request does not block registration. The form is
                    // submitted anyway, and agreementId keeps whatever it held.
                    submitFinalForm(res.second)
                }
                else -> { }
            }
        }
    }


    private fun showAppAgreementDialog(res: AppAgreementResponseModel?, main: ArrayList<Pair<String, String>>) {
        context?.let { ctx -> res?.let { agreementResModel ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(ctx)
            // Get the layout inflater
            val inflater: LayoutInflater = layoutInflater
            // Inflated with no parent because the dialog supplies the window. The dialog is
            // created before the views are wired, so the button listeners below can dismiss it.
            val dialogView: View = inflater.inflate(R.layout.agreement_dialog,null)
            with(dialogView) {
                builder.setView(dialogView)
                agreementDialog = builder.create()
                val swipeToRefresh = this.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
                // Refresh is turned off and the progress bar hidden because the agreement HTML
                // arrives in the response and is loaded directly.
                swipeToRefresh?.let {
                    it.isRefreshing = false
                    it.isEnabled = false
                }
                this.findViewById<ProgressBar>(R.id.progreeBar)?.visibility = View.GONE
                this.findViewById<AdvancedWebView>(R.id.advancedWebView)?.loadData(agreementResModel.agreementHtmlBody, "text/html; charset=utf-8", "UTF-8")
                // Only accepting stores the agreement id, both in this fragment for the insert
                // request body and in preferences, and then submits.
                this.findViewById<TextView>(R.id.okButton)?.setOnClickListener {
                    agreementId = agreementResModel.agreementId
                    samsungIncentivePreferences.setAgreementId(agreementResModel.agreementId)
                    agreementDialog?.dismiss()
                    submitFinalForm(main)
                }
                // Cancelling only closes the dialog, and the form stays unsubmitted.
                this.findViewById<TextView>(R.id.cancelButton)?.setOnClickListener {
                    agreementDialog?.dismiss()
                }
                // With back and outside touches disabled, the two buttons are the only way to
                // close the dialog.
                agreementDialog?.setCancelable(false)
                agreementDialog?.setCanceledOnTouchOutside(false)
                agreementDialog?.show()}
            }
        }
    }

    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        // Observers on the agreement LiveData are removed along with whatever the base class
        // unsubscribes, so later results no longer reach this fragment.
        viewModelObject?.appAgreememnt?.removeObservers(this)
    }

    override fun shouldShowGpsEnableDialog(): Boolean {
        return true
    }

    override fun setData(data: JsonObject): JsonObject {
        // Wraps the collected form data under formData, together with the language, user id,
        // country, token and device id from preferences.
        val requestJson = JsonObject()
        requestJson.addProperty("language", samsungIncentivePreferences.language)
        requestJson.addProperty("userId", samsungIncentivePreferences.userId)
        requestJson.addProperty("country", samsungIncentivePreferences.country)
        requestJson.addProperty("token", samsungIncentivePreferences.token)
        requestJson.addProperty("deviceId", samsungIncentivePreferences.deviceToken)
        requestJson.add("formData", data)
        return requestJson
    }

    override fun getFormSubmitUrl(): String {
        return "https://www.retail-portal.example/MSPSPLUSWS//ShopRegistration.asmx/InsertForm"
    }
}
