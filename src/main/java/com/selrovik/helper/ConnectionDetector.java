/*
 * Reports whether the device currently has a connected active network, checked afresh on each
 * call.
 */
package com.selrovik.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has an active, connected network.
 */
public class ConnectionDetector {

    private final Context _context;

    public ConnectionDetector(Context context) {
        this._context = context;
    }

    /**
     * Returns false for a null context or a missing connectivity service; an active network that
     * is still connecting also gives false.
     */
    public boolean isConnectingToInternet() {
        if (_context == null) {
            return false;
        }
        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
