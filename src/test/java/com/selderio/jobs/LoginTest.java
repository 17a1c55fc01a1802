/*
 * End-to-end login tests that drive real screens through AppDriver against a stub backend. Each
 * test resets the backend and records every activity it creates, so @After can finish them all.
 * Static helpers build first-run login screens, type credentials, follow to the dashboard, and
 * count or inspect the backend's logged requests and stored users. The last tests build radio
 * fields and density names directly, without any server call.
 */
package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.SecurityPledgeFragment;
import com.google.gson.JsonArray;
import com.selderio.ChangePasswordActivity;
import com.selderio.DashboardActivity;
import com.selderio.ForgotPasswordActivity;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.pref.SamsungIncentivePreferences;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Login online and offline, security pledge, forgot and change password, logout, 5101. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One stub backend serves all tests in the class; fresh() resets its data before each test.
     */
    @ClassRule
    public static StubBackend backend = new StubBackend();

    /**
     * JUnit makes a new instance per test, so this list only gathers activities created while the
     * current test runs.
     */
    final List<Activity> started = new ArrayList<>();

    /** Each test starts afresh; its screens end with it (their network timers stop). */
    @Before
    public void fresh() {
        StubBackend.reset();
        // Only creation matters; the other callbacks are empty because the list is used just to
        // finish each screen in end().
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { started.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    @After
    public void end() {
        for (Activity a : started) a.finish();
    }

    /**
     * A new preferences helper over the application is built on each call, so every read sees what
     * the app stored up to that moment.
     */
    static SamsungIncentivePreferences prefs() {
        return new SamsungIncentivePreferences(RuntimeEnvironment.getApplication());
    }

    /** The login screen of a first run for a TR user (splash, settings, agreement). */
    static Activity loginScreen() {
        // Runs the first-run flow with language "en" and the two codes as given, and returns the
        // screen it ends on.
        return AppDriver.settings(AppDriver.start(), "en", "TR`C700", "TR1001");
    }

    /** Types the credentials and presses login; waits for the alert's text when one is expected. */
    static void login(Activity login, String user, String password, String alert) {
        AppDriver.type(login, "userid", user);
        AppDriver.type(login, "password", password);
        AppDriver.press(login, "login");
        // A null alert means the login is expected to succeed; the caller then follows to the next
        // screen itself.
        if (alert == null) return;
        // Polls until the alert text appears on the login screen, then confirms it so the same
        // form can take another attempt.
        AppDriver.await(alert, () -> AppDriver.texts(login).contains(alert));
        AppDriver.confirm();
    }

    static DashboardActivity home(Activity login) {
        // Takes the next started activity; the assertion message is that activity, so a wrong
        // screen is named on failure.
        Activity home = AppDriver.follow(AppDriver.TIMEOUT);
        assertTrue(String.valueOf(home), home instanceof DashboardActivity);
        AppDriver.settle(1500, 60_000);
        return (DashboardActivity) home;
    }

    static DashboardActivity loggedIn() {
        // AppDriver.login runs the whole first-run login for the stored test user; its result is
        // cast because it is typed as Activity.
        DashboardActivity home = (DashboardActivity) AppDriver.login("TR1001", "Promo#2024");
        AppDriver.settle(1500, 60_000);
        return home;
    }

    /**
     * Opens the side menu with its button and taps the item with this key. The drawer slides in
     * and out on drawn frames, which Robolectric does not draw: the test steps it (computeScroll).
     */
    static void menu(DashboardActivity home, String key) {
        AppDriver.sideMenu(home, key);
    }

    static SecurityPledgeFragment pledge(LoginActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A pledge fragment counts only while its dialog is showing, so a dismissed one still
            // held by the fragment manager yields null.
            if (f instanceof SecurityPledgeFragment && ((DialogFragment) f).getDialog().isShowing()) return (SecurityPledgeFragment) f;
        }
        return null;
    }

    /**
     * Matches by substring over the request log, so callers compare counts taken before and after
     * a step.
     */
    static int asked(String route) {
        int n = 0;
        for (String r : StubBackend.requests()) if (r.contains(route)) n++;
        return n;
    }

    static boolean hasDevice(String user) {
        JsonArray devices = AppDriver.user(user).getAsJsonArray("devices");
        // The token is searched with its quotes, so a token that is only part of a longer one in
        // the JSON text does not match.
        return devices != null && devices.toString().contains("\"" + prefs().getDeviceToken() + "\"");
    }

    @Test
    public void pledgeThenLoginChecksTheFormAndPasswordAndRoutesToTheDashboard() throws Exception {
        LoginActivity login = (LoginActivity) loginScreen();
        AppDriver.await("the security pledge", () -> pledge(login) != null);
        AppDriver.tap(pledge(login).getDialog().findViewById(R.id.agreeBtn));
        // The agreed date is stored as two-digit day, unpadded month and four-digit year, in the
        // root locale.
        assertEquals(new SimpleDateFormat("dd/M/yyyy", Locale.ROOT).format(new Date()), prefs().getPledgeAgreedDate());

        // Three attempts on one form: an empty password gets the form alert, a wrong one the
        // credentials alert, and the right one goes through.
        login(login, "TR1001", "", "Please fill in the form:");
        login(login, "TR1001", "Promo#2023", "Invalid Userid or Password");
        login(login, "TR1001", "Promo#2024", null);
        DashboardActivity home = home(login);
        assertTrue(hasDevice("TR1001"));
        // The stub's promoter menu size must equal the length of the Data array in the "usermenu"
        // response that the app stored locally.
        int items = StubBackend.state().getAsJsonObject("menus").getAsJsonArray("promoter").size();
        assertEquals(items, new JSONObject(new DatabaseAdapter(home).fetchLoginResponse("usermenu")).getJSONArray("Data").length());
        // Reopening login after agreeing shows no pledge dialog.
        assertNull(pledge(AppDriver.launch(LoginActivity.class, null)));
    }

    @Test
    public void offlineLoginChecksTheStoredPassword() {
        loggedIn();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The count taken before the offline login lets the last assertion prove that the server's
        // user check was never called.
        int checks = asked("login.asmx/checkvaliduser");
        Activity login = AppDriver.start();
        assertTrue(login instanceof LoginActivity);
        // Chooses the radio button labelled "Offline" in the logintype row.
        for (View v : AppDriver.views(AppDriver.awaitRow(login, "logintype"))) {
            if (v instanceof RadioButton && ((RadioButton) v).getText().toString().equals("Offline")) AppDriver.tap(v);
        }
        // The wrong password is refused from the stored credentials alone.
        login(login, "TR1001", "Promo#2023", "Invalid Userid or Password");
        login(login, "TR1001", "Promo#2024", null);
        home(login);
        assertEquals(checks, asked("login.asmx/checkvaliduser"));
    }

    @Test
    public void forgottenPasswordIsResetThenChangedAtTheNextLogin() {
        Activity login = loginScreen();
        AppDriver.agreePledge(login);
        AppDriver.press(login, "forgotpassword");
        Activity forgot = AppDriver.followTo(ForgotPasswordActivity.class);
        AppDriver.type(forgot, "userid", "TR1001");
        // The first mobile number does not belong to the user, so the stub refuses; the second one
        // matches.
        AppDriver.type(forgot, "mobile", "+905320000000");
        AppDriver.press(forgot, "reset");
        AppDriver.await("the refusal", () -> AppDriver.texts(forgot).contains("User id and mobile number do not match."));
        AppDriver.confirm();
        AppDriver.type(forgot, "mobile", "+905321112233");
        AppDriver.press(forgot, "reset");
        // The confirmation masks the number and keeps only its last four digits.
        AppDriver.await("the new password", () -> AppDriver.texts(forgot).contains("A new password has been sent to ******2233."));
        AppDriver.confirm();
        JsonArray outbox = StubBackend.state().getAsJsonArray("outbox");
        // The temporary password is the last space-separated word of the newest SMS in the stub's
        // outbox.
        String sms = outbox.get(outbox.size() - 1).getAsJsonObject().get("text").getAsString();
        String temporary = sms.substring(sms.lastIndexOf(' ') + 1);

        Activity login2 = AppDriver.followTo(LoginActivity.class);
        // Logging in with the temporary password leads to the change-password screen instead of
        // the dashboard.
        login(login2, "TR1001", temporary, null);
        Activity change = AppDriver.followTo(ChangePasswordActivity.class);
        AppDriver.type(change, "oldpassword", temporary);
        AppDriver.type(change, "newpassword", "Promo#2030");
        // The confirmation differs from the new password, which brings up the mismatch alert
        // first.
        AppDriver.type(change, "confirmpassword", "Promo#2031");
        AppDriver.press(change, "save");
        AppDriver.await("the mismatch", () -> AppDriver.texts(change).contains("The new passwords do not match."));
        AppDriver.confirm();
        AppDriver.type(change, "confirmpassword", "Promo#2030");
        AppDriver.press(change, "save");
        AppDriver.await("the change", () -> AppDriver.texts(change).contains("Your password has been changed."));
        AppDriver.confirm();
        // A successful change finishes the change screen.
        assertTrue(change.isFinishing());

        Activity login3 = AppDriver.launch(LoginActivity.class, null);
        // Once changed, the temporary password is refused.
        login(login3, "TR1001", temporary, "Invalid Userid or Password");
        login(login3, "TR1001", "Promo#2030", null);
        home(login3);
        // The stub clears the user's must-change flag after the change.
        assertFalse(AppDriver.user("TR1001").get("mustChangePassword").getAsBoolean());
    }

    /** Logs out from the side menu, confirming the question; the login screen. */
    static Activity loggedOut(DashboardActivity home) {
        menu(home, "logout");
        AppDriver.await("the logout question", () -> AppDriver.texts(home).contains("Do you want to log out?"));
        AppDriver.confirm();
        return AppDriver.followTo(LoginActivity.class);
    }

    @Test
    public void logoutThenAnotherUserWipesTheLocalData() {
        DashboardActivity home = loggedIn();
        // The first user's login leaves a stored systeminfo response, which a later user's login
        // must remove.
        assertNotNull(new DatabaseAdapter(home).fetchLoginResponse("systeminfo"));
        Activity login = loggedOut(home);
        // A different user triggers the override alert; confirming it lets the login go on.
        login(login, "TR1002", "Promo#2025", "Another user's data is stored on this device.");
        home(login);
        assertEquals("TR1002", prefs().getUserId());
        // After the override, the first user's stored systeminfo response is gone.
        assertNull(new DatabaseAdapter(login).fetchLoginResponse("systeminfo"));
        assertTrue(hasDevice("TR1002"));
    }

    /** Another user who declines the override leaves the stored user's session and login row as they were. */
    @Test
    public void anotherUserDecliningTheOverrideKeepsTheStoredUser() {
        DashboardActivity home = loggedIn();
        String token = prefs().getToken();
        Activity login = loggedOut(home);
        // The alert is passed as null because this test answers it with the negative button
        // instead of confirming.
        login(login, "TR1002", "Promo#2025", null);
        AppDriver.await("the override question", () -> AppDriver.texts(login).contains("Another user's data is stored on this device."));
        AppDriver.button(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertEquals("TR1001", prefs().getUserId());
        assertEquals(token, prefs().getToken());
        // The first user's local login row still validates against the encrypted form of their
        // password.
        assertTrue(new DatabaseAdapter(login).validateLogin("TR1001", com.selrovik.helper.Utils.encryptPassword("Promo#2024"), login));
    }

    @Test
    public void expiredTokenSendsTheUserToLogin() {
        DashboardActivity home = loggedIn();
        // Invalidates the user's sessions in the stub so the dashboard's next server call is
        // refused.
        StubBackend.expireSessions("TR1001");
        menu(home, "Dashboard");
        AppDriver.await("the expiry alert", () -> AppDriver.texts(home).contains("Your session has expired."));
        AppDriver.confirm();
        assertNotNull(AppDriver.followTo(LoginActivity.class));
    }

    /**
     * Two radio options in JSON, spliced into each field's property object below.
     */
    static final String MODES = "\"Options\":[{\"Title\":\"Online\",\"Value\":\"online\"},{\"Title\":\"Offline\",\"Value\":\"offline\"}]";

    /** A radio field whose properties ask for vertical orientation stacks its buttons. */
    @Test
    public void verticalRadioFieldStacksItsButtons() throws Exception {
        Activity login = loginScreen();
        // The radio field is built straight from its properties, with the login screen as host
        // activity.
        com.galsalin.components.CORadio radio = new com.galsalin.components.CORadio((androidx.fragment.app.FragmentActivity) login,
                new JSONObject("{" + MODES + ",\"orientation\":\"vertical\"}"));
        assertEquals(android.widget.LinearLayout.VERTICAL, radio.getOrientation());
    }

    /** A ReadOnly radio field's buttons cannot be tapped, so its choice stays. */
    @Test
    public void readOnlyRadioFieldKeepsItsChoice() throws Exception {
        Activity login = loginScreen();
        com.galsalin.components.CORadio radio = new com.galsalin.components.CORadio((androidx.fragment.app.FragmentActivity) login,
                new JSONObject("{" + MODES + ",\"DefaultValue\":0,\"ReadOnly\":true}"));
        // Every button of a ReadOnly field is disabled.
        for (int k = 0; k < radio.getChildCount(); k++) assertFalse(radio.getChildAt(k).isEnabled());
        // DefaultValue 0 selects the first option, whose Value is "online".
        assertEquals("online", radio.getValue());
    }

    /** The density name sent with the login form's request: xxxhdpi and other densities on a large screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "large-xxxhdpi")
    public void densityNameOfALargeXxxhdpiScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The density name carries a "-large" suffix here; a named bucket keeps its name, while an
        // unnamed value such as 420 becomes "420dpi".
        assertEquals("xxxhdpi-large", com.selrovik.helper.Utils.mobildDensity(app.getResources().getDisplayMetrics().densityDpi, app));
        assertEquals("420dpi-large", com.selrovik.helper.Utils.mobildDensity(420, app));
    }
}
