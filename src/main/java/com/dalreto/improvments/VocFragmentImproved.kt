/*
 * Customizes the inherited VocFragment by supplying its own screen and list-row layouts and the
 * chat and register activity classes through overridden hooks. After the base view is inflated, it
 * sets the toolbar title and makes navigation call the activity's onBackPressed. When hosted by
 * DashboardNew, it reports creation and destruction to that activity, passing its title.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.selderio.R
import com.selderio.VocFragment

class VocFragmentImproved : VocFragment {

    constructor() {}

    constructor(titleText: String) : super(titleText)

    override fun getLayout(): Int {
        return R.layout.vocfragment_improved
    }

    override fun getVocAdapterLayout(): Int {
        return R.layout.voc_list_item_improved
    }

    override fun getVocChatActivity(): Class<*> {
        return  VocChatActivityImproved::class.java
    }

    override fun getVocRegisterActivity(): Class<*> {
        return VocRegisterActivityImproved::class.java
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? DashboardNew)?.run {
            fragmentCreatedAction()
        }

        setHasOptionsMenu(true)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null view from super skips the toolbar setup and is returned as is.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.findViewById<Toolbar>(R.id.toolBar)?.run {
            title = this@VocFragmentImproved.title
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? DashboardNew)?.run {
            // A null title is sent as an empty string.
            fragmentDestroyAction(this@VocFragmentImproved.title ?: "")
        }
    }
}
