/*
 * An activity that shows a promoter payment report for one channel code and one year, with a side
 * drawer menu and a rotating banner image. At start it sets the year to the current one, requests
 * the channel list, and preselects the channel when the list holds exactly one entry. Otherwise
 * the user picks a channel in a search dialog, and the search icon posts the channel and year to
 * the report service and hands the returned year blocks to the main RecyclerView adapter.
 * SELECTED_YEAR and CHANNEL_CODE carry the choices between the pickers and the request, and one
 * progress HUD serves both network calls. The drawer menu and banner URLs come from the login
 * response cached in the local database, and a Timer drives the banner until onDestroy cancels it.
 */
package com.selderio.vinuactivities.promoterSchemeImplementation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.adapter.NavigatioonMenuAdapter;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.imageutils.ImageLoader;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.promoterPaymentReportAdapters.CustomAdapter_promoterPaymentMain;
import com.ralronor.adapters.storeAnalysisReportAdapters.CustomAdapter_channelCodeList;
import com.ralronor.modals.promoterPaymentReportModels.PromoterPaymentModel;
import com.ralronor.modals.storeAnalysisReportModels.ChannelCodeDataModel;
import com.ralronor.utils.SideMenuClickAssist;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemClickListener so that the drawer's ListView can route its taps straight to
 * onItemClick in this activity.
 */
