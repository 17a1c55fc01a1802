/*
 * Overrides the layout, form builder, chat activity class and login redirect of the base
 * registration screen with their improved counterparts. It then installs the layout's toolBar as
 * the action bar, and its up arrow is turned into a back press.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galsalin.Form
import com.galsalin.FormBuilder
import com.selderio.R
import com.selderio.VocRegisterActivity
import com.selrovik.helper.Utils
import org.json.JSONObject

/**
 * VOC registration with the improved form and layout; it continues to the improved chat and
 * sends an expired session to LoginActivityImproved.
 */
class VocRegisterActivityImproved : VocRegisterActivity() {

    override fun getLayout(): Int = R.layout.vocregister_improved

    override fun getFormBuilder(vocRegisterForm: JSONObject): Form = FormBuilder.buildFormImproved(this, vocRegisterForm, null)

    override fun getVocChatActivity(): Class<*> = VocChatActivityImproved::class.java

    /**
     * Unlike the other overrides, this one performs the redirect itself instead of returning a
     * class.
     */
    override fun getLoginActivityUtil() {
        Utils.intentLoginActivity(this, LoginActivityImproved::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.apply {
            // The action bar takes its title from the title_text view's text as it stands once the
            // base onCreate has finished.
            title = findViewById<TextView>(R.id.title_text).text
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
