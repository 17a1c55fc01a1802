/*
 * Drives the C-Pak dashboard of user PK5001 and its detail screens, the payment history, the
 * SE-Pak channel report, and the promoter sales summary of user EG3001, all under Robolectric
 * against the stub backend. Each test logs in, moves to a screen through a tap or openMenu from
 * PayoutTest, and asserts on texts. The assertions treat texts as the screen's strings one per
 * line in view order, so a run such as a label, then a newline, then its value checks layout order
 * as well as content. online resets a static network flag before each test and end finishes every
 * activity after it. The private helpers find views by type, by id and visibility, or set a date
 * picker relative to today.
 */
package com.selderio.jobs;

import static com.selderio.jobs.PayoutTest.openMenu;
import static com.selderio.testing.AppDriver.await;
import static com.selderio.testing.AppDriver.followTo;
import static com.selderio.testing.AppDriver.login;
import static com.selderio.testing.AppDriver.tap;
import static com.selderio.testing.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.views.ItemDetailsActivity;
import com.selderio.R;
import com.selrovik.helper.Config;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.Before;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** C-Pak dashboard, bonus details, payment history, SE-Pak channel report, promoter sales. */
@RunWith(RobolectricTestRunner.class)
public class PakDashboardsAndSalesTest {
    /**
     * One stub backend serves the whole class.
     */
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void end() {
        // Closes every activity the test opened, so the next login starts from a clean task.
        AppDriver.finishAll();
    }

    @Before
    public void online() {
        Config.systemHasInternet = true; // a static the previous test's network check may have cleared
    }

    /**
     * The target amount only shows once the dashboard data has loaded, so waiting for it marks the
     * C-Pak home as ready.
     */
    private static Activity cpak() {
        Activity home = login("PK5001", "Sepak#2024");
        await("C-Pak dashboard", () -> texts(home).contains("400,000 PKR"));
        return home;
    }

    /** Scrolls the dashboard to its section (0 revenue, 1 bonus segments, 2 IMEIs, 3 payments). */
    private static void section(Activity home, int position) {
        // Takes the first RecyclerView in view order, which is the dashboard's section list; get
        // throws if the screen has none.
        RecyclerView list = (RecyclerView) AppDriver.views(home.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof RecyclerView).findFirst().get();
        // Scrolling brings the section's rows into layout, so texts and tap can see them; the idle
        // lets that layout pass run.
        list.scrollToPosition(position);
        AppDriver.idle(300);
    }

    /** Dashboard sections (revenue, bonus segments, IMEIs, payments); a payment opens its details. */
    @Test
    public void cpakDashboardOpensPayment() {
        Activity home = cpak();
        // "PKR 400,000 PKR" would mean the currency was added both before and after the formatted
        // amount.
        assertTrue("the target shows its currency once", !texts(home).contains("PKR 400,000 PKR"));
        assertTrue("each amount under its label", texts(home).contains("Target\n400,000 PKR\nStretched target\n480,000 PKR\nAchieved\n"));
        section(home, 3);
        await("payments", () -> texts(home).contains("Hafeez Centre Mobile Hub"));
        // The row is found by its raw amount 64000; the details screen shows the same payout
        // formatted as PKR 64,000.
        tap(home, "64000");
        Activity details = followTo(ItemDetailsActivity.class);
        await("payment details", () -> texts(details).contains("PKR 64,000") && texts(details).contains("Registered"));
    }

    /** A bonus segment opens its level table and model list. */
    @Test
    public void bonusSegmentShowsLevels() {
        Activity home = cpak();
        section(home, 1);
        tap(home, "Galaxy A series bonus");
        Activity details = followTo(ItemDetailsActivity.class);
        await("levels and models", () -> texts(details).contains("PKR 750 / unit") && texts(details).contains("Galaxy A35"));
        // The expected run is the four headings followed by the first level row: level 1 covering
        // quantities 1 to 4.
        assertTrue("each heading over its column: " + texts(details), texts(details).contains("Level\nMin Qty\nMax Qty\nRewards\n1\n1\n4\n"));
    }

