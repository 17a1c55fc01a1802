/*
 * Drives the app's survey screens under Robolectric against a stub backend, from a store's survey
 * menu through market share, display share (generic and by brand) and store fixtures. Each test
 * logs in and reaches the menu through StoreVisitTest helpers. It then types figures into boxes
 * found by their screen position under a column title, and checks totals on screen, toasts, the
 * local database, or the rows the stub server holds after Upload All. surveyMenu() sets the static
 * list field, which uploadAll callers read later in the same test, so it must run first there. The
 * stub is reset before each test and every activity is finished after it.
 */
package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selderio.vinuactivities.CheckInScreen;
import com.selderio.vinuactivities.DisplayShareSurveyPage;
import com.selderio.vinuactivities.DisplayShareSurveyPageB;
import com.selderio.vinuactivities.MarketShareSurveyPage;
import com.selderio.vinuactivities.StoreListActivity;
import com.selderio.vinuactivities.UploadActivity;
import com.selderio.vinuactivities.StoreFixtures;
import com.selderio.vinuactivities.SummaryActivity;
import com.selderio.vinuactivities.SurveyPage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Market share, display share (generic and by brand), store fixtures. */
@RunWith(RobolectricTestRunner.class)

public class StoreSurveysTest {
    /**
     * One stub server for the whole class, kept as a class rule; the per-test reset below starts
     * its state over.
     */
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @org.junit.Before
    public void resetServer() {
        // Runs before every test, so that row counts such as the three stored display share rows
        // are taken against a fresh state.
        StubBackend.reset();
    }

    /** Lets the app's requests end and finishes every activity, so no timer of this test reaches into the next. */
    @org.junit.After
    public void settleApp() {
        AppDriver.finishAll();
    }

    /**
     * Finds the EditText by id inside a row or page and hands it to the other overload; the cast
     * fails with ClassCastException if the id names some other view.
     */
    static void type(View in, int field, String text) {
        type((EditText) in.findViewById(field), text);
    }

    /**
     * Sets the text directly, with no key events, then idles 50 ms so that the app's reaction to
     * the change, such as recomputed totals asserted next, has time to run.
     */
    static void type(EditText box, String text) {
        box.setText(text);
        AppDriver.idle(50);
    }

    /** The box of a row that a user types into under a column's title: the shown, enabled field whose middle stands under it. */
    static EditText under(Activity a, String title, View row) {
        // The title is found by its text on the activity, so the title must be shown on screen
        // once for the match to be meaningful.
        View t = AppDriver.see(a, title);
        // at receives the title's screen x and y; p is reused for each candidate view.
        int[] at = new int[2], p = new int[2];
        t.getLocationOnScreen(at);
        for (View v : AppDriver.views(row)) {
            v.getLocationOnScreen(p);
            // Example: a box at x=300 and 100 wide has its middle at 350, so it matches a title
            // spanning 320 to 420. The range is half-open, so a middle lying exactly on the right
            // edge belongs to the next column.
            int middle = p[0] + v.getWidth() / 2;
            // Only shown and enabled boxes count, so hidden or read-only columns are passed over;
            // the first match in AppDriver.views order wins.
            if (v instanceof EditText && v.isShown() && v.isEnabled() && middle >= at[0] && middle < at[0] + t.getWidth()) return (EditText) v;
        }
        // Fails the test with the column's title when no box lines up with it.
        throw new AssertionError("no box under " + title);
    }

    /** The first box of a row that a user can type into. */
    static EditText firstBox(View row) {
        // Used for rows with a single quantity box, as in display share by brand; hidden or
        // disabled boxes are skipped.
        for (View v : AppDriver.views(row)) if (v instanceof EditText && v.isShown() && v.isEnabled()) return (EditText) v;
        throw new AssertionError("no box to type into");
    }

    static String text(View in, int field) {
        // Casts to TextView, so any text-bearing view will do; an empty field yields "".
        return ((TextView) in.findViewById(field)).getText().toString();
    }

