/*
 * Shows one payout and lets the payee acknowledge it, a courier confirm its handover, or the user
 * start the PDF download. onCreate reads the extras, binds the views in initViews and calls
 * loadData, whose Ion callback maps the reply's data to Data and passes it with the isAcknowledged
 * flag to render. render fills the month, amount, status chips, outlet, IMEI summary, voucher and
 * notes sections, each only when the reply has it. The payee acknowledges through
 * AcknowledgmentActivity under ACKNOWLEDGE_REQUEST, with the outcome handled in onActivityResult,
 * while courier confirmation posts directly and closes the screen on success. A non-empty
 * secretToken selects the courier role.
 */
package com.selderio.vinuactivities.dashboardv2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.ralronor.adapters.dashboardV2.Adapter_labelValueHorizontal;
import com.ralronor.modals.dashboardV2.payoutDetailsModel.Data;
import com.ralronor.modals.dashboardV2.payoutDetailsModel.ImeiDatum;
import com.ralronor.modals.dashboardV2.payoutDetailsModel.StatusDatum;
import com.ralronor.utils.DownloadFileForeGroundService;
import com.selderio.R;
import com.selderio.ui.paymentAcknowledgment.AcknowledgmentActivity;
import com.selderio.ui.paymentAcknowledgment.reqres.ConfirPayoutResponse;
import com.selderio.vinuactivities.VinuMenuActivity;
import com.selrovik.helper.Config;
import com.selrovik.helper.JSONHandler;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Detail of one payout: month and amount, status chips, outlet, IMEI summary, voucher lines
 * and notes, from PAYOUT_URL_V2; its PDF downloads through DownloadFileForeGroundService. The
 * payee acknowledges it through AcknowledgmentActivity (secret code shown to the courier). A
 * courier who opened it after verifying the payee's code (extra "secretToken") confirms the
 * handover with CONFIRM_PAYOUT_ACKNOWLEDGEMENT instead.
 * Extras: payOutId, startDate, endDate, pageTitle, and for couriers fsmId, secretToken, latitude,
 * longitude.
 */
public class PayoutDetailActivity extends VinuMenuActivity implements View.OnClickListener {

    /**
     * Tag for the Log.d output of the detail reply and of status colour errors.
     */
    private static final String TAG = "PayoutDetailActivity";
    /**
     * Request code matched in onActivityResult to recognise the return from
     * AcknowledgmentActivity.
     */
    private static final int ACKNOWLEDGE_REQUEST = 123;
    /** The payout's voucher as a PDF (DownloadFileForeGroundService posts the payout id). */
    private static final String PAYOUT_PDF_URL = Config.BASE_SERVICE_URL + "PayoutV2.asmx/DownloadPayoutPdf";

