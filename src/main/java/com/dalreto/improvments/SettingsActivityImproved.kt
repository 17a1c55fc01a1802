/*
 * A settings screen that reuses the base settings activity but supplies its own layout, form
 * builder, content-page layout and login target. After the base onCreate runs, it installs the
 * toolbar as the action bar and fills in the version label.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import com.selrovik.adapter.ContetPageAdapter
import com.galsalin.Form
import com.galsalin.FormBuilder
import com.selderio.R
import com.selderio.SettingsActivity
import org.json.JSONArray
import org.json.JSONObject

class SettingsActivityImproved : SettingsActivity() {
    override fun getFormBuilder(result: JSONObject): Form {
        return FormBuilder.buildFormImproved(this, result, null)
    }

    override fun getContentAdapter(
        dataArray: JSONArray,
        language: String
    ): ContetPageAdapter {
        // Built with the application context and the improved content-page layout.
        return ContetPageAdapter(applicationContext, R.layout.contentpage_improved,
            dataArray, language)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolBar))
        // The label is set only if the layout contains a versionName view.
        findViewById<AppCompatTextView>(R.id.versionName)?.text = "V3.3.3"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button triggers back navigation, and the item is still passed to the base
            // handler afterwards.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayout(): Int {
        return R.layout.settings_improved
    }

    override fun getLoginActivityClass(): Class<*> {
        return LoginActivityImproved::class.java
    }
}
