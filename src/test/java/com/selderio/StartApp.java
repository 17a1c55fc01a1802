package com.selderio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app: `mvn -q test -Dtest=StartApp` (README). It starts the stub backend, launches the
 * manifest's launcher activity (com.selderio.SplashScreenActivity) under Robolectric, lets it run
 * its course (the main looper is idled past its delays while the network calls complete, and
 * every activity it starts is launched in turn), then prints the screen it ends on: the activity
 * class, the texts of its visible views and of a dialog on top. With
 * -Drobolectric.graphicsMode=NATIVE (Robolectric's native graphics: Linux x86-64, macOS, Windows)
 * it also saves a picture of it to target/start-app.png.
 *
 * System properties: start.user and start.password (log in that user of the stub data the app's
 * way, agreeing to the security pledge and allowing location when asked, see AppDriver.login, and
 * show the screen after login), start.activity (another activity to start with), start.seconds
 * (longest run, 90), start.quietSeconds (how long nothing new must happen before the screen
 * counts as settled, 4).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            // log in the app's way, then show where the app settles
            Activity home = AppDriver.login(user, System.getProperty("start.password", ""));
            AppDriver.settle(1000L * Integer.getInteger("start.quietSeconds", 4), 1000L * Integer.getInteger("start.seconds", 90));
            print(home);
            return;
        }
        Activity current = Robolectric.buildActivity(launcherActivity()).setup().get();
        long deadline = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 90);
        long quiet = 1000L * Integer.getInteger("start.quietSeconds", 4);
        long lastChange = System.currentTimeMillis();
        int seen = AppDriver.requestCount();
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("[start] " + current.getClass().getName() + " -> " + next.getComponent().getClassName());
                current = launch(next);
                lastChange = System.currentTimeMillis();
                continue;
            }
            int n = AppDriver.requestCount();
            if (n != seen) {
                seen = n;
                lastChange = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - lastChange > quiet) break;
        }
        print(current);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherActivity() throws ClassNotFoundException {
        String chosen = System.getProperty("start.activity", "");
        if (!chosen.isEmpty()) return (Class<? extends Activity>) Class.forName(chosen);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        String name = found.isEmpty() ? "com.selderio.SplashScreenActivity" : found.get(0).activityInfo.name;
        return (Class<? extends Activity>) Class.forName(name);
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static void print(Activity a) {
        StringBuilder out = new StringBuilder();
        out.append("=== screen: ").append(a.getClass().getName())
                .append(a.isFinishing() ? " (finishing)" : "").append('\n');
        View root = a.getWindow().getDecorView();
        texts(root, out, "  ");
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) {
            out.append("=== dialog on top:\n");
            texts(d.getWindow().getDecorView(), out, "  ");
        }
        System.out.println(out);
        picture(root);
    }

    private static void texts(View v, StringBuilder out, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText();
            if ((text == null || text.length() == 0) && v instanceof EditText && t.getHint() != null) {
                text = "(" + t.getHint() + ")";
            }
            if (text != null && text.toString().trim().length() > 0) {
                String id = v.getId() == View.NO_ID ? "" : "#" + name(v);
                out.append(indent).append(v.getClass().getSimpleName()).append(id).append(": ")
                        .append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out, indent);
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }

    /** target/start-app.png (with the dialog on top) when the graphics mode draws (NATIVE). */
    private static void picture(View root) {
        if (!"NATIVE".equalsIgnoreCase(System.getProperty("robolectric.graphicsMode", ""))) return;
        try {
            DisplayMetrics dm = root.getResources().getDisplayMetrics();
            int w = root.getWidth() > 0 ? root.getWidth() : dm.widthPixels;
            int h = root.getHeight() > 0 ? root.getHeight() : dm.heightPixels;
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, w, h);
            }
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(Color.WHITE);
            root.draw(c);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.getWindow() != null) {
                View dv = d.getWindow().getDecorView();
                dv.measure(View.MeasureSpec.makeMeasureSpec(w * 9 / 10, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(h * 9 / 10, View.MeasureSpec.AT_MOST));
                dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
                c.drawColor(0x66000000);
                c.save();
                c.translate((w - dv.getMeasuredWidth()) / 2f, (h - dv.getMeasuredHeight()) / 2f);
                dv.draw(c);
                c.restore();
            }
            File dir = new File(System.getProperty("stub.tls.dir", "target/stub-tls")).getParentFile();
            File f = new File(dir, "start-app.png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + f.getCanonicalPath());
        } catch (Throwable t) {
            System.out.println("no picture: " + t);
        }
    }
}
