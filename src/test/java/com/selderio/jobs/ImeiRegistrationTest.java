/*
 * Tests IMEI registration through the app's forms (single, bulk, sell-through, sold-to customer),
 * its offline queue and upload, the export from the splash dialog, the e-agreement and several
 * screen recreations, all against one class-wide StubBackend. Tests open a side-menu form, fill
 * rows through AppDriver and typeIn, press save, and check the shown answer and the stub's stored
 * JSON read through reg or state. Offline cases switch the shadow connectivity with network and
 * depend on order: the dashboard is loaded online, the network is cut, and one form is opened
 * before another so that the queue's tables exist. Changes to shared HTTP settings are undone in a
 * finally block, since the stub and the client serve every test in the class.
 */
package com.selderio.jobs;

import static com.selderio.testing.AppDriver.await;
import static com.selderio.testing.AppDriver.awaitRow;
import static com.selderio.testing.AppDriver.confirm;
import static com.selderio.testing.AppDriver.press;
import static com.selderio.testing.AppDriver.see;
import static com.selderio.testing.AppDriver.sideMenu;
import static com.selderio.testing.AppDriver.texts;
import static com.selderio.testing.AppDriver.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.selderio.DashboardActivity;
import com.selderio.R;
import com.selderio.SoldToCustomerActivity;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;


import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import jxl.Workbook;

