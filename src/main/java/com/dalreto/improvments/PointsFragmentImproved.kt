/*
 * Specializes the parent points fragment with its own layout and builds its grid with
 * GridBuilder.buildGridImproved. After the parent inflates the view, it titles the toolbar with
 * the fragment's title and makes the navigation icon trigger the host's back press. When the host
 * is DashboardNew, that activity is told when the view is created and when the fragment is
 * destroyed.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.galsalin.Grid
import com.galsalin.GridBuilder
import com.selderio.PointsFragment
import com.selderio.R
import org.json.JSONObject

class PointsFragmentImproved : PointsFragment {
    constructor() : super()

    constructor(titleText: String) : super(titleText)

    override fun getLayout(): Int {
        return R.layout.pointsactivity_improved
    }

    override fun getGridBuilder(result: JSONObject): Grid {
        return GridBuilder.buildGridImproved(activity, result, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        // If the parent returns no view or the layout has no toolBar, toolbar setup is skipped.
        superView?.run {
            findViewById<Toolbar>(R.id.toolBar)?.apply {
                title = this@PointsFragmentImproved.title
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }
        return superView
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? DashboardNew)?.fragmentCreatedAction()
        // Turns on options menu callbacks for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? DashboardNew)?.fragmentDestroyAction(title ?: "")
    }
}
