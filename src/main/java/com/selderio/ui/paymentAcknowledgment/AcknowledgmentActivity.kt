/*
 * Shows a one-time secret code for acknowledging a payout and watches, under a countdown, whether
 * the code gets acknowledged. On launch it requests a token for the payout id and acknowledgment
 * type taken from the intent. A usable response fills the screen and sizes the progress bar, and
 * startTimer fires the first status check and starts the countdown. Status checks repeat every
 * five seconds while the server answers PENDING. SUCCESS shows a green state and returns RESULT_OK
 * after five seconds, while EXPIRED or the end of the countdown shows a failure.
 * isTimerFinishedOrExpiredOrSuccess is the shared flag that stops polling and decides whether
 * backing out finishes at once or first asks to cancel the token.
 */
package com.selderio.ui.paymentAcknowledgment

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.LanguageBaseActivity
import com.selrovik.helper.ConnectionDetector
import com.selrovik.helper.JSONHandler
import com.selrovik.pref.SamsungIncentivePreferences
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.R
import com.selderio.databinding.ActivityAcknowledgmentBinding
import com.selderio.ui.paymentAcknowledgment.reqres.AckStatusData
import com.selderio.ui.paymentAcknowledgment.reqres.AckStatusResponse
import com.selderio.ui.paymentAcknowledgment.reqres.CancelTokenResponse
import com.selderio.ui.paymentAcknowledgment.reqres.GetTokenResponse
import com.selderio.ui.paymentAcknowledgment.reqres.TokenResponseData

/**
 * Delay between status polls while the server keeps answering PENDING.
 */
const val API_CALL_TIMER_IN_MILLI_SEC = 5000L
/**
 * Seconds added to the server's validity before sizing the bar and countdown, so a validity of 120
 * gives a 128 second countdown.
 */
const val EXTRA_TIME_BUFFER_IN_SEC = 8
/**
 * Status values are compared after trimming and ignoring case.
 */
const val STATUS_EXPIRED = "EXPIRED"
const val STATUS_PENDING = "PENDING"
const val STATUS_SUCCESS = "SUCCESS"

