/*
 * Fragment subclass of the offline IMEI list. It keeps both base constructors and returns the
 * improved layout. It titles the layout's toolBar and makes its arrow call the host's back press.
 * It also tells a DashboardNew host when its view is created and when it is destroyed.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.selderio.OfflineIMEIActivity
import com.selderio.R

/**
 * Offline IMEI list with the improved layout and toolbar, reporting its creation and destruction
 * to a DashboardNew host.
 */
class OfflineIMEIActivityImproved : OfflineIMEIActivity {
    constructor() : super()
    constructor(titleText: String) : super(titleText)

    override fun getLayout(): Int = R.layout.offlineimeiactivity_improved

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The toolbar is looked up in the view the base inflated; a null view or a layout without
        // toolBar skips this step.
        view?.findViewById<Toolbar>(R.id.toolBar)?.apply {
            title = this@OfflineIMEIActivityImproved.title
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? DashboardNew)?.fragmentCreatedAction()
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? DashboardNew)?.fragmentDestroyAction(title ?: "")
    }
}
