/*
 * Shows a user's stock VOC requests in pending and closed tabs, lets the user file a new request
 * through a dialog, and lets them close pending ones. Each request goes through a
 * StockRequestVocRepository built with this activity, and every result arrives in
 * stockRequestDataListener tagged with its URL. onCreate builds the screen and fetches the request
 * list. The floating button fetches master data once and caches distributors and models, the model
 * spinner fetches colour specs per model, and save posts an insert. The three static SELECTED_
 * fields carry the dialog's picks between the spinner listeners and the upload, while a side
 * drawer, menu and five-second image slideshow run alongside.
 */
package com.selderio.vinuactivities.stockRequestVoc;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.adapter.NavigatioonMenuAdapter;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.imageutils.ImageLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.stockRequestAdapters.Adapter_closedStockVocList;
import com.ralronor.adapters.stockRequestAdapters.Adapter_pendingStockVocList;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocList.StockRequestResponseModel;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData.Disty;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData.DistyDatum;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData.Model;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData.ModelDatum;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData.ProductGroup;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData.SpecsDatum;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData.StockRequestVocMasterDataResponse;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocUploadData.StockRequest;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocUploadData.StockRequestVocUploadRequest;
import com.ralronor.utils.SideMenuClickAssist;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockRequestVOC extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener, StockRequestVocListener, VocCloseButtonListener {


    /**
     * Localized strings parsed once from the stored conversation JSON in onCreate; later code
     * looks up the menu title, the online/offline label and the logout prompt here by key.
     */
    private JSONObject LaguageMessages = null;
    private SamsungIncentivePreferences preferences;
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();
    private static String TAG = "StockRequestVOC";
    private String System;
    private String systemPuan = null;
    private ImageLoader imgLoader;
    NavigatioonMenuAdapter adapter;
    String activeMenuKey;
    KProgressHUD hud1;
    private String menuTitle;
    /**
     * Slideshow image URLs, filled by loadMenu from the SliderImage array. The array stays empty
     * when no menu is stored, and AnimateandSlideShow then does nothing.
     */
    private String[] IMAGE_URLS = {};
    /**
     * Slideshow counter that only grows; AnimateandSlideShow takes it modulo the URL count, so the
     * index always stays inside the array.
     */
    public int currentimageindex = 0;
    ImageView slidingimage;


    TextView txt_menutitle;
    ImageView img_system;
    TextView systemMode;
    DatabaseAdapter dbadapter;
    DrawerLayout drawer;
    SideMenuClickAssist sideMenuClickAssist;
    ListView list;
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Last drawer slide offset, copied into the arrow drawable's progress on every slide event.
     */
    private float offset;
    /**
     * Becomes true once the drawer is fully open and false once it is fully closed; it decides
     * whether the arrow drawable spins.
     */
    private boolean flipped;
    String title;
    private ConnectionDetector cd;
    FloatingActionButton fabStockVocRequest;
    TextView listTitle;
    TextView pendingValue, closedValue;
    Adapter_closedStockVocList adapter_closedStockVocList;
    Adapter_pendingStockVocList adapter_pendingStockVocList;
    RecyclerView vocListRecyclerView;
    TextView linePending, lineClosed;
    RelativeLayout pendingLayout, closedLayout;
    TinyDB tinyDB;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Distributors of the MOBILE product group from the last master data response. The list is
     * empty until that response arrives, and the floating button refetches master data while this
     * list or the model list is empty.
     */
    ArrayList<Disty> masterDistributorArrayList = new ArrayList<>();

    /**
     * Models of the MOBILE product group, flattened from master data. Spinner position p maps to
     * index p - 1 because position 0 holds the placeholder.
     */
    ArrayList<Model> masterModelArrayList = new ArrayList<>();

    /**
     * Colour specs for the model picked in the dialog. The list is cleared whenever the model
     * changes and is replaced by each StockRequestGetSpecsByModel response.
     */
    ArrayList<SpecsDatum> masterSpecArrayList = new ArrayList<>();

    /**
     * These are static, so the picks outlive a dialog and are shared by every instance of this
     * activity. An empty string means nothing is picked, and uploadStockVocRequest sends nothing
     * while any of the three is empty.
     */
    static String SELECTED_MODEL = "";
    static String SELECTED_DISTY = "";
    static String SELECTED_SPEC = "";
    /**
     * Spinner and row of the open request dialog, kept as fields so the spec response handler can
     * fill them. Both stay null until the first dialog is shown, and the handler skips its work
     * while they are null.
     */
    private Spinner specSpinner = null;
    private RelativeLayout specLayout = null;
    /**
     * Slideshow timer, cancelled in onDestroy so it stops posting slide changes once the activity
     * is gone.
     */
    private Timer timer;

    /**
     * Order matters here. init assigns the tab layouts and the floating button, so their click
     * listeners can only be attached after it runs. The list request is sent last, so its response
     * finds both adapters already created. hud1 is built before init and handed to most
     * repositories; the list reloads after an insert or close pass null instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_request_voc);

        tinyDB = new TinyDB(this);
        dbadapter = new DatabaseAdapter(getApplicationContext());

        preferences = new SamsungIncentivePreferences(getApplicationContext());

        // Parsed once; every localized label later reads from this object.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());

        // Read now so that init can compare it with "puan" to pick the system title string and
        // icon.
        systemPuan = preferences.getSystem();
        cd = new ConnectionDetector(getApplicationContext());
        sideMenuClickAssist = new SideMenuClickAssist(StockRequestVOC.this);

        hud1 = KProgressHUD.create(StockRequestVOC.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.loading))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        init();

        pendingLayout.setOnClickListener(this);
        closedLayout.setOnClickListener(this);
        fabStockVocRequest.setOnClickListener(this);

        // First load of the pending and closed lists. Its response fills both adapters and both
        // counters, and replaces the page title.
        StockRequestVocRepository stockRequestVocRepository = new StockRequestVocRepository("https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestGetByUserID", cd, preferences, hud1, StockRequestVOC.this, "");
        stockRequestVocRepository.execute();
    }

    @Override
    protected void onDestroy() {
        // Stops the TimerTask; without this the timer thread would keep posting slide changes for
        // a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Looks up the views, sets the title, builds the side menu and slideshow, and loads the menu
     * JSON. It then installs the pending adapter as the starting list with the pending tab
     * selected. The closed adapter is created here too but is attached only when the closed tab is
     * chosen.
     */
    private void init() {

        // Resets the shared menu key list before constructMenuListItems refills it.
        Utils.menuKeys = new ArrayList<String>();

        list = (ListView) findViewById(R.id.list_labels);

        img_system = (ImageView) findViewById(R.id.system_icon);

        txt_menutitle = (TextView) findViewById(R.id.title_text);

        systemMode = (TextView) findViewById(R.id.network_mode_icon);

        // Falls back to "Stock VOC" when title is null or blank; the list response later replaces
        // the text with the server's page title.
        if (this.title != null) {
            if (!this.title.trim().equalsIgnoreCase("")) {
                txt_menutitle.setText(this.title);
            } else {
                txt_menutitle.setText("Stock VOC");

            }
        } else {
            txt_menutitle.setText("Stock VOC");
        }
        // Both start as the localized Dashboard string, and constructMenuListItems looks menuTitle
        // up again by activeMenuKey.
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");


        initSideMenu();


        // Follows the stored network mode flag: false shows the localized Offline text and true
        // shows Online.
        if (!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        } else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));

        }

        // Any system value other than "puan", compared ignoring case, gets the other title string
        // and icon.
        if (systemPuan.equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        } else {
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }


        loadMenu();

        // These tab and list views must be assigned before changeSelectedState paints them just
        // below.
        pendingLayout = findViewById(R.id.pendingLayout);
        closedLayout = findViewById(R.id.closedLayout);

        lineClosed = findViewById(R.id.lineClosed);
        linePending = findViewById(R.id.linePending);

        fabStockVocRequest = findViewById(R.id.fabStockVocRequest);

        vocListRecyclerView = findViewById(R.id.vocListRecyclerView);
        listTitle = findViewById(R.id.listTitle);
        pendingValue = findViewById(R.id.pendingValue);
        closedValue = findViewById(R.id.closedValue);

        // Paints the pending tab as selected before the adapters exist. The recycler view gets its
        // real adapter right after the pending adapter is built.
        changeSelectedState(true, false);
        // This activity, which implements VocCloseButtonListener, is passed to the pending adapter
        // so the adapter can route a row's close tap to onCloseButtonClick.
        adapter_pendingStockVocList = new Adapter_pendingStockVocList(new ArrayList<>(0), StockRequestVOC.this, preferences, this);
        vocListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        vocListRecyclerView.setAdapter(adapter_pendingStockVocList);


        // The closed list takes no close listener. Both adapters start empty and are filled
        // through updateData when the list response arrives.
        adapter_closedStockVocList = new Adapter_closedStockVocList(new ArrayList<>(0), StockRequestVOC.this, preferences);

    }

    /**
     * Handles taps on the two tab headers and the floating button by comparing view ids. The
     * button opens the request dialog straight from cached master data when both the distributor
     * and model lists are filled. Otherwise it fetches master data, and the response handler opens
     * the dialog instead. Example: on the first tap both lists are empty, so a
     * StockRequestMasterData request is sent; after a successful response a second tap skips the
     * network.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == pendingLayout.getId()) {
            changeSelectedState(true, false);
        } else if (view.getId() == closedLayout.getId()) {
            changeSelectedState(false, true);
        } else if (view.getId() == fabStockVocRequest.getId()) {
            if (masterModelArrayList.size() != 0 && masterDistributorArrayList.size() != 0) {

                // Index 0 holds a placeholder, so spinner position p corresponds to list element p
                // - 1. Example: three distributors give four entries, and position 2 means the
                // second distributor.
                ArrayList<String> distyStringArray = new ArrayList<>();
                distyStringArray.add("--Please Select a Distributor--");

                for (int i = 0; i < masterDistributorArrayList.size(); i++) {
                    distyStringArray.add(masterDistributorArrayList.get(i).getDistyName());
                }

                ArrayList<String> modelStringArray = new ArrayList<>();
                modelStringArray.add("--Please Select a Model--");

                for (int i = 0; i < masterModelArrayList.size(); i++) {
                    modelStringArray.add(masterModelArrayList.get(i).getModelName());
                }

                showStockRequestDialog(StockRequestVOC.this, distyStringArray, modelStringArray);

            } else {

                String url = "https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestMasterData";

                StockRequestVocRepository stockRequestVocRepository = new StockRequestVocRepository(url, cd, preferences, hud1, StockRequestVOC.this, "");
                stockRequestVocRepository.execute();
            }
        }
    }

    /**
     * Exactly one flag must be true; if both are true or both false, nothing changes. The selected
     * tab gets the selected background and a black underline, and the other tab gets the plain
     * background and the non-selected colour. The recycler view then swaps to the selected tab's
     * adapter, so each tab keeps its own data.
     */
    private void changeSelectedState(boolean isPendingSelected, boolean isClosedSelected) {
        if (isPendingSelected && !isClosedSelected) {
            pendingLayout.setBackground(
                    ContextCompat.getDrawable(StockRequestVOC.this, R.drawable.grey_box_top_left_curved_selected));

            closedLayout.setBackground(
                    ContextCompat.getDrawable(StockRequestVOC.this, R.drawable.grey_box_top_right_curved));

            linePending.setBackgroundColor(
                    ContextCompat.getColor(StockRequestVOC.this, R.color.black));
            lineClosed.setBackgroundColor(
                    ContextCompat.getColor(StockRequestVOC.this, R.color.stock_voc_non_selected));

            listTitle.setText("Pending VOC'S");

            vocListRecyclerView.setAdapter(adapter_pendingStockVocList);
        } else if (!isPendingSelected && isClosedSelected) {
            pendingLayout.setBackground(
                    ContextCompat.getDrawable(StockRequestVOC.this, R.drawable.grey_box_top_left_curved));

            closedLayout.setBackground(
                    ContextCompat.getDrawable(StockRequestVOC.this, R.drawable.grey_box_top_right_curved_selected));

            linePending.setBackgroundColor(
                    ContextCompat.getColor(StockRequestVOC.this, R.color.stock_voc_non_selected));
            lineClosed.setBackgroundColor(
                    ContextCompat.getColor(StockRequestVOC.this, R.color.black));

            listTitle.setText("Closed VOC'S");

            vocListRecyclerView.setAdapter(adapter_closedStockVocList);
        }
    }

    /**
     * Builds the new-request dialog with distributor and model spinners fed by the given label
     * lists, whose first entries are placeholders. These lists must stay index-aligned, shifted by
     * one, with masterDistributorArrayList and masterModelArrayList. Picking a model triggers a
     * spec fetch, and its response shows and fills the colour spinner. Save checks the quantity,
     * calls uploadStockVocRequest, and closes the dialog only when all three picks are set.
     */
    private void showStockRequestDialog(final Context context, final ArrayList<String> masterDistributorStringArrayList, final ArrayList<String> masterModelStringArrayList) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.add_stock_voc_dialog, null);

        builder.setView(dialogView);

        Spinner distySpinner = dialogView.findViewById(R.id.distySpinner);
        Spinner modelSpinner = dialogView.findViewById(R.id.modelSpinner);
        // Stored in a field rather than a local because the spec response arrives later in
        // stockRequestDataListener, which fills this spinner.
        specSpinner = dialogView.findViewById(R.id.specSpinner);
        EditText remarksEt = dialogView.findViewById(R.id.remarksEt);
        TextView saveButton = dialogView.findViewById(R.id.saveBtn);
        EditText quantityEt = dialogView.findViewById(R.id.quantityEt);

        specLayout = dialogView.findViewById(R.id.specLayout);

        // The colour row stays hidden until a spec response for the chosen model arrives.
        specLayout.setVisibility(View.GONE);



        ArrayAdapter arrayAdapter = new ArrayAdapter(StockRequestVOC.this, R.layout.spinner_item_vinu, masterDistributorStringArrayList);
        distySpinner.setAdapter(arrayAdapter);
        distySpinner.setSelection(0);

        distySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and clears the pick; position i stores the code of
                // distributor i - 1. Example: position 1 stores the first distributor's code.
                if (i - 1 >= 0) {
                    SELECTED_DISTY = masterDistributorArrayList.get(i - 1).getDistyCode();
                    Log.d(TAG, "Selected: " + SELECTED_DISTY);
                }
                else {
                    SELECTED_DISTY = "";
                    Log.d(TAG, "Selected: " + SELECTED_DISTY);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter arrayAdapterModel = new ArrayAdapter(StockRequestVOC.this, R.layout.spinner_item_vinu, masterModelStringArrayList);
        modelSpinner.setAdapter(arrayAdapterModel);
        modelSpinner.setSelection(0);

        modelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A real model was chosen. Work is done only when its code differs from
                // SELECTED_MODEL, so reselecting the same model neither refetches specs nor drops
                // the chosen colour.
                if (i - 1 >= 0) {
                    if(SELECTED_MODEL != null && !SELECTED_MODEL.trim().equalsIgnoreCase(masterModelArrayList.get(i - 1).getModelCode())) {
                        // A new model invalidates the colour, so the spec pick and list are
                        // cleared and the row is hidden before the new model's specs are
                        // requested. This keeps a colour from one model from being sent with
                        // another.
                        SELECTED_SPEC = "";
                        masterSpecArrayList.clear();
                        specLayout.setVisibility(View.GONE);
                        SELECTED_MODEL = masterModelArrayList.get(i - 1).getModelCode();
                        Log.d(TAG, "Selected: " + SELECTED_MODEL);
                        String url = "https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestGetSpecsByModel";

                        // This constructor overload carries the model code; the result comes back
                        // under the StockRequestGetSpecsByModel URL.
                        StockRequestVocRepository stockRequestVocRepository = new StockRequestVocRepository(url, cd, preferences, hud1, StockRequestVOC.this, "", SELECTED_MODEL);
                        stockRequestVocRepository.execute();
                    }


                }
                else {
                    // Placeholder chosen: clears the model and colour together and hides the
                    // colour row.
                    SELECTED_MODEL = "";
                    SELECTED_SPEC = "";
                    masterSpecArrayList.clear();
                    specLayout.setVisibility(View.GONE);
                    Log.d(TAG, "Selected: " + SELECTED_MODEL);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        dialog.setCancelable(true);

        dialog.show();

        dialog.setCancelable(true);

        // The quantity check compares the trimmed text only with "" and "0".
        saveButton.setOnClickListener(view -> {

            // Example: a blank or "0" quantity shows a toast and sends nothing, while "5" goes on
            // to uploadStockVocRequest, which makes its own selection checks.
            if(quantityEt.getText().toString().trim().equalsIgnoreCase("") || quantityEt.getText().toString().trim().equalsIgnoreCase("0")) {
                Toast.makeText(context, "Quantity cannot be 0", Toast.LENGTH_SHORT).show();
            } else {
                uploadStockVocRequest(quantityEt.getText().toString(), remarksEt.getText().toString());
                // Uses the same three checks that decide whether the upload is sent. The dialog
                // closes only when a request went out, and otherwise stays open with the user's
                // input intact.
                if(!SELECTED_DISTY.trim().equalsIgnoreCase("") && !SELECTED_MODEL.trim().equalsIgnoreCase("") && !SELECTED_SPEC.trim().equalsIgnoreCase("")) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Non-cancellable message dialog shown when the list request fails. Its only button dismisses
     * it and finishes the activity, so the user leaves the screen rather than seeing it without
     * data.
     */
    private void showNoNetworkDialog(final Context context, String noNetworkMessage) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.no_network_dialog_layout, null);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        alertDialog.setCancelable(false);
        alertDialog.show();

        Button retryBtn = dialogView.findViewById(R.id.okBtn);
        TextView messageTV = dialogView.findViewById(R.id.messageTV);

        messageTV.setText(noNetworkMessage);

        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });

    }

    /**
     * Single entry point for every request result, chosen by the exact URL string. responseData is
     * the body, response is the status text, and message is the server's text used in toasts. A
     * call counts as a success only when the trimmed status equals "200". Each case must match the
     * URL given to the repository character for character, or the result falls to the empty
     * default.
     */
    @Override
    public void stockRequestDataListener(String responseData, String response, String message, String url) {

        if (response.trim().equalsIgnoreCase("200")) {
            switch (url) {
                case "https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestGetByUserID":

                    // List response: replaces both adapters' data and both counts, and overwrites
                    // the title with the server's page title.
                    Gson gson = new Gson();

                    Type type = new TypeToken<StockRequestResponseModel>() {
                    }.getType();

                    StockRequestResponseModel stockRequestResponseModel = gson.fromJson(responseData, type);

                    txt_menutitle.setText(stockRequestResponseModel.getPageTitle());
                    adapter_closedStockVocList.updateData(stockRequestResponseModel.getClosedData());
                    adapter_pendingStockVocList.updateData(stockRequestResponseModel.getPendingData());

                    pendingValue.setText(stockRequestResponseModel.getPendingVoc());
                    closedValue.setText(stockRequestResponseModel.getClosedVoc());

                    break;
                case "https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestMasterData":

                    Gson gsonMasterData = new Gson();

                    Type typeMasterData = new TypeToken<StockRequestVocMasterDataResponse>() {
                    }.getType();

                    StockRequestVocMasterDataResponse stockRequestVocMasterDataResponse = gsonMasterData.fromJson(responseData, typeMasterData);

                    // Only the MOBILE product group is offered; the generate helpers compare it
                    // trimmed and ignoring case.
                    String productGroup = "MOBILE";

                    // The cached lists are replaced, not merged, so later floating button taps use
                    // exactly this response.
                    masterDistributorArrayList = generateDistributorArrayList(stockRequestVocMasterDataResponse, productGroup);
                    masterModelArrayList = generateModelArrayList(stockRequestVocMasterDataResponse, productGroup);

                    // Built the same way as in onClick, with a placeholder first so spinner
                    // positions stay shifted by one.
                    ArrayList<String> distyStringArray = new ArrayList<>();
                    distyStringArray.add("--Please Select Distributor--");

                    for (int i = 0; i < masterDistributorArrayList.size(); i++) {
                        distyStringArray.add(masterDistributorArrayList.get(i).getDistyName());
                    }

                    ArrayList<String> modelStringArray = new ArrayList<>();
                    modelStringArray.add("--Please Select Model--");

                    for (int i = 0; i < masterModelArrayList.size(); i++) {
                        modelStringArray.add(masterModelArrayList.get(i).getModelName());
                    }

                    showStockRequestDialog(StockRequestVOC.this, distyStringArray, modelStringArray);


                    break;
                case "https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestInsert":

                    // After a successful insert, the list is reloaded without a progress HUD so
                    // the tabs and counts reflect the server.
                    Toast.makeText(StockRequestVOC.this, message, Toast.LENGTH_SHORT).show();

                    StockRequestVocRepository stockRequestVocRepositoryUploadStockRequest = new StockRequestVocRepository("https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestGetByUserID", cd, preferences, null, StockRequestVOC.this, "");
                    stockRequestVocRepositoryUploadStockRequest.execute();
                    break;
                case "https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestCloseRequest":

                    // A successful close also reloads the list, so items move between tabs as the
                    // server reports them.
                    Toast.makeText(StockRequestVOC.this, message, Toast.LENGTH_SHORT).show();

                    StockRequestVocRepository stockRequestVocRepositoryUploadClosedRequest = new StockRequestVocRepository("https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestGetByUserID", cd, preferences, null, StockRequestVOC.this, "");
                    stockRequestVocRepositoryUploadClosedRequest.execute();
                    break;
                case "https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestGetSpecsByModel":

                    // Specs are shown only after a request dialog has set these fields; otherwise
                    // the response is dropped.
                    if (specSpinner != null && specLayout != null) {

                        specLayout.setVisibility(View.VISIBLE);

                        Gson gson1 = new Gson();

                        Type type1 = new TypeToken<ProductGroup>() {
                        }.getType();

                        ProductGroup productGroup1 = gson1.fromJson(responseData, type1);

                        // Replaces the list that the model listener cleared; spinner position i
                        // then maps to spec i - 1.
                        masterSpecArrayList = productGroup1.getSpecsData();

                        ArrayList<String> specStringArrayList = new ArrayList<>();
                        specStringArrayList.add("--Please Select a Colour--");

                        for (int i = 0; i < masterSpecArrayList.size(); i++) {
                            specStringArrayList.add(masterSpecArrayList.get(i).getSpecs());
                        }

                        ArrayAdapter arrayAdapter1 = new ArrayAdapter(StockRequestVOC.this, R.layout.spinner_item_vinu, specStringArrayList);
                        specSpinner.setAdapter(arrayAdapter1);
                        specSpinner.setSelection(0);

                        specSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Position 0 clears the colour; position i stores the id of spec i
                                // - 1. Example: position 2 stores the second spec's id.
                                if (i - 1 >= 0) {
                                    SELECTED_SPEC = masterSpecArrayList.get(i - 1).getSpecsId();
                                    Log.d(TAG, "Selected: " + SELECTED_SPEC);
                                }
                                else {
                                    SELECTED_SPEC = "";
                                    Log.d(TAG, "Selected: " + SELECTED_SPEC);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }

                    break;
                default:


                    break;
            }
        } else {
            // A failed list load blocks the screen with the exit dialog. Any other failed call
            // only shows the message and leaves the screen usable.
            if(url.trim().equalsIgnoreCase("https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestGetByUserID")) {
                showNoNetworkDialog(StockRequestVOC.this, message);
            } else {
                Toast.makeText(StockRequestVOC.this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Entry point for a close tap on a pending item; it asks for confirmation before anything is
     * sent.
     */
    @Override
    public void onCloseButtonClick(String voucherRefNo) {
        showCloseVocConfirmationDialog(StockRequestVOC.this, voucherRefNo);
    }

    /**
     * Non-cancellable dialog with optional remarks. OK sends a StockRequestCloseRequest with the
     * reference and trimmed remarks, then dismisses at once; the outcome arrives later in
     * stockRequestDataListener. Cancel only dismisses and sends nothing.
     */
    private void showCloseVocConfirmationDialog(final Context context, final String voucherRefNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.voc_close_dialog, null);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        alertDialog.setCancelable(false);
        alertDialog.show();

        Button okBtn = dialogView.findViewById(R.id.okBtn);
        EditText remarksEt = dialogView.findViewById(R.id.remarksEt);
        Button cancelBtn = dialogView.findViewById(R.id.cancelBtn);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = "https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestCloseRequest";
                StockRequestVocRepository stockRequestVocRepository = new StockRequestVocRepository(url, cd, preferences, hud1, StockRequestVOC.this, "", voucherRefNo, remarksEt.getText().toString().trim());
                stockRequestVocRepository.execute();

                alertDialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Flattens models in two passes. The first pass collects the ModelData entries of every
     * product group whose trimmed name equals productGroup ignoring case. The second appends each
     * entry's models in order, keeping duplicates. Example: a group " mobile" holding entries of 3
     * and 2 models, plus a group "TV" with 4, gives a five-model list. A null response yields an
     * empty list, which keeps the floating button refetching master data.
     */
    private ArrayList<Model> generateModelArrayList(StockRequestVocMasterDataResponse stockRequestVocMasterDataResponse, String productGroup) {
        ArrayList<Model> modelArrayList = new ArrayList<>();
        if(stockRequestVocMasterDataResponse != null) {
            ArrayList<ModelDatum> modelDatumArrayList = new ArrayList<>();

            for(int i = 0;i < stockRequestVocMasterDataResponse.getStockRequestMaster().getProductGroups().size();i++) {
                if(stockRequestVocMasterDataResponse.getStockRequestMaster().getProductGroups().get(i).getProductGroup().trim().equalsIgnoreCase(productGroup)) {
                    modelDatumArrayList.addAll(stockRequestVocMasterDataResponse.getStockRequestMaster().getProductGroups().get(i).getModelData());
                }
            }

            for(int i = 0;i < modelDatumArrayList.size();i++) {
                modelArrayList.addAll(modelDatumArrayList.get(i).getModels());
            }
        }

        return modelArrayList;
    }

    /**
     * Same two-pass flattening as generateModelArrayList, over DistyData entries and their
     * distributors; a null response gives an empty list.
     */
    private ArrayList<Disty> generateDistributorArrayList(StockRequestVocMasterDataResponse stockRequestVocMasterDataResponse, String productGroup) {
        ArrayList<Disty> distyArrayList = new ArrayList<>();
        if(stockRequestVocMasterDataResponse != null) {
            ArrayList<DistyDatum> distyDatumArrayList = new ArrayList<>();

            for(int i = 0;i < stockRequestVocMasterDataResponse.getStockRequestMaster().getProductGroups().size();i++) {
                if(stockRequestVocMasterDataResponse.getStockRequestMaster().getProductGroups().get(i).getProductGroup().trim().equalsIgnoreCase(productGroup)) {
                    distyDatumArrayList.addAll(stockRequestVocMasterDataResponse.getStockRequestMaster().getProductGroups().get(i).getDistyData());
                }
            }

            for(int i = 0;i < distyDatumArrayList.size();i++) {
                distyArrayList.addAll(distyDatumArrayList.get(i).getDisty());
            }
        }

        return distyArrayList;
    }

    /**
     * Collects the SpecsData of matching groups in one pass, skipping any group whose spec list is
     * null; a null response gives an empty list.
     */
    private ArrayList<SpecsDatum> generateSpecArrayList(StockRequestVocMasterDataResponse stockRequestVocMasterDataResponse, String productGroup) {
        ArrayList<SpecsDatum> specArrayList = new ArrayList<>();
        if(stockRequestVocMasterDataResponse != null) {
            for(int i = 0;i < stockRequestVocMasterDataResponse.getStockRequestMaster().getProductGroups().size();i++) {
                if(stockRequestVocMasterDataResponse.getStockRequestMaster().getProductGroups().get(i).getProductGroup().trim().equalsIgnoreCase(productGroup)) {
                    if(stockRequestVocMasterDataResponse.getStockRequestMaster().getProductGroups().get(i).getSpecsData() != null) {
                        specArrayList.addAll(stockRequestVocMasterDataResponse.getStockRequestMaster().getProductGroups().get(i).getSpecsData());
                    }
                }
            }
        }

        return specArrayList;
    }

    /**
     * Checks the three dialog picks, then builds a one-item insert request and sends it. When all
     * three picks are empty, a combined message appears. Otherwise the first empty pick, in the
     * order distributor, model, colour, is named and nothing is sent. Quantity and remarks are
     * passed untrimmed, as typed.
     */
    private void uploadStockVocRequest(String qty, String remarks) {
        if(SELECTED_DISTY.trim().equalsIgnoreCase("") && SELECTED_MODEL.trim().equalsIgnoreCase("") && SELECTED_SPEC.trim().equalsIgnoreCase("")) {
            Toast.makeText(StockRequestVOC.this, "Please choose a distributor, model and Colour", Toast.LENGTH_SHORT).show();
        } else if(SELECTED_DISTY.trim().equalsIgnoreCase("")) {
            Toast.makeText(StockRequestVOC.this, "Please choose a distributor", Toast.LENGTH_SHORT).show();
        } else if(SELECTED_MODEL.trim().equalsIgnoreCase("")) {
            Toast.makeText(StockRequestVOC.this, "Please choose a model", Toast.LENGTH_SHORT).show();
        } else if(SELECTED_SPEC.trim().equalsIgnoreCase("")) {
            Toast.makeText(StockRequestVOC.this, "Please choose a Colour", Toast.LENGTH_SHORT).show();
        } else {
            StockRequestVocUploadRequest stockRequestVocUploadRequest = new StockRequestVocUploadRequest();
            // Sends only the part of the stored country value before the first backtick; a value
            // without a backtick is sent whole.
            stockRequestVocUploadRequest.setCountry(preferences.getCountry().split("`")[0]);
            stockRequestVocUploadRequest.setLanguage(preferences.getLanguage());
            stockRequestVocUploadRequest.setToken(preferences.getToken());

            StockRequest stockRequest = new StockRequest();
            stockRequest.setDistyCode(SELECTED_DISTY);
            // The store code is sent empty; distributor, model and spec come from the static
            // picks.
            stockRequest.setStoreCode("");

            // Locale.US keeps ASCII digits whatever the device locale. This format gives the
            // eight-digit year-month-day request date, and the upload stamp below adds hours,
            // minutes and seconds for fourteen digits.
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd", Locale.US);

            String currentDate = simpleDateFormat1.format(Calendar.getInstance().getTime());

            stockRequest.setDate(currentDate);

            stockRequest.setModelCode(SELECTED_MODEL);
            stockRequest.setQty(qty);
            stockRequest.setRemarks(remarks);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

            String currentDateAndTime = simpleDateFormat.format(Calendar.getInstance().getTime());

            stockRequest.setUploadDate(currentDateAndTime);
            stockRequest.setSpecsId(SELECTED_SPEC);

            ArrayList<StockRequest> stockRequestArrayList = new ArrayList<>();
            stockRequestArrayList.add(stockRequest);

            stockRequestVocUploadRequest.setStockRequest(stockRequestArrayList);

            String url = "https://www.stockvoc-api.example/SPlus_API/api/Common/StockRequestInsert";

            // This overload takes the request object as the body; the result comes back under the
            // StockRequestInsert URL.
            StockRequestVocRepository stockRequestVocRepository = new StockRequestVocRepository(url, cd, preferences, hud1, StockRequestVOC.this, stockRequestVocUploadRequest);
            stockRequestVocRepository.execute();
        }
    }

    /**
     * Sets up the drawer, its arrow indicator and menu click handling, then the image slideshow.
     * The Timer runs its task on its own thread. Each tick is therefore posted through a Handler
     * created here on the main thread, so AnimateandSlideShow runs where views may be touched.
     */
    private void initSideMenu() {
        drawer = findViewById(R.id.drawer_layout);
        list = findViewById(R.id.list_labels);
        final ImageView indicator = findViewById(R.id.drawer_indicator);
        Resources resources = getResources();

        list.setOnItemClickListener(this);

        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(resources.getColor(R.color.gray_light));
        indicator.setImageDrawable(drawerArrowDrawable);

        // Arrow progress follows the slide offset. Spin is switched only near the ends, so offsets
        // in between keep the current mode.
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                offset = slideOffset;

                // Sometimes slideOffset ends up so close to but not quite 1 or 0.
                if (slideOffset >= .995) {
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (slideOffset <= .005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }

                drawerArrowDrawable.setProgress(offset);
            }
        });

        // The indicator toggles the start drawer open or closed.
        indicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerVisible(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });


        imgLoader = new ImageLoader(this);
        slidingimage = (ImageView) findViewById(R.id.sliderImage);

        final Handler mHandler = new Handler();

        // Create runnable for posting
        final Runnable mUpdateResults = new Runnable() {

            @Override
            public void run() {

                AnimateandSlideShow();

            }
        };

        // The first slide comes after one second, then every five seconds. scheduleAtFixedRate
        // runs late ticks back to back to catch up rather than drifting.
        int delay = 1000; // delay for 1 sec.
        int period = 5000; // repeat every 5 sec.

        timer = new Timer();

        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {

                mHandler.post(mUpdateResults);

            }
        }, delay, period);
    }

    /**
     * Reads the stored login response, takes slider URLs from SliderImage and menu entries from
     * Data, then fills the drawer list. Without a stored response the menu stays empty and a toast
     * asks for a reload with internet. It runs after the timer is scheduled, but posted ticks
     * cannot run before onCreate returns, so the first slide already sees these URLs.
     */
    public void loadMenu() {
        String menuItems = dbadapter.fetchLoginResponse("usermenu");
        if (menuItems != null) {
            JSONObject SideMenuData = JSONHandler.convertStringToJSON(menuItems);
            JSONArray menuJSONList = JSONHandler.getJSONArrayFromJSONObject(SideMenuData, "Data");
            JSONArray imageJsnArry;

            imageJsnArry = JSONHandler.getJSONArrayFromJSONObject(SideMenuData, "SliderImage");
            JSONObject jobj;
            // The array is sized to the JSON array, so each index gets exactly one URL.
            IMAGE_URLS = new String[imageJsnArry.length()];
            for (int i = 0; i < imageJsnArry.length(); i++) {
                jobj = JSONHandler.getJSONObjectFromJSONArray(imageJsnArry, i);
                IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(jobj, "URL");
            }
            constructMenuListItems(menuJSONList);
            adapter = new NavigatioonMenuAdapter(getApplicationContext(), R.layout.navigationmenuadapter, menuJSONList);
            list.setAdapter(adapter);

        } else {

            Toast.makeText(StockRequestVOC.this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }

    /*
    This method is to construct the menu item list to set into the adapter
     */
    public void constructMenuListItems(JSONArray menuJSONList) {
        // Rebuilds the shared key list. A repeated key is listed twice in menuKeys, but the map
        // keeps only its last title. The title for activeMenuKey is then looked up, falling back
        // to the localized Dashboard string when it is absent.
        Utils.menuKeys = new ArrayList<>();
        for (int i = 0; i < menuJSONList.length(); i++) {
            JSONObject menuItem = JSONHandler.getJSONObjectFromJSONArray(menuJSONList, i);
            String key = JSONHandler.getStringFromJSONObject(menuItem, "Key");
            String title = JSONHandler.getStringFromJSONObject(menuItem, "Title");
            Utils.menuKeys.add(key);
            MenuListItems.put(key, title);
        }
        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        }
        setTitle(menuTitle);
    }


    /**
     * Shows the next slider image and plays a slide-in animation; it does nothing while no URLs
     * are loaded. Example with three URLs: counter values 0, 1, 2, 3, 4 show images 0, 1, 2, 0, 1.
     */
    private void AnimateandSlideShow() {

        if (IMAGE_URLS.length > 0) {

            int x = currentimageindex % IMAGE_URLS.length;
            imgLoader.DisplayImage(IMAGE_URLS[x], slidingimage);

            currentimageindex++;

            Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);

            slidingimage.startAnimation(rotateimage);
        }
    }

    /**
     * Reads the menu item JSON from the clicked row's tag, and rows without one are ignored.
     * Logout asks for confirmation in an alert titled with the system name. On confirm, it starts
     * LoginActivity in a cleared task and finishes this activity. Any other item goes to
     * selectItem.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        JSONObject menuItem = (JSONObject) view.getTag(R.id.view_data);
        if (menuItem != null) {
            if (com.selrovik.helper.JSONHandler.getStringFromJSONObject(menuItem, "Key").equalsIgnoreCase("logout")) {
                Utils utils = new Utils(StockRequestVOC.this);
                String System;
                if (preferences.getSystem().equalsIgnoreCase("puan")) {
                    System = getResources().getString(R.string.samsungpuan);
                } else {
                    System = getResources().getString(R.string.samsungstar);
                }
                try {
                    utils.showAlert(System, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent i = new Intent(StockRequestVOC.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity of the
                            // current task, so Back cannot return to this screen after logout.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();
                        }

                        @Override
                        public void errorCallback() {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }

            menuTitle = JSONHandler.getStringFromJSONObject(menuItem, "Title");
            selectItem(position, JSONHandler.getStringFromJSONObject(menuItem, "Key"), JSONHandler.getStringFromJSONObject(menuItem, "Title"));
        }
    }

    /**
     * The StockRequest key is this screen, so choosing it only closes the drawer. Every other key
     * is handed to sideMenuClickAssist with its position, key and title.
     */
    private void selectItem(int position, String nextpage, String title) {
        if (nextpage.trim().equalsIgnoreCase("StockRequest")) {
            drawer.closeDrawers();
        } else {
            sideMenuClickAssist.sideMenuItemClicked(position, nextpage, title, drawer);
        }
    }
}
