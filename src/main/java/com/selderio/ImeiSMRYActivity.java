/*
 * Shows the IMEI summary screen from a cached response stored under the key "imeisummary", as a
 * form with a grid of months below it. When the form has a "date" control, picking a year posts a
 * request for that year and swaps in a new grid built from the reply. Tapping a month row opens
 * ImeiSummaryDetailActivity, downloading that month first when it is uncached and the app is
 * online. With no cached summary, an alert is shown and its OK button puts a dashboard fragment in
 * place of this one.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.ImeiSummaryDownloadHelper;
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
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import java.util.GregorianCalendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImeiSMRYActivity extends Fragment {

    String title;
    private View rootview;

    ConnectionDetector cd;
    Fragment fragment;

    SamsungIncentivePreferences preferences;

    JSONObject LaguageMessages;

    DatabaseAdapter dbadapter;

    LinearLayout mainHolder;

    long offsetinseconds;

    private Form newForm;

    private String System;
    private Grid newGrid;

    LinearLayout listView;

    public ImeiSMRYActivity() {

    }

    /**
     * The title is stored in the arguments because Android recreates fragments through the
     * no-argument constructor and restores only their arguments; onCreateView reads it back from
     * there.
     */
    public ImeiSMRYActivity(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("item",title);
        setArguments(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host is assumed to be a DashboardActivity, and the title is set on each resume so it
        // is restored after returning from another screen.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).setTitle(title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A fragment created with the no-argument constructor has no arguments, so its title is
        // the empty string.
        title = getArguments()!=null?getArguments().getString("item"):"";
        rootview = inflater.inflate(R.layout.activity_imei_smry, container, false);

        cd = new ConnectionDetector(getActivity());
        // mainHolder must be assigned before loadingGrid runs, because every grid and form view is
        // added to it.
        mainHolder = (LinearLayout) rootview.findViewById(R.id.rela);

        preferences = new SamsungIncentivePreferences((getActivity()));
        String langaugeStr = preferences.getLaguageCoversation();
        LaguageMessages = JSONHandler.convertStringToJSON(langaugeStr);
        // System holds the title used by every alert here: the puan string when the preference
        // matches "puan" in any letter case, otherwise the star string.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            System = getString(R.string.samsungpuan);

        } else {
            System = getString(R.string.samsungstar);

        }

        dbadapter = new DatabaseAdapter(getActivity());

        GregorianCalendar cal = new GregorianCalendar();
        int offsetInMillis = cal.getTimeZone().getRawOffset();

        // TimeUnit.SECONDS.convert truncates, so a raw offset of 10,800,000 ms becomes 10,800
        // seconds.
        offsetinseconds = TimeUnit.SECONDS.convert(offsetInMillis, TimeUnit.MILLISECONDS);
        ((DashboardActivity)getActivity()).faben("IMEI Summary");
        // The views are built synchronously from the cache before the root view is returned.
        loadingGrid();

        return rootview;
    }

    /**
     * A month row (tagged with its ID and ContentURL) opens that month's detail page, fetched first
     * (as ImeiSummaryDownloadHelper caches it) when it is not cached: the login caches only the
     * months of the newest year.
     */
    private final CallbackBuilder openMonth = new CallbackBuilder() {
        @Override
        public void onClickCallback(View v) {
            // Rows whose tag is not a Map, or that have no points_contentURL, are ignored.
            if (!(v.getTag() instanceof Map)) return;
            Map<?, ?> row = (Map<?, ?>) v.getTag();
            if (row.get("points_contentURL") == null) return;
            String url = (String) row.get("points_contentURL");
            String id = (String) row.get("points_id");
            final Intent detail = new Intent(getActivity(), ImeiSummaryDetailActivity.class)
                    .putExtra("paymentURL", url)
                    .putExtra("paymentID", id)
                    .putExtra("paymentTitle", (String) row.get("points_header"));
            // The detail page is opened at once when it is already cached under url + id, or when
            // the app is offline (no connection or network mode switched off); the offline case
            // lets the detail activity show its own page-loading alert.
            if (dbadapter.fetchLoginResponse(url + id) != null || !(cd.isConnectingToInternet() && preferences.getNetworkMode())) {
                startActivity(detail);
                return;
            }
            new ImeiSummaryDownloadHelper(getActivity(), new CallbackBuilder() {
                @Override
                public void onClickCallback() {
                    // The download finishes asynchronously, and startActivity on a fragment that
                    // is no longer added throws IllegalStateException, hence the isAdded check.
                    if (isAdded()) startActivity(detail);
                }
            }).DownloadDetailImeisummary(url, id);
        }
    };

    private void loadingGrid() {

        // A null result means no cached summary and leads to the page-loading alert in the else
        // branch.
        String response = dbadapter.fetchLoginResponse("imeisummary");

        final Utils utils = new Utils(getActivity());

        if (response != null) {

            try {

                JSONObject responseObj = JSONHandler.convertStringToJSON(response);
                JSONArray schemeArray = JSONHandler.getJSONArrayFromJSONObject(responseObj, "Data");
                // Reads the first entry's Data and Header when the cached response has entries
                if (schemeArray != null && schemeArray.length() > 0) {
                    JSONHandler.getJSONArrayFromJSONObject(schemeArray.getJSONObject(0), "Data");
                    JSONHandler.getJSONArrayFromJSONObject(schemeArray.getJSONObject(0), "Header");
                }
                Log.e("PaymentHistory", "response =" + response);

                // Empty Data shows only the NoRecordsFound alert; no form, grid or year selector
                // is built.
                if (JSONHandler.getJSONArrayFromJSONObject(responseObj, "Data").length() == 0) {

                    utils.showAlert(System, JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"));

                } else {
                    // On the Error path newForm is never built, so the null check below leaves the
                    // year selector unconfigured.
                    if (responseObj.has("Error")) {
                        utils.showAlert(System, JSONHandler.getStringFromJSONObject(responseObj, "Message"), new Callbacks() {
                            @Override
                            public void successCallback() {
                            }

                            @Override
                            public void errorCallback() {
                            }
                        });
                    } else {
                        // The form is added before the grid, so in the LinearLayout it sits above
                        // the grid; both are built from the same response object.
                        newForm = FormBuilder.buildForm(getActivity(), responseObj, null);

                        View formViewfObj = newForm.getView();
                        mainHolder.addView(formViewfObj);

                        newGrid = GridBuilder.buildGrid(getActivity(), responseObj, null);

                        String NoRecordsFound = JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound");
                        newGrid.setNoDataErrorMessage(NoRecordsFound);
                        newGrid.setCallbackBuilder(openMonth);
                        // listView keeps a reference to the grid on screen so that a year change
                        // can remove exactly this view.
                        listView = (LinearLayout) newGrid.getInitialIMEISummaryGrid(true);
                        mainHolder.addView(listView);
                    }

                    final CORowPanel yearRow = newForm == null ? null : newForm.getActionControl("date");

                    final JSONObject yearAlertDialogStrings = getYearAlertDialogStrings();

                    if (yearRow != null) {

                        yearRow.configureAlertDialog(yearAlertDialogStrings);

                        yearRow.setCallbacks(new CallbackBuilder() {

                            @Override
                            public void onChangeCallback() {
                                dbadapter.fetchLoginResponse("imeisummary");
                                String selectedYear = yearRow.getValue();
                                // The selected year is sent as the request's "id"; the response
                                // handling rebuilds the grid in the callback.
                                loadingGridData("https://www.rewards-portal.example/MSPSPLUSWS//ImeiSummary.asmx/GetImeiSummaryHistoryDetails", selectedYear);
                                // The current grid is removed right away while the request is
                                // still running. The callback later assigns the new grid to
                                // listView, so the next change removes that one instead. If the
                                // request fails, the current grid is put back.
                                mainHolder.removeView(listView);
                            }

                        });
                    }
                }
            } catch (Exception e) {
                // Any exception while parsing or building is only printed, and the screen keeps
                // whatever views were already added.
                e.printStackTrace();
            }

        } else {

            // The PageLoading text is read from the SystemDialogs object inside the language
            // messages.
            String pageLoading = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs"), "PageLoading");
            com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, pageLoading, new AlertCallbackInterface() {
                @Override
                public void alertSuccessCallback() {
                    DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
                    if (dashboardActivity == null) return;
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    Fragment redemption;
                    // Checks run in order, so when both the v2 and Israel flags are set, the v2
                    // dashboard wins.
                    if (preferences.isDashboardv2()) {
                        redemption = new DashboardFragmentv2("Dashboard");
                    } else if (preferences.isIsrael()) {
                        redemption = DashboardIsraelFragment.newInstance("Dashboard");
                    } else {
                        redemption = new DashboardFragment("Dashboard");
                    }
                    // The host's fragment field is updated to match the fragment being shown, and
                    // the transaction is added to the back stack under "Dashboard".
                    dashboardActivity.fragment = redemption;
                    fragmentManager.beginTransaction().replace(R.id.content_frame, redemption, "Dashboard").addToBackStack("Dashboard").commit();
                    dashboardActivity.setTitle("Dashboard");
                }
                @Override
                public void alertErrorCallback() {

                }
            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);

        }

    }

    /**
     * PageKey is used as the request URL. A request is sent only when a connection exists and
     * network mode is on; otherwise a no-internet alert is shown whose OK starts a new
     * DashboardActivity.
     */
    private void loadingGridData(String PageKey, String selectedYear) {

        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            GregorianCalendar cal = new GregorianCalendar();
            int offsetInMillis = cal.getTimeZone().getRawOffset();
            // The offset is recomputed at request time with getRawOffset, which excludes daylight
            // saving; for example 3,600,000 ms gives 3,600 seconds.
            long offsetinseconds = TimeUnit.SECONDS.convert(offsetInMillis, TimeUnit.MILLISECONDS);

            JsonObject json = new JsonObject();
            json.addProperty("language", preferences.getLanguage());
            json.addProperty("country", preferences.getCountry());
            json.addProperty("token", preferences.getToken());
            json.addProperty("offsetinseconds", offsetinseconds);
            json.addProperty("id", selectedYear);
            // The progress dialog is shown before the request; every callback path hides it,
            // either directly or through restoreGridWithAlert.
            Utils.showProgressDialog(getActivity());
            if (getActivity() != null) {
                Ion.with(getActivity())
                        .load(PageKey)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .setTimeout(1000 * 150)
                        .setJsonObjectBody(json).asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {

                            @Override
                            public void onCompleted(Exception e, JsonObject result) {

                                // A null result also covers a failed request. The progress dialog
                                // is hidden, the current grid is put back and an alert is shown.
                                String noInternet = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage"), "NoInternet");
                                if (result == null) {
                                    restoreGridWithAlert(noInternet);
                                    return;
                                }

                                // The Gson result is converted to an org.json object via its
                                // string form so that JSONHandler and GridBuilder can read it.
                                JSONObject gridObjectSum = com.galsalin.helpers.JSONHandler.convertStringToJSON(result.toString());
                                // Error responses put the current grid back and show an alert.
                                if (gridObjectSum.has("internetError") || gridObjectSum.has("Error")) {
                                    restoreGridWithAlert(gridObjectSum.has("Error") ? JSONHandler.getStringFromJSONObject(gridObjectSum, "Message") : noInternet);
                                    return;
                                }
                                // The dialog is hidden only here on success, because the error
                                // paths above hide it inside restoreGridWithAlert.
                                Utils.hideProgressDialog();
                                try {
                                    newGrid = GridBuilder.buildGrid(getActivity(), gridObjectSum, null);

                                    String NoRecordsFound = JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound");
                                    newGrid.setNoDataErrorMessage(NoRecordsFound);
                                    newGrid.setCallbackBuilder(openMonth);
                                    // Reassigning listView makes the next year change remove this
                                    // new grid instead of the old one.
                                    listView = (LinearLayout) newGrid.getGrid();
                                    mainHolder.addView(listView);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }
                        });
            }
        } else {

            JSONObject errorMessages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
            String noInternet = JSONHandler.getStringFromJSONObject(errorMessages, "NoInternet");

            com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, noInternet, new AlertCallbackInterface() {

                @Override
                public void alertSuccessCallback() {
                    Intent in = new Intent(getActivity(), DashboardActivity.class);
                    startActivity(in);
                }

                @Override
                public void alertErrorCallback() {

                }
            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);

        }
    }

    /**
     * Hides the progress dialog, then puts the last grid back and shows message as an alert. The
     * dialog is hidden even if the fragment has left its activity; the grid and alert are skipped
     * in that case.
     */
    private void restoreGridWithAlert(String message) {
        Utils.hideProgressDialog();
        if (!isAdded()) return;
        // The parent check avoids re-adding a view that is still attached, which Android rejects
        // with IllegalStateException; it also does nothing when no grid was ever built.
        if (listView != null && listView.getParent() == null) mainHolder.addView(listView);
        new Utils(getActivity()).showAlert(System, message);
    }

    /**
     * Builds the year control's dialog strings (Title, Message from ErrorMessage.NoDataFound,
     * PositiveButtonTitle). Any exception is swallowed, so the object may come back with only the
     * keys added before it.
     */
    private JSONObject getYearAlertDialogStrings() {

        JSONObject yearAlertDialogStrings = new JSONObject();

        try {
            yearAlertDialogStrings.put("Title", System);
            JSONObject errorMessages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
            yearAlertDialogStrings.put("Message", JSONHandler.getStringFromJSONObject(errorMessages, "NoDataFound"));
            yearAlertDialogStrings.put("PositiveButtonTitle", JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"));
        } catch (Exception e) {
        }

        return yearAlertDialogStrings;
    }

}
