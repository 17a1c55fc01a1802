/*
 * Subclass of the base change-password screen that swaps in the improved layout and form builder,
 * then installs the layout's toolBar as the action bar with an up arrow. The arrow is handled as a
 * back press, and every other menu item falls through to the base.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.galsalin.Form
import com.galsalin.FormBuilder
import com.selderio.ChangePasswordActivity
import com.selderio.R
import org.json.JSONObject

/**
 * Change-password screen with the improved form and layout.
 */
class ChangePasswordActivityImproved : ChangePasswordActivity() {

    override fun getLayout(): Int = R.layout.changepassword_improved

    override fun getFormBuilder(formData: JSONObject): Form = FormBuilder.buildFormImproved(this, formData, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.apply {
            // Copies the activity title onto the action bar as it stands after the base onCreate
            // has run.
            title = this@ChangePasswordActivityImproved.title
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
