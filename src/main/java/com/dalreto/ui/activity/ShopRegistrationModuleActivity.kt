/*
 * Hosts the shop registration fragment and confirms with the user before leaving. onCreate passes
 * the launching intent's SUBMIT_TYPE and REQUEST_KEY extras to the fragment and sets the footer
 * from stored language text. Activity results are forwarded to every attached fragment, so the
 * fragment receives results of the activities it started.
 */
package com.dalreto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.selrovik.helper.JSONHandler
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseActivity
import com.ralteto.showDialog
import com.galsalin.helpers.JSONHandler as CreatrixJSONHandler
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.ShopModuleActivityBinding
import com.dalreto.ui.ShopRegistrationModuleViewModel
import com.dalreto.ui.fragment.ShopRegistrationFragment

class ShopRegistrationModuleActivity :
    BaseActivity<ShopModuleActivityBinding, ShopRegistrationModuleViewModel>() {

    override fun onBackPressed() {
        // The activity finishes only from the dialog's confirm callback, so a single back press
        // does not leave the screen.
        showDialog({
            finish()
        },getString(R.string.sure_exit), R.drawable.ic_error_orange)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            val requestType = it.getStringExtra("SUBMIT_TYPE")
            // Either extra may be null if the intent lacks it, and the fragment receives it that
            // way.
            val requestKey = it.getStringExtra("REQUEST_KEY")
            supportFragmentManager.beginTransaction()
                .replace(R.id.shopContainer, ShopRegistrationFragment.newInstance(requestType,requestKey))
                .commit()
        }
        val footerText = findViewById<TextView>(R.id.footerText)
        footerText.text = getLanguage("MoroccoFooter")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to every attached fragment, so each one must check requestCode itself.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
    private fun getLanguage(key:String):String{
        // Parses the stored language JSON, takes its IMEISearchV2 object, and reads the key from
        // it. Any exception along the way, such as bad JSON or a missing object or key, gives an
        // empty string, so the footer is left blank rather than crashing.
        return try {
            CreatrixJSONHandler.getStringFromJSONObject(
                CreatrixJSONHandler.getJSONObjectFromJSONObject(
                    JSONHandler.convertStringToJSON(
                        SamsungIncentivePreferences(this@ShopRegistrationModuleActivity).laguageCoversation
                    ), "IMEISearchV2"
                ), key
            )
        }catch (e:Exception){
            ""
        }
    }
    override fun showProgress() {

    }

    override fun closeProgress() {

    }

    override fun getViewModel(): Class<ShopRegistrationModuleViewModel> =
        ShopRegistrationModuleViewModel::class.java

    override fun getBindingVariable(): Int = BR.viewModel


    override fun getLayoutId(): Int = R.layout.shop_module_activity

    override fun subscribeLiveData() {

    }
}
