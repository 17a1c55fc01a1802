/*
 * Hosts the merch dashboard: a toolbar titled from the pageTitle extra and a pager with three tab
 * fragments. The options menu adds a collapsible search and a filter item. Expanding search hides
 * the tabs and locks paging, collapsing restores them, and each text change goes to the registered
 * OnMerchSearchListener. Filter submenu choices and other menu clicks are also forwarded to that
 * listener. The listener is nullable, so every callback is skipped while none is set.
 */
package com.dalreto.ui.merch

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.ralteto.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.ActivityMerchDashboardBinding
import com.dalreto.ui.activity.ViewPagerFragmentAdapter

class MerchDashboardActivity :
    BaseActivity<ActivityMerchDashboardBinding, MerchDashboardActivityViewModel>() {

    /**
     * Search menu item, kept so the filter item can collapse it; it is null until the menu is
     * created.
     */
    private var findItem: MenuItem? = null
    private lateinit var searchView: SearchView
    var listener: OnMerchSearchListener? = null

    override fun subscribeLiveData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(viewBinding.toolBar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // A missing extra gives an empty title rather than the default label.
            val pageTitle = intent?.getStringExtra("pageTitle") ?: ""
            actionBar.title = pageTitle
        }
        val arrayList = buildFragment()
        viewBinding.viewPager.adapter = ViewPagerFragmentAdapter(this, arrayList)
        // Each tab label comes from the pair at the same index, so tab order follows
        // buildFragment.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = arrayList[position].first
        }.attach()
    }

    override fun showProgress() {
    }

    override fun closeProgress() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.mainFilter -> {
                // Picking the filter item ends any search and restores tabs and swiping, matching
                // the collapse handler.
                findItem?.collapseActionView()
                listener?.searchCollapsed()
                viewBinding.tabLayout.visibility = View.VISIBLE
                viewBinding.viewPager.isUserInputEnabled = true
            }
            else -> {
                listener?.onMenuItemClicked(item)
            }
        }


        return super.onOptionsItemSelected(item)
    }

    /**
     * The order here is request, schedule, visited, and it sets both page and tab positions.
     */
    private fun buildFragment(): java.util.ArrayList<Pair<String, Fragment>> {
        val list = java.util.ArrayList<Pair<String, Fragment>>()
        list.add(Pair(getString(R.string.request), MerchRequestFragment.newInstance()))
        list.add(Pair(getString(R.string.schedule), MerchToApprovedFragment.newInstance()))
        list.add(Pair(getString(R.string.visited), MerchApprovedFragment.newInstance()))
        return list
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_merch_dashboard
    }

    override fun getViewModel(): Class<MerchDashboardActivityViewModel> {
        return MerchDashboardActivityViewModel::class.java
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.merch_screen_search, menu)
        findItem = menu.findItem(R.id.action_search)
        val item = menu.findItem(R.id.mainFilter)
        val subMenu = item?.subMenu
        // The listener only fills the submenu if it is already registered when the menu is
        // created.
        if (subMenu != null) {
            listener?.createSubMenu(subMenu)
        }
        searchView = findItem?.actionView as SearchView
        findItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                viewBinding.tabLayout.visibility = View.GONE
                viewBinding.viewPager.isUserInputEnabled = false
                listener?.searchExpanded()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                viewBinding.tabLayout.visibility = View.VISIBLE
                viewBinding.viewPager.isUserInputEnabled = true
                listener?.searchCollapsed()
                return true
            }

        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Filtering runs on every change, and submit does nothing more. A null text is passed
            // on as an empty query.
            override fun onQueryTextChange(newText: String?): Boolean {
                listener?.query(newText ?: "")
                return true
            }

        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Closes the screen directly, and the home button goes through the same path.
        finish()
    }

    fun setOnMerchSearchListener(onListener: OnMerchSearchListener?) {
        listener = onListener
    }
}
