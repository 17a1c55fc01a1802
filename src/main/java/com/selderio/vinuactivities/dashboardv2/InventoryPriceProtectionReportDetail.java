/*
 * Shows the detail of one price-protection payout and lets the payee acknowledge it or a courier
 * confirm its handover. onCreate reads the extras, binds the views and calls loadData, whose Ion
 * callback passes the top header, the tabular data and the reply's isAcknowledged flag to render.
 * A non-empty secretToken selects the courier role: the verify button shows and the acknowledge
 * button stays hidden. Otherwise the acknowledge button shows only for a payout not yet
 * acknowledged. acknowledge and confirmPayout each post their own request and, on success, hide
 * the button or close the screen.
 */
package com.selderio.vinuactivities.dashboardv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.ralronor.adapters.dashboardV2.Adapter_ippDetailTable;
import com.ralronor.modals.dashboardV2.ippReportModels.ippReportDetailModels.PriceProtectionReportDetail;
import com.ralronor.modals.dashboardV2.ippReportModels.ippReportDetailModels.TabularData;
import com.ralronor.modals.dashboardV2.ippReportModels.ippReportDetailModels.TopHeader;
import com.selderio.R;
import com.selderio.ui.paymentAcknowledgment.reqres.ConfirPayoutResponse;
import com.selderio.vinuactivities.VinuMenuActivity;
import com.selrovik.helper.Config;
import com.selrovik.helper.JSONHandler;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Detail of one price-protection plan payout, opened from the plan report list (extras
 * planCD, payoutId) or from the courier flow (also secretToken, latitude, longitude, pageTitle,
 * fsmId). The header block comes from "topHeader", the tables from "tabularData" (header + rows,
 * then footer). The payee acknowledges the plan payout (Acknowledge); a courier who verified the
 * payee's code confirms the handover with the verify button.
 */
public class InventoryPriceProtectionReportDetail extends VinuMenuActivity implements View.OnClickListener {

    /**
     * Tag for the Log.d output of the detail reply.
     */
    private static final String TAG = "IPPReportDetail";

    /**
     * planCD and payoutId go into the detail request; acknowledge sends both, while confirmPayout
     * sends only payoutId.
     */
    protected String planCD;
    protected String payoutId;
    /**
     * A non-null, non-empty value switches the screen to the courier flow (see isCourierFlow).
     */
    protected String secretToken;
    private Button ackBtn, verifyBtn;
    private TextView firstTitle, dateLabel, dateValue, codeLabel, codeValue, addressLabel, addressValue,
            nameSfoLabel, nameSfoValue, modelLabel, priceValue;
    private RecyclerView secondDetailRecyclerView, thirdDetailRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(getLayout());
        Intent intent = getIntent();
        planCD = intent.getStringExtra("planCD");
        payoutId = intent.getStringExtra("payoutId");
        secretToken = intent.getStringExtra("secretToken");
        String title = intent.getStringExtra("pageTitle");
        // Falls back to the translated PlanReportSummary title when the caller passes no
        // pageTitle.
        initShell(title != null ? title : getLanguage("PlanReportSummary"), null);

        firstTitle = findViewById(R.id.firstTitle);
        dateLabel = findViewById(R.id.dateLabel);
        dateValue = findViewById(R.id.dateValue);
        codeLabel = findViewById(R.id.codeLabel);
        codeValue = findViewById(R.id.codeValue);
        addressLabel = findViewById(R.id.addressLabel);
        addressValue = findViewById(R.id.addressValue);
        nameSfoLabel = findViewById(R.id.nameSfoLabel);
        nameSfoValue = findViewById(R.id.nameSfoValue);
        modelLabel = findViewById(R.id.modelLabel);
        priceValue = findViewById(R.id.priceValue);
        secondDetailRecyclerView = findViewById(R.id.secondDetailRecyclerView);
        thirdDetailRecyclerView = findViewById(R.id.thirdDetailRecyclerView);
        ackBtn = findViewById(R.id.ackBtn);
        verifyBtn = findViewById(R.id.verifyBtn);

