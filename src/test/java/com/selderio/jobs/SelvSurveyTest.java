/*
 * Robolectric tests that answer SELV surveys through their screens and check what the StubBackend
 * stored. The @Before reset gives each test fresh server state, and @After finishes the
 * activities. Helpers find answers in the Survey view tree, fake the camera by writing a JPEG to
 * the capture uri, and read the stored answers back by survey id. Tests reach survey lists from
 * the side menu, a store's survey menu and the offer after IMEI registration. They cover answer
 * limits, compulsory questions, the offline copy left by going back, and photo upload.
 */
package com.selderio.jobs;

import static com.selderio.testing.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.selderio.vinuactivities.SurveyPage;
import com.selderio.vinuactivities.surveySELV.Survey;
import com.selderio.vinuactivities.surveySELV.SurveyList;
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomCheckBoxView;
import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPictureView;
import com.selderio.vinuactivities.surveySELV.generalSurvey.GeneralSurveyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** SELV surveys (general, IMEI, retail audit): lists, answering page by page, offline copy, upload. */
@RunWith(RobolectricTestRunner.class)

public class SelvSurveyTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @Before
    public void resetServer() {
        StubBackend.reset();
    }

    @After
    public void finishAll() {
        AppDriver.finishAll();
    }

    /** TR1001's general survey list from the dashboard's side menu "Surveys". */
    static GeneralSurveyListActivity generalList() {
        Activity home = AppDriver.login("TR1001", "Promo#2024");
        AppDriver.settle(1500, 30_000);
        AppDriver.sideMenu(home, "survey");
        return AppDriver.followTo(GeneralSurveyListActivity.class);
    }

    /** Taps the survey of that title in a list and returns the Survey screen it opens. */
    static Survey open(Activity list, String title) {
        // The row can appear only after the list loads, so it is awaited first and then looked up
        // again for the tap.
        await("the survey \"" + title + "\"", () -> StoreVisitTest.row(list, R.id.surveyListRecyclerView, title) != null);
        AppDriver.tap(StoreVisitTest.row(list, R.id.surveyListRecyclerView, title));
        Survey s = AppDriver.followTo(Survey.class);
        AppDriver.idle(300);
        return s;
    }

    /** An answer of the survey: the option (tag: answer id), the rating bar (by its id) or the text field (by its hint). */
    static View answer(Survey s, String id) {
        // Walks every view under the decor view and returns the first match in traversal order;
        // nothing matching throws.
        for (View v : AppDriver.views(s.getWindow().getDecorView())) {
            // A checkbox answer matches when its own tag equals the id.
            if (id.equals(v.getTag()) && v instanceof CustomCheckBoxView) return v;
            if (v instanceof EditText && id.contentEquals(String.valueOf(((EditText) v).getHint()))) return v;
            // A rating bar is found through its label: the bar's tag holds a TextView, and that
            // TextView's tag carries the id.
            if (v instanceof RatingBar && v.getTag() instanceof TextView && id.equals(((TextView) v.getTag()).getTag())) return v;
        }
        throw new AssertionError("no answer " + id);
    }

    static void tick(Survey s, String... ids) {
        // Ticks in the given order, so when a question has a maximum, the answers tapped last are
        // the ones refused; e.g. TG2-1, TG2-3, TG2-2 leaves TG2-2 out.
        for (String id : ids) AppDriver.tap(answer(s, id));
        AppDriver.idle(100);
    }

    static void rate(Survey s, String id, int stars) {
        ((RatingBar) answer(s, id)).setRating(stars);
        AppDriver.idle(100);
    }

    static void press(Survey s, int button) {
        AppDriver.tap(s.findViewById(button));
        AppDriver.idle(200);
    }

    /** Takes the question's photo: the camera app writes the picture the survey asked for. */
    static void photo(Survey s, String questionId) throws Exception {
        photo(s, questionId, new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB));
    }

    /** Takes the question's photo, the camera writing this picture. */
    static void photo(Survey s, String questionId, java.awt.image.BufferedImage picture) throws Exception {
        // Grants camera and image-reading permissions to the application before the picture view
        // is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        for (View v : AppDriver.views(s.getWindow().getDecorView())) {
            // Taps each picture view whose question id matches.
            if (v instanceof CustomPictureView && questionId.equals(((CustomPictureView) v).getQuestionId())) AppDriver.tap(v);
        }
        // A one-element array lets the await lambda keep the intent it found, since a lambda can
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        await("the camera", () -> (camera[0] = shadowOf(s).getNextStartedActivityForResult()) != null);
        android.net.Uri out = camera[0].intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Writes the picture as a JPEG into the Pictures folder under the last path segment of the
        // EXTRA_OUTPUT uri.
        javax.imageio.ImageIO.write(picture, "jpg",
                new File(s.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        shadowOf(s).receiveResult(camera[0].intent, Activity.RESULT_OK, new Intent());
        AppDriver.idle(200);
    }

    /** The answers the server stored for a survey. */
    static JsonObject stored(String survey) {
        // Returns the first stored entry whose survey field equals the id, or null when none does.
        for (JsonElement e : StubBackend.state().getAsJsonArray("surveyAnswers")) {
            if (e.getAsJsonObject().get("survey").getAsString().equals(survey)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Side menu "Surveys": the general survey answered page by page (single, multiple up to its maximum, rating, text, photo) and uploaded. */
    @Test
    public void generalSurveyFromSideMenuIsAnsweredAndUploaded() throws Exception {
        Survey s = open(generalList(), "Store conditions");
        tick(s, "TG1-1", "TG2-1", "TG2-3", "TG2-2");
        // The third tick on TG2 reaches the maximum; TG2-2 is refused, which the stored JSON check
        // below confirms.
        assertEquals("Max count of answers is reached", ShadowToast.getTextOfLatestToast());
        press(s, R.id.nextLayout);
        rate(s, "TG3-1", 4);
        ((EditText) answer(s, "Your remarks")).setText("Clean and busy");
        tick(s, "TG5-1");
        photo(s, "TG5");
        press(s, R.id.confirmLayout);
        await("Upload Complete", () -> AppDriver.texts(s).contains("Upload Complete"));
        JsonObject a = stored("SVY-TR-GEN");
        String json = a.toString();
        // TG2-3 must be stored and TG2-2 absent, along with the remarks and the store.
        assertTrue(json, json.contains("\"answerId\":\"TG2-3\"") && !json.contains("TG2-2") && json.contains("Clean and busy") && json.contains("\"store\":\"TR1001\""));
        assertEquals("TG5", a.getAsJsonArray("photos").get(0).getAsJsonObject().get("questionId").getAsString());
    }

    /** A 12-megapixel photo (over 4 MB, a batch of its own) is uploaded in one batch and the upload completes. */
    @Test
    public void largePhotoIsUploadedInOneBatch() throws Exception {
        Survey s = open(generalList(), "Store conditions");
        tick(s, "TG1-1", "TG2-1");
        press(s, R.id.nextLayout);
        rate(s, "TG3-1", 4);
        ((EditText) answer(s, "Your remarks")).setText("Clean and busy");
        tick(s, "TG5-1");
        // Seeded random pixels keep the JPEG from compressing small, so the 4000x3000 picture
        // stays over 4 MB; the fixed seed makes the file the same on every run.
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(4000, 3000, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Random grain = new java.util.Random(16);
        for (int y = 0; y < 3000; y++) for (int x = 0; x < 4000; x++) picture.setRGB(x, y, grain.nextInt());
        photo(s, "TG5", picture);
        press(s, R.id.confirmLayout);
        await("Upload Complete", () -> AppDriver.texts(s).contains("Upload Complete"));
        assertTrue(AppDriver.texts(s), !AppDriver.texts(s).contains("Internal Error"));
        JsonArray photos = stored("SVY-TR-GEN").getAsJsonArray("photos");
        // 4 * 1024 * 1024 is 4,194,304 bytes; exactly one photo entry of at least that size must
        // be stored.
        assertTrue(photos.toString(), photos.size() == 1 && photos.get(0).getAsJsonObject().get("size").getAsLong() >= 4 * 1024 * 1024);
    }

    /** Next stays on a page with an unanswered compulsory question; back saves the answers, reopening restores them. */
    @Test
    public void compulsoryQuestionBlocksNextAndBackKeepsAnswersOffline() {
        GeneralSurveyListActivity list = generalList();
        Survey s = open(list, "Store conditions");
        // Only TG1-2 is answered, leaving TG2 on the same page unanswered, so Next must not
        // advance.
        tick(s, "TG1-2");
        press(s, R.id.nextLayout);
        assertEquals("Please answer this", ShadowToast.getTextOfLatestToast());
        // Next is still visible and TG2-1 still shown, so the page stayed put.
        assertEquals(View.VISIBLE, s.findViewById(R.id.nextLayout).getVisibility());
        assertTrue(answer(s, "TG2-1").isShown());
        // Going back saves the answers; reopening must load them as offline data with TG1-2 still
        // checked.
        AppDriver.back(s);
        assertEquals("Survey data saved", ShadowToast.getTextOfLatestToast());
        Survey again = open(list, "Store conditions");
        assertTrue(ShadowToast.showedToast("Loading offline data"));
        assertTrue(((CustomCheckBoxView) answer(again, "TG1-2")).isChecked());
    }

    /** A store's survey menu: the retail audit badge, the audit list in its group, RetailAuditUpload and the photo batch. */
    @Test
    public void retailAuditFromStoreMenuIsUploadedForTheStore() throws Exception {
        SurveyPage menu = StoreSurveysTest.surveyMenu();
        await("the retail audit badge", () -> {
            View tile = StoreVisitTest.row(menu, R.id.recyclerViewSurveyList, "Retail Audit");
            // The Retail Audit tile's badge must read 1.
            return tile != null && "1".contentEquals(((TextView) tile.findViewById(R.id.retailAuditBadge)).getText());
        });
        StoreVisitTest.openTile(menu, "Retail Audit");
        SurveyList list = AppDriver.followTo(SurveyList.class);
        await("the audit group", () -> AppDriver.texts(list).contains("Retail audit"));
        RecyclerView groups = list.findViewById(R.id.surveyListRecyclerView);
        // Groups are nested: the first group's row holds its own RecyclerView with the same id,
        // and that list's first child is the audit tapped.
        AppDriver.tap(((RecyclerView) groups.getChildAt(0).findViewById(R.id.surveyListRecyclerView)).getChildAt(0));
        Survey s = AppDriver.followTo(Survey.class);
        AppDriver.idle(300);
        tick(s, "AR1-1", "AR2-2");
        rate(s, "AR3-1", 5);
        photo(s, "AR1");
        press(s, R.id.confirmLayout);
        await("Upload Complete", () -> AppDriver.texts(s).contains("Upload Complete"));
        JsonObject a = stored("SVY-AE-RA");
        // The stored store id must start with "AE-", with exactly one photo.
        assertTrue(a.toString(), a.get("store").getAsString().startsWith("AE-") && a.getAsJsonArray("photos").size() == 1);
    }

    /** After an IMEI registration the app offers the IMEI survey; OK opens the IMEI survey list; answered without photos, it uploads and leaves no offline copy. */
    @Test
    public void imeiSurveyIsOfferedAfterRegistration() {
        com.selderio.DashboardActivity h = ImeiRegistrationTest.open("TR1001", "Promo#2024", "IMEI");
        AppDriver.pick(h, "store", "TR-IST-001");
        ImeiRegistrationTest.typeIn(h, "imeinumber", "350040491000917");
        com.selderio.testing.AppDriver.press(h, "save");
        AppDriver.see(h, "IMEI registered successfully");
        ImeiRegistrationTest.ok();
        AppDriver.see(h, "Galaxy S24 survey");
        // Presses okBtn in every showing dialog that has one, accepting the survey offer.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.okBtn) != null) AppDriver.tap(d.findViewById(R.id.okBtn));
        }
        GeneralSurveyListActivity list = AppDriver.followTo(GeneralSurveyListActivity.class);
        Survey s = open(list, "Customer feedback on the sale");
        assertTrue(AppDriver.texts(s).contains("Why did the customer choose this brand?"));
        tick(s, "TI1-1");
        // Leaving after one answer creates the offline copy that the reopened survey must load.
        AppDriver.back(s);
        Survey again = open(list, "Customer feedback on the sale");
        assertTrue(ShadowToast.showedToast("Loading offline data"));
        rate(again, "TI2-1", 5);
        press(again, R.id.confirmLayout);
        await("Upload Complete", () -> AppDriver.texts(again).contains("Upload Complete"));
        assertTrue(stored("SVY-TR-IMEI").toString().contains("TI1-1"));
        // Clears toasts so the last check sees only the final open; no "Loading offline data" then
        // shows the upload left no offline copy.
        ShadowToast.reset();
        AppDriver.tap(AppDriver.dialog().findViewById(R.id.closeButton));
        open(list, "Customer feedback on the sale");
        assertTrue(!ShadowToast.showedToast("Loading offline data"));
    }
}
