/*
 * Location broadcasts from GoogleService keep currentLocation and the shown distance up to date
 * while the screen is resumed. A tap on the check-in area either resumes an open attendance or
 * runs checkIn. checkIn first requires a known location that is not mocked and, when the camera
 * icon is shown, a taken photo. It then asks the market share service for the server time and
 * hands the result to saveCheckIn on the main thread; offline or on failure, it hands over an
 * empty string. saveCheckIn appends to JSON lists in tinyDB and updates the task flow and SELV
 * selection that TinyDbKeys shares with other screens.
 */
package com.selderio.vinuactivities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading;
import com.ralronor.modals.StoreList.StoreListModal;
import com.ralronor.modals.attendancePhotoMultiPartModel.MultiPartAttendancePicModel;
import com.ralronor.modals.selvDateAndTimeModal.SelvDateAndTimeModal;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.tinydbKeys.TinyDbKeys;
import com.ralronor.utils.GoogleService;
import com.selderio.R;
import com.selrovik.helper.Config;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Check-in at the selected store (market-share users of categories 2 to 4; category 1 goes
 * straight to SurveyPage). It shows the store, the user's GPS fix from GoogleService and the
 * distance to the store, takes the attendance photo when the master data asks for one
 * (IS_ATTENDANCE_PHOTO_REQUIRED), then records the check-in in MASTER_ATTENDANCE_SAVE_UPLOADING
 * (with the server time) and the photo in MASTER_PHOTO_SAVE_UPLOADING, marks task 1201 done and
 * opens SurveyPage. A store already checked in opens SurveyPage directly. A mocked location shows
 * checkin_alert_dialog and is refused.
 */
public class CheckInScreen extends VinuMenuActivity {

    private static final String TAG = "CheckInScreen";
    /**
     * 12 is the request code for the location permission. 100 serves both the camera permission
     * request and the capture intent; onActivityResult tells them apart only by the result code.
     */
    private static final int MY_PERMISSION_REQUEST_LOCATION = 12;
    private static final int CAMERA_REQUEST = 100;
    /**
     * Both keys hold JSON arrays. loadAttendance and saveCheckIn read the whole array, append to
     * it and write it back.
     */
    private static final String ATTENDANCE_KEY = "MASTER_ATTENDANCE_SAVE_UPLOADING";
    private static final String PHOTO_KEY = "MASTER_PHOTO_SAVE_UPLOADING";