public class PromoterPaymentReport extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Log tag used only by the restart path when it cannot relaunch the app.
     */
    private static String TAG = "PromoterPaymentReport";

    DrawerLayout drawer;
    NavigatioonMenuAdapter adapter;
    ListView list;
    TextView txt_menutitle, systemMode, yearTextView, searchTextField;
    ImageView img_system, slidingimage, reportSearchIcons;
    /**
     * This field is named System, so it shadows java.lang.System for simple names inside this
     * class. The restart code must therefore write java.lang.System in full.
     */
    private String System;
    private SamsungIncentivePreferences preferences;
    private ConnectionDetector cd;
    DatabaseAdapter dbadapter;
    String title;
    private SideMenuClickAssist sideMenuClickAssist;
    TinyDB tinyDB;
    KProgressHUD hud1;
    /**
     * Parsed localized message table. It is looked up by keys such as "Dashboard", "Offline",
     * "Online" and "SystemDialogs", and it must be loaded before init runs because init reads it.
     */
    private JSONObject LaguageMessages = null;
    /**
     * Value from preferences that init compares with "puan" to choose the system string and icon.
     */
    private String systemPuan = null;
    /**
     * Starts as an empty array, so the banner timer does nothing until loadMenu fills it with the
     * cached slider URLs.
     */
    private String[] IMAGE_URLS = new String[0];
    /**
     * Key used to pick this screen's title out of MenuListItems. It is set to the localized
     * "Dashboard" text, and the fallback in constructMenuListItems covers the case where no menu
     * entry has that key.
     */
    String activeMenuKey;
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Latest drawer slide fraction, from 0 when closed to 1 when fully open, which is fed to the
     * arrow drawable.
     */
    private float offset;
    /**
     * Whether the arrow spin is enabled. It changes only near the fully open or fully closed ends
     * of a slide.
     */
    private boolean flipped;
    private String menuTitle;
    /**
     * Menu key to title in insertion order. A repeated key overwrites the earlier title, while
     * Utils.menuKeys still receives both copies.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<>();
    /**
     * Banner position that only grows; AnimateandSlideShow takes it modulo the URL count to choose
     * an image.
     */
    public int currentimageindex = 0;
    RecyclerView parentRecyclerView;
    /**
     * Year blocks currently shown, replaced as a whole by each successful report response.
     */
    List<PromoterPaymentModel.YearDatum> promoterData = new ArrayList<>();
    CustomAdapter_promoterPaymentMain adapter_promoterPaymentMain;
    Gson gson = new Gson();
    /**
     * -1 means no year chosen. init overwrites it with the current calendar year before any click
     * listener can run.
     */
    private int SELECTED_YEAR = -1;
    /**
     * The string "-1" means no channel chosen. The dialog's dismiss handler or a single-result
     * channel lookup replaces it.
     */
    private String CHANNEL_CODE = "-1";

    /**
     * Last parsed channel list response; every successful GetChannels call replaces it.
     */
    ChannelCodeDataModel channelCodeDataModel = new ChannelCodeDataModel();

    private ImageLoader imgLoader;

    /**
     * Background timer that drives the banner slideshow; onDestroy cancels it.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before init looks up its views by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoter_payment_report);

        // Key-value store bound to this activity; the code shown here only creates it.
        tinyDB = new TinyDB(PromoterPaymentReport.this);

        dbadapter = new DatabaseAdapter(getApplicationContext());
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        // Converts the stored language JSON string into an object so that later lookups can read
        // values by key.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        // Read here so that init can choose the system branding.
        systemPuan = preferences.getSystem();

        getWindow().setBackgroundDrawableResource(R.drawable.background);
        cd = new ConnectionDetector(getApplicationContext());
        sideMenuClickAssist = new SideMenuClickAssist(PromoterPaymentReport.this);

        // Optional page title passed by whichever screen started this one; a null or blank value
        // is replaced in init.
        Intent i = getIntent();
        title = i.getStringExtra("pageTitle");

        // The HUD cannot be cancelled by the user, so it closes only through the request
        // callbacks, onPause or onDestroy.
        hud1 = KProgressHUD.create(PromoterPaymentReport.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("loading..")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // init must come before the first channel request, because that request's callback writes
        // to searchTextField, which init looks up.
        init();
        // First lookup sends an empty phrase and no dialog adapter. With isInitialCall true, the
        // only effect is to auto-select the channel when exactly one is returned.
        loadChannelData("",null,true);
    }

    private void init() {
        // Year label; a tap on it opens the year picker.
        yearTextView = findViewById(R.id.yearTextView);
        searchTextField = findViewById(R.id.searchTextField);
        reportSearchIcons = findViewById(R.id.reportSearchIcons);

        // Tapping the channel field opens the search dialog, and that dialog writes its choice
        // back into this field when it is dismissed.
        searchTextField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChannelCodeSearchDialog(PromoterPaymentReport.this);
            }
        });

        // Defaults to the current year, so a report can be requested without opening the picker.
        SELECTED_YEAR = Calendar.getInstance().get(Calendar.YEAR);
        yearTextView.setText("" + SELECTED_YEAR);
        yearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts at the current month and year. The chosen year is captured by
                // the year-changed listener below and not by the date-set callback.
                final MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(v.getContext(), new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {

                    }
                }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH));
                // Reopening the picker shows the year picked last time and not the current year.
                if (SELECTED_YEAR >= 0)
                    builder.setActivatedYear(SELECTED_YEAR);
                // Year-only mode. Each change immediately updates both the label and
                // SELECTED_YEAR, so the value is kept even if the dialog is not confirmed.
                builder.showYearOnly()
                        .setOnYearChangedListener(new MonthPickerDialog.OnYearChangedListener() {
                            @Override
                            public void onYearChanged(int selectedYear) {
                                yearTextView.setText("" + selectedYear);
                                SELECTED_YEAR = selectedYear;
                            }
                        })
                        .build().show();
            }
        });

        // The search icon checks the year first and then the channel. For example, with the year
        // set but CHANNEL_CODE still "-1", it shows "Please select channel code" and sends no
        // request.
        reportSearchIcons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unset-year branch; only reachable if SELECTED_YEAR is -1 when tapped.
                if (SELECTED_YEAR == -1) {
                    // The CLOSE action has an empty handler; tapping it just lets the Snackbar
                    // dismiss itself.
                    Snackbar make = Snackbar.make(v.getRootView(), "Please select year", Snackbar.LENGTH_LONG)
                            .setAction("CLOSE", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                    make.setActionTextColor(getResources().getColor(android.R.color.holo_red_light));
                    make.show();
                } else {
                    // Trims the channel code before comparing it with the sentinel, so surrounding
                    // spaces still count as unset.
                    if (CHANNEL_CODE.trim().equalsIgnoreCase("-1")) {
                        Snackbar make = Snackbar.make(v.getRootView(), "Please select channel code", Snackbar.LENGTH_LONG)
                                .setAction("CLOSE", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                        make.setActionTextColor(getResources().getColor(android.R.color.holo_red_light));
                        make.show();
                    } else {
                        // Passes the tapped view so that a failure Snackbar can attach to its root
                        // view.
                        loadServerData(CHANNEL_CODE, SELECTED_YEAR, v);
                    }
                }
            }
        });

        // Report list starts with an empty adapter and is filled later by updateData.
        parentRecyclerView = findViewById(R.id.parentRecyclerView);
        adapter_promoterPaymentMain = new CustomAdapter_promoterPaymentMain(new ArrayList<>(0), PromoterPaymentReport.this);
        // A grid with one span lays the report blocks out as a single vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(PromoterPaymentReport.this, 1);
        parentRecyclerView.setLayoutManager(layoutManager);
        parentRecyclerView.setAdapter(adapter_promoterPaymentMain);

        // Clears the shared static key list before constructMenuListItems rebuilds it from the
        // cached menu.
        Utils.menuKeys = new ArrayList<>();

        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);

        // Uses the intent title when it has visible text. For example, null or "  " both fall back
        // to "Promoter Report".
        if (title != null) {
            if (!title.trim().equalsIgnoreCase("")) {
                txt_menutitle.setText(title);
            } else {
                txt_menutitle.setText("Promoter Report");
            }
        } else {
            txt_menutitle.setText("Promoter Report");
        }

        // Both start as the localized "Dashboard" text; constructMenuListItems later replaces
        // menuTitle with the matching menu entry if one exists.
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        // Creates the drawer, the image loader and the banner timer. The timer's first tick comes
        // after one second, by which time loadMenu below has filled IMAGE_URLS.
        initSideMenu();

        // Shows the localized Online or Offline label according to the stored network-mode flag.
        if (!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        } else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
        }

        // A "puan" value, in any letter case, selects the puan string and icon; any other value
        // selects the other variant.
        if (systemPuan.equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        } else {
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }

        // Fills the drawer list and the banner URLs from the cached login response.
        loadMenu();
    }

    /**
     * Builds the channel search dialog. Results load only when the search icon is tapped, and the
     * selection is read back when the dialog closes. The context must be an AppCompatActivity
     * because it is cast to one to get its inflater.
     */
    private void showChannelCodeSearchDialog(Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.channel_code_search_dialog, null);
        builder.setView(dialogView);

        TextView title = dialogView.findViewById(R.id.title);
        Button closeDialog = dialogView.findViewById(R.id.closeDialog);
        RecyclerView channelCodeRecyclerView = dialogView.findViewById(R.id.channelCodeRecyclerView);
        final EditText searchTextFieldDialog = dialogView.findViewById(R.id.searchTextFieldDialog);
        final ImageView searchIconView = dialogView.findViewById(R.id.searchIconDialog);

        final RecyclerView.LayoutManager layoutManager = new GridLayoutManager(PromoterPaymentReport.this, 1);
        // The adapter receives its RecyclerView as well as its data, and it keeps the selected
        // channel code and name that the dismiss handler reads.
        final CustomAdapter_channelCodeList adapter_channelCodeList = new CustomAdapter_channelCodeList(new ArrayList<>(0), context, channelCodeRecyclerView);
        channelCodeRecyclerView.setLayoutManager(layoutManager);
        channelCodeRecyclerView.setAdapter(adapter_channelCodeList);

        // The dialog is shown before its listeners are attached; no callback can fire before the
        // user interacts with it.
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        searchIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isInitialCall is false here, so the results go into this dialog's adapter and no
                // channel is auto-selected.
                loadChannelData(searchTextFieldDialog.getText().toString().trim(), adapter_channelCodeList, false);
            }
        });

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Because the dialog is cancelable, this handler runs for the close button, the back key
        // and an outside tap alike. An empty selection leaves the previous CHANNEL_CODE and label
        // unchanged.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!adapter_channelCodeList.getSelectedChannelCode().trim().equalsIgnoreCase("")) {
                    CHANNEL_CODE = adapter_channelCodeList.getSelectedChannelCode();
                    String selectedChannelName = adapter_channelCodeList.getSelectedChannelName();

                    // Two-line label, for example "Channel Code: X" on the first line and "Channel
                    // Name: Y" on the second.
                    searchTextField.setText("Channel Code: " + CHANNEL_CODE + "\nChannel Name: " + selectedChannelName);
                }
            }
        });
    }

    /**
     * Posts the search phrase to the channel service. On success it either refreshes the dialog
     * adapter or, on the initial call, auto-selects a sole channel. Without a connection it
     * returns silently, showing no HUD and no message.
     */
    private void loadChannelData(String phrase, final CustomAdapter_channelCodeList adapter_channelCodeList, final boolean isInitialCall) {
        if (!cd.isConnectingToInternet()) {
            return;
        }
        // Shows the shared HUD only if it is not already visible, so two overlapping requests do
        // not stack HUDs.
        if ((hud1 != null) && (!hud1.isShowing())) {
            hud1.show();
        }

        // Request body carries the stored language, country and token along with the phrase; an
        // empty phrase is sent as is.
        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("language", preferences.getLanguage());
        jsonBody.addProperty("country", preferences.getCountry());
        jsonBody.addProperty("token", preferences.getToken());
        jsonBody.addProperty("phrase", phrase);

        // Ion timeouts are in milliseconds, so the request waits up to 150 seconds before failing.
        Ion.with(PromoterPaymentReport.this)
                .load("https://www.incentive-service.example/MSPSPLUSWS//StoreAnalysisReport.asmx/GetChannels")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonBody)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        // The HUD is dismissed before any result handling, so it closes on errors
                        // as well.
                        if ((hud1 != null) && (hud1.isShowing())) {
                            hud1.dismiss();
                        }
                        // Ion delivers a null result on failure, for example a timeout or a
                        // response that is not JSON, and that case is reported as "No records
                        // found".
                        if (result == null) {
                            Toast.makeText(PromoterPaymentReport.this, "No records found", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Converts the Gson object into an org.json object so that the JSONHandler
                        // helpers can read "Code" and "Data".
                        JSONObject resultJSON = JSONHandler.convertStringToJSON(result.toString());

                        String status = JSONHandler.getStringFromJSONObject(resultJSON, "Code");
                        JSONArray message = JSONHandler.getJSONArrayFromJSONObject(resultJSON, "Data");

                        // Only the string code "200" counts as success; any other code is ignored
                        // without a message.
                        if (status.trim().equalsIgnoreCase("200")) {
                            Type type = new TypeToken<ChannelCodeDataModel>() {
                            }.getType();

                            Gson gson = new Gson();
                            // Maps the whole response, including its Data array, onto the channel
                            // model.
                            channelCodeDataModel = gson.fromJson(resultJSON.toString(), type);

                            // A dialog search refreshes the dialog's list only when an adapter was
                            // passed in.
                            if (!isInitialCall) {
                                if (adapter_channelCodeList != null) {
                                    adapter_channelCodeList.updateData(channelCodeDataModel.getData());
                                }
                            } else {
                                // Auto-selection happens only for exactly one channel. Zero or
                                // several results leave CHANNEL_CODE at "-1" or at its earlier
                                // value.
                                if (channelCodeDataModel.getData().size() == 1){
                                    CHANNEL_CODE = channelCodeDataModel.getData().get(0).getCHANNELCD();
                                    String channelnm = channelCodeDataModel.getData().get(0).getCHANNELNM();

                                    searchTextField.setText("Channel Code: " + CHANNEL_CODE + "\nChannel Name: " + channelnm);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Parses an embedded JSON literal and shows its YearData in the report list without any
     * network call. The literal holds two quarter blocks of category rows, and in every row
     * label_data has as many pipe-separated fields as the block header, for example
     * "Weight|40|40|40|120" against "Category(Ach/Target)|Oct|Nov|Dec|Q4".
     */
    private void loadData() {

        Type type = new TypeToken<PromoterPaymentModel.YearDatum>() {
        }.getType();

        PromoterPaymentModel dummyResult = new PromoterPaymentModel();
        // The Gson type used for parsing is taken from the TypeToken above, not from the declared
        // type of this variable.
        dummyResult = gson.fromJson("{\n" +
                "  \"Success\": true,\n" +
                "  \"Code\": \"200\",\n" +
                "  \"Timestamp\": 1553499069,\n" +
                "  \"YearData\": [\n" +
                "    {\n" +
                "      \"title_text\": \"Q4 2018\",\n" +
                "      \"label_data\": \"Category(Ach/Target)|Oct|Nov|Dec|Q4\",\n" +
                "      \"data_array\": [\n" +
                "        {\n" +
                "          \"title\": \"Smart Premium\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Smart High\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Smart Mid\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Smart Low\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Tab High\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Tab Mid\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Total\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    {\n" +
                "      \"title_text\": \"Q3 2018\",\n" +
                "      \"label_data\": \"Category(Ach/Target)|Oct|Nov|Dec|Q3\",\n" +
                "      \"data_array\": [\n" +
                "        {\n" +
                "          \"title\": \"Smart Premium\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Smart High\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Smart Mid\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Smart Low\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Tab High\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Tab Mid\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        },\n" +
                "        {\n" +
                "          \"title\": \"Total\",\n" +
                "          Data: [\n" +
                "            {\n" +
                "              \"label_data\": \"Weight|40|40|40|120\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Target|10|10|15|40\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Achievement|10|40|10|60\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Ach. Ratio|100%|267%|67%|150%\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM1|3|25|5|33\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"FSM2|7|15|5|27\"\n" +
                "            },\n" +
                "            {\n" +
                "              \"label_data\": \"Incentive|40|107|27|74\"\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  ]\n" +
                "}", type);

        // Replaces the shared list and pushes it to the main adapter, as the server path does.
        promoterData = dummyResult.getYearData();

        adapter_promoterPaymentMain.updateData(promoterData);
    }


    /**
     * Posts the channel code and year to the payment report service. On code "200" it replaces the
     * report list; otherwise it shows the server's Message in a Snackbar. Without a connection it
     * returns silently.
     */
    private void loadServerData(String channel_cd, int year, final View rootView) {
        if (!cd.isConnectingToInternet()) {
            return;
        }
        if ((hud1 != null) && (!hud1.isShowing())) {
            hud1.show();
        }

        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("language", preferences.getLanguage());
        jsonBody.addProperty("country", preferences.getCountry());
        jsonBody.addProperty("token", preferences.getToken());
        jsonBody.addProperty("channel_cd", channel_cd);
        // The year is added as a JSON number, not a string.
        jsonBody.addProperty("year", year);

        // Same transport settings as the channel request: a JSON body and a timeout of 150
        // seconds.
        Ion.with(PromoterPaymentReport.this)
                .load("https://www.incentive-service.example/MSPSPLUSWS//ORPromoterPayment.asmx/GetORPaymentReport")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonBody)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if ((hud1 != null) && (hud1.isShowing())) {
                            hud1.dismiss();
                        }
                        // A failed request yields a null result and a toast, and the report
                        // currently shown stays in place.
                        if (result == null) {
                            Toast.makeText(PromoterPaymentReport.this, "No records found", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        JSONObject resultJSON = JSONHandler.convertStringToJSON(result.toString());

                        String status = JSONHandler.getStringFromJSONObject(resultJSON, "Code");
                        String message = JSONHandler.getStringFromJSONObject(resultJSON, "Message");

                        // On success the whole model is parsed again from the org.json text, and
                        // its YearData list becomes the new promoterData.
                        if (status.trim().equalsIgnoreCase("200")) {
                            Type type = new TypeToken<PromoterPaymentModel>() {
                            }.getType();
                            PromoterPaymentModel promoterPaymentModel = new PromoterPaymentModel();

                            promoterPaymentModel = gson.fromJson(resultJSON.toString(), type);

                            promoterData = promoterPaymentModel.getYearData();

                            adapter_promoterPaymentMain.updateData(promoterData);
                        } else {
                            // The Snackbar attaches to the root of the tapped view and shows
                            // whatever Message text the server returned.
                            Snackbar make = Snackbar.make(rootView.getRootView(), message, Snackbar.LENGTH_LONG)
                                    .setAction("CLOSE", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                            make.setActionTextColor(getResources().getColor(android.R.color.holo_red_light));
                            make.show();
                        }
                    }
                });
    }

    /**
     * Wires the drawer toggle and its arrow animation, then starts the banner slideshow. The Timer
     * runs on a background thread, so it posts each tick through a Handler to the thread that
     * called this method.
     */
    private void initSideMenu() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        list = (ListView) findViewById(R.id.list_labels);

        ImageView drawerMenu = (ImageView) findViewById(R.id.drawer_indicator);

        final Resources resources = getResources();
        // Drawer list taps go to this activity's onItemClick.
        list.setOnItemClickListener(PromoterPaymentReport.this);

        drawerArrowDrawable = new DrawerArrowDrawable(PromoterPaymentReport.this);

        drawerArrowDrawable.setColor(resources.getColor(R.color.gray_light));

        drawerMenu.setImageDrawable(drawerArrowDrawable);

        // Keeps the arrow icon in step with the drawer's slide position.
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                offset = slideOffset;

                // Sometimes slideOffset ends up so close to but not quite 1 or 0.
                if (slideOffset >= .995) {
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (slideOffset <= 0.005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }

                // Progress 0 draws the menu icon and progress 1 draws the arrow; values in between
                // morph between the two.
                drawerArrowDrawable.setProgress(offset);
            }
        });

        drawerMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer from the start edge; a partly visible drawer counts as
                // visible and is closed.
                if (drawer.isDrawerVisible(Gravity.START))
                    drawer.closeDrawer(Gravity.START);
                else
                    drawer.openDrawer(Gravity.START);
            }
        });

        // Loader that fetches and sets the banner images.
        imgLoader = new ImageLoader(PromoterPaymentReport.this);
        slidingimage = (ImageView) findViewById(R.id.sliderImage);

        // Created during onCreate on the main thread, so the posted runnable can safely touch the
        // banner view.
        final Handler mHandler = new Handler();
        // Create runnable for posting
        final Runnable mUpdateResults = new Runnable() {
            public void run() {
                AnimateandSlideShow();
            }

        };

        // First tick after 1000 ms, then every 5000 ms. With fixed-rate scheduling, ticks that
        // were delayed are run in quick succession to catch up.
        int delay = 1000; // delay for 1 sec.
        int period = 5000; // repeat every 5 sec.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                mHandler.post(mUpdateResults);
            }

        }, delay, period);
    }

    /**
     * Reads the cached "usermenu" login response. "Data" builds the drawer entries and
     * "SliderImage" supplies the banner URLs. With no cached response it shows a toast, and the
     * drawer and banner stay empty.
     */
    public void loadMenu() {
        String menuResponse = dbadapter.fetchLoginResponse("usermenu");
        if (menuResponse != null) {
            JSONObject menuresult = JSONHandler.convertStringToJSON(menuResponse);
            JSONArray menu = JSONHandler.getJSONArrayFromJSONObject(menuresult, "Data");
            JSONArray sliderImages = JSONHandler.getJSONArrayFromJSONObject(menuresult, "SliderImage");
            // The array is sized to the slider list. For example, three slider objects give three
            // URL slots filled from each object's "URL" value.
            IMAGE_URLS = new String[sliderImages.length()];
            int imageCount = sliderImages.length();
            for (int i = 0; i < imageCount; i++) {
                JSONObject object = JSONHandler.getJSONObjectFromJSONArray(sliderImages, i);
                IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(object, "URL");
            }
            // The key-title map and the title must be built before the adapter takes the same menu
            // array.
            constructMenuListItems(menu);
            adapter = new NavigatioonMenuAdapter(getApplicationContext(), R.layout.navigationmenuadapter, menu);
            list.setAdapter(adapter);
        } else {
            Toast.makeText(PromoterPaymentReport.this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the static Utils.menuKeys list and adds each entry's Key and Title to
     * MenuListItems, then sets the activity title from the entry for activeMenuKey, falling back
     * to the localized "Dashboard" text.
     */
    public void constructMenuListItems(JSONArray menuIds) {
        Utils.menuKeys = new ArrayList<>();
        for (int i = 0; i < menuIds.length(); i++) {
            JSONObject menu = JSONHandler.getJSONObjectFromJSONArray(menuIds, i);

            String key = JSONHandler.getStringFromJSONObject(menu, "Key");
            String title = JSONHandler.getStringFromJSONObject(menu, "Title");

            Utils.menuKeys.add(key);
            MenuListItems.put(key, title);
        }

        // The map returns null when no entry has the active key, which triggers the fallback
        // below.
        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null)
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        // Sets the activity's window title, not the txt_menutitle header set in init.
        setTitle(menuTitle);
    }

    /**
     * Shows the next banner image and slides it in from the bottom, and does nothing while there
     * are no URLs. For example, with three URLs and currentimageindex at 4, it shows index 4 % 3 =
     * 1 and the counter moves on to 5.
     */
    private void AnimateandSlideShow() {
        if (IMAGE_URLS.length > 0) {
            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
            currentimageindex++;

            Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(rotateimage);
        }
    }

    /**
     * Handles a drawer tap. The row's JSON comes from the view tag stored under R.id.view_data,
     * and a row without that tag is ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        JSONObject object = (JSONObject) view.getTag(R.id.view_data);

        if (object != null) {
            // The fully qualified name selects the helper-package JSONHandler rather than the one
            // imported at the top.
            String selectedId = com.selrovik.helper.JSONHandler.getStringFromJSONObject(object,
                    "Key");

            // The logout key asks for confirmation first. On success it starts LoginActivity in a
            // new task that replaces the current one, then finishes this screen.
            if (selectedId.equalsIgnoreCase("logout")) {
                Utils utils = new Utils(PromoterPaymentReport.this);

                String product = getResources().getString(R.string.samsungstar);

                if (preferences.getSystem().equalsIgnoreCase("puan")) {
                    product = getResources().getString(R.string.samsungpuan);
                }
                try {
                    // If the "Logout" text is missing, getString throws, the exception is printed,
                    // and no dialog appears.
                    JSONObject dialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
                    utils.showAlert(product, dialogs.getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent i = new Intent(PromoterPaymentReport.this, LoginActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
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
            } else {
                // Any other entry records its title and is routed through selectItem.
                menuTitle = JSONHandler.getStringFromJSONObject(object, "Title");
                selectItem(position, JSONHandler.getStringFromJSONObject(object, "Key"), JSONHandler.getStringFromJSONObject(object, "Title"));
            }
        }
    }

    /**
     * The "orpromoterpayment" key, compared after trimming and ignoring case, only closes the
     * drawer, since that entry leads to this screen. Every other key is passed to the side menu
     * helper together with the drawer.
     */
    private void selectItem(int position, String selectedId, String pageTitle) {
        if (selectedId.trim().equalsIgnoreCase("orpromoterpayment")) {
            drawer.closeDrawers();
        } else {
            sideMenuClickAssist.sideMenuItemClicked(position, selectedId, pageTitle, drawer);
        }
    }

    @Override
    protected void onPause() {
        // Dismisses the HUD when the activity leaves the foreground. A callback that arrives later
        // finds it hidden and skips its own dismiss.
        super.onPause();
        CustomFont.activityPaused();
        if ((hud1 != null) && (hud1.isShowing())) {
            hud1.dismiss();
        }
    }

    @Override
    protected void onResume() {
        // Reports the resume to CustomFont, matching the pause call in onPause.
        super.onResume();
        CustomFont.activityResumed();
    }

    /**
     * Shows a session timeout dialog that cannot be cancelled. Its OK button closes it and
     * restarts the whole app, and the context must be an AppCompatActivity for the inflater cast.
     */
    private void showSessionTimedOutDialog(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.session_timed_out_alert_dialog, null);
        builder.setView(dialogView);

        ImageView alertIcon = dialogView.findViewById(R.id.alertIcon);
        TextView alertTitle = dialogView.findViewById(R.id.alertTitle);
        TextView alertMessage = dialogView.findViewById(R.id.alertMessage);
        TextView okButton = dialogView.findViewById(R.id.okButton);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                restartApplication(context);
            }
        });
    }

    /**
     * Schedules the launch activity to start 100 ms from now and then ends every activity and the
     * process, so that the alarm relaunches the app in a new process. A null context, package
     * manager or launch intent, or any exception, is only logged, and the app keeps running.
     */
    private void restartApplication(Context c) {
        try {
            if (c != null) {
                PackageManager packageManager = c.getPackageManager();
                if (packageManager != null) {
                    Intent mStartActivity = packageManager.getLaunchIntentForPackage(c.getPackageName());
                    if (mStartActivity != null) {
                        // CLEAR_TOP removes any activities above the launch activity if it is
                        // still on the stack.
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 123456;
                        // Recent Android versions require each PendingIntent to state whether it
                        // is mutable, so FLAG_MUTABLE is passed explicitly.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(PromoterPaymentReport.this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_MUTABLE);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        // RTC_WAKEUP fires at wall-clock time even if the device is asleep. The
                        // fully qualified System is needed because the System field shadows the
                        // class name.
                        mgr.set(AlarmManager.RTC_WAKEUP, java.lang.System.currentTimeMillis() + 100, mPendingIntent);
                        ((AppCompatActivity) c).finishAffinity();
                        // Killing the process right after finishAffinity leaves only the pending
                        // alarm to start the app again.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    } else {
                        Log.e(TAG, "Was not able to restart application, mStartActivity null");
                    }
                } else {
                    Log.e(TAG, "Was not able to restart application, PM null");
                }
            } else {
                Log.e(TAG, "Was not able to restart application, Context null");
            }
        } catch (Exception ex) {
            Log.e(TAG, "Was not able to restart application");
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the HUD so that no dialog stays tied to the finished activity.
        super.onDestroy();
        if ((hud1 != null) && (hud1.isShowing())) {
            hud1.dismiss();
        }
        // Cancelling the timer stops the banner ticks from posting work to this activity once it
        // is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
