/*
 * Shows a payment summary history screen where the user picks a year and a month, then sees dated
 * amounts fetched from a remote service. onCreateView wires up a year spinner (the current year
 * and the two before it) and a month spinner preset to the current month. Their listeners copy
 * each choice into the selectedyear and selectedmonth fields, which the Search button passes to
 * getsearchData. That method posts the choices, with language, country, token and UTC offset from
 * preferences, through Ion and turns the nested "Data" reply into two-column table rows. A second
 * path, loadingGrid then loadingGridData, builds a form and grid from a cached response and
 * re-requests grid data by id. All alert texts come from the language JSON held in preferences.
 */
package com.selderio.karthikActivities;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.selderio.DashboardActivity;
import com.selderio.DashboardFragment;
import com.selderio.R;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Requires a DashboardActivity host, because the activity is cast to it in onResume, onCreateView
 * and the loadingGrid dashboard callback, so any other host fails with a ClassCastException.
 */
public class PaymentSummaryNewFragment extends Fragment
{
    private Form newForm;
    private Grid newGrid;
    private View rootview;
    /**
     * Holds the grid view last added by loadingGridData, so the next date change in loadingGrid
     * can remove it from mainHolder before the new one arrives.
     */
    LinearLayout listView;
    LinearLayout mainHolder;
    /**
     * Localized strings parsed from preferences, read by key: "NoRecordsFound" and "Ok" at top
     * level, and "NoInternet", "NoDataFound" and "PageLoading" inside the "ErrorMessage" and
     * "SystemDialogs" objects.
     */
    JSONObject LaguageMessages;
    SamsungIncentivePreferences preferences;
    DatabaseAdapter dbadapter;
    private FragmentActivity context;
    Fragment fragment;
    DashboardActivity parentActivity;
    String title;
    /**
     * Raw time-zone offset computed once in onCreateView; each request method computes its own
     * local copy rather than reading this field.
     */
    long offsetinseconds;
    ConnectionDetector cd;
    /**
     * Dialog title chosen in onCreateView from two string resources; inside this class the name
     * hides java.lang.System, so that class must be written fully qualified here.
     */
    private String System;
    TextView text1, text2;
    Button btnSearch;
    LinearLayout layout_data;
    EditText edt_year;
    TableLayout tableLayout;
    /**
     * Zero-based position of the month spinner, sent as the "Month" value; it stays 0 until the
     * month listener fires.
     */
    int selectedmonth;
    /**
     * Year text from the year spinner, sent as "Year"; it stays null until the year listener has
     * fired at least once.
     */
    String selectedyear;

    /**
     * English month names in calendar order, so index 0 is January and index 11 is December.
     */
    static final String[] Months = new String[]{
            "January", "February", "March",
            "April", "May", "June", "July",
            "August", "September", "October", "November",
            "December"
    };

    /**
     * No-argument constructor the framework calls when it recreates the fragment; the title then
     * comes from the saved arguments bundle instead.
     */
    public PaymentSummaryNewFragment()
    {
    }

