package com.selderio.jobs;

import static com.selderio.testing.AppDriver.await;
import static com.selderio.testing.AppDriver.press;
import static com.selderio.testing.AppDriver.texts;
import static com.selderio.testing.AppDriver.views;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.DashboardActivity;
import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 9: IMEI search and summaries, payment summary and history, points, earnings. */
@RunWith(RobolectricTestRunner.class)

public class Issue9Test {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void finishAll() {
        AppDriver.finishAll();
    }

    /** Logs in, lets the dashboard fill its page cache, opens a side-menu screen. */
    static DashboardActivity open(String user, String password, String menuKey) {
        DashboardActivity home = (DashboardActivity) AppDriver.login(user, password);
        AppDriver.settle(2000, 40_000);
        home.openScreen(menuKey, menuKey);
        AppDriver.idle(1000);
        return home;
    }

    /** Waits for a text a user can see (scrolled into view) on the activity or on any dialog showing. */
    static void see(Activity a, String text) {
        await("\"" + text + "\" on screen", () -> {
            List<View> all = views(a.getWindow().getDecorView());
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) all.addAll(views(d.getWindow().getDecorView()));
            for (View v : all) if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && AppDriver.onScreen(v)) return true;
            return false;
        });
    }

    /** Taps the first (clickable parent of the) text on screen. */
    static void tap(Activity a, String text) {
        View[] hit = new View[1];
        await("\"" + text + "\"", () -> {
            for (View v : views(a.getWindow().getDecorView())) {
                if (hit[0] == null && v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) hit[0] = v;
            }
            return hit[0] != null;
        });
        View x = hit[0];
        while (!x.isClickable() && x.getParent() instanceof View) x = (View) x.getParent();
        AppDriver.tap(x);
        AppDriver.idle(300);
    }

    /** How many of TR1001's records hold the text (or the sum of their field). */
    static long count(String list, String text, String sum) {
        long n = 0;
        for (com.google.gson.JsonElement e : StubBackend.state().getAsJsonArray(list)) {
            String j = e.toString();
            if (j.contains("\"userid\":\"TR1001\"") && j.contains(text)) n += sum == null ? 1 : e.getAsJsonObject().get(sum).getAsLong();
        }
        return n;
    }

    static void spinners(Activity a, int year, int month) {
        await("the year spinner", () -> a.findViewById(R.id.spn_year) != null);
        Spinner y = a.findViewById(R.id.spn_year);
        for (int i = 0; i < y.getCount(); i++) if (y.getItemAtPosition(i).toString().equals(String.valueOf(year))) y.setSelection(i);
        ((Spinner) a.findViewById(R.id.spn_month)).setSelection(month - 1);
        AppDriver.idle(300);
        AppDriver.click(a, R.id.btn_search);
    }

    @Test
    public void imeiSearchFindsAnImeiOfTheUsersStores() {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEISEARCH");
        AppDriver.type(h, "imei", "350040071000139");
        press(h, "search");
        see(h, "Galaxy A15 (SM-A155F)");
        see(h, "Teknosa Kadıköy");
    }

    @Test
    public void imeiSearchWithoutImeiOrFiltersShowsItsMessage() {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEISEARCH");
        AppDriver.awaitRow(h, "imei");
        press(h, "search");
        see(h, "Enter an IMEI or choose a filter");
    }

    @Test
    public void imeiSummaryByYear() {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEISUMMARY");
        AppDriver.pick(h, "date", "2025");
        see(h, "IMEI summary 2025: " + count("registrations", "\"date\":\"2025", null));
        tap(h, "Feb");
        see(AppDriver.follow(AppDriver.TIMEOUT), "351200000010075");
    }

    /** A month of the IMEI summary opens its IMEIs (registered this month, so the summary's first year has it). */
    @Test
    public void imeiSummaryMonthOpensItsImeis() {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEI");
        AppDriver.pick(h, "store", "TR-IST-001");
        for (View v : views(AppDriver.awaitRow(h, "imeinumber"))) if (v instanceof android.widget.EditText) ((TextView) v).setText("350040281000523");
        press(h, "save");
        see(h, "IMEI registered successfully: 350040281000523");
        AppDriver.finishAll();
        DashboardActivity again = open("TR1001", "Promo#2024", "IMEISUMMARY");
        tap(again, new java.text.SimpleDateFormat("MMM", java.util.Locale.ENGLISH).format(new java.util.Date()));
        Activity month = AppDriver.follow(AppDriver.TIMEOUT);
        see(month, "350040281000523");
    }

    @Test
    public void imeiSerialNumbersByMonth() {
        DashboardActivity eg = open("EG3001", "Egypt#2024", "IMEISNMONTHLYSUMMARYCE");
        spinners(eg, 2025, 2);
        see(eg, "Feb 2025: 1 IMEI");
        see(eg, "351200000010257");
        spinners(eg, 2025, 6);
        see(eg, "Jun 2025: 1 IMEI");
        assertTrue(texts(eg), !texts(eg).contains("Feb 2025"));
    }

    @Test
    public void paymentSummaryByYear() {
        DashboardActivity h = open("TR1001", "Promo#2024", "PAYMENTSUMMARY");
        AppDriver.pick(h, "date", "2024");
        see(h, "Payment summary 2024: " + count("payments", "\"period\":\"2024", "amount") + " TRY");
    }

    @Test
    public void paymentSummaryByMonth() {
        DashboardActivity eg = open("EG3001", "Egypt#2024", "PAYMENTSUMMARYCE");
        spinners(eg, 2025, 6);
        see(eg, "Galaxy A15 Egypt");
        see(eg, "25 EGP");
    }

    @Test
    public void paymentHistoryOpensAPaymentsDetail() {
        DashboardActivity h = open("TR1001", "Promo#2024", "PAYMENT");
        see(h, "Sep 2025");
        ListView list = null;
        for (View v : views(h.findViewById(R.id.content_frame))) if (v instanceof ListView) list = (ListView) v;
        AppDriver.tapItem(list, "Sep 2025");
        Activity detail = AppDriver.follow(AppDriver.TIMEOUT);
        see(detail, "Sep 2025");
        see(detail, "Pending");
    }

    /** Points by year, then a year's months, then a month's IMEIs with their days. */
    @Test
    public void pointsOpenTheirDetailLevels() {
        DashboardActivity h = open("TR1001", "Promo#2024", "points");
        see(h, "Total points");
        tap(h, "2024");
        Activity year = AppDriver.follow(AppDriver.TIMEOUT);
        tap(year, "Oct");
        Activity month = AppDriver.follow(AppDriver.TIMEOUT);
        see(month, "350105032085170");
        see(month, "05/10/2024"); // registered 20241005103000
    }

    /** Campaign categories, a campaign's detail, and a bonus campaign's inline rows. */
    @Test
    public void earningsShowCampaignsAndBonuses() {
        DashboardActivity h = open("TR1001", "Promo#2024", "EARNING");
        ListView list = h.findViewById(R.id.list_view);
        AppDriver.tapItem(list, "Campaigns");
        Activity campaigns = AppDriver.follow(AppDriver.TIMEOUT);
        tap(campaigns, "Galaxy S24 sell-out (01/01/2024 - 31/12/2027)");
        Activity detail = AppDriver.follow(AppDriver.TIMEOUT);
        see(detail, "Earned");
        see(detail, 150 * count("registrations", "\"model\":\"SM-S921B\"", null) + " TRY");
        AppDriver.tapItem(list, "Bonus campaigns");
        Activity bonus = AppDriver.follow(AppDriver.TIMEOUT);
        tap(bonus, "2025 volume bonus (01/01/2025 - 31/12/2025)");
        see(bonus, "Target reached");
        assertTrue(((RecyclerView) bonus.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
    }
}
