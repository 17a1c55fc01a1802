/*
 * Specializes the parent price list screen with its own layout, an earnings adapter that starts
 * empty, and a toolbar title taken from the "pageTitle" extra. A response counts as valid only
 * when its price list has at least one row. doValidationLayout passes that flag to
 * BindingAdapter.setConditionVisibility on emptyLayout. The toolbar home button goes to
 * onBackPressed.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.ralteto.BindingAdapter
import com.selderio.R
import com.selderio.vinuactivities.dashboardv2.PriceListActivity
import com.ralronor.adapters.dashboardV2.Adapter_earningTable
import com.ralronor.modals.dashboardV2.priceListModels.PriceListResponse

class PriceListActivityImproved : PriceListActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_price_list_improved
    }

    /**
     * Stays null until onCreate finds the view, so any doValidationLayout call made before then
     * does nothing.
     */
    private var emptyLayout : LinearLayout? =  null

    override fun getEarningTableAdapter(): Adapter_earningTable? {
        return AdapterEarningsImproved(ArrayList(0), this, preferences)
    }

    override fun doValidationLayout(value: Boolean) {
        emptyLayout?.let { BindingAdapter.setConditionVisibility(it, value) }
    }

    override fun getValidation(priceListResponse: PriceListResponse?): Boolean {
        // A null response, price list or row list counts as zero rows and gives false. For
        // example, 3 rows gives true.
        return (priceListResponse?.priceList?.rows?.size ?: 0) > 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.apply {
            this.title = intent?.getStringExtra("pageTitle") ?: ""
        }
        // This runs after super.onCreate, so any validation the parent triggers while it is
        // creating the activity finds no layout.
        emptyLayout = findViewById(R.id.emptyLayout)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is still passed on to super after the back press.
        if(item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
