/*
 * Drives whole store visits under Robolectric against a stub backend: login and the store list,
 * background sync, check-in with a GPS fix and attendance photo, the survey menu, the summary and
 * checkout, and upload with the log upload service. Robolectric only queues services and camera
 * intents, so the helpers play the system's part. They start GoogleService by hand, simulate a
 * location, write the photo file the camera was asked for, and return the camera result.
 * storeList, checkInScreen, checkIn and pickSalesDate are called in that order to reach a survey
 * page; StoreSurveysTest reuses them. The static list field holds the store list of the last
 * checkInScreen().
 */
package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.utils.GoogleService;
import com.ralronor.utils.LogUploadForeGroundService;
import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.selderio.vinuactivities.CheckInScreen;
import com.selderio.vinuactivities.MarketShareSurveyPage;
import com.selderio.vinuactivities.StoreListActivity;
import com.selderio.vinuactivities.SummaryActivity;
import com.selderio.vinuactivities.SurveyPage;
import com.selderio.vinuactivities.UploadActivity;
import com.selrovik.database.DatabaseAdapter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Market-share users: the store list, the background sync, check-in and the survey
 * menu, summary and checkout, upload. The screens are tall so every list row is laid out.
 */
@RunWith(RobolectricTestRunner.class)

public class StoreVisitTest {
    /**
     * One stub server for the whole class, kept as a class rule and reset before every test.
     */
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @org.junit.Before
    public void resetServer() {
        StubBackend.reset();
    }

    /** Lets the app's requests end and finishes every activity, so no timer of this test reaches into the next. */
    @org.junit.After
    public void settleApp() {
        AppDriver.finishAll();
    }

    /** The row of a RecyclerView showing this text, or null. */
    static View row(Activity a, int list, String text) {
        // Only laid-out children are scanned, which is why the screens are tall. The first row
        // whose text contains the string wins, so a partial name can match.
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppDriver.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        return null;
    }

    /** Logs in and waits for the store list and its master data and survey menu. */
    static Activity storeList(String user, String password) {
        return storeList(AppDriver.login(user, password));
    }

    /** Waits on the screen opened after login for the store list and its master data and survey menu. */
    static Activity storeList(Activity a) {
        // Fails at once if login did not land on the store list.
        assertEquals(StoreListActivity.class, a.getClass());
        // Waits for the dashboard menu request to appear in the stub's log with status 200, then
        // for the store header.
        AppDriver.await("the survey menu data", () -> StubBackend.requests().toString().contains("common/dashboardmenu 200"));
        AppDriver.await("the stores", () -> AppDriver.texts(a).contains("Total Mapped Stores"));
        return a;
    }

    /** Plays the system's part for GoogleService (runs it when started) and gives the device a fix. */
    static void gpsFix(double lat, double lng) {
        gpsFix(lat, lng, false);
    }

    /** The same, the fix coming from a mock location provider or not. */
    static void gpsFix(double lat, double lng, boolean mock) {
        // Robolectric only records started services; if the app started GoogleService, it is built
        // and run here. If nothing was started, only the fix is sent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started != null) Robolectric.buildService(GoogleService.class, started).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix carries the current time; setMock marks it as coming from a mock provider, which
        // check-in and checkout must refuse.
        fix.setTime(System.currentTimeMillis());
        fix.setMock(mock);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Delivers the fix to the LocationManager's listeners; the idle lets the app act on it.
        shadowOf(lm).simulateLocation(fix);
        AppDriver.idle(300);
    }

    /** The survey menu's pop-up for SELV users: the latest Saturday the calendar allows, MOBILE. */
    static void pickSalesDate() {
        pickSalesDate(null);
    }

    /** The same, with the product group chosen first when one is given. */
    static void pickSalesDate(String productGroup) {
        pickSalesDate(productGroup, 0);
    }