    /** The store list of the last surveyMenu(). */
    static Activity list;

    /** AE2002 (SELV, category 1) on the survey menu of Sharaf DG, sales date chosen. */
    static SurveyPage surveyMenu() {
        // storeList returns only after the survey menu data and the store header have arrived, so
        // the row tapped next is already laid out.
        list = StoreVisitTest.storeList("AE2002", "Selv#2025");
        AppDriver.tap(StoreVisitTest.row(list, R.id.recyclerViewStores, "Sharaf DG Mall of the Emirates"));
        SurveyPage survey = AppDriver.followTo(SurveyPage.class);
        // The sales date pop-up blocks the menu, so it is answered before any tile is opened.
        StoreVisitTest.pickSalesDate();
        return survey;
    }

    /** From the store list: Upload All, waiting for the server's upload log of the kind. */
    static void uploadAll(Activity list, String logged) {
        // Upload is reached from the store list, not from the survey page.
        AppDriver.click(list, R.id.uploadBtnLayout);
        UploadActivity upload = AppDriver.followTo(UploadActivity.class);
        AppDriver.click(upload, R.id.uploadAllBtn);
        // Polls the upload screen's text until the log line appears, e.g. "market share: 3
        // row(s)"; the stub's state is only read after this.
        AppDriver.await("the upload log", () -> AppDriver.texts(upload).contains(logged));
    }

    /** The rows the server stored of a kind. */
    static java.util.List<JsonObject> stored(String kind) {
        java.util.List<JsonObject> r = new java.util.ArrayList<>();
        // Each element of retailUploads must carry a string "kind", or getAsString throws; the
        // matches come back in the server's order, and an unknown kind gives an empty list.
        for (JsonElement e : StubBackend.state().getAsJsonArray("retailUploads")) {
            if (e.getAsJsonObject().get("kind").getAsString().equals(kind)) r.add(e.getAsJsonObject());
        }
        return r;
    }

    /** On the market share page: two own-brand models' sell-out and the Others figure, then Save. */
    static void enterMarketShare(MarketShareSurveyPage ms, String first, String second, String others) {
        RecyclerView rv = ms.findViewById(R.id.marketShareSurveyList);
        // The brand rows load asynchronously, so the test waits for at least one before touching
        // it.
        AppDriver.await("the brands", () -> rv.getChildCount() > 0);
        // Tapping the first brand expands its model list; the idle lets the nested RecyclerView
        // lay out its rows.
        AppDriver.tap(rv.getChildAt(0));
        AppDriver.idle(300);
        RecyclerView models = rv.getChildAt(0).findViewById(R.id.marketShareSubRecyclerView);
        // The first two models get the sell-out figures; callers pass 3 and 2, whose sum of 5 is
        // then expected on the brand row.
        type(under(ms, "Sell out", models.getChildAt(0)), first);
        type(under(ms, "Sell out", models.getChildAt(1)), second);
        // The Others row lives outside the brand list, in its own layout, and is located the same
        // way under the Sell out title.
        type(under(ms, "Sell out", ms.findViewById(R.id.marketShareothersLayout)), others);
        AppDriver.idle(300);
        AppDriver.tap(ms.findViewById(R.id.saveBtn));
        AppDriver.idle(300);
        // Finishing returns to the survey page, which the caller checks or drives next.
        ms.finish();
    }

    /** Picks the first row of the fixture drop-down that the view opens. */
    static void pickFirst(Activity a, int dropDown) {
        // The click opens a dialog whose option list is read through AppDriver.dialog().
        AppDriver.click(a, dropDown);
        RecyclerView rows = AppDriver.dialog().findViewById(R.id.productGroupRecyclerView);
        AppDriver.await("the options", () -> rows.getChildCount() > 0);
        AppDriver.tap(rows.getChildAt(0));
        AppDriver.idle(100);
        // The tap on an option may close the dialog by itself; when it does not, Apply confirms
        // the choice.
        if (AppDriver.dialog() != null) AppDriver.tap(AppDriver.dialog().findViewById(R.id.applyFilter));
        AppDriver.idle(100);
    }

