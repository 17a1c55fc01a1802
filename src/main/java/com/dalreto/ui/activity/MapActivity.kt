/*
 * Lets the user pick a point on a Google map and returns its coordinates to the caller as the
 * activity result. onCreate asks for location permission and starts the map loading. Once
 * permission is granted, each location update is saved to preferences and redraws the map through
 * onMapReady. onMapReady drops a marker at the saved point, and tapping the map moves the
 * selection. The back button and the menu items both close the screen through deliverResult, which
 * falls back to the saved coordinates if no point was ever set.
 */
package com.dalreto.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.MapViewActivityBinding
import com.selderio.vinuactivities.requestPermission
import com.dalreto.LocationUtility

class MapActivity : BaseActivity<MapViewActivityBinding, MapActivityViewModel>(),
    OnMapReadyCallback {
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.map_view_activity
    override fun getViewModel(): Class<MapActivityViewModel> = MapActivityViewModel::class.java

    private var locationUtility: LocationUtility? = null
    /**
     * Set only by onMapReady or by a map tap, so deliverResult checks isInitialized before reading
     * it.
     */
    private lateinit var selectedLtlng: LatLng
    private lateinit var samsungIncentivePreferences: SamsungIncentivePreferences
    /**
     * Stays null until getMapAsync calls back, so location updates that arrive earlier only update
     * preferences.
     */
    private var mMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs asynchronously, possibly before or after the first location fix.
        mapFragment.getMapAsync(this)
        samsungIncentivePreferences = SamsungIncentivePreferences(this)
        setSupportActionBar(viewBinding.toolBar)
        locationUtility = LocationUtility(this)
        requestPermission(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
                ,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            {
                // The lambda passed here finishes the activity whenever the location client
                // invokes it.
                locationUtility?.startLocationClient { finish() }
                locationUtility?.currentLocation?.observe(this,
                    Observer {
                        // Each fix is saved as latitude from first and longitude from second, and
                        // onMapReady reads it back from there. Re-running onMapReady clears the
                        // map and resets the selection to this fix, so a point the user tapped
                        // earlier is replaced.
                        samsungIncentivePreferences.latitude = it.first
                        samsungIncentivePreferences.longitude = it.second
                        mMap?.let { it1 -> onMapReady(it1) }
                    })
            },
            { showPermissionMessage();finish() },
            { showPermissionMessage();finish() })

    }

    private fun showPermissionMessage() {
        Toast.makeText(this, getString(R.string.please_allow_permission), Toast.LENGTH_SHORT)
            .show()
    }

    private fun shoGPSMessage() {
        Toast.makeText(this, getString(R.string.please_enable_gps), Toast.LENGTH_SHORT).show()
    }

    override fun subscribeLiveData() {

    }

    override fun showProgress() {

    }

    override fun closeProgress() {

    }


    override fun onDestroy() {
        super.onDestroy()

        // Detaches this activity's observers from the location stream it subscribed to in
        // onCreate.
        locationUtility?.currentLocation?.removeObservers(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only done, ends the activity with the current selection.
        when (item.itemId) {

            R.id.done -> deliverResult()
            else -> {
                deliverResult()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun deliverResult() {
        // Covers closing before the map was ready: the stored preference coordinates are returned
        // instead.
        if (!::selectedLtlng.isInitialized) {
            selectedLtlng = LatLng(
                samsungIncentivePreferences.latitude,
                samsungIncentivePreferences.longitude
            )
        }
        val resultIntent = Intent().apply {
            putExtra("LATITUDE", selectedLtlng.latitude)
            putExtra("LONGITUDE", selectedLtlng.longitude)
            // Echoes the caller's EXTRA_PARAM back unchanged, or null if the caller did not send
            // one, so the caller can match the result to its request.
            putExtra("EXTRA_PARAM", intent.getStringExtra("EXTRA_PARAM"))
        }
        // The result is always RESULT_OK, even when the user leaves with the back button.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Clears earlier markers, because this method runs again on every location update.
        googleMap.clear()
        selectedLtlng = LatLng(
            samsungIncentivePreferences.latitude,
            samsungIncentivePreferences.longitude
        )
        mMap?.addMarker(MarkerOptions().position(selectedLtlng).title("Current position"))
        // Zooms to level 15 around the saved point.
        mMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                selectedLtlng,
                15F
            )
        )
        // A tap replaces the marker and the selection but leaves the camera where it is.
        mMap?.setOnMapClickListener { p0 ->
            selectedLtlng = p0
            mMap?.clear()
            mMap?.addMarker(MarkerOptions().position(p0).title("Current position"))

        }
    }


    override fun onBackPressed() {
        deliverResult()
    }
}
