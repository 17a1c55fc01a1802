/*
 * Specializes the parent payout search screen with its own layout, login and detail screen
 * classes, and a payout list adapter built with a specific item layout. The date hooks describe a
 * window that ends at the given or current date and starts twelve months earlier, both as month
 * and year numbers and as "MMM yyyy" labels. The toolbar title comes from the "pageTitle" intent
 * extra. The options menu's search view sends each text change to the filter of
 * adapterPayoutsearch. Back navigation only finishes the activity.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralteto.toCalendar
import com.ralteto.utils.Dates
import com.ralteto.utils.Duration
import com.ralteto.utils.minus
import com.ralteto.utils.toString
import com.selderio.R
import com.selderio.vinuactivities.dashboardv2.PayoutSearchActivity
import com.ralronor.adapters.dashboardV2.payoutSearch.Adapter_payoutSearch
import java.util.Calendar

class PayoutSearchActivityImproved : PayoutSearchActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_payout_search_improved
    }

    /**
     * Does not call super.onBackPressed, so any back handling in the parent is skipped and the
     * activity just finishes.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getLoginActivityClass(): Class<*> {
        return LoginActivityImproved::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.apply {
           // If the "pageTitle" extra is missing, the title is set to an empty string instead of
           // null.
           title = intent.getStringExtra("pageTitle") ?: ""
        }
    }

    override fun getEndMonth(instance: Calendar): Int {
        // MONTH is zero-based, so +1 gives 1..12.
        return instance.time.toCalendar().get(Calendar.MONTH) + 1
    }

    override fun getEndYear(instance: Calendar): Int {
        return instance.time.toCalendar().get(Calendar.YEAR)
    }

    override fun getStartMonth(instance: Calendar): Int {
        // No +1 here, so the start month stays zero-based (0..11). It uses the same 12-month
        // offset as getImprovedDateStartDate, so change both together.
        return instance.time.minus(Duration(Calendar.MONTH, 12)).toCalendar().get(Calendar.MONTH)
    }

    override fun getStartYear(instance: Calendar): Int {
        // Subtracts twelve months before reading the year, so an instance in March of year Y gives
        // start year Y-1.
        return instance.time.minus(Duration(Calendar.MONTH, 12)).toCalendar().get(Calendar.YEAR)
    }

    override fun mainpulateEndDate(selectedMonth: Int, selectedYear: Int) {

    }

    override fun getImprovedDateEndDate(): String {
        // Builds the end label from today's date as an abbreviated month and a four-digit year.
        return (Dates.today).toString("MMM yyyy")
    }

    override fun getImprovedDateStartDate(): String {
        // Uses the same twelve-month offset as getStartMonth and getStartYear, so the label
        // matches the numeric start.
        return (Dates.today).minus(Duration(Calendar.MONTH, 12)).toString("MMM yyyy")
    }


    override fun getDetailActivity(): Class<*> {
        return PayoutDetailActivityImproved::class.java
    }

    override fun getPayoutAdapter(): Adapter_payoutSearch {
        // The adapter starts with an empty list. preferences must already be non-null here,
        // because !! throws otherwise.
        return Adapter_payoutSearchImproved(ArrayList(0), this, preferences!!, this, this, R.layout.item_payout_israel_improved)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search, menu)
        val searchItem = menu.findItem(R.id.action_search)

        val search = searchItem?.actionView as? androidx.appcompat.widget.SearchView
        search?.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to the SearchView, since filtering
                // already runs on every text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // If there is no adapter or filter yet, the null-safe calls skip filtering.
                adapterPayoutsearch?.filter?.filter(newText)
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow goes through onBackPressed, and the item is still passed on to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
