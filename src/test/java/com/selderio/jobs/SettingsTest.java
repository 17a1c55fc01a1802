/*
 * Drives the settings screen and the app agreement dialog through AppDriver against a StubBackend
 * shared by the class, then checks preferences, the stub's stored acceptances and the local
 * database. Before each test the stub is reset and every activity created is recorded, so that
 * after the test each one is finished. choose sets language and country and presses Save, agree
 * answers the dialog, agreement looks the dialog's views up, and acceptances counts what the
 * server stored.
 */
package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.selderio.DashboardActivity;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.selderio.SettingsActivity;
import com.selderio.SettingsFragment;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.pref.SamsungIncentivePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** First-run settings (language, country, info pages, app agreement) and later changes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    /**
     * Filled only by the lifecycle callback registered in fresh, in creation order; end walks it
     * to finish every screen the test opened, including ones AppDriver started indirectly.
     */
    final List<Activity> started = new ArrayList<>();

    /** Each test starts afresh; its screens end with it (their network timers stop). */
    @Before
    public void fresh() {
        // Clears the stub's state so acceptance counts start at zero and no earlier test's
        // agreement or user data leaks in.
        StubBackend.reset();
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
        // Finishing the activities stops their network timers, so later tests see no requests from
        // them.
        for (Activity a : started) a.finish();
    }

    static SamsungIncentivePreferences prefs() {
        return new SamsungIncentivePreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Counts the stored acceptances whose userid equals the given id; for example, two records for
     * TR1001 and one for XX0000 give 2 for TR1001.
     */
    static int acceptances(String user) {
        int n = 0;
        for (JsonElement e : StubBackend.state().getAsJsonArray("agreementAcceptances")) {
            if (e.getAsJsonObject().get("userid").getAsString().equals(user)) n++;
        }
        return n;
    }

    /** Waits for the app agreement dialog and answers it with a user id. */
    static void agree(String userId) {
        // The dialog may appear only after Save's requests finish, so the lookup is polled rather
        // than done once.
        AppDriver.await("the app agreement dialog", () -> agreement(R.id.userIdText) != null);
        ((EditText) agreement(R.id.userIdText)).setText(userId);
        AppDriver.tap(agreement(R.id.okButton));
        AppDriver.idle(100);
    }

    /** A view of the agreement dialog (a progress dialog may stand above it). */
    static View agreement(int id) {
        // Scans every shown dialog and returns the view from the first one that is showing and
        // contains the id, so a progress dialog above it without that id is skipped; null means
        // none is up yet.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        return null;
    }

    /** Picks the choices, waits for the info pages and the language texts, and presses Save. */
    static void choose(Activity a, String language, String country, String saveLabel) {
        // Picks the language only when the row's current value differs, since picking the same
        // value again may not trigger the change.
        if (!language.equals(AppDriver.awaitRow(a, "language").getValue())) AppDriver.pick(a, "language", language);
        AppDriver.awaitRow(a, "country");
        // Waits for pending work to go quiet before picking the country, so the pick is not undone
        // by a late reload of the rows.
        AppDriver.settle(800, 10_000);
        AppDriver.pick(a, "country", country);
        Button save = a.findViewById(R.id.btn_settingsave);
        // The Save label doubles as a sign that the chosen language's texts have loaded: "Kaydet"
        // for tr, "Save" for en.
        AppDriver.await("the info pages", () -> AppDriver.texts(a).contains("Helpline") && save.getText().toString().equals(saveLabel));
        AppDriver.settle(800, 10_000);
        AppDriver.tap(save);
    }

    @Test
    public void firstRunChoosesLanguageAndCountryAndAcceptsTheAgreement() {
        // Cancel in the agreement dialog clears the choices and leaves: the next start is a first run again
        Activity settings = AppDriver.start();
        choose(settings, "en", "TR`C700", "Save");
        AppDriver.await("the agreement dialog", () -> agreement(R.id.cancelButton) != null);
        AppDriver.tap(agreement(R.id.cancelButton));
        // Cancel must both finish the screen and clear the stored country; a null country is what
        // makes the next start a first run again.
        assertTrue(settings.isFinishing());
        assertNull(prefs().getCountry()); // the choices were cleared

        Activity again = AppDriver.start();
        assertTrue(again instanceof SettingsActivity);
        choose(again, "tr", "TR`C700", "Kaydet");
        agree("XX0000");
        // An unknown id is refused with a toast and nothing is stored, after which the same dialog
        // accepts a valid id.
        AppDriver.await("the refusal", () -> "Unknown user id".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, acceptances("XX0000"));
        agree("TR1001");
        Activity login = AppDriver.follow(AppDriver.TIMEOUT);
        assertTrue(login instanceof LoginActivity);
        assertEquals(1, acceptances("TR1001"));
        assertEquals("tr", prefs().getLanguage());
        assertEquals("TR`C700", prefs().getOriginalCountry());
        assertEquals("APPAGR-2024-01", prefs().getAgreementId());
        AppDriver.awaitRow(login, "login");
        assertTrue(AppDriver.texts(login).contains("Kullanıcı adı"));
    }

    /** A typo in the agreement's user id, fixed with a backspace: Agree stays enabled and agrees. */
    @Test
    public void agreementUserIdCorrectedWithABackspaceCanAgree() {
        choose(AppDriver.start(), "en", "TR`C700", "Save");
        AppDriver.await("the app agreement dialog", () -> agreement(R.id.userIdText) != null);
        EditText id = (EditText) agreement(R.id.userIdText);
        id.setText("TR10011");
        // Removes the character at index 6 only, so "TR10011" becomes "TR1001", as a backspace at
        // the end would.
        id.getText().delete(6, 7);
        AppDriver.tap(agreement(R.id.okButton));
        assertTrue(AppDriver.follow(AppDriver.TIMEOUT) instanceof LoginActivity);
        assertEquals(1, acceptances("TR1001"));
    }

    /** The agreement carries the device's time as year, month, day and 24-hour time. */
    @Test
    public void agreementSendsTheDeviceTimeAsYearMonthDayAnd24HourTime() throws Exception {
        choose(AppDriver.start(), "en", "TR`C700", "Save");
        agree("TR1001");
        assertTrue(AppDriver.follow(AppDriver.TIMEOUT) instanceof LoginActivity);
        String sent = StubBackend.state().getAsJsonArray("agreementAcceptances").get(0).getAsJsonObject().get("deviceDateTime").getAsString();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US);
        // Non-lenient parsing makes out-of-range fields such as hour 25 or month 13 throw, so a
        // 12-hour or reordered value fails the test.
        format.setLenient(false);
        // Allows one hour (3,600,000 ms) either way between the sent time and now.
        assertTrue(sent, Math.abs(format.parse(sent).getTime() - System.currentTimeMillis()) < 3_600_000);
    }

    @Test
    public void dashboardSettingsChangeTheLanguageAndClearTheLocalData() throws Exception {
        DashboardActivity home = (DashboardActivity) AppDriver.login("TR1001", "Promo#2024");
        AppDriver.settle(1500, 60_000);
        DatabaseAdapter db = new DatabaseAdapter(home);
        // A stored usermenu response after login is the baseline that the settings change must
        // delete.
        assertTrue(db.fetchLoginResponse("usermenu") != null);
        LoginTest.menu(home, "SETTINGS");
        AppDriver.await("the settings", () -> home.fragment instanceof SettingsFragment && AppDriver.texts(home).contains("Helpline"));

        choose(home, "tr", "TR`C700", "Save");
        // Saving from the dashboard first asks whether to delete the stored data; the first
        // confirm answers that, and the second dismisses the saved notice.
        AppDriver.await("the override question", () -> AppDriver.texts(home).contains("deletes the data stored"));
        AppDriver.confirm();
        AppDriver.await("the saved settings", () -> AppDriver.texts(home).contains("Your settings have been saved."));
        AppDriver.confirm();
        agree("TR1001");
        assertTrue(AppDriver.follow(AppDriver.TIMEOUT) instanceof LoginActivity);
        assertEquals("tr", prefs().getLanguage());
        // Agreeing again after the change adds a second acceptance for TR1001 rather than
        // replacing the first.
        assertEquals(2, acceptances("TR1001"));
        // Both the stored usermenu response and the settings table must be gone once the new
        // settings are saved.
        assertNull(db.fetchLoginResponse("usermenu"));
        assertFalse(db.checksettingTable());
    }
}
