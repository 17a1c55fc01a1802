package com.selderio.jobs;

import static com.selderio.jobs.ServerFormsTest.gps;
import static com.selderio.jobs.ServerFormsTest.menu;
import static com.selderio.jobs.ServerFormsTest.shopForm;
import static com.selderio.jobs.ServerFormsTest.text;
import static com.selderio.testing.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.JsonObject;
import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Merchandiser visits, store analysis, image viewer, map picker. */
@RunWith(RobolectricTestRunner.class)
public class MerchandiserAndStoreAnalysisTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @Before
    public void freshData() {
        StubBackend.reset();
    }

    @After
    public void finishAll() {
        AppDriver.finishAll();
    }

    // ---- helpers ----

    /** The merchandiser's visits screen (side menu "Shop visits") on the tab at this position. */
    private static Activity visits(int tab) {
        Activity dash = menu(AppDriver.login("TRMER01", "Merch#2024"), "SHOP_REQ_LIST");
        gps(dash, 41.05, 28.9784); // 4.6 km from the shops of Istanbul
        tab(dash, tab);
        return dash;
    }

    /** Taps the tab at this position. */
    private static void tab(Activity a, int tab) {
        View bar = a.findViewById(R.id.tab_layout) != null ? a.findViewById(R.id.tab_layout) : a.findViewById(R.id.tabLayout);
        AppDriver.tap(((com.google.android.material.tabs.TabLayout) bar).getTabAt(tab).view);
        AppDriver.idle(600);
    }

    /** The shown store names of the list, top to bottom. */
    private static List<String> shops(Activity a) {
        List<String> r = new ArrayList<>();
        for (View v : AppDriver.views(a.getWindow().getDecorView())) {
            if (v.getId() == R.id.titile && v.isShown()) r.add(((TextView) v).getText().toString());
        }
        return r;
    }

    /** The clickable views of the card of this shop (images, location, phone, buttons ...), in order. */
    private static List<View> card(Activity a, String shop, Class<? extends View> type) {
        View c = text(a, shop);
        while (!(c instanceof CardView)) c = (View) c.getParent();
        List<View> r = new ArrayList<>();
        for (View v : AppDriver.views(c)) if (type.isInstance(v) && v.hasOnClickListeners()) r.add(v);
        return r;
    }

    private static MenuItem item(Activity a, int id) {
        return ((Toolbar) a.findViewById(R.id.toolBar)).getMenu().findItem(id);
    }

    // ---- jobs ----

    /**
     * Job 1: the requests tab (search, sort by created date), a visit scheduled for tomorrow
     * (stored by the server), then the schedule and visited tabs.
     */
    @Test
    public void merchandiserSchedulesAVisit() {
        Activity dash = visits(0);
        text(dash, "Ege Mobil");
        assertEquals(List.of("Kuzey Telekom", "Ege Mobil"), shops(dash));
        AppDriver.menu(dash, "Search");
        ((SearchView) item(dash, R.id.action_search).getActionView()).setQuery("ege", false);
        AppDriver.idle(300);
        assertEquals(List.of("Ege Mobil"), shops(dash));
        // the toolbar's arrow that closes the search box
        View arrow = null;
        for (View v : AppDriver.views(dash.findViewById(R.id.toolBar))) {
            if (v instanceof android.widget.ImageButton && v.getParent() instanceof Toolbar && v.isShown()) arrow = v;
        }
        AppDriver.tap(arrow);
        AppDriver.idle(300);
        assertTrue(!item(dash, R.id.action_search).isActionViewExpanded());
        AppDriver.menu(dash, "Sort", "Created date", "ASC");
        AppDriver.idle(300);
        assertEquals(List.of("Ege Mobil", "Kuzey Telekom"), shops(dash));

        AppDriver.tap(card(dash, "Kuzey Telekom", Button.class).get(0)); // Schedule
        AppDriver.idle(300);
        Calendar day = Calendar.getInstance(); // the picker opens on today, which the user keeps
        AppDriver.button(DatePickerDialog.BUTTON_POSITIVE);
        tap(dash, "OK"); // "Are you sure you want to submit?"
        String date = new java.text.SimpleDateFormat("MMM dd,yyyy", java.util.Locale.ENGLISH).format(day.getTime());
        AppDriver.see(dash, "The visit is scheduled for " + date + ".");
        tap(dash, "OK");
        JsonObject stored = registration("SR-0001");
        assertEquals(date, stored.get("merchScheduledDate").getAsString());
        assertEquals("TRMER01", stored.get("merchUser").getAsString());
        AppDriver.await("the request list reloaded", () -> shops(dash).equals(List.of("Ege Mobil")));

        tab(dash, 1);
        text(dash, "Kuzey Telekom");
        tab(dash, 2);
        text(dash, "Marmara İletişim");
    }

    /**
     * Job 1, the 200 m rule: the review of a scheduled visit is refused away from the shop and
     * opens at the shop; the reviewed form is stored and the request is visited.
     */
    @Test
    public void reviewOpensOnlyWithin200mOfTheShop() {
        Activity dash = visits(1);
        AppDriver.tap(card(dash, "Boğaz GSM", Button.class).get(0)); // Review
        AppDriver.idle(300);
        assertEquals(dash.getString(R.string.rview_must_be_done), ShadowToast.getTextOfLatestToast());
        for (Intent i; (i = shadowOf(dash).getNextStartedActivity()) != null; ) assertFalse(i.toString(), i.toString().contains("ShopRegistration"));

        gps(dash, 41.0090, 28.9784); // 90 m
        AppDriver.idle(300);
        AppDriver.tap(card(dash, "Boğaz GSM", Button.class).get(0));
        Activity review = AppDriver.follow(5000);
        assertEquals("SR-0002", review.getIntent().getStringExtra("REQUEST_KEY"));
        gps(review, 41.0090, 28.9784);
        tap(review, "Next");
        tap(review, "Submit");
        tap(review, "OK"); // the app agreement
        tap(review, "Yes");
        AppDriver.see(review, "The shop review was saved.");
        JsonObject stored = registration("SR-0002");
        assertTrue(stored.get("merchIsVisitted").getAsBoolean());
        assertEquals("41.009,28.9784", stored.get("gpsLocationReview").getAsString());
    }

    private static JsonObject registration(String id) {
        for (com.google.gson.JsonElement e : StubBackend.state().getAsJsonArray("shopRegistrations")) {
            if (e.getAsJsonObject().get("shopRegId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /** Job 4: the visited shop's photos open in the viewer, loaded from the server, and download. */
    @Test
    public void uploadedImagesOpenInTheViewerAndDownload() throws Exception {
        Activity dash = visits(2);
        AppDriver.tap(card(dash, "Marmara İletişim", TextView.class).get(0)); // the photos
        Activity viewer = AppDriver.follow(5000);
        assertEquals(com.dalreto.ui.activity.ImageFileViewerActivity.class, viewer.getClass());
        text(viewer, "Shop photo");
        AppDriver.await("the photo loaded", () -> StubBackend.requests().toString().contains("shopregistration.asmx/file 200"));
        View download = null;
        for (View v : AppDriver.views(viewer.getWindow().getDecorView())) {
            if (v instanceof android.widget.ImageView && v.hasOnClickListeners()) download = v;
        }
        AppDriver.tap(download);
        AppDriver.idle(300);
        android.app.DownloadManager dm = (android.app.DownloadManager) viewer.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        android.database.Cursor c = dm.query(new android.app.DownloadManager.Query());
        assertTrue(c.moveToFirst());
        assertEquals("https://www.retail-portal.example/MSPSPLUSWS/ShopRegistration.asmx/File?id=GC-0003",
                c.getString(c.getColumnIndex(android.app.DownloadManager.COLUMN_URI)));
        c.close();
    }

    // ---- store analysis ----

    /** The cell (count) of the report for the period label, category and shop type. */
    private static View cell(Activity a, String period, String category, String shop) {
        View[] found = new View[1];
        AppDriver.await("cell " + period + " " + category + " " + shop, () -> {
            for (View v : AppDriver.views(a.getWindow().getDecorView())) {
                androidx.databinding.ViewDataBinding b = androidx.databinding.DataBindingUtil.getBinding(v);
                if (b instanceof com.selderio.databinding.StoreReportNewRowBinding && v.isShown()) {
                    com.dalreto.model.analisys.RowValue r = ((com.selderio.databinding.StoreReportNewRowBinding) b).getItem();
                    if (r.getMonth().equals(period) && r.getCategory().equals(category) && r.getStoreType().equals(shop)) found[0] = v;
                }
            }
            if (found[0] == null) { // scrolls the report down
                for (View v : AppDriver.views(a.getWindow().getDecorView())) if (v instanceof androidx.recyclerview.widget.RecyclerView) v.scrollBy(0, 100);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Whether a's foot is at or over b's top on the screen. */
    static boolean above(View a, View b) {
        int[] at = new int[2], bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        return at[1] + a.getHeight() <= bt[1];
    }

    /** The value of a store analysis cell: its last text. */
    private static TextView value(View cell) {
        return (TextView) AppDriver.views(cell).stream().filter(v -> v instanceof TextView).reduce((a, b) -> b).get();
    }

    /** Picks month (0-based) and year on the month picker showing. */
    private static void pickMonth(int month, int year) {
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        for (View v : AppDriver.views(AppDriver.dialog().getWindow().getDecorView())) {
            if (v instanceof android.widget.NumberPicker) wheels.add((android.widget.NumberPicker) v);
        }
        wheels.get(1).setValue(year);
        wheels.get(0).setValue(month);
        AppDriver.button(android.content.DialogInterface.BUTTON_POSITIVE);
        AppDriver.idle(300);
    }


    /**
     * Job 3: the FSM's store analysis: the month tab for Oct 2024 (counted from the stored
     * registrations), a cell's stores, a store's IMEIs; then the week tab.
     */
    @Test
    public void fsmStoreAnalysisByMonthDownToTheImeis() {
        Activity report = menu(AppDriver.login("TRFSM01", "Fsm#2024"), "STORE_ANALYSIS");
        String thisMonth = new java.text.SimpleDateFormat("MMM.yyyy").format(new java.util.Date());
        text(report, thisMonth);
        AppDriver.click(report, R.id.createdDateStartDateLayout);
        pickMonth(Calendar.OCTOBER, 2024);
        View active = cell(report, "Oct.2024", "ACTIVE", "Retail");
        assertEquals("the value under its month", "Oct.2024\n1\n", AppDriver.texts(active));
        View inactive = cell(report, "Oct.2024", "INACTIVE", "Retail");
        assertEquals("2", ((com.selderio.databinding.StoreReportNewRowBinding) androidx.databinding.DataBindingUtil.getBinding(
                inactive)).getItem().getValue());
        assertEquals("an inactive value as readable as an active one", value(active).getCurrentTextColor(), value(inactive).getCurrentTextColor());
        AppDriver.tap(active);
        Activity stores = AppDriver.follow(5000);
        assertTrue("the toolbar over the stores", above(stores.findViewById(R.id.toolBar), text(stores, "Teknosa Kadıköy (3)")));
        tap(stores, "Imei details");
        Activity imeis = AppDriver.follow(5000);
        assertTrue("the toolbar over the IMEIs", above(imeis.findViewById(R.id.toolBar), text(imeis, "Showing 3/3")));
        text(imeis, "350105032085170");

        tab(report, 1);
        String today = new java.text.SimpleDateFormat("dd MMM").format(new java.util.Date());
        assertEquals("3", ((com.selderio.databinding.StoreReportNewRowBinding) androidx.databinding.DataBindingUtil.getBinding(
                cell(report, today, "INACTIVE", "Retail"))).getItem().getValue());
    }

    /** Job 3, the normal user's view: months Sep-Nov 2024 with the user's IMEI counts and payouts, a month's IMEIs. */
    @Test
    public void normalUserSeesTheirMonthsAndImeis() {
        Activity mine = menu(AppDriver.login("TR1001", "Promo#2024"), "STORE_ANALYSIS_USER");
        AppDriver.click(mine, R.id.dateStartDateLayout);
        pickMonth(Calendar.SEPTEMBER, 2024);
        AppDriver.click(mine, R.id.dateEndDateLayout);
        pickMonth(Calendar.NOVEMBER, 2024);
        AppDriver.tap(AppDriver.views(mine.getWindow().getDecorView()).stream().filter(v -> v instanceof TextView && v.hasOnClickListeners())
                .findFirst().get()); // search
        View c = text(mine, "3100"); // September's payout
        while (!(c instanceof CardView)) c = (View) c.getParent();
        assertEquals("the month once, each number with its word", "Sep.2024\nIMEIs\n4\nPayout\n3100\nTRY\n", AppDriver.texts(c));
        for (View v : AppDriver.views(c)) if (v instanceof androidx.appcompat.widget.LinearLayoutCompat && v.hasOnClickListeners()) {
            AppDriver.tap(v); // the IMEI count
            break;
        }
        Activity imeis = AppDriver.follow(5000);
        text(imeis, "Showing 4/4");
    }

    /** A store analysis row whose month holds one shop type shows it and leaves the second cell empty. */
    @Test
    public void analysisRowWithOneShopTypeLeavesTheSecondCellEmpty() {
        com.selderio.databinding.VerticalItemViewBinding row = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(
                org.robolectric.RuntimeEnvironment.getApplication()), R.layout.vertical_item_view, null, false);
        row.setWsValueBinding((binding, position, item) -> binding.set(com.selderio.BR.item, R.layout.data_table_item));
        row.setRtlBinding((binding, position, item) -> binding.set(com.selderio.BR.item, R.layout.data_table_item));
        row.setItemView(new com.dalreto.model.analisys.Item("2024.10",
                java.util.Collections.singletonList(new com.dalreto.model.analisys.Value("Retail", null))));
        row.executePendingBindings();
        assertEquals("Retail", row.heading1.getText().toString());
        assertEquals("", row.heading12.getText().toString());
    }

    // ---- map picker ----

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) ->
                m.getName().equals("hashCode") ? 0 : m.getName().equals("equals") ? p == args[0] : m.getName().equals("toString") ? type.getName()
                        : answer.apply(m.getName(), args));
    }

    /**
     * Job 5: the shop form's location field opens the map; the map (here a stand-in for Google's,
     * which cannot draw) reports a tap; back returns the tapped point to the form's field.
     */
    @Test
    public void locationTappedOnTheMapComesBackToTheForm() throws Exception {
        Activity shop = shopForm();
        AppDriver.tap(ServerFormsTest.field(shop, "Shop location"));
        gps(shop, 41.0082, 28.9784);
        org.robolectric.shadows.ShadowActivity.IntentForResult[] open = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        AppDriver.await("the map opened", () -> (open[0] = shadowOf(shop).getNextStartedActivityForResult()) != null);
        com.dalreto.ui.activity.MapActivity map = AppDriver.launch(com.dalreto.ui.activity.MapActivity.class, open[0].intent);
        gps(map, 41.0082, 28.9784);

        com.google.android.gms.maps.CameraUpdateFactory.zza(fake(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate.class,
                (m, args) -> com.google.android.gms.dynamic.ObjectWrapper.wrap(args)));
        Object[] onClick = new Object[1];
        map.onMapReady(new com.google.android.gms.maps.GoogleMap(fake(com.google.android.gms.maps.internal.IGoogleMapDelegate.class,
                (m, args) -> m.equals("setOnMapClickListener") ? onClick[0] = args[0] : null)));
        ((com.google.android.gms.maps.internal.zzaj) onClick[0]).onMapClick(new com.google.android.gms.maps.model.LatLng(41.0101, 28.9755));
        AppDriver.back(map);
        assertTrue(map.isFinishing());
        shadowOf(shop).receiveResult(open[0].intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        AppDriver.idle(300);
        assertEquals("41.0101,28.9755", ServerFormsTest.field(shop, "Shop location").getText().toString());
    }

    /** Job 5: back on the map before it has loaded closes it with a result for the form. */
    @Test
    public void backBeforeTheMapLoadsReturnsAResult() throws Exception {
        Activity shop = shopForm();
        AppDriver.tap(ServerFormsTest.field(shop, "Shop location"));
        org.robolectric.shadows.ShadowActivity.IntentForResult[] open = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        AppDriver.await("the map opened", () -> (open[0] = shadowOf(shop).getNextStartedActivityForResult()) != null);
        com.dalreto.ui.activity.MapActivity map = AppDriver.launch(com.dalreto.ui.activity.MapActivity.class, open[0].intent);
        AppDriver.back(map);
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
    }
}