    private StoreListModal store;
    private TextView userLat, userLng, distanceInMeters, checkInText, alreadyCheckInText;
    private ImageView cameraIcon;
    private Location currentLocation;
    private File photoFile;
    private boolean photoTaken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_screen);
        // The TypeToken gives Gson the target type. A missing or empty saved string makes fromJson
        // return null, and the static selection is used instead.
        Type storeType = new TypeToken<StoreListModal>() {
        }.getType();
        store = new Gson().fromJson(tinyDB.getString("SELECTED_STORE_OBJECT_KEY"), storeType);
        if (store == null) {
            store = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT;
        }
        // Written back so the static field holds the store this screen uses, even when that store
        // came from tinyDB.
        TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = store;
        initShell(store.getStoreName(), "market_share");

        ((TextView) findViewById(R.id.Store)).setText(store.getStoreName());
        ((TextView) findViewById(R.id.city)).setText(store.getCityNm());
        ((TextView) findViewById(R.id.store_lat)).setText(store.getLattitude());
        ((TextView) findViewById(R.id.store_lng)).setText(store.getLongitude());
        ImageView storePic = findViewById(R.id.store_pic);
        // A null or blank URL skips Glide and leaves the layout's default image.
        if (store.getStoreImageUrl() != null && !store.getStoreImageUrl().trim().isEmpty()) {
            Glide.with(this).load(store.getStoreImageUrl()).into(storePic);
        }
        userLat = findViewById(R.id.user_lat);
        userLng = findViewById(R.id.user_lng);
        distanceInMeters = findViewById(R.id.distanceInMeters);
        checkInText = findViewById(R.id.checkInText);
        alreadyCheckInText = findViewById(R.id.alreadyCheckInText);
        cameraIcon = findViewById(R.id.cameraIcon);

        // The icon's visibility is what checkIn later tests to require a photo.
        boolean photoRequired = tinyDB.getBoolean(TinyDbKeys.IS_ATTENDANCE_PHOTO_REQUIRED);
        cameraIcon.setVisibility(photoRequired ? View.VISIBLE : View.GONE);
        cameraIcon.setOnClickListener(v -> takePhoto());

        // This flag only drives the label. The click handler looks up the open attendance again
        // instead of reusing it.
        boolean alreadyCheckedIn = findOpenAttendance() != null;
        alreadyCheckInText.setVisibility(alreadyCheckedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.checkInLayout).setOnClickListener(v -> {
            if (findOpenAttendance() != null) {
                // An open check-in resumes without saving a second record. The SELV selection is
                // filled only when the current one has no date.
                if (TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getDate() == null) {
                    fillSelvSelectionForCategory4(new Gson());
                }
                openSurveyPage();
            } else {
                checkIn();
            }
        });
        // Drawn once at creation. It isn't redrawn after saveCheckIn, because the screen finishes
        // there.
        taskFlowInitialisation(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From API 33 the flagged form is used, marking the receiver as not exported so that only
        // broadcasts from within the app reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(locationReceiver, new IntentFilter(GoogleService.str_receiver), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(locationReceiver, new IntentFilter(GoogleService.str_receiver));
        }
        // The receiver is registered first, so broadcasts sent once the service starts find it.
        startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This must stay paired with the registration in onResume. Unregistering a receiver that
        // isn't registered throws IllegalArgumentException.
        unregisterReceiver(locationReceiver);
        // A server-time reply that arrives after the pause still calls saveCheckIn, which
        // dismisses hud1 only if it is showing.
        if (hud1.isShowing()) hud1.dismiss();
    }

    private void startLocation() {
        // Without fine location permission, the method asks for it, and onRequestPermissionsResult
        // calls back here once it is granted. A denial ends there and leaves currentLocation null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Runs on every resume. startService delivers another start command to a running
            // service rather than creating a second instance.
            startService(new Intent(getApplicationContext(), GoogleService.class));
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSION_REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request is acted on. After granting the camera permission, the user
        // taps the camera icon again to take the photo.
        if (requestCode == MY_PERMISSION_REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // If the extra is missing, currentLocation becomes null and the
                // NullPointerException from getLatitude is caught and logged below.
                Location location = intent.getParcelableExtra("location");
                currentLocation = location;
                userLat.setText(String.valueOf(location.getLatitude()));
                userLng.setText(String.valueOf(location.getLongitude()));
                // The distance is shown in metres as float text, for example "152.37 m".
                distanceInMeters.setText(distanceToStore() + " m");
            } catch (RuntimeException e) {
                Log.d(TAG, "bad location broadcast: " + e.getMessage());
            }
        }
    };

    private String distanceToStore() {
        // The provider name plays no part in the distance; only the coordinates are used.
        Location storeLoc = new Location("");
        // Store coordinates that can't be parsed become 0.0, so the distance is then measured to
        // latitude 0, longitude 0.
        storeLoc.setLatitude(parse(store.getLattitude()));
        storeLoc.setLongitude(parse(store.getLongitude()));
        // Location.distanceTo returns metres as a float. This method needs currentLocation to be
        // set, as onReceive and checkIn ensure before calling it.
        return String.valueOf(currentLocation.distanceTo(storeLoc));
    }

    private static double parse(String value) {
        try {
            // Surrounding spaces are trimmed, so " 51.5 " gives 51.5. Null, blank or text such as
            // "n/a" gives 0.0.
            return value == null || value.trim().isEmpty() ? 0.0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private void takePhoto() {
        // Without camera permission, the method asks for it and returns without starting a
        // capture.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
            return;
        }
        // The file goes in the app's external pictures directory. Its name is a 14-digit local
        // timestamp followed by attendance.jpg, so each capture gets a new file unless two start
        // within the same second.
        photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + "attendance.jpg");
        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // directory; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.selderio.provider", photoFile);
        // With EXTRA_OUTPUT set, the camera app writes to that URI, and the result is read from
        // photoFile rather than from the returned intent.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file's existence is checked as well, because a capture can report success without a
        // file having been written.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
            photoTaken = true;
            // Glide decodes the photo off the main thread, as it does the store picture.
            Glide.with(this).load(photoFile.getAbsolutePath()).into(cameraIcon);
        }
    }

    /**
     * The attendance record of this user at this store that has no checkout yet, if any.
     */
    private AttendanceGPSforUploading findOpenAttendance() {
        // A record counts as open when its checkout time is present but blank and its store code
        // and user id match, ignoring case and surrounding spaces. A null checkout time does not
        // count as open.
        for (AttendanceGPSforUploading record : loadAttendance()) {
            if (record.getCheckoutTime() != null && record.getCheckoutTime().trim().isEmpty()
                    && record.getStoreCd().trim().equalsIgnoreCase(store.getStoreCode().trim())
                    && record.getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim())) {
                // The first matching record is returned.
                return record;
            }
        }
        return null;
    }

    private List<AttendanceGPSforUploading> loadAttendance() {
        // An unset key gives an empty, mutable list, so callers can append to it directly.
        String json = tinyDB.getString(ATTENDANCE_KEY);
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<AttendanceGPSforUploading> list = new Gson().fromJson(json, new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType());
        return list != null ? list : new ArrayList<>();
    }

    private void checkIn() {
        // Location is checked first, because both the mock test and the saved coordinates need it.
        if (currentLocation == null) {
            Toast.makeText(this, "Please Wait while your location is determined..", Toast.LENGTH_SHORT).show();
            startLocation();
            return;
        }
        if (currentLocation.isFromMockProvider()) {
            showMockLocationAlert();
            return;
        }
        // A photo is required only while the camera icon is visible, which is when
        // IS_ATTENDANCE_PHOTO_REQUIRED was set.
        if (cameraIcon.getVisibility() == View.VISIBLE && !photoTaken) {
            Toast.makeText(this, "Please take the attendance photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // Offline check-ins are saved at once, with an empty server time.
        if (!cd.isConnectingToInternet()) {
            saveCheckIn("");
            return;
        }
        hud1.show();
        JsonObject params = new JsonObject();
        params.addProperty("language", preferences.getLanguage());
        // Only the part before the first backtick is sent, so "a`b" sends "a" and a value without
        // a backtick is sent whole.
        params.addProperty("country", preferences.getCountry().split("`")[0]);
        params.addProperty("token", preferences.getToken());
        Request request = new Request.Builder()
                .url(Config.BASE_SERVICE_URL_MARKET_SHARE + Config.MARKET_SHARE_SERVER_TIME)
                .addHeader("Content-Type", "application/json")
                .post(RequestBody.create(params.toString(), MediaType.parse("application/json; charset=utf-8")))
                .build();
        // enqueue runs the call off the main thread. Both callbacks switch to the main thread
        // before saveCheckIn touches views and tinyDB.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure still saves the check-in, just without a server time.
                runOnUiThread(() -> saveCheckIn(""));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String serverTime = "";
                try {
                    // An empty or non-JSON body throws inside the try and leaves serverTime empty.
                    // server_time is used only when response_code is "200".
                    JSONObject json = new JSONObject(response.body() != null ? response.body().string() : "");
                    if (json.optString("response_code").equalsIgnoreCase("200")) {
                        serverTime = json.optString("server_time");
                    }
                } catch (Exception e) {
                    Log.d(TAG, "server time: " + e.getMessage());
                }
                // Copied into an effectively final variable so the lambda can capture it.
                String finalServerTime = serverTime;
                runOnUiThread(() -> saveCheckIn(finalServerTime));
            }
        });
    }

    private void saveCheckIn(String serverTime) {
        if (hud1.isShowing()) hud1.dismiss();
        // The timestamp serves both as the check-in time and as the tail of attendanceId. The id
        // joins user id, store code and timestamp with underscores, and the photo record uses the
        // same id.
        String now = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        String attendanceId = preferences.getUserId() + "_" + store.getStoreCode() + "_" + now;
        List<AttendanceGPSforUploading> attendance = loadAttendance();
        // The new record is added to the whole saved list, and the list is written back under
        // ATTENDANCE_KEY.
        attendance.add(new AttendanceGPSforUploading(attendanceId, store.getStoreCode(), now,
                String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()),
                distanceToStore(), "", "", "", "", "", "", "", "", preferences.getUserId(), serverTime, ""));
        Gson gson = new Gson();
        tinyDB.putString(ATTENDANCE_KEY, gson.toJson(attendance));

        // Photos are kept in a separate list, linked to the attendance by attendanceId. Earlier
        // stored photos are loaded first so that writing the list doesn't drop them.
        if (photoTaken) {
            List<MultiPartAttendancePicModel> photos = new ArrayList<>();
            String saved = tinyDB.getString(PHOTO_KEY);
            if (saved != null && !saved.trim().isEmpty()) {
                List<MultiPartAttendancePicModel> old = gson.fromJson(saved, new TypeToken<List<MultiPartAttendancePicModel>>() {
                }.getType());
                if (old != null) photos.addAll(old);
            }
            photos.add(new MultiPartAttendancePicModel(attendanceId, photoFile));
            tinyDB.putString(PHOTO_KEY, gson.toJson(photos));
        }

        // The task flow held in TinyDbKeys is changed in place and then stored, so the static copy
        // and the saved copy agree.
        List<LoggedInUserTaskFlowModel> taskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;
        if (taskFlow != null) {
            for (LoggedInUserTaskFlowModel task : taskFlow) {
                // Every task with the check-in id is marked, not only the first one.
                if (task.getTASK_ID() == TinyDbKeys.CHECKIN_UI) {
                    task.setTaskCompleted(true);
                }
            }
            tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(taskFlow));
        }
        // Runs after the records are saved, so the selection exists before SurveyPage opens.
        fillSelvSelectionForCategory4(gson);
        Toast.makeText(this, "Checked in", Toast.LENGTH_SHORT).show();
        // The screen is finished after opening the survey, so Back doesn't return to check-in.
        openSurveyPage();
    }

    /**
     * SELV users of category 4 are not asked for a date and product group on the survey menu, yet
     * the display share and store fixture screens read them: the check-in day and the store's first
     * product group are used.
     */
    private void fillSelvSelectionForCategory4(Gson gson) {
        int category;
        try {
            // A null or non-numeric category throws inside the try, and the method returns without
            // touching the selection.
            category = Integer.parseInt(preferences.getMspUserCategory().trim());
        } catch (RuntimeException e) {
            return;
        }
        // Only SELV users of category 4 get an automatic selection.
        if (!preferences.isSELV() || category != 4) return;
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // Written as day/month/year without zero padding. Calendar months start at 0, hence the
        // +1, so the third month appears as 3.
        String dateString = calendar.get(Calendar.DAY_OF_MONTH) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
        // "MOBILE" is used when the store lists no product group or its first group has a null
        // name.
        String productGroup = "MOBILE";
        if (store.getProductGroups() != null && !store.getProductGroups().isEmpty()
                && store.getProductGroups().get(0).getProductGroup() != null) {
            productGroup = store.getProductGroups().get(0).getProductGroup();
        }
        SelvDateAndTimeModal selection = new SelvDateAndTimeModal(today, dateString, productGroup, true);
        // The selection is set both in the static field and in tinyDB, so a later launch reading
        // either finds it.
        TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = selection;
        tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY", gson.toJson(selection));
    }

    private void openSurveyPage() {
        Intent intent = new Intent(this, SurveyPage.class);
        // SurveyPage receives the store's city and name as extras.
        intent.putExtra("city", store.getCityNm());
        intent.putExtra("storeName", store.getStoreName());
        startActivity(intent);
        finish();
    }

    /**
     * Mock location refused (layout checkin_alert_dialog).
     */
    private void showMockLocationAlert() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.checkin_alert_dialog, null);
        // The dialog is not cancelable, so only the OK button closes it, and the check-in stays
        // refused until a real location arrives.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create();
        ((TextView) dialogView.findViewById(R.id.alertTitle)).setText("Mock Location");
        ((TextView) dialogView.findViewById(R.id.alertMessage)).setText("Please turn off mock locations to check in.");
        dialogView.findViewById(R.id.okButton).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows the icons of the steps in the user's task flow and the lines joining them (the line
     * after display share comes with checkout); a completed step shows its "_selected" drawables.
     */
    static void taskFlowInitialisation(Activity a) {
        // Each row holds the task id, the icon view, the joining line view (0 when there is none),
        // the plain drawable and the completed drawable.
        int[][] steps = {
                {TinyDbKeys.CHECKIN_UI, R.id.checkinImage, R.id.checkinTOImeaiLine, R.drawable.vinu_checkin, R.drawable.vinu_checkin_selected},
                {TinyDbKeys.IMEI_UI, R.id.imeiImage, R.id.imeiToMsLine, R.drawable.vinu_imei, R.drawable.vinu_imei_selected},
                {TinyDbKeys.MARKET_SHARE_UI, R.id.msImage, R.id.msToDsLine, R.drawable.vinu_ms, R.drawable.vinu_ms_selected},
                {TinyDbKeys.DISPLAY_SHARE_UI, R.id.dsImage, 0, R.drawable.vinu_ds, R.drawable.vinu_ds_selected},
                {TinyDbKeys.CHECKOUT_UI, R.id.checkoutImage, R.id.dsToCheckoutLine, R.drawable.vinu_checkout, R.drawable.vinu_checkout_selected}};
        // Every icon and line is hidden first, so only steps present in the task flow appear.
        for (int[] step : steps) {
            a.findViewById(step[1]).setVisibility(View.GONE);
            if (step[2] != 0) a.findViewById(step[2]).setVisibility(View.GONE);
        }
        List<LoggedInUserTaskFlowModel> taskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;
        // With no task flow, all steps stay hidden.
        if (taskFlow == null) return;
        for (LoggedInUserTaskFlowModel task : taskFlow) {
            for (int[] step : steps) {
                if (task.getTASK_ID() != step[0]) continue;
                ImageView icon = a.findViewById(step[1]);
                icon.setVisibility(View.VISIBLE);
                // Suppose check-in is completed and IMEI is not. The check-in icon and its line
                // show the selected drawables, and the IMEI icon and its line show the plain ones.
                icon.setImageResource(task.isTaskCompleted() ? step[4] : step[3]);
                if (step[2] != 0) {
                    ImageView line = a.findViewById(step[2]);
                    line.setVisibility(View.VISIBLE);
                    line.setImageResource(task.isTaskCompleted() ? R.drawable.vinu_line_selected : R.drawable.vinu_line);
                }
            }
        }
    }
}