/** IMEI registration (single, bulk, sell-through, sold-to customer), the offline queue, the e-agreement. */
@RunWith(RobolectricTestRunner.class)
public class ImeiRegistrationTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    /**
     * Lets running requests end and finishes every activity: the app's ping timers stop with
     * their activity (else they re-point the static preferences at this test's files).
     */
    @After
    public void finishAll() {
        AppDriver.finishAll();
    }

    static DashboardActivity open(String user, String password, String menuKey) {
        DashboardActivity home = (DashboardActivity) AppDriver.login(user, password);
        AppDriver.settle(1500, 30_000);
        sideMenu(home, menuKey);
        // Only the Dashboard entry has a pop-up closed after opening.
        if ("Dashboard".equals(menuKey)) AppDriver.closePopUp(home);
        return home;
    }

    /** Offline, the IMEI form is opened (it makes the queue's tables), then the sell-thru form with the store picked. */
    static DashboardActivity sellThruOfflineAfterImeiForm() {
        DashboardActivity h = open("TR1001", "Promo#2024", "Dashboard");
        // The network is cut only after the dashboard has loaded online.
        network(false);
        sideMenu(h, "IMEI");
        awaitRow(h, "imeinumber");
        sideMenu(h, "Sell-Thru IMEI Registry");
        AppDriver.pick(h, "store", "TR-IST-001");
        return h;
    }

    /** Types into the last text field of a form row (a barcode row adds a new one when filled). */
    static void typeIn(Activity a, String row, String text) {
        EditText last = null;
        // Keeps the last EditText of the row, then idles so that a barcode row can add its next
        // field.
        for (View v : views(awaitRow(a, row))) if (v instanceof EditText) last = (EditText) v;
        last.setText(text);
        AppDriver.idle(200);
    }

    /** OK on the alert on top (the app shows both android and appcompat alerts). */
    static void ok() {
        Dialog d = AppDriver.dialog();
        // An appcompat alert's positive button is tapped directly; every other dialog goes through
        // confirm.
        if (d instanceof androidx.appcompat.app.AlertDialog) AppDriver.tap(((androidx.appcompat.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE));
        else confirm();
        AppDriver.idle(300);
    }

    static String state() {
        return StubBackend.state().toString();
    }

    /** The stored registration of an IMEI (JSON), or "". */
    static String reg(String imei) {
        // Returns the first registration whose serialized JSON holds the IMEI, so comparing
        // against "" asserts that nothing was stored.
        for (com.google.gson.JsonElement e : StubBackend.state().getAsJsonArray("registrations")) {
            if (e.toString().contains("\"imei\":\"" + imei + "\"")) return e.toString();
        }
        return "";
    }

    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // On sets a connected Wi-Fi NetworkInfo as the active network; off sets none at all.
        shadowOf(cm).setActiveNetworkInfo(on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void scannedImeiIsRegisteredAndOffersItsSurvey() {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEI");
        AppDriver.pick(h, "store", "TR-IST-001");
        for (View v : views(awaitRow(h, "imeinumber"))) if (v.getId() == R.id.scanButton) AppDriver.tap(v);
        // The scan button must start an activity for a result whose action is the ZXing scan
        // intent.
        ShadowActivity.IntentForResult scan = shadowOf(h).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        // Delivering RESULT_OK with a SCAN_RESULT extra puts the scanned IMEI into the form.
        shadowOf(h).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "350040491000917"));
        press(h, "save");
        see(h, "IMEI registered successfully: 350040491000917 (Galaxy S24, +250 Points)");
        // Dismissing the success alert is what leads to the survey prompt.
        ok();
        see(h, "Galaxy S24 survey");
        assertTrue(reg("350040491000917"), reg("350040491000917").contains("\"store\":\"TR-IST-001\",\"userid\":\"TR1001\""));
    }

    @Test
    public void emptyOrRegisteredImeiIsRefused() {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEI");
        // Saving an empty form gives the fill-in message, and its alert is dismissed before the
        // real entry.
        press(h, "save");
        see(h, "Please fill in the form:");
        ok();
        AppDriver.pick(h, "store", "TR-IST-001");
        // This IMEI is already stored on the stub, so the server refuses it.
        typeIn(h, "imeinumber", "351200000010018");
        press(h, "save");
        see(h, "351200000010018: IMEI already registered");
    }

    @Test
    public void bulkListsRegisteredAndExistingImeis() {
        DashboardActivity h = open("TR1001", "Promo#2024", "BulkIMEI");
        AppDriver.pick(h, "store", "TR-IST-002");
        typeIn(h, "imeinumber", "350040701001309");
        typeIn(h, "imeinumber", "351200000010117");
        press(h, "save");
        see(h, "IMEI registered successfully:\n - 350040701001309");
        // A single save reports both lists: the new IMEI and the one already on record.
        see(h, "IMEI already registered:\n - 351200000010117");
    }

    /** A bulk registration whose request fails (nothing answers: a proxy port that is closed) says so. */
    @Test
    public void bulkWhoseRequestFailsSaysSo() {
        DashboardActivity h = open("TR1001", "Promo#2024", "BulkIMEI");
        AppDriver.pick(h, "store", "TR-IST-002");
        typeIn(h, "imeinumber", "350040841001565");
        com.koushikdutta.async.http.AsyncSSLSocketMiddleware https = com.koushikdutta.ion.Ion.getDefault(h).getHttpClient().getSSLSocketMiddleware();
        // Routes the default Ion client's HTTPS through the closed local port given in the comment
        // above, so the request finds nothing listening.
        https.enableProxy("127.0.0.1", 9);
        https.setIdleTimeoutMs(-1000); // no open connection is reused
        try {
            press(h, "save");
            see(h, "No internet connection.");
        } finally {
            https.disableProxy();
            https.setIdleTimeoutMs(300_000);
        }
        // The failed save must have stored nothing on the stub.
        assertEquals("", reg("350040841001565"));
    }

    /** Sell-through to a customer of the channel picked in the form's addition field. */
    @Test
    public void sellThroughRegistersForTheChosenCustomer() {
        DashboardActivity h = open("TR1001", "Promo#2024", "Sell-Thru IMEI Registry");
        AppDriver.pick(h, "store", "TR-IST-001");
        // Tapping the soldtocustomer row's barcodeEditText opens a dialog listing the store's
        // customers.
        for (View v : views(awaitRow(h, "soldtocustomer"))) if (v.getId() == R.id.barcodeEditText) AppDriver.tap(v);
        AppDriver.tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.cotext_listview), "Bagdat GSM");
        typeIn(h, "imeinumber", "350040561001043");
        press(h, "save");
        see(h, " - 350040561001043");
        // Picking "Bagdat GSM" must store the sell-through with soldTo CU-0002.
        assertTrue(reg("350040561001043"), reg("350040561001043").contains("\"type\":\"sellthru\"") && reg("350040561001043").contains("\"soldTo\":\"CU-0002\""));
    }

    @Test
    public void addedSoldToCustomerBecomesSelectable() {
        DashboardActivity h = open("TR1001", "Promo#2024", "Sell-Thru IMEI Registry");
        AppDriver.pick(h, "store", "TR-IST-001");
        // The same row's scanButton opens the add-customer screen, which receives the picked store
        // as selectedChannelCode.
        for (View v : views(awaitRow(h, "soldtocustomer"))) if (v.getId() == R.id.scanButton) AppDriver.tap(v);
        Activity add = AppDriver.follow(AppDriver.TIMEOUT);
        assertEquals("TR-IST-001", add.getIntent().getStringExtra("selectedChannelCode"));
        AppDriver.type(add, "name", "Moda Mobil");
        AppDriver.type(add, "address", "Moda Cd. 80");
        AppDriver.type(add, "phoneno", "+905301119999");
        press(add, "save");
        see(add, "The customer has been added.");
        // The stored customer JSON is matched exactly, including field order and channel CH1001.
        assertTrue(state().contains("\"name\":\"Moda Mobil\",\"address\":\"Moda Cd. 80\",\"mobile\":\"+905301119999\",\"channel\":\"CH1001\""));
        ok();
        AppDriver.back(add);
        sideMenu(h, "Sell-Thru IMEI Registry");
        // The form is reopened and settled so the customer list is fetched again after the
        // addition.
        AppDriver.settle(800, 20_000);
        AppDriver.pick(h, "store", "TR-IST-001");
        for (View v : views(awaitRow(h, "soldtocustomer"))) if (v.getId() == R.id.barcodeEditText) AppDriver.tap(v);
        ListView customers = ShadowDialog.getLatestDialog().findViewById(R.id.cotext_listview);
        // The idle lets the dialog's list fill before its texts are read.
        AppDriver.idle(300);
        String list = texts(customers);
        assertTrue(list, list.contains("Moda Mobil"));
    }

    /**
     * Offline the IMEIs are queued (the sell-thru page, opened first, made the queue's tables), the
     * same IMEI only once, each under its own form's labels; back online "Upload now" sends them
     * and reports the one the server refuses.
     */
    @Test
    public void offlineQueueIsUploaded() {
        DashboardActivity h = open("TR1001", "Promo#2024", "Dashboard");
        network(false);
        sideMenu(h, "Sell-Thru IMEI Registry");
        awaitRow(h, "imeinumber");
        sideMenu(h, "IMEI");
        // The arrays are index-aligned, and the third entry repeats the second, so the same IMEI
        // queued twice is refused locally.
        String[] imeis = {"350040631001171", "351200000010018", "351200000010018"};
        String[] answers = {"IMEI saved offline.", "IMEI saved offline.", "IMEI already registered"};
        for (int i = 0; i < imeis.length; i++) {
            AppDriver.pick(h, "store", "TR-IST-001");
            typeIn(h, "imeinumber", imeis[i]);
            press(h, "save");
            see(h, answers[i]);
            ok();
        }
        network(true);
        sideMenu(h, "Show Offline IMEI");
        see(h, "351200000010018");
        ListView queue = (ListView) AppDriver.find(h, R.id.list_offlineimei);
        // Two entries in the queue show that the duplicate was not queued.
        assertEquals(2, queue.getCount());
        see(h, "FSM : ");
        see(h, "Can Demir");
        AppDriver.click(h, R.id.btn_offlineimei_upload);
        // 351200000010018 is already registered on the stub, so the upload reports it as refused,
        // and no overall success text may appear.
        see(h, "351200000010018: IMEI already registered");
        assertTrue(texts(h), !texts(h).contains("Inserted Successfully"));
        // The IMEI the server accepted is stored with inputmode offline.
        assertTrue(reg("350040631001171"), reg("350040631001171").contains("\"inputmode\":\"offline\""));
    }

    /** A sell-through saved offline (after the IMEI form made the queue's tables) is queued and uploaded for the chosen customer. */
    @Test
    public void offlineSellThroughIsQueuedAndUploaded() {
        DashboardActivity h = sellThruOfflineAfterImeiForm();
        // As online, the customer is picked from the dialog that the row's barcodeEditText opens.
        for (View v : views(awaitRow(h, "soldtocustomer"))) if (v.getId() == R.id.barcodeEditText) AppDriver.tap(v);
        AppDriver.tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.cotext_listview), "Bagdat GSM");
        typeIn(h, "imeinumber", "350040211000395");
        press(h, "save");
        see(h, "IMEI saved offline.");
        ok();
        network(true);
        sideMenu(h, "Show Offline IMEI");
        see(h, "350040211000395");
        see(h, "Customer ID : ");
        AppDriver.click(h, R.id.btn_offlineimei_upload);
        see(h, "Inserted Successfully");
        String reg = reg("350040211000395");
        // The uploaded record must keep the sell-through type, the offline input mode and the
        // chosen customer.
        assertTrue(reg, reg.contains("\"type\":\"sellthru\"") && reg.contains("\"inputmode\":\"offline\"") && reg.contains("\"soldTo\":\"CU-0002\""));
    }

    /** A customer added offline (after the IMEI form made the queue's tables) is queued and uploaded. */
    @Test
    public void offlineCustomerIsQueuedAndUploaded() {
        DashboardActivity h = sellThruOfflineAfterImeiForm();
        // The add-customer screen, opened while offline, queues the customer instead of sending
        // it.
        for (View v : views(awaitRow(h, "soldtocustomer"))) if (v.getId() == R.id.scanButton) AppDriver.tap(v);
        Activity add = AppDriver.follow(AppDriver.TIMEOUT);
        AppDriver.type(add, "name", "Kadikoy Tel");
        AppDriver.type(add, "address", "Bahariye Cd. 12");
        AppDriver.type(add, "phoneno", "+905301118888");
        press(add, "save");
        see(add, "IMEI saved offline.");
        ok();
        AppDriver.back(add);
        // The network comes back only after leaving the add screen, and the upload then runs from
        // the queue page.
        network(true);
        sideMenu(h, "Show Offline IMEI");
        see(h, "Kadikoy Tel");
        AppDriver.click(h, R.id.btn_offlineimei_upload);
        see(h, "Inserted Successfully");
        assertTrue(state(), state().contains("\"name\":\"Kadikoy Tel\",\"address\":\"Bahariye Cd. 12\",\"mobile\":\"+905301118888\",\"channel\":\"CH1001\""));
    }

    /** The splash screen's version dialog exports the queued IMEIs to samsung.xls. */
    @Test
    public void offlineQueueIsExportedFromTheVersionDialog() throws Exception {
        DashboardActivity h = open("TR1001", "Promo#2024", "Dashboard");
        network(false);
        sideMenu(h, "IMEI");
        AppDriver.pick(h, "store", "TR-IST-002");
        typeIn(h, "imeinumber", "350040771001437");
        press(h, "save");
        see(h, "IMEI saved offline.");
        network(true);
        // the installed app is older than the store's version: the splash screen offers the update
        shadowOf(h.getPackageManager()).getInternalMutablePackageInfo(h.getPackageName()).versionName = "3.3.2";
        // The splash screen is launched fresh after the version change, so it compares the lowered
        // version against the store's.
        Activity splash = AppDriver.launch(com.selderio.SplashScreenActivity.class, null);
        await("the version dialog", () -> AppDriver.find(splash, R.id.dialog_update_txt) != null);
        AppDriver.click(splash, R.id.dialog_update_txt);
        assertEquals("Data Exported in a Excel Sheet", ShadowToast.getTextOfLatestToast());
        // The workbook is read with jxl from the app's external files directory.
        Workbook book = Workbook.getWorkbook(new File(splash.getExternalFilesDir(null), "samsung.xls"));
        // jxl cells are zero-based (column, row), so this is the fourth column of the second row.
        assertEquals("350040771001437", book.getSheet(0).getCell(3, 1).getContents());
    }

    /** A "puan" user accepts the e-agreement (with a payment method) before the form opens. */
    @Test
    public void eAgreementIsAcceptedBeforeRegistering() {
        DashboardActivity h = open("TR1002", "Promo#2025", "IMEI");
        // The wait needs both the answer button and the agreement title, so the dialog is fully
        // built before it is used.
        await("the e-agreement", () -> AppDriver.find(h, R.id.answer_rb2) != null && texts(h).contains("Puan e-agreement 2025"));
        Dialog agreement = ShadowDialog.getLatestDialog();
        AppDriver.tap(agreement.findViewById(R.id.answer_rb2));
        // Finds the row panel named accept inside the agreement layout and taps every Button in
        // it.
        for (View v : views(agreement.findViewById(R.id.li_eagrementlayout))) {
            if (v instanceof com.galsalin.panels.CORowPanel && "accept".equals(((com.galsalin.panels.CORowPanel) v).getName())) {
                for (View b : views(v)) if (b instanceof android.widget.Button) AppDriver.tap(b);
            }
        }
        awaitRow(h, "imeinumber");
        // The stored acceptance must name the payment code GIFT along with the user and the
        // agreement id.
        assertTrue(state().contains("{\"userid\":\"TR1002\",\"id\":\"EA-TR-2025\",\"accept\":true,\"paymentCode\":\"GIFT\""));
    }

    /** The sales-date picker is open when the screen is recreated (e.g. turned): the app goes on, the orphaned picker closes. */
    @Test
    public void salesDatePickerOutlivesARecreatedScreen() {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEI");
        for (View v : views(awaitRow(h, "date"))) if (v instanceof EditText) AppDriver.tap(v);
        // The screen is recreated only after a DatePickerDialog is the dialog on top.
        await("the date picker", () -> AppDriver.dialog() instanceof android.app.DatePickerDialog);
        h.recreate();
        AppDriver.idle(500);
        // After recreation, the dialog on top must no longer be a DatePickerDialog.
        assertTrue(String.valueOf(AppDriver.dialog()), !(AppDriver.dialog() instanceof android.app.DatePickerDialog));
    }

    /** A page of a paged form is on the screen when the screen is recreated (e.g. turned): the app goes on. */
    @Test
    public void formPageOutlivesARecreatedScreen() throws Exception {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEI");
        awaitRow(h, "imeinumber");
        com.galsalin.Form form = new com.galsalin.Form(h, new org.json.JSONObject(), null);
        // commitNow adds the page synchronously, so it is in the fragment manager when the
        // activity is recreated.
        h.getSupportFragmentManager().beginTransaction().add(com.galsalin.helpers.RegisterDetailFragment.create(
                new org.json.JSONObject("{\"title\":\"Shop\",\"Data\":[]}"), h, "Next", 0, form), "page").commitNow();
        h.recreate();
        // Recreation replaces the activity object, so the wait looks for any resumed
        // DashboardActivity rather than checking h.
        AppDriver.await("the recreated screen", () -> androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream().anyMatch(a -> a instanceof DashboardActivity));
    }

    /** A date field that asks for the material calendar and sets no bounds opens the calendar. */
    @Test
    public void materialCalendarOpensWithoutDateBounds() throws Exception {
        DashboardActivity h = open("TR1001", "Promo#2024", "IMEI");
        // The CODate gets only isMaterialCalendar and no date bounds, and is added next to the
        // form's date row.
        com.galsalin.components.CODate date = new com.galsalin.components.CODate(h, new org.json.JSONObject("{\"isMaterialCalendar\":true}"));
        ((android.view.ViewGroup) awaitRow(h, "date").getParent()).addView(date);
        AppDriver.tap(date.dateField);
        // Passes once the dialog on top holds the material calendar view.
        await("the calendar", () -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(com.galsalin.R.id.materialCalendarView) != null);
    }
}
