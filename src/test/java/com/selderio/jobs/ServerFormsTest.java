package com.selderio.jobs;

import static com.selderio.testing.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.dalreto.model.CheckItem;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** The server-driven forms of com.dalreto (shop registration, GRS claims, pre-order). */
@RunWith(RobolectricTestRunner.class)
public class ServerFormsTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void finishAll() {
        AppDriver.finishAll();
    }

    // ---- helpers for the dalreto forms (also used by MerchandiserAndStoreAnalysisTest) ----

    /** Location permission granted, GPS on, the device (as the activity sees it) at lat,lng. */
    static void gps(Activity a, double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        LocationManager lm = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    /** The shown view holding exactly this text (activity or dialog on top). */
    static View text(Activity a, String text) {
        View[] found = new View[1];
        AppDriver.await("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> {
            android.app.Dialog d = AppDriver.dialog();
            for (View root : d == null ? new View[]{a.getWindow().getDecorView()}
                    : new View[]{d.getWindow().getDecorView(), a.getWindow().getDecorView()}) {
                for (View v : AppDriver.views(root)) {
                    if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (found[0] = v) != null;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Ticks the check box next to this text. */
    static void check(Activity a, String text) {
        for (View v : AppDriver.views((View) text(a, text).getParent())) if (v instanceof android.widget.Checkable) AppDriver.tap(v);
        AppDriver.idle(100);
    }

    /** The form field with this label (its TextInputLayout hint). */
    static EditText field(Activity a, String label) {
        EditText[] found = new EditText[1];
        AppDriver.await("field " + label, () -> {
            for (View v : AppDriver.views(a.getWindow().getDecorView())) {
                if (v instanceof TextInputLayout && v.isShown() && label.contentEquals(String.valueOf(((TextInputLayout) v).getHint()))) {
                    for (View e : AppDriver.views((View) v.getParent())) if (e instanceof EditText) return (found[0] = (EditText) e) != null;
                }
            }
            return false;
        });
        return found[0];
    }

    static void type(Activity a, String label, String value) {
        field(a, label).setText(value);
        AppDriver.idle(100);
    }

    /** Opens a picker field and taps the item (none: the field's own dialog is left open). */
    static void choose(Activity a, String label, String item) {
        EditText f = field(a, label);
        View v = f;
        for (ViewParent p = f.getParent(); !v.hasOnClickListeners() && p instanceof View; p = p.getParent()) v = (View) p;
        AppDriver.tap(v);
        if (item == null) return;
        AppDriver.idle(300);
        tap(a, item);
    }

    /** Opens a time or date-time field's pickers, sets them as a user does and presses OK on each. */
    static void when(Activity a, String label, Calendar date, int hour, int minute) {
        choose(a, label, null);
        if (date != null) {
            AppDriver.await("the date picker", () -> AppDriver.dialog() instanceof DatePickerDialog);
            ((DatePickerDialog) AppDriver.dialog()).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            AppDriver.confirm();
        }
        AppDriver.await("the time picker", () -> AppDriver.dialog() instanceof TimePickerDialog);
        ((TimePickerDialog) AppDriver.dialog()).updateTime(hour, minute);
        AppDriver.confirm();
    }

    /** Opens the side menu with its button, taps the row of the key and follows what it starts. */
    static Activity menu(Activity home, String key) {
        AppDriver.sideMenu(home, key);
        return AppDriver.follow(10_000);
    }

    /** The consumer opens the link of the last e-mail the server sent to the address. */
    static void consumerAnswers(String email) throws Exception {
        String link = null;
        for (com.google.gson.JsonElement e : StubBackend.state().getAsJsonArray("outbox")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("to").getAsString().equals(email)) link = m.get("text").getAsString().replaceAll(".*(https://\\S+).*", "$1");
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    static String claimId() {
        com.google.gson.JsonArray a = StubBackend.state().getAsJsonArray("claimsGrs");
        return a.size() == 0 ? "-" : a.get(a.size() - 1).getAsJsonObject().get("claimId").getAsString();
    }

    /** Takes a photo for the upload field: the chooser offers the camera (EasyImage), which writes a JPEG into its file. */
    static void photo(Activity a, String label) throws Exception {
        while (shadowOf(a).getNextStartedActivityForResult() != null) ; // earlier starts
        View card = text(a, label);
        while (!(card instanceof androidx.cardview.widget.CardView)) card = (View) card.getParent();
        for (View v : AppDriver.views(card)) if (v instanceof android.widget.ImageView && v.isShown() && v.hasOnClickListeners()) AppDriver.tap(v);
        AppDriver.idle(300);
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, ((android.content.Intent) camera.intent.getParcelableArrayExtra(android.content.Intent.EXTRA_INITIAL_INTENTS)[0]).getAction());
        java.io.File[] files = new java.io.File(a.getCacheDir(), "EasyImage").listFiles();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(files[files.length - 1])) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        AppDriver.idle(300);
    }

    /** Draws one stroke on the signature pad under the label, scrolled into view as a user does. */
    static void sign(Activity a, String label) {
        View pad = null;
        for (View v : AppDriver.views((View) text(a, label).getParent())) if (v instanceof com.dalreto.view.signaturepad.views.SignaturePad) pad = v;
        pad.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pad.getWidth(), pad.getHeight()), true);
        AppDriver.idle(100);
        android.graphics.Rect r = new android.graphics.Rect();
        assertTrue("the pad is reachable (" + pad.getWidth() + "x" + pad.getHeight() + ")",
                pad.getWidth() > 0 && pad.getHeight() > 0 && pad.getGlobalVisibleRect(r));
        long t = android.os.SystemClock.uptimeMillis();
        int w = pad.getWidth(), h = pad.getHeight();
        for (float[] p : new float[][]{{0, w / 4f, h / 4f}, {2, w / 2f, h / 2f}, {2, w * 0.6f, h / 3f}, {1, w * 0.75f, h * 0.6f}}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t += 20, (int) p[0], p[1], p[2], 0);
            pad.dispatchTouchEvent(e);
            e.recycle();
        }
        AppDriver.idle(100);
    }

    // ---- jobs ----

    /** The pre-order form from the side menu (the form from the app's asset), with a photo uploaded first, stored by the server. */
    @Test
    public void preOrderIsSentWithItsPhoto() throws Exception {
        Activity home = AppDriver.login("TR1001", "Promo#2024");
        gps(home, 41.0, 29.0);
        Activity pre = menu(home, "PRE_ORDER");
        assertEquals(com.dalreto.pre_order.PreOrderFormActivity.class, pre.getClass());
        type(pre, "Customer name", "Kaan Er");
        type(pre, "Mobile", "+905550001122");
        tap(pre, "Next");
        choose(pre, "Model", "Galaxy S24");
        type(pre, "Quantity", "2");
        photo(pre, "Deposit receipt");
        tap(pre, "Submit");
        tap(pre, "Yes");
        AppDriver.await("the pre-order stored", () -> StubBackend.state().getAsJsonArray("preOrders").size() > 0);
        tap(pre, "Pre-order PO1001 was sent.".replace("PO1001", StubBackend.state().getAsJsonArray("preOrders").get(0)
                .getAsJsonObject().get("requestCode").getAsString()));
        JsonObject form = StubBackend.state().getAsJsonArray("preOrders").get(0).getAsJsonObject().getAsJsonObject("form");
        assertEquals("SM-S921B", form.get("model").getAsString());
        com.google.gson.JsonArray files = StubBackend.state().getAsJsonArray("uploadedFiles");
        JsonObject file = files.get(files.size() - 1).getAsJsonObject(); // the one just uploaded
        assertEquals(file.get("groupCode").getAsString(), form.get("depositReceipt").getAsString());
        assertTrue(file.get("size").getAsInt() > 0);
    }

    /** The back key closes the pre-order form. */
    @Test
    public void backKeyClosesThePreOrderForm() {
        Activity home = AppDriver.login("TR1001", "Promo#2024");
        gps(home, 41.0, 29.0);
        Activity pre = menu(home, "PRE_ORDER");
        text(pre, "Next");
        AppDriver.back(pre);
        assertTrue(pre.isFinishing());
    }

    /**
     * GRS promotions from the side menu (a stale token is refused with 401, then the GRS login with
     * the user's GRS credentials), a promotion's
     * claim form (two pages), the consumer's consent by the link sent to the e-mail, the claim stored.
     */
    @Test
    public void claimForAPromotionWaitsForTheConsumersConsent() throws Exception {
        Activity home = AppDriver.login("TR1001", "Promo#2024");
        gps(home, 41.0, 29.0);
        new com.selrovik.pref.SamsungIncentivePreferences(home).setGrsToken("stale|userid|0"); // answered 401: GRS login again
        Activity promos = menu(home, "GRS_PP_PROMOTIONS");
        tap(promos, "Galaxy S24 trade-in");
        Activity claim = AppDriver.follow(10_000);
        View label = field(claim, "First name");
        while (label != null && !(label instanceof TextInputLayout)) label = label.getParent() instanceof View ? (View) label.getParent() : null;
        assertTrue("the field stands in its labelled TextInputLayout", label != null && "First name".contentEquals(((TextInputLayout) label).getHint()));
        type(claim, "First name", "Ayla");
        type(claim, "Last name", "Tan");
        type(claim, "E-mail", "ayla@mail.example");
        type(claim, "Mobile", "+905551230000");
        type(claim, "National id", "1234567890");
        tap(claim, "Next");
        text(claim, "The national id has 11 digits");
        type(claim, "National id", "12345678901");
        tap(claim, "Next");
        type(claim, "IMEI", "351200000010026");
        choose(claim, "Store", "Teknosa Kadıköy");
        when(claim, "Purchase time", null, 14, 30);
        Calendar handover = new GregorianCalendar(2025, Calendar.MARCH, 9);
        when(claim, "New device handed over at", handover, 16, 45);
        sign(claim, "Consumer's signature");
        check(claim, "The consumer accepts the promotion's terms");
        tap(claim, "Submit");
        tap(claim, "Yes");
        text(claim, "Waiting for the consumer's confirmation.");
        assertTrue("no Retry while waiting", !AppDriver.dialog().findViewById(com.selderio.R.id.btnRetry).isShown());
        assertEquals("the pop-up's title shows once: " + AppDriver.texts(claim), 2, AppDriver.texts(claim).split("Consumer consent", -1).length);
        consumerAnswers("ayla@mail.example");
        AppDriver.await("the claim stored", () -> claimId().startsWith("CLM"));
        tap(claim, "Claim " + claimId() + " was registered.");
        tap(claim, "OK");
        AppDriver.await("the claim screen to close", claim::isFinishing);
        JsonObject stored = StubBackend.state().getAsJsonArray("claimsGrs").get(0).getAsJsonObject();
        assertEquals("14:30", stored.getAsJsonObject("form").get("purchaseTime").getAsString());
        assertEquals("202503091645", stored.getAsJsonObject("form").get("handedOverAt").getAsString());
        assertEquals("351200000010026", stored.get("imei").getAsString());
        assertEquals("GRS-TR-1", stored.get("promotion").getAsString());
        assertEquals("12345678901", stored.getAsJsonObject("form").get("nationalId").getAsString());
        assertTrue(stored.toString(), stored.getAsJsonObject("form").get("signature").getAsString().startsWith("GC"));
        // the expired session's 401 is followed by a new login (the app's pings may come between)
        String log = StubBackend.requests().toString();
        int expired = log.indexOf("claim/activepromos 401");
        assertTrue(log, expired >= 0 && log.indexOf("login/securelogin 200", expired) > expired);
    }


    /** The GRS login failing (a server error) leaves the promotions screen with its message, not loading. */
    @Test
    public void promotionsStopLoadingWhenTheGrsLoginFails() {
        Activity home = AppDriver.login("TR1001", "Promo#2024");
        gps(home, 41.0, 29.0);
        new com.selrovik.pref.SamsungIncentivePreferences(home).setGrsToken("stale|userid|0"); // answered 401: GRS login again
        StubBackend.failNext("login/securelogin");
        Activity promos = menu(home, "GRS_PP_PROMOTIONS");
        String message = promos.getString(com.selderio.R.string.network_connectivity_issue);
        AppDriver.await("the message", () -> message.equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue("the progress bar hidden", !promos.findViewById(com.selderio.R.id.pbPromotions).isShown());
    }

    /** The new-shop form that "Register" opens on TR1001's login screen, GPS on. */
    static Activity shopForm() throws Exception {
        Activity login = AppDriver.settings(AppDriver.start(), "en", "TR`C700", "TR1001");
        gps(login, 41.0082, 28.9784);
        AppDriver.agreePledge(login);
        AppDriver.press(login, "register");
        return AppDriver.follow(20_000);
    }

    /** "Register" on the login screen: the new-shop form (two pages, checked), the agreement, stored by the server. */
    @Test
    public void shopRegistersFromTheLoginScreen() throws Exception {
        Activity shop = shopForm();
        type(shop, "Shop name", "Anadolu Mobil");
        choose(shop, "Shop type", "Wholesale");
        type(shop, "City", "Istanbul");
        gps(shop, 41.0082, 28.9784); // GPS is on: the form's location client takes the fix
        assertEquals("41.0082,28.9784", field(shop, "Shop location").getText().toString());
        tap(shop, "Next");
        type(shop, "Owner name", "Deniz Ak");
        type(shop, "Mobile", "12");
        text(shop, "Enter a valid mobile number");
        type(shop, "Mobile", "+905559876543");
        photo(shop, "Shop photo");
        check(shop, "I accept the terms of the programme");
        tap(shop, "Submit");
        AppDriver.click(shop, com.selderio.R.id.okButton); // the app agreement
        tap(shop, "Yes");
        tap(shop, "OK");
        assertEquals("com.dalreto.improvments.LoginActivityImproved", AppDriver.nextStarted(5000).getComponent().getClassName());
        String stored = StubBackend.state().getAsJsonArray("shopRegistrations").toString();
        assertTrue(stored, stored.contains("\"storeName\":\"Anadolu Mobil\"") && stored.contains("\"storeType\":\"WS\"")
                && stored.contains("41.0082,28.9784") && stored.contains("APPAGR-2024-01") && stored.contains("\"storePhoto\":\"GC"));
    }

    /** The "checkboxes" binding shows a selected item's box checked. */
    @Test
    public void selectedCheckItemShowsItsBoxChecked() {
        LinearLayout boxes = new LinearLayout(RuntimeEnvironment.getApplication());
        ObservableArrayList<CheckItem> items = new ObservableArrayList<>();
        items.add(new CheckItem(true, "Stock on shelf", "1"));
        com.ralteto.BindingAdapter.addCheckboxes(boxes, items);
        assertTrue(((CheckBox) boxes.getChildAt(0)).isChecked());
    }

    /** A form page whose binding runs again on its layout (a pager page reused) shows each field once. */
    @Test
    public void reboundFormPageShowsEachFieldOnce() {
        LinearLayout page = new LinearLayout(RuntimeEnvironment.getApplication());
        ObservableArrayList<com.dalreto.components.BaseComponent> fields = new ObservableArrayList<>();
        fields.add(new com.dalreto.components.RadioGroupButtonComponent(new com.google.gson.Gson().fromJson(
                "{\"tag\":\"SWITCH_FIELD\",\"radio\":[{\"name\":\"Yes\",\"value\":\"Y\"}]}", com.dalreto.model.FieldsItem.class)));
        com.ralteto.BindingAdapter.buildComponents(page, fields);
        com.ralteto.BindingAdapter.buildComponents(page, fields);
        assertEquals(1, page.getChildCount());
    }

    /** Radio and check box options bound again on the same group show each option once. */
    @Test
    public void reboundOptionsShowEachOptionOnce() {
        android.widget.RadioGroup radios = new android.widget.RadioGroup(RuntimeEnvironment.getApplication());
        LinearLayout boxes = new LinearLayout(RuntimeEnvironment.getApplication());
        ObservableArrayList<CheckItem> options = new ObservableArrayList<>();
        options.add(new CheckItem(false, "Yes", "Y"));
        options.add(new CheckItem(true, "No", "N"));
        for (int k = 0; k < 2; k++) {
            com.ralteto.BindingAdapter.addRadios(radios, options);
            com.ralteto.BindingAdapter.addCheckboxes(boxes, options);
        }
        assertEquals(2, radios.getChildCount());
        assertEquals(2, boxes.getChildCount());
    }

    /** The step indicator bound again to another title list follows that list only. */
    @Test
    public void stepIndicatorFollowsOnlyTheTitlesLastBound() {
        com.dalreto.view.PageStepIndicator steps = new com.dalreto.view.PageStepIndicator(RuntimeEnvironment.getApplication());
        ObservableArrayList<String> first = new ObservableArrayList<>(), titles = new ObservableArrayList<>();
        com.ralteto.BindingAdapter.setTitles(steps, first);
        com.ralteto.BindingAdapter.setTitles(steps, titles);
        titles.add("Customer");
        first.add("Order");
        assertEquals(java.util.List.of("Customer"), steps.getTitles());
    }

    /** A required multi-image field whose only image is deleted reads empty and fails the required check. */
    @Test
    public void multiImageFieldIsEmptyOnceItsImagesAreDeleted() throws Exception {
        Activity a = AppDriver.start();
        com.galsalin.components.COImage image = new com.galsalin.components.COImage((androidx.fragment.app.FragmentActivity) a,
                new org.json.JSONObject("{\"Required\":true,\"MultipleUpload\":true}"));
        image.onActivityResult(3, Activity.RESULT_OK, new android.content.Intent().putExtra("all_path", new String[]{"/sdcard/a.jpg"}));
        image.findViewById(com.galsalin.R.id.delete_image).performClick();
        AppDriver.idle(1000);
        assertEquals("", image.getValue());
        assertFalse(image.isFieldValid(false));
    }
}