    public PaymentSummaryNewFragment(String title)
    {
        // The title goes into the arguments bundle rather than a field so it survives recreation;
        // onCreateView reads it back under the same "item" key.
        Bundle args = new Bundle();
        args.putString("item", title);
        setArguments(args);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Puts the title back on the activity on every resume, for example after returning from
        // another screen; the null check skips a fragment that is already detached.
        if (getActivity() != null)
            ((DashboardActivity) getActivity()).setTitle(title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context=getActivity();
        parentActivity = (DashboardActivity) getActivity();
        // Falls back to an empty title when the fragment was created without arguments.
        title = getArguments() != null ? getArguments().getString("item") : "";

        rootview = inflater.inflate(R.layout.payment_summary_new, container, false);

        cd = new ConnectionDetector(getActivity());

        mainHolder = (LinearLayout) rootview.findViewById(R.id.rela);

        btnSearch= rootview.findViewById(R.id.btn_search);
        tableLayout= rootview.findViewById(R.id.table_layout);
        layout_data= rootview.findViewById(R.id.layout_data);
        // Hidden until a request returns a non-null reply, so an earlier result is not shown while
        // a new search is pending.
        layout_data.setVisibility(View.GONE);

        // Current year and the two before it, newest first
        List<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Builds three entries: for a current year Y, the list is Y, then Y-1, then Y-2.
        for (int i = 0; i <= 2; i++) {
            years.add(String.valueOf(thisYear));
            thisYear = thisYear-1;
        }
        // The list is already newest first; for four-digit years, reverse string order matches
        // reverse numeric order, so the sort keeps that order.
        Collections.sort(years, Collections.<String>reverseOrder());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, years);
        final Spinner spinYear = (Spinner) rootview.findViewById(R.id.spn_year);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinYear.setAdapter(adapter);

        spinYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
                selectedyear=spinYear.getSelectedItem().toString();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        final Spinner spinMonth = (Spinner) rootview.findViewById(R.id.spn_month);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(getActivity(),
                R.array.Months, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinMonth.setAdapter(adapter1);
        // Preselects the current month, but only if the resource array holds the same US English
        // names that getCurrentMonth produces; otherwise the index falls back to 0.
        spinMonth.setSelection(setCurrentMonthSpinner(context));
        spinMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                selectedmonth=spinMonth.getSelectedItemPosition();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        preferences =new SamsungIncentivePreferences(getActivity());
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        // A system value of "puan", in any letter case, picks the first title resource; every
        // other value, including an unexpected one, picks the second.
        if(preferences.getSystem().equalsIgnoreCase("puan"))
        {
            System=getString(R.string.samsungpuan);
        }
        else
        {
            System=getString(R.string.samsungstar);
        }

        dbadapter =new DatabaseAdapter(getActivity());

        int offset = new GregorianCalendar().getTimeZone().getRawOffset();
        // getRawOffset ignores daylight saving; a zone at UTC+2 gives 7,200,000 ms, which converts
        // to 7200 seconds.
        offsetinseconds = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);

        DashboardActivity callingActivity = (DashboardActivity) getActivity();
        callingActivity.faben("Payment Summary");

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is asynchronous, so the hide below runs first and the reply callback
                // later shows layout_data again on success.
                getsearchData(selectedyear,selectedmonth);
                layout_data.setVisibility(View.GONE);
            }
        });
        return rootview;
    }
    /**
     * Sends a request only when a connection exists and the network mode preference is on;
     * otherwise it shows the localized no-internet alert.
     */
    private void getsearchData(String selectedyear, Integer selectedmonth)
    {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode())
        {
            final Utils utils=new Utils(getActivity());
            final String url = "https://www.incentives.example/MSPSPLUSWS//PaymentSummaryHistory.asmx/GetPaymentSummaryHistoryDetailsEgypt";
            int offset = new GregorianCalendar().getTimeZone().getRawOffset();
            long offsetinseconds = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);

            JsonObject json = new JsonObject();
            json.addProperty("language", preferences.getLanguage());
            json.addProperty("country",preferences.getCountry());
            json.addProperty("token", preferences.getToken());
            // Sent as the raw offset in seconds, so a zone currently on daylight saving time
            // reports one hour less than its actual local offset.
            json.addProperty("offsetinseconds", offsetinseconds);
            json.addProperty("Year", selectedyear);
            // Sends the zero-based spinner position, so the third entry of the month list goes out
            // as 2.
            json.addProperty("Month", selectedmonth);

            Utils.showProgressDialog(getActivity());

            // Ion posts the JSON object as the body and waits up to 150000 ms, that is 150
            // seconds, before the callback gets an exception and a null result.
            Ion.with(context)
                    .load(url)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(json)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject results) {
                            // A null result means the call failed or timed out; that branch only
                            // hides the progress dialog and the data layout, with no alert.
                            if (results != null) {
                                layout_data.setVisibility(View.VISIBLE);
                                String response = results.toString();
                                final JSONObject jsonresult = com.galsalin.helpers.JSONHandler.convertStringToJSON(response);
                                final JSONArray ret = JSONHandler.getJSONArrayFromJSONObject(jsonresult, "Data");

                                Log.e("Paymentnew",ret.toString());
                                // An empty or missing top-level "Data" array ends with the
                                // "NoRecordsFound" alert and leaves the table as it was.
                                if (ret.length() == 0) {
                                    Utils.hideProgressDialog();
                                    utils.showAlert(System,
                                            JSONHandler.getStringFromJSONObject(LaguageMessages,
                                                    "NoRecordsFound"));
                                } else {

                                    Utils.hideProgressDialog();
                                    try{
                                        // Clears the rows of the previous search so results from
                                        // separate searches do not pile up in the table.
                                        tableLayout.removeAllViews();

                                        // The reply is nested four levels deep, each level under a
                                        // "Data" key: entries, then groups, then rows, then a cell
                                        // array. Each innermost array gives one table row; for
                                        // example
                                        // {"Data":[{"Data":[{"Data":[{"Data":["A","5"]}]}]}]}
                                        // gives a single row with "A" on the left and "5" on the
                                        // right.
                                        for (int i = 0; i < ret.length(); i++) {
                                            JSONObject jsonobject = com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONArray(ret, i);
                                            final JSONArray dataArray = com.galsalin.helpers.JSONHandler.getJSONArrayFromJSONObject(jsonobject,"Data");

                                            // The alert appears once for each entry whose inner
                                            // "Data" array is empty, so several empty entries give
                                            // several alerts, while rows from the other entries
                                            // are still added.
                                            if (dataArray.length() == 0) {
                                                utils.showAlert(System,
                                                        JSONHandler.getStringFromJSONObject(LaguageMessages,
                                                                "NoRecordsFound"));
                                            } else {

                                                int size = dataArray.length();
                                                for (int j = 0; j < size; j++) {

                                                    JSONObject tempobj=com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONArray(dataArray, j);
                                                    // Unlike the helper calls around it, getJSONArray
                                                    // throws when "Data" is missing; the catch below
                                                    // then stops the loop, and the rows already added
                                                    // stay in the table.
                                                    JSONArray row_linear=tempobj.getJSONArray("Data");

                                                    for (int k = 0; k < row_linear.length(); k++) {
                                                        JSONObject tempobj1 = row_linear.getJSONObject(k);
                                                        JSONArray cell_info=com.galsalin.helpers.JSONHandler.getJSONArrayFromJSONObject(tempobj1,"Data");

                                                        // Only the first two strings of each cell array are
                                                        // shown; any further values are ignored.
                                                        String col1 = com.galsalin.helpers.JSONHandler.getStringFromJSONArray(cell_info, 0);
                                                        String col2 = com.galsalin.helpers.JSONHandler.getStringFromJSONArray(cell_info, 1);

                                                        TableRow tableRow = new TableRow(getActivity());
                                                        TextView dateTv = new TextView(getActivity());
                                                        TextView amountTv = new TextView(getActivity());

                                                        TableLayout.LayoutParams params = new TableLayout.LayoutParams();
                                                        // Margins, padding and the separator height below
                                                        // are plain pixel values, so they appear smaller on
                                                        // denser screens.
                                                        params.setMargins(11, 15, 11, 15);
                                                        params.weight = 1;
                                                        tableRow.setLayoutParams(params);

                                                        dateTv.setText(col1);
                                                        amountTv.setText(col2);

                                                        dateTv.setPadding(50, 0,150,0);
                                                        amountTv.setPadding(50, 0,50,0);

                                                        // Right-aligns the second column so amounts line up
                                                        // against the row's right edge.
                                                        amountTv.setGravity(Gravity.END);
                                                        tableRow.setDividerDrawable(getResources().getDrawable(R.drawable.line));

                                                        tableRow.addView(dateTv);
                                                        tableRow.addView(amountTv);

                                                        tableLayout.addView(tableRow);
                                                        // Thin separator line below each row
                                                        View line = new View(getActivity());
                                                        line.setBackgroundColor(Color.GRAY);
                                                        // A full-width view one pixel high, with 10-pixel
                                                        // side margins, serves as the separator added after
                                                        // every row.
                                                        TableLayout.LayoutParams paraml = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
                                                        paraml.setMargins(10,0,10,0);
                                                        tableLayout.addView(line, paraml);
                                                    }
                                                }
                                            }
                                        }
                                    }catch (Exception e1){
                                        e1.printStackTrace();
                                    }
                                }
                            }else {
                                Utils.hideProgressDialog();
                                layout_data.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            JSONObject errorMessagesObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
            com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, JSONHandler.getStringFromJSONObject(errorMessagesObject, "NoInternet"), new AlertCallbackInterface() {

                @Override
                public void alertSuccessCallback() {

                    // OK on the no-internet alert starts a new DashboardActivity instead of just
                    // closing the dialog.
                    Intent i = new Intent(getActivity(), DashboardActivity.class);
                    startActivity(i);

                }

                @Override
                public void alertErrorCallback() {

                }
            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
        }
    }

    /**
     * Returns the index in R.array.Months whose text equals the current month's US English name,
     * or 0 when none matches, which selects the first entry.
     */
    public static int setCurrentMonthSpinner(Context ctx) {

        String[] months = ctx.getResources().getStringArray(R.array.Months);
        for (int i = 0; i < months.length; i++) {

            // The same value is recomputed on every pass; the result does not change within a
            // call.
            String cur = getCurrentMonth();
            if (months[i].equals(cur)) {
                return i;
            }
        }
        return 0;
    }
    public static String getCurrentMonth() {

        Calendar cal = Calendar.getInstance();
        // Four or more pattern letters give SimpleDateFormat's full month form, so "MMMMM" with
        // the US locale yields names such as "March", matching English resource entries.
        return (new SimpleDateFormat("MMMMM", Locale.US)).format(cal.getTime());
    }

    /**
     * Builds the page from the payment summary cached under "paymnetsummary" (the same list the
     * PaymentSummaryDownloadHelper stores) instead of fetching it.
     * Without a cached response it shows the PageLoading alert, and OK returns to the dashboard.
     */
    private void loadingGrid()
    {
        // A null return means nothing is cached under this key, which leads to the alert branch
        // rather than parsing.
        String jsonString = dbadapter.fetchLoginResponse("paymnetsummary");
        Utils utils=new Utils(getActivity());
        if(jsonString==null)
        {
            JSONObject SystemDialogMessagesObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
            String message = JSONHandler.getStringFromJSONObject(SystemDialogMessagesObject, "PageLoading");
            com.galsalin.helpers.Utils.showAlertDialog(context, System, message, new AlertCallbackInterface() {

                @Override
                public void alertSuccessCallback() {
                    // The dashboard variant follows preferences: the v2 layout first, then the
                    // Israel layout, else the default dashboard.
                    FragmentManager manager = context.getSupportFragmentManager();
                    Fragment dashboardFragment;

                    if (preferences.isDashboardv2())
                        dashboardFragment = new DashboardFragmentv2("Dashboard");
                    else if (preferences.isIsrael())
                        dashboardFragment = DashboardIsraelFragment.newInstance("Dashboard");
                    else
                        dashboardFragment = new DashboardFragment("Dashboard");

                    // The host's fragment field is updated along with the transaction so that the
                    // activity refers to the dashboard now on screen.
                    parentActivity.fragment = dashboardFragment;
                    // The dashboard is not added to the back stack, so Back does not return to
                    // the empty summary.
                    manager.beginTransaction().replace(R.id.content_frame, dashboardFragment, "Dashboard").commit();
                    // Resets the activity title, because onResume of the dashboard fragment is not
                    // shown here to do so.
                    parentActivity.setTitle("Dashboard");
                }

                @Override
                public void alertErrorCallback() {

                }
            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
        }
        else
        {
            try {
                JSONObject reponseJson = JSONHandler.convertStringToJSON(jsonString);

                Log.e("PaymentHistory", "response =" + jsonString);

                // An empty or missing "Data" array in the cached JSON shows "NoRecordsFound" and
                // builds nothing.
                if ( JSONHandler.getJSONArrayFromJSONObject(reponseJson, "Data").length() == 0) {
                    utils.showAlert(System,
                            JSONHandler.getStringFromJSONObject(LaguageMessages,
                                    "NoRecordsFound"));
                }else{
                    // A cached response that carries an "Error" key shows its "Message" text; the
                    // callbacks do nothing, so the alert only closes.
                    if (reponseJson.has("Error")) {
                        utils.showAlert(System, JSONHandler.getStringFromJSONObject(reponseJson, "Message"), new Callbacks() {

                            @Override
                            public void successCallback() {

                            }

                            @Override
                            public void errorCallback() {

                            }
                        });

                    } else {
                        // The form and the grid below are both built from the same cached JSON,
                        // with the form view added to mainHolder first, so it sits above the grid.
                        newForm= FormBuilder.buildForm(getActivity(), reponseJson, null);

                        View formView;
                        try {
                            formView = newForm.getView();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                            // If the form view cannot be built, the method returns before the grid
                            // is added and before the date listener is set.
                            return;
                        }
                        mainHolder.addView(formView);

                        newGrid = GridBuilder.buildGrid(getActivity(), reponseJson, null);
                        String noRecordsFound = JSONHandler.getStringFromJSONObject(this.LaguageMessages, "NoRecordsFound");
                        newGrid.setNoDataErrorMessage(noRecordsFound);
                        LinearLayout linear = (LinearLayout) newGrid.getInitialIMEISummaryGrid(false);
                        mainHolder.addView(linear);
                    }
                    // Looks up the form row whose action key is "date"; without such a row, no
                    // change listener is installed and the grid is never refreshed.
                    final CORowPanel yearRow = newForm.getActionControl("date");
                    JSONObject dialogStrings = getYearAlertDialogStrings();
                    if (yearRow != null) {
                        yearRow.configureAlertDialog(dialogStrings);
                        yearRow.setCallbacks(new CallbackBuilder() {
                            @Override
                            public void onChangeCallback() {
                                dbadapter.fetchLoginResponse("paymnetsummary");
                                // The row's current value is sent as the "id" of the next grid
                                // request.
                                String id = yearRow.getValue();
                                loadingGridData("https://www.incentives.example/MSPSPLUSWS//PaymentSummaryHistory.asmx/GetPaymentSummaryHistoryDetailsEgypt",id);
                                // Runs right after the asynchronous request starts, so the old
                                // grid disappears before the reply arrives, and the callback then
                                // adds the new one.
                                mainHolder.removeView(listView);
                            }
                        });

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The PageKey argument is not read; the request always goes to the fixed URL below, and
     * monthyear is sent as "id".
     */
    private void loadingGridData(String PageKey,String monthyear)
    {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            String url = "https://www.incentives.example/MSPSPLUSWS//PaymentSummaryHistory.asmx/GetPaymentSummaryHistoryDetailsEgypt";

            int offset = new GregorianCalendar().getTimeZone().getRawOffset();
            long offsetinseconds = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);

            JsonObject json = new JsonObject();
            json.addProperty("language", preferences.getLanguage());
            json.addProperty("country", preferences.getCountry());
            json.addProperty("token",preferences.getToken());
            json.addProperty("offsetinseconds", offsetinseconds);
            json.addProperty("id", monthyear);
            // Year and Month go out as empty strings here, so the row's id value is the only
            // selector in this request.
            json.addProperty("Year", "");
            json.addProperty("Month", "");

            Utils.showProgressDialog(getActivity());

            Ion.with(context)
                    .load(url)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(json)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject results) {
                            if (results != null) {
                                String response = results.toString();
                                JSONObject jsonresult = com.galsalin.helpers.JSONHandler.convertStringToJSON(response);

                                // An "internetError" key in the reply is checked before "Error",
                                // so when both are present the no-internet text is shown.
                                if (jsonresult.has("internetError")) {
                                    Utils.hideProgressDialog();
                                    JSONObject errorMessagesObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                                    new Utils(getActivity()).showAlert(System, JSONHandler.getStringFromJSONObject(errorMessagesObject, "NoInternet"));
                                } else if (jsonresult.has("Error")) {
                                    Utils.hideProgressDialog();
                                    new Utils(getActivity()).showAlert(System, JSONHandler.getStringFromJSONObject(jsonresult, "Message"));
                                } else {
                                    Utils.hideProgressDialog();
                                    try {

                                        newGrid = GridBuilder.buildGrid(getActivity(), jsonresult, null);

                                        String noRecordsFound = JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound");
                                        newGrid.setNoDataErrorMessage(noRecordsFound);

                                        // The new grid view is kept in listView so that the next
                                        // date change can remove it before requesting another.
                                        listView = (LinearLayout) newGrid.getGridView();
                                        mainHolder.addView(listView);
                                    }catch (Exception e1)
                                    {
                                        e1.printStackTrace();
                                    }
                                }
                            }else{
                                Utils.hideProgressDialog();
                            }
                        }
                    });
        } else {
            // Same offline handling as getsearchData: the OK button starts a new
            // DashboardActivity.
            JSONObject errorMessagesObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
            com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, JSONHandler.getStringFromJSONObject(errorMessagesObject, "NoInternet"), new AlertCallbackInterface() {

                @Override
                public void alertSuccessCallback() {

                    Intent i = new Intent(getActivity(), DashboardActivity.class);
                    startActivity(i);

                }

                @Override
                public void alertErrorCallback() {

                }
            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
        }
    }

    /**
     * Builds the title, message and button text that the "date" row uses for its alert dialog. The
     * message is the "NoDataFound" text from the "ErrorMessage" object. Any exception is
     * swallowed, so the object may come back with only the keys set before the failure.
     */
    private JSONObject getYearAlertDialogStrings() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Title", System);
            JSONObject messages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
            String message = JSONHandler.getStringFromJSONObject(messages, "NoDataFound");
            obj.put("Message", message);
            String positiveButtonText = JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok");
            obj.put("PositiveButtonTitle", positiveButtonText);
        } catch (Exception e) {
        }

        return obj;
    }
}
