/*
 * Forgot-password screen that plugs its own form builder, layout and login and home targets into
 * the inherited activity. It also sets up a toolbar and handles the Up button.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.selrovik.helper.Utils
import com.galsalin.Form
import com.galsalin.FormBuilder
import com.selderio.ForgotPasswordActivity
import com.selderio.R
import com.selderio.SplashScreenActivity
import org.json.JSONObject

class ForgotPasswordActivityImproved : ForgotPasswordActivity() {
    override fun getFormBuilder(result: JSONObject): Form = FormBuilder.buildFormImproved(this,result,null)

    override fun getLayout(): Int = R.layout.forgot_password_improved

    override fun getHomeScreenActivityUtils() {
        Utils.intentHomeScreen(this,SplashScreenActivity::class.java)
    }

    override fun getLoginActivityClass(): Class<*>? {
        return LoginActivityImproved::class.java
    }

    override fun getLoginUtilsActivity() {
        Utils.intentLoginActivity(this,LoginActivityImproved::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        setSupportActionBar(toolbar)
        // The toolbar title is copied from title_text after super.onCreate has run.
        supportActionBar?.title = title_text.text
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The Up arrow acts like Back; the base implementation still handles every item
        // afterwards.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

}
