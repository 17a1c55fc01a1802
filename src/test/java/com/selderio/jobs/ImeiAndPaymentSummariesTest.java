/*
 * Tests the IMEI search and summary screens, payment summaries and history, points and earnings by
 * logging in as TR1001 or EG3001 against one class-wide StubBackend and opening side-menu entries.
 * Many expected values are not fixed but computed by count from the stub's stored records, so they
 * follow whatever data the stub holds. Month screens are driven through the spinners helper, and
 * failing endpoints are set up with StubBackend.failNext just before the action that calls them.
 * One test exercises BonusListAdapter directly, without any screen.
 */
package com.selderio.jobs;

import static com.selderio.testing.AppDriver.await;
import static com.selderio.testing.AppDriver.press;
import static com.selderio.testing.AppDriver.see;
import static com.selderio.testing.AppDriver.sideMenu;
import static com.selderio.testing.AppDriver.tap;
import static com.selderio.testing.AppDriver.texts;
import static com.selderio.testing.AppDriver.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.DashboardActivity;
import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.selrovik.adapter.BonusListAdapter;

import org.json.JSONArray;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** IMEI search and summaries, payment summary and history, points, earnings. */
@RunWith(RobolectricTestRunner.class)

public class ImeiAndPaymentSummariesTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void finishAll() {
        AppDriver.finishAll();
    }

    /** Logs in, lets the dashboard fill its page cache, opens a side-menu screen. */
    static DashboardActivity open(String user, String password, String menuKey) {
        // The cast requires the login to land on DashboardActivity.
        DashboardActivity home = (DashboardActivity) AppDriver.login(user, password);
        AppDriver.settle(2000, 40_000);
        sideMenu(home, menuKey);
        // The one-second idle after the menu tap is the only wait before the caller starts looking
        // at the opened screen.
        AppDriver.idle(1000);
        return home;
    }

    /** How many of TR1001's records hold the text (or the sum of their field). */
    static long count(String list, String text, String sum) {
        long n = 0;
        for (com.google.gson.JsonElement e : StubBackend.state().getAsJsonArray(list)) {
            // Matching on Gson's compact serialization ties the user check to the exact form
            // "userid":"TR1001", with no spaces. With sum null each match adds 1; otherwise it
            // adds that field, so two TR1001 payments with period 2024 and amounts 100 and 250
            // give 350.
            String j = e.toString();
            if (j.contains("\"userid\":\"TR1001\"") && j.contains(text)) n += sum == null ? 1 : e.getAsJsonObject().get(sum).getAsLong();
        }
        return n;
    }

    static void spinners(Activity a, int year, String month) {
        // Waits for the year spinner to exist, picks the year as text and the month by name, then
        // idles so the selections apply before the search click.
        await("the year spinner", () -> a.findViewById(R.id.spn_year) != null);
        AppDriver.pick((Spinner) a.findViewById(R.id.spn_year), String.valueOf(year));
        AppDriver.pick((Spinner) a.findViewById(R.id.spn_month), month);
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
        // Waiting for the imeinumber row ensures the form is built before search is pressed with
        // every field empty.
        AppDriver.awaitRow(h, "imei");
        press(h, "search");
        see(h, "Enter an IMEI or choose a filter");
    }

    @Test
    public void imeiSummaryByYear() {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEISUMMARY");
        AppDriver.pick(h, "date", "2025");
        // The expected total is the number of stored registrations whose date starts with 2025.
        see(h, "IMEI summary 2025: " + count("registrations", "\"date\":\"2025", null));
        tap(h, "Feb");
        see(AppDriver.follow(AppDriver.TIMEOUT), "351200000010075");
    }

    /** A year whose reload fails: the server's message shows and the grid shown before stays. */
    @Test
    public void imeiSummaryYearThatFailsKeepsTheGridAndSaysWhy() {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEISUMMARY");
        see(h, "IMEI summary ");
        // The failure is armed before the year is picked, so the reload for 2025 is the call that
        // fails.
        StubBackend.failNext("imeisummary.asmx/getimeisummaryhistorydetails");
        AppDriver.pick(h, "date", "2025");
        see(h, "Stub server error");
        // "IMEI summary " from the earlier grid must still be shown next to the error.
        assertTrue(texts(h), texts(h).contains("IMEI summary "));
    }

    /** A month of the IMEI summary opens its IMEIs (registered this month, so the summary's first year has it). */
    @Test
    public void imeiSummaryMonthOpensItsImeis() {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEI");
        AppDriver.pick(h, "store", "TR-IST-001");
        // Every EditText in the imeinumber row receives the IMEI.
        for (View v : views(AppDriver.awaitRow(h, "imeinumber"))) if (v instanceof android.widget.EditText) ((TextView) v).setText("350040281000523");
        press(h, "save");
        see(h, "IMEI registered successfully: 350040281000523");
        // Finishing everything and logging in again makes the summary load after the new
        // registration exists.
        AppDriver.finishAll();
        DashboardActivity again = open("TR1001", "Promo#2024", "IMEISUMMARY");
        // Formatting the current date as MMM in English gives the three-letter month label, such
        // as "Mar" in March, which is the row the new IMEI falls in.
        tap(again, new java.text.SimpleDateFormat("MMM", java.util.Locale.ENGLISH).format(new java.util.Date()));
        Activity month = AppDriver.follow(AppDriver.TIMEOUT);
        see(month, "350040281000523");
    }

    @Test
    public void imeiSerialNumbersByMonth() {
        DashboardActivity eg = open("EG3001", "Egypt#2024", "IMEISNMONTHLYSUMMARYCE");
        spinners(eg, 2025, "February");
        see(eg, "Feb 2025: 1 IMEI");
        see(eg, "351200000010257");
        spinners(eg, 2025, "June");
        see(eg, "Jun 2025: 1 IMEI");
        // The second search must replace the February result, not add to it.
        assertTrue(texts(eg), !texts(eg).contains("Feb 2025"));
    }

    @Test
    public void paymentSummaryByYear() {
        DashboardActivity h = open("TR1001", "Promo#2024", "PAYMENTSUMMARY");
        AppDriver.pick(h, "date", "2024");
        see(h, "Payment summary 2024: " + count("payments", "\"period\":\"2024", "amount") + " TRY");
        String shown = texts(h);
        // With one "Payment summary " followed by text, split yields 2 pieces; a grid from the
        // first year left on screen would add a third.
        assertTrue("the first year's grid is replaced: " + shown, shown.split("Payment summary ").length == 2);
    }

    @Test
    public void paymentSummaryByMonth() {
        DashboardActivity eg = open("EG3001", "Egypt#2024", "PAYMENTSUMMARYCE");
        spinners(eg, 2025, "June");
        see(eg, "Galaxy A15 Egypt");
        see(eg, "25 EGP");
    }

    /** A month search the server fails: the screen says so and the loading dialog closes. */
    @Test
    public void paymentSummaryMonthThatFailsClosesTheLoadingDialog() {
        DashboardActivity eg = open("EG3001", "Egypt#2024", "PAYMENTSUMMARYCE");
        // Only the next call to the Egypt month endpoint fails, and it is the search inside
        // spinners that makes it.
        StubBackend.failNext("paymentsummaryhistory.asmx/getpaymentsummaryhistorydetailsegypt");
        spinners(eg, 2025, "June");
        see(eg, "No records found");
        // ShadowDialog keeps dialogs that were shown earlier, so each one is checked with
        // isShowing rather than by presence alone.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertTrue("the loading dialog still shows", !(d instanceof android.app.ProgressDialog && d.isShowing()));
        }
    }

    @Test
    public void paymentHistoryOpensAPaymentsDetail() {
        DashboardActivity h = open("TR1001", "Promo#2024", "PAYMENT");
        see(h, "Sep 2025");
        ListView list = null;
        // The loop keeps overwriting list, so it ends with the last ListView inside content_frame.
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
    }

    /** The points page keeps the server's order: the points total above the table of years. */
    @Test
    public void pointsShowTheTotalAboveTheYears() {
        DashboardActivity h = open("TR1001", "Promo#2024", "points");
        int[] total = new int[2], year = new int[2];
        // getLocationOnScreen fills {x, y}; index 1 is the vertical position, and a smaller y
        // means higher on the screen.
        see(h, "Total points").getLocationOnScreen(total);
        see(h, "2024").getLocationOnScreen(year);
        assertTrue("total at " + total[1] + ", years at " + year[1], total[1] < year[1]);
    }

    /** Once the session has expired, the points page asks for each year again once, not for as long as the server says Error. */
    @Test
    public void pointsAskForEachYearAgainOnlyOnceAfterTheSessionExpired() {
        DashboardActivity h = (DashboardActivity) AppDriver.login("TR1001", "Promo#2024");
        AppDriver.settle(2000, 40_000);
        // The baseline counts the year requests made while the dashboard settled, before the
        // session expired.
        long years = yearRequests();
        StubBackend.expireSessions("TR1001");
        sideMenu(h, "points");
        see(h, "Your session has expired.");
        AppDriver.settle(2000, 20_000);
        long asked = yearRequests() - years;
        // The new requests may be at most twice the baseline, for example at most 6 for 3 years,
        // and the baseline must be above zero for the bound to mean anything.
        assertTrue(asked + " year requests for " + years + " years", years > 0 && asked <= 2 * years);
    }

    static long yearRequests() {
        // Counts the logged stub requests that hit the points year endpoint.
        return StubBackend.requests().stream().filter(r -> r.contains("pointssummary.asmx/getyeardetails")).count();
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
        // Each registration of model SM-S921B is worth 150, so 3 such registrations give "450
        // TRY".
        see(detail, 150 * count("registrations", "\"model\":\"SM-S921B\"", null) + " TRY");
        // The list from the home screen is tapped again for the bonus categories.
        AppDriver.tapItem(list, "Bonus campaigns");
        Activity bonus = AppDriver.follow(AppDriver.TIMEOUT);
        tap(bonus, "2025 volume bonus (01/01/2025 - 31/12/2025)");
        see(bonus, "Target reached");
        // Exactly one inline row must show for the tapped bonus campaign.
        assertTrue(((RecyclerView) bonus.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
    }

    /** A bonus category's list shows each item's content in a row that the list recycles. */
    @Test
    public void bonusListRecycledRowShowsItsOwnItem() throws Exception {
        JSONArray items = new JSONArray("[{\"Content\":\"Sell 10 A15\"},{\"Content\":\"Sell 5 S24\"}]");
        BonusListAdapter adapter = new BonusListAdapter(RuntimeEnvironment.getApplication(), R.layout.list_item_with_bullet, items);
        // Passing the first row back as convertView for position 1 makes the adapter reuse it, and
        // the title must then show the second item's content, not the first item's.
        View row = adapter.getView(0, null, null);
        View recycled = adapter.getView(1, row, null);
        assertEquals("Sell 5 S24", ((TextView) recycled.findViewById(R.id.title)).getText().toString());
    }
}
