/*
 * Splits a debug message into 2000-character chunks, each logged as its own android.util.Log.d
 * entry under the same tag.
 */
package com.util;

public class Log {

    public static void d(String TAG, String message) {
        int maxLogSize = 2000;
        for (int i = 0; i <= message.length() / maxLogSize; i++) {
            int start = i * maxLogSize;
            int end = (i + 1) * maxLogSize;
            end = end > message.length() ? message.length() : end;
            android.util.Log.d(TAG, message.substring(start, end));
        }
    }
}