        ackBtn.setText(getLanguage("Acknowledge"));
        ackBtn.setOnClickListener(this);
        // Hidden until render knows whether the payout is already acknowledged, so it cannot be
        // tapped before the reply arrives.
        ackBtn.setVisibility(View.GONE);
        // findViewById returns null when the layout from getLayout has no verifyBtn, so the button
        // is set up only when it exists.
        if (verifyBtn != null) {
            verifyBtn.setText(getLanguage("Verify"));
            verifyBtn.setOnClickListener(this);
            verifyBtn.setVisibility(isCourierFlow() ? View.VISIBLE : View.GONE);
        }
        // Runs last because its callback writes into the views bound above.
        loadData();
    }

    protected boolean isCourierFlow() {
        // An empty token counts the same as a missing extra, so both give the payee flow.
        return secretToken != null && !secretToken.isEmpty();
    }

    /**
     * The user whose plan is shown; the courier flow passes the payee as fsmId.
     */
    protected String getPayeeUserId() {
        String fsmId = getIntent().getStringExtra("fsmId");
        // Without fsmId the logged-in user is the payee.
        return fsmId != null ? fsmId : preferences.getUserId();
    }

    protected void loadData() {
        // The offline check returns before hud1.show, so no progress dialog is left open.
        if (!isOnline()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show();
            return;
        }
        hud1.show();
        JsonObject json = new JsonObject();
        json.addProperty("language", preferences.getLanguage());
        json.addProperty("country", preferences.getCountry());
        json.addProperty("token", preferences.getToken());
        // The detail is fetched for the payee, which in the courier flow is the fsmId user rather
        // than the logged-in courier.
        json.addProperty("userid", getPayeeUserId());
        json.addProperty("planCD", planCD);
        json.addProperty("payoutId", payoutId);
        // Posts the JSON body with a 150000 ms (150 s) timeout; the callback runs once with either
        // a parsed object or null.
        Ion.with(this)
                .load(Config.PRICE_PROTECTION_REPORT_DETAIL_V2)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback((e, result) -> {
                    hud1.dismiss();
                    Log.d(TAG, "response =" + result);
                    // The exception e is not read; a failed request reaches this code only as a
                    // null result.
                    if (result == null) {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject response = JSONHandler.convertStringToJSON(result.toString());
                    // Error keys, a missing data key or a non-object data all stop here, with the
                    // reply's own message when it has one and the generic text otherwise.
                    if (response.has("internetError") || response.has("Error") || !result.has("data")
                            || !result.get("data").isJsonObject()) {
                        Toast.makeText(this, response.optString("message", getString(R.string.something_went_wrong)), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JsonObject data = result.getAsJsonObject("data");
                    // topHeader is parsed on its own, so a missing or non-object header gives null
                    // and render skips the header block.
                    TopHeader topHeader = data.has("topHeader") && data.get("topHeader").isJsonObject()
                            ? new Gson().fromJson(data.get("topHeader"), TopHeader.class) : null;
                    // The whole data object is mapped, but only its tabular data is used.
                    PriceProtectionReportDetail detail = new Gson().fromJson(data, PriceProtectionReportDetail.class);
                    // isAcknowledged is read from the top level of the reply, not from data; a
                    // missing key counts as false.
                    boolean acknowledged = result.has("isAcknowledged") && result.get("isAcknowledged").getAsBoolean();
                    render(topHeader, detail.getTabularData(), acknowledged);
                });
    }

    private void render(TopHeader topHeader, TabularData tabularData, boolean acknowledged) {
        if (topHeader != null) {
            firstTitle.setText(topHeader.getTopTitle());
            setLabelValue(dateLabel, dateValue, topHeader.getDate());
            setLabelValue(codeLabel, codeValue, topHeader.getCodeDuPos());
            setLabelValue(addressLabel, addressValue, topHeader.getAddressDuPos());
            setLabelValue(nameSfoLabel, nameSfoValue, topHeader.getNomDuSfo());
            modelLabel.setText(topHeader.getBottomTitle());
            priceValue.setText(topHeader.getCost());
        }
        if (tabularData != null) {
            // Header rows come first, then body rows, in one list for the second table; for
            // example 1 header row and 3 rows give a 4-row table.
            ArrayList<ArrayList<String>> table = new ArrayList<>();
            if (tabularData.getHeader() != null) table.addAll(tabularData.getHeader());
            if (tabularData.getRows() != null) table.addAll(tabularData.getRows());
            showTable(secondDetailRecyclerView, table);
            // The footer goes to its own list; an absent footer passes an empty list, which still
            // replaces the third table's adapter.
            showTable(thirdDetailRecyclerView, tabularData.getFooter() != null ? tabularData.getFooter() : new ArrayList<>());
        }
        // In the courier flow ackBtn stays hidden whatever the acknowledged flag is.
        if (!isCourierFlow()) {
            ackBtn.setVisibility(acknowledged ? View.GONE : View.VISIBLE);
        }
    }

    private void showTable(RecyclerView recyclerView, ArrayList<ArrayList<String>> rows) {
        // A new layout manager and adapter on each call replace whatever the list showed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new Adapter_ippDetailTable(rows, this, preferences));
    }

    /**
     * A "label|value" text fills both views; plain text goes to the value.
     */
    private void setLabelValue(TextView label, TextView value, String raw) {
        String text = raw == null ? "" : raw;
        // Splits at the first bar only: "Code|A1" gives label "Code" and value "A1", and "a|b|c"
        // gives label "a" and value "b|c"; without a bar the label keeps its current text.
        int bar = text.indexOf('|');
        if (bar >= 0) {
            label.setText(text.substring(0, bar));
            value.setText(text.substring(bar + 1));
        } else {
            value.setText(text);
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so the view id picks the action.
        if (view.getId() == R.id.ackBtn) {
            acknowledge();
        } else if (view.getId() == R.id.verifyBtn) {
            confirmPayout();
        }
    }

    /** The payee acknowledges the plan payout (PRICE_PROTECTION_REPORT_ACK_V2). */
    private void acknowledge() {
        if (!isOnline()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show();
            return;
        }
        hud1.show();
        JsonObject json = new JsonObject();
        json.addProperty("language", preferences.getLanguage());
        json.addProperty("country", preferences.getCountry());
        json.addProperty("token", preferences.getToken());
        // The acknowledgement is sent as the logged-in user, not as getPayeeUserId.
        json.addProperty("userid", preferences.getUserId());
        json.addProperty("planCD", planCD);
        json.addProperty("payoutId", payoutId);
        Ion.with(this)
                .load(Config.PRICE_PROTECTION_REPORT_ACK_V2)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback((e, result) -> {
                    hud1.dismiss();
                    // A null result is read as an empty object, so the toast falls back to the
                    // generic message.
                    JSONObject response = JSONHandler.convertStringToJSON(result == null ? "{}" : result.toString());
                    Toast.makeText(this, response.optString("message", getString(R.string.something_went_wrong)), Toast.LENGTH_SHORT).show();
                    // Only a true isAcknowledged in the reply sets the preference and hides the
                    // button; otherwise the button stays for another try.
                    if (response.optBoolean("isAcknowledged")) {
                        preferences.setAcknowledged(true);
                        ackBtn.setVisibility(View.GONE);
                    }
                });
    }

    private void confirmPayout() {
        if (!isOnline()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show();
            return;
        }
        hud1.show();
        JsonObject json = new JsonObject();
        json.addProperty("country", preferences.getCountry());
        json.addProperty("language", preferences.getLanguage());
        json.addProperty("token", preferences.getToken());
        json.addProperty("userid", preferences.getUserId());
        json.addProperty("payoutId", payoutId);
        // The courier's secretToken and the latitude and longitude extras go with the
        // confirmation.
        json.addProperty("secretToken", secretToken);
        json.addProperty("latitude", getIntent().getStringExtra("latitude"));
        json.addProperty("longitude", getIntent().getStringExtra("longitude"));
        // Unlike the other two requests, this reply is mapped straight to ConfirPayoutResponse and
        // sent as text/plain.
        Ion.with(this)
                .load(Config.CONFIRM_PAYOUT_ACKNOWLEDGEMENT)
                .addHeader("Content-Type", "text/plain")
                .setTimeout(150000)
                .setJsonObjectBody(json)
                .as(ConfirPayoutResponse.class)
                .setCallback((e, result) -> {
                    hud1.dismiss();
                    // Boolean.TRUE.equals treats a null success the same as false.
                    if (result != null && Boolean.TRUE.equals(result.getSuccess())) {
                        Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        // RESULT_OK tells the caller the handover was confirmed before this screen
                        // closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        // Prefers the server's message and falls back to the generic text when the
                        // result or its message is null.
                        Toast.makeText(this, result != null && result.getMessage() != null ? result.getMessage()
                                : getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Layout set in onCreate; it must hold every view id looked up there, with verifyBtn the only
     * optional one.
     */
    public int getLayout() {
        return R.layout.activity_inventory_price_protection_report_detail;
    }
}
