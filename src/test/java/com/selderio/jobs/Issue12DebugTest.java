package com.selderio.jobs;

import android.app.Activity;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Issue12DebugTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @Test
    public void a() {
        AppDriver.login("EG3001", "Egypt#2024");
    }

    @Test
    public void b() {
        StubBackend.reset();
        Activity s = AppDriver.start();
        System.out.println("START " + s.getClass());
        AppDriver.idle(3000);
        System.out.println("TEXTS " + AppDriver.texts(s));
        try {
            AppDriver.settings(s, "en", "AE`C770", "AE2001"); System.out.println("AE OK");
        } catch (AssertionError e) {
            System.out.println("FAILED " + e + "\n" + AppDriver.texts(s) + "\nDIALOG " + AppDriver.dialog() + StubBackend.requests() + " static " + com.selrovik.helper.Config.systemHasInternet);
        }
    }
}
