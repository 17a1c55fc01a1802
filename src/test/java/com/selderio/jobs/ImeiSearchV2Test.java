/*
 * Robolectric tests drive the IMEI search and IMEI registry screens through AppDriver against a
 * StubBackend. They check toasts, visible texts and the JSON state the stub records. Each test
 * enters through menu, which logs in and opens a side-menu screen. The registry tests fill their
 * form with registryForm, which picks list-dialog items through choose and answers the file picker
 * through pickPdf. Inside registryForm the order matters: pickPdf can only answer a picker after
 * tapping Invoice and choosing PDF has started it.
 */
package com.selderio.jobs;

import static com.selderio.testing.AppDriver.await;
import static com.selderio.testing.AppDriver.click;
import static com.selderio.testing.AppDriver.tap;
import static com.selderio.testing.AppDriver.views;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** IMEI search v2 (filters, results, proof upload) and the IMEI registry of the SELV users. */
@RunWith(RobolectricTestRunner.class)

public class ImeiSearchV2Test {
    /**
     * As a class rule, one stub instance is set up once for all the tests in this class.
     */
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void finishAll() {
        AppDriver.finishAll();
    }

    /** Logs in as the SELV user and opens a screen of the store list's side menu by its key. */
    static Activity menu(String key) {
        Activity home = AppDriver.login("AE2001", "Selv#2024");
        AppDriver.settle(1500, 30_000);
        AppDriver.sideMenu(home, key);
        // sideMenu returns nothing here, so the screen it starts is fetched with follow, waiting
        // up to AppDriver.TIMEOUT.
        return AppDriver.follow(AppDriver.TIMEOUT);
    }

