package com.selderio.jobs;

import android.app.Activity;
import android.view.View;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayoutDebugTmpTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    private void once(int n) {
        Activity s = AppDriver.start();
        System.out.println("DBG" + n + " start=" + s.getClass().getSimpleName());
        AppDriver.awaitRow(s, "language");
        AppDriver.awaitRow(s, "country");
        AppDriver.pick(s, "country", "PK`VC12");
        View save = s.findViewById(com.selderio.R.id.btn_settingsave);
        AppDriver.await("save", () -> save.getVisibility() == View.VISIBLE && save.hasOnClickListeners());
        AppDriver.settle(800, 10_000);
        int before = StubBackend.requests().size();
        save.performClick();
        AppDriver.idle(3000);
        View f = AppDriver.find(s, com.selderio.R.id.userIdText);
        System.out.println("DBG" + n + " after save: dialog=" + AppDriver.dialog() + " field=" + (f == null ? "null" : f.getVisibility() + " shown=" + f.isShown()) + " texts=" + AppDriver.texts(s).replace('\n', '|') + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " REQ=" + StubBackend.requests().subList(before, StubBackend.requests().size()));
    }

    @Test public void a() { try { new Issue17Test().channelReportDrillsDown(); } catch (Throwable t) { System.out.println("DBGa0 " + t); } System.out.println("DBGa dialog=" + com.selrovik.helper.Utils.dialog + " showing=" + (com.selrovik.helper.Utils.dialog != null && com.selrovik.helper.Utils.dialog.isShowing())); }
    @Test public void b() { new Issue17Test().cpakDashboardOpensPayment(); }
    @Test public void c() { once(3); }
    @Test public void d() { once(4); }
}
