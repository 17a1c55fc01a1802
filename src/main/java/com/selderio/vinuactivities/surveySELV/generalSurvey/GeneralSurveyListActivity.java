/*
 * Fetches a survey list and opens the tapped survey. onCreate sets the title, attaches an adapter
 * over the surveys list, picks one of two list endpoints by the isImeiSurvey extra, and runs the
 * repository with this activity as listener. surveyListDataListener accepts only responses whose
 * API name matches the chosen endpoint, then replaces surveys and hands it to the adapter.
 * onSurveyItemClicked reads the same surveys list, so positions must index the list the adapter
 * was last given.
 */
package com.selderio.vinuactivities.surveySELV.generalSurvey;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralronor.adapters.selvSurveyListAdapters.generalSurvey.SelvSurveyListAdapter;
import com.ralronor.modals.surveySelvModels.SelvSurvey;
import com.ralronor.modals.surveySelvModels.generalSurvey.SurveySelvModelResponse;
import com.selderio.vinuactivities.VinuMenuActivity;
import com.selderio.R;
import com.selderio.vinuactivities.surveySELV.Survey;

import java.util.ArrayList;

/**
 * General survey list, opened from the side menu ("survey") or, with isImeiSurvey, from the
 * IMEI registry after a registration. The list comes through GeneralSurveyListRepository; a tapped
 * survey is answered in {@link Survey}, as a general (non retail-audit) survey under the user's id.
 */
public class GeneralSurveyListActivity extends VinuMenuActivity implements GeneralSurveyListListener,
        GeneralSurveyItemClickListener {

    private static final String TAG = "GeneralSurveyList";
    /**
     * The endpoint names GeneralSurveyListRepository builds its requests for.
     */
    private static final String SURVEY_LIST_URL = "https://www.incentive-survey.example/MSPSPLUSWS//SamsungSurvey.asmx/getSurveyList";
    private static final String IMEI_SURVEY_LIST_URL = "https://www.incentive-survey.example/MSPSPLUSWS//SamsungSurvey.asmx/getIMEISurveyList";

    private SelvSurveyListAdapter adapter;
    /**
     * Starts empty and is replaced, not changed in place, on each successful response.
     */
    private ArrayList<SelvSurvey> surveys = new ArrayList<>();
    /**
     * Kept so the listener can drop callbacks that belong to another endpoint.
     */
    private String surveyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_list);
        String pageTitle = getIntent().getStringExtra("pageTitle");
        // A missing, empty or whitespace-only title falls back to "Survey".
        initShell(pageTitle != null && !pageTitle.trim().isEmpty() ? pageTitle : "Survey", "survey");

        RecyclerView recyclerView = findViewById(R.id.surveyListRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelvSurveyListAdapter(surveys, this, this);
        recyclerView.setAdapter(adapter);

        // When the extra is absent it defaults to false, which selects the general list.
        surveyUrl = getIntent().getBooleanExtra("isImeiSurvey", false) ? IMEI_SURVEY_LIST_URL : SURVEY_LIST_URL;
        // The request starts on every onCreate, so a recreated activity fetches the list again.
        new GeneralSurveyListRepository(surveyUrl, cd, preferences, hud1, this).execute();
    }

    @Override
    public void surveyListDataListener(String serverResponse, String serverResponseCode, String serverMessage, String API_NAME) {
        // The name is compared without regard to case; any other name returns before a toast or an
        // update.
        if (!API_NAME.equalsIgnoreCase(surveyUrl)) {
            return;
        }
        // A 503 code is checked first and shows the server's message, even when the body is empty.
        if (serverResponseCode != null && serverResponseCode.trim().equals("503")) {
            Toast.makeText(this, serverMessage, Toast.LENGTH_SHORT).show();
        } else if (serverResponse == null || serverResponse.trim().isEmpty()) {
            Toast.makeText(this, "No Survey :(", Toast.LENGTH_SHORT).show();
        } else if (serverResponseCode.trim().equals("200")) {
            Log.d(TAG, serverResponse);
            SurveySelvModelResponse response = new Gson().fromJson(serverResponse, SurveySelvModelResponse.class);
            // A null list becomes an empty one, so the adapter and the position check never see
            // null.
            surveys = response.getSurveyList() != null ? response.getSurveyList() : new ArrayList<>();
            adapter.updateData(surveys);
            if (surveys.isEmpty()) {
                Toast.makeText(this, getString(R.string.noDataFound), Toast.LENGTH_SHORT).show();
            }
        } else {
            // For example, code "500" with a body shows "Survey Error: 500".
            Toast.makeText(this, "Survey Error: " + serverResponseCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSurveyItemClicked(int position) {
        // Ignores positions outside the current list, for example position 3 after a reply shrank
        // the list to 2 items.
        if (position < 0 || position >= surveys.size()) {
            return;
        }
        Intent intent = new Intent(this, Survey.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("SelectedSurvey", surveys.get(position));
        intent.putExtras(bundle);
        // false marks the survey as general, and the user's id is sent as channelCode.
        intent.putExtra("isRetailAudit", false);
        intent.putExtra("channelCode", preferences.getUserId());
        startActivity(intent);
    }
}
