package com.selderio.jobs;

import static com.selderio.testing.AppDriver.await;
import static com.selderio.testing.AppDriver.press;
import static com.selderio.testing.AppDriver.see;
import static com.selderio.testing.AppDriver.sideMenu;
import static com.selderio.testing.AppDriver.texts;
import static org.junit.Assert.assertTrue;

import com.dalreto.improvments.DashboardNew;
import com.dalreto.improvments.IMEIRegistryActivityImproved;
import com.dalreto.improvments.OfflineIMEIActivityImproved;
import com.dalreto.improvments.SellThruImeiRegistryImproved;
import com.dalreto.improvments.VocFragmentImproved;
import com.dalreto.improvments.VocRegisterActivityImproved;
import com.google.gson.JsonObject;
import com.selderio.R;
import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Morocco IMEI registration (its stores' FSM) and the Morocco side menu's IMEI, offline IMEI and VOC rows. */
@RunWith(RobolectricTestRunner.class)
public class MoroccoImeiTest {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @After
    public void finishAll() {
        AppDriver.finishAll();
    }

    /** The Morocco user's login with GPS on (the login and the IMEI form ask for location); the home it opens. */
    static DashboardNew moroccoHome() {
        return (DashboardNew) DashboardV2Test.loginWithLocation("MA6001", "Maroc#2024");
    }

    /** The side menu's IMEI row opens the improved form; the store picked brings its FSM, and the IMEI registers. */
    @Test
    public void moroccoImeiRegisters() {
        DashboardNew h = moroccoHome();
        sideMenu(h, "IMEI");
        await("the improved IMEI form", () -> h.fragment instanceof IMEIRegistryActivityImproved);
        AppDriver.pick(h, "store", "MA-CAS-001");
        see(h, "Hicham Tazi");
        ImeiRegistrationTest.typeIn(h, "imeinumber", "350042171004037");
        press(h, "save");
        see(h, "IMEI registered successfully: 350042171004037");
        String reg = ImeiRegistrationTest.reg("350042171004037");
        assertTrue(reg, reg.contains("\"store\":\"MA-CAS-001\",\"userid\":\"MA6001\""));
    }

    /**
     * Offline, the IMEI registered from the side menu's form is queued; back online, the side
     * menu's Offline IMEIs row opens the improved list, whose upload registers it.
     */
    @Test
    public void moroccoOfflineImeiIsQueuedAndUploaded() {
        DashboardNew h = moroccoHome();
        sideMenu(h, "IMEI");
        AppDriver.pick(h, "store", "MA-CAS-001");
        ImeiRegistrationTest.typeIn(h, "imeinumber", "350042241004165");
        ImeiRegistrationTest.network(false);
        press(h, "save");
        see(h, "IMEI saved offline.");
        ImeiRegistrationTest.ok();
        ImeiRegistrationTest.network(true);
        AppDriver.back(h);
        AppDriver.closePopUp(h);
        sideMenu(h, "Show Offline IMEI");
        await("the improved offline list", () -> h.fragment instanceof OfflineIMEIActivityImproved);
        see(h, "350042241004165");
        see(h, "Hicham Tazi");
        AppDriver.click(h, R.id.btn_offlineimei_upload);
        see(h, "Inserted Successfully");
        see(h, "No records saved");
        String reg = ImeiRegistrationTest.reg("350042241004165");
        assertTrue(reg, reg.contains("\"store\":\"MA-CAS-001\",\"userid\":\"MA6001\"") && reg.contains("\"inputmode\":\"offline\""));
    }

    /** The side menu's Requests row opens the improved VOC list, whose create button opens the improved VOC register under its own title. */
    @Test
    public void moroccoVocRegisterOpensFromTheSideMenu() {
        DashboardNew h = moroccoHome();
        sideMenu(h, "VOC");
        await("the improved VOC list", () -> h.fragment instanceof VocFragmentImproved);
        AppDriver.tap(AppDriver.find(h, R.id.img_vocregister));
        VocRegisterActivityImproved register = AppDriver.followTo(VocRegisterActivityImproved.class);
        assertTrue("the register's title", "New request".contentEquals(register.getSupportActionBar().getTitle()));
        see(register, "Category:");
        see(register, "Subject:");
    }

    /**
     * The improved sell-thru page (DashboardNew's Sell-Thru IMEI Registry row): a barcode image
     * whose upload fails shows the network message and takes the loading dialog down.
     */
    @Test
    public void moroccoSellThruFailedUploadClosesTheLoadingDialog() throws Exception {
        DashboardNew h = moroccoHome();
        // the stub's Morocco menu has no such row: the page that DashboardNew opens for it
        SellThruImeiRegistryImproved page = (SellThruImeiRegistryImproved) h.getSelloutImprovedFragment("Sell-thru IMEI registry");
        h.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, page).commit();
        AppDriver.awaitRow(h, "imeinumber");
        await("the form loaded", () -> AppDriver.dialog() == null);
        java.io.File image = java.io.File.createTempFile("barcode", ".jpg");
        JsonObject item = new JsonObject();
        item.add("Data", new JsonObject());
        item.getAsJsonObject("Data").addProperty("barcodeimg", image.getPath());
        StubBackend.failNext("sellthruimeiregistry.asmx/uploadstimeifiles");
        page.uploadFile(item, image.getPath());
        await("the network message", () -> h.getString(R.string.not_stable_network).equals(ShadowToast.getTextOfLatestToast()));
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue("the loading dialog still shows", !(d instanceof android.app.ProgressDialog && d.isShowing()));
        }
    }
}
