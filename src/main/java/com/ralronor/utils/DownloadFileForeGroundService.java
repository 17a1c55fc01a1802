/*
 * Downloads one PDF per start request by POSTing a JSON body to a given URL and saving the
 * response under the app's external files directory, showing progress in a foreground
 * notification. onStartCommand stores the URL, payout id and file name in fields, then
 * startForegroundService builds two notification builders, posts id 1 as the foreground
 * notification and queues a DownloadingTask that copies those fields. The task's background step
 * writes the file and updates notification 1, and its onPostExecute posts the result on
 * notification 2 with a tap-to-open PDF intent. runningDownloads counts started tasks so the
 * service stops itself only after the last one finishes.
 */
package com.ralronor.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.R;
import com.google.gson.JsonObject;
import com.ralronor.tinydbKeys.TinyDbKeys;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.MediaType;

public class DownloadFileForeGroundService extends Service {
    private static final String TAG = "DownloadFileService";
    private static final String TAG_FOREGROUND_SERVICE = "DownloadFileService";
    /**
     * Start intents with any other non-null action pass through the switch with no effect.
     */
    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Builders and managers for notification 1, the foreground progress, and notification 2, the
     * final result; each start replaces them, so every task posts through whichever were built
     * last.
     */
    NotificationCompat.Builder mBuilder, mBuilderDownloadCompleted;
    NotificationManager mNotifyManager, mNotifyManagerDownloadCompleted;
    SamsungIncentivePreferences preferences;
    private long lastUpdateTime = System.nanoTime(); // initialize this at the start
    /**
     * 10,000,000 ns is 10 ms, so progress is posted at most about once per 10 ms, and because
     * lastUpdateTime is a single field that limit is shared by all tasks.
     */
    private static final long MIN_UPDATE_INTERVAL = 10000000; // nanoseconds
    /**
     * Values of the latest start request, overwritten by each ACTION_START intent and copied by
     * DownloadingTask when it is constructed.
     */
    String downloadUrl = "";
    String downloadFileName = "";
    String payoutid = "";
    /**
     * Incremented in startForegroundService and decremented in onPostExecute, both on the main
     * thread; when it falls to 0 the service stops.
     */
    private int runningDownloads = 0;

    public DownloadFileForeGroundService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so clients reach this service only through start intents.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        // Android calls onCreate before any onStartCommand, so preferences is set before a task
        // reads language, country and token from it.
        super.onCreate();
        //SamsungPreferences
        preferences = new SamsungIncentivePreferences(getApplicationContext());

        Log.d(TAG, "DownloadFileForeGroundService onCreate().");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can pass a null intent when it restarts the service, and that case does
        // nothing here.
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_START_FOREGROUND_SERVICE:
                    downloadUrl = intent.getStringExtra("downloadUrl");
                    payoutid = intent.getStringExtra("payoutid");
                    Toast.makeText(getApplicationContext(), "Download Started..", Toast.LENGTH_LONG).show();
                    // For payout id 42 the name is payout_id_42.pdf; a missing extra gives
                    // payout_id_null.pdf through string concatenation.
                    downloadFileName = "payout_id_" + payoutid + ".pdf";
                    Log.e(TAG, downloadFileName);
                    // The fields must be set first, because the task started inside this call
                    // copies them when it is created.
                    startForegroundService();
                    break;
                case ACTION_STOP_FOREGROUND_SERVICE:
                    stopForegroundService();
                    Toast.makeText(getApplicationContext(), "Foreground service is stopped.", Toast.LENGTH_LONG).show();
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startForegroundService() {
        // Creating Notification.
        Log.d(TAG, "Start foreground service.");

        // Creating Notification Channel Manager.
        mNotifyManager = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android 8.0; on older versions the builder's
        // channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(mNotifyManager);
        }