    /** The same, on the day that many weeks before the latest one that can be picked. */
    static void pickSalesDate(String productGroup, int weeksBack) {
        AppDriver.await("the sales date pop-up", () -> AppDriver.dialog() != null
                && AppDriver.dialog().findViewById(R.id.saveAndContinue) != null);
        // The sales date dialog is kept here, because AppDriver.dialog() returns the nested group
        // or calendar dialogs later.
        Dialog selv = AppDriver.dialog();
        if (productGroup != null) {
            AppDriver.tap(selv.findViewById(R.id.productGroupBtn));
            RecyclerView groups = AppDriver.dialog().findViewById(R.id.productGroupRecyclerView);
            AppDriver.await("the product groups", () -> AppDriver.texts(groups).contains(productGroup));
            // Every row whose text contains the group name is tapped, then Apply confirms.
            for (int i = 0; i < groups.getChildCount(); i++) if (AppDriver.texts(groups.getChildAt(i)).contains(productGroup)) AppDriver.tap(groups.getChildAt(i));
            AppDriver.tap(AppDriver.dialog().findViewById(R.id.applyFilter));
        }
        AppDriver.tap(selv.findViewById(R.id.dateBtn));
        AppDriver.idle(200);
        View day = null;
        // Each pass takes the last enabled calendar day in view order. While skip is above zero,
        // that day is dropped and skip lowered, then the "‹" arrow goes back a page. Example,
        // weeksBack 1: pass 0 finds a day, skip 1 drops it, the arrow is tapped; pass 1 finds a
        // day and keeps it. Up to 3 extra pages without an enabled day are also passed over.
        for (int week = 0, skip = weeksBack; week < 3 + weeksBack && day == null; week++) {
            for (View v : AppDriver.views(AppDriver.dialog().getWindow().getDecorView())) {
                if (v.getTag() instanceof CalendarDay && v.isEnabled()) day = v;
            }
            // skip is lowered only when a day was found, since && stops before skip-- otherwise.
            if (day != null && skip-- > 0) day = null;
            for (View v : AppDriver.views(AppDriver.dialog().getWindow().getDecorView())) {
                // The arrow is tapped only when no day is kept, so the found page stays open.
                if (day == null && v instanceof TextView && "\u2039".contentEquals(((TextView) v).getText())) AppDriver.tap(v);
            }
        }
        AppDriver.tap(day);
        AppDriver.dialog().onBackPressed(); // the user closes the calendar with the back key
        AppDriver.tap(selv.findViewById(R.id.saveAndContinue));
        AppDriver.idle(300);
    }

