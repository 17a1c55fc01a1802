/*
 * Shows the VOC ticket list in a ListView and reloads it on every resume. When online with network
 * mode on, it downloads the list and stores the response under "voclist"; otherwise it shows the
 * stored copy. showList parses the "Data" array, toggles the empty-state view and installs a new
 * adapter, and a row click passes that row's JSON to the chat activity. Server errors show a
 * dialog, and an expired session offers login or the home screen. The layout and target activities
 * come from overridable getters.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.selrovik.adapter.VocListAdapter;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.Config;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

/**
 * VOC (voice of customer) ticket list. Online it downloads the list (cached as "voclist", which
 * the tab bar's badge and the chat screen read); offline it shows the cached list. A row opens
 * the conversation, and the create button (users allowed to create tickets) the register form.
 */
public class VocFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Screen title from the "item" argument, read in onCreateView and applied to the host in
     * onResume.
     */
    public String title;
    View rootview;
    ListView list;
    VocListAdapter listAdapter;
    /**
     * Starts as an empty array and is replaced by each showList call; onItemClick indexes into it.
     */
    JSONArray listData = new JSONArray();
    DatabaseAdapter dbadapter;
    SamsungIncentivePreferences preferences;
    ConnectionDetector cd;
    JSONObject LaguageMessages;
    /**
     * Dialog title: the app name resource chosen from the system preference.
     */
    private String System;

    /**
     * The no-argument constructor lets the framework recreate the fragment from its saved
     * arguments.
     */
    public VocFragment() {
        super();
    }

    /**
     * The title travels in the arguments bundle, like the other dashboard screens.
     */
    public VocFragment(String title) {
        Bundle args = new Bundle();
        args.putString("item", title);
        setArguments(args);
    }

    /**
     * These getters are the only place that names the layouts and activities, so a subclass can
     * override them to reuse the loading and click logic.
     */
    public int getLayout() {
        return R.layout.vocfragment;
    }

    public int getVocAdapterLayout() {
        return R.layout.voc_list_item;
    }

    public Class<?> getVocChatActivity() {
        return VocChatActivity.class;
    }

    public Class<?> getVocRegisterActivity() {
        return VocRegisterActivity.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment created without arguments gets an empty title.
        title = (getArguments() != null) ? getArguments().getString("item") : "";
        rootview = inflater.inflate(getLayout(), container, false);
        preferences = new SamsungIncentivePreferences(getActivity());
        dbadapter = new DatabaseAdapter(getActivity());
        cd = new ConnectionDetector(getActivity());
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        System = getString(preferences.getSystem().equalsIgnoreCase("puan") ? R.string.samsungpuan : R.string.samsungstar);

        list = (ListView) rootview.findViewById(R.id.list_view);
        list.setOnItemClickListener(this);

        // The create layout and button are both optional in the layout; where they exist, both
        // open the register form through one shared listener.
        View createLayout = rootview.findViewById(R.id.voc_create_layout);
        View createButton = rootview.findViewById(R.id.img_vocregister);
        if (createLayout != null) {
            // The create area is visible only when the preference allows creating tickets.
            createLayout.setVisibility(preferences.hasVocCreate() ? View.VISIBLE : View.GONE);
        }
        View.OnClickListener openRegister = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), getVocRegisterActivity()));
            }
        };
        if (createLayout != null) {
            createLayout.setOnClickListener(openRegister);
        }
        if (createButton != null) {
            createButton.setOnClickListener(openRegister);
        }
        // Passes "VOC" to the dashboard's faben, the method that shows its floating action button.
        if (getActivity() instanceof DashboardActivity) {
            ((DashboardActivity) getActivity()).faben("VOC");
        }
        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof DashboardActivity) {
            getActivity().setTitle(title);
        }
        // Reloaded on each resume, so read counts from the chat screen show at once.
        loadVocList();
    }

    public void loadVocList() {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            // getRawOffset is the zone's standard offset in milliseconds, without daylight saving;
            // UTC+3 gives 10800000 ms, which is sent as 10800 seconds.
            int offset = new GregorianCalendar().getTimeZone().getRawOffset();
            JsonObject params = new JsonObject();
            params.addProperty("language", preferences.getLanguage());
            params.addProperty("country", preferences.getCountry());
            params.addProperty("token", preferences.getToken());
            params.addProperty("offsetinseconds", TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS));
            Utils.showProgressDialog(getActivity());
            Ion.with(getActivity()).load(Config.VOCLIST_URL)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(params)
                    .asJsonObject()
                    .setCallback((e, result) -> {
                        // The progress dialog is hidden before the isAdded check, so it is
                        // dismissed even when the fragment is already gone.
                        Utils.hideProgressDialog();
                        if (!isAdded()) {
                            return;
                        }
                        // A failed request falls back to the stored "voclist" copy, so the last
                        // saved list still shows.
                        if (result == null) {
                            showList(dbadapter.fetchLoginResponse("voclist"));
                            return;
                        }
                        final JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (data.has("internetError")) {
                            showList(dbadapter.fetchLoginResponse("voclist"));
                        } else if (data.has("Error")) {
                            // An Error response shows only the dialog; the list on screen and the
                            // stored copy stay as they were.
                            showError(data);
                        } else {
                            // The whole response and its Timestamp replace the stored "voclist"
                            // entry that the offline path reads.
                            dbadapter.insertPageJsonTable(data.toString(), "voclist", JSONHandler.getStringFromJSONObject(data, "Timestamp"));
                            showList(data.toString());
                        }
                    });
        } else {
            showList(dbadapter.fetchLoginResponse("voclist"));
        }
    }

    /**
     * The response string may be fresh or stored; a new adapter is built on every call instead of
     * updating the old one.
     */
    private void showList(String response) {
        JSONObject data = JSONHandler.convertStringToJSON(response);
        listData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
        LinearLayout noRecords = (LinearLayout) rootview.findViewById(R.id.li_voc_norecords);
        TextView noRecordsText = (TextView) rootview.findViewById(R.id.norecords_voc);
        // An empty Data array shows the localized NoRecordsFound text, and the list still gets an
        // empty adapter.
        if (listData.length() == 0) {
            noRecordsText.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"));
            noRecords.setVisibility(View.VISIBLE);
        } else {
            noRecords.setVisibility(View.GONE);
        }
        listAdapter = new VocListAdapter(getActivity(), getVocAdapterLayout(), listData);
        list.setAdapter(listAdapter);
    }

    private void showError(final JSONObject data) {
        // For an expired session the dialog also gets a Cancel button: OK leads to the login
        // screen and Cancel to the home screen. Other errors show OK only, and neither callback
        // does anything.
        final boolean expired = JSONHandler.getIntFromJSONObject(data, "Code") == 5101;
        com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, JSONHandler.getStringFromJSONObject(data, "Message"),
                new AlertCallbackInterface() {
                    @Override
                    public void alertSuccessCallback() {
                        if (expired && getActivity() != null) {
                            Utils.intentLoginActivity(getActivity());
                        }
                    }

                    @Override
                    public void alertErrorCallback() {
                        if (expired && getActivity() != null) {
                            Utils.intentHomeScreen(getActivity());
                        }
                    }
                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                expired ? JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel") : null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes listData, which matches the rows because the adapter was built from the
        // same array in showList.
        JSONObject item = JSONHandler.getJSONObjectFromJSONArray(listData, position);
        Intent intent = new Intent(getActivity(), getVocChatActivity());
        // The chat screen receives the whole row JSON, and its ContentURL again as a separate
        // extra.
        intent.putExtra("listitem", item.toString());
        intent.putExtra("contenturl", JSONHandler.getStringFromJSONObject(item, "ContentURL"));
        startActivity(intent);
    }
}
