package com.ralronor.utils;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

/**
 * Started service that reports the device location. On every start it broadcasts the last known
 * fix (if any) and then each new fix from the GPS and network providers, as an Intent with action
 * str_receiver and String extras "latutide" (sic, the receivers read that spelling) and
 * "longitude". Callers check the location permission before starting it.
 */
public class GoogleService extends Service implements LocationListener {

    private static final String TAG = "GoogleService";
    public static String str_receiver = "com.ralronor.utils.GoogleService.receiver";

    /** Minimum time (ms) and distance (m) between two updates. */
    private static final long MIN_TIME = 5000;
    private static final float MIN_DISTANCE = 0;

    private LocationManager locationManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (locationManager != null) {
            Location lastLocation = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (lastLocation == null || location.getTime() > lastLocation.getTime())) {
                    lastLocation = location;
                }
                locationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, this, Looper.getMainLooper());
            }
            if (lastLocation != null) {
                sendLocation(lastLocation);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    private void sendLocation(Location location) {
        Log.d(TAG, "Location: " + location.getLatitude() + ", " + location.getLongitude());
        Intent intent = new Intent(str_receiver);
        intent.setPackage(getPackageName());
        intent.putExtra("latutide", String.valueOf(location.getLatitude()));
        intent.putExtra("longitude", String.valueOf(location.getLongitude()));
        // the fix itself, so a receiver sees whether it came from a mock provider
        intent.putExtra("location", location);
        sendBroadcast(intent);
    }

    @Override
    public void onLocationChanged(Location location) {
        sendLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
