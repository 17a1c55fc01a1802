/*
 * Robolectric tests cover push messages reaching the inbox and dashboard badges, the crash screen
 * after an uncaught exception, and the screens opened by a Morocco login. Push messages are
 * delivered by resolving the app's own service for the messaging action and starting it directly,
 * before the login whose dashboard is checked. The dashboard's private badgeInbox field is read by
 * reflection. A badge with number 1 and a callback counts as showing; losing its callback counts
 * as gone. Login, menu, text lookup and layout checks come from helpers in other test classes.
 */
package com.selderio.jobs;

import static com.selderio.testing.AppDriver.await;
import static com.selderio.testing.AppDriver.followTo;
import static com.selderio.testing.AppDriver.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalreto.exception.ui.ExceptionHandlingActivity;
import com.dalreto.improvments.DashboardNew;
import com.dalreto.improvments.DetailNoticeActivityImproved;
import com.dalreto.improvments.SettingsFragmentImproved;
import com.dalreto.ui.activity.notification.NotificationInboxActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.ralteto.utils.Dates;
import com.ralteto.utils.TodayDateDelegates;
import com.selderio.R;
import com.selderio.SplashScreenActivity;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import com.selderio.ui.paymentAcknowledgment.DashboardCourierActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.PropertyReference0Impl;