    /** Store fixtures of the store: the first signage, see-through brand and type; saved. */
    static void storeFixtures(SurveyPage survey) {
        StoreVisitTest.openTile(survey, "Store Fixtures");
        StoreFixtures sf = AppDriver.followTo(StoreFixtures.class);
        pickFirst(sf, R.id.signageDropDownLayouts);
        pickFirst(sf, R.id.seeThroughBrandDropDownLayouts);
        pickFirst(sf, R.id.seeThroughTypeDropDownLayouts);
        // Save asks for confirmation, which okButton gives; without it, nothing is saved.
        AppDriver.click(sf, R.id.saveBtn);
        AppDriver.click(sf, R.id.okButton);
        sf.finish();
    }

    @Test
    public void marketShareSurveyTotalsSavesAndMarksTheTaskDone() {
        SurveyPage survey = surveyMenu();
        StoreVisitTest.openTile(survey, "Market Share");
        MarketShareSurveyPage ms = AppDriver.followTo(MarketShareSurveyPage.class);
        RecyclerView brands = ms.findViewById(R.id.marketShareSurveyList);
        // Models 3 and 2, Others 4.
        enterMarketShare(ms, "3", "2", "4");
        // Brand total 3 + 2 = 5; page total 5 + 4 = 9.
        assertEquals("5", text(brands.getChildAt(0), R.id.selloutTextView));
        assertEquals("9", text(ms.getWindow().getDecorView(), R.id.selloutTextViewTotal));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The survey page stayed behind the finished market share page; running its start again,
        // as on return, lets it show the task's completed badge.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStart(survey);
        AppDriver.idle(300);
        View tile = StoreVisitTest.row(survey, R.id.recyclerViewSurveyList, "Market Share");
        assertEquals(View.VISIBLE, tile.findViewById(R.id.completedBadge).getVisibility());
    }

    /** TR1101 (outside C770): the side menu's store list, whose e-agreement is accepted first. */
    static Activity trStoreList() {
        // TR1101 has no sales date pop-up, so its store list is opened from the side menu rather
        // than through storeList().
        Activity home = AppDriver.login("TR1101", "Retail#2024");
        AppDriver.sideMenu(home, "market_share");
        Activity list = AppDriver.followTo(StoreListActivity.class);
        // The dialog is ready only when both the first answer button and its title text are
        // present.
        AppDriver.await("the e-agreement", () -> AppDriver.find(list, R.id.answer_rb1) != null
                && AppDriver.texts(list).contains("Puan e-agreement 2025"));
        android.app.Dialog agreement = AppDriver.dialog();
        // The first answer is chosen before the accept button is pressed.
        AppDriver.tap(agreement.findViewById(R.id.answer_rb1));
        // The accept button sits inside a CORowPanel named "accept"; every Button under that panel
        // is tapped.
        for (View v : AppDriver.views(agreement.findViewById(R.id.li_eagrementlayout))) {
            if (v instanceof com.galsalin.panels.CORowPanel && "accept".equals(((com.galsalin.panels.CORowPanel) v).getName())) {
                for (View b : AppDriver.views(v)) if (b instanceof android.widget.Button) AppDriver.tap(b);
            }
        }
        // The survey menu data and the store rows arrive after the agreement is answered, so both
        // are awaited before returning.
        AppDriver.await("the survey menu data", () -> StubBackend.requests().toString().contains("common/dashboardmenu 200"));
        AppDriver.await("the stores", () -> AppDriver.texts(list).contains("Teknosa"));
        return list;
    }

