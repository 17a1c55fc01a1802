/*
 * Dashboard fragment variant that swaps in the improved layout and builds its grid from the JSON
 * result through GridBuilder.buildGridImproved, passing the host activity.
 */
package com.syberex

import com.galsalin.Grid
import com.galsalin.GridBuilder
import com.selderio.DashboardFragment
import com.selderio.R
import org.json.JSONObject

class SGEDashboardFragmentImproved : DashboardFragment {

    constructor() : super()

    constructor(titleText : String) : super(titleText)

    override fun getLayout(): Int {
        return R.layout.dashboardfragment_improved
    }

    override fun buildGrid(result: JSONObject): Grid {
        return GridBuilder.buildGridImproved(activity, result, null)
    }
}
