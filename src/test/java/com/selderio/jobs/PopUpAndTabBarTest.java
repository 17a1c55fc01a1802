/*
 * Robolectric tests that log in against a stub backend and drive the dashboard through AppDriver.
 * They check how many campaign pop-ups show, which dialog lies on top after a long pause, the page
 * titles reached from the side menu, and the intents the dashboard's tab bar fires. Each test ends
 * with AppDriver.finishAll, so activities from one test do not carry into the next. The backend is
 * a class rule, so it stays up across every test here, and nothing in this class resets it between
 * tests.
 */
package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selderio.DashboardActivity;
import com.selderio.DashboardFragment;
import com.selderio.NoticeFragment;
import com.selderio.R;
import com.selderio.VocFragment;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The campaign pop-up over other dialogs, the tab bar's titles and tabs on the dashboards. */
@RunWith(RobolectricTestRunner.class)
public class PopUpAndTabBarTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void end() {
        AppDriver.finishAll();
    }

    /** The campaign pop-ups showing. */
    private static long popUps() {
        // Counts dialogs that are showing and have a bannerTitle view in their tree; the isShowing
        // check leaves out dialogs that were shown once and later dismissed.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.bannerTitle) != null).count();
    }

    /** A finger's tap where the view shows on its screen: the view on top there gets it. */
    private static void touch(Activity a, View v) {
        // Fails at once for a view AppDriver does not report on screen, rather than tapping
        // coordinates that belong to some other view.
        if (!AppDriver.onScreen(v)) throw new AssertionError("not on screen: " + v);
        int[] at = new int[2];
        // The tap goes to the decor view at the view's centre in window coordinates, so whatever
        // view is on top at that point receives it; e.g. a 100x40 view at (20, 300) is tapped at
        // (70, 320).
        v.getLocationInWindow(at);
        AppDriver.tap(a.getWindow().getDecorView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    @Test
    public void onePopUpAfterACardsScreenThenTheSideMenusDashboard() {
        DashboardActivity home = (DashboardActivity) AppDriver.login("TR1001", "Promo#2024");
        AppDriver.tap(home, "Notices");
        AppDriver.await("the notices", () -> home.fragment instanceof NoticeFragment && home.fragment.isResumed());
        AppDriver.sideMenu(home, "Dashboard");
        // Waits until at least one pop-up shows, then asserts exactly one, so a second pop-up left
        // over from the notices screen makes the test fail.
        AppDriver.await("the new dashboard and its pop-up", () -> home.fragment instanceof DashboardFragment
                && home.fragment.isResumed() && popUps() > 0);
        assertEquals(1, popUps());
    }

    @Test
    public void sessionDialogOnTopAfterThirtyOneMinutesAway() {
        AppDriver.login("TR1001", "Promo#2024");
        // A second DashboardActivity is taken through its full setup, apart from the one login
        // returned; its pop-up is closed first, so any dialog covering OK later must have been
        // raised on return.
        ActivityController<DashboardActivity> c = Robolectric.buildActivity(DashboardActivity.class).setup();
        AppDriver.closePopUp(c.get());
        c.pause().stop();
        // Advances the main looper's clock by 31 minutes while the activity is stopped, standing
        // in for the user being away that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        c.restart().resume();
        AppDriver.click(c.get(), R.id.okButton); // fails when a dialog lies over it
        // The OK press must lead to SplashScreenActivity being started.
        assertEquals("com.selderio.SplashScreenActivity", AppDriver.nextStarted(5_000).getComponent().getClassName());
    }

    @Test
    public void tabPagesTitledAsTheSideMenu() {
        Activity home = AppDriver.login("TR1001", "Promo#2024");
        AppDriver.tap(home.findViewById(R.id.offline_imei_menu));
        Activity offline = AppDriver.follow(10_000);
        // Each page's title_text must read the words its side-menu entry uses, compared with
        // contentEquals on the CharSequence.
        AppDriver.await("the offline page's title", () -> "Offline IMEIs".contentEquals(((TextView) offline.findViewById(R.id.title_text)).getText()));
        AppDriver.tap(offline.findViewById(R.id.voc_menu));
        Activity voc = AppDriver.follow(10_000);
        AppDriver.await("the VOC page's title", () -> "Requests".contentEquals(((TextView) voc.findViewById(R.id.title_text)).getText()));
    }

    @Test
    public void vocTabOfDashboardNewOpensVoc() {
        Activity home = AppDriver.login("MA6001", "Maroc#2024");
        // Tapped by screen position through touch, so a view lying over the tab takes the tap
        // instead and the expected intent never comes.
        touch(home, home.findViewById(R.id.voc_menu));
        Intent next = AppDriver.nextStarted(5_000);
        // A missing intent is turned into a null actual value, so the failure reports a mismatch
        // instead of throwing NullPointerException.
        assertEquals("VOC", next == null ? null : next.getStringExtra("side_menu_id"));
        // Launching the intent checks that the VOC side_menu_id really puts VocFragment on the
        // dashboard.
        DashboardActivity voc = AppDriver.launch(DashboardActivity.class, next);
        AppDriver.await("the VOC page", () -> voc.fragment instanceof VocFragment && voc.fragment.isResumed());
    }

    @Test
    public void noticeTabOfCPakDashboardOpensNotices() {
        Activity home = AppDriver.login("PK5001", "Sepak#2024");
        // Waits for the C-Pak amount in the screen text, so the tab bar is touched only once that
        // dashboard has loaded.
        AppDriver.await("C-Pak dashboard", () -> AppDriver.texts(home).contains("400,000 PKR"));
        touch(home, home.findViewById(R.id.notice_menu));
        Intent next = AppDriver.nextStarted(5_000);
        assertEquals("NOTICE", next == null ? null : next.getStringExtra("side_menu_id"));
        DashboardActivity notices = AppDriver.launch(DashboardActivity.class, next);
        AppDriver.await("the notices", () -> notices.fragment instanceof NoticeFragment && notices.fragment.isResumed());
    }
}