/** Notification inbox, crash screen, Morocco screens. */
@RunWith(RobolectricTestRunner.class)
public class InboxAndMoroccoTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void finishAll() {
        AppDriver.finishAll();
    }

    /** A push message is stored and badged on the dashboard; read in the inbox, the badge goes. */
    @Test
    public void pushMessageInInboxAndBadge() throws Exception {
        // The message is pushed before login, so the dashboard can already count it when it builds
        // the badge.
        push("seq", "1", "notificationId", "PN-77", "notificationtype", "0", "title", "Stock arrives Monday",
                "body", "Galaxy A15 stock reaches your store on Monday.");
        DashboardNew home = (DashboardNew) home();
        // getDeclaredField throws NoSuchFieldException if the dashboard no longer has this field.
        java.lang.reflect.Field f = DashboardNew.class.getDeclaredField("badgeInbox");
        f.setAccessible(true);
        BadgeDrawable badge = (BadgeDrawable) f.get(home);
        // A non-null callback means the badge is attached to a view; the read-check below waits
        // for it to become null.
        await("inbox badge 1", () -> badge.getNumber() == 1 && badge.getCallback() != null);
        AppDriver.menu(home, "Inbox");
        NotificationInboxActivity inbox = followTo(NotificationInboxActivity.class);
        // The toolbar must lie above the message title on screen.
        assertTrue("the toolbar over the messages", MerchandiserAndStoreAnalysisTest.above(inbox.findViewById(R.id.toolBar), AppDriver.see(inbox, "Stock arrives Monday")));
        AppDriver.tap(inbox, "Stock arrives Monday");
        ServerFormsTest.text(inbox, "Galaxy A15 stock reaches your store on Monday.");
        // Closing the opened message with OK is the read that should clear the badge.
        AppDriver.tap(inbox, inbox.getString(R.string.ok));
        await("badge gone once read", () -> badge.getCallback() == null);
    }

    /** The courier's dashboard badges its inbox item with the unread messages. */
    @Test
    public void courierDashboardBadgesTheInbox() throws Exception {
        push("seq", "2", "notificationId", "PN-78", "notificationtype", "0", "title", "Collect payouts today",
                "body", "Three payouts wait for their hand-over.");
        // The cast fails if the courier login opens any screen other than the courier dashboard.
        DashboardCourierActivity home = (DashboardCourierActivity) PayoutTest.home("MA6901", "Courier#2024");
        java.lang.reflect.Field f = DashboardCourierActivity.class.getDeclaredField("badgeInbox");
        f.setAccessible(true);
        BadgeDrawable badge = (BadgeDrawable) f.get(home);
        await("inbox badge 1", () -> badge.getNumber() == 1 && badge.getCallback() != null);
    }

    /** An uncaught error opens the crash screen, which records it and leads back to the start. */
    @Test
    public void uncaughtErrorOpensCrashScreen() throws Exception {
        AppDriver.start();
        // The exception is thrown on a separate thread with no handler of its own, so it reaches
        // the default uncaught-exception handler.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("stock sync failed");
        });
        worker.start();
        // join makes sure that handler has run before the crash screen is looked for.
        worker.join();
        ExceptionHandlingActivity crash = followTo(ExceptionHandlingActivity.class);
        // The crash screen's intent carries the exception's text in its EXCEPTION extra.
        assertTrue(crash.getIntent().getStringExtra("EXCEPTION").contains("IllegalStateException: stock sync failed"));
        // The error must also be logged under the FirebaseCrashlytics tag with the same throwable.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .anyMatch(l -> l.throwable != null && l.throwable.getMessage().contains("stock sync failed")));
        ServerFormsTest.text(crash, "Something went wrong. The app has to start again.");
        AppDriver.tap(crash, "Back to login");
        followTo(SplashScreenActivity.class);
    }

    /**
     * A Morocco user's login (location allowed when asked) opens DashboardNew, whose notices open
     * in the Improved detail screen.
     */
    @Test
    public void moroccoLoginOpensImprovedScreens() {
        Activity home = home();
        assertTrue(home instanceof DashboardNew);
        ServerFormsTest.text(home, "Model");
        View heading = null;
        // This keeps the last tv1 view reading "Model"; if there is none, heading stays null and
        // the climb below throws NullPointerException.
        for (View v : AppDriver.views(home)) if (v.getId() == R.id.tv1 && "Model".contentEquals(((TextView) v).getText())) heading = v;
        View table = heading;
        while (table.getId() != R.id.mainLayoutContainer) table = (View) table.getParent();
        TextView points = table.findViewById(R.id.tv2);
        int[] m = new int[2], p = new int[2];
        heading.getLocationOnScreen(m);
        points.getLocationOnScreen(p);
        // An equal y and a larger x mean "Points" stands to the right of "Model" in one row.
        assertTrue("the earning table's headings stand in one row", "Points".contentEquals(points.getText()) && m[1] == p[1] && p[0] > m[0]);
        PayoutTest.openMenu(home, "Notice", null);
        View row = ServerFormsTest.text(home, "Year-end sales campaign");
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        AppDriver.tapItem((ListView) row.getParent(), "Year-end sales campaign");
        DetailNoticeActivityImproved notice = followTo(DetailNoticeActivityImproved.class);
        await("the notice text", () -> texts(notice).contains("Register your December sales within 48 hours"));
    }

    /** The Morocco menu's Settings row opens the Improved settings. */
    @Test
    public void moroccoSettingsOpenFromTheSideMenu() {
        DashboardNew home = (DashboardNew) home();
        AppDriver.sideMenu(home, "SETTINGS");
        // fragment is read directly from the dashboard; the wait ends once the settings fragment
        // is shown with its Helpline text.
        await("the settings", () -> home.fragment instanceof SettingsFragmentImproved && texts(home).contains("Helpline"));
    }

    /** The Morocco login's date delegate gives the time of each read, not the time Dates was loaded. */
    @Test
    public void todayDateDelegateReadsTheClockEachTime() {
        String format = "yyyyMMddHHmmssSSS";
        Date loaded = Dates.INSTANCE.todayValue();
        // Waiting until the clock passes the load instant means a delegate that returned the
        // load-time value would sort before "before".
        await("a later time than Dates was loaded at", () -> System.currentTimeMillis() > loaded.getTime());
        // The pattern is fixed-width digits, so comparing strings orders them as times; for
        // example, "…120000000" sorts before "…120000001".
        String before = new SimpleDateFormat(format).format(new Date());
        // getValue is given no receiver and a Kotlin property reference named today.
        String read = new TodayDateDelegates(format).getValue(null,
                new PropertyReference0Impl(InboxAndMoroccoTest.class, "today", "getToday()Ljava/lang/String;", 0));
        assertTrue(read + " is not before " + before, read.compareTo(before) >= 0);
    }

    /** Delivers a push message to the app's messaging service, as the system does. */
    private static void push(String... data) {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to a service inside this app.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The arguments are taken as key/value pairs; an odd count makes data[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) intent.putExtra(data[i], data[i + 1]);
        // The sender and message id extras make the intent look like a delivered message.
        intent.putExtra("from", "1234567890").putExtra("google.message_id", "0:1");
        // resolveService returns null if no service handles the action, and service.serviceInfo
        // then throws NullPointerException.
        ResolveInfo service = app.getPackageManager().resolveService(intent, 0);
        try {
            // The service is created, then started once with no flags and start id 1, as the
            // system would start it.
            Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(android.app.Service.class), intent)
                    .create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The Morocco user's login with GPS on (the login asks for location); the dashboard it opens. */
    private static Activity home() {
        Context app = RuntimeEnvironment.getApplication();
        // Enabling GPS lets the login's location request proceed.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return AppDriver.login("MA6001", "Maroc#2024");
    }
}