    /** TR1101's survey menu at Teknosa. */
    static SurveyPage trSurveyMenu(Activity list) {
        AppDriver.tap(StoreVisitTest.row(list, R.id.recyclerViewStores, "Teknosa"));
        SurveyPage survey = AppDriver.followTo(SurveyPage.class);
        AppDriver.idle(300);
        return survey;
    }

    @Test
    public void storeListShowsTheEAgreementAndStoresTheAnswer() {
        trStoreList();
        // The substring fixes the JSON field order of the stored answer as well as its values.
        assertTrue(StubBackend.state().toString().contains("{\"userid\":\"TR1101\",\"id\":\"EA-TR-2025\",\"accept\":true,\"paymentCode\":\"BANK\""));
    }

    /** TR's market share shows sell-out and display only; TR's menu has no store fixtures (a SELV job). */
    @Test
    public void trMarketShareShowsItsColumnsOnly() {
        SurveyPage survey = trSurveyMenu(trStoreList());
        String tiles = AppDriver.texts(survey.findViewById(R.id.recyclerViewSurveyList));
        // The TR menu shows the Turkish title of the market share tile and lacks the store
        // fixtures tile.
        assertTrue(tiles, tiles.contains("Pazar Payı") && !tiles.contains("Mağaza Donanımı"));
        StoreVisitTest.openTile(survey, "Pazar Payı");
        MarketShareSurveyPage ms = AppDriver.followTo(MarketShareSurveyPage.class);
        RecyclerView brands = ms.findViewById(R.id.marketShareSurveyList);
        AppDriver.await("the brands", () -> brands.getChildCount() > 0);
        View brand = brands.getChildAt(0);
        // A TR brand row shows the sell-out and display columns and hides RRP and inventory; the
        // column titles follow the same rule.
        assertTrue(brand.findViewById(R.id.selloutTextView).isShown() && brand.findViewById(R.id.displayTextView).isShown());
        assertTrue(!brand.findViewById(R.id.rrpTextView).isShown() && !brand.findViewById(R.id.inventoryTextView).isShown());
        View titles = ms.findViewById(R.id.columnNamesLayout);
        assertTrue(titles.findViewById(R.id.displayTextView).isShown() && !titles.findViewById(R.id.rrpTextView).isShown());
    }

    /** After the model filter pop-up, Others still updates the total and Clear empties the list on screen. */
    @Test
    public void marketShareAfterTheModelFilterTotalsAndClears() {
        SurveyPage survey = surveyMenu();
        StoreVisitTest.openTile(survey, "Market Share");
        MarketShareSurveyPage ms = AppDriver.followTo(MarketShareSurveyPage.class);
        RecyclerView brands = ms.findViewById(R.id.marketShareSurveyList);
        AppDriver.await("the brands", () -> brands.getChildCount() > 0);
        // The filter icon opens a PopupWindow, not a dialog, so it is fetched through the
        // application shadow's latest pop-up.
        AppDriver.tap(brands.getChildAt(0).findViewById(R.id.filterIcon));
        android.widget.PopupWindow filter = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView models = filter.getContentView().findViewById(R.id.filterRecyclerVIew);
        // At least two model rows are needed for the two entries below.
        AppDriver.await("the models", () -> models.getChildCount() > 1);
        type(models.getChildAt(0), R.id.selloutTextView, "3");
        type(models.getChildAt(1), R.id.selloutTextView, "2");
        // Dismissing the pop-up must carry its entries back to the page, or the total below would
        // lack 3 + 2.
        filter.dismiss();
        AppDriver.idle(300);
        View page = ms.getWindow().getDecorView();
        type(page, R.id.selloutTextViewothers, "3");
        // The add button raises Others by one, from 3 to 4, so the total is 3 + 2 + 4 = 9.
        AppDriver.click(ms, R.id.sellOutAddButtonothers);
        AppDriver.idle(300);
        assertEquals("4", text(page, R.id.selloutTextViewothers));
        assertEquals("9", text(page, R.id.selloutTextViewTotal));
        AppDriver.click(ms, R.id.clearBtn);
        // Clear asks for confirmation first; afterwards the brand row and the total both read "".
        AppDriver.confirm();
        AppDriver.idle(300);
        assertEquals("", text(brands.getChildAt(0), R.id.selloutTextView));
        assertEquals("", text(page, R.id.selloutTextViewTotal));
    }

