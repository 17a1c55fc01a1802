/*
 * Lets a user type a six-character payout token into six single-character boxes, sends it to a
 * verify endpoint, and opens a payout detail screen if the server accepts it. Each box's text
 * watcher calls back into onTextChange, which joins the boxes and fires the request once six
 * characters are present and no request is running. A successful reply goes through a GPS check.
 * When the server asks for it, a 200 m distance test between the device and the store also has to
 * pass before navigation. Location fixes are copied into preferences by LiveData observers, and
 * every later step reads coordinates from there.
 */
package com.selderio.ui.paymentAcknowledgment

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selrovik.helper.ConnectionDetector
import com.selrovik.helper.JSONHandler
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseFragment
import com.ralteto.checkIfGps
import com.ralteto.observe
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.FragmentDeliveryConfirmBinding
import com.selderio.ui.paymentAcknowledgment.reqres.VerifyTokenData
import com.selderio.ui.paymentAcknowledgment.reqres.VerifyTokenResponse
import com.dalreto.LocationUtility
import com.dalreto.improvments.InventoryPriceProtectionReportDetailImproved
import com.dalreto.improvments.PayoutDetailActivityImproved

/**
 * Implements TextChangeListener so the six GenericTextWatcher instances created in
 * textChangeListener report each edit back here.
 */
class DeliveryConfirmFragment : BaseFragment<FragmentDeliveryConfirmBinding, DeliveryConfirmViewModel>(), DashboardCourierFragment.GenericTextWatcher.TextChangeListener {

    private var pref: SamsungIncentivePreferences? = null
    private var cd: ConnectionDetector? = null
    /**
     * Holds the last six-character code sent for verification; navigateToPayoutDetail forwards it
     * as secretToken, and secreteCodeValidation sets it before the request starts.
     */
    private var secreteCode: String = ""
    /**
     * Guards against duplicate requests: set just before the call and cleared in every exit path
     * (callback, thrown exception, offline branch), each of which also restores the button tint.
     */
    private var isApiStarted: Boolean = false

    /**
     * Created in initView from the hosting activity; stays null if the fragment has no activity,
     * and every use is null-safe.
     */
    private var locationUtil: LocationUtility? = null

    companion object {
        /**
         * Packs the label and button text into arguments; initView reads them back with an
         * empty-string default.
         */
        @JvmStatic
        fun newInstance(description: String?, buttonText: String?) =
                DeliveryConfirmFragment().apply {
                    arguments = Bundle().apply {
                        putString("DESCRIPTION", description)
                        putString("BUTTON_TXT", buttonText)
                    }
                }
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delivery_confirm
    }

    override fun getViewModel(): Class<DeliveryConfirmViewModel> {
        return DeliveryConfirmViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        //Start and Fetch location
        locationUtil?.startLocationClient()
        locationUtil?.currentLocation?.observe(viewLifecycleOwner, Observer {
            pref?.latitude = it.first
            pref?.longitude = it.second
        })
        textChangeListener()

    }

