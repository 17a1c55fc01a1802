package com.selderio.vinuactivities.morocco;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LanguageBaseActivity;
import com.selrovik.adapter.NavigatioonMenuAdapter;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.imageutils.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.CustomAdapter_imeiList;
import com.ralronor.adapters.CustomAdapter_photoList;
import com.ralronor.adapters.inventoryPriceProtectionAdapters.CustomAdapter_priceProtectionPlans;
import com.ralronor.modals.inventoryPriceProtectionModals.IMEImodal;
import com.ralronor.modals.inventoryPriceProtectionModals.PhotoModal;
import com.ralronor.modals.inventoryPriceProtectionModals.getPlanModels.PriceProtectionGetPlansResponse;
import com.ralronor.utils.GoogleService;
import com.ralronor.utils.SideMenuClickAssist;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemClickListener so the drawer ListView can send row taps to onItemClick. The
 * layout, login screen and back-dialog layout each come from a small public method (getLayout,
 * getLoginActivityClass, getExiteDialogLayout) rather than being written inline where they are
 * used.
 */
public class InventoryPriceProtection extends LanguageBaseActivity implements AdapterView.OnItemClickListener {

    TextView imeiCount, picText;
    protected RelativeLayout imeiScanLayout, photoLayout;
    protected Button saveButton;
    /**
     * Holds the last parsed plan response; the empty instance made in onCreate is what exists
     * until the plan request's onPostExecute replaces it.
     */
    PriceProtectionGetPlansResponse priceProtectionGetPlansResponse;
    RecyclerView recyclerViewImeiRecyclerView, recyclerViewPhotosRecyclerView, recyclerViewPlans;
    CustomAdapter_imeiList adapter_imeiList;
    CustomAdapter_photoList adapter_photoList;
    CustomAdapter_priceProtectionPlans adapter_priceProtectionPlans;
    private ConnectionDetector cd;
    public SamsungIncentivePreferences preferences;
    private DrawerArrowDrawable drawerArrowDrawable;
    private SideMenuClickAssist sideMenuClickAssist;
    /**
     * Last drawer slide fraction, from 0 when closed to 1 when open, copied into the arrow
     * drawable's progress.
     */
    private float offset;
    private boolean flipped;
    ImageView scanImage;
    EditText imeiTypeValue;
    DrawerLayout drawer;
    NavigatioonMenuAdapter adapter;
    private String System;
    ListView list;
    TextView txt_menutitle, systemMode;
    /**
     * Language JSON parsed from preferences in onCreate; every translation helper reads a nested
     * section of it, so it must be set before init runs.
     */
    private JSONObject LaguageMessages = null;
    private String systemPuan = null;
    ImageView img_system, slidingimage;
    private ImageLoader imgLoader;
    /**
     * Starts empty so the slideshow shows nothing until loadMenu fills it from the SliderImage
     * array.
     */
    private String[] IMAGE_URLS = {};
    private String menuTitle;
    /**
     * Maps menu Key to Title in insertion order; a repeated Key keeps the later Title.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();
    /**
     * Advances once per slide and is reduced modulo the URL count when read, so it never indexes
     * past the array.
     */
    public int currentimageindex = 0;
    /**
     * Non-cancellable spinner shared by the plan, photo and identifier requests; each shows it
     * only if it is not already showing.
     */
    KProgressHUD hud1;
    /**
     * Drives the slideshow; cancelled in onDestroy so its thread does not outlive the screen.
     */
    private Timer timer;

    //image
    Uri photoURI;
    /**
     * Request code that onActivityResult matches to recognise a returning camera capture.
     */
    final int IMAGE_CAMERA_REQUEST = 100;
    File file;
    /**
     * Target file of the capture in progress; set just before the camera intent starts and read
     * back in onActivityResult, which is why it is a field and not a local.
     */
    private File filePathImageCamera;

    /**
     * Camera and storage requests use their own codes; onRequestPermissionsResult reacts only to
     * REQUEST_PERMISSIONS, so their results reach only super.
     */
    private static final int MY_PERMISSION_REQUEST_CAMERA = 10;
    private static final int MY_PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 9;

    /**
     * Becomes true once fine location is granted, either already at fn_permission time or in
     * onRequestPermissionsResult; the save button checks it before anything else.
     */
    boolean boolean_permission;

    private static final int REQUEST_PERMISSIONS = 200;
    /**
     * True only after the plan request returned one or more plans; the scan button and the text
     * field refuse entries while it is false.
     */
    private boolean showScanLayout = false;

    TinyDB tinyDB;
    /**
     * Identifiers collected on this screen; cleared only after a 200 reply to the identifier
     * upload.
     */
    List<IMEImodal> scannedBarCodesList = new ArrayList<>();
    /**
     * Photos taken on this screen; cleared after the photo step of the save chain succeeds or
     * finds none to send.
     */
    List<PhotoModal> photoModalList = new ArrayList<>();
    /**
     * Shared between the three requests: the background step writes them and the main-thread step
     * reads and then resets them to empty strings, so a stale 200 cannot carry into the next call.
     */
    String serverResponseCOde = "", serverResponse = "", FileGroupCode = "";
    /**
     * -1 until a plan response arrives. Once set, capture is blocked when the list holds this many
     * photos and saving needs at least this many, so with a value of 3 exactly three photos are
     * needed to save.
     */
    int PHOTO_RESTRICTION = -1;
    /**
     * -1 until a plan response arrives, meaning entries are appended with no count check; once
     * set, an entry is refused when the list already holds this many.
     */
    int IMEI_RESTRICTION = -1;
    DatabaseAdapter dbadapter;
    /**
     * Media type for the plan request body, plain text with UTF-8 charset, matching the
     * Content-Type header sent with it.
     */
    public final static MediaType JSON = MediaType.parse("text/plain; charset=utf-8");
    GridLayoutManager gridLayoutManager;
    String activeMenuKey;
    /**
     * Written by broadcastReceiver from location broadcasts.
     */
    double latitude;
    double longitude;
    /**
     * Menu title found for the PriceProtection key; stays empty if the stored menu has no such
     * entry.
     */
    String titleText = "";

    public InventoryPriceProtection() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, whose findViewById calls search this layout; getLayout is the one
        // place the layout resource is chosen.
        setContentView(getLayout());
        tinyDB = new TinyDB(this);
        dbadapter = new DatabaseAdapter(getApplicationContext());
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        // Loaded before init because init and every translation helper read from LaguageMessages.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        Log.d("language_messages", LaguageMessages.toString());
        systemPuan = preferences.getSystem();
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        cd = new ConnectionDetector(getApplicationContext());

        sideMenuClickAssist = new SideMenuClickAssist(this);

