/*
 * Drives the app under Robolectric against one StubBackend shared by the whole class, logging in
 * as users from several countries and checking the second dashboard and the screens it opens. Each
 * test logs in, waits for texts to appear, taps or clicks views, follows the next started
 * activity, and then asserts on the started intent, the visible texts, view visibility or the
 * stub's stored state. The awaitText, loginWithLocation and pickDate helpers hold the waiting,
 * permission and date-picking steps that several tests repeat. After every test all activities are
 * finished, so each test starts from its own login.
 */
package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dashboard V2 and its SELV cards, the price list, the plan report, the Israel dashboard. */
@RunWith(RobolectricTestRunner.class)

public class DashboardV2Test {
    /**
     * JUnit applies a class rule once around the whole class, not around each test, so every test
     * here talks to the same stub.
     */
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void end() {
        AppDriver.finishAll();
    }

    /** Logs in with the location permission granted and GPS on (the Morocco login asks for both). */
    static Activity loginWithLocation(String user, String password) {
        // Permissions and GPS are set on Robolectric's shadows before the login runs, so the login
        // screen sees them from its first check.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES);
        // Robolectric's shadow location manager reports the GPS provider as enabled from here on.
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        return AppDriver.login(user, password);
    }

    /**
     * Polls the activity's concatenated texts until each given text is a substring of them, or
     * until AppDriver.TIMEOUT passes; with no texts given, the check passes at once.
     */
    static void awaitText(Activity a, String... texts) {
        boolean shown = AppDriver.waitFor(() -> {
            String all = AppDriver.texts(a);
            for (String t : texts) if (!all.contains(t)) return false;
            return true;
        }, AppDriver.TIMEOUT);
        // The failure message lists the awaited texts, the activity class, what was actually on
        // screen and the stub's request log.
        assertTrue(String.join(", ", texts) + " not on " + a.getClass().getSimpleName() + ":\n" + AppDriver.texts(a)
                + StubBackend.requests(), shown);
    }

    @Test
    public void dashboardV2ShowsPayoutCardsAndAcknowledgementOpens() {
        Activity home = AppDriver.login("EG3001", "Egypt#2024");
        awaitText(home, "5400 EGP", "B.TECH Nasr City", "Earning table");
        AppDriver.tap(home, "Acknowledge");
        // The acknowledgement tap must start another activity within 10 seconds; its intent
        // carries the payout id and type that the card was built from.
        Intent ack = AppDriver.nextStarted(10_000);
        assertEquals("com.selderio.ui.paymentAcknowledgment.AcknowledgmentActivity", ack.getComponent().getClassName());
        assertEquals("PO-EG-2001", ack.getStringExtra("payoutId"));
        assertEquals("SALE", ack.getStringExtra("acknowledgmentType"));
    }

    @Test
    public void expiredSessionOnDashboardV2LeadsToLogin() {
        Activity home = AppDriver.login("EG3001", "Egypt#2024");
        awaitText(home, "Earning table");
        // Sessions are expired only after the dashboard has loaded once, so the side-menu reload
        // is the first request to meet the expired session.
        StubBackend.expireSessions("EG3001");
        AppDriver.sideMenu(home, "Dashboard");
        AppDriver.await("the session-expired alert", () -> AppDriver.dialog() != null
                && AppDriver.texts(home).contains("Your session has expired"));
        AppDriver.settle(1000, 20_000);
        // Splitting with limit -1 keeps trailing empty pieces, so length minus one counts
        // occurrences: a text that holds the phrase once splits into 2 pieces, giving 1, and a
        // second stacked alert would give 2.
        assertEquals("session alerts", 1, AppDriver.texts(home).split("Your session has expired", -1).length - 1);
        AppDriver.confirm();
        assertEquals("com.selderio.LoginActivity", AppDriver.nextStarted(10_000).getComponent().getClassName());
    }

