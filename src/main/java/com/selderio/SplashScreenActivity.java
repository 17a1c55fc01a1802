/*
 * Runs the app's startup sequence. It picks a splash layout, goes full screen and, on API 26+,
 * registers a notification channel, then chains asynchronous steps that each hand off to the next.
 * A server update check either shows an update dialog or moves on to fetching the Firebase
 * messaging token, which is stored and posted to the server. After that, a 3-second delay leads to
 * checkVersion: offline, the user is routed straight on; online, a background task scrapes the
 * store page's version and either routes on or shows a dialog whose update action first exports
 * offline IMEI rows to an .xls file. Routing opens a login screen when getLogged() is true,
 * otherwise SettingsActivity.
 */
package com.selderio;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.LanguageBaseActivity;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.dalreto.improvments.LoginActivityImproved;
import com.dalreto.model.Data;
import com.dalreto.model.UpdateDialogResponseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Random;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * SamsungIncentive
 * <p>
 * Purpose : It specifies Splash screen
 */
public class SplashScreenActivity extends LanguageBaseActivity {

    /**
     * Connectivity helper that checkVersion reads to choose between routing offline and running
     * the online version scrape.
     */
    private ConnectionDetector cd;

    /**
     * Assigned only in insertToExcel, where it is created and opened before the offline_imei
     * query.
     */
    DatabaseAdapter db;
    /**
     * Installed versionName, set by checkVersion before VersionChecker starts and compared in
     * onPostExecute; stays null if the package lookup throws.
     */
    String local_version_name;
    /**
     * Scraped store version. It starts as "" so a failed scrape leaves the empty string, which
     * every version name contains, and startup then proceeds as up to date.
     */
    String newVersion = "";
    private AppCompatTextView versionTextView;
    /**
     * Used by onCreate for the layout choice and by loadFCMToken to save the token; other methods
     * build their own preferences instance.
     */
    private SamsungIncentivePreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set so that an intent carrying EXIT=true closes the screen;
        // finish() only requests closing, so the rest of onCreate still runs.
        checkExitIntent();

        preferences = new SamsungIncentivePreferences(getApplicationContext());

        // isMorocco() selects between two splash layouts; the versionName lookup below is
        // null-checked, so a layout without that view is tolerated.
        setContentView(preferences.isMorocco() ? R.layout.activity_splash_improved : R.layout.activity_splash);

        versionTextView = (AppCompatTextView) findViewById(R.id.versionName);
        if (versionTextView != null) {
            // The label is a fixed string, not read from the package; checkVersion reads the real
            // versionName separately.
            versionTextView.setText("V3.3.3");
        }
        cd = new ConnectionDetector(getApplicationContext());
        Utils.checkNetworkConnectivity(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The bar is hidden first, yet the network_indicator view is still inflated and
            // attached to it, right-aligned and vertically centred.
            actionBar.hide();
            ActionBar.LayoutParams customParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
            LayoutInflater inflater = LayoutInflater.from(this);
            View customNav = inflater.inflate(R.layout.network_indicator, null);
            actionBar.setCustomView(customNav, customParams);
            actionBar.setDisplayShowCustomEnabled(true);
        }

        createFullScreenMode();

