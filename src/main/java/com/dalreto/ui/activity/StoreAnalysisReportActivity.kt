/*
 * Hosts the store analysis report as two tabbed pages, month and week, in a ViewPager. onCreate
 * builds title and fragment pairs once and hands the same list to the pager adapter and to the tab
 * mediator. Because of that, each tab's label comes from the pair at the same index as its page.
 * The toolbar offers back navigation and a report_rotation action.
 */
package com.dalreto.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.ralteto.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.ActivityStoreAnalysisBinding
import com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisMonthNewFragment
import com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisWeeNewFragment

class StoreAnalysisReportActivity: BaseActivity<ActivityStoreAnalysisBinding,StoreAnalysisReportViewModel>() {



    /**
     * Order here is tab order: index 0 is the month page, index 1 the week page.
     */
    private fun buildFragment():ArrayList<Pair<String, Fragment>> {
        val list = arrayListOf<Pair<String, Fragment>>().apply {
            add(Pair(getString(R.string.month), StoreAnalysisMonthNewFragment.newInstance()))
            add(Pair(getString(R.string.week), StoreAnalysisWeeNewFragment.newInstance()))
        }
        return list
    }

    override fun getViewModel(): Class<StoreAnalysisReportViewModel> = StoreAnalysisReportViewModel::class.java

    override fun getBindingVariable(): Int =BR.viewModel

    override fun getLayoutId(): Int =R.layout.activity_store_analysis

    /**
     * Nothing is observed; each page fragment handles its own data.
     */
    override fun subscribeLiveData() {

    }

    override fun closeProgress() {
    }

    override fun showProgress() {
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById(R.id.toolBar))

        supportActionBar?.title = intent?.getStringExtra("pageTitle")

        val list= buildFragment()
        viewBinding.viewPager.adapter = ViewPagerFragmentAdapter(this, list)

        // attach must run after the pager's adapter is set, since TabLayoutMediator requires an
        // adapter when attaching.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = list[position].first
        }.attach()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean=when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            super.onOptionsItemSelected(item)
        }
        // Calls the inherited rotate() before returning the superclass result.
        R.id.report_rotation -> {
            rotate()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
    }
}
