// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which cannot reach
// its service here: recorded exceptions go to the device log (tag FirebaseCrashlytics) while
// collection is enabled, and are held until it is enabled otherwise.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;
    private final List<Throwable> pending = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        if (enabled) {
            for (Throwable throwable : pending) report(throwable);
            pending.clear();
        }
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) return;
        if (collectionEnabled) {
            report(throwable);
        } else {
            pending.add(throwable);
        }
    }

    private static void report(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception recorded", throwable);
    }
}
