package com.dalreto.improvments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.selderio.EarningFragment
import com.selderio.R

/**
 * Earnings list with the improved layouts and toolbar, reporting its creation and destruction to
 * a DashboardNew host.
 */
class EarningFragmentImproved : EarningFragment {
    constructor() : super()
    constructor(titleText: String) : super(titleText)

    override fun getLayout(): Int = R.layout.list_activity_improved

    override fun getAdapterLayout(): Int = R.layout.list_item_with_child_improved

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The toolbar shows the title the base read from the arguments; its arrow goes back.
        view?.findViewById<Toolbar>(R.id.toolBar)?.apply {
            title = this@EarningFragmentImproved.title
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
