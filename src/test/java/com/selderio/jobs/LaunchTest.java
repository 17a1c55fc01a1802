/*
 * Finds the app's launcher activity through the package manager and starts it against a stub
 * backend. It then checks the splash screen's version label and the hand-off to Settings on a
 * first run. Last, it checks the order in which the splash called the backend.
 */
package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selderio.R;
import com.selderio.SettingsActivity;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The launcher activity, the splash screen's course, first run to Settings. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The class rule starts one stub backend for every test in the class.
     */
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @Test
    @SuppressWarnings("unchecked")
    public void launcherRunsTheSplashToSettingsOnFirstRun() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.selderio");
        // Asking the package manager for the first activity that answers MAIN/LAUNCHER means the
        // test starts whichever class the manifest marks as launcher, not a hard-coded one.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        // The cast to Class<Activity> is unchecked, hence the suppression; the intent also gets
        // that class name so it is explicit.
        Activity splash = AppDriver.launch((Class<Activity>) Class.forName(launcher), main.setClassName("com.selderio", launcher));
        assertEquals("V3.3.3", ((TextView) splash.findViewById(R.id.versionName)).getText().toString());

        SettingsActivity settings = AppDriver.followTo(SettingsActivity.class);
        AppDriver.awaitRow(settings, "language");
        assertTrue(splash.isFinishing());
        List<String> asked = StubBackend.requests();
        String order = String.join("\n", asked);
        // indexOf gives -1 for a missing request, so the chain update >= 0, update < device,
        // device < store also proves that all three are present (for example 0 < 40 < 95); the
        // joined log is the failure message.
        int update = order.indexOf("setting.asmx/checkappupdate 200");
        int device = order.indexOf("setting.asmx/insertmobiledeviceidentifier 200");
        int store = order.indexOf("store/apps/details 200");
        assertTrue(order, update >= 0 && update < device && device < store);
    }
}
