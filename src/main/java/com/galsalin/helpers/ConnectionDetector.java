package com.galsalin.helpers;

import android.content.Context;

/**
 * The network check of com.selrovik.helper.ConnectionDetector, under the name this package's
 * HttpRequest uses.
 */
public class ConnectionDetector extends com.selrovik.helper.ConnectionDetector {

    public ConnectionDetector(Context context) {
        super(context);
    }
}