    /** Picks an item of the list dialog on top. */
    static void choose(String item) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The support and framework AlertDialog classes share no getListView, so the dialog's
        // runtime type picks the cast; any other dialog type makes the framework cast throw
        // ClassCastException.
        ListView l = d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getListView()
                : ((android.app.AlertDialog) d).getListView();
        AppDriver.tapItem(l, item);
        // The short idle lets the dialog's selection handler run before the next step acts on the
        // screen.
        AppDriver.idle(300);
    }

    /** Answers the picker the app started with a PDF. */
    static void pickPdf(Activity a) throws Exception {
        // This takes the latest activity-for-result the screen started, so it must come after the
        // tap that opened the picker; if none was started, pick is null and pick.intent throws.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // A real temporary file beginning with a PDF header gives the app a readable file URI.
        File pdf = File.createTempFile("invoice", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 invoice".getBytes());
        // The result is matched to the picker's own intent, so the screen receives RESULT_OK with
        // the file URI as its data.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        AppDriver.idle(300);
    }

    static void toast(String text) {
        // This polls until the latest toast's text equals the expected text exactly.
        await("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String state() {
        // The compact JSON form has no spaces between keys and values, which the substring
        // assertions below depend on.
        return StubBackend.state().toString();
    }

    @Test
    public void searchFiltersBySkuAndUploadsAProof() throws Exception {
        Activity s = menu("IMEISearchNew");
        click(s, R.id.searchBySkuDropDownIcon);
        tap(s, "SM-S921B");
        click(s, R.id.searchBtn);
        // Waiting for "Proof pending" makes sure result rows are rendered, not just the result
        // layout shown.
        await("results", () -> s.findViewById(R.id.searchResultLayout).isShown() && AppDriver.texts(s).contains("Proof pending"));
        String results = AppDriver.texts(s.findViewById(R.id.searchResultRecyclerView));
        // The chosen SKU must appear and the other SKU must not, which proves the filter reached
        // the search.
        assertTrue(results, results.contains("SM-S921B") && !results.contains("SM-A356B"));
        tap(s, "Invoice");
        choose("PDF");
        pickPdf(s);
        click(s, R.id.uploadButton);
        toast("Invoice: Upload complete");
        // The recorded upload must carry the INVOICE proof type followed by a file name.
        assertTrue(state().contains("\"fileProofType\":\"INVOICE\",\"fileName\""));
    }

    /** A chosen SKU shows as a chip; deleting the chip drops that filter and searches again. */
    @Test
    public void skuChipDeleteClearsTheFilterAndSearchesAgain() {
        Activity s = menu("IMEISearchNew");
        click(s, R.id.searchBySkuDropDownIcon);
        tap(s, "SM-S921B");
        View chips = s.findViewById(R.id.searchBySkuChipLayout);
        await("the SKU chip", () -> AppDriver.texts(chips).contains("SM-S921B"));
        // This finds the chip's delete view among its descendants; get() throws if no such view
        // exists.
        AppDriver.tap(views(chips).stream().filter(v -> v.getId() == R.id.deleteLayout).findFirst().get());
        // Seeing the other SKU again shows that the filter was dropped and a fresh search ran.
        await("results of every SKU", () -> s.findViewById(R.id.searchResultLayout).isShown()
                && AppDriver.texts(s.findViewById(R.id.searchResultRecyclerView)).contains("SM-A356B"));
    }

    @Test
    public void registryUploadsImeisWithTheirProof() throws Exception {
        Activity r = registryForm("INV-77", "Sara Ali", "351200000010497");
        click(r, R.id.saveButton);
        toast("IMEIs uploaded: 1");
        String st = state();
        // The stored record ties the IMEI to its model, the chosen store, the chosen salesperson's
        // id and the logged-in user as enteredBy.
        assertTrue(st.contains("\"imei\":\"351200000010497\",\"model\":\"SM-A356B\",\"store\":\"AE-DXB-001\",\"userid\":\"AE2002\",\"enteredBy\":\"AE2001\""));
        assertTrue(st.contains("\"fileProofType\":\"INVOICE\",\"fileName\""));
    }

    /** The registry form filled for one IMEI, with a PDF invoice as its proof. */
    private Activity registryForm(String invoice, String endUser, String imeiNumber) throws Exception {
        Activity r = menu("IMEI_REGISTRY");
        await("the registry form", () -> AppDriver.texts(r).contains("Salesperson *"));
        click(r, R.id.storeTextView);
        choose("AE-DXB-001");
        click(r, R.id.userTextView);
        choose("Fatima Noor");
        ((EditText) r.findViewById(R.id.invoiceNumberEditText)).setText(invoice);
        ((EditText) r.findViewById(R.id.endUserNameEditText)).setText(endUser);
        EditText imei = r.findViewById(R.id.imeiEditText);
        imei.setText(imeiNumber);
        // Sending IME_ACTION_DONE adds the typed IMEI to the form's list, as the keyboard's Done
        // key would.
        imei.onEditorAction(EditorInfo.IME_ACTION_DONE);
        tap(r, "Invoice");
        choose("PDF");
        pickPdf(r);
        return r;
    }

    /**
     * The marker matches exactly one registry record in the stub's state, the one for this IMEI.
     */
    private static final String REG_10505 = "\"type\":\"registry\",\"imei\":\"351200000010505\"";

    /** A proof upload failing after the registration was stored: Save again sends the proof to that registration. */
    @Test
    public void registrySendsTheProofAgainWithoutRegisteringTwice() throws Exception {
        Activity r = registryForm("INV-78", "Omar Said", "351200000010505");
        // Only the proof upload fails, so the registration is stored while its proof is not.
        StubBackend.failNext("imei.asmx/uploadimeiproof");
        click(r, R.id.saveButton);
        await("the registration stored and Save enabled again", () -> state().contains(REG_10505)
                && r.findViewById(R.id.saveButton).isEnabled());
        click(r, R.id.saveButton);
        toast("IMEIs uploaded: 1");
        String st = state();
        // split with limit -1 keeps trailing empty pieces, so n occurrences give n+1 pieces; a
        // length of 2 means the registration is stored exactly once.
        assertTrue(st, st.split(REG_10505, -1).length == 2);
        String seq = null;
        // This looks up the sequences value of that registration; if several records matched, the
        // last would win.
        for (com.google.gson.JsonElement e : StubBackend.state().getAsJsonArray("registrations")) {
            if (e.toString().contains(REG_10505)) seq = e.getAsJsonObject().get("sequences").getAsString();
        }
        // The proof must be sent with that registration's sequences, showing the second Save
        // reused the stored registration.
        assertTrue(st, st.contains("\"sequences\":\"" + seq + "\",\"fileProofType\":\"INVOICE\""));
    }

    /** More IMEIs than the page allows are refused with the page's message. */
    @Test
    public void registryRefusesMoreImeisThanItsMaximum() {
        Activity r = menu("IMEI_REGISTRY");
        await("the registry form", () -> AppDriver.texts(r).contains("IMEIs *"));
        EditText imei = r.findViewById(R.id.imeiEditText);
        // The loop enters six IMEIs, 351200000011001 to 351200000011006, so the sixth goes past
        // the limit.
        for (int i = 1; i <= 6; i++) {
            imei.setText("35120000001" + (1000 + i));
            imei.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        toast("Register 1 to 5 IMEIs at a time.");
        // The count stays at 5, so the refused sixth IMEI was not added.
        assertTrue(((TextView) r.findViewById(R.id.imeiCountTextView)).getText().toString().equals("5"));
    }
}
