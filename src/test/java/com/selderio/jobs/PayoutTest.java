/*
 * Covers payouts from both sides of the hand-over under Robolectric and the stub backend: the
 * Israel payout history, detail and PDF download, a Morocco payee's code-based acknowledgement,
 * the courier's verify and payments tabs, and the Egypt scheme acknowledgement that follows login.
 * The app's screens are driven through AppDriver, while the other party acts through api and
 * apiLogin, which post JSON bodies with Ion and take a session token from the login service.
 * Outcomes are checked on screen and in the stub's payouts array through payout(id). home grants
 * location before login, at feeds the courier a GPS fix, and typeCode fills the six one-digit code
 * fields.
 */
package com.selderio.jobs;

import static com.selderio.testing.AppDriver.await;
import static com.selderio.testing.AppDriver.followTo;
import static com.selderio.testing.AppDriver.login;
import static com.selderio.testing.AppDriver.tap;
import static com.selderio.testing.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.dalreto.improvments.PayoutDetailActivityImproved;
import com.dalreto.improvments.PayoutSearchActivityImproved;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.ralronor.utils.DownloadFileForeGroundService;
import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.selderio.ui.paymentAcknowledgment.AcknowledgmentActivity;
import com.selderio.vinuactivities.irSchemeImprovements.PaymentAcknowledgementActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import java.util.concurrent.TimeUnit;

/** Payout history and detail, acknowledgement by secret code, the courier, payment acknowledgement. */
@RunWith(RobolectricTestRunner.class)
public class PayoutTest {
    /**
     * One stub backend serves every test of the class, and the payouts these tests acknowledge are
     * read back from its state.
     */
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void end() {
        // Finishes every activity so the next test's login starts fresh.
        AppDriver.finishAll();
    }

    /**
     * The base address that api puts in front of each service path.
     */
    private static final String API = "https://www.rewards-portal.example/MSPSPLUSWS/";

    /** Israel user: payout history (Israel rows) from the side menu, a payout opens its detail. */
    @Test
    public void payoutHistoryOpensDetail() throws Exception {
        Activity home = login("IL4001", "Israel#2024");
        Activity search = openMenu(home, "PayoutHistory", PayoutSearchActivityImproved.class);
        // Splitting with limit -1 on text that holds the title exactly once gives 2 pieces; a
        // repeated title would give 3 or more.
        assertEquals("the title shows once: " + texts(search), 2, texts(search).split("Payout history", -1).length);
        AppDriver.tap(search.findViewById(R.id.searchBtn));
        await("payout rows", () -> texts(search).contains("ILS 1,200") && texts(search).contains("ILS 860"));
        // the acknowledged payout shows its tick and date in place of the button; the pending one only its button
        View acked = AppDriver.see(search, "ILS 860");
        while (acked.findViewById(R.id.tickImageView) == null) acked = (View) acked.getParent();
        assertTrue(AppDriver.onScreen(acked.findViewById(R.id.tickImageView)));
        View pending = AppDriver.see(search, "ILS 1,200");
        while (pending.findViewById(R.id.acknowledgedByTv) == null) pending = (View) pending.getParent();
        // For the pending payout the acknowledged-by text is hidden while its Acknowledge button
        // shows.
        assertTrue(!pending.findViewById(R.id.acknowledgedByTv).isShown() && pending.findViewById(R.id.ack_btn).isShown());
        tap(search, "ILS 1,200");
        Activity detail = followTo(PayoutDetailActivityImproved.class);
        await("payout detail", () -> texts(detail).contains("KSP Dizengoff") && texts(detail).contains("Registered"));
        assertTrue(texts(detail).contains("VC-IL-12011") && texts(detail).contains("Outlet name"));
        // the toolbar on top, each value beside its label, Acknowledge after the sections
        assertTrue(top(detail, R.id.toolBar) < top(detail, R.id.payoutLabel));
        // Equal tops mean the value sits on the same line as its label.
        assertEquals(top(detail, R.id.payoutLabel), top(detail, R.id.payoutValue));
        assertTrue(top(detail, R.id.ackBtn) > top(detail, R.id.notesTitle));
        // the PDF: the download service saves it and its notification opens it
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppDriver.tap(detail.findViewById(R.id.downloadBtn));
        // Robolectric only records started services, so the test takes the recorded intent, builds
        // the service from it and runs onStartCommand by hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadFileForeGroundService.class, started).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) detail.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts its completion notice under id 2, and the test polls until its text
        // reads Download Complete.
        await("the download notification", () -> shadowOf(nm).getNotification(2) != null
                && "Download Complete".equals(shadowOf(nm).getNotification(2).extras.getString(Notification.EXTRA_TEXT)));
        // The notification's pending intent must open the saved file as a PDF.
        Intent open = shadowOf(shadowOf(nm).getNotification(2).contentIntent).getSavedIntent();
        assertEquals("application/pdf", open.getType());
        // The file sits in a nested Download folder under the app's external Download directory
        // and is named after the payout id.
        File pdf = new File(detail.getExternalFilesDir("Download"), "Download/payout_id_PO-IL-3001.pdf");
        // ISO-8859-1 maps every byte to one character, so the raw PDF bytes can be searched for
        // the voucher number without a decoding error.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains("VC-IL-12011"));
    }

