/*
 * Hosts claim registration. On creation it reads the submit type, request key and promotion id
 * from the launching intent and shows a RegistrationFragment built from them in the claim
 * container. It then sets the footer from a localized string lookup. Back press asks for
 * confirmation first, and activity results are forwarded to every attached fragment. The progress
 * and LiveData hooks do nothing.
 */
package com.dalreto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.selrovik.helper.JSONHandler
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseActivity
import com.ralteto.showDialog
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.ActivityClaimRegistrationBinding
import com.dalreto.ui.ClaimRegistrationViewModel
import com.dalreto.ui.fragment.RegistrationFragment
import com.galsalin.helpers.JSONHandler as CreatrixJSONHandler

class ClaimRegistrationActivity : BaseActivity<ActivityClaimRegistrationBinding, ClaimRegistrationViewModel>() {

    override fun getViewModel() = ClaimRegistrationViewModel::class.java
    override fun getLayoutId() = R.layout.activity_claim_registration
    override fun getBindingVariable() = BR.viewModel
    override fun subscribeLiveData() {
    }

    override fun showProgress() {
    }

    override fun closeProgress() {
    }

    override fun onBackPressed() {
        // The lambda given to showDialog is what finishes the activity, so back press alone never
        // closes this screen.
        showDialog({ finish() },
            this.getString(R.string.sure_exit),
            R.drawable.ic_error_orange
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            // Missing extras come back as null and are passed to newInstance unchanged.
            val submitType = it.getStringExtra("SUBMIT_TYPE")
            val key = it.getStringExtra("REQUEST_KEY")
            val promoId = it.getStringExtra("PROMOTION_ID")
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.claimContainer,
                    RegistrationFragment.newInstance(submitType, key, promoId)
                )
                .commit()
        }
        (findViewById<TextView>(R.id.footerText)).setText(getLanguage("MoroccoFooter"))

    }

    /**
     * Parses the stored language string as JSON, takes its IMEISearchV2 object, then reads the
     * string under value. If any step throws, the exception is dropped and an empty string is
     * returned, which leaves the footer blank.
     */
    private fun getLanguage(value: String): String {
        var returnValue = ""
        try {
            returnValue = CreatrixJSONHandler.getStringFromJSONObject(
                CreatrixJSONHandler.getJSONObjectFromJSONObject(
                    JSONHandler.convertStringToJSON(
                        SamsungIncentivePreferences(this).laguageCoversation
                    ), "IMEISearchV2"
                ), value
            )
        } catch (e: Exception) {
        }

        return returnValue
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment in the manager gets the same request and result codes, so the hosted
        // registration fragment sees results of activities it started.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode ,data)
        }
    }



}