        // Creating Notification Builder.
        mBuilder = new NotificationCompat.Builder(getApplicationContext(), "File Download");
        // Channel id File Download matches the id createChannel registers, so both notifications
        // use that channel.
        mBuilder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.blue))
                .setContentTitle("File Download").setContentText("")
                .setProgress(100, 0, false);
        // Passing id 1 to startForeground ties the foreground state to the same notification that
        // later progress updates replace.
        Notification notification = mBuilder.build();
        // Now Make this Service to Run in Foreground.
        startForeground(1, notification);

        Log.d(TAG, "Start Building Download Complete Notification");
        //Build Download Complete Notification
        mNotifyManagerDownloadCompleted = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(mNotifyManager);
        }

        // The completed notification uses id 2, separate from id 1, so it stays visible after
        // stopForeground removes the progress one.
        mBuilderDownloadCompleted = new NotificationCompat.Builder(getApplicationContext(), "File Download");
        mBuilderDownloadCompleted.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.blue))
                .setContentTitle("File Download").setContentText("");

        // Counted before execute so the count already includes this task when its onPostExecute
        // runs; execute queues tasks on AsyncTask's serial executor, so several starts download
        // one after another.
        runningDownloads++;
        new DownloadingTask().execute();
    }

    private void showDownloadCompleteNotification() {
        // Show the download complete notification.
        Log.d(TAG, "Show Download Complete Notification");

        // Reposts id 2 with whatever text, style and intent the completed builder last received.
        mNotifyManagerDownloadCompleted.notify(2, mBuilderDownloadCompleted.build());
    }

    private void createChannel(NotificationManager notificationManager) {
        String name = "File Download";
        String description = "File Download Channel";
        // High importance lets the result appear as a heads-up notification.
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // The name doubles as the channel id, and creating a channel whose id already exists does
        // not add a second one.
        NotificationChannel mChannel = new NotificationChannel(name, name, importance);
        mChannel.setDescription(description);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.BLUE);

        notificationManager.createNotificationChannel(mChannel);
    }

    /**
     * Removes notification 1 and ends the service, then posts notification 2, so callers set the
     * completed builder's text and intent before calling this.
     */
    private void stopForegroundService() {
        // Stop the download service and remove the notification.
        Log.d(TAG, "Stop foreground service.");

        // Stop foreground service and remove the notification.
        stopForeground(true);

        // Stop the foreground service.
        stopSelf();

        //Show Download Complete Notification;
        showDownloadCompleteNotification();
    }

    @SuppressLint("StaticFieldLeak")
    private class DownloadingTask extends AsyncTask<Void, Void, Void> {

        /**
         * outputFile stays non-null only when doInBackground finishes without an exception, and
         * onPostExecute uses that to choose the success or failure notification.
         */
        File apkStorage = null;
        File outputFile = null;
        // Copied when the task is created, so a later start cannot change them mid-download.
        final String taskUrl = downloadUrl;
        final String taskPayoutid = payoutid;
        final String taskFileName = downloadFileName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before the download starts, resetting notification 1 to 0
            // percent.
            mBuilder.setContentText(getApplicationContext().getResources().getString(com.selderio.R.string.downloadStarted));
            mBuilder.setProgress(100, 0, false);
            mNotifyManager.notify(1, mBuilder.build());
        }

        @Override
        protected void onPostExecute(Void result) {
            // Decremented first so the check below counts only tasks still queued or running.
            runningDownloads--;
            try {
                if (outputFile != null) {

                    // The authority is the package name plus .provider and must match a
                    // FileProvider the app declares, with the file under one of its configured
                    // paths; otherwise getUriForFile throws and the catch block reports failure.
                    Uri newUri = FileProvider.getUriForFile(getApplicationContext(),
                            getApplicationContext().getApplicationContext().getPackageName() + ".provider",
                            outputFile);

                    Log.d(TAG, "Uri Path = " + newUri.getPath());

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(newUri, "application/pdf");
                    // FLAG_IMMUTABLE stops the app receiving this PendingIntent from changing its
                    // intent; Android 12 and later require either this or FLAG_MUTABLE.
                    int pendingIntentFlag = PendingIntent.FLAG_IMMUTABLE;
                    // The read grant lets the PDF viewer open the content URI, and NO_HISTORY
                    // keeps that viewer out of the back stack once the user leaves it.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
                    PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, pendingIntentFlag);
                    mBuilderDownloadCompleted.setContentIntent(pIntent);
                    mBuilderDownloadCompleted.setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(taskFileName + " has been downloaded, click to open the file"));
                    mBuilderDownloadCompleted.setContentText("Download Complete");
                    final Bitmap icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                            com.selderio.R.drawable.ic_pdf_png);
                    mBuilderDownloadCompleted.setLargeIcon(icon);
                    mNotifyManagerDownloadCompleted.notify(2, mBuilderDownloadCompleted.build());
                } else {
                    mBuilderDownloadCompleted.setContentText(getApplicationContext().getResources().getString(com.selderio.R.string.downloadFailed));
                    mNotifyManagerDownloadCompleted.notify(2, mBuilderDownloadCompleted.build());
                    Log.e(TAG, "Download Failed");

                }
                // Once no other download is running, this posts id 2 again from the same builder,
                // so the text set above is what remains shown.
                if (runningDownloads <= 0) {
                    stopForegroundService();
                }
            } catch (Exception e) {
                e.printStackTrace();

                mBuilderDownloadCompleted.setContentText(getApplicationContext().getResources().getString(com.selderio.R.string.downloadFailed));
                mNotifyManagerDownloadCompleted.notify(2, mBuilderDownloadCompleted.build());
                Log.e(TAG, "Download Failed with Exception - " + e.getLocalizedMessage());

                if (runningDownloads <= 0) {
                    stopForegroundService();
                }
            }
            super.onPostExecute(result);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpURLConnection c = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // Builds a body shaped like
                // {"language":...,"country":...,"token":...,"payoutid":"42","option":""} from the
                // stored preferences and this task's copied payout id.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("language", preferences.getLanguage());

                jsonObject.addProperty("country", preferences.getCountry());
                jsonObject.addProperty("token", preferences.getToken());
                jsonObject.addProperty("payoutid", taskPayoutid);
                jsonObject.addProperty("option", "");

                String postBody = jsonObject.toString();
                // A null or malformed URL throws here, and the task ends in the failure path with
                // outputFile still null.
                URL url = new URL(taskUrl);
                c = (HttpURLConnection) url.openConnection();
                c.setRequestProperty("Content-Type", "application/json");
                c.setRequestMethod("POST");
                // setDoOutput must be set before getOutputStream can send a request body.
                c.setDoOutput(true);

                byte[] postData = postBody.getBytes("UTF-8");

                // The body is written and its stream closed before any response method is called,
                // since asking for the status completes the request.
                OutputStream outputStream = c.getOutputStream();
                outputStream.write(postData);
                outputStream.close();
                c.connect();
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e(TAG, "Server returned HTTP " + c.getResponseCode()
                            + " " + c.getResponseMessage());
                } else {
                    Log.e(TAG, "Server returned HTTP " + c.getResponseCode()
                            + " " + c.getResponseMessage());
                }

                CheckForSDCard sdCard = new CheckForSDCard();
                if (sdCard.isSDCardPresent()) {

                    // The path is the app-specific external folder for Download plus a nested
                    // Download folder, for example .../files/Download/Download.
                    apkStorage = new File(getExternalFilesDir(TinyDbKeys.downloadDirectory) + "/"
                            + TinyDbKeys.downloadDirectory);
                } else
                    Toast.makeText(getApplicationContext(), "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();

                // mkdir creates only the last level; getExternalFilesDir has already created its
                // own folder.
                if (!apkStorage.exists()) {
                    apkStorage.mkdir();
                    Log.e(TAG, "Directory Created.");
                }

                outputFile = new File(apkStorage, taskFileName);
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                    Log.e(TAG, "File Created");
                }

                // The input stream is opened first, so an error status throws before an existing
                // file is touched. FileOutputStream then truncates it, so downloading the same
                // payout again replaces its contents.
                is = c.getInputStream();
                fos = new FileOutputStream(outputFile);

                // Reads up to 1024 bytes at a time and writes exactly the count read on each pass.
                byte[] buffer = new byte[1024];
                int len1 = 0;
                // per is the percentage of the response's reported length received so far. When
                // the length is unknown the bar is shown as indeterminate.
                int per = 0;
                // getContentLength returns -1 when the length is unknown. With total 2048 and 1024
                // bytes received, per is 1024 * 100 / 2048 = 50; received is a long, so received *
                // 100 does not overflow for large files.
                int total = c.getContentLength();
                long received = 0;

                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    received += len1;
                    if (total > 0) {
                        per = (int) (received * 100 / total);
                    }
                    // Throttle notification updates.
                    if (System.nanoTime() - lastUpdateTime < MIN_UPDATE_INTERVAL) {
                        // Skipping here only delays the notification, because the chunk has
                        // already been written above.
                        continue;
                    }
                    mBuilder.setProgress(100, per, total <= 0);
                    mNotifyManager.notify(1, mBuilder.build());
                    Log.d(TAG, "file length: " + len1);
                    // The time is taken after notify, so the 10 ms gap counts from the end of the
                    // last update.
                    lastUpdateTime = System.nanoTime();
                }
                fos.close();
                is.close();
            } catch (Exception e) {
                // Clearing outputFile makes onPostExecute report failure; bytes already written
                // stay in the file.
                outputFile = null;
                e.printStackTrace();
                Log.e(TAG, "Download Error Exception " + e.getMessage());
            } finally {
                // Closes the streams when an exception skipped the closes above; closing an
                // already closed stream has no effect, and close errors are ignored.
                try {
                    if (fos != null) fos.close();
                } catch (Exception ignored) {
                }
                try {
                    if (is != null) is.close();
                } catch (Exception ignored) {
                }
                if (c != null) c.disconnect();
            }
            return null;
        }
    }

}