    /** The payee shows a code; once the courier has verified it and confirmed the hand-over the screen reports success. */
    @Test
    public void payeeAcknowledgesByCode() {
        // Logs the Morocco payee in with location granted, which Morocco's login asks for.
        Activity home = home("MA6001", "Maroc#2024");
        Activity search = openMenu(home, "PayoutHistory", PayoutSearchActivityImproved.class);
        // the range from last month: the payout acknowledged three months ago is not listed
        AppDriver.tap(search.findViewById(R.id.createdDateStartDateLayout));
        // Starting the range one month back leaves out the payout acknowledged three months ago.
        pickMonth(-1);
        AppDriver.tap(search.findViewById(R.id.searchBtn));
        await("payout rows", () -> texts(search).contains("MAD 2,450"));
        assertTrue(texts(search), !texts(search).contains("MAD 1,720"));
        View row = AppDriver.see(search, "MAD 2,450");
        while (row.findViewById(R.id.ack_btn) == null) row = (View) row.getParent();
        AppDriver.tap(row.findViewById(R.id.ack_btn));
        AcknowledgmentActivity ack = followTo(AcknowledgmentActivity.class);
        TextView code = ack.findViewById(R.id.tvSecreteCode);
        // The payee's screen shows a six-character code once the server has issued it.
        await("the secret code", () -> code.getText().length() == 6);
        assertEquals("Payout acknowledgement", ((TextView) ack.findViewById(R.id.tvToolbarTitle)).getText().toString());
        android.widget.ProgressBar countdown = ack.findViewById(R.id.barTimer);
        assertTrue("the countdown bar runs", !countdown.isIndeterminate() && countdown.getProgress() > 0);
        assertTrue("the footer last", top(ack, R.id.footerText) > top(ack, R.id.tvMessage));
        // The courier acts through the services instead of a second app: it verifies the payee's
        // code and then confirms the hand-over of PO-MA-1001 with it.
        String courier = apiLogin("MA6901", "Courier#2024", "MA`C790");
        api("PayoutV2.asmx/VerifyPayoutAckToken", courier, "secretToken", code.getText().toString());
        api("PayoutV2.asmx/ConfirmPayoutAck", courier, "payoutId", "PO-MA-1001", "secretToken", code.getText().toString());
        // The payee's screen has to pick up the confirmation without any input, and the stub must
        // show the payout acknowledged.
        await("success", () -> texts(ack).contains("Payout acknowledged"));
        assertEquals("ACKNOWLEDGED", payout("PO-MA-1001").get("status").getAsString());
    }

    /** A start in December of last year still lets the end picker offer January of this year. */
    @Test
    public void endMonthEarlierInTheYearAfterTheStart() {
        Activity search = openMenu(home("MA6001", "Maroc#2024"), "PayoutHistory", PayoutSearchActivityImproved.class);
        // Calendar.MONTH is 0-based, so -month - 1 lands on December of last year and -month on
        // January of this year; in May (month 4), for example, the offsets are -5 and -4.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        AppDriver.tap(search.findViewById(R.id.createdDateStartDateLayout));
        pickMonth(-month - 1);
        AppDriver.tap(search.findViewById(R.id.createdDateEndDateLayout));
        pickMonth(-month);
        assertEquals("Jan " + Calendar.getInstance().get(Calendar.YEAR),
                ((TextView) search.findViewById(R.id.createdEndDateText)).getText().toString());
    }

