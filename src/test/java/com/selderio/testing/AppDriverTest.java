package com.selderio.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The way in through the app's own screens against the stub backend: splash (update check,
 * device id), first-run settings, app agreement, login form, the home screen of the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDriverTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @Test
    public void promoterLogsInToTheDashboard() {
        Activity home = AppDriver.login("TR1001", "Promo#2024");
        assertEquals("com.selderio.DashboardActivity", home.getClass().getName());
        JsonObject state = StubBackend.state();
        assertTrue(state.getAsJsonArray("agreementAcceptances").toString().contains("TR1001"));
        assertTrue(StubBackend.requests().toString().contains("login.asmx/checkvaliduser 200"));
    }
}