    @Test
    public void dashboardV2OfflineShowsTheCachedDashboard() {
        Activity home = AppDriver.login("EG3001", "Egypt#2024");
        awaitText(home, "5400 EGP", "Earning table");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity shadow report no connection; the reload
        // must still show the values from the first, online load.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        AppDriver.sideMenu(home, "Dashboard");
        awaitText(home, "5400 EGP", "Earning table");
    }

    @Test
    public void selvCardsOpenTheirDetail() {
        Activity stores = AppDriver.login("AE2001", "Selv#2024");
        AppDriver.sideMenu(stores, "Dashboard");
        // AE2001's login lands on a screen from which the Dashboard entry starts a new activity,
        // so that new activity is followed.
        Activity home = AppDriver.follow(AppDriver.TIMEOUT);
        // each carousel shows one full-width card at a time: the first store, the first model
        awaitText(home, "Store sell-out", "Sharaf DG Mall of the Emirates", "Stock by model", "Galaxy A15");
        AppDriver.tap(home, "Galaxy A15");
        Activity detail = AppDriver.followTo(com.selderio.vinuactivities.dashboardv2.SelvType2DetailActivity.class);
        awaitText(detail, "Galaxy A15", "Emax Dubai Mall", "Jumbo Sahara Centre");
    }

    @Test
    public void priceListFiltersAsTheUserTypes() {
        Activity home = AppDriver.login("EG3001", "Egypt#2024");
        AppDriver.sideMenu(home, "ModelPriceList");
        Activity prices = AppDriver.followTo(com.selderio.vinuactivities.dashboardv2.PriceListActivity.class);
        awaitText(prices, "Galaxy A35", "14200", "Galaxy S24", "44999");
        // The field is tapped before the text is set, and the 300 ms idle lets the filter run
        // before the texts are read.
        AppDriver.tap(prices.findViewById(R.id.searchFieldEt));
        ((EditText) prices.findViewById(R.id.searchFieldEt)).setText("A35");
        AppDriver.idle(300);
        String shown = AppDriver.texts(prices);
        assertTrue(shown, shown.contains("15499") && !shown.contains("Galaxy S24"));
    }

    @Test
    public void moroccoPriceListShowsOneTitle() {
        AppDriver.sideMenu(loginWithLocation("MA6001", "Maroc#2024"), "ModelPriceList");
        Activity prices = AppDriver.followTo(com.dalreto.improvments.PriceListActivityImproved.class);
        awaitText(prices, "Galaxy A35", "3699");
        // Exactly one "Price list" in the texts splits into 2 pieces; a doubled title would give
        // 3.
        assertEquals("the title shows once: " + AppDriver.texts(prices), 2, AppDriver.texts(prices).split("Price list", -1).length);
    }

