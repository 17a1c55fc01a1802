package com.dalreto.ui.merch

import android.view.MenuItem
import android.view.SubMenu

interface OnMerchSearchListener {
    /**
     * query is never null: the dashboard sends "" for a cleared search.
     */
    fun query(query:String)
    fun searchCollapsed()
    fun createSubMenu(subMenu: SubMenu)
    fun onMenuItemClicked(item: MenuItem)
    fun searchExpanded()
}
