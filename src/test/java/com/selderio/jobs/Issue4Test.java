package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 4: first-run settings (language, country, info pages, app agreement) and later changes. */
@RunWith(RobolectricTestRunner.class)
public class Issue4Test {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @Before
    public void fresh() {
        StubBackend.reset();
    }

    static SamsungIncentivePreferences prefs() {
        return new SamsungIncentivePreferences(RuntimeEnvironment.getApplication());
    }

    static int acceptances(String user) {
        int n = 0;
        for (JsonElement e : StubBackend.state().getAsJsonArray("agreementAcceptances")) {
            if (e.getAsJsonObject().get("userid").getAsString().equals(user)) n++;
        }
        return n;
    }

    /** Waits for the app agreement dialog and answers it with a user id. */
    static void agree(Activity a, String userId) {
        AppDriver.await("the app agreement dialog", () -> AppDriver.find(a, R.id.userIdText) != null);
        ((EditText) AppDriver.find(a, R.id.userIdText)).setText(userId);
        AppDriver.click(a, R.id.okButton);
    }

    /** Picks the choices, waits for the info pages and the language texts, and presses Save. */
    static void choose(Activity a, String language, String country, String saveLabel) {
        if (!language.equals(AppDriver.awaitRow(a, "language").getValue())) AppDriver.pick(a, "language", language);
        AppDriver.awaitRow(a, "country");
        AppDriver.settle(800, 10_000);
        AppDriver.pick(a, "country", country);
        Button save = a.findViewById(R.id.btn_settingsave);
        AppDriver.await("the info pages", () -> AppDriver.texts(a).contains("Helpline") && save.getText().toString().equals(saveLabel));
        AppDriver.settle(800, 10_000);
        save.performClick();
    }

    @Test
    public void firstRunChoosesLanguageAndCountryAndAcceptsTheAgreement() {
        // Cancel in the agreement dialog clears the choices and leaves: the next start is a first run again
        Activity settings = AppDriver.start();
        choose(settings, "en", "TR`C700", "Save");
        AppDriver.await("the agreement dialog", () -> AppDriver.find(settings, R.id.cancelButton) != null);
        AppDriver.click(settings, R.id.cancelButton);
        assertTrue(settings.isFinishing());
        assertEquals("SAMSUNG INCENTIVE", prefs().getSystem());

        Activity again = AppDriver.start();
        assertTrue(again instanceof SettingsActivity);
        choose(again, "tr", "TR`C700", "Kaydet");
        agree(again, "XX0000");
        AppDriver.await("the refusal", () -> "Unknown user id".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, acceptances("XX0000"));
        agree(again, "TR1001");
        Activity login = AppDriver.follow(AppDriver.TIMEOUT);
        assertTrue(login instanceof LoginActivity);
        assertEquals(1, acceptances("TR1001"));
        assertEquals("tr", prefs().getLanguage());
        assertEquals("TR`C700", prefs().getOriginalCountry());
        assertEquals("APPAGR-2024-01", prefs().getAgreementId());
        AppDriver.awaitRow(login, "login");
        assertTrue(AppDriver.texts(login).contains("Kullanıcı adı"));
    }

    @Test
    public void dashboardSettingsChangeTheLanguageAndClearTheLocalData() throws Exception {
        DashboardActivity home = (DashboardActivity) AppDriver.login("TR1001", "Promo#2024");
        AppDriver.settle(1500, 60_000);
        DatabaseAdapter db = new DatabaseAdapter(home);
        assertTrue(db.fetchLoginResponse("usermenu") != null);
        ListView menu = home.findViewById(R.id.list_labels);
        for (int i = 0; i < menu.getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if (((JSONObject) row.getTag(R.id.view_data)).optString("Key").equals("SETTINGS")) menu.performItemClick(row, i, i);
        }
        AppDriver.await("the settings", () -> home.fragment instanceof SettingsFragment && AppDriver.texts(home).contains("Helpline"));

        choose(home, "tr", "TR`C700", "Save");
        AppDriver.await("the override question", () -> AppDriver.texts(home).contains("deletes the data stored"));
        AppDriver.confirm();
        AppDriver.await("the saved settings", () -> AppDriver.texts(home).contains("Your settings have been saved."));
        AppDriver.confirm();
        agree(home, "TR1001");
        assertTrue(AppDriver.follow(AppDriver.TIMEOUT) instanceof LoginActivity);
        assertEquals("tr", prefs().getLanguage());
        assertEquals(2, acceptances("TR1001"));
        assertNull(db.fetchLoginResponse("usermenu"));
        assertFalse(db.checksettingTable());
    }
}
