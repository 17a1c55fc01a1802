/*
 * Shows a summary of IMEI and serial numbers for a chosen year and month inside the dashboard host
 * activity. onCreateView reads the title argument, the language messages and the dialog title from
 * preferences, and shows the offline record count. It then calls initView, which fills a
 * three-year spinner and a month spinner and starts the summary download helper. Pressing search
 * calls getsearchData, which posts the selections with language, country, token and the zone
 * offset through Ion. On a good reply it clears and rebuilds titleHeaderLayout and tableLayout
 * with one row per IMEI/serial pair, while loadingPointsGrid renders the cached "imeisummary"
 * response as a Grid.
 */
package com.selderio.karthikActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.ImeiSummaryDownloadHelper;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.components.COTitle;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.selderio.DashboardActivity;
import com.selderio.DashboardFragment;
import com.selderio.R;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Needs a DashboardActivity host, because onCreateView and onResume cast getActivity() to it, so
 * any other host throws a ClassCastException.
 */
public class ImeiSNSummaryFragment extends Fragment {
    LinearLayout imeisummary_layout;
    Button btnSearch;
    String title;
    /**
     * Holds the inflated layout; every view lookup in initView goes through it, and onCreateView
     * returns it.
     */
    private View rootview;
    ConnectionDetector cd;
    /**
     * Set only in loadingPointsGrid, after the cached response passes its empty and error checks.
     */
    Grid newGrid;
    DashboardActivity parentActivity;
    Fragment fragment;
    private LinearLayout titleHeaderLayout;
    private FragmentActivity context;
    /**
     * Serves as the title of every alert and dialog here, picked in onCreateView from the system
     * preference.
     */
    private String System;
    SamsungIncentivePreferences preferences;
    private TextView titleTable;
    ScrollView scrollView;
    TextView text1, text2;
    /**
     * Holds the year string from the year spinner, set only when its selection listener runs;
     * search sends it as Year.
     */
    String selectedyear;
    /**
     * Holds the zone's raw offset in seconds, set in onCreateView; getsearchData computes its own
     * local copy instead of reading this.
     */
    long offsetinseconds;
    /**
     * Holds the zero-based position in the month spinner, sent as Month exactly as it is.
     */
    int selectedmonth;
    DatabaseAdapter dbadapter;
    private ListView list;
    /**
     * Made visible only when the user has at least one locally stored record.
     */
    private TextView offlineBubbleCount;
    Utils utils;
    /**
     * Holds the localized texts parsed from the language preference; keys such as Ok,
     * NoRecordsFound, ErrorMessage and SystemDialogs are looked up in it.
     */
    JSONObject LaguageMessages;

    /**
     * Holds the result rows: each pair becomes a TableRow followed by a one-pixel divider, and the
     * table is cleared before each accepted reply is drawn.
     */
    TableLayout tableLayout ;
    private final String TAG = "IMEISummary";
    /**
     * The public no-argument constructor lets the framework recreate the fragment; the title then
     * comes back from the saved arguments.
     */
    public ImeiSNSummaryFragment() {
    }

