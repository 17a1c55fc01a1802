/*
 * Lists the user's trainings from two sources. The cached list and titles are read from serialized
 * files first; then, when online with network mode on, a login request returns a token, a user id
 * and the trainings. The response is saved to the preferences and both files and handed to the
 * adapter. The two files are parallel: title i belongs to key/value map i.
 */
package com.selderio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.selderio.databinding.EduttotraininglistBinding;
import com.selrovik.adapter.EduttoTrainingListAdapter;
import com.selrovik.edutto.SerializeObject;
import com.selrovik.helper.Config;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The MYTRAINING screen: the Edutto login (Config.EDUTTOLOGIN_URL) gives the user's Edutto token
 * and user id, kept in the preferences, and the user's trainings, shown with
 * EduttoTrainingListAdapter and kept for offline use in eduttotraininglist.dat /
 * eduttotrainingtitle.dat (which login and settings clear).
 */
public class EduttoTrainingListFragment extends Fragment {
    /**
     * Serialized ArrayList of per-training key/value maps, written by the login callback and read
     * back by showCached.
     */
    static final String LIST_FILE = "eduttotraininglist.dat";
    /**
     * Serialized ArrayList of training titles, index-aligned with the maps in LIST_FILE.
     */
    static final String TITLE_FILE = "eduttotrainingtitle.dat";

    private EduttotraininglistBinding binding;
    private EduttoTrainingListAdapter adapter;
    private SamsungIncentivePreferences preferences;

    /**
     * The no-argument constructor lets the framework recreate the fragment; the title then comes
     * from the restored arguments.
     */
    public EduttoTrainingListFragment() {
        super();
    }

    /**
     * The title goes into the arguments under "item", so onResume can still read it after the
     * fragment is recreated.
     */
    public EduttoTrainingListFragment(String title) {
        Bundle args = new Bundle();
        args.putString("item", title);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EduttotraininglistBinding.inflate(inflater, container, false);
        preferences = new SamsungIncentivePreferences(getActivity());
        adapter = new EduttoTrainingListAdapter((AppCompatActivity) getActivity());
        binding.listEduttotraininglist.setAdapter(adapter);
        // The cached data is shown before any request, so the last saved list stays visible
        // offline and while the request is running.
        showCached();
        if (new ConnectionDetector(getActivity()).isConnectingToInternet() && preferences.getNetworkMode()) {
            login();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a DashboardActivity host gets its title changed, and only when arguments exist.
        if (getActivity() instanceof DashboardActivity && getArguments() != null) {
            getActivity().setTitle(getArguments().getString("item"));
        }
    }

    @SuppressWarnings("unchecked")
    private void showCached() {
        Object list = SerializeObject.stringToObject(SerializeObject.ReadSettings(getActivity(), LIST_FILE));
        Object titles = SerializeObject.stringToObject(SerializeObject.ReadSettings(getActivity(), TITLE_FILE));
        // Both cached values must be ArrayLists or the cache is ignored; their element types are
        // not checked, hence the unchecked casts.
        if (list instanceof ArrayList && titles instanceof ArrayList) {
            adapter.addData((ArrayList<HashMap<String, String>>) list, (ArrayList<String>) titles);
        }
    }

    private void login() {
        // The body carries the app's language, country and session token; the response carries the
        // training service's own token and user id.
        JsonObject body = new JsonObject();
        body.addProperty("language", preferences.getLanguage());
        body.addProperty("country", preferences.getCountry());
        body.addProperty("token", preferences.getToken());
        binding.progressbar.setVisibility(View.VISIBLE);
        // The request is tied to this fragment through Ion.with(this); 150000 ms is a 150-second
        // timeout.
        Ion.with(this).load(Config.EDUTTOLOGIN_URL)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(body)
                .asJsonObject()
                .setCallback((e, result) -> {
                    // The callback can arrive after the fragment is removed; returning here keeps
                    // it from touching views or an activity that are gone.
                    if (!isAdded()) {
                        return;
                    }
                    binding.progressbar.setVisibility(View.GONE);
                    // A null result (a failed request, with e set) quietly leaves the cached list
                    // on screen.
                    if (result == null) {
                        return;
                    }
                    JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                    // Responses flagged internetError are dropped silently, while those flagged
                    // Error show the server message.
                    if (data.has("internetError")) {
                        return;
                    }
                    if (data.has("Error")) {
                        alert(data);
                        return;
                    }
                    JSONObject login = JSONHandler.getJSONObjectFromJSONObject(data, "Data");
                    // The token and user id are stored before the list is parsed, so they are kept
                    // even when the training list is empty.
                    preferences.setEduttoToken(JSONHandler.getStringFromJSONObject(login, "Token"));
                    preferences.setEduttoUserid(JSONHandler.getStringFromJSONObject(login, "UserId"));
                    ArrayList<HashMap<String, String>> list = new ArrayList<>();
                    ArrayList<String> titles = new ArrayList<>();
                    JSONArray trainings = JSONHandler.getJSONArrayFromJSONObject(login, "Trainings");
                    for (int i = 0; i < trainings.length(); i++) {
                        JSONObject training = JSONHandler.getJSONObjectFromJSONArray(trainings, i);
                        JSONArray pairs = JSONHandler.getJSONArrayFromJSONObject(training, "Data");
                        // A LinkedHashMap keeps the server's key order; a repeated Key keeps its
                        // first position but its last value, e.g. pairs A=1, B=2, A=3 give {A=3,
                        // B=2}.
                        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
                        for (int j = 0; j < pairs.length(); j++) {
                            JSONObject pair = JSONHandler.getJSONObjectFromJSONArray(pairs, j);
                            rows.put(JSONHandler.getStringFromJSONObject(pair, "Key"), JSONHandler.getStringFromJSONObject(pair, "Value"));
                        }
                        list.add(rows);
                        titles.add(JSONHandler.getStringFromJSONObject(training, "Title"));
                    }
                    // Both files are rewritten on each successful response, so an empty list also
                    // replaces the cache.
                    SerializeObject.WriteSettings(getActivity(), SerializeObject.objectToString(list), LIST_FILE);
                    SerializeObject.WriteSettings(getActivity(), SerializeObject.objectToString(titles), TITLE_FILE);
                    adapter.addData(list, titles);
                    // An empty result shows the response's Message through alert, so the user sees
                    // why nothing is listed.
                    if (list.isEmpty()) {
                        alert(data);
                    }
                });
    }

    /** The server's message; an expired session (code 5101) leads to the login screen. */
    private void alert(JSONObject data) {
        // Only code 5101 makes the OK button send the user to the login screen; for other codes OK
        // just closes the dialog.
        final boolean expired = JSONHandler.getIntFromJSONObject(data, "Code") == 5101;
        JSONObject messages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        // The dialog title is the app name resource, picked the same way as the system icon
        // elsewhere: "puan" in any case against everything else.
        String system = getString(preferences.getSystem().equalsIgnoreCase("puan") ? R.string.samsungpuan : R.string.samsungstar);
        com.galsalin.helpers.Utils.showAlertDialog(getActivity(), system, JSONHandler.getStringFromJSONObject(data, "Message"),
                new AlertCallbackInterface() {
                    @Override
                    public void alertSuccessCallback() {
                        // getActivity() can be null if the fragment was detached while the dialog
                        // was open.
                        if (expired && getActivity() != null) {
                            Utils.intentLoginActivity(getActivity());
                        }
                    }

                    @Override
                    public void alertErrorCallback() {
                    }
                }, JSONHandler.getStringFromJSONObject(messages, "Ok"), null);
    }
}