    /** Taps the check-in screen's camera; the camera app writes the picture the screen asked for. */
    static void attendancePhoto(CheckInScreen checkIn) {
        // The camera permission is granted first, so the tap on the icon starts the camera rather
        // than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.tap(checkIn.findViewById(R.id.cameraIcon));
        // Waits up to 1000 ms for the intent the screen starts; it must be an image capture.
        Intent camera = AppDriver.nextStarted(1000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            // Writes a 64×48 black JPEG into the app's external Pictures directory under the last
            // path segment of the requested output URI.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg",
                    new File(checkIn.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Hands RESULT_OK back to the screen as if the camera app had finished.
        shadowOf(checkIn).receiveResult(camera, Activity.RESULT_OK, new Intent());
        AppDriver.idle(200);
    }

    /** The store list of the last checkInScreen(). */
    static Activity list;

    /** The user (location granted) taps Sharaf DG Mall of the Emirates on its store list: its check-in screen. */
    static CheckInScreen checkInScreen(String user, String password) {
        // Location is granted before login so that the check-in screen can ask for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        list = storeList(user, password);
        AppDriver.tap(row(list, R.id.recyclerViewStores, "Sharaf DG Mall of the Emirates"));
        return AppDriver.followTo(CheckInScreen.class);
    }

    /** AE2001 (category 2) checks in at Sharaf DG with its attendance photo and picks the sales date on its survey menu. */
    static SurveyPage checkedIn() {
        CheckInScreen checkIn = checkInScreen("AE2001", "Selv#2024");
        // The fix is given before the photo and check-in, which checkedIn(checkIn) expects.
        gpsFix(25.1182, 55.2007);
        return checkedIn(checkIn);
    }

    /** Takes the attendance photo on the check-in screen (which has its fix), checks in and picks the sales date. */
    static SurveyPage checkedIn(CheckInScreen checkIn) {
        SurveyPage survey = checkIn(checkIn);
        pickSalesDate();
        return survey;
    }

    /** Takes the attendance photo on the check-in screen (which has its fix) and checks in: the survey page. */
    static SurveyPage checkIn(CheckInScreen checkIn) {
        attendancePhoto(checkIn);
        // The check-in layout is clicked only after the photo; without it the screen shows a toast
        // instead.
        AppDriver.click(checkIn, R.id.checkInLayout);
        return AppDriver.followTo(SurveyPage.class);
    }

    /** A view's top on the screen. */
    static int top(View v) {
        int[] at = new int[2];
        // index 1 of getLocationOnScreen is y.
        v.getLocationOnScreen(at);
        return at[1];
    }

    static void openTile(SurveyPage survey, String title) {
        // The tile is found by its title text; a title shown nowhere gives a null row to tap.
        AppDriver.tap(row(survey, R.id.recyclerViewSurveyList, title));
    }

    @Test
    public void storeListShowsTheUsersStoresBannerAndSurveyedMarks() {
        Activity list = storeList(AppDriver.loginShowingPopUp("AE2001", "Selv#2024"));
        // The header counts the three stores mapped to the user.
        assertTrue(AppDriver.texts(list).contains("Total Mapped Stores: 3"));
        Dialog banner = null;
        // The banner is the shown dialog that has a bannerTitle view; if there are several, the
        // last one wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.bannerTitle) != null) banner = d;
        assertEquals("New Galaxy S24 campaign", ((TextView) banner.findViewById(R.id.bannerTitle)).getText().toString());
        AppDriver.tap(banner.findViewById(R.id.closeBtn));

        // An unsurveyed store's container has no background; after Refresh it gets the surveyed
        // drawable.
        assertNull(row(list, R.id.recyclerViewStores, "Emax Dubai Mall").findViewById(R.id.mainContainer).getBackground());
        AppDriver.click(list, R.id.refreshBtnLayout);
        AppDriver.await("the surveyed mark", () -> {
            View c = row(list, R.id.recyclerViewStores, "Emax Dubai Mall").findViewById(R.id.mainContainer);
            return c.getBackground() != null && shadowOf(c.getBackground()).getCreatedFromResId() == R.drawable.ic_surveyed_box;
        });

        ((android.widget.EditText) list.findViewById(R.id.storeSearchText)).setText("jumbo");
        AppDriver.idle(300);
        assertNull(row(list, R.id.recyclerViewStores, "Emax Dubai Mall"));
        // A long press opens the store's info dialog; its texts come one per line, label, colon
        // and value.
        AppDriver.longPress(row(list, R.id.recyclerViewStores, "Jumbo Sahara Centre"));
        AppDriver.idle(200);
        String info = AppDriver.texts(AppDriver.dialog().getWindow().getDecorView());
        assertTrue(info, info.contains("Store code\n:\nAE-SHJ-003") && info.contains("Address\n:\nAl Nahda, Sahara Centre"));
    }

    @Test
    public void backgroundSyncCachesPortalPagesAndNotifiesNewNotices() {
        Activity list = storeList("AE2002", "Selv#2025");
        // The sync runs in the background; once profiledetail is cached, the other portal pages
        // are expected too.
        AppDriver.await("the synced pages", () -> new DatabaseAdapter(list).fetchLoginResponse("profiledetail") != null);
        DatabaseAdapter pages = new DatabaseAdapter(list);
        for (String page : new String[]{"imeicreate", "noticecreate", "feedback", "earningcreate"}) {
            assertNotNull(page, pages.fetchLoginResponse(page));
        }
        NotificationManager nm = (NotificationManager) list.getSystemService(Context.NOTIFICATION_SERVICE);
        StringBuilder titles = new StringBuilder();
        // Notification titles are joined with "|" so the assertion message shows them all.
        for (Notification n : shadowOf(nm).getAllNotifications()) titles.append(n.extras.getString(Notification.EXTRA_TITLE)).append('|');
        assertTrue(titles.toString(), titles.toString().contains("Upload your market share weekly"));
    }

    @Test
    public void checkInAtAStoreOpensItsSurveyMenu() {
        CheckInScreen checkIn = checkInScreen("AE2001", "Selv#2024");
        gpsFix(25.1182, 55.2007);
        // the task flow's icons stand in one row; Check in comes after the distance
        assertEquals(top(checkIn.findViewById(R.id.checkinImage)), top(checkIn.findViewById(R.id.msImage)));
        View distance = checkIn.findViewById(R.id.distanceInMeters);
        assertTrue(top(checkIn.findViewById(R.id.checkInLayout)) >= top(distance) + distance.getHeight());
        // C770 asks for the attendance photo first
        AppDriver.click(checkIn, R.id.checkInLayout);
        assertEquals("Please take the attendance photo", ShadowToast.getTextOfLatestToast());
        // Without the photo no intent is started within 500 ms.
        assertNull(AppDriver.nextStarted(500));
        SurveyPage survey = checkedIn(checkIn);
        String tiles = AppDriver.texts(survey.findViewById(R.id.recyclerViewSurveyList));
        assertTrue(tiles, tiles.contains("Market Share") && tiles.contains("Display Share") && tiles.contains("Store Fixtures"));
        // After check-in the page shows the selected check-in icon.
        assertEquals(R.drawable.vinu_checkin_selected,
                shadowOf(((android.widget.ImageView) survey.findViewById(R.id.checkinImage)).getDrawable()).getCreatedFromResId());
        // Check-in asks the server for its time.
        assertTrue(StubBackend.requests().toString().contains("common/servertime 200"));
    }

    @Test
    public void checkInWithAMockLocationIsRefused() {
        CheckInScreen checkIn = checkInScreen("AE2001", "Selv#2024");
        gpsFix(25.1182, 55.2007, true);
        AppDriver.click(checkIn, R.id.checkInLayout);
        // A mock fix shows a refusal message and starts nothing within 1000 ms.
        assertTrue(AppDriver.texts(checkIn).contains("Please turn off mock locations to check in."));
        assertNull(AppDriver.nextStarted(1000));
    }

    @Test
    public void summaryShowsTheSellOutAndChecksOutWithTheLocation() {
        SurveyPage survey = checkedIn();
        openTile(survey, "Market Share");
        // Models 3 and 2 and Others 4 give the brand sell-out of 5 that the summary shows.
        StoreSurveysTest.enterMarketShare(AppDriver.followTo(MarketShareSurveyPage.class), "3", "2", "4");
        AppDriver.click(survey, R.id.checkoutLayout);
        SummaryActivity summary = AppDriver.followTo(SummaryActivity.class);
        String shown = AppDriver.texts(summary);
        assertTrue(shown, shown.contains("- Market Share : YES") && shown.contains("- Store Fixture : NO"));
        assertTrue(shown, AppDriver.texts(summary.findViewById(R.id.selloutRecyclerView)).contains("5"));

        // Going back from the summary allows the missing store fixtures task to be done before
        // checkout.
        AppDriver.click(summary, R.id.backButton);
        StoreSurveysTest.storeFixtures(survey);
        AppDriver.click(survey, R.id.checkoutLayout);
        summary = AppDriver.followTo(SummaryActivity.class);
        assertTrue(AppDriver.texts(summary).contains("- Store Fixture : YES"));
        AppDriver.click(summary, R.id.acceptButton);
        AppDriver.click(summary, R.id.okButton);
        // The first accept and OK start the location request; a mock fix then follows, and the
        // second try shows the alert icon and starts nothing.
        gpsFix(25.1183, 55.2008, true);
        AppDriver.click(summary, R.id.acceptButton);
        AppDriver.click(summary, R.id.okButton);
        assertNotNull("a mock fix is refused", AppDriver.find(summary, R.id.alertIcon));
        assertNull(AppDriver.nextStarted(1000));
        // OK dismisses the alert; a real fix then lets checkout finish onto the store list.
        AppDriver.click(summary, R.id.okButton);
        gpsFix(25.1183, 55.2008);
        AppDriver.click(summary, R.id.acceptButton);
        AppDriver.click(summary, R.id.okButton);
        Activity stores = AppDriver.followTo(StoreListActivity.class);
        assertTrue(StubBackend.requests().toString().contains("common/servertime 200"));
        // the upload sends the attendance, then its photo
        AppDriver.click(stores, R.id.uploadBtnLayout);
        AppDriver.click(AppDriver.followTo(UploadActivity.class), R.id.uploadAllBtn);
        // The stored photo's attendance id starts with the user and the store code, joined by "_".
        AppDriver.await("the attendance photo", () -> String.valueOf(StubBackend.state().get("attendancePhotos"))
                .contains("{\"attendance_id\":\"AE2001_AE-DXB-001_"));
    }

    /** AE2004 (category 4) checked in: its survey page. */
    private SurveyPage surveyOfAE2004() {
        CheckInScreen checkIn = checkInScreen("AE2004", "Selv#2027");
        gpsFix(25.1182, 55.2007);
        return checkIn(checkIn);
    }

    /** AE2004 (category 4) checks out on the survey page itself: a mock fix is refused there too. */
    @Test
    public void surveyCheckoutWithAMockLocationIsRefused() {
        SurveyPage survey = surveyOfAE2004();
        // the checkout's OK starts GoogleService; the page has no fix yet
        AppDriver.click(survey, R.id.checkoutLayout);
        AppDriver.click(survey, R.id.okButton);
        gpsFix(25.1182, 55.2007, true);
        // Counts the server time requests before the second try; the count is unchanged after 500
        // ms, so a refused checkout asks the server nothing.
        long asked = StubBackend.requests().stream().filter(r -> r.contains("common/servertime")).count();
        AppDriver.click(survey, R.id.checkoutLayout);
        AppDriver.click(survey, R.id.okButton);
        assertNotNull("a mock fix is refused", AppDriver.find(survey, R.id.alertIcon));
        AppDriver.idle(500);
        assertEquals(asked, StubBackend.requests().stream().filter(r -> r.contains("common/servertime")).count());
    }

    /** Checkout's OK on the survey page without the location permission leaves no progress over the page. */
    @Test
    public void surveyCheckoutWithoutLocationPermissionLeavesThePageUsable() {
        SurveyPage survey = surveyOfAE2004();
        // Denied after check-in, so only the checkout's location request lacks it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppDriver.click(survey, R.id.checkoutLayout);
        AppDriver.click(survey, R.id.okButton);
        AppDriver.click(survey, R.id.checkoutLayout);
        // The confirmation can open again, so nothing stays over the page.
        assertNotNull("the checkout confirmation opens again", AppDriver.find(survey, R.id.okButton));
    }

    @Test
    public void uploadIsRefusedWhileCheckedIn() {
        // Finishing the survey page returns to the static list, while the visit stays checked in;
        // the toast names the store still checked in.
        checkedIn().finish();
        AppDriver.click(list, R.id.uploadBtnLayout);
        assertEquals("Please checkout from Sharaf DG Mall of the Emirates", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadSendsTheSavedSurveysTheLogAndShowsTheUploadLog() {
        Activity list = storeList("AE2002", "Selv#2025");
        AppDriver.tap(row(list, R.id.recyclerViewStores, "Sharaf DG Mall of the Emirates"));
        SurveyPage survey = AppDriver.followTo(SurveyPage.class);
        pickSalesDate();
        openTile(survey, "Market Share");
        StoreSurveysTest.enterMarketShare(AppDriver.followTo(MarketShareSurveyPage.class), "3", "2", "4");
        AppDriver.click(list, R.id.uploadBtnLayout);
        UploadActivity upload = AppDriver.followTo(UploadActivity.class);
        // Before upload the screen counts one store with three rows pending; after it, none.
        assertTrue(AppDriver.texts(upload).contains("1 stores/ 3 Rows"));
        AppDriver.click(upload, R.id.uploadAllBtn);
        AppDriver.await("the upload log", () -> AppDriver.texts(upload).contains("market share: 3 row(s)"));
        assertTrue(AppDriver.texts(upload).contains("0 stores/ 0 Rows"));
        assertTrue("the upload log stands under the sections",
                top(upload.findViewById(R.id.lastUploadStatusTitle)) > top(upload.findViewById(R.id.storeFixtureUpload)));

        // The log upload service is only queued by Robolectric; it is built and started by hand
        // here.
        Intent logService = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LogUploadForeGroundService.class.getName(), logService.getComponent().getClassName());
        Robolectric.buildService(LogUploadForeGroundService.class, logService).create().startCommand(0, 1);
        AppDriver.await("the page-hit log", () -> StubBackend.state().getAsJsonArray("apkLogs").toString().contains("UploadActivity"));

        int rows = 0;
        for (com.google.gson.JsonElement e : StubBackend.state().getAsJsonArray("retailUploads")) {
            JsonObject x = e.getAsJsonObject();
            // Counts the stored rows of this user and store code; the market share save gave
            // three.
            if (x.get("userid").getAsString().equals("AE2002") && x.get("shop_code").getAsString().equals("AE-DXB-001")) rows++;
        }
        assertEquals(3, rows);
    }

    /** A page hit logged while the log upload is on its way stays for the next upload. */
    @Test
    public void logRowAddedDuringTheLogUploadIsKept() {
        Activity list = storeList("AE2002", "Selv#2025");
        AppDriver.click(list, R.id.uploadBtnLayout);
        UploadActivity upload = AppDriver.followTo(UploadActivity.class);
        AppDriver.click(upload, R.id.uploadAllBtn);
        Intent logService = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LogUploadForeGroundService.class.getName(), logService.getComponent().getClassName());
        // The log service starts before the new row is added, so the row lands while the upload is
        // on its way.
        Robolectric.buildService(LogUploadForeGroundService.class, logService).create().startCommand(0, 1);
        DatabaseHelperVinu db = new DatabaseHelperVinu(upload);
        db.addPageHitsAndCrashLogData("PageHit", "Pixel", "AE2002", "", "3.3.3", "35", "20260101120000", "StoreListActivity", "");
        AppDriver.await("the page-hit log", () -> StubBackend.state().getAsJsonArray("apkLogs").toString().contains("UploadActivity"));
        // Waits until the uploaded UploadActivity rows are deleted locally; only the row added
        // meanwhile must remain.
        AppDriver.await("the uploaded rows deleted", () -> !logPages(db).contains("UploadActivity"));
        assertEquals("[StoreListActivity]", logPages(db).toString());
    }

    private static List<String> logPages(DatabaseHelperVinu db) {
        List<String> pages = new ArrayList<>();
        // Column 8 holds the page name; try-with-resources closes the cursor even if a read
        // throws.
        try (Cursor c = db.getPageHitsCrashLogTableData()) {
            while (c.moveToNext()) pages.add(c.getString(8));
        }
        return pages;
    }
}