    /**
     * Set from the extra and again by loadData; acknowledge, confirm and download all use the id
     * held here.
     */
    private String payOutId;
    /**
     * Non-empty only in the courier flow; it decides whether verifyBtn shows and whether ackBtn
     * may show.
     */
    private String secretToken;
    private Button ackBtn, verifyBtn, downloadBtn;
    private TextView monthLabel, monthValue, payoutLabel, payoutValue, statusTitle, statusTV;
    private LinearLayout statusLinearLayout;
    private TextView outletDetailsTitle, outletNameLabel, outletNameValue, outletCodeLabel,
            outletCodeValue, addressLabel, addressValue;
    private View outletStatusLayout, premiumIcon;
    private TextView imeiSnSummaryTitle, registeredLabel, registeredValue, stickerProvidedLabel,
            stickerProvidedValue, onTimeActivationLabel, onTimeActivationValue;
    private RecyclerView imeiSnSummaryRecyclerView, payoutVoucherDetailRecyclerView, outletDetailsRecyclerView;
    private TextView payoutVoucherDetailTitle, notesTitle, notesTV, finalAMountLabel, finalAMountValue;
    /**
     * Holds only the chips created beyond the first, so the next render can remove them; statusTV
     * belongs to the layout and is reused instead.
     */
    private final ArrayList<TextView> addedStatusViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(getLayout());
        Intent intent = getIntent();
        payOutId = intent.getStringExtra("payOutId");
        secretToken = intent.getStringExtra("secretToken");
        initShell(intent.getStringExtra("pageTitle"), null);
        initViews();
        // Called after initViews because the reply callback writes into those views.
        loadData(payOutId);
    }

    private void initViews() {
        ackBtn = findViewById(R.id.ackBtn);
        verifyBtn = findViewById(R.id.verifyBtn);
        downloadBtn = findViewById(R.id.downloadBtn);
        monthLabel = findViewById(R.id.monthLabel);
        monthValue = findViewById(R.id.monthValue);
        payoutLabel = findViewById(R.id.payoutLabel);
        payoutValue = findViewById(R.id.payoutValue);
        statusTitle = findViewById(R.id.statusTitle);
        statusTV = findViewById(R.id.statusTV);
        statusLinearLayout = findViewById(R.id.statusLinearLayout);
        outletDetailsTitle = findViewById(R.id.outletDetailsTitle);
        outletNameLabel = findViewById(R.id.outletNameLabel);
        outletNameValue = findViewById(R.id.outletNameValue);
        outletCodeLabel = findViewById(R.id.outletCodeLabel);
        outletCodeValue = findViewById(R.id.outletCodeValue);
        addressLabel = findViewById(R.id.addressLabel);
        addressValue = findViewById(R.id.addressValue);
        outletStatusLayout = findViewById(R.id.outletStatusLayout);
        premiumIcon = findViewById(R.id.premiumIcon);
        outletDetailsRecyclerView = findViewById(R.id.outletDetailsRecyclerView);
        imeiSnSummaryTitle = findViewById(R.id.imeiSnSummaryTitle);
        registeredLabel = findViewById(R.id.registeredLabel);
        registeredValue = findViewById(R.id.registeredValue);
        stickerProvidedLabel = findViewById(R.id.stickerProvidedLabel);
        stickerProvidedValue = findViewById(R.id.stickerProvidedValue);
        onTimeActivationLabel = findViewById(R.id.onTimeActivationLabel);
        onTimeActivationValue = findViewById(R.id.onTimeActivationValue);
        imeiSnSummaryRecyclerView = findViewById(R.id.imeiSnSummaryRecyclerView);
        payoutVoucherDetailTitle = findViewById(R.id.payoutVoucherDetailTitle);
        payoutVoucherDetailRecyclerView = findViewById(R.id.payoutVoucherDetailRecyclerView);
        notesTitle = findViewById(R.id.notesTitle);
        notesTV = findViewById(R.id.notesTV);
        finalAMountLabel = findViewById(R.id.finalAMountLabel);
        finalAMountValue = findViewById(R.id.finalAMountValue);

        ackBtn.setText(getLanguage("Acknowledge"));
        // These buttons are used without a null check, so the layout must contain ackBtn,
        // verifyBtn and downloadBtn.
        verifyBtn.setText(getLanguage("Verify"));
        ackBtn.setOnClickListener(this);
        verifyBtn.setOnClickListener(this);
        downloadBtn.setOnClickListener(this);
        // Hidden until render knows the acknowledged state.
        ackBtn.setVisibility(View.GONE);
        // The courier's confirm button shows only when the payee's code was verified first.
        verifyBtn.setVisibility(secretToken != null && !secretToken.isEmpty() ? View.VISIBLE : View.GONE);
        // This list is null-checked and hidden, and render never fills it.
        if (outletDetailsRecyclerView != null) outletDetailsRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Loads the detail of the given payout and shows it.
     */
    protected void loadData(String payOutId) {
        // The id is stored before the online check, so even when offline, later acknowledge,
        // confirm and download calls use it.
        this.payOutId = payOutId;
        // Returns before hud1.show, so no progress dialog is left open when offline.
        if (!isOnline()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show();
            return;
        }
        hud1.show();
        JsonObject json = new JsonObject();
        json.addProperty("language", preferences.getLanguage());
        json.addProperty("country", preferences.getCountry());
        json.addProperty("token", preferences.getToken());
        // getPayeeUserId returns the logged-in user here; a subclass can override it to request
        // another user's payout.
        json.addProperty("userid", getPayeeUserId());
        json.addProperty("payoutId", payOutId);
        // Posts the JSON body with a 150000 ms (150 s) timeout; e is not read, so a failure
        // arrives as a null result.
        Ion.with(this)
                .load(Config.PAYOUT_URL_V2)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback((e, result) -> {
                    hud1.dismiss();
                    Log.d(TAG, "response =" + result);
                    if (result == null) {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject response = JSONHandler.convertStringToJSON(result.toString());
                    // Error keys, a missing data key or a non-object data stop here, using the
                    // reply's message when present and the generic text otherwise.
                    if (response.has("internetError") || response.has("Error") || !result.has("data")
                            || !result.get("data").isJsonObject()) {
                        Toast.makeText(this, response.optString("message", getString(R.string.something_went_wrong)), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Data data = new Gson().fromJson(result.get("data"), Data.class);
                    // isAcknowledged comes from the top level of the reply; a missing key counts
                    // as false.
                    boolean acknowledged = result.has("isAcknowledged") && result.get("isAcknowledged").getAsBoolean();
                    render(data, acknowledged);
                });
    }

    private void render(Data data, boolean acknowledged) {
        // The month and amount fill only when dateDetails is present; the labels default to the
        // translated Month and Payout unless the raw text carries its own label before a bar.
        if (data.getDateDetails() != null) {
            setLabelValue(monthLabel, monthValue, getLanguage("Month"),
                    getMonthFormattedValue(nonNull(data.getDateDetails().getMonth())));
            setLabelValue(payoutLabel, payoutValue, getLanguage("Payout"), data.getDateDetails().getPayout());
        }
        // The final amount row is hidden on every render and nothing in this class shows it again.
        finalAMountLabel.setVisibility(View.GONE);
        finalAMountValue.setVisibility(View.GONE);

        // Removes the chips added by an earlier render so repeated loads do not stack them;
        // statusTV is then hidden until a status item arrives.
        for (TextView view : addedStatusViews) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addedStatusViews.clear();
        statusTV.setVisibility(View.GONE);
        if (data.getStatus() != null) {
            statusTitle.setText(data.getStatus().getTitle());
            if (data.getStatus().getStatusData() != null) {
                // The first item reuses statusTV and each later one gets a new padded TextView
                // appended to statusLinearLayout; for example 3 items give statusTV plus 2 new
                // chips, both recorded in addedStatusViews.
                boolean first = true;
                for (StatusDatum item : data.getStatus().getStatusData()) {
                    TextView chip;
                    if (first) {
                        chip = statusTV;
                        chip.setVisibility(View.VISIBLE);
                        first = false;
                    } else {
                        chip = new TextView(this);
                        chip.setPadding(20, 8, 20, 8);
                        statusLinearLayout.addView(chip);
                        addedStatusViews.add(chip);
                    }
                    chip.setText(item.getField());
                    // Color.parseColor throws on a missing or malformed colour; catching here
                    // keeps the chip's text and lets the loop carry on with the next item.
                    try {
                        setbackGround(chip, item);
                    } catch (RuntimeException colorError) {
                        Log.d(TAG, "status colour: " + colorError.getMessage());
                    }
                }
            }
        }

        if (data.getOutletDetails() != null) {
            outletDetailsTitle.setText(data.getOutletDetails().getTitle());
            setLabelValue(outletNameLabel, outletNameValue, getLanguage("OutletName"), data.getOutletDetails().getOutletName());
            setLabelValue(outletCodeLabel, outletCodeValue, getLanguage("OutletCode"), data.getOutletDetails().getOutletCode());
            setLabelValue(addressLabel, addressValue, getLanguage("Address"), data.getOutletDetails().getAddress());
            String outletStatus = data.getOutletDetails().getStatus();
            // A null, empty or whitespace-only status hides both the status layout and the premium
            // icon.
            boolean hasStatus = outletStatus != null && !outletStatus.trim().isEmpty();
            outletStatusLayout.setVisibility(hasStatus ? View.VISIBLE : View.GONE);
            premiumIcon.setVisibility(hasStatus ? View.VISIBLE : View.GONE);
        }

        if (data.getImeiSummary() != null) {
            imeiSnSummaryTitle.setText(data.getImeiSummary().getTitle());
            setLabelValue(registeredLabel, registeredValue, getLanguage("Registered"), data.getImeiSummary().getRegistered());
            setLabelValue(stickerProvidedLabel, stickerProvidedValue, getLanguage("StickerProvided"), data.getImeiSummary().getStickerProvided());
            setLabelValue(onTimeActivationLabel, onTimeActivationValue, getLanguage("OnTimeActivation"), data.getImeiSummary().getOnTimeActivation());
            // Each ImeiDatum field becomes one row, with null fields shown as empty text.
            ArrayList<String> rows = new ArrayList<>();
            if (data.getImeiSummary().getImeiData() != null) {
                for (ImeiDatum datum : data.getImeiSummary().getImeiData()) {
                    rows.add(nonNull(datum.getField()));
                }
            }
            // An empty list still replaces the adapter, which clears rows from an earlier render.
            showRows(imeiSnSummaryRecyclerView, rows);
        }

        if (data.getPayoutVoucherDetails() != null) {
            payoutVoucherDetailTitle.setText(data.getPayoutVoucherDetails().getTitle());
            ArrayList<String> rows = new ArrayList<>();
            if (data.getPayoutVoucherDetails().getVoucherData() != null) {
                // Each voucher line becomes one row, with null lines shown as empty text.
                for (String row : data.getPayoutVoucherDetails().getVoucherData()) {
                    rows.add(nonNull(row));
                }
            }
            showRows(payoutVoucherDetailRecyclerView, rows);
        }

        if (data.getNotes() != null) {
            notesTitle.setText(data.getNotes().getTitle());
            notesTV.setText(data.getNotes().getNotesData());
        }

        // Same test as initViews: in the courier flow ackBtn stays hidden whatever the
        // acknowledged flag is.
        if (secretToken == null || secretToken.isEmpty()) {
            ackBtn.setVisibility(acknowledged ? View.GONE : View.VISIBLE);
        }
    }

    private void showRows(RecyclerView recyclerView, ArrayList<String> rows) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new layout manager and adapter on each call replace the list's earlier content.
        recyclerView.setAdapter(new Adapter_labelValueHorizontal(rows, this, preferences, null));
    }

    /**
     * A "label|value" text fills both views; a plain value keeps the given default label.
     */
    private void setLabelValue(TextView label, TextView value, String defaultLabel, String raw) {
        String text = nonNull(raw);
        // Splits at the first bar: "Total|10" gives label "Total" and value "10", while a plain
        // "10" keeps defaultLabel and shows "10".
        int bar = text.indexOf('|');
        if (bar >= 0) {
            label.setText(text.substring(0, bar));
            value.setText(text.substring(bar + 1));
        } else {
            label.setText(defaultLabel);
            value.setText(text);
        }
    }

    private static String nonNull(String s) {
        // Used so substring, indexOf and date parsing never see null.
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ackBtn) {
            // The acknowledged preference is cleared before AcknowledgmentActivity opens with this
            // payout id and the type "SALE".
            preferences.setAcknowledged(false);
            startActivityForResult(new Intent(this, AcknowledgmentActivity.class)
                    .putExtra("payoutId", payOutId)
                    .putExtra("acknowledgmentType", "SALE"), ACKNOWLEDGE_REQUEST);
        } else if (view.getId() == R.id.verifyBtn) {
            confirmPayout();
        } else if (view.getId() == R.id.downloadBtn) {
            // The service saves the payout's PDF and a notification opens it.
            startService(new Intent(this, DownloadFileForeGroundService.class)
                    .setAction(DownloadFileForeGroundService.ACTION_START_FOREGROUND_SERVICE)
                    .putExtra("downloadUrl", PAYOUT_PDF_URL).putExtra("payoutid", payOutId));
        }
    }

    /**
     * Courier side: confirms the handover of the payout whose code the payee showed.
     */
    private void confirmPayout() {
        // Offline returns before hud1.show, so no dialog is left open.
        if (!isOnline()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show();
            return;
        }
        hud1.show();
        JsonObject json = new JsonObject();
        json.addProperty("country", preferences.getCountry());
        json.addProperty("language", preferences.getLanguage());
        json.addProperty("token", preferences.getToken());
        // Sent as the logged-in courier, with the payee's secretToken and the latitude and
        // longitude extras.
        json.addProperty("userid", preferences.getUserId());
        json.addProperty("payoutId", payOutId);
        json.addProperty("secretToken", secretToken);
        json.addProperty("latitude", getIntent().getStringExtra("latitude"));
        json.addProperty("longitude", getIntent().getStringExtra("longitude"));
        // Sent as text/plain and mapped straight to ConfirPayoutResponse; a null success or null
        // result counts as failure.
        Ion.with(this)
                .load(Config.CONFIRM_PAYOUT_ACKNOWLEDGEMENT)
                .addHeader("Content-Type", "text/plain")
                .setTimeout(150000)
                .setJsonObjectBody(json)
                .as(ConfirPayoutResponse.class)
                .setCallback((e, result) -> {
                    hud1.dismiss();
                    if (result != null && Boolean.TRUE.equals(result.getSuccess())) {
                        Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        // On success the screen returns RESULT_OK to its caller and closes.
                        verifyBtn.setVisibility(View.GONE);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code hides the button; a cancelled acknowledgement
        // leaves it visible.
        if (requestCode == ACKNOWLEDGE_REQUEST && resultCode == Activity.RESULT_OK) {
            ackBtn.setVisibility(View.GONE);
            // A missing result intent passes null, which proccessDate ignores.
            proccessDate(data != null ? data.getStringExtra("acknowledgedOn") : null);
        }
    }

    /**
     * Called once the payout is acknowledged, with the acknowledgement date from
     * AcknowledgmentActivity; shown in the header.
     */
    public void proccessDate(String acknowledgedOn) {
        // A null or empty date leaves the current header title in place.
        if (txt_menutitle != null && acknowledgedOn != null && !acknowledgedOn.isEmpty()) {
            txt_menutitle.setText(acknowledgedOn);
        }
    }

    /**
     * The user whose payout is shown; a subclass may show another user's (courier flow).
     */
    public String getPayeeUserId() {
        // Default payee is the logged-in user.
        return preferences.getUserId();
    }

    public int getLayout() {
        return R.layout.activity_payout_detail;
    }

    /**
     * Turns the "yyyyMM" month of the payout into "MMM yyyy"; other text is shown as is.
     */
    public String getMonthFormattedValue(String s) {
        try {
            // Parsing uses Locale.US and the output uses the device locale; render passes non-null
            // text, so an absent month arrives as "", fails to parse and comes back as "".
            Date date = new SimpleDateFormat("yyyyMM", Locale.US).parse(s);
            return new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return s;
        }
    }

    /**
     * Colours one status chip from its fontColor and bgColor.
     */
    public void setbackGround(TextView textView, StatusDatum item) {
        // A null view is skipped before any colour is parsed.
        if (textView == null) return;
        textView.setTextColor(Color.parseColor(item.getFontColor()));
        // mutate gives this chip its own drawable state, so colouring it does not change other
        // views that use the same resource.
        textView.setBackground(ContextCompat.getDrawable(this, getRoundDrawable()).mutate());
        Drawable background = textView.getBackground();
        // A GradientDrawable takes the colour through setColor; any other non-null background is
        // tinted instead.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ColorStateList.valueOf(Color.parseColor(item.getBgColor())));
        } else if (background != null) {
            background.setTint(Color.parseColor(item.getBgColor()));
        }
    }

    public int getRoundDrawable() {
        // Background resource for every status chip, coloured per item in setbackGround.
        return R.drawable.grey_rounded_edge;
    }
}
