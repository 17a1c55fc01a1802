package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralronor.utils.SideMenuClickAssist;
import com.selderio.DashboardActivity;
import com.selderio.NoticeFragment;
import com.selderio.R;
import com.selderio.VocFragment;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.selderio.vinuactivities.tempDashboard.TempDashboard;
import com.selrovik.pref.SamsungIncentivePreferences;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Issue 6: the main dashboard, its cards, tab bar, side menu, temporary dashboard, session timeout. */
@RunWith(RobolectricTestRunner.class)
public class Issue6Test {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    static DashboardActivity home(String user, String password) {
        DashboardActivity home = (DashboardActivity) AppDriver.login(user, password);
        AppDriver.settle(1500, 60_000);
        return home;
    }

    /** The view whose tag (a grid card or a side-menu row) names the value under the key. */
    static View tagged(View root, String key, String value) {
        for (View v : AppDriver.views(root)) {
            Object t = v.getTag() instanceof JSONObject ? v.getTag() : v.getTag(R.id.view_data);
            if (t instanceof JSONObject && value.equalsIgnoreCase(((JSONObject) t).optString(key))) return v;
        }
        throw new AssertionError("no view with " + key + " " + value);
    }

    static Activity openStarted() {
        Intent next = AppDriver.nextStarted(10_000);
        return AppDriver.launch(DashboardActivity.class, next);
    }

    @Test
    public void cardsCountTheUsersDataAndOpenTheirScreens() {
        DashboardActivity home = home("TR1001", "Promo#2024");
        int regs = 0;
        for (JsonElement e : StubBackend.state().getAsJsonArray("registrations")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userid").getAsString().equals("TR1001") && !r.get("status").getAsString().equals("REJECTED")) regs++;
        }
        String shown = AppDriver.texts(home);
        assertTrue(shown, shown.contains("IMEI registrations") && shown.contains("\n" + regs + "\n"));
        assertTrue(shown, shown.contains("Year-end sales campaign") && shown.contains("Galaxy A series"));

        tagged(home.findViewById(R.id.content_frame), "NavigateTo", "NOTICE").performClick();
        AppDriver.await("the notices", () -> home.fragment instanceof NoticeFragment && home.fragment.isResumed());
        tagged(home.findViewById(R.id.content_frame), "NavigateTo", "EARNING").performClick();
        Intent detail = AppDriver.nextStarted(5_000);
        assertEquals("/Earning.asmx/CampaignDetails", detail.getStringExtra("contentURL"));

        // offline, the cards come from the cache
        new SamsungIncentivePreferences(home).setNetworkMode(false);
        int asked = StubBackend.requests().size();
        Activity again = AppDriver.launch(DashboardActivity.class, null);
        AppDriver.idle(500);
        assertTrue(AppDriver.texts(again).contains("IMEI registrations"));
        assertEquals(asked, StubBackend.requests().size());
    }

    @Test
    public void loginBannerPopsUp() {
        DashboardActivity home = home("TR1001", "Promo#2024");
        String first = StubBackend.state().getAsJsonArray("banners").get(0).getAsJsonObject().get("title").getAsString();
        assertEquals(first, ((TextView) AppDriver.find(home, R.id.bannerTitle)).getText().toString());
        AppDriver.click(home, R.id.closeBtn);
        assertTrue(AppDriver.dialog() == null);
    }

    @Test
    public void tabBarCountsUnreadNoticesAndOpensVoc() {
        DashboardActivity home = home("TR1001", "Promo#2024");
        home.findViewById(R.id.dashboard_menu).performClick();
        DashboardActivity again = (DashboardActivity) openStarted();
        TextView badge = again.findViewById(R.id.notice_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
        again.findViewById(R.id.voc_menu).performClick();
        DashboardActivity voc = (DashboardActivity) openStarted();
        assertTrue(voc.fragment instanceof VocFragment);
    }

    @Test
    public void sideMenuListsTheUsersMenuAndRoutesBothSpellings() {
        DashboardActivity home = home("TR1001", "Promo#2024");
        ListView list = home.findViewById(R.id.list_labels);
        assertEquals(StubBackend.state().getAsJsonObject("menus").getAsJsonArray("promoter").size(), list.getCount());
        View row = null;
        int pos = 0;
        for (; pos < list.getCount() && row == null; pos++) {
            View v = list.getAdapter().getView(pos, null, list);
            if (((JSONObject) v.getTag(R.id.view_data)).optString("Key").equals("My Profile")) row = v;
        }
        list.performItemClick(row, pos - 1, pos - 1);
        AppDriver.idle(300);
        assertEquals("com.selderio.MyProfileFragment", home.fragment.getClass().getName());
        // other screens route through SideMenuClickAssist: "Notice" and an unknown key
        new SideMenuClickAssist(home).sideMenuItemClicked(0, "Notice", "Notices", home.drawer);
        assertTrue(((DashboardActivity) openStarted()).fragment instanceof NoticeFragment);
        new SideMenuClickAssist(home).sideMenuItemClicked(0, "MYTRAINING", "Training", home.drawer);
        assertEquals("com.selderio.DashboardFragment", ((DashboardActivity) openStarted()).fragment.getClass().getName());
    }

    @Test
    public void temporaryDashboardShowsTheLoginTiles() {
        DashboardActivity home = (DashboardActivity) AppDriver.login("TR1050", "Promo#2050");
        TempDashboard temp = AppDriver.followTo(TempDashboard.class);
        AppDriver.idle(300);
        assertTrue(AppDriver.texts(temp).contains("Launch week"));
        for (View v : AppDriver.views(temp.findViewById(R.id.tileRecyclerView))) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("Training videos")) ((View) v.getParent()).performClick();
        }
        Intent link = AppDriver.nextStarted(5_000);
        assertEquals("https://www.rewards-portal.example/general/training", link.getDataString());
    }

    @Test
    public void sessionTimesOutAfterThirtyMinutesAway() {
        home("TR1001", "Promo#2024");
        ActivityController<DashboardActivity> c = Robolectric.buildActivity(DashboardActivity.class).setup();
        c.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        c.resume();
        AppDriver.click(c.get(), R.id.okButton);
        Intent restart = AppDriver.nextStarted(5_000);
        assertEquals("com.selderio.SplashScreenActivity", restart.getComponent().getClassName());
    }
}