    @Test
    public void planReportOpensItsDetail() {
        Activity home = loginWithLocation("MA6001", "Maroc#2024");
        // the Morocco home (dashboard V2, improved) shows the country's banner in its carousel
        android.view.ViewGroup carousel = home.findViewById(R.id.carousel);
        // The carousel's first child is cast to a ViewPager2, and the wait ends only when its
        // adapter holds exactly one item.
        AppDriver.await("the banner", () -> carousel.isShown()
                && ((androidx.viewpager2.widget.ViewPager2) carousel.getChildAt(0)).getAdapter().getItemCount() == 1);
        AppDriver.sideMenu(home, "PriceProtectionReport");
        Activity report = AppDriver.followTo(com.selderio.vinuactivities.dashboardv2.InventoryPriceProtectionReportList.class);
        // The report must show the toolbar and hide the app's navigation bar, so that only one
        // title is visible.
        assertTrue("one title, the toolbar's", !report.findViewById(R.id.appNavBar).isShown() && report.findViewById(R.id.toolBar).isShown());
        // the claim of 20 days ago: none since ten days ago, the plan since a month ago
        pickDate(report, R.id.dateStartCal, -10);
        AppDriver.click(report, R.id.searchBtn);
        AppDriver.await("no plan", () -> report.findViewById(R.id.emptyLayout).isShown());
        AppDriver.click(report, R.id.dropDownDate);
        // A start date thirty days back reaches the 20-day-old claim that the ten-day search
        // missed.
        pickDate(report, R.id.dateStartCal, -30);
        AppDriver.click(report, R.id.searchBtn);
        awaitText(report, "Galaxy A35 / Tab A9+ price drop", "200 MAD");
        AppDriver.tap(report, "Galaxy A35 / Tab A9+ price drop");
        Activity detail = AppDriver.followTo(com.selderio.vinuactivities.dashboardv2.InventoryPriceProtectionReportDetail.class);
        awaitText(detail, "MA-RAB-002", "Galaxy Tab A9+", "Acknowledge");
        assertTrue("one title, the toolbar's", !detail.findViewById(R.id.appNavBar).isShown() && detail.findViewById(R.id.toolBar).isShown());
        AppDriver.tap(detail, "Acknowledge");
        // The toast is polled, because the save answer comes back asynchronously.
        AppDriver.await("the acknowledgement", () -> "Your acknowledgement has been saved.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(!detail.findViewById(R.id.ackBtn).isShown());
        // Only the payout with id PO-PP-0001 is checked; if the stub held no such payout, the loop
        // would assert nothing.
        for (com.google.gson.JsonElement p : StubBackend.state().getAsJsonArray("payouts")) {
            if ("PO-PP-0001".equals(p.getAsJsonObject().get("id").getAsString())) assertEquals("ACKNOWLEDGED", p.getAsJsonObject().get("status").getAsString());
        }
    }

    /** Taps the calendar icon and sets the date picker to today plus the days. */
    static void pickDate(Activity a, int calendar, int days) {
        AppDriver.click(a, calendar);
        // Calendar.add rolls across month and year boundaries, so for example -10 on March 5 gives
        // February 23 or 24, depending on the year.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DATE, days);
        ((android.app.DatePickerDialog) AppDriver.dialog()).updateDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
        AppDriver.confirm();
    }

    @Test
    public void israelDashboardShowsItsSections() {
        Activity home = AppDriver.login("IL4001", "Israel#2024");
        awaitText(home, "Payouts", "1200 ILS", "IMEI summary", "KSP Dizengoff", "Earning table");
        // Both error layouts must be hidden once the sections have loaded.
        assertTrue(!home.findViewById(R.id.serverErrorLayout).isShown() && !home.findViewById(R.id.noInternetLayout).isShown());
        AppDriver.tap(home, "1200 ILS");
        // the card's history: the months from two months ago list both payouts
        Activity history = AppDriver.followTo(com.selderio.vinuactivities.dashboardv2.PayoutSearchActivity.class);
        AppDriver.click(history, R.id.createdDateStartDateLayout);
        // Reuses PayoutTest's month picker to set the start month two months back.
        PayoutTest.pickMonth(-2);
        AppDriver.click(history, R.id.searchBtn);
        awaitText(history, "ILS 1,200", "ILS 860");
    }

    @Test
    public void israelDashboardShowsTheServerErrorLayout() {
        Activity home = AppDriver.login("IL4001", "Israel#2024");
        awaitText(home, "Payouts");
        // Only the next call to the dashboard details endpoint fails, and the side-menu reload is
        // what makes that call.
        StubBackend.failNext("dashboardv2.asmx/getdetails");
        AppDriver.sideMenu(home, "Dashboard");
        boolean shown = AppDriver.waitFor(() -> {
            View error = home.findViewById(R.id.serverErrorLayout);
            // The null check covers the layout not being inflated yet while the wait polls for up
            // to 30 seconds.
            return error != null && error.isShown();
        }, 30_000);
        View e = home.findViewById(R.id.serverErrorLayout);
        // The message reports the layout's visibility and isShown separately, since a VISIBLE view
        // inside a hidden parent is still not shown.
        assertTrue("error layout " + e + " " + (e == null ? "" : e.getVisibility() + " " + e.isShown()) + AppDriver.texts(home) + StubBackend.requests(), shown);
    }
}
