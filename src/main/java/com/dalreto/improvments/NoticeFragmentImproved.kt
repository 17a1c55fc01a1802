/*
 * Adapts the base notice fragment to the improved screens. It supplies improved layouts for the
 * list and for its adapter rows, along with the improved detail activity. The toolbar gets the
 * fragment title and a back action when the view has R.id.toolBar. A DashboardNew host is notified
 * after the view is created and again on destroy, with the title or an empty string.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.selderio.NoticeFragment
import com.selderio.R

class NoticeFragmentImproved : NoticeFragment {
    constructor() : super()
    constructor(titleText: String) : super(titleText)


    override fun getNoticeAdapterLayout(): Int {
        return R.layout.noticeadapter_improved
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val dn = this.activity as? DashboardNew
        dn?.fragmentCreatedAction()

    }

    override fun getLayout(): Int {
        return R.layout.notice_activity_improved
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class builds the view. Toolbar setup is skipped when the view or the toolbar is
        // null.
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

    /**
     * Gives the base fragment the improved detail activity class to use.
     */
    override fun getDetailsActivity(): Class<*>? {
        return  DetailNoticeActivityImproved::class.java
    }
}
