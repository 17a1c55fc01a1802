/*
 * Adapts the base profile fragment to the improved screens. It supplies the improved
 * change-password activity, grid builder and layout, and it sets up the toolbar. When the host is
 * DashboardNew, the host is told once after the view is created and again on destroy. The destroy
 * call passes the fragment title, or an empty string if the title is null. A host of any other
 * type is not notified, because the safe cast yields null.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.galsalin.Grid
import com.galsalin.GridBuilder
import com.selderio.MyProfileFragment
import com.selderio.R
import org.json.JSONObject

class MyProfileFragmentImproved : MyProfileFragment {
    constructor() : super()
    constructor(titleText: String) : super(titleText)

    override fun getChangePasswordActivityClass(): Class<*>? {
        return ChangePasswordActivityImproved::class.java;
    }


    override fun getGridBuilder(result: JSONObject): Grid {
        return GridBuilder.buildGridImproved(activity, result, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dn = this.activity as? DashboardNew
        dn?.fragmentCreatedAction()

        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.myprofile_improved
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Toolbar setup needs the base view to contain R.id.toolBar. If either the view or the
        // toolbar is missing, the view is returned unchanged. The navigation icon goes back
        // through the activity.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            val toolBar = view.findViewById<Toolbar>(R.id.toolBar)
            if (toolBar != null) {
                toolBar.setTitle(this.title)
                toolBar.setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }

        }
        return view;
    }

    override fun onDestroy() {
        super.onDestroy()
        val dn = this.activity as? DashboardNew
        if (dn != null) {
            dn?.fragmentDestroyAction(this.title ?: "")
        }
    }
}
