/*
 * Subclass of the price-protection report detail that supplies the improved layout and the
 * improved login screen class. It installs the layout's toolBar as the action bar and maps its up
 * arrow to a back press, leaving other menu items to the base.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.selderio.R
import com.selderio.vinuactivities.dashboardv2.InventoryPriceProtectionReportDetail

/**
 * Price-protection plan report detail (extras planCD, payoutId) with the improved layout and
 * toolbar; an expired session goes to LoginActivityImproved.
 */
class InventoryPriceProtectionReportDetailImproved : InventoryPriceProtectionReportDetail() {

    override fun getLayout(): Int = R.layout.activity_inventory_price_protection_report_detail_improved

    override fun getLoginActivityClass(): Class<*> = LoginActivityImproved::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.apply {
            // The pageTitle extra wins when the starting intent carries one; without it the
            // payout_details string is shown.
            title = intent.getStringExtra("pageTitle") ?: getString(R.string.payout_details)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