    private fun initView() {
        pref = SamsungIncentivePreferences(activity)
        cd = ConnectionDetector(context)

        locationUtil = activity?.let { LocationUtility(it as AppCompatActivity) }

        //Intial Setup
        viewDataBinding.txtVerificationLabel.text = arguments?.getString("DESCRIPTION", "")
        viewDataBinding.btnVerify.text = arguments?.getString("BUTTON_TXT", "")
        viewDataBinding.footerText.text = getLanguage("MoroccoFooter")

        //Click Listeners
        viewDataBinding.btnVerify.setOnClickListener {
            // The toast shows unless the boxes hold a full six-digit code.
            if (secreteCodeValidation().length != 6)
                // secreteCodeValidation runs here for its side effect as well: if six characters
                // are present and nothing is in flight, the tap itself starts verification, so the
                // user can retry after a failed reply without retyping.
                Toast.makeText(context, getString(R.string.pls_add_valid_code), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationUtil?.currentLocation?.removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        locationUtil?.currentLocation?.removeObservers(this)
    }

    /**
     * Stores each fix in preferences, like the observer in onViewCreated; checkLocation and the
     * outgoing intents read coordinates only from preferences.
     */
    override fun subscribeLiveData() {
        observe(locationUtil?.currentLocation) {

            pref?.latitude = it.first
            pref?.longitude = it.second

        }
    }

    /**
     * Looks up key under the IMEISearchV2 object of the stored language JSON; any parse or lookup
     * failure is swallowed and yields an empty string.
     */
    private fun getLanguage(key: String): String {
        var str = ""
        try {
            val langObj = JSONHandler.convertStringToJSON(pref?.laguageCoversation)
            val imeiSearchV2Obj = com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONObject(langObj, "IMEISearchV2")
            str = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(imeiSearchV2Obj, key)

        } catch (e: Exception) {
        }
        return str
    }

    private fun textChangeListener() {
        viewDataBinding.etOtp1.addTextChangedListener(DashboardCourierFragment.GenericTextWatcher(viewDataBinding.etOtp2, viewDataBinding.etOtp1, this))
        viewDataBinding.etOtp2.addTextChangedListener(DashboardCourierFragment.GenericTextWatcher(viewDataBinding.etOtp3, viewDataBinding.etOtp1, this))
        viewDataBinding.etOtp3.addTextChangedListener(DashboardCourierFragment.GenericTextWatcher(viewDataBinding.etOtp4, viewDataBinding.etOtp2, this))
        viewDataBinding.etOtp4.addTextChangedListener(DashboardCourierFragment.GenericTextWatcher(viewDataBinding.etOtp5, viewDataBinding.etOtp3, this))
        viewDataBinding.etOtp5.addTextChangedListener(DashboardCourierFragment.GenericTextWatcher(viewDataBinding.etOtp6, viewDataBinding.etOtp4, this))
        viewDataBinding.etOtp6.addTextChangedListener(DashboardCourierFragment.GenericTextWatcher(viewDataBinding.etOtp6, viewDataBinding.etOtp5, this))
    }

    override fun onTextChange() {
        // The returned text is ignored here; the call matters only because it may start
        // verification.
        secreteCodeValidation()
    }

    private fun secreteCodeValidation(): String {
        // Empty boxes add nothing, so with three filled boxes the text has length 3 and nothing is
        // sent; the joined text is returned whatever its length.
        val text = viewDataBinding.etOtp1.text.toString() + viewDataBinding.etOtp2.text.toString() + viewDataBinding.etOtp3.text.toString() + viewDataBinding.etOtp4.text.toString() + viewDataBinding.etOtp5.text.toString() + viewDataBinding.etOtp6.text.toString()
        if (text.length == 6 && !isApiStarted) {
            hideKeyboard()

            // Only reached with exactly six characters. The code is kept as text, so leading zeros
            // stay, and the same value is later passed on as the secretToken extra.
            secreteCode = text

            //Button Disable
            viewDataBinding.btnVerify.backgroundTintList = context?.resources?.getColorStateList(R.color.dark_gray_pressed)
            isApiStarted = true

            performVerifyTokenApi(secreteCode)
        }
        return text
    }

    //PayoutAcknowledgment APi
    private fun performVerifyTokenApi(secreteCode: String) {

        // A missing ConnectionDetector or preferences object does not block the request; only one
        // that is present and reports no connection, or networkMode false, leads to the offline
        // branch.
        if ((cd == null || cd!!.isConnectingToInternet()) && (pref == null || pref!!.networkMode)) {

            val paramsObject = JsonObject().apply {
                addProperty("country", pref?.country)
                addProperty("language", pref?.language)
                addProperty("secretToken", secreteCode)
                addProperty("token", pref?.token)
                addProperty("userid", pref?.userId)
            }


            //Request Shown
            viewDataBinding.pBVerification.visibility = View.VISIBLE

            try {

                // The timeout is in milliseconds, so 150000 allows two and a half minutes.
                Ion.with(this).load("https://incentives.example/MSPSPLUSWS/PayoutV2.asmx/VerifyPayoutAckToken")
                        .addHeader("Content-Type", "text/plain")
                        .setTimeout(150000)
                        .setJsonObjectBody(paramsObject)
                        .`as`(VerifyTokenResponse::class.java)
                        .setCallback { _, result ->

                            Log.d("Response...", result?.toString() + "")
                            //Request hidden
                            viewDataBinding.pBVerification.visibility = View.GONE
                            // Reset before the result is inspected, so whichever branch follows, a
                            // new six-character entry or button tap can send again.
                            isApiStarted = false

                            viewDataBinding.btnVerify.backgroundTintList = context?.resources?.getColorStateList(R.color.black)

                            // Three outcomes: success true goes on to the location check; success
                            // false with a message shows the server's text; anything else,
                            // including a null result, shows the generic connectivity message.
                            if (result != null && result.success == true) {

                                checkLocation(result.data)

                            } else if (result != null && result.success == false && result.message != null)
                                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                            else
                                Toast.makeText(context, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
                        }

            } catch (e: Exception) {
                //Exception Case
                viewDataBinding.pBVerification.visibility = View.GONE
                e.printStackTrace()
                isApiStarted = false
                viewDataBinding.btnVerify.backgroundTintList = context?.resources?.getColorStateList(R.color.black)
            }

        } else {
            isApiStarted = false
            viewDataBinding.btnVerify.backgroundTintList = context?.resources?.getColorStateList(R.color.black)
            Toast.makeText(context, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
        }

    }

    private fun checkLocation(data: VerifyTokenData?) {

        // Without GPS enabled nothing navigates, even when the server did not ask for a location
        // check.
        if (context?.let { checkIfGps(it) } == true) {

            locationUtil?.startLocationClient()
            // Built from coordinates already stored in preferences by the observers; if pref is
            // null both fall back to 0.0.
            val currentLoc = Location("gps").apply {
                latitude = pref?.latitude ?: 0.0
                longitude = pref?.longitude ?: 0.0
            }

            if (data?.isLocationCheck == true) {

                if (data.latLong == null) {
                    Toast.makeText(context, getString(R.string.store_location_couldnt_fetch), Toast.LENGTH_SHORT).show()
                } else {
                    val latLong = data.latLong
                    val payoutLoc = Location("gps")
                    // A malformed store location silently skips the distance check
                    try {
                        // Expects "lat,lng", e.g. "33.57,-7.58" gives 33.57 and -7.58; a string
                        // without a comma throws on get(1) and lands in the empty catch.
                        payoutLoc.latitude = latLong?.split(",")?.get(0)?.toDouble() ?: 0.0
                        payoutLoc.longitude = latLong?.split(",")?.get(1)?.toDouble() ?: 0.0
                        val distInMeter: Float = currentLoc.distanceTo(payoutLoc)

                        // distanceTo returns metres, so a device 150 m away passes and one 250 m
                        // away gets the review toast.
                        if (distInMeter <= 200.0f) {
                            navigateToPayoutDetail(data)
                        } else {
                            Toast.makeText(context, getString(R.string.rview_must_be_done), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                    }
                }

            } else {
                // Reached when isLocationCheck is false or null, or data is null;
                // navigateToPayoutDetail then does nothing for null data.
                navigateToPayoutDetail(data)
            }

        } else {
            Toast.makeText(context, getString(R.string.please_enable_gps), Toast.LENGTH_SHORT).show()
        }
    }

    private fun navigateToPayoutDetail(data: VerifyTokenData?) {

        if (data != null) {

            // Exact, case-sensitive match; any other value, including null, opens the general
            // payout detail screen.
            if (data.paymentType == "INV") {

                val inventoryReportDetailIntent = Intent(activity, InventoryPriceProtectionReportDetailImproved::class.java).apply {
                    // The two screens use differently cased keys (payoutId here, payOutId below),
                    // so each must match what its activity reads.
                    putExtra("payoutId", data.payoutId)
                    putExtra("planCD", "")
                    putExtra("startDate", data.startDate)
                    putExtra("endDate", data.endDate)
                    putExtra("secretToken", secreteCode)
                    // With pref present this is the stored double as text, e.g. "33.57"; with pref
                    // null it is an empty string.
                    putExtra("latitude", (pref?.latitude ?: "").toString())
                    putExtra("longitude", (pref?.longitude ?: "").toString())
                    putExtra("pageTitle", getString(R.string.payout_details))
                }
                startActivity(inventoryReportDetailIntent)

            } else {

                val payoutDetailIntent = Intent(activity, PayoutDetailActivityImproved::class.java).apply {
                    putExtra("payOutId", data.payoutId)
                    putExtra("startDate", data.startDate)
                    putExtra("endDate", data.endDate)
                    putExtra("secretToken", secreteCode)
                    putExtra("latitude", (pref?.latitude ?: "").toString())
                    putExtra("longitude", (pref?.longitude ?: "").toString())
                    putExtra("pageTitle", getString(R.string.payout_details))
                }
                startActivity(payoutDetailIntent)

            }

            // Runs after startActivity, so the boxes are empty when the user comes back.
            clearInput()

        }
    }

    private fun clearInput() {
        // Each setText fires that box's watcher and onTextChange; after the first clear the joined
        // text is at most five characters, so clearing never resends.
        viewDataBinding.etOtp6.setText("")
        viewDataBinding.etOtp5.setText("")
        viewDataBinding.etOtp4.setText("")
        viewDataBinding.etOtp3.setText("")
        viewDataBinding.etOtp2.setText("")
        viewDataBinding.etOtp1.setText("")
    }

    private fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
