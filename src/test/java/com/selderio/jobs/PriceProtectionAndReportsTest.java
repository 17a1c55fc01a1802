/*
 * Robolectric tests for the price-protection claim screen, the promoter payment and store analysis
 * reports, and stock requests, all run against a class-wide StubBackend. Shared static helpers do
 * the common steps. openClaim logs in with location and waits for the campaign text. claim fakes
 * the camera by writing a JPEG to the file the capture intent names. positive presses the positive
 * button of the topmost alert, and turnYear steps a NumberPicker by taps. Tests check both
 * on-screen text and toasts and the JSON state the stub backend recorded.
 */
package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Price-protection claim, promoter payment report, store analysis report, stock requests. */
@RunWith(RobolectricTestRunner.class)

public class PriceProtectionAndReportsTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void end() {
        AppDriver.finishAll();
    }

    /** Presses the positive button of the alert on top (platform or AppCompat). */
    static void positive() {
        // Copies the shown dialogs and reverses the copy, so the most recently shown dialog is
        // checked first.
        java.util.List<Dialog> shown = new java.util.ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs());
        java.util.Collections.reverse(shown);
        for (Dialog d : shown) {
            // Platform and AppCompat alerts are unrelated classes with their own getButton, so
            // each needs its own cast; any other dialog is skipped by the continue.
            if (d.isShowing() && d instanceof android.app.AlertDialog) {
                AppDriver.tap(((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
            } else if (d.isShowing() && d instanceof androidx.appcompat.app.AlertDialog) {
                AppDriver.tap(((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
            } else {
                continue;
            }
            // Only the first showing alert found is pressed; the short idle lets the click's
            // follow-up work run before the caller goes on.
            AppDriver.idle(200);
            return;
        }
        // Reached when no showing dialog is an alert of either kind.
        throw new AssertionError("no alert showing");
    }

    /** Takes the claim's photo (the camera's answer) and types the IMEI. */
    static void claim(Activity claim, String imei) throws Exception {
        AppDriver.click(claim, R.id.photoLayout);
        // A guide alert comes before the camera; its positive button leads on to the capture
        // intent read next.
        positive(); // the photo guide
        ShadowActivity.IntentForResult camera = shadowOf(claim).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // No camera runs: a 64x48 black JPEG is written into the app's external Pictures folder
        // under the file name taken from the EXTRA_OUTPUT uri.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg",
                new File(claim.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        // Returns RESULT_OK with no data intent, as a camera does after writing to EXTRA_OUTPUT.
        shadowOf(claim).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ((EditText) claim.findViewById(R.id.imeiTypeValue)).setText(imei);
        AppDriver.click(claim, R.id.scanImage);
    }

    /**
     * Logs in as MA6001 with location, opens PriceProtection from the side menu and waits for the
     * campaign title, so callers get the claim screen with its plan loaded.
     */
    static Activity openClaim() {
        AppDriver.sideMenu(DashboardV2Test.loginWithLocation("MA6001", "Maroc#2024"), "PriceProtection");
        Activity claim = AppDriver.followTo(com.selderio.vinuactivities.morocco.InventoryPriceProtection.class);
        DashboardV2Test.awaitText(claim, "Galaxy A35 / Tab A9+ price drop");
        return claim;
    }

    @Test
    public void priceProtectionClaimUploadsPhotoThenImei() throws Exception {
        Activity claim = openClaim();
        claim(claim, "350042101003901");
        AppDriver.click(claim, R.id.saveButton);
        // Waits until a dialog is up and "(1/1)" is in the screen text before its positive button
        // is pressed.
        AppDriver.await("the upload result", () -> AppDriver.dialog() != null && AppDriver.texts(claim).contains("(1/1)"));
        positive();
        boolean stored = false;
        // Looks for any stored claim whose imeis JSON holds the typed IMEI and whose fileGroup is
        // non-empty, so a claim saved without its photo group does not count; the |= keeps true
        // once one is found.
        for (JsonElement c : StubBackend.state().getAsJsonArray("ppClaims")) {
            stored |= c.getAsJsonObject().get("imeis").toString().contains("350042101003901")
                    && !c.getAsJsonObject().get("fileGroup").getAsString().isEmpty();
        }
        assertTrue("claim with its photo group stored", stored);
    }

    /** Save with an IMEI but without the plan's photos: the message names both. */
    @Test
    public void claimWithoutPhotoSaysWhatIsMissing() {
        Activity claim = openClaim();
        ((EditText) claim.findViewById(R.id.imeiTypeValue)).setText("350042101003901");
        AppDriver.click(claim, R.id.scanImage);
        AppDriver.click(claim, R.id.saveButton);
        assertEquals("Take the plan's photos and add at least one IMEI.", ShadowToast.getTextOfLatestToast());
    }

    /** A scanner types the IMEI and sends Enter (key down, then up): it is added, with no invalid-IMEI message. */
    @Test
    public void scannerEnterAddsTheImeiOnce() {
        Activity claim = openClaim();
        EditText imei = claim.findViewById(R.id.imeiTypeValue);
        AppDriver.tap(imei);
        imei.setText("350042101003901");
        // Both halves of Enter are sent, as a hardware scanner does. Afterwards the field must be
        // empty, the IMEI must appear in the screen text, and neither half may raise an Invalid
        // IMEI toast.
        imei.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        imei.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        AppDriver.idle(300);
        assertEquals("", imei.getText().toString());
        assertTrue(AppDriver.texts(claim), AppDriver.texts(claim).contains("350042101003901"));
        assertFalse("Invalid IMEI shown after a valid entry", ShadowToast.showedToast("Invalid IMEI"));
    }

    /** Turns the year wheel of the picker on top by steps, a tap above its middle (back) or below it (forward) each. */
    static void turnYear(int steps) {
        android.widget.NumberPicker year = null;
        // Keeps the last shown NumberPicker in the top dialog's view tree, in traversal order, as
        // the year wheel.
        for (android.view.View v : AppDriver.views(AppDriver.dialog().getWindow().getDecorView())) {
            if (v instanceof android.widget.NumberPicker && v.isShown()) year = (android.widget.NumberPicker) v;
        }
        // Copied into an effectively final local so the await lambda can read it.
        android.widget.NumberPicker wheel = year;
        for (int i = 0; i < Math.abs(steps); i++) {
            // The target is worked out before the tap: one less for negative steps, one more
            // otherwise; e.g. from 2025 with steps -2, the first target is 2024, then 2023.
            int next = wheel.getValue() + Integer.signum(steps);
            // A tap in the top sixth moves back and one in the bottom sixth moves forward; e.g. on
            // a 180 px tall wheel, y is 30 or 150.
            AppDriver.tap(wheel, wheel.getWidth() / 2f, steps < 0 ? wheel.getHeight() / 6f : wheel.getHeight() * 5 / 6f);
            // Robolectric draws no frames: the wheel's turn is stepped here
            AppDriver.await("the year wheel at " + next, () -> {
                wheel.computeScroll();
                return wheel.getValue() == next;
            });
        }
        // Confirms the picker dialog once all steps are done.
        positive();
    }

    @Test
    public void promoterPaymentReportForTheOnlyChannel() throws Exception {
        Activity home = AppDriver.login("EG3001", "Egypt#2024");
        AppDriver.sideMenu(home, "orpromoterpayment");
        Activity report = AppDriver.followTo(com.selderio.vinuactivities.promoterSchemeImplementation.PromoterPaymentReport.class);
        DashboardV2Test.awaitText(report, "Channel Code: CH3001");
        AppDriver.click(report, R.id.reportSearchIcons);
        // The report opens on the current year, so the steps back to 2023 come from it; in 2025,
        // turnYear(-2) taps twice.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        DashboardV2Test.awaitText(report, "Q1 " + year);
        AppDriver.click(report, R.id.yearTextView);
        turnYear(2023 - year);
        AppDriver.click(report, R.id.reportSearchIcons);
        DashboardV2Test.awaitText(report, "No report data for channel CH3001 in 2023.");
    }

    @Test
    public void storeAnalysisReportOfAChosenChannel() {
        Activity home = AppDriver.login("TRFSM01", "Fsm#2024");
        AppDriver.sideMenu(home, "storeanalysis");
        Activity report = AppDriver.followTo(com.selderio.vinuactivities.irSchemeImprovements.StoreAnalysisReport.class);
        AppDriver.click(report, R.id.searchTextField);
        DashboardV2Test.awaitText(report, "MediaMarkt", "Vatan", "Choose a channel");
        // The hint goes through String.valueOf, so a null hint compares as the text "null" rather
        // than throwing.
        assertEquals("Channel code or name", String.valueOf(((android.widget.EditText) AppDriver.find(report, R.id.searchTextFieldDialog)).getHint()));
        ((android.widget.EditText) AppDriver.find(report, R.id.searchTextFieldDialog)).setText("tekno");
        AppDriver.click(report, R.id.searchIconDialog);
        // Vatan dropping out of the screen text shows the "tekno" filter has been applied.
        AppDriver.await("the channels found", () -> !AppDriver.texts(report).contains("Vatan"));
        AppDriver.tap(report, "Teknosa - (CH1001)");
        AppDriver.click(report, R.id.closeDialog);
        AppDriver.click(report, R.id.reportSearchIcons);
        // Month titles use "MMMM - yyyy" in the default locale; the current month and the one
        // before are formatted with it to find their rows.
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("MMMM - yyyy");
        java.util.Calendar last = java.util.Calendar.getInstance();
        // Calendar.add also rolls the year, so in January the month before is December of the
        // previous year.
        last.add(java.util.Calendar.MONTH, -1);
        // the chosen month opens with its stores; the month before opens when tapped
        DashboardV2Test.awaitText(report, f.format(new java.util.Date()), "Channel Name: Teknosa", "Units sold", "Teknosa Kadıköy");
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one is how
        // often the store name occurs; exactly once means only the current month is expanded.
        assertEquals(1, AppDriver.texts(report).split("Teknosa Kadıköy", -1).length - 1);
        // (?s) lets .* cross newlines; "Units sold", ":" and a number must sit on consecutive
        // lines of the text.
        assertTrue("label : value in one row: " + AppDriver.texts(report), AppDriver.texts(report).matches("(?s).*\nUnits sold\n:\n\\d+\n.*"));
        // the user scrolls the list to the month before (collapsed) and opens it
        androidx.recyclerview.widget.RecyclerView months = report.findViewById(R.id.parentRecyclerView);
        ((androidx.recyclerview.widget.LinearLayoutManager) months.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        AppDriver.idle(300);
        String before = f.format(last.getTime());
        java.util.function.Supplier<String> shown = () -> {
            // Climbs from the month title to the row that is a direct child of the months
            // RecyclerView, so only that row's texts are read.
            android.view.View row = AppDriver.see(report, before);
            while (row.getParent() != months) row = (android.view.View) row.getParent();
            return AppDriver.texts(row);
        };
        // Before the tap, the month-before row shows its title but none of its stores.
        assertTrue(shown.get(), shown.get().contains(before) && !shown.get().contains("Teknosa Kadıköy"));
        AppDriver.tap(report, before);
        AppDriver.await("the month before's stores", () -> shown.get().contains("Teknosa Kadıköy"));
    }

    @Test
    public void stockRequestsListAddAndClose() {
        Activity stores = AppDriver.login("AE2001", "Selv#2024");
        AppDriver.sideMenu(stores, "StockRequest");
        Activity voc = AppDriver.followTo(com.selderio.vinuactivities.stockRequestVoc.StockRequestVOC.class);
        DashboardV2Test.awaitText(voc, "SR-0901", "Galaxy S24");
        // Each tab label must be followed directly by a number on the next line.
        assertTrue("each tab's word over its count: " + AppDriver.texts(voc), AppDriver.texts(voc).matches("(?s).*\nPending\n\\d+\nClosed\n\\d+\n.*"));
        AppDriver.click(voc, R.id.fabStockVocRequest);
        AppDriver.await("the new-request dialog", () -> AppDriver.find(voc, R.id.distySpinner) != null);
        // the colour shows only once a model is chosen
        assertFalse(AppDriver.find(voc, R.id.specSpinner).isShown());
        AppDriver.pick((android.widget.Spinner) AppDriver.find(voc, R.id.distySpinner), "Al Jaber Distribution");
        AppDriver.pick((android.widget.Spinner) AppDriver.find(voc, R.id.modelSpinner), "Galaxy A15");
        AppDriver.await("the colours of the model", () -> AppDriver.find(voc, R.id.specLayout).isShown());
        AppDriver.pick((android.widget.Spinner) AppDriver.find(voc, R.id.specSpinner), "Blue");
        AppDriver.click(voc, R.id.saveBtn);
        // Saving with the quantity left at its default must give this toast; the request saves
        // only after 3 is typed.
        assertEquals("Quantity cannot be 0", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.find(voc, R.id.quantityEt)).setText("3");
        AppDriver.click(voc, R.id.saveBtn);
        AppDriver.await("the new request", () -> AppDriver.texts(voc).contains("SR-1"));
        // the newest pending request (the top row) is closed with remarks (the login banner has a closeBtn too)
        AppDriver.tap(voc.findViewById(R.id.closeBtn));
        ((EditText) AppDriver.find(voc, R.id.remarksEt)).setText("Received in full");
        AppDriver.click(voc, R.id.okBtn);
        // \S* lets the request id carry any characters after SR-1.
        AppDriver.await("the request closed", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("Stock request SR-1\\S* closed\\."));
        String state = StubBackend.state().getAsJsonArray("stockRequests").toString();
        // The [^}]* gaps cannot cross a closing brace, so spec "SM-A155F|Blue", qty 3, status
        // CLOSED and the remarks must all sit in one stored object.
        assertTrue(state, state.matches(".*\"spec\":\"SM-A155F\\|Blue\",\"qty\":3,[^}]*\"status\":\"CLOSED\"[^}]*\"closeRemarks\":\"Received in full\".*"));
    }
}
