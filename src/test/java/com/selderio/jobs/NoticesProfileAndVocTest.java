/*
 * Drives the notice, profile, feedback and VOC screens of user TR1001 under Robolectric against
 * the class-wide stub backend. Each test calls open to log in and tap one side-menu row, then
 * works the screens that follow and checks either the strings shown or the record the stub stored.
 * A lifecycle callback registered in fresh records every activity created during the test, and end
 * finishes them all after a settle. Shared helpers: list finds the first list view that has rows,
 * tap clicks a row as a user would, and stored looks up a saved record in the stub's state. The
 * expected counts come from the stub's seeded data.
 */
package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selderio.DashboardActivity;
import com.selderio.DetailNoticeFragment;
import com.selderio.EditProfileActivity;
import com.selderio.FsmInfoActivity;
import com.selderio.R;
import com.selderio.StoreInfoActivity;
import com.selderio.VocChatActivity;
import com.selderio.VocRegisterActivity;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notices, my profile, feedback, VOC requests. */
@RunWith(RobolectricTestRunner.class)
public class NoticesProfileAndVocTest {
    /**
     * One stub backend serves every test of the class; fresh resets its state before each test so
     * records written by one test do not reach the next.
     */
    @ClassRule
    public static StubBackend backend = new StubBackend();

    /**
     * JUnit builds a new instance for each test, so this list only ever holds the activities
     * created by the current test.
     */
    final java.util.List<Activity> started = new java.util.ArrayList<>();