    /** The courier verifies the payee's code at the shop (not 90 km away in Casablanca), opens the payout and confirms the hand-over. */
    @Test
    public void courierVerifiesAndConfirms() {
        // The payee's session requests the acknowledgement token for PO-MA-1002; its data carries
        // the code the courier will type.
        JsonObject t = api("PayoutV2.asmx/GetPayoutAckToken", apiLogin("MA6001", "Maroc#2024", "MA`C790"),
                "payoutId", "PO-MA-1002").getAsJsonObject("data");
        Activity courier = home("MA6901", "Courier#2024");
        await("the verify tab", () -> courier.findViewById(R.id.etOtp1) != null);
        // The fix is placed far from the shop first, so the later correct code is refused for
        // distance and not accepted.
        at(courier, 33.586, -7.632); // Casablanca
        // A full six-digit entry sends the code without a tap on Verify; 000000 gets the
        // wrong-code message.
        typeCode(courier, "000000");
        await("wrong code message", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Wrong code"));
        // An empty entry sends nothing, so Verify is tapped to draw the six-digit prompt.
        typeCode(courier, "");
        AppDriver.tap(courier.findViewById(R.id.btnVerify));
        assertEquals("Please enter the six-digit code.", ShadowToast.getTextOfLatestToast());
        typeCode(courier, t.get("secreteCode").getAsString());
        // The right code from the wrong place is refused, and the stub keeps the payout PENDING.
        await("the shop-distance message", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("The review must be done at the shop"));
        assertEquals("PENDING", payout("PO-MA-1002").get("status").getAsString());
        at(courier, 33.998, -6.85); // the shop in Rabat
        // From the shop's position the same code opens the payout detail, whose Verify button
        // confirms the hand-over.
        typeCode(courier, t.get("secreteCode").getAsString());
        Activity detail = followTo(PayoutDetailActivityImproved.class);
        TextView confirm = detail.findViewById(R.id.verifyBtn);
        await("payout detail", () -> texts(detail).contains("Bim Agdal") && confirm.getVisibility() == View.VISIBLE);
        assertEquals("Verify", confirm.getText().toString());
        AppDriver.tap(confirm);
        await("hand-over confirmed", () -> "Hand-over confirmed.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The confirmation records the courier's id as confirmedBy and moves the payout to
        // ACKNOWLEDGED.
        assertEquals("MA6901", payout("PO-MA-1002").get("confirmedBy").getAsString());
        assertEquals("ACKNOWLEDGED", payout("PO-MA-1002").get("status").getAsString());
        // the payments tab: a store of a payee found by name, and its payouts
        AppDriver.tap(((com.google.android.material.tabs.TabLayout) courier.findViewById(R.id.tabLayout)).getTabAt(1).view);
        AppDriver.idle(600);
        AppDriver.tap(courier.findViewById(R.id.rlSearchLayout));
        ((EditText) AppDriver.find(courier, R.id.searchTextFieldDialog)).setText("Maarif");
        AppDriver.click(courier, R.id.searchIconDialog);
        await("the store found", () -> texts(courier).contains("MA6001 - Youssef Alaoui"));
        tap(courier, "MA6001 - Youssef Alaoui");
        AppDriver.click(courier, R.id.okButton);
        await("the store's payouts", () -> texts(courier).contains("MAD 2,450"));
    }

    /** The courier picks a store again while its payouts show: until the new payouts come, the list shows the rows it holds. */
    @Test
    public void courierPicksAStoreAgainWhilePayoutsShow() {
        Activity courier = home("MA6901", "Courier#2024");
        await("the verify tab", () -> courier.findViewById(R.id.etOtp1) != null);
        AppDriver.tap(((com.google.android.material.tabs.TabLayout) courier.findViewById(R.id.tabLayout)).getTabAt(1).view);
        AppDriver.idle(600);
        androidx.recyclerview.widget.RecyclerView list = courier.findViewById(R.id.rvPaymentList);
        // Pass 0 picks the store and confirms, which loads its payouts; pass 1 picks the same
        // store again but leaves OK for after the loop.
        for (int i = 0; i < 2; i++) {
            AppDriver.tap(courier.findViewById(R.id.rlSearchLayout));
            ((EditText) AppDriver.find(courier, R.id.searchTextFieldDialog)).setText("Maarif");
            AppDriver.click(courier, R.id.searchIconDialog);
            await("the store found", () -> texts(courier).contains("MA6001 - Youssef Alaoui"));
            tap(courier, "MA6001 - Youssef Alaoui");
            if (i == 0) {
                AppDriver.click(courier, R.id.okButton);
                await("the store's payouts", () -> list.getChildCount() > 0);
            }
        }
        // done, and the list scrolled before the answer comes
        AppDriver.find(courier, R.id.okButton).performClick();
        list.scrollBy(0, 1);
        // Every row the adapter holds must still be laid out, so the list is not emptied while the
        // new request runs; this holds when all the rows fit on screen.
        assertEquals("rows shown while loading", list.getAdapter().getItemCount(), list.getChildCount());
        await("the store's payouts again", () -> list.getChildCount() > 0);
    }

    /** A code typed while offline is refused with the connectivity message; back online, Verify sends it. */
    @Test
    public void courierVerifiesAgainOnceOnline() {
        // PO-MA-2411B gets its own token, so this test does not depend on the state that the other
        // courier tests leave behind.
        JsonObject t = api("PayoutV2.asmx/GetPayoutAckToken", apiLogin("MA6001", "Maroc#2024", "MA`C790"),
                "payoutId", "PO-MA-2411B").getAsJsonObject("data");
        Activity courier = home("MA6901", "Courier#2024");
        await("the verify tab", () -> courier.findViewById(R.id.etOtp1) != null);
        at(courier, 33.998, -6.85); // the shop in Rabat
        // With the network off, the full code draws the connectivity message instead of being
        // sent; back online, Verify sends the code already in the fields.
        ImeiRegistrationTest.network(false);
        typeCode(courier, t.get("secreteCode").getAsString());
        assertEquals(courier.getString(R.string.network_connectivity_issue), ShadowToast.getTextOfLatestToast());
        ImeiRegistrationTest.network(true);
        AppDriver.tap(courier.findViewById(R.id.btnVerify));
        followTo(PayoutDetailActivityImproved.class);
    }

    /** The courier verifies the code of a plan payout: its detail shows and the hand-over is confirmed. */
    @Test
    public void courierConfirmsAPlanPayout() {
        JsonObject t = api("PayoutV2.asmx/GetPayoutAckToken", apiLogin("MA6001", "Maroc#2024", "MA`C790"),
                "payoutId", "PO-PP-0001", "acknowledgmentType", "INV").getAsJsonObject("data");
        Activity courier = home("MA6901", "Courier#2024");
        await("the verify tab", () -> courier.findViewById(R.id.etOtp1) != null);
        typeCode(courier, t.get("secreteCode").getAsString());
        Activity detail = followTo(com.dalreto.improvments.InventoryPriceProtectionReportDetailImproved.class);
        TextView confirm = detail.findViewById(R.id.verifyBtn);
        await("plan payout detail", () -> texts(detail).contains("MA-RAB-002") && texts(detail).contains("Galaxy Tab A9+"));
        assertEquals("Verify", confirm.getText().toString());
        AppDriver.tap(confirm);
        await("hand-over confirmed", () -> "Hand-over confirmed.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("ACKNOWLEDGED", payout("PO-PP-0001").get("status").getAsString());
    }

    /** After login the payee accepts the scheme agreement and acknowledges the listed payments. */
    @Test
    public void schemePaymentsAcknowledged() {
        // This user's login goes straight to the payment acknowledgement screen, which lists the
        // scheme payments and the agreement.
        login("EG3001", "Egypt#2024");
        PaymentAcknowledgementActivity ack = followTo(PaymentAcknowledgementActivity.class);
        await("payments and agreement", () -> texts(ack).contains("EG-CARD-7781") || texts(ack).contains("172500"));
        // the first payment opens with its details, the next one closed
        assertTrue(texts(ack), texts(ack).contains("172500") && !texts(ack).contains("151200"));
        // The first OK accepts the agreement, which the stub stores as its only entry; agree then
        // OK acknowledges both payments and closes the screen.
        AppDriver.click(ack, R.id.okButton);
        await("agreement accepted", () -> StubBackend.state().getAsJsonArray("schemeAgreements").size() == 1);
        AppDriver.tap(ack.findViewById(R.id.agreeButton));
        AppDriver.click(ack, R.id.okButton);
        await("acknowledged", ack::isFinishing);
        assertEquals("ACKNOWLEDGED", payout("PO-EG-2001").get("status").getAsString());
        assertEquals("ACKNOWLEDGED", payout("PO-EG-2002").get("status").getAsString());
    }

    // ---- helpers ----

    /** Logs in with location allowed (Morocco's login asks for it); the dashboard it opens. */
    static Activity home(String user, String password) {
        // Both fine and coarse location are granted so the login's location request does not stop
        // the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return login(user, password);
    }

    /**
     * Looks a payout up by id in the stub's state; unlike stored in the notices test, a missing id
     * fails the test at once.
     */
    private static JsonObject payout(String id) {
        for (com.google.gson.JsonElement e : StubBackend.state().getAsJsonArray("payouts")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no payout " + id);
    }

    /** Where the view's top stands on the screen. */
    private static int top(Activity a, int id) {
        // Delegates to StoreVisitTest.top, which the layout checks compare for vertical order.
        return StoreVisitTest.top(a.findViewById(id));
    }

    /** Picks, on the month picker showing, the month this many months from now. */
    static void pickMonth(int months) {
        // Calendar.add rolls the year as well, so an offset past January gives the right month and
        // year.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, months);
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        for (View v : AppDriver.views(AppDriver.dialog().getWindow().getDecorView())) {
            if (v instanceof android.widget.NumberPicker) wheels.add((android.widget.NumberPicker) v);
        }
        // Wheel 1 is the year and wheel 0 the month, which takes Calendar's 0-based value; the
        // year is set first.
        wheels.get(1).setValue(c.get(Calendar.YEAR));
        wheels.get(0).setValue(c.get(Calendar.MONTH));
        // Presses the dialog's positive button to accept the pick.
        AppDriver.button(android.content.DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps the side-menu item of the key; returns the activity it starts (screen null: none). */
    static <T extends Activity> T openMenu(Activity home, String key, Class<T> screen) {
        AppDriver.sideMenu(home, key);
        // A null screen is for menu rows that open inside the current activity.
        return screen == null ? null : followTo(screen);
    }

    private static void typeCode(Activity a, String code) {
        // The six code fields, in entry order; a code longer than six characters would run past
        // this array.
        int[] ids = {R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6};
        // Clears the fields from the last to the first before any digit goes in, so a shorter code
        // leaves the trailing fields empty; an empty code just clears them all.
        for (int i = 5; i >= 0; i--) ((EditText) a.findViewById(ids[i])).setText("");
        for (int i = 0; i < code.length(); i++) ((EditText) a.findViewById(ids[i])).setText(code.substring(i, i + 1));
        AppDriver.idle(300);
    }

    /** GPS on and, some time later, the device at lat,lng (the courier's location client hears the fix). */
    private static void at(Activity a, double lat, double lng) {
        // Advances the main looper's fake clock 11 seconds before the fix is sent.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        android.location.LocationManager lm = (android.location.LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The fix is stamped with the current wall-clock and elapsed-realtime values, so it reads
        // as a fresh reading.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
        AppDriver.idle(300);
    }

    /**
     * Builds a JSON body from the token and the key/value pairs; a trailing key without a value is
     * dropped by the i + 1 bound.
     */
    private static JsonObject api(String path, String token, String... kv) {
        JsonObject b = new JsonObject();
        b.addProperty("token", token);
        for (int i = 0; i + 1 < kv.length; i += 2) b.addProperty(kv[i], kv[i + 1]);
        try {
            // Blocks on Ion's future for up to 30 seconds; a timeout, network error or unparsable
            // answer becomes an AssertionError named after the path.
            return Ion.with(RuntimeEnvironment.getApplication()).load(API + path).setJsonObjectBody(b)
                    .asJsonObject().get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(path, e);
        }
    }

    /** A session of another user (the other side of the hand-over), through the login service. */
    private static String apiLogin(String user, String password, String country) {
        // The login service takes the country's current agreement id, so that id is fetched first
        // with an empty token.
        String agreement = api("Setting.asmx/GetAppAgreement", "", "country", country).get("agreementId").getAsString();
        JsonObject r = api("login.asmx/CheckValidUser", "", "userid", user, "password", password, "country", country,
                "agreementId", agreement);
        // The returned Uid must match the user, which guards against a login that answers for
        // someone else; the session token comes back from Data.Token.
        assertEquals(user, r.getAsJsonObject("Data").get("Uid").getAsString());
        return r.getAsJsonObject("Data").get("Token").getAsString();
    }
}