    @Test
    public void displayShareCountsPerCategorySavedAndUploaded() {
        Activity list = trStoreList();
        SurveyPage survey = trSurveyMenu(list);
        StoreVisitTest.openTile(survey, "Teşhir Payı");
        DisplayShareSurveyPage ds = AppDriver.followTo(DisplayShareSurveyPage.class);
        RecyclerView rows = ds.findViewById(R.id.displayShareRecyclerView);
        AppDriver.await("the brands", () -> rows.getChildCount() > 1);
        // Row 0 gets Live demo 4 and Dummy 2, row 1 Live demo 3, and Others 1 in category 1. That
        // gives category 1 a total of 4 + 3 + 1 = 8 and category 2 a total of 2.
        type(under(ds, "Live demo", rows.getChildAt(0)), "4");
        type(under(ds, "Dummy", rows.getChildAt(0)), "2");
        type(under(ds, "Live demo", rows.getChildAt(1)), "3");
        type(ds.getWindow().getDecorView(), R.id.category1TextViewOthers, "1");
        assertEquals("8", text(ds.getWindow().getDecorView(), R.id.category1TextViewTotal));
        assertEquals("2", text(ds.getWindow().getDecorView(), R.id.category2TextViewTotal));
        AppDriver.click(ds, R.id.saveBtn);
        AppDriver.click(ds, R.id.okButton);
        // The save stays on the device until uploaded, as the toast says.
        assertEquals("Data saved offline, for system upload please process to upload page", ShadowToast.getTextOfLatestToast());
        ds.finish();

        // list is the store list returned by trStoreList() above, not the static field.
        uploadAll(list, "display share: 3 row(s)");
        java.util.List<JsonObject> rowsStored = stored("display_share");
        assertEquals(3, rowsStored.size());
        assertTrue(rowsStored.toString(), rowsStored.toString().contains("\"brand_code\":\"1\",\"category1_name\":\"Live demo\",\"category1_value\":\"4\""));
    }

    /** Opens display share by brand from the survey menu and taps its first category (Live demo) open. */
    static DisplayShareSurveyPageB openDisplayShareByBrand(SurveyPage survey) {
        StoreVisitTest.openTile(survey, "Display Share");
        DisplayShareSurveyPageB b = AppDriver.followTo(DisplayShareSurveyPageB.class);
        RecyclerView categories = b.findViewById(R.id.displayShareBSurveyList);
        AppDriver.await("the categories", () -> categories.getChildCount() > 0);
        // Expanding the first category lays out its brand rows, which callers read through
        // marketShareSubRecyclerView.
        AppDriver.tap(categories.getChildAt(0));
        AppDriver.idle(300);
        return b;
    }

    /** Display share by brand: the first brand of the first category (Live demo) gets the quantity; saved. */
    static void displayShareByBrand(SurveyPage survey, String quantity) {
        DisplayShareSurveyPageB b = openDisplayShareByBrand(survey);
        RecyclerView categories = b.findViewById(R.id.displayShareBSurveyList);
        RecyclerView brands = categories.getChildAt(0).findViewById(R.id.marketShareSubRecyclerView);
        type(firstBox(brands.getChildAt(0)), quantity);
        AppDriver.click(b, R.id.saveBtn);
        AppDriver.click(b, R.id.okButton);
        b.finish();
    }

