/*
 * Runs a claim registration form whose submission waits for a consumer consent handshake. When the
 * base form is about to submit, requestConsumerConsent sends masked personal fields, keeps the
 * returned consentToken and opens a non-cancelable popup. checkUserConsentStatus then polls the
 * status every five seconds while it is WAITING, submits the form three seconds after COMPLETED
 * and shows a retry button on TIMEOUT. The shared flag isApiExcecutionCancelled ends the polling
 * chain: onStop and the popup's back action set it, while onResume and each new popup clear it. An
 * unauthorized callback logs in again and stores a freshly generated token.
 */
package com.dalreto.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.selrovik.helper.ConnectionDetector
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.showDialog
import com.google.gson.JsonObject
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.ClaimConsumerConfirmPopupBinding
import com.selderio.databinding.FragmentRegistrationBinding
import com.selderio.ui.paymentAcknowledgment.reqres.UserCredentials
import com.dalreto.baseform.BaseFormFragment
import com.dalreto.network.ApiHelperImpl
import com.dalreto.network.FormApiHelper
import com.dalreto.network.RetrofitBuilder
import com.dalreto.network.RetrofitBuilderGRS
import com.dalreto.ui.RegistrationFragmentViewModel
import com.dalreto.ui.reqres.CommonResponse
import com.dalreto.ui.reqres.ConsentStatusResponse
import com.dalreto.ui.reqres.ReqConsentData
import com.dalreto.ui.reqres.RequestConsent
import com.dalreto.ui.reqres.RequestConsentResponse
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delay between consent-status polls while the server keeps answering WAITING.
 */
const val USER_CONSENT_TIMER_IN_MILLI_SEC : Long = 5000
const val STATUS_TIMEOUT = "TIMEOUT"
const val STATUS_COMPLETED = "COMPLETED"
const val STATUS_WAITING = "WAITING"

class RegistrationFragment : BaseFormFragment<FragmentRegistrationBinding, RegistrationFragmentViewModel>() {

    /**
     * Created in onViewCreated; while it is still null the connectivity checks below treat the
     * device as online, because null == false is false and null != false is true.
     */
    private var cd: ConnectionDetector? = null
    /**
     * Polling guard read at the start of checkUserConsentStatus; onStop and the popup's back
     * action set it, and onResume and openDialog clear it.
     */
    internal var isApiExcecutionCancelled = false
    /**
     * Consent popup created by openDialog; onStop dismisses it.
     */
    var popupDialog: AlertDialog? = null
    /**
     * Returned from getAPIHelper for the base form's network calls.
     */
    var apiHelper =
        ApiHelperImpl(RetrofitBuilder.apiService)
    /**
     * Token from the last consent request; it stays empty until requestConsumerConsent succeeds,
     * and is sent back in both the next consent request and every status poll.
     */
    var consentToken: String = ""

    companion object {
        /**
         * These arguments are read later: SUBMIT_TYPE by getFormUrl and PROMOTION_ID by setData.
         */
        @JvmStatic
        fun newInstance(submitType: String?, requestKey: String?, promotionId: String?) =
            RegistrationFragment().apply {
                arguments = Bundle().apply {
                    putString("SUBMIT_TYPE", submitType)
                    putString("REQUEST_KEY", requestKey)
                    putString("PROMOTION_ID", promotionId)
                }
            }
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration
    }

    override fun getViewModel(): Class<RegistrationFragmentViewModel> {
        return RegistrationFragmentViewModel::class.java
    }

    override fun shouldShowGpsEnableDialog(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return getString(R.string.claim_registration)
    }

    /**
     * Bundle.getString with a default returns "insert" when SUBMIT_TYPE is missing or null, so the
     * claim-form path is appended in that case or for any casing of insert; any other type, or no
     * arguments at all, yields the bare base path.
     */
    override fun getFormUrl(): String {
        return "https://www.incentive-app.example/MSPSPLUSWS/" + (if (arguments?.getString("SUBMIT_TYPE", "insert").equals("insert", true)) "GrsPromoplus.asmx/GetClaimForm" else "")
    }

    override fun getViewPagerObject(): ViewPager2 {
        return viewDataBinding.viewPager
    }

    /**
     * Closes the hosting activity once the base form reports a submit response.
     */
    override fun afterFormSubmitResponse() {
        activity?.finish()
    }