    /** Each test starts afresh; its screens end with it (their network timers stop). */
    @Before
    public void fresh() {
        // Reset comes first, so the login in open sees the seeded data again, including unread
        // notices and unread VOC replies.
        StubBackend.reset();
        // The callback is registered on the application, so it also catches activities the app
        // starts by itself, such as those that followTo later returns, and not only the login
        // screen.
        org.robolectric.RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
                new android.app.Application.ActivityLifecycleCallbacks() {
                    // Only creation is recorded; the other callbacks exist because the interface
                    // requires them.
                    public void onActivityCreated(Activity a, android.os.Bundle b) { started.add(a); }
                    public void onActivityStarted(Activity a) { }
                    public void onActivityResumed(Activity a) { }
                    public void onActivityPaused(Activity a) { }
                    public void onActivityStopped(Activity a) { }
                    public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) { }
                    public void onActivityDestroyed(Activity a) { }
                });
    }

    @After
    public void end() {
        // Settles before finishing, then finishes every activity recorded during the test,
        // including ones that are already finishing.
        AppDriver.settle(1000, 30_000);
        for (Activity a : started) a.finish();
    }

    /** Logs TR1001 in, lets the page cache fill, then taps the side-menu row of the key. */
    static DashboardActivity open(String key) {
        // The cast holds because this user's login lands on DashboardActivity; any other landing
        // screen fails with a ClassCastException.
        DashboardActivity home = (DashboardActivity) AppDriver.login("TR1001", "Promo#2024");
        AppDriver.settle(1500, 60_000);
        LoginTest.menu(home, key);
        // The short idle lets the screen opened by the menu row attach before callers search for
        // its views.
        AppDriver.idle(500);
        return home;
    }

    /** Taps row i of a list view as the user does. */
    static void tap(ListView list, int i) {
        // The 200 ms idle after the click lets the navigation it posts run before the caller calls
        // followTo.
        AppDriver.tapItem(list, i);
        AppDriver.idle(200);
    }

    /**
     * Walks the views in the order AppDriver.views gives them and skips empty lists, so it finds
     * the list that holds data; if no list has rows, the AssertionError fails the test.
     */
    static ListView list(View root) {
        for (View v : AppDriver.views(root)) if (v instanceof ListView && ((ListView) v).getCount() > 0) return (ListView) v;
        throw new AssertionError("no list");
    }

    /**
     * Scans the stub's array named by list and returns the first object whose field, read as a
     * string, equals value; it returns null when nothing matches, and callers dereference the
     * result directly.
     */
    static JsonObject stored(String list, String field, String value) {
        for (JsonElement e : StubBackend.state().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The stub seeds two notices; opening the first marks it read, so the unread badge on the
     * dashboard drops to 1 (2 unread, minus the one just read).
     */
    @Test
    public void noticeOpensAndCountsAsRead() {
        DashboardActivity home = open("Notice");
        ListView notices = home.findViewById(R.id.notice_list_view);
        assertEquals(2, notices.getCount());
        assertTrue(AppDriver.texts(home).contains("Year-end sales campaign"));
        tap(notices, 0);
        DetailNoticeFragment detail = AppDriver.followTo(DetailNoticeFragment.class);
        assertEquals("Year-end sales campaign", ((TextView) detail.findViewById(R.id.txt_detailnoticefragment_title)).getText().toString());
        // The notice menu button leads to a new DashboardActivity, which recounts the unread
        // notices from the stub.
        AppDriver.tap(detail.findViewById(R.id.notice_menu));
        DashboardActivity again = AppDriver.followTo(DashboardActivity.class);
        assertEquals("1", ((TextView) again.findViewById(R.id.notice_count)).getText().toString());
    }

    @Test
    public void profileLeadsToStoreAndFsmAndIsEdited() {
        DashboardActivity home = open("My Profile");
        assertTrue(AppDriver.texts(home).contains("Ayşe Yılmaz"));
        tap(list(home.findViewById(R.id.profile_container)), 0);
        StoreInfoActivity store = AppDriver.followTo(StoreInfoActivity.class);
        assertTrue(AppDriver.texts(store).contains("Istanbul"));
        tap(list(store.getWindow().getDecorView()), 0);
        FsmInfoActivity fsm = AppDriver.followTo(FsmInfoActivity.class);
        assertTrue(AppDriver.texts(fsm).contains(AppDriver.user("TRFSM01").get("mobile").getAsString()));
        // the header's back arrow closes the page
        AppDriver.click(fsm, R.id.btn_back);
        assertTrue(fsm.isFinishing());

        // Taps every TextView that reads Edit inside the profile container; followTo then picks up
        // the editor this opens.
        for (View v : AppDriver.views(home.findViewById(R.id.profile_container))) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("Edit")) AppDriver.tap(v);
        }
        EditProfileActivity edit = AppDriver.followTo(EditProfileActivity.class);
        AppDriver.type(edit, "name", "Ayşe Yılmaz Demir");
        AppDriver.press(edit, "save");
        // Waits until a dialog shows with an OK button, so the saved message is read from the
        // answer and not from the form.
        AppDriver.await("the answer", () -> AppDriver.dialog() != null && AppDriver.texts(edit).contains("OK"));
        assertTrue(AppDriver.texts(edit).contains("Your profile has been saved."));
        AppDriver.confirm();
        DashboardActivity shown = AppDriver.followTo(DashboardActivity.class);
        AppDriver.await("the new name", () -> AppDriver.texts(shown).contains("Ayşe Yılmaz Demir"));
    }

    @Test
    public void feedbackIsCheckedAndSaved() {
        DashboardActivity home = open("FEEDBACKFORM");
        AppDriver.press(home, "Submit");
        assertTrue(AppDriver.texts(home).contains("Please fill in the form:"));
        AppDriver.confirm();
        AppDriver.pick(home, "store", "TR-IST-002");
        AppDriver.pick(home, "feedback type", "Display");
        AppDriver.type(home, "message", "Shelf labels are missing");
        AppDriver.press(home, "Submit");
        AppDriver.await("the answer", () -> AppDriver.texts(home).contains("Thank you for your feedback."));
        // The stub keeps the feedback under the typed message, so the lookup also proves the store
        // pick reached the request.
        JsonObject saved = stored("feedback", "message", "Shelf labels are missing");
        assertEquals("TR-IST-002", saved.get("store").getAsString());
    }

    @Test
    public void vocRepliesCountUntilRead() {
        DashboardActivity home = open("VOC");
        ListView vocs = list(home.findViewById(R.id.content_frame));
        // The adapter builds the row view directly, so the count is read even if the row is not
        // laid out on screen.
        TextView count = vocs.getAdapter().getView(0, null, vocs).findViewById(R.id.count);
        assertEquals("1", count.getText().toString());
        TextView badge = home.findViewById(R.id.content_frame).findViewById(R.id.voc_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        tap(vocs, 0);
        VocChatActivity chat = AppDriver.followTo(VocChatActivity.class);
        AppDriver.await("the reply", () -> AppDriver.texts(chat).contains("We are checking them with the stock team."));
        AppDriver.tap(chat.findViewById(R.id.voc_menu));
        DashboardActivity again = AppDriver.followTo(DashboardActivity.class);
        AppDriver.idle(500);
        ListView after = list(again.findViewById(R.id.content_frame));
        // After the chat has been read, the row's count is empty text, not 0.
        assertEquals("", ((TextView) after.getAdapter().getView(0, null, after).findViewById(R.id.count)).getText().toString());
    }

    @Test
    public void vocTicketIsCreatedAnsweredAndClosed() {
        DashboardActivity home = open("VOC");
        assertTrue(AppDriver.texts(home).contains("Missing points for October"));
        AppDriver.tap(home.findViewById(R.id.voc_create_layout));
        VocRegisterActivity reg = AppDriver.followTo(VocRegisterActivity.class);
        AppDriver.pick(reg, "category", "Stock");
        AppDriver.type(reg, "subject", "Demo unit missing");
        AppDriver.type(reg, "message", "The S24 demo unit was not delivered.");
        AppDriver.press(reg, "save");
        VocChatActivity chat = AppDriver.followTo(VocChatActivity.class);
        AppDriver.await("the first message", () -> AppDriver.texts(chat).contains("The S24 demo unit was not delivered."));
        ((EditText) chat.findViewById(R.id.message_text)).setText("Any news?");
        AppDriver.tap(chat.findViewById(R.id.send_button));
        // The whole stored record is turned into a string, so the comment counts wherever the stub
        // nests it.
        AppDriver.await("the comment stored", () -> stored("vocs", "title", "Demo unit missing").toString().contains("Any news?"));
        AppDriver.tap(chat.findViewById(R.id.btn_close));
        AppDriver.confirm();
        AppDriver.await("the request closed", () -> stored("vocs", "title", "Demo unit missing").get("closed").getAsBoolean());
        assertTrue(chat.isFinishing());
    }
}