class AcknowledgmentActivity : LanguageBaseActivity() {
    /**
     * Set only by handleGetTokenResponse. Its id is parsed to an int for the cancel and status
     * requests, and 0 is sent when the token or its id is absent.
     */
    private var tokenData: TokenResponseData? = null
    private var payoutId: String? = null
    private var acknowledgmentType: String? = null
    lateinit var binding: ActivityAcknowledgmentBinding
    private var separated: Array<String> = arrayOf()
    private var cd: ConnectionDetector? = null
    private var preferences: SamsungIncentivePreferences? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set on success, expiry or countdown end and never reset. It stops a PENDING poll from
     * rescheduling itself and makes back navigation finish without the cancel dialog.
     */
    private var isTimerFinishedOrExpiredOrSuccess = false
    /**
     * True only after a SUCCESS status, so that onBackPressed returns RESULT_OK instead of
     * prompting.
     */
    var isSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_acknowledgment)
        initValue()
    }

    /**
     * Runs after the binding is set because it touches views. Preferences are created before
     * getLanguage, which reads them, and the token request comes last.
     */
    private fun initValue() {
        payoutId = intent.getStringExtra("payoutId")
        acknowledgmentType = intent.getStringExtra("acknowledgmentType")
        preferences = SamsungIncentivePreferences(this)
        cd = ConnectionDetector(this)
        binding.footerText.text = getLanguage("MoroccoFooter")
        // Keeps the progress bar drawn above sibling views in the layout.
        binding.pbAcknowledgement.bringToFront()
        binding.ivBack.setOnClickListener {
            onBackNavigation()
        }
        performGetTokenApi()
    }

    /**
     * Parses the stored language JSON, takes its "IMEISearchV2" object and returns the value for
     * key. Any exception, such as missing data, yields an empty string.
     */
    private fun getLanguage(key: String): String {
        return try {
            com.galsalin.helpers.JSONHandler.getStringFromJSONObject(
                com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONObject(JSONHandler.convertStringToJSON(preferences?.getLaguageCoversation()),"IMEISearchV2"),
                key)
        }catch (e: Exception){
            ""
        }
    }

    private fun performGetTokenApi() {
        // Skipped when cd is null. Otherwise an offline device gets a toast and no request.
        if (cd != null && !cd!!.isConnectingToInternet()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
            return
        }

        // Second guard: a false network-mode flag in preferences also blocks the request.
        if (preferences != null && !preferences!!.getNetworkMode()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
            return
        }

        // Gson stores a null preference value as JSON null, so missing fields are still sent.
        val jsonObject = JsonObject()
        jsonObject.addProperty("country", preferences?.getCountry())
        jsonObject.addProperty("language", preferences?.getLanguage())
        jsonObject.addProperty("payoutId", payoutId)
        jsonObject.addProperty("token", preferences?.getToken())
        jsonObject.addProperty("userid", preferences?.getUserId())
        jsonObject.addProperty("acknowledgmentType", acknowledgmentType)
        binding.pbAcknowledgement.visibility = View.VISIBLE
        try {
            // Ion sends the request asynchronously with a 150 second timeout. The body is JSON
            // even though the header says text/plain.
            Ion.with(this).load("https://www.rewards-portal.example/MSPSPLUSWS/PayoutV2.asmx/GetPayoutAckToken")
                .addHeader("Content-Type", "text/plain")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject).`as`(GetTokenResponse::class.java).setCallback { e, result ->
                    binding.pbAcknowledgement.visibility = View.GONE
                    // Only success == true reaches handleGetTokenResponse. A server refusal toasts
                    // its message if there is one. A network error gives a null result, so only
                    // the spinner disappears.
                    if(result != null && result.success == true){
                        Log.d("Response...", "" + result)
                        handleGetTokenResponse(result?.data)
                    }
                    else{
                        result?.message?.let{
                            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
        } catch (e: Exception) {
            // Covers only exceptions thrown while building the request. Request failures arrive in
            // the callback instead.
            binding.pbAcknowledgement.visibility = View.GONE
            e.printStackTrace()
        }
    }

    private fun performCancelTokenApi() {
        if (cd != null && !cd!!.isConnectingToInternet()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
            return
        }

        if (preferences != null && !preferences!!.getNetworkMode()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
            return
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty("country", preferences?.getCountry())
        jsonObject.addProperty("language", preferences?.getLanguage())
        // The token id is a string, so it is parsed here. With no token yet, 0 is sent.
        val tokenIntId = this.tokenData?.id?.let {
            Integer.parseInt(it)
        } ?: 0
        jsonObject.addProperty("id", tokenIntId)
        jsonObject.addProperty("token", preferences?.getToken())
        jsonObject.addProperty("userid", preferences?.getUserId())
        binding.pbAcknowledgement.visibility = View.VISIBLE
        try {
            Ion.with(this).load("https://www.rewards-portal.example/MSPSPLUSWS/PayoutV2.asmx/CancelPayoutAckToken")
                .addHeader("Content-Type", "text/plain")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject).`as`(CancelTokenResponse::class.java).setCallback { e, result ->
                    Log.d("Response...", "" + result?.toString())
                    binding.pbAcknowledgement.visibility = View.GONE
                    // A successful cancel finishes without setting a result, unlike the success
                    // path.
                    if(result != null && result.success == true){
                        // Called cancel acknowledgement service and finish the activity
                        finish()
                    }
                    else{
                        Toast.makeText(this, result?.message, Toast.LENGTH_SHORT).show()
                    }
                }
        } catch (e: Exception) {
            binding.pbAcknowledgement.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Polls without showing the spinner, so repeated checks do not flash the progress bar.
     */
    private fun performCheckTokenAckStatus() {
        if (cd != null && !cd!!.isConnectingToInternet()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
            return
        }

        if (preferences != null && !preferences!!.getNetworkMode()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
            return
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty("country", preferences?.getCountry())
        jsonObject.addProperty("language", preferences?.getLanguage())
        val tokenIntId = this.tokenData?.id?.let {
            Integer.parseInt(it)
        } ?: 0
        jsonObject.addProperty("id", tokenIntId)
        jsonObject.addProperty("token", preferences?.getToken())
        jsonObject.addProperty("userid", preferences?.getUserId())
        try {
            Ion.with(this).load("https://www.rewards-portal.example/MSPSPLUSWS/PayoutV2.asmx/CheckPayoutAckTokenStatus")
                .addHeader("Content-Type", "text/plain")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject).`as`(AckStatusResponse::class.java).setCallback { e, result ->
                    Log.d("Response...", "" + result?.toString())
                    if(result != null && result.success == true) {
                        // Trimmed, case-insensitive matching, so " success " counts as SUCCESS.
                        if(result.data?.status?.trim().equals(STATUS_SUCCESS, true)) {
                            // It has successfully acknowledged
                            isSuccess = true
                            isTimerFinishedOrExpiredOrSuccess = true
                            handleAcknowSuccessResponse(result.data)
                        } else if (result.data?.status?.trim().equals(STATUS_EXPIRED, true)){
                            isTimerFinishedOrExpiredOrSuccess = true
                            handleAckFailure(result.data?.title, result.data?.message)
                        } else if(result.data?.status?.trim().equals(STATUS_PENDING, true)
                            && !isTimerFinishedOrExpiredOrSuccess){
                            // Called the API for every 5 seconds. If status is PENDING
                            Handler(Looper.getMainLooper()).postDelayed({
                                // Reschedules itself on the main looper after five seconds. The
                                // flag is read only when a response arrives, so a poll already in
                                // flight when the countdown ends still completes but does not
                                // reschedule. Any other status ends polling silently.
                                performCheckTokenAckStatus()
                            }, API_CALL_TIMER_IN_MILLI_SEC)
                        }
                    } else {
                        // An unsuccessful or null result stops the countdown and shows the message
                        // as the title. Nothing reschedules, so polling ends here.
                        countDownTimer?.cancel()
                        binding.tvTimerText.text = ""
                        binding.tvTitle.text = result?.message
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns without storing a token when data or its secret code is null, leaving the screen
     * unfilled and no timer running.
     */
    private fun handleGetTokenResponse(data: TokenResponseData?) {
        Log.d("Response...", data.toString())
        if(data == null || data.secreteCode == null || data.validityInSec == 0 && (data.validityInSec == null)){
            return
        }
        this.tokenData = data
        binding.tvTitle.text = data.title
        binding.tvSecreteCode.text = data.secreteCode
        binding.tvPayoutDesc.text = data.payoutDesc
        binding.tvWarningMessage.text = data.warningMsg
        binding.tvMessage.text = data.message
        binding.tvPayoutDesc.visibility = View.VISIBLE
        binding.barTimer.visibility = View.VISIBLE

        separated = "${data.validForText}".split("#").toTypedArray()

        // For example, a validity of 120 gives 128 for both the bar maximum and the countdown
        // seconds. A null validity gives 0, so the countdown finishes at once and shows "Time
        // Expired".
        val ses = data.validityInSec?.plus(EXTRA_TIME_BUFFER_IN_SEC) ?: 0

        binding.barTimer.max = ses
        startTimer(ses)
    }

    /**
     * Fills the bar with the token's validity, turns the title, bar and description green and
     * hides the code. After five seconds it marks preferences acknowledged and returns RESULT_OK
     * with two empty extras on the launching intent.
     */
    private fun handleAcknowSuccessResponse(data: AckStatusData?) {
        isTimerFinishedOrExpiredOrSuccess = true
        countDownTimer?.cancel()
        binding.tvTimerText.text = ""
        binding.tvWarningMessage.text = ""
        binding.tvTitle.text = data?.title
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.green))
        binding.tvMessage.text = data?.message
        binding.tvSecreteCode.visibility = View.GONE
        binding.ivStatusIcon.visibility = View.VISIBLE
        // Falls back to 120 when the token has no validity.
        binding.barTimer.progress = (tokenData?.validityInSec) ?: 120
        binding.barTimer.progressTintList = ColorStateList.valueOf(getColor(R.color.green))
        binding.tvPayoutDesc.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.green)
        Handler(Looper.getMainLooper()).postDelayed({
            preferences?.setAcknowledged(true)
            intent.putExtra("acknowledgedOn", "")
            intent.putExtra("acknowledgedBy", "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }, 5000)

        binding.tvTimerText.text = ""
        countDownTimer?.cancel()
    }

    /**
     * Empties the bar and stops the countdown. Callers set the terminal flag themselves before
     * calling this.
     */
    private fun handleAckFailure(title: String?, message: String?) {
        binding.tvTimerText.text = ""
        binding.tvWarningMessage.text = ""
        binding.tvMessage.text = message
        binding.tvTitle.text = title
        binding.barTimer.progress = 0
        countDownTimer?.cancel()
    }

    /**
     * The first status check is sent before the countdown starts, and each later check is chained
     * from its own response.
     */
    private fun startTimer(ses: Int) {
        performCheckTokenAckStatus()

        // Ticks every 500 ms so the shown second stays close to real time. With 75000 ms left,
        // seconds is 75, the bar shows 75 and the text reads "01:15".
        countDownTimer = object : CountDownTimer((ses * 1000).toLong(), 500) {
            override fun onTick(leftTimeInMilliseconds: Long) {
                val seconds = leftTimeInMilliseconds / 1000
                binding.barTimer.progress = seconds.toInt()
                binding.tvTimerText.text = String.format("%02d", seconds / 60) + ":"+String.format("%02d", seconds % 60)
            }

            override fun onFinish() {
                // Setting the flag here stops a pending poll from rescheduling and lets back
                // navigation finish directly.
                isTimerFinishedOrExpiredOrSuccess = true
                handleAckFailure("Time Expired", "")
            }
        }.start()
    }

    private fun onBackNavigation() {
        // After any terminal state there is nothing to cancel, so the screen closes without
        // asking.
        if(isTimerFinishedOrExpiredOrSuccess) {
            finish()
            return
        }
        // The dialog needs both the confirmation text and a token id. "Yes" calls the cancel API,
        // which closes the screen only if the server succeeds. "No" keeps the countdown running.
        if (tokenData != null && tokenData?.cancelConfMsg != null && tokenData?.id != null) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.alert))
                .setMessage(tokenData?.cancelConfMsg)
                .setPositiveButton(R.string.yes) { dialog, which ->
                    performCancelTokenApi()
                }
                .setNegativeButton(R.string.no) { dialog, which ->
                    dialog.dismiss()
                }
                .setIcon(R.drawable.ic_alert)
                .show()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // After success, back navigation hands over the same result as the delayed success path
        // instead of offering to cancel.
        if(isSuccess){
            preferences?.setAcknowledged(true)
            intent.putExtra("acknowledgedOn", "")
            intent.putExtra("acknowledgedBy", "")
            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }
        onBackNavigation()
    }

    override fun onDestroy() {
        // Stops the countdown so its ticks and onFinish no longer update views after the activity
        // is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
