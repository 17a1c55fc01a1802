/*
 * Customizes the inherited settings screen by supplying its own layout, form builder, list adapter
 * and login activity through the base class's override hooks. After the base view is inflated, it
 * sets the toolbar title and back navigation and shows a version label. When hosted by
 * DashboardNew, it notifies that activity after its view is created and again on destroy, passing
 * its title.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.selrovik.adapter.ContetPageAdapter
import com.selrovik.helper.Utils
import com.galsalin.Form
import com.galsalin.FormBuilder
import com.selderio.R
import com.selderio.SettingsFragment
import org.json.JSONArray
import org.json.JSONObject

class SettingsFragmentImproved : SettingsFragment {

    constructor() {}

    constructor(titleText: String) : super(titleText)


    /**
     * Forms are built with buildFormImproved from the given JSON, with null passed as the third
     * argument.
     */
    override fun getFormBuilder(obj: JSONObject): Form {
        return FormBuilder.buildFormImproved(activity, obj, null)
    }


    /**
     * This starts LoginActivityImproved through Utils, the same class that getLoginActivityClass
     * returns, so both routes reach one login screen.
     */
    override fun getLoginActivytUtils() {
        Utils.intentLoginActivity(activity, LoginActivityImproved::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.settingsfragment_improved
    }
    override fun getLoginActivityClass() = LoginActivityImproved::class.java
    /**
     * Every adapter uses the contentpage_improved row layout with the given data array and
     * language.
     */
    override fun getAdapter(dataArray: JSONArray, language: String): ContetPageAdapter {
        return ContetPageAdapter(activity, R.layout.contentpage_improved,
                dataArray, language
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base setup finishes before the host activity is notified.
        super.onViewCreated(view, savedInstanceState)

        (activity as? DashboardNew)?.run {
            fragmentCreatedAction()
        }

        setHasOptionsMenu(true)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // If super returns null, the toolbar and version setup is skipped and null is returned
        // unchanged.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.findViewById<Toolbar>(R.id.toolBar)?.run {
            title = this@SettingsFragmentImproved.title
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        view?.findViewById<AppCompatTextView>(R.id.versionName)?.run {
            // The version label is a fixed string, not read from the package.
            text = "V3.3.3"

        }


        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? DashboardNew)?.run {
            // A null title is sent as an empty string, so the host always gets a non-null value.
            fragmentDestroyAction(this@SettingsFragmentImproved.title ?: "")
        }
    }
}
