package com.selderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Issue 14: price-protection claim, promoter payment report, store analysis report, stock requests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class Issue14Test {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    /** Presses the positive button of the alert on top (platform or AppCompat). */
    static void positive() {
        Dialog d = AppDriver.dialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppDriver.idle(200);
        } else {
            AppDriver.confirm();
        }
    }

    /** Takes the claim's photo (the camera's answer), types the IMEI and saves. */
    static void claim(Activity claim, String imei) throws Exception {
        AppDriver.click(claim, R.id.photoLayout);
        positive(); // the photo guide
        ShadowActivity.IntentForResult camera = shadowOf(claim).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(claim.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()).toPath(),
                new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(claim).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ((EditText) claim.findViewById(R.id.imeiTypeValue)).setText(imei);
        AppDriver.click(claim, R.id.scanImage);
        AppDriver.click(claim, R.id.saveButton);
    }

    static Activity openClaim() {
        Activity home = Issue12Test.loginWithLocation("MA6001", "Maroc#2024");
        Issue12Test.menu(home, "PriceProtection");
        Activity claim = AppDriver.followTo(com.selderio.vinuactivities.morocco.InventoryPriceProtection.class);
        Issue12Test.awaitText(claim, "Galaxy A35 / Tab A9+ price drop");
        return claim;
    }

    @Test
    public void priceProtectionClaimUploadsPhotoThenImeis() throws Exception {
        Activity claim = openClaim();
        claim(claim, "350042101003901");
        AppDriver.await("the upload result", () -> AppDriver.dialog() != null && AppDriver.texts(claim).contains("(1/1)"));
        boolean stored = false;
        for (JsonElement c : StubBackend.state().getAsJsonArray("ppClaims")) {
            stored |= c.getAsJsonObject().get("imeis").toString().contains("350042101003901")
                    && !c.getAsJsonObject().get("fileGroup").getAsString().isEmpty();
        }
        assertTrue("claim with its photo group stored", stored);
    }

    @Test
    public void anAlreadyClaimedImeiIsRefused() throws Exception {
        Activity claim = openClaim();
        claim(claim, "350042381004421");
        AppDriver.await("the refusal", () -> "The IMEIs could not be uploaded.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
