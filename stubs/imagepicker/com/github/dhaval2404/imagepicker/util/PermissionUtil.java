// Stand-in for the ImagePicker library's PermissionUtil (com.github.dhaval2404.imagepicker.util),
// which Maven Central does not serve: the one check the app calls. The callers ask about fine
// and coarse location together and treat the answer as "is any one of them allowed"
// (LoginActivityImproved names it isAnyOneAllowed), so one granted permission is enough.
package com.github.dhaval2404.imagepicker.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean isPermissionGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
