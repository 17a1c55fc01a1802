/*
 * Lists earning categories from a response cached locally under the fixed key earningcreate,
 * inside a host that must be a DashboardActivity. onCreateView reads the title argument and loads
 * preferences and language texts, then initView binds the list and loadData fills it through a
 * JSONArrayAdapter. With no cached response an alert is shown whose OK button swaps this fragment
 * for one of three dashboard fragments chosen by preference flags. Tapping a row opens
 * CampaignListActivity with that row's content URL and category fields.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovik.adapter.JSONArrayAdapter;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class EarningFragment extends Fragment implements AdapterView.OnItemClickListener {

    public String title;
    Fragment fragment;
    DatabaseAdapter dbadapter;
    SamsungIncentivePreferences preferences;
    JSONObject LaguageMessages;

    long offsetinseconds;
    Utils utils;
    private View rootview;
    private ListView list;
    private String System;
    private final String TAG = "EarningFragment";
    public EarningFragment() {
    }

    /**
     * Keeping the item in the arguments bundle lets the title survive when the framework recreates
     * the fragment through the no-argument constructor.
     */
    public EarningFragment(String item) {

        Bundle args = new Bundle();
        args.putString("item", item);
        this.setArguments(args);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be a DashboardActivity; the title is pushed on every
        // resume because onCreateView has set it by then.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).setTitle(title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // A fragment built with the no-argument constructor and no arguments ends up with an empty
        // title.
        title = getArguments() != null ? getArguments().getString("item") : "";
        rootview = inflater.inflate(getLayout(), container, false);
        preferences = new SamsungIncentivePreferences(getActivity());
        dbadapter = new DatabaseAdapter(getActivity());

        utils = new Utils(getActivity());
        GregorianCalendar hourly = new GregorianCalendar();
        TimeZone hourlytz = hourly.getTimeZone();
        int hourlyOffset = hourlytz.getRawOffset();
        offsetinseconds = TimeUnit.SECONDS.convert(hourlyOffset, TimeUnit.MILLISECONDS);
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());


        // The chosen system name is used as the title of the alert shown when no data is cached.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            System = getActivity().getString(R.string.samsungpuan);
        } else {
            System = getActivity().getString(R.string.samsungstar);
        }

        // initView must run after rootview is inflated, since it looks up the list inside it.
        initView();
        ((DashboardActivity) getActivity()).faben( "Earning Table");
        return rootview;
    }

    private void initView() {
        list = (ListView) rootview.findViewById(R.id.list_view);
        loadData();
    }

    private void loadData() {
        try {
            // The cache key is fixed, so the list does not depend on the title passed in.
            String responsedata = dbadapter.fetchLoginResponse("earningcreate");

            if(responsedata!=null) {
                JSONObject jsonobject = new JSONObject(responsedata);
                // Each element of Data becomes one list row drawn with the layout from
                // getAdapterLayout.
                JSONArray dataarray = JSONHandler.getJSONArrayFromJSONObject(jsonobject, "Data");
                JSONArrayAdapter adapterhome = new JSONArrayAdapter(getActivity(), getAdapterLayout(), dataarray);
                // The click listener is attached only when data exists, so an empty screen has no
                // row handling.
                list.setOnItemClickListener(this);
                list.setAdapter(adapterhome);
            }else{

                JSONObject messages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                String mNetworkMode = "";
                // Online mode shows the PageLoading text from SystemDialogs; offline mode shows
                // PageDownloadErrorOffline from ErrorMessage.
                if (preferences.getNetworkMode()) {
                    JSONObject SystemDialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
                    mNetworkMode = SystemDialogs.getString("PageLoading");

                } else {

                    mNetworkMode = JSONHandler.getStringFromJSONObject(messages, "PageDownloadErrorOffline");
                }

                com.galsalin.helpers.Utils.showAlertDialog(getActivity(), this.System, mNetworkMode, new AlertCallbackInterface() {
                            @Override
                            public void alertSuccessCallback() {
                                // The fragment may be detached by the time OK is pressed; a null
                                // activity returns without changing screens.
                                DashboardActivity dashAct = (DashboardActivity) getActivity();
                                if (dashAct == null)
                                    return;
                                FragmentManager fm = getActivity().getSupportFragmentManager();
                                Fragment fragment;
                                // The flags are checked in order, so when both isDashboardv2 and
                                // isIsrael are true the v2 dashboard is used.
                                if(preferences.isDashboardv2()){
                                    fragment = new DashboardFragmentv2("Dashboard");
                                }else if(preferences.isIsrael()){
                                    fragment = DashboardIsraelFragment.newInstance("Dashboard");

                                }else {
                                    fragment = new DashboardFragment("Dashboard");
                                }
                                dashAct.fragment=fragment;
                                // The dashboard replaces this fragment without a back stack
                                // entry, so Back does not return to the empty earning list.
                                fm.beginTransaction()
                                        .replace(R.id.content_frame, fragment,"Dashboard").commit();
                                dashAct.setTitle("Dashboard");
                            }
                            @Override
                            public void alertErrorCallback() {}
                        },
                        JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);



            }
        }catch (Exception e){
            // Failures here are only printed, leaving the list empty with no alert shown.
            e.printStackTrace();
        }


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        try {
            // The row view must carry a JSON string under tag_json_object; a missing tag makes
            // toString throw, which the catch below swallows so the tap does nothing.
            JSONObject jsonobject = new JSONObject(view.getTag(R.string.tag_json_object).toString());
            String contenturl = JSONHandler.getStringFromJSONObject(jsonobject, "ContentURL");
            String CategoryValue = JSONHandler.getStringFromJSONObject(jsonobject, "CategoryValue");
            String categoryname = "";
            categoryname = JSONHandler.getStringFromJSONObject(jsonobject, "CategoryName");

            // The three row fields are forwarded as extras; ContentURL travels under the key
            // contentURL.
            Intent myIntent = new Intent(getActivity(), CampaignListActivity.class);
            myIntent.putExtra("contentURL", contenturl);
            myIntent.putExtra("CategoryValue", CategoryValue);
            myIntent.putExtra("CategoryName", categoryname);

            startActivity(myIntent);
        } catch (Exception e) { e.printStackTrace(); }


    }

    /**
     * Both layout getters are public and non-final, so a subclass can supply other row and screen
     * layouts while reusing the loading logic.
     */
    public int getAdapterLayout() {
        return R.layout.list_item_with_child;
    }

    public int getLayout() {
        return R.layout.list_activity;
    }



}
