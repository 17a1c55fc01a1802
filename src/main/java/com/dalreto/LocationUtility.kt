package com.dalreto

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selderio.R

/**
 * Location client of the screens that need the device position (form GPS fields, IMEI
 * registration, merchandiser visits, map picker).
 *
 * [startLocationClient] first makes sure the GPS provider is on: when it is off the user is asked
 * to switch it on in the system location settings; coming back with GPS on counts as success,
 * otherwise [onDenied][startLocationClient] runs. Once GPS is on, location updates start and every
 * fix is posted to [currentLocation] as (latitude, longitude). Updates pause while the activity
 * is stopped. The location permission must have been granted by the caller.
 */
class LocationUtility(private val activity: FragmentActivity?) : DefaultLifecycleObserver {

    companion object {
        const val REQUEST_CHECK_SETTINGS = 1091
        private const val MIN_TIME_MS = 10_000L
        private const val MIN_DISTANCE_M = 10f
    }

    private val location = MutableLiveData<Pair<Double, Double>>()

    /**
     * The latest fix as (latitude, longitude).
     */
    val currentLocation: LiveData<Pair<Double, Double>>
        get() = location

    private var onReady: (() -> Unit)? = null
    private var onSuccess: () -> Unit = {}
    private var onDenied: () -> Unit = {}

    private var awaitingSettings = false
    private var requested = false
    private var updating = false

    private val locationManager: LocationManager?
        get() = activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private val listener = object : LocationListener {
        override fun onLocationChanged(fix: Location) {
            location.value = Pair(fix.latitude, fix.longitude)
        }

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    init {
        activity?.lifecycle?.addObserver(this)
    }

    /**
     * Starts location updates once GPS is on. [onReady] and [onSuccess] run when the client is
     * running (at once when GPS is already on, else after the user switched it on);
     * [onDenied] runs when the user leaves GPS off.
     */
    fun startLocationClient(
        onReady: (() -> Unit)? = null,
        onSuccess: () -> Unit = {},
        onDenied: () -> Unit = {}
    ) {
        this.onReady = onReady
        this.onSuccess = onSuccess
        this.onDenied = onDenied
        requested = true
        if (isGpsEnabled()) {
            clientReady()
        } else {
            askToEnableGps()
        }
    }

    /**
     * To be called from the host's onActivityResult: handles the return from the location
     * settings screen.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            settingsClosed()
        }
    }

    fun stopLocationClient() {
        requested = false
        stopUpdates()
    }

    override fun onResume(owner: LifecycleOwner) {
        // The settings screen gives no result of its own: on the way back the GPS state decides.
        settingsClosed()
    }

    override fun onStart(owner: LifecycleOwner) {
        if (requested && !awaitingSettings && isGpsEnabled()) startUpdates()
    }

    override fun onStop(owner: LifecycleOwner) {
        stopUpdates()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopLocationClient()
        owner.lifecycle.removeObserver(this)
    }

    private fun settingsClosed() {
        if (!awaitingSettings) return
        awaitingSettings = false
        if (isGpsEnabled()) {
            clientReady()
        } else {
            onDenied()
        }
    }

    private fun clientReady() {
        startUpdates()
        onReady?.invoke()
        onSuccess()
    }

    private fun isGpsEnabled(): Boolean =
        locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

    private fun askToEnableGps() {
        val host = activity
        if (host == null || host.isFinishing) {
            onDenied()
            return
        }
        AlertDialog.Builder(host)
            .setMessage(R.string.please_enable_gps)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                awaitingSettings = true
                try {
                    @Suppress("DEPRECATION")
                    host.startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        REQUEST_CHECK_SETTINGS
                    )
                } catch (e: ActivityNotFoundException) {
                    awaitingSettings = false
                    onDenied()
                }
            }
            .setNegativeButton(R.string.cancel) { _, _ -> onDenied() }
            .show()
    }

    @SuppressLint("MissingPermission")
    private fun startUpdates() {
        if (updating) return
        val manager = locationManager ?: return
        try {
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { manager.isProviderEnabled(it) }
            providers.mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { location.value = Pair(it.latitude, it.longitude) }
            providers.forEach {
                manager.requestLocationUpdates(it, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper())
            }
            updating = providers.isNotEmpty()
        } catch (e: SecurityException) {
            // No location permission: nothing to observe.
            updating = false
        }
    }

    private fun stopUpdates() {
        if (!updating) return
        locationManager?.removeUpdates(listener)
        updating = false
    }
}
