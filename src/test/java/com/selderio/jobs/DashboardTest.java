/*
 * Robolectric tests that log in against StubBackend and check the dashboard's cards, tab badges,
 * side menu, temporary dashboard and session handling. Expected values come from the stub's state
 * JSON rather than constants where they can. Before each test the backend is reset and every
 * activity created afterwards is recorded. After each test the app is settled and those activities
 * are finished. The helpers home, tagged and openStarted log in, find a view by its JSON tag, and
 * open the next started activity.
 */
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
import com.selderio.CampaignListActivity;
import com.selderio.DashboardActivity;
import com.selderio.karthikActivities.ImeiSNSummaryFragment;
import com.selderio.karthikActivities.PaymentSummaryNewFragment;
import com.selderio.vinuactivities.promoterSchemeImplementation.PromoterPaymentReport;
import com.selderio.NoticeFragment;
import com.selderio.R;
import com.selderio.VocFragment;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.selderio.vinuactivities.tempDashboard.TempDashboard;
import com.selrovik.pref.SamsungIncentivePreferences;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The main dashboard, its cards, tab bar, side menu, temporary dashboard, session timeout. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * One backend serves the whole class; fresh() resets its data before each test.
     */
    @ClassRule
    public static StubBackend backend = new StubBackend();

    /**
     * Filled by the lifecycle callback and drained by end(), so no screen outlives its test.
     */
    final java.util.List<Activity> started = new java.util.ArrayList<>();

    /** Each test starts afresh; its screens end with it (their network timers stop). */
    @Before
    public void fresh() {
        StubBackend.reset();
        org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
                new android.app.Application.ActivityLifecycleCallbacks() {
                    // Only creation is recorded; the other callbacks are empty.
                    public void onActivityCreated(Activity a, android.os.Bundle b) { started.add(a); }
                    public void onActivityStarted(Activity a) { }
                    public void onActivityResumed(Activity a) { }
                    public void onActivityPaused(Activity a) { }
                    public void onActivityStopped(Activity a) { }
                    public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) { }
                    public void onActivityDestroyed(Activity a) { }
                });
    }

    @After
    public void end() {
        // Waits for one quiet second, up to 30 seconds, before finishing, so pending requests end
        // first.
        AppDriver.settle(1000, 30_000);
        for (Activity a : started) a.finish();
    }

    static DashboardActivity home(String user, String password) {
        DashboardActivity home = (DashboardActivity) AppDriver.login(user, password);
        // Needs 1.5 seconds with nothing new, within 60 seconds, so the post-login sync has
        // finished before assertions run.
        AppDriver.settle(1500, 60_000);
        return home;
    }

    /** The view whose tag (a grid card or a side-menu row) names the value under the key. */
    static View tagged(View root, String key, String value) {
        for (View v : AppDriver.views(root)) {
            // A card carries the JSONObject as its plain tag, while a menu row keeps it under
            // R.id.view_data; both are checked.
            Object t = v.getTag() instanceof JSONObject ? v.getTag() : v.getTag(R.id.view_data);
            // The value is matched without regard to case, and the first match in AppDriver.views
            // order wins.
            if (t instanceof JSONObject && value.equalsIgnoreCase(((JSONObject) t).optString(key))) return v;
        }
        // A missing view fails the test and names the key and value it sought.
        throw new AssertionError("no view with " + key + " " + value);
    }

    static Activity openStarted() {
        // Waits up to 10 seconds for the next started intent before launching it.
        Intent next = AppDriver.nextStarted(10_000);
        return AppDriver.launch(DashboardActivity.class, next);
    }

    @Test
    public void cardsCountTheUsersDataAndOpenTheirScreens() {
        DashboardActivity home = home("TR1001", "Promo#2024");
        // The expected count is taken from the stub data: this user's registrations, skipping
        // rejected ones; for example, three with one REJECTED give 2.
        int regs = 0;
        for (JsonElement e : StubBackend.state().getAsJsonArray("registrations")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userid").getAsString().equals("TR1001") && !r.get("status").getAsString().equals("REJECTED")) regs++;
        }
        String shown = AppDriver.texts(home);
        // Newlines around the number keep it from matching digits inside another value.
        assertTrue(shown, shown.contains("IMEI registrations") && shown.contains("\n" + regs + "\n"));
        assertTrue(shown, shown.contains("Year-end sales campaign") && shown.contains("Galaxy A series"));

        AppDriver.tap(tagged(home.findViewById(R.id.content_frame), "NavigateTo", "EARNING"));
        Intent detail = AppDriver.nextStarted(5_000);
        // The Earning card starts a screen rather than a fragment, and its contentURL extra must
        // be the campaign details path.
        assertEquals("/Earning.asmx/CampaignDetails", detail.getStringExtra("contentURL"));
        AppDriver.tap(tagged(home.findViewById(R.id.content_frame), "NavigateTo", "NOTICE"));
        // The Notice card swaps the fragment in place, so the test waits for that fragment to
        // resume.
        AppDriver.await("the notices", () -> home.fragment instanceof NoticeFragment && home.fragment.isResumed());
        assertEquals("titled as the side menu titles it", "Notices", ((TextView) home.findViewById(R.id.title_text)).getText().toString());

        // offline, the cards come from the cache
        new SamsungIncentivePreferences(home).setNetworkMode(false);
        // An unchanged request count after relaunching offline shows the cards came from the
        // cache.
        int asked = AppDriver.requestCount();
        Activity again = AppDriver.launch(DashboardActivity.class, null);
        AppDriver.idle(500);
        assertTrue(AppDriver.texts(again).contains("IMEI registrations"));
        assertEquals(asked, AppDriver.requestCount());
    }

    @Test
    public void loginBannerPopsUp() {
        DashboardActivity home = (DashboardActivity) AppDriver.loginShowingPopUp("TR1001", "Promo#2024");
        // The expected title is the first banner in the stub state.
        String first = StubBackend.state().getAsJsonArray("banners").get(0).getAsJsonObject().get("title").getAsString();
        assertEquals(first, ((TextView) AppDriver.find(home, R.id.bannerTitle)).getText().toString());
        AppDriver.click(home, R.id.closeBtn);
        // Closing the banner must leave no dialog showing.
        assertTrue(AppDriver.dialog() == null);
    }

    @Test
    public void tabBarCountsUnreadNoticesAndOpensVoc() {
        DashboardActivity home = home("TR1001", "Promo#2024");
        // the first dashboard after login counts the lists its sync stored
        AppDriver.await("the Notice and VOC badges", () -> "2".contentEquals(((TextView) home.findViewById(R.id.notice_count)).getText())
                && "1".contentEquals(((TextView) home.findViewById(R.id.voc_count)).getText())
                && home.findViewById(R.id.voc_count).isShown());
        // The tab opens a new dashboard whose pop-up is closed before its badge is read.
        AppDriver.tap(home.findViewById(R.id.dashboard_menu));
        DashboardActivity again = (DashboardActivity) openStarted();
        AppDriver.closePopUp(again);
        TextView badge = again.findViewById(R.id.notice_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The new dashboard shows the same unread count as the first one.
        assertEquals("2", badge.getText().toString());
        AppDriver.tap(again.findViewById(R.id.voc_menu));
        DashboardActivity voc = (DashboardActivity) openStarted();
        assertTrue(voc.fragment instanceof VocFragment);
    }

    @Test
    public void sideMenuListsTheUsersMenuAndRoutesBothSpellings() {
        DashboardActivity home = home("TR1001", "Promo#2024");
        ListView list = home.findViewById(R.id.list_labels);
        // One list row per promoter menu entry in the stub data.
        assertEquals(StubBackend.state().getAsJsonObject("menus").getAsJsonArray("promoter").size(), list.getCount());
        LoginTest.menu(home, "My Profile");
        // Idling lets the fragment transaction commit before the fragment is checked.
        AppDriver.idle(300);
        assertEquals("com.selderio.MyProfileFragment", home.fragment.getClass().getName());
        LoginTest.menu(home, "Notice");
        AppDriver.idle(300);
        assertTrue(home.fragment instanceof NoticeFragment);
    }

    /** The summary, promoter-payment and bonus cards of a card-dashboard user each open their screen. */
    @Test
    public void ceCardsOpenTheirScreens() {
        DashboardActivity home = home("TR1003", "Promo#2026");
        AppDriver.tap(tagged(home.findViewById(R.id.content_frame), "NavigateTo", "BONUS"));
        // The bonus card opens the campaign list activity, which must show the stub's campaign.
        Activity bonus = AppDriver.followTo(CampaignListActivity.class);
        AppDriver.await("the bonus campaign", () -> AppDriver.texts(bonus).contains("Starter bonus"));
        AppDriver.tap(tagged(home.findViewById(R.id.content_frame), "NavigateTo", "IMEISUMMARYNEW"));
        AppDriver.await("the IMEI summary", () -> home.fragment instanceof ImeiSNSummaryFragment && home.fragment.isResumed());
        // Back returns from the summary fragment to the cards.
        AppDriver.back(home);
        AppDriver.closePopUp(home); // the dashboard shows its campaign pop-up again
        AppDriver.tap(tagged(home.findViewById(R.id.content_frame), "NavigateTo", "PAYMENTSUMMARYNEW"));
        AppDriver.await("the payment summary", () -> home.fragment instanceof PaymentSummaryNewFragment && home.fragment.isResumed());
        AppDriver.back(home);
        AppDriver.closePopUp(home); // the dashboard shows its campaign pop-up again
        AppDriver.tap(tagged(home.findViewById(R.id.content_frame), "NavigateTo", "ORPROMOTERPAYMENT"));
        // This card starts the payment report activity instead of swapping a fragment.
        assertEquals(PromoterPaymentReport.class.getName(), AppDriver.nextStarted(5_000).getComponent().getClassName());
    }

    /** My training lists the user's trainings from the Edutto login and keeps its token. */
    @Test
    public void trainingListsTheUsersTrainings() {
        DashboardActivity home = home("TR1003", "Promo#2026");
        LoginTest.menu(home, "MYTRAINING");
        AppDriver.await("the trainings", () -> AppDriver.texts(home).contains("Galaxy S24 product training")
                && AppDriver.texts(home).contains("Completed (92%)") && AppDriver.texts(home).contains("Not started"));
        // The token kept in preferences must equal the one the stub holds for the user.
        assertEquals(AppDriver.user("TR1003").get("eduttoToken").getAsString(), new SamsungIncentivePreferences(home).getEduttoToken());
    }

    @Test
    public void temporaryDashboardShowsTheLoginTiles() {
        // This user's login leads on to the temporary dashboard, which the test follows.
        DashboardActivity home = (DashboardActivity) AppDriver.login("TR1050", "Promo#2050");
        TempDashboard temp = AppDriver.followTo(TempDashboard.class);
        while (AppDriver.nextStarted(200) != null) ;
        assertTrue(AppDriver.texts(temp).contains("Launch week"));
        for (View v : AppDriver.views(temp.findViewById(R.id.tileRecyclerView))) {
            // The parent of the matching title is tapped, not the text view itself.
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("Training videos")) AppDriver.tap(((View) v.getParent()));
        }
        Intent link = AppDriver.nextStarted(5_000);
        // The tile opens its link as the data of the started intent.
        assertEquals("https://www.rewards-portal.example/general/training", link.getDataString());
    }

    @Test
    public void expiredTokenAsksToLogInAgain() {
        DashboardActivity home = home("TR1001", "Promo#2024");
        // After this, the user's next server call is rejected for its token.
        StubBackend.expireSessions("TR1001");
        AppDriver.tap(home.findViewById(R.id.dashboard_menu));
        Activity again = openStarted();
        AppDriver.await("the expiry message", () -> AppDriver.texts(again).contains("Your session has expired. Please log in again."));
        // Confirming the expiry message must lead to the login screen.
        AppDriver.confirm();
        assertEquals("com.selderio.LoginActivity", AppDriver.nextStarted(5_000).getComponent().getClassName());
    }

    @Test
    public void sessionTimesOutAfterThirtyMinutesAway() {
        home("TR1001", "Promo#2024");
        // A second dashboard is paused and the looper clock moved 31 minutes, past the 30-minute
        // limit in the test's name.
        ActivityController<DashboardActivity> c = Robolectric.buildActivity(DashboardActivity.class).setup();
        c.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        c.resume();
        // The timeout alert must draw its icon.
        assertTrue("the alert icon", ((android.widget.ImageView) AppDriver.dialog().findViewById(R.id.alertIcon)).getDrawable() != null);
        AppDriver.click(c.get(), R.id.okButton);
        Intent restart = AppDriver.nextStarted(5_000);
        // Accepting the timeout restarts the app from the splash screen.
        assertEquals("com.selderio.SplashScreenActivity", restart.getComponent().getClassName());
    }
}