    /** From AE2001's survey menu: store fixtures, checkout through the summary, check-in again at Sharaf DG; its survey menu. */
    static SurveyPage visitAgain(SurveyPage survey) {
        storeFixtures(survey);
        // The first accept and OK start the location request; gpsFix then runs the started service
        // and gives a fix, and the repeated accept and OK complete checkout onto the store list.
        AppDriver.click(survey, R.id.checkoutLayout);
        SummaryActivity summary = AppDriver.followTo(SummaryActivity.class);
        AppDriver.click(summary, R.id.acceptButton);
        AppDriver.click(summary, R.id.okButton);
        StoreVisitTest.gpsFix(25.1183, 55.2008);
        AppDriver.click(summary, R.id.acceptButton);
        AppDriver.click(summary, R.id.okButton);
        Activity stores = AppDriver.followTo(StoreListActivity.class);
        // Having checked out, tapping the store again opens its check-in screen rather than the
        // survey page.
        AppDriver.tap(StoreVisitTest.row(stores, R.id.recyclerViewStores, "Sharaf DG Mall of the Emirates"));
        CheckInScreen checkIn = AppDriver.followTo(CheckInScreen.class);
        StoreVisitTest.gpsFix(25.1182, 55.2007);
        return StoreVisitTest.checkIn(checkIn);
    }

    /** AE2001 saves MOBILE, checks out, checks in again and saves TABLET for the same day: both rows of brand 1 stay to upload. */
    @Test
    public void displayShareByBrandOfTwoProductGroupsKeepsBoth() {
        // First visit: the default product group, quantity 6.
        SurveyPage survey = StoreVisitTest.checkedIn();
        displayShareByBrand(survey, "6");
        survey = visitAgain(survey);
        StoreVisitTest.pickSalesDate("TABLET");
        // Second visit on the same day, with TABLET chosen, quantity 2.
        displayShareByBrand(survey, "2");

        String rows = "";
        // Reads the device's table directly, because nothing is uploaded here; column 1 of each
        // row holds the saved JSON.
        com.ralronor.sqliteDB.DatabaseHelperVinu db = new com.ralronor.sqliteDB.DatabaseHelperVinu(survey);
        android.database.Cursor c = db.getDisplayShareBTableData();
        while (c.moveToNext()) rows += c.getString(1);
        c.close();
        db.close();
        // Both entries of brand 1 must be present, so the second save did not replace the first.
        assertTrue(rows, rows.contains("\"brand_code\":\"1\",\"quantity\":\"6\"") && rows.contains("\"brand_code\":\"1\",\"quantity\":\"2\""));
    }

    /** AE2001 saves MOBILE one week and TABLET the next; on MOBILE for that next week, Refresh loads MOBILE's latest entry. */
    @Test
    public void displayShareByBrandRefreshLoadsTheGroupsLatestEntry() {
        CheckInScreen checkIn = StoreVisitTest.checkInScreen("AE2001", "Selv#2024");
        StoreVisitTest.gpsFix(25.1182, 55.2007);
        SurveyPage survey = StoreVisitTest.checkIn(checkIn);
        // The MOBILE entry is made one week before the latest selectable day.
        StoreVisitTest.pickSalesDate(null, 1);
        displayShareByBrand(survey, "6");
        survey = visitAgain(survey);
        StoreVisitTest.pickSalesDate("TABLET");
        displayShareByBrand(survey, "2");
        survey = visitAgain(survey);
        // The third visit picks MOBILE on the latest week, for which nothing is saved yet.
        StoreVisitTest.pickSalesDate();
        DisplayShareSurveyPageB b = openDisplayShareByBrand(survey);
        // Refresh asks for confirmation; afterwards the category row must show MOBILE's earlier 6,
        // not TABLET's later 2.
        AppDriver.click(b, R.id.refreshBtn);
        AppDriver.click(b, R.id.okButton);
        AppDriver.idle(300);
        RecyclerView categories = b.findViewById(R.id.displayShareBSurveyList);
        assertEquals("6", text(categories.getChildAt(0), R.id.selloutTextView));
    }