        createNotificationChannel();
        // Starts the asynchronous chain; every later startup step is reached from this request's
        // callbacks.
        isUpdateAvailable();
    }

    /**
     * Posts language, country, user id and a fixed appVersion number to the update-check service.
     * A null response (any request or parse failure), an unsuccessful one, or one with no update
     * available goes straight to loadFCMToken; only a successful response that flags an update
     * opens showUpdateDialog.
     */
    private void isUpdateAvailable() {
        SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(this);
        JsonObject mUserInput = new JsonObject();
        mUserInput.addProperty("language", preferences.getLanguage());
        mUserInput.addProperty("country", preferences.getCountry());
        mUserInput.addProperty("userid", preferences.getUserId());
        mUserInput.addProperty("appVersion", 2020052852);

        // Shown before the request and hidden first thing in the callback, whatever the outcome.
        Utils.showProgressDialog(this);
        // The timeout is 1000 * (60 * 2 + 30) = 150,000 ms, i.e. 2.5 minutes.
        Ion.with(this)
                .load("https://www.incentive-portal.example/MSPSPLUSWS//Setting.asmx/CheckAppUpdate")
                .addHeader("Content-Type", "text/plain")
                .setTimeout(1000 * (60 * 2 + 30))
                .setJsonObjectBody(mUserInput)
                .as(UpdateDialogResponseModel.class)
                .setCallback((e, response) -> {
                    Utils.hideProgressDialog();
                    if (response != null) {
                        if (!response.isSuccess() || !response.getDataItem().isUpdateAvailable()) {
                            loadFCMToken();
                        } else {
                            showUpdateDialog(response.getDataItem());
                        }
                    } else {
                        loadFCMToken();
                    }
                });
    }

    /**
     * Builds the dialog from the server-supplied title, message and button labels. With
     * isForceUpdate() true, the dialog can't be cancelled and has no negative button, so the store
     * button is the only exit; otherwise both the cancel button and a back-press cancel resume
     * startup at loadFCMToken.
     */
    private void showUpdateDialog(Data dataItem) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(!dataItem.getDialog().isForceUpdate());
        alertDialogBuilder.setTitle(dataItem.getDialog().getTitle());
        alertDialogBuilder.setMessage(dataItem.getDialog().getMessage());

        if (!dataItem.getDialog().isForceUpdate()) {
            alertDialogBuilder.setNegativeButton(dataItem.getDialog().getCancelButtonLabel(),
                    (dialog, arg1) -> {
                        loadFCMToken();
                    });
            alertDialogBuilder.setOnCancelListener((dialog) -> loadFCMToken());
        }
        // Opens the store listing through the market scheme and closes every activity in this
        // task, so startup does not continue.
        alertDialogBuilder.setPositiveButton(dataItem.getDialog().getOkButtonLabel(), (arg0, arg1) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.selderio"));
            startActivity(intent);
            finishAffinity();
        });
        alertDialogBuilder.show();
    }

    /**
     * On failure it skips token registration and goes straight to navigateWindow; on success it
     * stores the token and posts it, and that post also ends in navigateWindow.
     */
    private void loadFCMToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener((Task<String> task) -> {
            if (!task.isSuccessful()) {
                navigateWindow();
                return;
            }

            Random rnd = new Random();

            // Get new FCM registration token
            String token = task.getResult();
            Log.d("FCM_TOKEN", "FCM registration token received");
            // Saved so that sendToServer can read it back through getDeviceToken() and send it as
            // deviceId.
            preferences.setDeviceToken(token);
            sendToServer();
        });
    }

    /**
     * Registers the device: "token" comes from getToken(), while "deviceId" is the messaging token
     * saved in loadFCMToken. The callback ignores both the error and the response and always calls
     * navigateWindow, so a failed registration does not block startup.
     */
    private void sendToServer() {
        SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(this);
        JsonObject mUserInput = new JsonObject();
        mUserInput.addProperty("language", preferences.getLanguage());
        mUserInput.addProperty("country", preferences.getCountry());
        mUserInput.addProperty("token", preferences.getToken());
        mUserInput.addProperty("userid", preferences.getUserId());
        mUserInput.addProperty("deviceId", preferences.getDeviceToken());

        Utils.showProgressDialog(this);
        // Same 150-second timeout as the update check.
        Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//Setting.asmx/InsertMobileDeviceIdentifier")
                .addHeader("Content-Type", "text/plain")
                .setTimeout(1000 * (60*2 + 30))
                .setJsonObjectBody(mUserInput)
                .as(JSONObject.class)
                .setCallback((e, response) -> {
                    Utils.hideProgressDialog();
                    navigateWindow();
                });
    }

    /**
     * @desc checking the exit intent
     */
    void checkExitIntent() {
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
        }
    }

    /**
     * @desc Display the application in full screen mode
     */
    void createFullScreenMode() {
        // Below API 16 only the window fullscreen flag is used; later versions set system UI
        // visibility flags on the decor view.
        if (Build.VERSION.SDK_INT < 16)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Hides the action bar again through the helper, after onCreate has already hidden it.
        com.selrovik.helper.Utils.hideActionBar(SplashScreenActivity.this);
    }

    /**
     * @desc Waits 3s on the Splash Screen before checking the version
     */
    void navigateWindow() {
        // The no-argument Handler binds to the calling thread's looper; checkVersion runs 3000 ms
        // later, so the splash stays up for at least that long after registration.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkVersion();
            }
        }, 3000);
    }

    /**
     * Records the installed versionName in preferences, then branches on connectivity.
     */
    public void checkVersion() {

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            local_version_name = pInfo.versionName;
            SamsungIncentivePreferences versionPreferences = new SamsungIncentivePreferences(getApplicationContext());
            versionPreferences.setVersionCode(local_version_name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Offline, it skips the store check and routes directly: getLogged() true opens
        // LoginActivityImproved when isMorocco() is true, else LoginActivity; false opens
        // SettingsActivity. The same routing is repeated in onPostExecute and in the ignore
        // button.
        if (!cd.isConnectingToInternet()) {
            SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(getApplicationContext());
            final Intent mainIntent;
            if (preferences.getLogged()) {
                mainIntent = new Intent(SplashScreenActivity.this, preferences.isMorocco() ? LoginActivityImproved.class : LoginActivity.class);
            } else {
                mainIntent = new Intent(SplashScreenActivity.this, SettingsActivity.class);
            }
            startActivity(mainIntent);
            finish();

        } else {
            // A new task is created on each call, because an AsyncTask instance can be executed
            // only once.
            new VersionChecker().execute();
        }

    }

    /**
     * A non-static inner task, so it can read and write the activity's version fields and start
     * activities from onPostExecute.
     */
    public class VersionChecker extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Skips the progress dialog when the activity is already finishing, so no dialog is
            // attached to a closing window.
            if (!SplashScreenActivity.this.isFinishing())
                Utils.showProgressDialog(SplashScreenActivity.this);
        }

        @Override
        protected String doInBackground(String... strings) {
            // Fetches the store's details page with a 3-second timeout and takes the own text of
            // the first softwareVersion element. If nothing matches, first() returns null and
            // ownText throws; that and any network error are caught, which leaves newVersion
            // unchanged.
            try {
                // PLAY STORE LINK
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=com.selderio")
                        .timeout(3000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div[itemprop=softwareVersion]")
                        .first()
                        .ownText();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return newVersion;
        }

        @Override
        protected void onPostExecute(String onLineVersion) {
            super.onPostExecute(onLineVersion);
            Utils.hideProgressDialog();
            try {
                // The test is containment, not equality: a local "3.3.3" with a scraped "3.3.3"
                // routes on, a scraped "3.4.0" shows the dialog, and an empty scrape routes on
                // because every string contains "".
                if (local_version_name.contains(newVersion)) {
                    SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(getApplicationContext());
                    final Intent mainIntent;
                    if (preferences.getLogged()) {
                        mainIntent = new Intent(SplashScreenActivity.this, preferences.isMorocco() ? LoginActivityImproved.class : LoginActivity.class);
                    } else {
                        mainIntent = new Intent(SplashScreenActivity.this, SettingsActivity.class);
                    }
                    startActivity(mainIntent);
                    finish();
                } else {
                    // Custom untitled dialog from dialog_version; it is not made non-cancelable
                    // here.
                    final Dialog dialog = new Dialog(SplashScreenActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_version);
                    dialog.show();
                    TextView txtUpdate = dialog.findViewById(R.id.dialog_update_txt);
                    // Exports offline records first, then opens the store page; the dialog stays
                    // open and the activity is not finished.
                    txtUpdate.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            insertToExcel();
                            String url = "https://play.google.com/store/apps/details?id=com.selderio";
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url)));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    TextView txtIgnore = dialog.findViewById(R.id.dialog_ignore_txt);
                    txtIgnore.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Dismissed before routing so the dialog window is closed before
                            // finish().
                            dialog.dismiss();
                            SamsungIncentivePreferences preferences = new SamsungIncentivePreferences(getApplicationContext());
                            final Intent mainIntent;
                            if (preferences.getLogged()) {
                                mainIntent = new Intent(SplashScreenActivity.this, preferences.isMorocco() ? LoginActivityImproved.class : LoginActivity.class);
                            } else {
                                mainIntent = new Intent(SplashScreenActivity.this, SettingsActivity.class);
                            }
                            startActivity(mainIntent);
                            finish();
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception in this block is only logged, and no routing happens in that case.
                e.printStackTrace();
            }

        }
    }

    /**
     * Exports the user's rows from the offline_imei table into samsung.xls in the app-specific
     * external files directory, only when that table exists and returns rows; with no rows,
     * nothing is written and no toast is shown.
     */
    private void insertToExcel() {
        ArrayList<LinkedHashMap<String, String>> customDataList = new ArrayList<>();
        SamsungIncentivePreferences prefs = new SamsungIncentivePreferences(getApplicationContext());
        db = new DatabaseAdapter(this);
        db.createDataBase();
        if (db.ifTableExist("offline_imei")) {
            // The query is filtered by the stored user id.
            customDataList = db.getAllData(prefs.getUserId());
        }
        if (!customDataList.isEmpty()) {
            File sd = getExternalFilesDir(null);
            // getExternalFilesDir returns null when shared storage is unavailable, and the export
            // is then abandoned without a message.
            if (sd == null) return;
            File directory = new File(sd.getAbsolutePath());
            //create directory if not exist
            if (!directory.isDirectory()) {
                directory.mkdirs();
            }
            WritableWorkbook workbook = null;
            try {
                //file path
                File file = new File(directory, "samsung.xls");
                WorkbookSettings wbSettings = new WorkbookSettings();
                wbSettings.setLocale(new Locale("en", "EN"));
                // createWorkbook writes a new file, so each export replaces the previous
                // samsung.xls.
                workbook = Workbook.createWorkbook(file, wbSettings);
                //Excel sheet name. 0 represents first sheet
                WritableSheet sheet = workbook.createSheet("Imeis", 0);
                // column and row
                sheet.addCell(new Label(0, 0, "UserId"));
                // Row 0 holds 15 headers in columns 0 to 14; the map keys read below don't always
                // match them, e.g. "phoneno" fills customerPhnNo.
                sheet.addCell(new Label(1, 0, "StoreName"));
                sheet.addCell(new Label(2, 0, "Fsm"));
                sheet.addCell(new Label(3, 0, "ImeiNo"));
                sheet.addCell(new Label(4, 0, "Date"));
                sheet.addCell(new Label(5, 0, "UserName"));
                sheet.addCell(new Label(6, 0, "PhoneNumber"));
                sheet.addCell(new Label(7, 0, "InvoiceNo"));
                sheet.addCell(new Label(8, 0, "SoldToCustomer"));
                sheet.addCell(new Label(9, 0, "ChannelCode"));
                sheet.addCell(new Label(10, 0, "Name"));
                sheet.addCell(new Label(11, 0, "Address"));
                sheet.addCell(new Label(12, 0, "customerPhnNo"));
                sheet.addCell(new Label(13, 0, "CreateDate"));
                sheet.addCell(new Label(14, 0, "DataMode"));

                // Record i goes to row i + 1 below the header, so the first record lands in row 1
                // and n records end at row n.
                for (int i = 0; i < customDataList.size(); i++) {
                    sheet.addCell(new Label(0, i + 1, customDataList.get(i).get("userid")));
                    sheet.addCell(new Label(1, i + 1, customDataList.get(i).get("store")));
                    sheet.addCell(new Label(2, i + 1, customDataList.get(i).get("fsm")));
                    sheet.addCell(new Label(3, i + 1, customDataList.get(i).get("imeinumber")));
                    sheet.addCell(new Label(4, i + 1, customDataList.get(i).get("date")));
                    sheet.addCell(new Label(5, i + 1, customDataList.get(i).get("username")));
                    sheet.addCell(new Label(6, i + 1, customDataList.get(i).get("phonenumber")));
                    sheet.addCell(new Label(7, i + 1, customDataList.get(i).get("invoiceno")));
                    sheet.addCell(new Label(8, i + 1, customDataList.get(i).get("soldtocustomer")));
                    sheet.addCell(new Label(9, i + 1, customDataList.get(i).get("channelcode")));
                    sheet.addCell(new Label(10, i + 1, customDataList.get(i).get("name")));
                    sheet.addCell(new Label(11, i + 1, customDataList.get(i).get("address")));
                    sheet.addCell(new Label(12, i + 1, customDataList.get(i).get("phoneno")));
                    sheet.addCell(new Label(13, i + 1, customDataList.get(i).get("createdate")));
                    sheet.addCell(new Label(14, i + 1, customDataList.get(i).get("datamode")));
                }
                workbook.write();
                workbook.close();
                // Cleared after a successful close so the finally block does not close it again;
                // if an exception hits earlier, finally closes the partly built workbook.
                workbook = null;
                Toast.makeText(getApplication(), "Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (workbook != null) {
                    try {
                        workbook.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with CustomFont.activityPaused in onPause.
        CustomFont.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
    }


    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel id comes from a string resource, so notifications must use the same
            // default_notification_channel_id to land in this channel.
            NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id), name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