    /** "More" opens the history list; the months of two months ago list that payout; it opens its details. */
    @Test
    public void paymentHistoryOverMonths() {
        // More opens the history in ItemDetailsActivity; with both months set to two months back,
        // only the 51500 payout should list, not the 64000 one from the dashboard.
        Activity home = cpak();
        section(home, 3);
        tap(home, "More");
        Activity list = followTo(ItemDetailsActivity.class);
        await("the list's fields", () -> buttons(list).length > 0);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -2);
        // The EditTexts come in view order, so the from field is set first and the to field
        // second, both to the same month.
        for (View field : AppDriver.views(list.getWindow().getDecorView()).stream().filter(v -> v instanceof EditText).toArray(View[]::new)) {
            AppDriver.tap(field); // from, then to: the month picker
            // Wheel 0 takes the month and wheel 1 the year; the month is Calendar's 0-based value.
            // For example, on a January day c is in November of the year before, so the wheels get
            // 10 and that earlier year.
            Object[] wheels = AppDriver.views(AppDriver.dialog().getWindow().getDecorView()).stream().filter(v -> v instanceof NumberPicker).toArray();
            ((NumberPicker) wheels[0]).setValue(c.get(Calendar.MONTH));
            ((NumberPicker) wheels[1]).setValue(c.get(Calendar.YEAR));
            AppDriver.confirm();
        }
        // The first shown AppCompatButton is the search button; it must be enabled once both
        // months are set.
        View search = buttons(list)[0];
        assertTrue(search.isEnabled());
        AppDriver.tap(search);
        await("payouts", () -> texts(list).contains("51500") && !texts(list).contains("64000"));
        tap(list, "51500");
        await("payment details", () -> texts(list).contains("PKR 51,500") && texts(list).contains("Acknowledged"));
    }

    /** SE-Pak channel report: retailers, a retailer's models, a model's IMEIs. */
    @Test
    public void channelReportDrillsDown() {
        Activity home = cpak();
        // A null screen class means the report opens inside the home activity, so the test keeps
        // using home.
        openMenu(home, "PK_MD_ANALYSIS", null);
        await("report", () -> buttons(home).length > 0);
        // an end before the start (the 1st of this month) is refused; today is taken
        for (int day : new int[]{0, 1}) {
            // skip(1) takes the second EditText, the end date, and the picker it opens is the
            // dialog updated next.
            AppDriver.tap(AppDriver.views(home.getWindow().getDecorView()).stream().filter(v -> v instanceof EditText).skip(1)
                    .findFirst().get());
            Calendar c = Calendar.getInstance();
            // Day 0 rolls the calendar back to the last day of the previous month, which falls
            // before the range's start on the 1st and draws the toast; pass 1 leaves today, which
            // is accepted.
            if (day == 0) c.set(Calendar.DAY_OF_MONTH, 0);
            ((DatePickerDialog) AppDriver.dialog()).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            AppDriver.confirm();
            if (day == 0) assertEquals("Date range should be with in 1 month", ShadowToast.getTextOfLatestToast());
        }
        AppDriver.tap(buttons(home)[0]);
        await("retailers", () -> texts(home).contains("Mobile Zone Saddar"));
        // (?s) lets .* cross newlines, so the pattern only pins each metric name followed by a
        // number on the next line.
        assertTrue("a retailer's numbers beside their words: " + texts(home), texts(home).matches(
                "(?s).*Mobile Zone Saddar\nSell-out\n\\d+\nSell-thru\n\\d+\nInventory\n\\d+\nCapacity\n\\d+\nOpportunity\n\\d+\n.*"));
        tap(home, "Mobile Zone Saddar");
        await("models, their numbers beside their words", () -> texts(home).contains("SM-A155F\nSell-out\n"));
        assertTrue("the dates under their words: " + texts(home), texts(home).matches("(?s).*Saddar\nFrom\n[^\n]+\nTo\n.*"));
        // shown returns the visible view with the id, since views with the same id from the
        // earlier page can still be in the tree.
        View search = shown(home, R.id.searchContainer), list = shown(home, R.id.recyclerView), bar = shown(home, R.id.menu_navigation);
        assertTrue("the search field inside its labelled box", search instanceof com.google.android.material.textfield.TextInputLayout
                && "Search".contentEquals(((com.google.android.material.textfield.TextInputLayout) search).getHint())
                && ((com.google.android.material.textfield.TextInputLayout) search).getEditText() != null);
        // The tab bar must lie below the models list, and its bottom must equal its parent's
        // height, which puts it at the very foot.
        assertTrue("the tab bar at the foot, under the models", MerchandiserAndStoreAnalysisTest.above(list, bar)
                && bar.getBottom() == ((View) bar.getParent()).getHeight());
        tap(home, "SM-A155F");
        await("IMEIs", () -> texts(home).contains("356700110000011"));
        assertTrue("the dates under their words: " + texts(home), texts(home).matches("(?s).*SM-A155F\nFrom\n[^\n]+\nTo\n.*"));
    }

    /** A from-date after the to-date: the server's refusal is shown. */
    @Test
    public void promoterSalesRefusesAFromDateAfterTheToDate() {
        Activity home = login("EG3001", "Egypt#2024");
        openMenu(home, "PRM SALE SUMMARY", null);
        await("summary, each column under its heading", () -> texts(home).contains("Model\nUploaded\nApproved\nGalaxy A15 (SM-A155F)\n3\n"));
        // The summary opens on its default range (the filter test calls it the last seven days); a
        // to-date eight days back therefore sits before the from-date.
        pickDaysBack(home, R.id.rlToDate, 8);
        AppDriver.click(home, R.id.ivSearch);
        await("the server's word", () -> "The from date must not be after the to date.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A search typed in the filter stays applied when earlier dates are searched: the rows it matches show. */
    @Test
    public void promoterSalesFilterHoldsAcrossANewDateSearch() {
        Activity home = login("EG3001", "Egypt#2024");
        openMenu(home, "PRM SALE SUMMARY", null);
        await("summary", () -> texts(home).contains("Galaxy A15 (SM-A155F)"));
        ((EditText) home.findViewById(R.id.etFilter)).setText("A356");
        await("no row of the last seven days matches", () -> !texts(home).contains("SM-A155F"));
        pickDaysBack(home, R.id.rlFromDate, 30);
        AppDriver.click(home, R.id.ivSearch);
        // The wider search brings back rows, including the A356B sale from 20 days ago, while
        // A155F stays hidden, so the filter is still applied to the new results.
        await("the model sold 20 days ago", () -> texts(home).contains("(SM-A356B)"));
        assertTrue(texts(home), !texts(home).contains("SM-A155F"));
    }

    /** Taps a date field and picks the day that lies this many days back. */
    private static void pickDaysBack(Activity home, int field, int days) {
        AppDriver.click(home, field);
        Calendar c = Calendar.getInstance();
        // Subtracting by day of year rolls the month and year as needed; for example, 8 days
        // before January 3 is December 26 of the year before.
        c.add(Calendar.DAY_OF_YEAR, -days);
        ((DatePickerDialog) AppDriver.dialog()).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        AppDriver.confirm();
    }

    /** The view with this id that shows. */
    private static View shown(Activity a, int id) {
        // Finds the first view with this id that is on screen; get throws when none is.
        return AppDriver.views(a.getWindow().getDecorView()).stream().filter(v -> v.getId() == id && v.isShown()).findFirst().get();
    }

    /**
     * Lists the shown AppCompatButtons in view order; callers use a non-empty result to tell that
     * a screen has loaded and take element 0 as its search button.
     */
    private static View[] buttons(Activity a) {
        return AppDriver.views(a.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof AppCompatButton && v.isShown()).toArray(View[]::new);
    }
}