    override fun getAPIHelper(): FormApiHelper {

        return apiHelper
    }

    override fun isClaimRegistrationForm(): Boolean {
        return true
    }

    /**
     * Wraps the form fields under registrationData, the key requestConsumerConsent later reads,
     * next to the stored user, language, country and token values; promotionId is added to the
     * incoming object itself, so the caller's JsonObject changes too.
     */
    override fun setData(data: JsonObject): JsonObject {
        // The stored country has the form "<countryCode>`<subCode>"
        val countryAndSubcode = (samsungIncentivePreferences.country ?: "").split("`")
        // split always returns at least one element, so countryCode is the text before the first
        // backtick, or the whole stored value when there is no backtick.
        val countryCode = if (countryAndSubcode.isNotEmpty()) countryAndSubcode.get(0) else ""
        val plainJson = JsonObject()
        plainJson.addProperty("Language", samsungIncentivePreferences.language)
        plainJson.addProperty("UserId", samsungIncentivePreferences.grsUserID)
        plainJson.addProperty("splusUserId", samsungIncentivePreferences.userId)
        plainJson.addProperty("CountryCode", countryCode)
        // Index 1 exists only when the stored country contains a backtick; without one this throws
        // IndexOutOfBoundsException.
        plainJson.addProperty("SubCode", countryAndSubcode[1])
        plainJson.addProperty("Token", samsungIncentivePreferences.grsToken)
        data.addProperty("promotionId", arguments?.getString("PROMOTION_ID", ""))
        plainJson.add("registrationData", data)
        return plainJson
    }

    /**
     * Handles the base form's unauthorized callback by logging in again to get a fresh token.
     */
    override fun unAuthorized() {
        getGRSLoginCredentials()
    }