        priceProtectionGetPlansResponse = new PriceProtectionGetPlansResponse();

        // Built before init because init ends with getPriceProtectionPlans, which shows this
        // spinner straight away.
        hud1 = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("loading..")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // init assigns scanImage, photoLayout and saveButton, so the listeners below can only be
        // attached after it returns.
        init();

        // One button with two roles: with an empty text field it opens the camera scanner,
        // otherwise it validates and adds the typed value.
        scanImage.setOnClickListener(view -> {
            if (showScanLayout) {
                hideSoftKeyboard();
                if (imeiTypeValue.getText().toString().trim().equalsIgnoreCase("")) {
                    if (ContextCompat.checkSelfPermission(InventoryPriceProtection.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Only asks for the permission; the scanner is not opened from the
                        // permission result, so the user taps again after granting.
                        askCameraPermission();
                    } else {
                        barcodeScannerDialogZxing();
                    }
                } else {
                    // Trimmed values must be exactly 10 or 15 characters; a 14-character entry
                    // shows InvalidIMEI, and the field is still cleared below.
                    if (imeiTypeValue.getText().toString().trim().length() != 10 && imeiTypeValue.getText().toString().trim().length() != 15) {
                        Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("InvalidIMEI"), Toast.LENGTH_SHORT).show();
                    } else {
                        // -1 means no plan limit has been loaded, so the value is appended without
                        // counting.
                        if (IMEI_RESTRICTION == -1) {
                            IMEImodal imeImodal = new IMEImodal(imeiTypeValue.getText().toString().trim(), false);
                            if (!imeImodal.getIMSIstring().trim().equalsIgnoreCase("")) {
                                scannedBarCodesList.add(imeImodal);
                            }
                        } else {
                            // With a limit of 5 and five entries listed, 5 <= 5 holds and the
                            // sixth is refused with IMEIScanningLimit.
                            if (IMEI_RESTRICTION <= scannedBarCodesList.size()) {
                                Toast.makeText(this, getSystemDialogsTranslations("IMEIScanningLimit"), Toast.LENGTH_SHORT).show();
                            } else {
                                IMEImodal imeImodal = new IMEImodal(imeiTypeValue.getText().toString().trim(), false);
                                if (!imeImodal.getIMSIstring().trim().equalsIgnoreCase("")) {
                                    scannedBarCodesList.add(imeImodal);
                                }
                            }
                        }
                    }
                    // Refreshes the grid even when nothing was added, then clears the field for
                    // the next entry.
                    adapter_imeiList.updateData(scannedBarCodesList);
                    imeiTypeValue.setText("");
                }
            } else {
                // Reached whenever the plan request has not yet produced a plan, including before
                // it returns.
                Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("NoActivePlans"), Toast.LENGTH_SHORT).show();
            }
        });

        // Storage permission is checked before camera permission and only one is requested per
        // tap, so a user lacking both needs three taps before the camera opens.
        photoLayout.setOnClickListener(view -> {
            if (!checkWriteExternalPermission()) {
                Toast.makeText(this, getSystemDialogsTranslations("ExternalStoragePermission"), Toast.LENGTH_SHORT).show();
                askWritePermission();
            } else {
                if (!checkCameraPermission()) {
                    Toast.makeText(this, getSystemDialogsTranslations("CameraPermission"), Toast.LENGTH_SHORT).show();
                    askCameraPermission();
                } else {

                    if (PHOTO_RESTRICTION == -1) {
                        // Names the file from the current time to the second, with hh as a 12-hour
                        // clock, inside the app's external pictures directory.
                        String timeStamp = DateFormat.format("yyyy-MM-dd_hhmmss", new Date()).toString();
                        filePathImageCamera = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), timeStamp + "camera.jpg");
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // FileProvider turns the file into a content URI the camera app may write
                        // to; the authority string has to match the provider the app declares.
                        photoURI = FileProvider.getUriForFile(this, "com.selderio.provider", filePathImageCamera);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(takePictureIntent, IMAGE_CAMERA_REQUEST);
                    } else {
                        // With a loaded limit, capture is refused once that many photos exist;
                        // otherwise the guide dialog from Utils is shown and receives the same
                        // capture steps as its callback.
                        if (PHOTO_RESTRICTION <= photoModalList.size()) {
                            Toast.makeText(InventoryPriceProtection.this, getSystemDialogsTranslations("PhotoLimit"), Toast.LENGTH_SHORT).show();
                        } else {
                            Utils utils = new Utils(InventoryPriceProtection.this);
                            utils.showGuidDialog(InventoryPriceProtection.this, () -> {
                                String timeStamp = DateFormat.format("yyyy-MM-dd_hhmmss", new Date()).toString();
                                filePathImageCamera = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), timeStamp + "camera.jpg");
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                photoURI = FileProvider.getUriForFile(InventoryPriceProtection.this, "com.selderio.provider", filePathImageCamera);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                startActivityForResult(takePictureIntent, IMAGE_CAMERA_REQUEST);
                            });
                        }
                    }
                }
            }
        });

        saveButton.setOnClickListener(view -> {

            // Only the EnableGPS message shows until the location grant has been recorded by
            // fn_permission or onRequestPermissionsResult.
            if(boolean_permission){
                // Starts GoogleService, whose broadcasts the receiver registered in onResume turns
                // into latitude and longitude.
                startService(new Intent(getApplicationContext(), GoogleService.class));

                // While PHOTO_RESTRICTION is still -1 any photo count, zero included, passes; with
                // a limit of 3 and two photos the MinimumUploadLimit message shows. One identifier
                // at least is always required.
                if (photoModalList.size() >= PHOTO_RESTRICTION && scannedBarCodesList.size() >= 1) {
                    // images are uploaded first, the IMEI list follows
                    uploadImagesTaken();
                } else {
                    Toast.makeText(InventoryPriceProtection.this, getSystemDialogsTranslations("MinimumUploadLimit"), Toast.LENGTH_SHORT).show();
                }

            } else {

                Toast.makeText(getApplicationContext(), getSystemDialogsTranslations("EnableGPS"), Toast.LENGTH_SHORT).show();

            }



        });
        // Runs last, so the location request comes after the screen is built and the plan request
        // has started.
        fn_permission();

        if (preferences.getChannelCode() != null) {
            Log.d("channel_code", preferences.getChannelCode());
        }
    }

    /**
     * Requests fine location if it is not held, else marks it granted at once; the asynchronous
     * answer arrives in onRequestPermissionsResult under REQUEST_PERMISSIONS.
     */
    private void fn_permission() {
        if ((ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS);
        } else {
            boolean_permission = true;


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request code is handled; camera and storage answers go no further than
        // super, and the user retries by tapping again.
        if (requestCode == REQUEST_PERMISSIONS) {

            // An empty grantResults array, which the system delivers when the request is
            // interrupted, is treated like a denial and shows AllowPermission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                boolean_permission = true;

            } else {
                Toast.makeText(getApplicationContext(), getSystemDialogsTranslations("AllowPermission"), Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Reports whether the permission named by readStoragePermission is granted to this process; it
     * is checked before the camera permission when a photo is requested.
     */
    private boolean checkWriteExternalPermission() {
        String permission = readStoragePermission();
        int res = this.getApplicationContext().checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private boolean checkCameraPermission() {
        String permission = Manifest.permission.CAMERA;
        int res = this.getApplicationContext().checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Requests the camera permission only when it is not already held, so calling it again after a
     * grant does nothing.
     */
    private void askCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSION_REQUEST_CAMERA);
        }
    }

    /**
     * Requests whatever permission readStoragePermission names, only when it is not already held,
     * under the storage request code.
     */
    public void askWritePermission() {
        if (ContextCompat.checkSelfPermission(this, readStoragePermission()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{readStoragePermission()}, MY_PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns another result code and is ignored, leaving the photo list
        // unchanged.
        if (requestCode == IMAGE_CAMERA_REQUEST && resultCode == RESULT_OK) {

            // The file comes from the field set when the intent was launched; the camera wrote to
            // the EXTRA_OUTPUT URI and the result intent is not read.
            file = filePathImageCamera;

            if (PHOTO_RESTRICTION == -1 && file != null) {
                PhotoModal photoModal = new PhotoModal(file, photoURI, file.getName(), false);
                photoModalList.add(photoModal);
                adapter_photoList.updateData(photoModalList);
            } else {
                // The limit is checked again here because a photo is only counted once the capture
                // has returned.
                if (PHOTO_RESTRICTION <= photoModalList.size()) {
                    Toast.makeText(InventoryPriceProtection.this, getSystemDialogsTranslations("PhotoLimit"), Toast.LENGTH_SHORT).show();
                } else {
                    PhotoModal photoModal = new PhotoModal(file, photoURI, file.getName(), false);
                    photoModalList.add(photoModal);
                    adapter_photoList.updateData(photoModalList);
                }
            }
        }
    }


    private void init() {

        picText = findViewById(R.id.picText);

        imeiCount = findViewById(R.id.imeiCount);
        // Hidden at start; the view is handed to the identifier adapter together with its label.
        imeiCount.setVisibility(View.GONE);

        scanImage = findViewById(R.id.scanImage);
        imeiScanLayout = findViewById(R.id.imeiScanLayout);
        recyclerViewImeiRecyclerView = findViewById(R.id.recyclerViewImeiRecyclerView);
        adapter_imeiList = getImaeListAdapter(imeiCount, getLabelsTranslations("InvPriceProtectionIMEITotalCount"));
        // Two columns for identifiers, four for photo thumbnails and one for plans.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerViewImeiRecyclerView.setLayoutManager(layoutManager);
        recyclerViewImeiRecyclerView.setAdapter(adapter_imeiList);

        photoLayout = findViewById(R.id.photoLayout);
        recyclerViewPhotosRecyclerView = findViewById(R.id.recyclerViewPhotosRecyclerView);
        adapter_photoList = getImageUploadAdapter();
        GridLayoutManager photoLayoutManager = new GridLayoutManager(this, 4);
        recyclerViewPhotosRecyclerView.setLayoutManager(photoLayoutManager);
        recyclerViewPhotosRecyclerView.setAdapter(adapter_photoList);

        imeiTypeValue = findViewById(R.id.imeiTypeValue);

        // Handles the keyboard action on the identifier field; the returned flag tells the
        // framework whether the action was consumed.
        imeiTypeValue.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            /*
             * handling onscreen keyboard Done/Send buttons
             * & external keyboard enter button
             * */
            boolean handled = false;
            imeiTypeValue.requestFocus();
            // Soft keyboard Done or Send: validates the length and applies IMEI_RESTRICTION the
            // same way as the scan button, then clears the field.
            if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEND)) {

                if (!showScanLayout) {
                    Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("NoActivePlans"), Toast.LENGTH_SHORT).show();
                } else if ((imeiTypeValue.getText().toString().trim().length() != 10) && (imeiTypeValue.getText().toString().trim().length() != 15)) {
                    Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("InvalidIMEI"), Toast.LENGTH_SHORT).show();
                } else {
                    if (IMEI_RESTRICTION == -1) {
                        IMEImodal imeImodal = new IMEImodal(imeiTypeValue.getText().toString().trim(), false);
                        if (!imeImodal.getIMSIstring().trim().equalsIgnoreCase("")) {
                            scannedBarCodesList.add(imeImodal);
                        }
                    } else {
                        if (IMEI_RESTRICTION <= scannedBarCodesList.size()) {
                            Toast.makeText(this, getSystemDialogsTranslations("IMEIScanningLimit"), Toast.LENGTH_SHORT).show();
                        } else {
                            IMEImodal imeImodal = new IMEImodal(imeiTypeValue.getText().toString().trim(), false);
                            if (!imeImodal.getIMSIstring().trim().equalsIgnoreCase("")) {
                                scannedBarCodesList.add(imeImodal);
                            }
                        }
                    }
                }
                adapter_imeiList.updateData(scannedBarCodesList);
                imeiTypeValue.setText("");
                imeiTypeValue.requestFocus();
                handled = true;
            } else if (actionId == KeyEvent.ACTION_DOWN && keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                handled = true;
            } else if (actionId == KeyEvent.ACTION_DOWN) {

                if (!showScanLayout) {
                    Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("NoActivePlans"), Toast.LENGTH_SHORT).show();
                } else if (imeiTypeValue.getText().toString().trim().length() == 10 || imeiTypeValue.getText().toString().trim().length() == 15) {
                    IMEImodal imeImodal = new IMEImodal(imeiTypeValue.getText().toString().trim(), false);
                    boolean isAlreadyScanned = false;
                    for (int i = 0; i < scannedBarCodesList.size(); i++) {
                        if (scannedBarCodesList.get(i).getIMSIstring().trim().equalsIgnoreCase(imeImodal.getIMSIstring())) {
                            isAlreadyScanned = true;
                            break;
                        }
                    }
                    if (!imeImodal.getIMSIstring().trim().equalsIgnoreCase("") && !isAlreadyScanned) {
                        scannedBarCodesList.add(imeImodal);
                    }
                    adapter_imeiList.updateData(scannedBarCodesList);
                } else {
                    Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("InvalidIMEI"), Toast.LENGTH_SHORT).show();
                }
                imeiTypeValue.setText("");
                imeiTypeValue.requestFocus();

                // Reopens the soft keyboard so the next value can be typed without another tap.
                InputMethodManager inputMethodManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(imeiTypeValue, InputMethodManager.SHOW_IMPLICIT);
                }
                handled = true;
            }
            return handled;
        });

        // show soft keyboard when we land on this screen
        InputMethodManager inputMethodManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(imeiTypeValue, InputMethodManager.SHOW_IMPLICIT);
        }


        // The plan adapter starts empty; the plan request's onPostExecute fills it.
        recyclerViewPlans = findViewById(R.id.recyclerViewPlans);
        adapter_priceProtectionPlans = getAdapters();
        gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerViewPlans.setLayoutManager(gridLayoutManager);
        recyclerViewPlans.setAdapter(adapter_priceProtectionPlans);

        //used in text translations
        String SaveText = JSONHandler.getStringFromJSONObject(LaguageMessages, "Save");
        saveButton = (Button) findViewById(R.id.saveButton);
        saveButton.setText(SaveText);

        imeiTypeValue.setHint(getLabelsTranslations("InvPriceProtectionIMEI"));
        picText.setHint(getLabelsTranslations("InvPriceProtectionImage"));

        // Resets the shared static menuKeys list; constructMenuListItems refills it when loadMenu
        // runs.
        com.selrovik.helper.Utils.menuKeys = new ArrayList<>();
        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);

        getActivityTitleText();

        //dashboard initial
        {
            // Hides plan-dependent items and sets the Dashboard title until the plan response
            // arrives; showItems has an empty body in this class.
            showItems(false);
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
            activeMenuKey =  JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        }
        // Sets up the drawer, arrow and slideshow timer before loadMenu, which gives the list its
        // adapter and fills the URLs the timer reads.
        initSideMenu();
        if (!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        } else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
        }

        // Picks the puan string and icon when the stored system is puan, ignoring case, and the
        // other pair otherwise; System later titles the success dialog of the identifier upload.
        if (systemPuan.equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        } else {
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }

        loadMenu();
        // Runs last because its onPostExecute enables imeiScanLayout and photoLayout, which must
        // already have been found.
        getPriceProtectionPlans();

    }

    private boolean isSamsungKeyboard() {
        // True only when the default input method id contains the package prefix given here and
        // the SDK level is above 29.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD)
                .contains("com.samsung") && Build.VERSION.SDK_INT > 29; // API 30 & above
    }


    public CustomAdapter_imeiList getImaeListAdapter(TextView imeiCount, String invPriceProtectionIMEITotalCount) {
        // Each adapter starts with an empty list; updateData supplies the current list after every
        // change.
        return new CustomAdapter_imeiList(new ArrayList<IMEImodal>(0), InventoryPriceProtection.this, imeiCount, invPriceProtectionIMEITotalCount);
    }

    public CustomAdapter_photoList getImageUploadAdapter() {
        return new CustomAdapter_photoList(new ArrayList<PhotoModal>(0), InventoryPriceProtection.this);
    }

    public CustomAdapter_priceProtectionPlans getAdapters() {
        return new CustomAdapter_priceProtectionPlans(new ArrayList<>(0), InventoryPriceProtection.this);
    }

    /**
     * Reads the stored usermenu login response and uses the Title of the entry whose trimmed Key
     * is PriceProtection, ignoring case.
     */
    private void getActivityTitleText() {

        String menujsonString = dbadapter.fetchLoginResponse("usermenu");

        if (menujsonString != null) {

            JSONObject jsonObjectMenu = JSONHandler.convertStringToJSON(menujsonString);
            JSONArray jArrmenu = JSONHandler.getJSONArrayFromJSONObject(jsonObjectMenu, "Data");

            for (int i = 0; i < jArrmenu.length(); i++) {

                JSONObject jObjmenu = null;
                try {
                    jObjmenu = jArrmenu.getJSONObject(i);
                    // Every entry is checked, so if the key appears more than once the last Title
                    // wins.
                    if (jObjmenu.getString("Key").trim().equalsIgnoreCase("PriceProtection")) {
                        titleText = jObjmenu.getString("Title");
                    }
                } catch (JSONException e) {
                    // A malformed entry is skipped and the loop carries on with the next one.
                    e.printStackTrace();
                }
            }

        }

        txt_menutitle.setText(titleText);

    }

    public int getLayout() {
        return R.layout.activity_inventory_price_protection;
    }


    /**
     * Hides the keyboard only when a view has focus, since the window token comes from the focused
     * view.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
            }
        }
    }

    /**
     * Opens a scanner dialog whose handler adds decoded values to scannedBarCodesList, taking
     * several identifiers at once from a PDF417 barcode and deduplicating once the list is not
     * empty.
     */
    private void barcodeScannerDialogZxing() {

        ZXingScannerView mScannerView = new ZXingScannerView(this);
        // PDF_417 is in the list so one barcode can carry a whole batch of identifiers; the other
        // formats deliver a single value each.
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.UPC_E);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.RSS_14);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.PDF_417);
        mScannerView.setFormats(formats);

        mScannerView.setResultHandler(new ZXingScannerView.ResultHandler() {

            @Override
            public void handleResult(Result result) {
                // Shows the raw decoded text before any validation, so the user sees what was read
                // even when it is refused.
                Toast.makeText(InventoryPriceProtection.this, result.getText(), Toast.LENGTH_SHORT).show();
                // Resuming at once keeps the preview decoding, so several barcodes can be scanned
                // in one dialog session, each running this handler.
                mScannerView.resumeCameraPreview(this);

                //pdf417 starts here

                if (scannedBarCodesList.size() == 0) {
                    //first time scanning, normal flow applied
                    if ((result.getText().trim().length() == 10) || (result.getText().trim().length() == 15 && result.getBarcodeFormat() != BarcodeFormat.PDF_417)) {

                        // A 15-character PDF417 result does not come here; it goes to the PDF417
                        // branch, where splitting yields the same single value. A 10-character
                        // result of any format is added directly.
                        if (IMEI_RESTRICTION == -1) {
                            IMEImodal imeImodal = new IMEImodal(result.getText(), false);
                            if (!imeImodal.getIMSIstring().trim().equalsIgnoreCase("")) {
                                scannedBarCodesList.add(imeImodal);
                            }
                        } else {
                            if (IMEI_RESTRICTION <= scannedBarCodesList.size()) {
                                Toast.makeText(InventoryPriceProtection.this, getSystemDialogsTranslations("IMEIScanningLimit"), Toast.LENGTH_SHORT).show();
                            } else {
                                IMEImodal imeImodal = new IMEImodal(result.getText(), false);
                                if (!imeImodal.getIMSIstring().trim().equalsIgnoreCase("")) {
                                    scannedBarCodesList.add(imeImodal);
                                }
                            }
                        }

                    } else {
                        //other than that it's either garbage data or pdf417

                        if (result.getBarcodeFormat() == BarcodeFormat.PDF_417) {
                            //this is pdf417 barcode scanned, feed only imeis into the list
                            if (IMEI_RESTRICTION == -1) {
                                // With no limit loaded, every value of the right length from the
                                // barcode is appended.
                                ArrayList<IMEImodal> pdfList = getBarcodeListFromPDF417(result.getText().trim());
                                scannedBarCodesList.addAll(pdfList);
                            } else {
                                // The limit is compared once against the current list size, and
                                // then the batch from this barcode is added up to the limit.
                                if (IMEI_RESTRICTION <= scannedBarCodesList.size()) {
                                    Toast.makeText(InventoryPriceProtection.this, getSystemDialogsTranslations("IMEIScanningLimit"), Toast.LENGTH_SHORT).show();
                                } else {
                                    ArrayList<IMEImodal> pdfList = getBarcodeListFromPDF417(result.getText().trim());
                                    // With a limit of 5, an empty list and eight values in the
                                    // barcode, subList(0, min(8, 5 - 0)) adds the first five.
                                    scannedBarCodesList.addAll(pdfList.subList(0, Math.min(pdfList.size(), IMEI_RESTRICTION - scannedBarCodesList.size())));
                                }
                            }
                        } else {
                            //scanned invalid or garbage data
                            Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("InvalidIMEI"), Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    //list is not empty we already have some scans in queue
                    if (result.getBarcodeFormat() != BarcodeFormat.PDF_417) {
                        //check for the imei(non- pdf417 types) in the list for existence and add if doesn't exist
                        boolean isAlreadyScanned = false;
                        // Duplicate check on the trimmed text, ignoring case.
                        for (int i = 0; i < scannedBarCodesList.size(); i++) {
                            if (scannedBarCodesList.get(i).getIMSIstring().trim().equalsIgnoreCase(result.getText().trim())) {
                                isAlreadyScanned = true;
                                break;
                            }
                        }
                        if (!isAlreadyScanned) {
                            //check for validity of the imei and add to the list
                            if ((result.getText().trim().length() != 10) && (result.getText().trim().length() != 15 || result.getBarcodeFormat() == BarcodeFormat.PDF_417)) {
                                // This branch is only reached for non-PDF417 formats, so the
                                // condition reduces to a length other than 10 or 15.
                                Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("InvalidIMEI"), Toast.LENGTH_SHORT).show();
                            } else {
                                //insert into the list
                                if (IMEI_RESTRICTION == -1) {
                                    IMEImodal imeImodal = new IMEImodal(result.getText(), false);
                                    if (!imeImodal.getIMSIstring().trim().equalsIgnoreCase("")) {
                                        scannedBarCodesList.add(imeImodal);
                                    }
                                } else {
                                    if (IMEI_RESTRICTION <= scannedBarCodesList.size()) {
                                        Toast.makeText(InventoryPriceProtection.this, getSystemDialogsTranslations("IMEIScanningLimit"), Toast.LENGTH_SHORT).show();
                                    } else {
                                        IMEImodal imeImodal = new IMEImodal(result.getText(), false);
                                        if (!imeImodal.getIMSIstring().trim().equalsIgnoreCase("")) {
                                            scannedBarCodesList.add(imeImodal);
                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        //pdf417 barcode scanned
                        //insert all new imei's into the list, skipping duplicates and respecting the restriction
                        ArrayList<IMEImodal> pdfList = getBarcodeListFromPDF417(result.getText());
                        // Each value is checked against the list as it grows, so a value repeated
                        // inside the same barcode is added once; once the limit is reached, every
                        // further new value shows the limit message instead of being added.
                        for (int i = 0; i < pdfList.size(); i++) {
                            boolean isAlreadyScanned = false;
                            for (int j = 0; j < scannedBarCodesList.size(); j++) {
                                if (scannedBarCodesList.get(j).getIMSIstring().trim().equalsIgnoreCase(pdfList.get(i).getIMSIstring().trim())) {
                                    isAlreadyScanned = true;
                                    break;
                                }
                            }
                            if (!isAlreadyScanned) {
                                // check for restriction and insert into the list
                                if (IMEI_RESTRICTION == -1) {
                                    scannedBarCodesList.add(pdfList.get(i));
                                } else {
                                    if (IMEI_RESTRICTION <= scannedBarCodesList.size()) {
                                        Toast.makeText(InventoryPriceProtection.this, getSystemDialogsTranslations("IMEIScanningLimit"), Toast.LENGTH_SHORT).show();
                                    } else {
                                        scannedBarCodesList.add(pdfList.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
                //pdf417 end here
                adapter_imeiList.updateData(scannedBarCodesList);
            }
        });
        // The scanner view is the dialog's content; the camera starts when the dialog shows and
        // stops when it is dismissed.
        AlertDialog.Builder builder = new AlertDialog.Builder(InventoryPriceProtection.this, R.style.TransparentDialog);
        builder.setView(mScannerView.getRootView());
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> mScannerView.startCamera());
        dialog.setOnDismissListener(dialogInterface -> mScannerView.stopCamera());
        dialog.show();
    }

    /**
     * Splits on runs of whitespace and keeps tokens of 10 or 15 characters, in order; tokens of
     * 15, 4 and 10 characters give two entries. Leading whitespace produces an empty first token
     * that the length test drops, and text with no fitting token gives an empty list.
     */
    public ArrayList<IMEImodal> getBarcodeListFromPDF417(String str) {
        ArrayList<IMEImodal> list = new ArrayList<>();
        String[] arr = str.split("\\s+");
        for (String s : arr) {
            if(s.trim().length()==10 || s.trim().length()==15){
                list.add(new IMEImodal(s.trim(),false));
            }
        }
        return list;
    }

    /**
     * Posts country and token to the GetPlan endpoint, then in onPostExecute sets both limits,
     * fills the plan list and enables or disables entry depending on whether any plan came back.
     */
    public void getPriceProtectionPlans() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("country", preferences.getCountry());
        jsonObject.addProperty("token", preferences.getToken());

        // Shown before the connectivity check so it is dismissed on both paths.
        if (hud1 != null && !hud1.isShowing()) {
            hud1.show();
        }

        // Offline, no request is made and the limits and showScanLayout keep their current values.
        if (!cd.isConnectingToInternet()) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }
        } else {


            RequestBody body = RequestBody.create(JSON, jsonObject.toString());

            // doInBackground runs the blocking OkHttp execute off the main thread; onPostExecute
            // runs on the main thread, where the views are changed.
            new AsyncTask<Integer, Void, Void>() {
                @Override
                protected Void doInBackground(Integer... integers) {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("https://backend.example/MSPSPLUSWS//Inventory.asmx/GetPlan")
                            .addHeader("Content-Type", "text/plain")
                            .post(body)
                            .build();
                    try {
                        Response response = client.newCall(request).execute();
                        // A body that is not a JSON object, or one without a Code field, raises
                        // JSONException.
                        final JSONObject finalResponse = new JSONObject(response.body().string());
                        serverResponse = finalResponse.toString();
                        serverResponseCOde = finalResponse.getString("Code");
                    } catch (IOException e) {
                        // On failure serverResponseCOde stays empty, so onPostExecute takes the
                        // ServerError branch.
                        showScanLayout = false;
                        e.printStackTrace();

                        if (hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }

                    } catch (JSONException e) {
                        showScanLayout = false;
                        e.printStackTrace();
                        if (hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }
                    }

                    return null;
                }

                protected void onPostExecute(Void v) {
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }
                    // Only the string 200 in Code counts as success; any other code disables
                    // entry.
                    if (serverResponseCOde.equalsIgnoreCase("200")) {
                        Type planType = new TypeToken<PriceProtectionGetPlansResponse>() {
                        }.getType();
                        // Gson maps the whole response onto PriceProtectionGetPlansResponse, whose
                        // counts arrive as strings.
                        priceProtectionGetPlansResponse = new Gson().fromJson(serverResponse, planType);

                        // Counts are parsed from strings; an ImageCount of "3" gives
                        // PHOTO_RESTRICTION 3, replacing the -1 set at start.
                        PHOTO_RESTRICTION = Integer.parseInt(priceProtectionGetPlansResponse.getImageCount());
                        IMEI_RESTRICTION = Integer.parseInt(priceProtectionGetPlansResponse.getImeiCount());

                        adapter_priceProtectionPlans.updateData(priceProtectionGetPlansResponse.getData());

                        // One or more plans opens identifier and photo entry; an empty list closes
                        // both.
                        if (priceProtectionGetPlansResponse.getData().size() >= 1) {
                            //data exists enable scan menu and make it available to user
                            imeiScanLayout.setEnabled(true);
                            photoLayout.setEnabled(true);
                            showScanLayout = true;
                            showItems(true);
                        } else {
                            //there are no existing plans, disable plan options
                            imeiScanLayout.setEnabled(false);
                            photoLayout.setEnabled(false);
                            showScanLayout = false;
                            showItems(false);
                        }
                    } else {
                        //call not success
                        Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("ServerError"), Toast.LENGTH_SHORT).show();
                        imeiScanLayout.setEnabled(false);
                        photoLayout.setEnabled(false);
                        showScanLayout = false;
                        showItems(false);
                    }
                    // Reset so the next request starts from empty strings.
                    serverResponseCOde = "";
                    serverResponse = "";
                }
            }.execute();
        }
    }

    /**
     * First step of the save chain: posts all photos, then hands the returned FileGroupCode to
     * uploadIMEI; with no photos it goes straight to uploadIMEI.
     */
    private void uploadImagesTaken() {
        if (hud1 != null && !hud1.isShowing()) {
            hud1.show();
        }
        // Offline, no request is made and the chain stops before uploadIMEI, leaving both lists
        // intact.
        if (!cd.isConnectingToInternet()) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            new AsyncTask<Integer, Void, Void>() {
                @Override
                protected Void doInBackground(Integer... integers) {
                    // No photos means no request; the code is set to 100 so onPostExecute still
                    // moves on to the identifier upload.
                    if (photoModalList.size() > 0) {
                        OkHttpClient client = new OkHttpClient();

                        String[] countryChannelSplit = preferences.getCountry().split("`");

                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM);
                        // Parts are numbered from 1: three photos are sent as photo1, photo2 and
                        // photo3, each with its file name and image/jpeg type.
                        for (int i = 0; i < photoModalList.size(); i++) {
                            builder.addFormDataPart("photo" + (i + 1), photoModalList.get(i).getFileName(), RequestBody.create(MediaType.parse("image/jpeg"), photoModalList.get(i).getFile()));
                        }
                        // Account fields follow the photo parts in the same form.
                        builder.addFormDataPart("country", preferences.getCountry())
                                .addFormDataPart("userid", preferences.getUserId())
                                .addFormDataPart("Token", preferences.getToken());

                        RequestBody requestBody = builder.build();

                        Request request = new Request.Builder()
                                .url("https://backend.example/MSPSPLUSWS//Inventory.asmx/UploadImage")
                                .post(requestBody)
                                .build();
                        try {
                            Response response = client.newCall(request).execute();
                            final JSONObject finalResponse = new JSONObject(response.body().string());
                            Log.d("image_response_jdoe", finalResponse.toString());
                            serverResponseCOde = finalResponse.getString("Code");
                            // The group code links these photos to the identifier upload that
                            // follows.
                            FileGroupCode = finalResponse.getString("FileGroupCode");
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (hud1 != null && hud1.isShowing()) {
                                hud1.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (hud1 != null && hud1.isShowing()) {
                                hud1.dismiss();
                            }
                        }
                    } else {
                        // 100 is set here, not by a server reply, to mark that there were no
                        // photos.
                        serverResponseCOde = "100";
                        FileGroupCode = "";
                    }
                    return null;
                }

                protected void onPostExecute(Void v) {
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }
                    // On 200 the photo list is cleared before the identifier upload starts, so
                    // photos are not sent again if that second request fails.
                    if (serverResponseCOde.equalsIgnoreCase("200")) {
                        //image upload successful
                        Toast.makeText(InventoryPriceProtection.this, "Photo uploaded successfully", Toast.LENGTH_SHORT).show();
                        Log.d("upload_jdoe","price protection photo data uploaded");
                        photoModalList.clear();
                        adapter_photoList.updateData(photoModalList);
                        uploadIMEI(FileGroupCode);
                    } else if (serverResponseCOde.equalsIgnoreCase("100")) {
                        //not attempted any kind of upload
                        photoModalList.clear();
                        adapter_photoList.updateData(photoModalList);
                        // With no photos the identifier upload still runs, with the empty
                        // FileGroupCode set in doInBackground.
                        uploadIMEI(FileGroupCode);
                    } else {
                        //error in uploading
                        Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("ServerError"), Toast.LENGTH_SHORT).show();
                    }
                    // Only the code is reset here; FileGroupCode has already been passed on.
                    serverResponseCOde = "";
                }


            }.execute();
        }
    }

    /**
     * Second step of the save chain: sends the identifier list with account data, coordinates and
     * the photo group code, and clears the list on a 200 reply.
     */
    private void uploadIMEI(String FileGroupCode) {

        String imeiList = "";

        // Joins with commas and no trailing comma; values A, B and C give "A,B,C", and an empty
        // list gives an empty string.
        for (int i = 0; i < scannedBarCodesList.size(); i++) {
            if (i != scannedBarCodesList.size() - 1) {
                imeiList = imeiList + scannedBarCodesList.get(i).getIMSIstring() + ",";
            } else {
                imeiList = imeiList + scannedBarCodesList.get(i).getIMSIstring();
            }
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", preferences.getUserId());
        jsonObject.addProperty("language", preferences.getLanguage());
        jsonObject.addProperty("country", preferences.getCountry());
        jsonObject.addProperty("token", preferences.getToken());
        jsonObject.addProperty("IMEIList", imeiList);
        jsonObject.addProperty("FileGroupCode", FileGroupCode);
        // Coordinates are read from preferences at send time.
        jsonObject.addProperty("lattitude", preferences.getLatitude());
        jsonObject.addProperty("longitude",preferences.getLongitude());
        jsonObject.addProperty("channelCD", preferences.getChannelCode());
        jsonObject.addProperty("planId",getSelectedPlanId());
        if (hud1 != null && !hud1.isShowing()) {
            hud1.show();
        }
        // Offline, the spinner is dismissed and no request is made; the identifier list is kept.
        if (!cd.isConnectingToInternet()) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }
        } else {
            // Ion sends jsonObject as the request body; the timeout is in milliseconds, so 150000
            // is 150 seconds.
            Ion.with(InventoryPriceProtection.this)
                    .load("https://backend.example/MSPSPLUSWS//Inventory.asmx/UploadIMEI")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject)
                    .asJsonObject()
                    .setCallback((e, result) -> {
                        if (hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }
                        // A null result means the request or its JSON parsing failed; the list is
                        // kept so the user can save again.
                        if (result == null) {
                            Toast.makeText(InventoryPriceProtection.this, getErrorLanguageTranslations("ServerError"), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                JSONObject jsonObject1 = new JSONObject(result.toString());
                                serverResponse = jsonObject1.toString();
                                serverResponseCOde = jsonObject1.getString("Code");
                                // On success the count is shown in the dialog, and only then is
                                // the list cleared.
                                if (serverResponseCOde.trim().equalsIgnoreCase("200")) {
                                    //success
                                    Utils.showAlertDialog(this, System, getSystemDialogsTranslations("SuccessIMEIUpload")+" ("+scannedBarCodesList.size()+"/"+scannedBarCodesList.size()+")", null, getTranslationsFromMainArray("Ok"), null);
                                    scannedBarCodesList.clear();
                                    adapter_imeiList.updateData(scannedBarCodesList);
                                } else {
                                    Toast.makeText(this, getErrorLanguageTranslations("IMEIUploadError"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException jsonException) {
                                // A reply without a Code field ends here with no message, and the
                                // list is kept.
                                jsonException.printStackTrace();
                            }
                        }
                        // Reset on every path, success or not.
                        serverResponse = "";
                        serverResponseCOde = "";
                    });
        }
    }

    /**
     * Supplies the planId field of the identifier upload; in this class it is an empty string.
     */
    public String getSelectedPlanId(){
        return "";
    }

    /**
     * Looks up keyname under the ErrorMessage section of the language JSON.
     */
    private String getErrorLanguageTranslations(String keyname) {
        JSONObject JOB = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
        return JSONHandler.getStringFromJSONObject(JOB, keyname);
    }

    /**
     * Looks up keyname under the SystemDialogs section of the language JSON.
     */
    private String getSystemDialogsTranslations(String keyname) {
        JSONObject JOB = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
        return JSONHandler.getStringFromJSONObject(JOB, keyname);
    }

    /**
     * Looks up keyname under the Labels section of the language JSON.
     */
    private String getLabelsTranslations(String keyname) {
        JSONObject JOB = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "Labels");
        return JSONHandler.getStringFromJSONObject(JOB, keyname);
    }

    /**
     * Looks up keyValue at the top level of the language JSON, outside the named sections.
     */
    private String getTranslationsFromMainArray(String keyValue) {
        return JSONHandler.getStringFromJSONObject(LaguageMessages, keyValue);
    }

    /**
     * Wires the drawer list, the arrow icon that follows the drawer's slide, and the slideshow
     * timer.
     */
    private void initSideMenu() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.list_labels);
        ImageView drawerIndicator = (ImageView) findViewById(R.id.drawer_indicator);
        final Resources res = getResources();
        list.setOnItemClickListener(this);
        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(res.getColor(R.color.gray_light));
        drawerIndicator.setImageDrawable(drawerArrowDrawable);

        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Copied into the arrow's progress on every slide event so the icon morphs with
                // the drawer.
                offset = slideOffset;
                // Sometimes slideOffset ends up so close to but not quite 1 or 0.
                if (slideOffset >= .995) {
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(true);
                } else if (slideOffset <= 0.005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(false);
                }
                drawerArrowDrawable.setProgress(offset);
            }
        });
        // Toggles the drawer on the start edge from the indicator icon.
        drawerIndicator.setOnClickListener(view -> {
            if (drawer.isDrawerVisible(Gravity.START)) drawer.closeDrawer(Gravity.START);
            else drawer.openDrawer(Gravity.START);
        });

        // slider images
        imgLoader = new ImageLoader(InventoryPriceProtection.this);
        slidingimage = (ImageView) findViewById(R.id.sliderImage);
        // Created on the main thread during onCreate, so anything posted to it runs there.
        final Handler mHandler = new Handler();

        // Create runnable for posting
        final Runnable mUpdateResults = this::AnimateandSlideShow;

        timer = new Timer();
        // TimerTask runs on the Timer's own thread, so it only posts the slide step to the
        // main-thread Handler, which may touch views.
        TimerTask timertask = new TimerTask() {

            @Override
            public void run() {
                mHandler.post(mUpdateResults);

            }
        };

        // First slide after 1000 ms, then one every 5000 ms until onDestroy cancels the timer.
        timer.scheduleAtFixedRate(timertask, 1000, 5000);

    }

    /**
     * Builds the slider URL array and the drawer adapter from the stored usermenu login response.
     */
    public void loadMenu() {

        String menujsonString = dbadapter.fetchLoginResponse("usermenu");

        if (menujsonString != null) {

            JSONObject jsonObjectMenu = JSONHandler.convertStringToJSON(menujsonString);
            JSONArray jArrmenu = JSONHandler.getJSONArrayFromJSONObject(jsonObjectMenu, "Data");
            JSONArray jArrsliderimage = JSONHandler.getJSONArrayFromJSONObject(jsonObjectMenu, "SliderImage");
            // The array is sized to the SliderImage entries, so an empty array leaves the
            // slideshow idle.
            IMAGE_URLS = new String[jArrsliderimage.length()];

            for (int i = 0; i < jArrsliderimage.length(); i++) {

                JSONObject jObjsliderimage = JSONHandler.getJSONObjectFromJSONArray(jArrsliderimage, i);
                IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(jObjsliderimage, "URL");
            }

            // Keys and titles are collected before the adapter is built from the same Data array.
            constructMenuListItems(jArrmenu);
            adapter = new NavigatioonMenuAdapter(getApplicationContext(),
                    R.layout.navigationmenuadapter, jArrmenu);
            list.setAdapter(adapter);
        } else {
            // Without a stored menu the drawer stays empty and IMAGE_URLS keeps its empty start
            // value.
            Toast.makeText(InventoryPriceProtection.this, getSystemDialogsTranslations("ReloadWithInternet"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refills the static menuKeys list in array order and the Key to Title map, then sets the
     * screen title from activeMenuKey.
     */
    public void constructMenuListItems(JSONArray jArray) {
        com.selrovik.helper.Utils.menuKeys = new ArrayList<>();
        for (int i = 0; i < jArray.length(); i++) {
            JSONObject jObj = JSONHandler.getJSONObjectFromJSONArray(jArray, i);
            String key = JSONHandler.getStringFromJSONObject(jObj, "Key");
            String Title = JSONHandler.getStringFromJSONObject(jObj, "Title");
            com.selrovik.helper.Utils.menuKeys.add(key);
            MenuListItems.put(key, Title);
        }

        // If activeMenuKey is not one of the keys, the title falls back to the Dashboard
        // translation.
        this.menuTitle = MenuListItems.get(activeMenuKey);
        if (this.menuTitle == null) {
            this.menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        }
        this.setTitle(menuTitle);
    }

    // Shows the next slider image with a slide-in animation
    private void AnimateandSlideShow() {

        // Wraps with modulo: with three URLs, index 4 shows the URL at position 1; nothing happens
        // while there are no URLs.
        if (IMAGE_URLS.length > 0) {
            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
            currentimageindex++;
            Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(rotateimage);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // Each drawer row carries its JSON entry as a tag; rows without one are ignored.
        JSONObject data = (JSONObject) v.getTag(R.id.view_data);
        if (data != null) {
            String Key = com.selrovik.helper.JSONHandler.getStringFromJSONObject(data, "Key");

            // logout asks for confirmation; every other key goes to selectItem with its Title.
            if (Key.equalsIgnoreCase("logout")) {
                com.selrovik.helper.Utils utils = new com.selrovik.helper.Utils(InventoryPriceProtection.this);
                String string_puan = InventoryPriceProtection.this.getResources().getString(R.string.samsungstar);
                // The dialog title uses the same puan choice as init.
                String samsung = preferences.getSystem().equalsIgnoreCase("puan") ? getResources().getString(R.string.samsungpuan) : string_puan;
                try {
                    // If SystemDialogs has no Logout entry, getString throws, the catch below logs
                    // it and no dialog appears.
                    utils.showAlert(samsung, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent loginIntent = new Intent(InventoryPriceProtection.this, getLoginActivityClass());
                            // NEW_TASK with CLEAR_TASK empties the back stack, so back from the
                            // login screen cannot return here.
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);
                            finish();
                        }

                        @Override
                        public void errorCallback() {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                menuTitle = JSONHandler.getStringFromJSONObject(data, "Title");
                selectItem(position, JSONHandler.getStringFromJSONObject(data, "Key"), JSONHandler.getStringFromJSONObject(data, "Title"));
            }

        }
    }

    public Class<?> getLoginActivityClass() {
        return LoginActivity.class;
    }


    /**
     * The PriceProtection key is this screen, so selecting it only closes the drawer; other keys
     * go to SideMenuClickAssist along with the drawer.
     */
    private void selectItem(int position, String selecteditemkey, String pagetitle) {
        if (selecteditemkey.trim().equalsIgnoreCase("PriceProtection")) {
            drawer.closeDrawers();
        } else {
            sideMenuClickAssist.sideMenuItemClicked(position, selecteditemkey, pagetitle, drawer);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomFont.activityResumed();
        // Registered here and unregistered in onPause, so location broadcasts are only received
        // while the screen is in front; the two calls must stay paired.
        registerReceiver(broadcastReceiver, new IntentFilter(GoogleService.str_receiver));
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        // Stops the slideshow thread before the activity goes away.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Both extras must be present numeric strings, since Double.parseDouble is applied to them
     * directly.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            latitude = Double.parseDouble(intent.getStringExtra("latutide"));
            longitude = Double.parseDouble(intent.getStringExtra("longitude"));
        }
    };

    /**
     * Shown when leaving with unsent data: cancel leaves without uploading, ok starts the photo
     * and identifier upload chain.
     */
    private void ShowBackConfirmationDIalog(Context context) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflator = ((AppCompatActivity) context).getLayoutInflater();

        View layout = inflator.inflate(getExiteDialogLayout(), null);
        alertDialog.setView(layout);
        TextView okButton = (TextView) layout.findViewById(R.id.okButton);
        TextView cancelButton = (TextView) layout.findViewById(R.id.cancelButton);
        final AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.setCancelable(true);
        alertDialog1.show();

        cancelButton.setOnClickListener(view -> {
            // Calls super directly so the pending-data check in onBackPressed is not repeated, and
            // the collected lists are dropped with the screen.
            InventoryPriceProtection.super.onBackPressed();
        });

        okButton.setOnClickListener(view -> {
            alertDialog1.dismiss();
            // Starts uploadImagesTaken directly, which then leads on to uploadIMEI.
            uploadImagesTaken();

        });

    }


    @Override
    public void onBackPressed() {
        // Leaves at once only when both lists are empty; any pending identifier or photo brings up
        // the confirmation dialog.
        if (scannedBarCodesList.size() == 0 && photoModalList.size() == 0) {
            super.onBackPressed();
        } else {
            ShowBackConfirmationDIalog(InventoryPriceProtection.this);
        }
    }

    public int getExiteDialogLayout() {
        return R.layout.back_confirmation_dialog;
    }

    /**
     * Receives true when plans exist and false otherwise; the body is empty in this class.
     */
    public void showItems(boolean b) {

    }
}
