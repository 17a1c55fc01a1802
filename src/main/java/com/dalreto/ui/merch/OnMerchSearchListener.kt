package com.dalreto.ui.merch

import android.view.MenuItem
import android.view.SubMenu

interface OnMerchSearchListener {
    /**
     * query may be null, but the view models' search() takes a non-null String.
     */
    fun query(query:String?)
    fun searchCollapsed()
    fun createSubMenu(subMenu: SubMenu?)
    fun onMenuItemClicked(item: MenuItem?)
    fun searchExpanded()
}
