/*
 * Customizes the inherited sold-to-customer screen with its own layout, login activity and
 * improved form builder, then makes the toolbar the action bar. The toolbar title comes from the
 * "selectedTitle" intent extra, and tapping navigation calls onBackPressed.
 */
package com.dalreto.improvments

import androidx.appcompat.widget.Toolbar
import com.selrovik.helper.Utils
import com.galsalin.Form
import com.galsalin.FormBuilder
import com.selderio.R
import com.selderio.SoldToCustomerActivity
import org.json.JSONObject
import android.os.Bundle

class SoldToCustomerActivityImproved : SoldToCustomerActivity() {

    override fun getLayout(): Int {
        return R.layout.soldtocustomer_improved
    }
    override fun getLoginActivityUtils() {
        Utils.intentLoginActivity(this, LoginActivityImproved::class.java)

    }

    override fun getForms(result: JSONObject): Form {
        return FormBuilder.buildFormImproved(this, result, null)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is looked up only after super.onCreate, and assigning it to a non-null Toolbar
        // fails if toolBar is absent.
        val toolbar: Toolbar = findViewById(R.id.toolBar)
        if (intent != null) toolbar.title = intent.getStringExtra("selectedTitle")
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

    }


}
