/*
 * Uploads the locally stored page-hit and crash log rows to a server from a foreground service,
 * then stops itself. A start-action intent leads to startForegroundService, which shows the
 * notification, reads the whole log table into model objects and passes the list to
 * uploadLogDataToServer. That method posts one JSON array from an AsyncTask and, back on the main
 * thread, deletes the sent rows only on a "200" reply. lastUploadedLogId is set by the table read
 * and used after the reply; serverResponseCOde is written on the background thread and read in
 * onPostExecute.
 */
package com.ralronor.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.selrovik.helper.ConnectionDetector;
import com.galsalin.R;
import com.google.gson.Gson;
import com.ralronor.modals.pageHitsAndCrashModal.PageHitsAndCrashModal;
import com.ralronor.sqliteDB.DatabaseHelperVinu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LogUploadForeGroundService extends Service {

  /**
   * Intent actions matched in onStartCommand; only the start and stop actions change the service's
   * state, while play and pause just show a toast.
   */
  public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
  public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";
  public static final String ACTION_PLAY = "ACTION_PLAY";
  public static final String ACTION_PAUSE = "ACTION_PAUSE";

  private static final String TAG_FOREGROUND_SERVICE = "FOREGROUND_SERVICE";
  /**
   * Both are set in startForegroundService and stay null until a start action arrives.
   */
  NotificationManager mNotifyManager;
  NotificationCompat.Builder mBuilder;
  /**
   * Holds the "response_code" string parsed from the reply. It is reset to empty after each
   * upload, so an empty value in onPostExecute means no code was parsed and the failure branch
   * runs.
   */
  private String serverResponseCOde = "";
  /**
   * Created in onCreate, which runs before any onStartCommand, so the upload path can use both
   * without null checks.
   */
  private ConnectionDetector cd;
  private DatabaseHelperVinu databaseHelperVinu;
  // The highest log row ID in the uploaded snapshot; 0 while the snapshot is empty.
  private long lastUploadedLogId;
  /**
   * Media type given to the request body so OkHttp sends it as UTF-8 JSON.
   */
  public static final MediaType JSON
          = MediaType.parse("application/json; charset=utf-8");

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is driven only through start intents.
    throw new UnsupportedOperationException("Not yet implemented");
  }
  @Override
  public void onCreate() {
    super.onCreate();
    cd = new ConnectionDetector(getApplicationContext());
    databaseHelperVinu = new DatabaseHelperVinu(getApplicationContext());
    Log.d(TAG_FOREGROUND_SERVICE, "My foreground service onCreate().");
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    String action="";
    // A null intent leaves the action as the empty string, which matches no case, so nothing
    // happens.
    if(intent!=null) action = intent.getAction();
    switch (action) {
      case ACTION_START_FOREGROUND_SERVICE:
        startForegroundService();
        Toast.makeText(getApplicationContext(), "Foreground service is started.", Toast.LENGTH_LONG).show();
        break;
      case ACTION_PLAY:
        Toast.makeText(getApplicationContext(), "You click Play button.", Toast.LENGTH_LONG).show();
        break;
      case ACTION_PAUSE:
        Toast.makeText(getApplicationContext(), "You click Pause button.", Toast.LENGTH_LONG).show();
        break;
      case ACTION_STOP_FOREGROUND_SERVICE:
        stopForegroundService();
        Toast.makeText(getApplicationContext(), "Foreground service is stopped.", Toast.LENGTH_LONG).show();
        break;
    }
    // Returns Service's default restart mode. A sticky restart can deliver a null intent, which
    // the empty default action above covers.
    return super.onStartCommand(intent, flags, startId);
  }

  private void startForegroundService(){
    Log.d(TAG_FOREGROUND_SERVICE, "Start foreground service.");

    mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

    // NotificationChannel exists only from API 26, so older versions skip it and the channel id in
    // the builder is ignored there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createChannel(mNotifyManager);
    }

    // Create a Builder object using NotificationCompat class. This will allow control over all the flags
    mBuilder = new NotificationCompat.Builder(getApplicationContext(),"Log Upload")
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.blue))
                    .setContentTitle("Log Upload")
                    .setContentText("User Log Uploading..");

    Notification notification = mBuilder.build();

    // Notification id 1 stays shown while the service runs; stopForeground(true) in
    // stopForegroundService removes it.
    startForeground(1, notification);
    // The table is read on the main thread before the upload starts, which also sets
    // lastUploadedLogId for onPostExecute to use.
    uploadLogDataToServer(pageHitsAndCrashModalList());
  }

  private void createChannel(NotificationManager notificationManager) {
    String name = "Log Upload";
    String description = "Upload Log Status";
    int importance = NotificationManager.IMPORTANCE_HIGH;

    NotificationChannel mChannel = new NotificationChannel("Log Upload", name, importance);

    mChannel.setDescription(description);

    mChannel.enableLights(true);
    mChannel.setLightColor(Color.BLUE);

    // Calling this on every start is harmless, because the system keeps an existing channel with
    // the same id instead of making a second one.
    notificationManager.createNotificationChannel(mChannel);
  }

  private List<PageHitsAndCrashModal> pageHitsAndCrashModalList(){
    // Columns 1 to 9 are read by position, so the table's column order must match; column 0, the
    // row ID, is only kept to delete this snapshot's rows. An empty table yields an empty list,
    // which is still uploaded as "[]".
    Cursor cursor = databaseHelperVinu.getPageHitsCrashLogTableData();
    List<PageHitsAndCrashModal> pageHitsAndCrashModals = new ArrayList<>();
    // Reset for each snapshot so an earlier upload's cutoff is never reused.
    lastUploadedLogId = 0;
    while (cursor.moveToNext()) {
      // Math.max keeps the highest ID even if the cursor is not ordered by ID; rows with IDs 5, 3
      // and 8 leave 8.
      lastUploadedLogId = Math.max(lastUploadedLogId, cursor.getLong(0));
      PageHitsAndCrashModal pageHitsAndCrashModal = new PageHitsAndCrashModal();
      pageHitsAndCrashModal.setLogType(cursor.getString(1));
      pageHitsAndCrashModal.setDeviceInfo(cursor.getString(2));
      pageHitsAndCrashModal.setUserId(cursor.getString(3));
      pageHitsAndCrashModal.setToken(cursor.getString(4));
      pageHitsAndCrashModal.setApkVersion(cursor.getString(5));
      pageHitsAndCrashModal.setOsVersion(cursor.getString(6));
      pageHitsAndCrashModal.setDate(cursor.getString(7));
      pageHitsAndCrashModal.setPage(cursor.getString(8));
      pageHitsAndCrashModal.setCrashReport(cursor.getString(9));

      pageHitsAndCrashModals.add(pageHitsAndCrashModal);
    }
    cursor.close();
    return pageHitsAndCrashModals;
  }

  private void uploadLogDataToServer(List<PageHitsAndCrashModal> pageHitsAndCrashModals) {
    // With no connection nothing is sent, the rows stay in the table, and the service stops at
    // once.
    if (!cd.isConnectingToInternet()) {
      stopForegroundService();
      return;
    }
    // The body is built on the main thread from the snapshot list, so rows added later are not in
    // it.
    RequestBody body = RequestBody.create(JSON, new Gson().toJson(pageHitsAndCrashModals));

    // The network call runs in doInBackground off the main thread. onPostExecute then runs on the
    // main thread, where the toast and the database delete happen.
    new AsyncTask<Integer, Void, Void>() {
      @Override
      protected Void doInBackground(Integer... voids) {
        // A new client is built for each upload, with a 65-second limit each for connecting,
        // writing and reading.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(65, TimeUnit.SECONDS)
                .writeTimeout(65, TimeUnit.SECONDS)
                .readTimeout(65, TimeUnit.SECONDS).build();

        String UPLOAD_LINK =  "https://www.api-host.example/SPlus_API/api/Upload/ApkLog";

        Request request = new okhttp3.Request.Builder()
                .url(UPLOAD_LINK)
                .addHeader("Content-Type", "application/json")
                .post(body)
                .build();

        try {
          // Blocks this background thread until the reply arrives or a timeout throws IOException.
          Response response = client.newCall(request).execute();
          // The reply must be a JSON object with a "response_code" string; a missing key or a
          // non-JSON body throws JSONException.
          JSONObject jsonObject = new JSONObject(response.body().string());
          serverResponseCOde = jsonObject.getString("response_code");
        } catch (IOException e) {
          e.printStackTrace();
          // The exception is caught, so doInBackground still returns normally. onPostExecute then
          // runs with the code still empty and takes the failure branch.
          stopForegroundService();
        } catch (JSONException e) {
          e.printStackTrace();
          stopForegroundService();
        }
        return null;
      }

      @Override
      protected void onPostExecute(Void aVoid) {
        // The uploaded rows are deleted only when the server reports "200"; any other value keeps
        // them for a retry. Rows logged while the request ran are kept for the next upload.
        if (serverResponseCOde.equalsIgnoreCase("200")) {
          // Passes the snapshot's highest row ID as the cutoff, so only rows up to that ID are
          // targeted.
          databaseHelperVinu.deletePageHitsCrashLogTableDataUpTo(lastUploadedLogId);
        } else {
          Toast.makeText(LogUploadForeGroundService.this, "Failed to upload log, try again", Toast.LENGTH_SHORT).show();
        }
        // Cleared so the next upload starts with no code.
        serverResponseCOde = "";
        // The service stops in both branches, so each start action leads to at most one upload.
        stopForegroundService();
      }
    }.execute();
  }

  /**
   * Reached from the stop action, the no-connection check, both exception handlers and
   * onPostExecute.
   */
  private void stopForegroundService(){
    Log.d(TAG_FOREGROUND_SERVICE, "Stop foreground service.");

    // Stop foreground service and remove the notification.
    stopForeground(true);

    // Stop the foreground service.
    stopSelf();
  }
}
