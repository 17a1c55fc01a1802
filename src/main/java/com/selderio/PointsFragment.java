/*
 * Shows the user's points summary as a grid built from a cached JSON response and opens a detail
 * screen when a grid cell is tapped. When the view is created it reads its title argument, loads
 * language messages and the scoring-system label from preferences, and shows a badge with the
 * number of offline records stored for the user. It then starts a points summary download through
 * a helper, handing it a callback that renders the grid. If the device is offline or network mode
 * is off, it also renders the grid straight away from the cache. The host activity must be a
 * DashboardActivity, since it is cast to that type here and in onResume.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.PointsSummaryDownloadHelper;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class PointsFragment extends Fragment {
    TabHost tabHost;
    View rootview = null;
    LinearLayout PointsLayout;
    /**
     * Raw time-zone offset in seconds, excluding daylight saving; for example UTC+3 gives 10800000
     * ms, which becomes 10800.
     */
    long offsetinseconds;
    DatabaseAdapter dbadapter;
    ArrayList<String> imei_columnnames = new ArrayList<>();
    ArrayList<String> columnValues = new ArrayList<>();
    ArrayList<String> imeiColumnvalues = new ArrayList<>();
    Fragment fragment;
    public String title;
    private TextView offlineBubbleCount;
    /**
     * Language message table parsed from preferences; every alert text in this class is looked up
     * in it by key.
     */
    JSONObject LaguageMessages;
    SamsungIncentivePreferences preferences;
    ConnectionDetector cd;

    /**
     * Scoring-system label used as the title of every alert shown here.
     */
    private String System;
    private String TAG = "PointsFragment";

    /**
     * No-argument constructor that the fragment framework uses when it recreates the fragment; the
     * title then comes from the saved arguments.
     */
    public PointsFragment() {
    }

    /**
     * Stores the title in the arguments bundle under "item" rather than in a field, so that it
     * survives recreation; onCreateView reads it back.
     */
    public PointsFragment(String title) {
        Bundle args = new Bundle();
        args.putString("item", title);
        setArguments(args);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The activity can be null once the fragment is detached; the title is only set while
        // attached.
        if(getActivity() != null){
            ((DashboardActivity) getActivity()).setTitle(title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment built with the no-argument constructor has no arguments, so the title falls
        // back to an empty string.
        if (getArguments() != null) {
            title = getArguments().getString("item");
        } else {
            title = "";
        }
        rootview = inflater.inflate(getLayout(), container, false);


        cd = new ConnectionDetector(getActivity());

        preferences = new SamsungIncentivePreferences(getActivity());
        String coversationMessages = preferences.getLaguageCoversation();
        LaguageMessages = JSONHandler.convertStringToJSON(coversationMessages);

        GregorianCalendar gc = new GregorianCalendar();
        int offsetInMillis = gc.getTimeZone().getRawOffset();
        offsetinseconds = TimeUnit.SECONDS.convert(offsetInMillis, TimeUnit.MILLISECONDS);

        // A system preference of "puan", compared without regard to case, selects the first label;
        // any other value selects the second.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            System = getActivity().getString(R.string.samsungpuan);
        } else {
            System = getActivity().getString(R.string.samsungstar);
        }


        dbadapter = new DatabaseAdapter(getActivity());
        offlineBubbleCount = (TextView) rootview.findViewById(R.id.offile_count);
        // Counts the records held for this user; the badge stays in its layout default state when
        // the count is zero.
        int alldata = dbadapter.getAllData(preferences.getUserId()).size();
        if (alldata > 0) {
            offlineBubbleCount.setText(alldata + "");
            offlineBubbleCount.setVisibility(View.VISIBLE);
        }


        // Must run before loadingPointsGrid, because it assigns PointsLayout, which the grid is
        // added to.
        initView();


        // Without a connection, or with network mode switched off, the grid is drawn from whatever
        // response is already cached.
        if (!cd.isConnectingToInternet() || !preferences.getNetworkMode()) {
            loadingPointsGrid();
        }
        ((DashboardActivity) getActivity()).faben("Points Summary");
        return rootview;
    }


    private void loadingPointsGrid() {
        try {
            String response;

            // Reads the cached summary response stored under the key "points"; null means nothing
            // has been cached yet.
            response = dbadapter.fetchLoginResponse("points");

            Utils utils = new Utils(getActivity());
            if (response != null) {
                JSONObject resultobj = new JSONObject(response);
                JSONArray data = JSONHandler.getJSONArrayFromJSONObject(resultobj, "Data");
                // Empty Data is checked before the Error key, so a response that has both shows
                // the no-records alert.
                if (data.length() == 0) {
                    utils.showAlert(System,
                            JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"));
                } else if (resultobj.has("Error")) {
                    utils.showAlert(System, resultobj.getString("Message"), new Callbacks() {
                        @Override
                        public void successCallback() {
                        }

                        @Override
                        public void errorCallback() {

                        }
                    });
                } else {
                    // Kept in a field so the click callback below and later code can reach the
                    // built grid.
                    newGrid = getGridBuilder(resultobj);
                    newGrid.setCallbackBuilder(new CallbackBuilder() {
                        @Override
                        public void onClickCallback(View v) {
                            // Each cell view carries its row as a string map in its tag, which is
                            // turned into JSON to read the row's fields.
                            JSONObject object = new JSONObject((Map<String, String>) v.getTag());

                            String url = JSONHandler.getStringFromJSONObject(object, "points_contentURL");
                            String id = JSONHandler.getStringFromJSONObject(object, "points_id");
                            String header = JSONHandler.getStringFromJSONObject(object, "points_header");
                            Utils utils = new Utils(getActivity());
                            // A URL that is null, the literal text "null" or empty leaves the tap
                            // with no effect.
                            if (url != null && !url.equals("null") && url.length() > 0) {
                                // The detail cache key is the content URL with the id appended;
                                // for example URL "list/" and id "7" give "list/7".
                                String finalUrl = url + id;
                                // The detail screen opens only when this detail response is
                                // already cached and its Data array is not empty.
                                String response = dbadapter.fetchLoginResponse(finalUrl);
                                if (response != null) {
                                    JSONObject points = JSONHandler.convertStringToJSON(response);
                                    JSONArray cato = JSONHandler.getJSONArrayFromJSONObject(points, "Data");
                                    if (cato.length() == 0) {
                                        utils.showAlert(System,
                                                JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"));
                                    } else {
                                        Intent intent = new Intent(getActivity(), DetailPointsSummary.class);
                                        intent.putExtra("points_header", header);
                                        intent.putExtra("id", id);
                                        intent.putExtra("contentURL", url);
                                        startActivity(intent);
                                    }
                                } else {
                                    // No cached detail response yet, so the user is told the page
                                    // is still loading.
                                    JSONObject systemdialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
                                    utils.showAlert(System,
                                            JSONHandler.getStringFromJSONObject(systemdialogs, "PageLoading"));
                                }

                            }
                        }
                    });
                    View grid = newGrid.getGrid();



                    // Appends the grid view to the points container.
                    PointsLayout.addView(grid);

                }

            } else {
                // No cached summary: a loading dialog is shown whose OK button leads back to the
                // dashboard.
                JSONObject systemdialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
                com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System,
                        systemdialogs.getString("PageLoading"), new AlertCallbackInterface() {
                            @Override
                            public void alertSuccessCallback() {

                                Fragment fragment;
                                DashboardActivity activity = (DashboardActivity) getActivity();
                                // The dialog may be confirmed after the fragment has left its
                                // activity; the navigation is then skipped.
                                if (activity == null) {
                                    return;
                                }
                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                // The dashboard v2 preference takes precedence over the Israel
                                // preference; when neither is set the standard dashboard is used.
                                if (preferences.isDashboardv2())
                                    fragment = new DashboardFragmentv2("Dashboard");
                                else if (preferences.isIsrael())
                                    fragment = DashboardIsraelFragment.newInstance("Dashboard");
                                else
                                    fragment = new DashboardFragment("Dashboard");
                                // Records the new fragment on the activity as well as placing it
                                // in the content frame under the tag "Dashboard".
                                activity.fragment = fragment;
                                fragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, fragment, "Dashboard")
                                        .commit();
                                activity.setTitle("Dashboard");
                            }

                            @Override
                            public void alertErrorCallback() {

                            }
                        }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);

            }

        } catch (Exception e) {
            // Any parsing or lookup failure is only logged, leaving the screen without a grid or
            // an alert.
            e.printStackTrace();
        }
    }

    Grid newGrid;

    /**
     * Builds the grid view for the given response, with no extra options passed to the builder.
     */
    public Grid getGridBuilder(JSONObject gridObject) {
        return GridBuilder.buildGrid(getActivity(), gridObject, null);
    }

    private void initView() {
        PointsLayout = (LinearLayout) rootview.findViewById(R.id.li_points_layout);
        // The download helper calls back through this builder, and each callback redraws the grid
        // from the cache.
        CallbackBuilder callbackBuilder = new CallbackBuilder() {
            @Override
            public void onClickCallback() {
                loadingPointsGrid();
            }
        };
        PointsSummaryDownloadHelper downloadHelper = new PointsSummaryDownloadHelper(getActivity(), callbackBuilder);
        downloadHelper.DownloadPointSummery(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    /**
     * Layout inflated in onCreateView; it must contain the views offile_count and
     * li_points_layout.
     */
    public int getLayout() {
        return R.layout.pointsactivity;
    }

}