    @Test
    public void displayShareByBrandSavesQuantitiesAndOthers() {
        SurveyPage survey = surveyMenu();
        DisplayShareSurveyPageB b = openDisplayShareByBrand(survey);
        RecyclerView categories = b.findViewById(R.id.displayShareBSurveyList);
        RecyclerView brands = categories.getChildAt(0).findViewById(R.id.marketShareSubRecyclerView);
        View name = brands.getChildAt(0).findViewById(R.id.brandName);
        int[] at = new int[2], box = new int[2];
        name.getLocationOnScreen(at);
        firstBox(brands.getChildAt(0)).getLocationOnScreen(box);
        // The name's right edge (x + width) must not pass the box's left edge, and the name must
        // have a width.
        assertTrue("the brand's name stands beside its box", name.getWidth() > 0 && at[0] + name.getWidth() <= box[0]);
        type(firstBox(brands.getChildAt(0)), "6");
        type(firstBox(brands.getChildAt(1)), "2");
        // Brands 6 and 2 make the category 8; adding Others 3 makes the page total 11.
        type(b.getWindow().getDecorView(), R.id.selloutTextViewothers, "3");
        View category = categories.getChildAt(0);
        assertEquals("8", text(category, R.id.selloutTextView));
        assertEquals("11", text(b.getWindow().getDecorView(), R.id.selloutTextViewTotal));
        AppDriver.click(b, R.id.saveBtn);
        AppDriver.click(b, R.id.okButton);
        b.finish();

        // list here is the static field set by surveyMenu() at the start of this test.
        uploadAll(list, "display share by brand: 1 row(s)");
        String stored = stored("display_share_by_brand").toString();
        assertTrue(stored, stored.contains("\"display_category\":\"Live demo\"") && stored.contains("\"brand_code\":\"1\",\"quantity\":\"6\""));
    }

    @Test
    public void storeFixturesAreSavedAndUploaded() {
        SurveyPage survey = surveyMenu();
        storeFixtures(survey);
        assertEquals("Data saved offline, for system upload please process to upload page", ShadowToast.getTextOfLatestToast());
        uploadAll(list, "store fixture: 2 row(s)");
        String stored = stored("store_fixture").toString();
        // The stored fixture rows must include the codes SG-SIS and ST-WIN of the options picked.
        assertTrue(stored, stored.contains("SG-SIS") && stored.contains("ST-WIN"));
    }

    /** Clear resets the three choices, and Save needs all three. */
    @Test
    public void storeFixturesClearResetsTheChoicesAndSaveNeedsAllThree() {
        SurveyPage survey = surveyMenu();
        StoreVisitTest.openTile(survey, "Store Fixtures");
        StoreFixtures sf = AppDriver.followTo(StoreFixtures.class);
        // The task flow icons for market share and display share must be on screen.
        assertTrue("the task flow shows", AppDriver.onScreen(sf.findViewById(R.id.msImage)) && AppDriver.onScreen(sf.findViewById(R.id.dsImage)));
        pickFirst(sf, R.id.signageDropDownLayouts);
        pickFirst(sf, R.id.seeThroughBrandDropDownLayouts);
        pickFirst(sf, R.id.seeThroughTypeDropDownLayouts);
        AppDriver.click(sf, R.id.clearBtn);
        // Clear puts each drop-down back to its "select" placeholder.
        assertEquals("select", text(sf.getWindow().getDecorView(), R.id.signDropDown));
        assertEquals("select", text(sf.getWindow().getDecorView(), R.id.seeBrandDropDown));
        assertEquals("select", text(sf.getWindow().getDecorView(), R.id.seeTypeDropDown));
        // Save is refused both with no choice made and with only the signage chosen.
        AppDriver.click(sf, R.id.saveBtn);
        assertEquals("Please select all fields", ShadowToast.getTextOfLatestToast());
        pickFirst(sf, R.id.signageDropDownLayouts);
        AppDriver.click(sf, R.id.saveBtn);
        assertEquals("Please select all fields", ShadowToast.getTextOfLatestToast());
    }
}
