package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 18: the server-driven forms of com.dalreto (shop registration, GRS claims, pre-order). */
@RunWith(RobolectricTestRunner.class)
public class Issue18Test {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    // ---- helpers for the dalreto forms (also used by Issue19Test) ----

    /** Location permission granted, GPS on, the device at lat,lng. */
    static void gps(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    /** The shown view holding exactly this text (activity or dialog on top). */
    static View text(Activity a, String text) {
        View[] found = new View[1];
        AppDriver.await("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> {
            android.app.Dialog d = AppDriver.dialog();
            for (View root : d == null ? new View[]{a.getWindow().getDecorView()}
                    : new View[]{d.getWindow().getDecorView(), a.getWindow().getDecorView()}) {
                for (View v : AppDriver.views(root)) {
                    if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (found[0] = v) != null;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks the view showing the text, or the nearest clickable parent of it. */
    static void tap(Activity a, String text) {
        View v = text(a, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppDriver.idle(300);
    }

    /** The form field with this label (its TextInputLayout hint). */
    static EditText field(Activity a, String label) {
        EditText[] found = new EditText[1];
        AppDriver.await("field " + label, () -> {
            for (View v : AppDriver.views(a.getWindow().getDecorView())) {
                if (v instanceof TextInputLayout && v.isShown() && label.contentEquals(String.valueOf(((TextInputLayout) v).getHint()))) {
                    for (View e : AppDriver.views((View) v.getParent())) if (e instanceof EditText) return (found[0] = (EditText) e) != null;
                }
            }
            return false;
        });
        return found[0];
    }

    static void type(Activity a, String label, String value) {
        field(a, label).setText(value);
        AppDriver.idle(100);
    }

    /** Opens a picker field and taps the item. */
    static void choose(Activity a, String label, String item) {
        EditText f = field(a, label);
        View v = f;
        for (ViewParent p = f.getParent(); !v.hasOnClickListeners() && p instanceof View; p = p.getParent()) v = (View) p;
        v.performClick();
        AppDriver.idle(300);
        tap(a, item);
    }

    // ---- jobs ----

    /** "Register" on the login screen: the new-shop form, two pages, the agreement, stored by the server. */
    @Test
    public void shopRegistersFromTheLoginScreen() {
        Activity login = AppDriver.start();
        login = AppDriver.settings(login, "en", "TR`C700", "TR1001");
        gps(41.0082, 28.9784);
        AppDriver.press(login, "register");
        Activity shop = AppDriver.follow(20_000);
        type(shop, "Shop name", "Anadolu Mobil");
        choose(shop, "Shop type", "Wholesale");
        type(shop, "City", "Istanbul");
        EditText gf = field(shop, "Shop location");
        System.out.println("GF " + gf + " listeners=" + gf.hasOnClickListeners());
        gf.performClick();
        AppDriver.idle(300);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        System.out.println("LISTENERS " + shadowOf(lm).getLocationUpdateListeners() + " dialog=" + AppDriver.dialog() + " perm=" + shop.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        gps(41.0082, 28.9784);
        AppDriver.idle(300);
        tap(shop, "Next");
        System.out.println("AFTER NEXT\n" + AppDriver.texts(shop));
        type(shop, "Owner name", "Deniz Ak");
        type(shop, "Mobile", "12");
        System.out.println("TEXTS\n" + AppDriver.texts(shop));
        System.out.println("REQ " + StubBackend.requests());
    }
}
