/*
 * Swaps in alternate layouts and adapter subclasses for the price-protection screen by overriding
 * the superclass's factory hooks, and adds a toolbar and location capture. getSelectedPlanId reads
 * from the adapter built in getAdapters, so that hook must have run first. onCreate asks for fine
 * and coarse location. When permission is granted it starts the location client and copies each
 * location update into preferences. When it is refused it shows a toast and goes back. onDestroy
 * detaches that observer, and onActivityResult hands results to the location utility before the
 * superclass sees them.
 */
package com.dalreto.improvments

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.ralteto.BindingAdapter
import com.selderio.R
import com.selderio.vinuactivities.morocco.InventoryPriceProtection
import com.selderio.vinuactivities.requestPermission
import com.dalreto.LocationUtility
import com.dalreto.ui.LocationRationDialog
import com.ralronor.adapters.CustomAdapter_imeiList
import com.ralronor.adapters.CustomAdapter_photoList
import com.ralronor.adapters.inventoryPriceProtectionAdapters.CustomAdapter_priceProtectionPlans

class InventoryPriceProtectionImproved : InventoryPriceProtection() {
    /**
     * Shown or hidden only through the adapter's showEmptyLayout callback; it stays null if the
     * layout has no emptyItem view, and the callback then does nothing.
     */
    var emptyItem: View? = null
    private lateinit var planListAdapter: CustomAdapter_priceProtectionPlansImproved
    private lateinit var locationUtility: LocationUtility
    private var toolbar: Toolbar? = null



    override fun getLoginActivityClass(): Class<*> {
       return LoginActivityImproved::class.java
    }


    override fun getAdapters(): CustomAdapter_priceProtectionPlans {
        // Fetched before the adapter is built so the anonymous subclass below can toggle it.
        emptyItem = findViewById(R.id.emptyItem)
        // Starts with an empty list; the override routes the adapter's empty-state signal to
        // emptyItem's visibility.
        planListAdapter = object : CustomAdapter_priceProtectionPlansImproved(
            ArrayList(0), this, R.layout.cardview_price_protection_plan_imporved
        ) {
            override fun showEmptyLayout(isVisible: Boolean) {
                emptyItem?.let {
                    BindingAdapter.setConditionVisibility(it, isVisible)
                }
            }
        }
        return planListAdapter
    }


    override fun getSelectedPlanId(): String {
        // planListAdapter is lateinit, so calling this before getAdapters has assigned it throws
        // UninitializedPropertyAccessException.
        return planListAdapter.selectedItem.plancd
    }

    override fun getImaeListAdapter(
        imeiCount: TextView,
        invPriceProtectionIMEITotalCount: String?
    ): CustomAdapter_imeiList {
        return CustomAdapter_imeiListImproved(
            ArrayList(0), this, imeiCount, invPriceProtectionIMEITotalCount ?: "", R.layout.imei_list_layout_improved
        )
    }

    override fun getImageUploadAdapter(): CustomAdapter_photoList {
        return CustomAdapter_photoListImproved(ArrayList(0), this, R.layout.photo_list_modal_improved)
    }

    /**
     * Photo, IMEI scan and save sections always share the same visibility.
     */
    override fun showItems(shouldShow: Boolean) {
        BindingAdapter.setConditionVisibility(photoLayout, shouldShow)
        BindingAdapter.setConditionVisibility(imeiScanLayout, shouldShow)
        BindingAdapter.setConditionVisibility(saveButton, shouldShow)
    }


    override fun getExiteDialogLayout(): Int {
        return R.layout.back_confirmation_dialog_improved
    }

    override fun getLayout(): Int {
        return R.layout.activity_inventory_price_protection_imporved
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home/up button goes through onBackPressed instead of finishing directly; the
                // event is still passed to the superclass afterwards.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = findViewById(R.id.toolBar)
        // If the "pageTitle" extra is absent, getStringExtra yields null and the toolbar title is
        // set to null.
        intent?.let {
            toolbar?.title = it.getStringExtra("pageTitle")
        }


        setSupportActionBar(toolbar)
        locationUtility = LocationUtility(this)
        // Callbacks in order: granted, two refusal paths that both toast and go back, and a
        // rationale case that shows a dialog.
        this.requestPermission(
            arrayOf(
                ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION
            ), {
                // The lambda makes the screen go back whenever the location client invokes it.
                locationUtility.startLocationClient { onBackPressed() }
                // Each emission is a pair: first is saved as latitude, second as longitude.
                locationUtility.currentLocation.observe(this, {
                    preferences.setLatitude(it.first)
                    preferences.setLongitude(it.second)
                })

            }, {
                showPermissionMessage()
                onBackPressed()
            }, {
                showPermissionMessage()
                onBackPressed()
            }, {
                LocationRationDialog(object : LocationRationDialog.OnRationDialogClick {
                    override fun onRationClick() {
                        // The pending request resumes only when the rationale dialog is clicked; a
                        // null request object means nothing is resumed.
                        it?.continuePermissionRequest()
                    }
                }).show(supportFragmentManager, "RationalDialog")

            })


    }

    private fun showPermissionMessage() {
        Toast.makeText(
            this, getString(R.string.please_allow_permission), Toast.LENGTH_SHORT
        ).show()
    }

    private fun shoGPSMessage() {
        Toast.makeText(this, getString(R.string.please_enable_gps), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer registered with this activity as lifecycle owner, including the
        // one added in onCreate.
        locationUtility.currentLocation.removeObservers(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The location utility sees the result before the superclass.
        locationUtility.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