    private fun getGRSLoginCredentials() {
        // The offline check runs before any UI or network work, so the login aborts with only a
        // toast.
        if (cd?.isConnectingToInternet == false) {
            Toast.makeText(
                context,
                getString(R.string.network_connectivity_issue),
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }

        Utils.showProgressDialog(activity, "Authorizing")

        val calendar = Calendar.getInstance()
        // The new token joins the uppercase random UUID, the literal "|userid|" and the current
        // epoch milliseconds, giving the shape "<UUID>|userid|<millis>".
        val grsToken = UUID.randomUUID().toString().uppercase(Locale.getDefault()) + "|userid|" + calendar.timeInMillis
        val credentials = UserCredentials()
        credentials.setAPPVersion("")
        credentials.setApp_Type("0002")
        credentials.language = samsungIncentivePreferences.language
        credentials.loginTime = ""
        credentials.menuId = ""
        credentials.password = samsungIncentivePreferences.grsPassword
        credentials.userName = samsungIncentivePreferences.grsUserID
        credentials.splusUserId = samsungIncentivePreferences.userId
        credentials.macAddress = ""
        credentials.token = grsToken

        val userDetails: Call<UserCredentials>? = RetrofitBuilderGRS.apiService.getUserDetails(credentials)

        userDetails?.enqueue(object : Callback<UserCredentials?> {
            override fun onResponse(
                call: Call<UserCredentials?>,
                response: Response<UserCredentials?>
            ) {
                Utils.hideProgressDialog()
                val respObj = response.body()
                // The generated token is written to preferences only when responsecode is exactly
                // "200"; any other code or a missing body leaves the old token in place.
                if (respObj?.responsecode != null) {
                    if (respObj.responsecode == "200") {
                        samsungIncentivePreferences.grsToken = grsToken
                        showErrorDialog(getString(R.string.network_connectivity_issue))
                    } else {
                        Toast.makeText(
                            context, "Internal Server Error",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(context, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
                }
            }

            // A transport failure only hides the progress dialog; no message is shown and the
            // token is unchanged.
            override fun onFailure(call: Call<UserCredentials?>, t: Throwable) {
                Utils.hideProgressDialog()
            }
        })

    }

    /**
     * Starts the consent request instead of submitting; in this class the form is submitted from
     * checkUserConsentStatus once consent is COMPLETED.
     */
    override fun actionBeforeFormSubmit(finalJson: JsonObject, builder: FormApiHelper) {
        requestConsumerConsent(finalJson, builder)
    }

    private fun requestConsumerConsent(
        finalJsonObject: JsonObject,
        viewModel: FormApiHelper
    ) {
        try {
            // Each .asString throws if the field is absent or JSON null, which lands in the catch
            // below and shows the generic error before any network call; the offline check comes
            // only after these reads.
            val obj = finalJsonObject.get("registrationData").asJsonObject
            val email = obj.get("email").asString
            val firstname = obj.get("firstName").asString
            // Names, national IDs, phone numbers and IMEIs are sent masked, while email is sent as
            // entered.
            val mandateFirstName = mask(firstname)
            val nationalId = obj.get("nationalId").asString
            val mandateNationalId = mask(nationalId)
            val mobileNo = obj.get("mobileNo").asString
            val mandateMobileNo = mask(mobileNo)
            val imei = obj.get("imei").asString
            val mandateImei = mask(imei)
            if (cd?.isConnectingToInternet == false) {
                Toast.makeText(
                    context,
                    getString(R.string.network_connectivity_issue),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }

            Utils.showProgressDialog(activity)
            val countryAndSubcode = (samsungIncentivePreferences.country ?: "").split("`")
            val countryCode = if (countryAndSubcode.isNotEmpty()) countryAndSubcode.get(0) else ""
            // ReqConsentData carries the current consentToken, which is empty on the first request
            // in the fragment's lifetime.
            val consentData = RequestConsent(
                countryCode,
                samsungIncentivePreferences.language,
                ReqConsentData(consentToken, email, mandateImei, mandateMobileNo, mandateFirstName, mandateNationalId),
                samsungIncentivePreferences.userId,
                countryAndSubcode[1],
                samsungIncentivePreferences.grsToken,
                samsungIncentivePreferences.grsUserID,
            )

            val call: Call<CommonResponse<RequestConsentResponse>>? = RetrofitBuilderGRS.apiService.requestConsent(consentData)
            call?.enqueue(object : Callback<CommonResponse<RequestConsentResponse>> {
                override fun onResponse(
                    call: Call<CommonResponse<RequestConsentResponse>>,
                    response: Response<CommonResponse<RequestConsentResponse>>
                ) {
                    Utils.hideProgressDialog()
                    if (response.isSuccessful) {
                        // Only the first element of data is used; its consentToken replaces the
                        // stored one, and a null token resets it to empty.
                        if (!response.body()?.data.isNullOrEmpty()) {
                            val requestConsentResponse: RequestConsentResponse? = response.body()?.data?.get(0)
                            consentToken = requestConsentResponse?.consentToken ?: ""
                            if (requestConsentResponse != null) {
                                openDialog(requestConsentResponse, finalJsonObject, viewModel)
                            }
                        } else {
                            Toast.makeText(context, context?.getString(R.string.noDataFound), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (!response.isSuccessful) {
                            // A non-empty HTTP reason phrase is shown as is; otherwise the generic
                            // error toast follows.
                            if (!response.message().isNullOrEmpty()) {
                                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                        Toast.makeText(
                            context,
                            context?.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // On a network failure the progress is hidden and no popup opens, so nothing is
                // submitted from here.
                override fun onFailure(call: Call<CommonResponse<RequestConsentResponse>>, t: Throwable) {
                    Utils.hideProgressDialog()
                    Toast.makeText(context, context?.getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
                }
            })
        } catch (e: Exception) {
            // This also catches the IndexOutOfBoundsException from countryAndSubcode[1] when the
            // stored country lacks a backtick.
            Utils.hideProgressDialog()
            Toast.makeText(context, context?.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openDialog(
        requestConsentResponse: RequestConsentResponse,
        finalJsonObject: JsonObject,
        viewModel: FormApiHelper
    ) {
        // Runs only while the fragment has a context; when it is detached no popup appears and
        // polling never starts.
        context?.run {
            val alertDialog = AlertDialog.Builder(this)
            // Because the popup is non-cancelable, in this class it closes only through btnRetry,
            // the back icon's action, onStop or the COMPLETED path.
            alertDialog.setCancelable(false)
            val viewDialog =
                DataBindingUtil.inflate<ClaimConsumerConfirmPopupBinding>(LayoutInflater.from(this), R.layout.claim_consumer_confirm_popup, null, false)
            viewDialog.tvHeading.text = requestConsentResponse.header
            viewDialog.tvTitle.text = requestConsentResponse.title
            viewDialog.tvMessage1.text = requestConsentResponse.message
            // btnRetry only dismisses the popup; it does not send a new consent request.
            viewDialog.btnRetry.setOnClickListener { popupDialog?.dismiss() }
            viewDialog.ivBack.setOnClickListener {
                activity?.run {
                    showDialog(
                        {
                            popupDialog?.dismiss()
                            isApiExcecutionCancelled = true
                        },
                        getString(R.string.sure_exit) ?: "",
                        R.drawable.ic_error_orange,
                    )
                }
            }
            alertDialog.setView(viewDialog.root)
            // show() returns the dialog, which is stored so that onStop and the lambdas above can
            // dismiss it.
            popupDialog = alertDialog.show()
            // The flag is cleared before the first poll, so a cancel left over from an earlier
            // popup or from onStop does not end the new chain at once.
            isApiExcecutionCancelled = false
            checkUserConsentStatus(popupDialog, finalJsonObject, viewModel)
        }
    }

    /**
     * Each call makes one status request and reschedules itself only on WAITING, so the chain ends
     * on any other status, an error, a failure, lost connectivity or the cancel flag.
     */
    internal fun checkUserConsentStatus(
        popupDialog: Dialog?,
        finalJsonObject: JsonObject,
        viewModel: FormApiHelper
    ) {
        if (isApiExcecutionCancelled) {
            return
        }
        // Needs the connection check to pass (a null detector counts as online) and networkMode to
        // be on; otherwise a connectivity toast ends the polling.
        if (cd?.isConnectingToInternet != false && samsungIncentivePreferences.networkMode) {
            popupDialog?.findViewById<ProgressBar>(R.id.pbConsumerConfirmation)?.setVisibility(View.VISIBLE)
            val countryAndSubcode = (samsungIncentivePreferences.country ?: "").split("`")
            val countryCode = if (countryAndSubcode.isNotEmpty()) countryAndSubcode.get(0) else ""
            val requestJsonObject = JsonObject()
            // Same backtick precondition as setData, but here the access is outside any try, so a
            // stored value without a backtick throws out of this method.
            requestJsonObject.addProperty("SubCode", countryAndSubcode[1])
            requestJsonObject.addProperty("CountryCode", countryCode)
            requestJsonObject.addProperty("UserId", samsungIncentivePreferences.grsUserID)
            requestJsonObject.addProperty("Language", samsungIncentivePreferences.language)
            requestJsonObject.addProperty("splusUserId", samsungIncentivePreferences.userId)
            requestJsonObject.addProperty("consentToken", consentToken)
            requestJsonObject.addProperty("token", samsungIncentivePreferences.grsToken)

            try {
                val call: Call<CommonResponse<ConsentStatusResponse>>? = RetrofitBuilderGRS.apiService.checkConsentStatus(requestJsonObject)
                call?.enqueue(object : Callback<CommonResponse<ConsentStatusResponse>> {
                    override fun onResponse(
                        call: Call<CommonResponse<ConsentStatusResponse>>,
                        response: Response<CommonResponse<ConsentStatusResponse>>
                    ) {
                        Utils.hideProgressDialog()
                        if (response.isSuccessful) {
                            if (!response.body()?.data.isNullOrEmpty()) {
                                val checkConsentResponse: ConsentStatusResponse? = response.body()?.data?.get(0)
                                // The title and message are refreshed from every response before
                                // the status is examined, so the popup shows the server's text for
                                // each state.
                                popupDialog?.findViewById<TextView>(R.id.tvTitle)?.setText(checkConsentResponse?.title)

                                popupDialog?.findViewById<TextView>(R.id.tvMessage1)?.setText(checkConsentResponse?.message)
                                // The status is trimmed and compared ignoring case; a null status
                                // matches no branch and falls through to the generic error.
                                when {
                                    (checkConsentResponse?.status?.trim().equals("COMPLETED", true)) -> {
                                        popupDialog?.findViewById<ProgressBar>(R.id.pbConsumerConfirmation)?.setVisibility(View.GONE)
                                        val handler = Handler(Looper.getMainLooper())
                                        // After 3000 ms the popup closes and the form is submitted
                                        // through viewModelObject; if viewModelObject is null,
                                        // nothing is submitted.
                                        handler.postDelayed({
                                            popupDialog?.dismiss()
                                            viewModelObject?.submitRegistrationForm(finalJsonObject, viewModel)
                                        }, 3000)
                                        return
                                    }
                                    (checkConsentResponse?.status?.trim().equals("WAITING", true)) -> {
                                        // Poll the consent status again
                                        val handler = Handler(Looper.getMainLooper())
                                        // Example: three WAITING answers followed by COMPLETED
                                        // give polls at roughly 0, 5, 10 and 15 s plus network
                                        // time, and submission about 3 s after the last poll; the
                                        // spinner stays visible in between.
                                        handler.postDelayed({
                                            checkUserConsentStatus(popupDialog, finalJsonObject, viewModel)
                                        }, USER_CONSENT_TIMER_IN_MILLI_SEC)
                                        return
                                    }
                                    (checkConsentResponse?.status?.trim().equals("TIMEOUT", true)) -> {
                                        popupDialog?.findViewById<ProgressBar>(R.id.pbConsumerConfirmation)?.setVisibility(View.GONE)
                                        // TIMEOUT ends polling and reveals btnRetry labelled
                                        // retry; pressing it only closes the popup.
                                        popupDialog?.findViewById<TextView>(R.id.btnRetry)?.apply {
                                            setText(this@RegistrationFragment.context?.getString(R.string.retry))
                                        }
                                        popupDialog?.findViewById<TextView>(R.id.btnRetry)?.setVisibility(View.VISIBLE)
                                    }
                                    else -> {
                                        popupDialog?.findViewById<ProgressBar>(R.id.pbConsumerConfirmation)?.setVisibility(View.GONE)
                                        Toast.makeText(
                                            context,
                                            context?.getString(R.string.something_went_wrong),
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    }
                                }
                            } else {
                                // Empty data stops polling with a no-data toast.
                                popupDialog?.findViewById<ProgressBar>(R.id.pbConsumerConfirmation)?.setVisibility(View.GONE)
                                Toast.makeText(context, context?.getString(R.string.noDataFound), Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            if (!response.isSuccessful) {
                                if (!response.message().isNullOrEmpty()) {
                                    popupDialog?.findViewById<ProgressBar>(R.id.pbConsumerConfirmation)?.setVisibility(View.GONE)
                                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                                    return
                                }
                            }
                            popupDialog?.findViewById<ProgressBar>(R.id.pbConsumerConfirmation)?.setVisibility(View.GONE)
                            Toast.makeText(
                                context,
                                context?.getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }

                    override fun onFailure(
                        call: Call<CommonResponse<ConsentStatusResponse>>,
                        t: Throwable
                    ) {
                        // A failed poll hides the spinner without a message and the chain stops;
                        // the popup stays open until the user closes it or onStop runs.
                        popupDialog?.findViewById<ProgressBar>(R.id.pbConsumerConfirmation)?.setVisibility(View.GONE)
                        Utils.hideProgressDialog()
                    }
                })
            } catch (e: Exception) {

            }
        } else {
            // When offline or with networkMode off, polling stops with a toast and the popup stays
            // open.
            Toast.makeText(
                context,
                activity?.getString(R.string.network_connectivity_issue),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    // Replaces every character except the last five with "X"
    private fun mask(str: String): String {
        // A character is replaced when at least five more follow it, so "9876543210" becomes
        // "XXXXX43210", and strings of five or fewer characters stay unchanged.
        val pattern = """.(?=.{5})"""
        return str.replace(pattern.toRegex(), "X")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the preferences object read by setData and the network methods, and the connection
        // detector cd.
        samsungIncentivePreferences = SamsungIncentivePreferences(context)
        cd = ConnectionDetector(context)
    }

    override fun getFormSubmitUrl(): String {
        return "https://portal.rewards-site.example/api/api/Claim/Register"
    }

    override fun onStop() {
        super.onStop()
        // Setting the flag before dismissing stops any poll still scheduled on the handler.
        isApiExcecutionCancelled = true
        popupDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // This only clears the flag and does not restart polling, though a poll scheduled before
        // onStop still proceeds if it fires after this point.
        isApiExcecutionCancelled = false
    }

}
