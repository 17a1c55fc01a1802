/*
 * Reads the device position from the last fixes the network and GPS providers already hold; it
 * never asks for new updates. The constructor calls getLocation once, and later calls refresh the
 * cached location, latitude, longitude and canGetLocation. The getters re-read the stored Location
 * and keep their old values when no fix exists.
 */
package com.selrovik.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Device position for IMEI registrations: the most recent fix known to the network or GPS
 * provider. canGetLocation() is true when location permission is granted and a provider is on;
 * latitude and longitude read 0 while no fix is known.
 */
public class GPSTracker {

    private final Context mContext;
    /**
     * Stays false until getLocation finds a granted permission and an enabled provider.
     */
    private boolean canGetLocation = false;
    private Location location;
    /**
     * These hold 0.0 until a fix arrives and keep the last known values when a later call finds
     * none.
     */
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    public Location getLocation() {
        try {
            if (mContext == null) {
                return null;
            }
            boolean fine = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean coarse = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            // Without either permission the method returns null but leaves any earlier stored
            // location, which the getters still read.
            if (!fine && !coarse) {
                canGetLocation = false;
                return null;
            }
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return null;
            }
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // True as soon as one provider is enabled, even when neither holds a fix.
            canGetLocation = isGPSEnabled || isNetworkEnabled;
            if (isNetworkEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // GPS is read only with fine permission; a coarse-only grant uses the network fix
            // alone.
            if (isGPSEnabled && fine) {
                Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // The newer fix wins, and GPS wins ties; for example, network and GPS fixes both
                // taken at time 1000 leave the GPS one.
                if (gpsLocation != null && (location == null || gpsLocation.getTime() >= location.getTime())) {
                    location = gpsLocation;
                }
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (SecurityException e) {
            // A revoked permission marks location as unavailable, and the method still returns
            // whatever was stored before.
            canGetLocation = false;
        }
        return location;
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        // Uses the stored fix only; getLocation must be called again for a newer one.
        if (location != null) {
            latitude = location.getLatitude();
        }
        return latitude;
    }

    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }
        return longitude;
    }
}
