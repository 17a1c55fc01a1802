// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which cannot
// reach its service here: getToken() completes at once (through the real play-services-tasks
// Tasks.forResult) with a registration token generated on this device, kept in the app's
// preferences once FirebaseApp is initialised so that it stays the same across launches.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseMessaging {
    private static final String PREFS = "firebase_messaging_stand_in";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        SharedPreferences prefs = preferences();
        if (token == null && prefs != null) token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = newToken();
            if (prefs != null) prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    private static SharedPreferences preferences() {
        try {
            return FirebaseApp.getInstance().getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        } catch (IllegalStateException notInitialised) {
            return null;
        }
    }

    /** An instance id and a random body, in the URL-safe base64 form of real tokens. */
    private static String newToken() {
        SecureRandom random = new SecureRandom();
        byte[] id = new byte[16];
        byte[] body = new byte[105];
        random.nextBytes(id);
        random.nextBytes(body);
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(id, flags) + ":APA91b" + Base64.encodeToString(body, flags);
    }
}
