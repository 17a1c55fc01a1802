/*
 * Customises the price-protection report list with its own layout, row adapter, default date range
 * and empty-state view. The date hooks fill the caller's Calendar objects and return the matching
 * "dd/MM/yyyy" strings, covering six months back to today. manipulateItems shows or hides the
 * empty layout for each data set it receives. A search action in the menu passes every text change
 * to the adapter's filter.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.utils.Dates
import com.ralteto.utils.Duration
import com.ralteto.utils.minus
import com.ralteto.utils.toString
import com.selderio.R
import com.selderio.vinuactivities.dashboardv2.InventoryPriceProtectionReportList
import com.ralronor.adapters.dashboardV2.ippReportAdapters.Adapter_IPPReportList
import com.ralronor.modals.dashboardV2.ippReportModels.ippReportListModels.IPPReportListDatum
import java.util.Calendar

class InventoryPriceProtectionReportListImproved : InventoryPriceProtectionReportList() {


    override fun getLoginActivityClass(): Class<*> {
        return LoginActivityImproved::class.java
    }

    /**
     * Assigned in onCreate; until then manipulateItems has no view to change.
     */
    private var emptyLayout: RelativeLayout? = null

    override fun getLayout(): Int {
        return R.layout.activity_inventory_price_protection_report_list_improved
    }

    /**
     * Writes the start instant into startDateCal and returns the same day, six calendar months
     * before today, formatted as day/month/four-digit year.
     */
    override fun getStartDateImproved(startDateCal: Calendar): String {
        val startDate = Dates.today.minus(Duration(Calendar.MONTH, 6))
        startDateCal.time = startDate
        return Dates.today.minus(Duration(Calendar.MONTH, 6)).toString("dd/MM/yyyy")
    }


    /**
     * The range ends today; the calendar and the returned string describe the same day.
     */
    override fun getEndDateImproved(endDateCal: Calendar): String {
        val endDate = Dates.today
        endDateCal.time = endDate
        return Dates.today.toString("dd/MM/yyyy")
    }

    /**
     * Empty, so calls with an offset, month and year have no effect here.
     */
    override fun getImprovedLogic(offset: Int, month: Int, year: Int) {
    }

    /**
     * A null list and an empty list both show the empty layout; any item hides it.
     */
    override fun manipulateItems(data: List<IPPReportListDatum>?) {
        if (data.isNullOrEmpty()) {
            emptyLayout?.visibility = View.VISIBLE
        } else {
            emptyLayout?.visibility = View.GONE
        }
    }


    override fun getIPPLIstAdapter(preferences: SamsungIncentivePreferences): Adapter_IPPReportList {
        return Adapter_IPPReportListImproved(
            ArrayList(0), this, preferences, R.layout.ipp_report_list_item_improved
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById(R.id.toolBar))

        // A missing "pageTitle" extra gives an empty title rather than null.
        supportActionBar?.title = intent.getStringExtra("pageTitle") ?: ""

        emptyLayout = findViewById(R.id.emptyLayout)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater
            .inflate(R.menu.search, menu)
        // A safe cast: if the item is missing or its action view is not a SearchView, no listener
        // is attached.
        val searchView: SearchView? = menu.findItem(R.id.action_search)?.actionView as? SearchView
        searchView?.let {
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit handling to the SearchView's default
                    // behaviour.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Filtering happens on every keystroke; if the adapter or its filter is null,
                    // nothing is filtered.
                    adapter_ippReportList?.filter?.filter(newText)
                    return false
                }
            })
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation goes through onBackPressed, and the event still reaches the
                // superclass.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