    /**
     * Stores the label under "item" in the arguments rather than in a field, so it survives
     * recreation and is read back as the title in onCreateView.
     */
    public ImeiSNSummaryFragment(String imeisummary) {
        Bundle args = new Bundle();
        args.putString("item", imeisummary);
        setArguments(args);

    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = this.getActivity();
        parentActivity = (DashboardActivity) this.getActivity();
        // With no arguments the title is empty, and onResume then sets that empty title on the
        // host.
        title = (getArguments() != null) ? getArguments().getString("item") : "";
        rootview = inflater.inflate(R.layout.imeisn_fragment_layout, container, false);
        cd = new ConnectionDetector(getActivity());
        preferences = new SamsungIncentivePreferences(getActivity());
        dbadapter = new DatabaseAdapter(getActivity());
        utils = new Utils(getActivity());
        GregorianCalendar gc = new GregorianCalendar();
        // getRawOffset leaves out daylight saving; a zone at UTC+05:30 gives 19800000 ms, which
        // convert turns into 19800 seconds.
        int offsetInMillis = gc.getTimeZone().getRawOffset();
        offsetinseconds = TimeUnit.SECONDS.convert(offsetInMillis, TimeUnit.MILLISECONDS);
        // This is parsed once per view creation, and the screen reads all its messages from this
        // object.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        // Any value other than puan, ignoring case, selects the other title string.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            System = getActivity().getString(R.string.samsungpuan);
        } else {
            System = getActivity().getString(R.string.samsungstar);

        }
        dbadapter = new DatabaseAdapter(getActivity());
        offlineBubbleCount = (TextView) rootview.findViewById(R.id.offile_count);
        // Counts this user's locally stored records and shows the bubble only when there is at
        // least one; with zero, the bubble keeps its layout visibility.
        int count = dbadapter.getAllData(preferences.getUserId()).size();
        if (count > 0) {
            offlineBubbleCount.setText(String.valueOf(count));
            offlineBubbleCount.setVisibility(View.VISIBLE);
        }
        // initView needs rootview inflated first, since it looks up every child view from it.
        initView();
        return rootview;
    }

    /**
     * Returns the index of the entry equal to the current month's English name, so an array whose
     * fifth entry is "May" gives 4 in May; with no exact match, such as a translated array, it
     * returns 0.
     */
    public static int setCurrentMonthSpinner(Context mContext) {
        String[] month_arr = mContext.getResources().getStringArray(R.array.Months);
        for (int i = 0; i < month_arr.length; i++) {
            String months = getCurrentMonth();
            if (month_arr[i].equals(months)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Four or more pattern letters give the full month name, and Locale.US keeps that name in
     * English whatever the device language.
     */
    public static String getCurrentMonth() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMMM", Locale.US);
        return month_date.format(c.getTime());
    }

    /**
     * Loads COTitle by name, calls its (FragmentActivity, JSONObject) constructor and adds the
     * result at full width under titleHeaderLayout; any failure, such as a missing class or a
     * throwing constructor, is logged and leaves the header without that title.
     */
    private void createTitle(JSONObject titleObject)
    {
        String className = "com.galsalin.components.COTitle";
        try {
            Class mClass = Class.forName(className);
            Constructor constructor = mClass.getConstructor(new Class[]{FragmentActivity.class, JSONObject.class});
            COTitle coTitle= (COTitle) constructor.newInstance(getActivity(), titleObject);
            Log.e(TAG,"Class Found "+"FieldType="+"=COTitle");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            titleHeaderLayout.addView(coTitle,layoutParams);

        } catch (Exception e) {
            Log.e(TAG,"Class Not Found Exception "+"FieldType="+"=COTitle");
            e.printStackTrace();
        }

    }
    /**
     * When offline or with network mode off, it only shows the NoInternet alert, whose OK starts a
     * DashboardActivity; otherwise it posts the search and draws the reply later in the Ion
     * callback.
     */
    private void getsearchData(final String year, Integer Indexmonth) {
        if (!cd.isConnectingToInternet() || !preferences.getNetworkMode()) {
            JSONObject errormessages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
            com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, JSONHandler.getStringFromJSONObject(errormessages, "NoInternet"), new AlertCallbackInterface() {
                                      @Override
                                      public void alertSuccessCallback() {

                                          final Intent dashboardActivityIntent = new Intent(getActivity(), DashboardActivity.class);
                                          startActivity(dashboardActivityIntent);
                                      }

                                      @Override
                                      public void alertErrorCallback() {

                                      }
                                  }
                    , JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
        } else {

            // Recomputed here rather than read from the field, giving the same raw offset in
            // seconds.
            GregorianCalendar gc = new GregorianCalendar();
            int offsetInMillis = gc.getTimeZone().getRawOffset();
            long offsetinseconds = TimeUnit.SECONDS.convert(offsetInMillis, TimeUnit.MILLISECONDS);
            // The request body holds language, country, token and offset from preferences and the
            // zone, plus the Year string and the zero-based Month index from the spinners.
            JsonObject jsonBuilder = new JsonObject();
            jsonBuilder.addProperty("language", preferences.getLanguage());
            jsonBuilder.addProperty("country", preferences.getCountry());
            jsonBuilder.addProperty("token", preferences.getToken());
            jsonBuilder.addProperty("offsetinseconds", offsetinseconds);
            jsonBuilder.addProperty("Year", year);
            jsonBuilder.addProperty("Month", Indexmonth);
            // The progress dialog stays up until the callback hides it, on both the null and the
            // non-null path.
            Utils.showProgressDialog(getActivity());
            // Ion sends the Gson body as JSON; setTimeout takes milliseconds, so 150000 allows 150
            // seconds before the callback receives a failure with a null result.
            Ion.with(context)
                    .load("https://backend.example/MSPSPLUSWS//ImeiSummary.asmx/GetImeiSNSummaryHistoryDetails")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonBuilder)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            // A null result means the request failed, so the table area stays
                            // hidden and no message is shown.
                            if (result == null) {
                                Utils.hideProgressDialog();
                                scrollView.setVisibility(View.GONE);
                            } else
                            {scrollView.setVisibility(View.VISIBLE);
                                // A non-null reply first makes the table area visible again, then
                                // the Gson reply is converted to org.json by serializing it to
                                // text, because the parsing below uses org.json helpers.
                                JSONObject success = com.galsalin.helpers.JSONHandler.convertStringToJSON(result.toString());
                                JSONArray Data = JSONHandler.getJSONArrayFromJSONObject(success, "Data");
                                Log.e("Paymentnew", Data.toString());
                                Utils.hideProgressDialog();
                                // Replies that carry internetError or Error draw nothing new, so
                                // the rows from the previous search, made visible again above,
                                // stay on screen.
                                if (!success.has("internetError") && !success.has("Error")) {
                                    try {
                                        // removing rows and the previous month's title
                                        tableLayout.removeAllViews();
                                        titleHeaderLayout.removeAllViews();
                                        // Each Data[i] holds a Title and its own Data list, and
                                        // each entry of that list has a Data list whose entries
                                        // carry Data = [imei, serial]; one title is added per
                                        // outer section.
                                        for (int i = 0; i < Data.length(); i++) {

                                            JSONObject jsonobjectdata = com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONArray(Data, i);
                                            JSONArray jsonarraydata = com.galsalin.helpers.JSONHandler.getJSONArrayFromJSONObject(jsonobjectdata, "Data");
                                            JSONObject jsonObjectheader = com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONObject(jsonobjectdata, "Title");

                                            createTitle(jsonObjectheader);
                                            int jsonArrayLength = jsonarraydata.length();
                                            // An empty section raises NoRecordsFound but still
                                            // gets its title, and two empty sections give two
                                            // separate alerts.
                                            if (0 == jsonArrayLength) {
                                                utils.showAlert(System, JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"));
                                            }
                                            for (int j = 0; j < jsonArrayLength; j++) {
                                                JSONObject jsonObjectTempData = com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONArray(jsonarraydata, j);
                                                // getJSONArray and getJSONObject throw when a key or
                                                // index is missing, which stops drawing there and
                                                // keeps the rows already added.
                                                JSONArray jsonArrayTempData = jsonObjectTempData.getJSONArray("Data");

                                                int scrollJsonObjSize = jsonArrayTempData.length();


                                                for (int k = 0; k < jsonArrayTempData.length(); k++) {

                                                    JSONObject scrollJsonObj = jsonArrayTempData.getJSONObject(k);
                                                    JSONArray actualDataJsonArray = com.galsalin.helpers.JSONHandler.getJSONArrayFromJSONObject(scrollJsonObj, "Data");
                                                    // Positions 0 and 1 of the innermost Data array are
                                                    // read as the IMEI and the serial number.
                                                    String imeinumberString = com.galsalin.helpers.JSONHandler.getStringFromJSONArray(actualDataJsonArray, 0);
                                                    String serialnumberString = com.galsalin.helpers.JSONHandler.getStringFromJSONArray(actualDataJsonArray, 1);


                                                    TableRow Row = new TableRow(getActivity());
                                                    TextView text1 = new TextView(getActivity());
                                                    TextView text2 = new TextView(getActivity());
                                                    TableLayout.LayoutParams tableRowParams =
                                                            new TableLayout.LayoutParams
                                                                    ();
                                                    // Margins and paddings here are raw pixels, so their
                                                    // size on screen changes with screen density.
                                                    int leftMargin = 11;
                                                    int topMargin = 15;
                                                    int rightMargin = 11;
                                                    int bottomMargin = 15;
                                                    tableRowParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                                                    tableRowParams.weight = 1;
                                                    Row.setLayoutParams(tableRowParams);

                                                    // Width 0 with weight 0.5 makes the IMEI column take
                                                    // a share of the row's spare width instead of sizing
                                                    // to its text.
                                                    TableRow.LayoutParams textview = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f);
                                                    text1.setText(imeinumberString);
                                                    text1.setLayoutParams(textview);
                                                    text2.setGravity(Gravity.START);
                                                    text1.setPadding(50, 0, 50, 0);
                                                    text2.setPadding(50, 0, 50, 0);
                                                    text2.setText(serialnumberString);
                                                    text2.setGravity(Gravity.CENTER);
                                                    Row.setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.line, null));
                                                    {
                                                        Row.addView(text1);
                                                        Row.addView(text2);
                                                        tableLayout.addView(Row);
                                                    }
                                                    {
                                                        // After every row a one-pixel gray line with
                                                        // 10-pixel side margins is added, so each pair adds
                                                        // two children to tableLayout.
                                                        View line1 = new View(getActivity());
                                                        line1.setBackgroundColor(Color.GRAY);
                                                        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                                                        params.setMargins(10, 0, 10, 0);
                                                        tableLayout.addView(line1, params);
                                                    }
                                                }


                                        }
                                        }
                                    } catch (Exception e1) {
                                        // Parsing errors are only printed: the progress dialog is
                                        // already hidden and no message reaches the user.
                                        e1.printStackTrace();
                                    }
                                }

                            }


                        }

                    });


        }
    }

    /**
     * Draws the cached "imeisummary" response from DatabaseAdapter as a Grid in
     * imeisummary_layout; the checks run in order, so a reply with an empty Data array shows
     * NoRecordsFound even if it also carries Error.
     */
    private void loadingPointsGrid() {
        try {


            String stringData = dbadapter.fetchLoginResponse("imeisummary");
            JSONObject jsonData = new JSONObject(stringData);
            Utils utils = new Utils(getActivity());
            // For a missing cached response, a PageLoading dialog is shown, and its OK swaps this
            // screen for a dashboard.
            if (stringData == null) {

                com.galsalin.helpers.Utils.showAlertDialog(context, System, com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("PageLoading"), new AlertCallbackInterface() {

                            @Override
                            public void alertSuccessCallback() {
                                FragmentManager fragmentManager = context.getSupportFragmentManager();
                                Fragment fragment;
                                // The v2 flag wins over the Israel flag, and the default
                                // DashboardFragment is used when neither flag is set.
                                if (preferences.isDashboardv2()) {
                                    fragment = new DashboardFragmentv2("Dashboard");
                                } else if (preferences.isIsrael()) {
                                    fragment = DashboardIsraelFragment.newInstance("Dashboard");
                                } else {
                                    fragment = new DashboardFragment("Dashboard");
                                }
                                // The host's public fragment field is set to the dashboard before
                                // the transaction is committed.
                                parentActivity.fragment = fragment;
                                // The dashboard replaces this fragment without a back stack
                                // entry, so Back does not return to the empty summary.
                                fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "Dashboard").commit();
                                // Sets the host title to Dashboard, the same name used as the
                                // transaction tag.
                                parentActivity.setTitle("Dashboard");
                            }

                            @Override
                            public void alertErrorCallback() {

                            }
                        }
                        , com.galsalin.helpers.JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);


            } else {


                if (com.galsalin.helpers.JSONHandler.getJSONArrayFromJSONObject(jsonData, "Data").length() == 0) {
                    utils.showAlert(System, com.galsalin.helpers.JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"));
                } else if (jsonData.has("Error")) {
                    // Error replies show the server's Message text; both callbacks are empty, so
                    // closing the alert does nothing more.
                    utils.showAlert(System, jsonData.getString("Message"), new Callbacks() {

                        @Override
                        public void successCallback() {
                        }

                        @Override
                        public void errorCallback() {

                        }
                    });
                } else {


                    // GridBuilder receives the whole cached response, and the callback set next
                    // handles taps on its cells.
                    newGrid = GridBuilder.buildGrid(context, jsonData, null);
                    newGrid.setCallbackBuilder(new CallbackBuilder() {

                        @Override
                        public void onClickCallback(View view) {
                            // Each tapped cell's tag is cast to a Map of its fields; wrapping it
                            // in a JSONObject lets the points_ keys be read with the JSON helpers.
                            JSONObject totalData = new JSONObject((Map) view.getTag());
                            String contentURL = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(totalData, "points_contentURL");
                            String identifier = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(totalData, "points_id");
                            String header = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(totalData, "points_header");
                            Utils utils = new Utils(getActivity());
                            // Skips cells whose contentURL is null, the literal text "null" or
                            // empty, so only cells with a URL look up details.
                            if (contentURL != null && !"null".equals(contentURL) && contentURL.length() > 0) {
                                // The detail cache key is contentURL and points_id joined with no
                                // separator, so "detail" and "7" give "detail7".
                                String keyedHeader = contentURL + identifier;
                                String pointsDetail = dbadapter.fetchLoginResponse(keyedHeader);
                                // No cached detail shows PageLoading, a cached detail with an
                                // empty Data array shows NoRecordsFound, and a non-empty one leads
                                // to no further action here.
                                if (pointsDetail == null) {
                                    JSONObject languageObject = com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
                                    utils.showAlert(System, com.galsalin.helpers.JSONHandler.getStringFromJSONObject(languageObject, "PageLoading"));
                                } else {
                                    JSONObject pointsDetailJSON = com.galsalin.helpers.JSONHandler.convertStringToJSON(pointsDetail);
                                    JSONArray itemArray = com.galsalin.helpers.JSONHandler.getJSONArrayFromJSONObject(pointsDetailJSON, "Data");
                                    if (itemArray.length() == 0) {
                                        utils.showAlert(System, com.galsalin.helpers.JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"));
                                    }
                                }
                            }
                        }
                    });


                    // The grid is added, not swapped in, so running this again puts a second grid
                    // below the first.
                    View newGridView = newGrid.getGrid();

                    imeisummary_layout.addView(newGridView);
                }
            }

        } catch (Exception e) {
            // Any exception, including a failed parse of the cached string, is only printed and
            // leaves the layout as it was.
            e.printStackTrace();
        }
    }

    /**
     * Looks up the views, starts the summary download, fills both spinners and binds search; the
     * table area starts hidden, and only a non-null reply shows it.
     */
    private void initView() {
        imeisummary_layout = (LinearLayout) rootview.findViewById(R.id.li_imei_layout);
        btnSearch = (Button) rootview.findViewById(R.id.btn_search);
        titleTable = (TextView) rootview.findViewById(R.id.titleTable);
        scrollView = (ScrollView) rootview.findViewById(R.id.scroll_layout);
        tableLayout = (TableLayout)rootview.findViewById(R.id.table_layout);
        titleHeaderLayout = (LinearLayout)rootview.findViewById(R.id.titleHeaderLayout);
        scrollView.setVisibility(View.GONE);

        // The callback handed to the download helper has an empty body, so this screen does
        // nothing when the helper calls it.
        CallbackBuilder callbackBuilder = new CallbackBuilder() {

            @Override
            public void onClickCallback() {

            }
        };

        ImeiSummaryDownloadHelper webServiceHelper = new ImeiSummaryDownloadHelper(context, callbackBuilder);
        webServiceHelper.DownloadImeiSummery(true);
        List<String> listYear = new ArrayList<String>();
        //getting system data/time
        Calendar now = Calendar.getInstance();
        int actualyear = now.get(Calendar.YEAR);
        // Three passes add the current year and the two before it, Y, Y-1 and Y-2, already newest
        // first.
        for (int i = 0; i <= 2; i++) {
            listYear.add(String.valueOf(actualyear));
            actualyear--;
        }
        // Reverse string order matches numeric order here because every entry has the same number
        // of digits.
        Collections.sort(listYear, Collections.reverseOrder());

        // The spinner shows its first item, the current year, until the user picks another;
        // selectedyear is set only through the listener.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listYear);
        final Spinner spinYear = (Spinner) rootview.findViewById(R.id.spn_year);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinYear.setAdapter(dataAdapter);
        spinYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the selected item itself rather than using position, which gives the same
                // year string.
                selectedyear = spinYear.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Spinner spinMonth = (Spinner) rootview.findViewById(R.id.spn_month);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.Months, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinMonth.setAdapter(adapter);
        // Preselects the current month, or the first entry when its name is not found in the
        // array.
        final int monthindexposition = setCurrentMonthSpinner(context);
        spinMonth.setSelection(monthindexposition);

        spinMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedmonth = spinMonth.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Search sends the current selections and then hides the table at once; since the request
        // is asynchronous, the hide runs before the reply, and a non-null reply shows the table
        // again.
        btnSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getsearchData(selectedyear, selectedmonth);
                scrollView.setVisibility(View.GONE);
            }
        });


    }

    /**
     * On every resume the host title is reset to this fragment's item label, replacing whatever
     * title the previous screen left.
     */
    @Override
    public void onResume() {
        super.onResume();
        DashboardActivity activity = (DashboardActivity) getActivity();
        activity.setTitle(title);
    }

    /**
     * Only forwards to Fragment.onAttach, so no extra state is captured when the fragment
     * attaches.
     */
    @Override
    public void onAttach(final Activity activity) {

        super.onAttach(activity);
    }


    /**
     * Only forwards results to the superclass; nothing here starts an activity for a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
