/*
 * Lets the user choose a year, a month and a channel, then fetches the store analysis report for
 * them and lists it. onCreate wires the pickers and the channel dialog, shows today's year and
 * month, and starts a channel request that has no list to fill. The year, the 0-based month and
 * the channel code live in fields that the pickers, the dialog's dismiss listener and loadReport
 * all share. Both network calls build on baseRequest and use hud1 as the busy indicator.
 */
package com.selderio.vinuactivities.irSchemeImprovements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.ralronor.adapters.storeAnalysisReportAdapters.CustomAdapter_channelCodeList;
import com.ralronor.adapters.storeAnalysisReportAdapters.parentMonthAdapter.CustomAdapter_monthParent;
import com.ralronor.modals.storeAnalysisReportModels.ChannelCodeDataModel;
import com.ralronor.modals.storeAnalysisReportModels.StoreAnalysisReportDataModel;
import com.selderio.R;
import com.selderio.vinuactivities.VinuMenuActivity;
import com.selrovik.helper.Config;
import com.selrovik.helper.JSONHandler;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import org.json.JSONObject;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Store analysis report, built like PromoterPaymentReport: pick a year and a month, pick a
 * channel in the search dialog (picked at once when the user sees exactly one), then search.
 * The report's months come from STORE_ANALYSIS_REPORT_GET_REPORTS ("MonthData") and are listed
 * with CustomAdapter_monthParent.
 */
public class StoreAnalysisReport extends VinuMenuActivity {

    private TextView yearTextView, monthTextView, selectedChannel;
    private EditText searchTextField;
    private CustomAdapter_monthParent adapterMonthParent;
    /**
     * Holds Calendar's 0-based month, e.g. 2 for March. It indexes DateFormatSymbols month names
     * directly and is sent to the server as selectedMonth + 1.
     */
    private int selectedYear;
    private int selectedMonth;
    /**
     * "-1" means no channel has been chosen yet. It changes only when the first channel request
     * returns exactly one channel, or when the dialog closes with a selection.
     */
    private String channelCode = "-1";
    private String channelName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_analysis_report);
        initShell(getIntent().getStringExtra("pageTitle"), "storeanalysis");

        yearTextView = findViewById(R.id.yearTextView);
        monthTextView = findViewById(R.id.monthTextView);
        selectedChannel = findViewById(R.id.selectedChannel);
        searchTextField = findViewById(R.id.searchTextField);
        ImageView reportSearchIcons = findViewById(R.id.reportSearchIcons);
        RecyclerView parentRecyclerView = findViewById(R.id.parentRecyclerView);

        // Both values default to today, so a report can be run for the current month without
        // opening either picker.
        selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
        showYearMonth();

        // The field is not focusable, so a tap opens the channel dialog instead of the keyboard.
        // The field only displays the chosen channel.
        searchTextField.setFocusable(false);
        searchTextField.setOnClickListener(v -> showChannelCodeSearchDialog());
        findViewById(R.id.searchIcon).setOnClickListener(v -> showChannelCodeSearchDialog());
        // The dialog's result callback is empty. The year is stored from the year-changed
        // listener, so it takes effect as soon as the year changes in the picker.
        yearTextView.setOnClickListener(v -> new MonthPickerDialog.Builder(this, (month, year) -> {
        }, selectedYear, selectedMonth)
                .setActivatedYear(selectedYear)
                .showYearOnly()
                .setOnYearChangedListener(year -> {
                    selectedYear = year;
                    showYearMonth();
                })
                .build().show());
        // The month picker's result sets both month and year. The month is treated as 0-based
        // because showYearMonth uses it as an index into the month names.
        monthTextView.setOnClickListener(v -> new MonthPickerDialog.Builder(this, (month, year) -> {
            selectedMonth = month;
            selectedYear = year;
            showYearMonth();
        }, selectedYear, selectedMonth)
                .setActivatedMonth(selectedMonth)
                .setActivatedYear(selectedYear)
                .build().show());
        reportSearchIcons.setOnClickListener(v -> {
            // Compares against the "-1" sentinel, so loadReport runs only once a real channel code
            // has been set.
            if (channelCode.trim().equalsIgnoreCase("-1")) {
                Snackbar.make(v.getRootView(), "Please select channel code", Snackbar.LENGTH_LONG).show();
            } else {
                loadReport(v);
            }
        });

        // Starts with an empty list, and loadReport replaces its contents.
        adapterMonthParent = new CustomAdapter_monthParent(new ArrayList<>(0), this);
        parentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        parentRecyclerView.setAdapter(adapterMonthParent);

        // This first call passes no adapter, so it can only set the channel. It never fills a
        // list.
        loadChannelData("", null, true);
    }

    private void showYearMonth() {
        yearTextView.setText(String.valueOf(selectedYear));
        monthTextView.setText(new DateFormatSymbols().getMonths()[selectedMonth]);
    }

    private void showChannel() {
        searchTextField.setText("Channel Code: " + channelCode + "\nChannel Name: " + channelName);
        // Skips the label when findViewById returned null for selectedChannel.
        if (selectedChannel != null) selectedChannel.setText(channelName);
    }

    private void showChannelCodeSearchDialog() {
        // A new dialog and a new adapter are built on every open, so each opening starts with an
        // empty list and no selection.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.channel_code_search_dialog, null);
        Button closeDialog = dialogView.findViewById(R.id.closeDialog);
        RecyclerView channelCodeRecyclerView = dialogView.findViewById(R.id.channelCodeRecyclerView);
        EditText searchTextFieldDialog = dialogView.findViewById(R.id.searchTextFieldDialog);
        ImageView searchIconView = dialogView.findViewById(R.id.searchIconDialog);
        CustomAdapter_channelCodeList adapterChannelCodeList = new CustomAdapter_channelCodeList(new ArrayList<>(0), this, channelCodeRecyclerView);
        channelCodeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        channelCodeRecyclerView.setAdapter(adapterChannelCodeList);

        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        searchIconView.setOnClickListener(v -> loadChannelData(searchTextFieldDialog.getText().toString().trim(), adapterChannelCodeList, false));
        closeDialog.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setOnDismissListener(dialog -> {
            // Runs on every dismissal, whether cancelled or closed through closeDialog. If nothing
            // was selected, the selected code is empty and the previous channel is kept.
            if (!adapterChannelCodeList.getSelectedChannelCode().trim().equalsIgnoreCase("")) {
                channelCode = adapterChannelCodeList.getSelectedChannelCode();
                channelName = adapterChannelCodeList.getSelectedChannelName();
                showChannel();
            }
        });
        // Fills the dialog's list with an empty phrase as soon as the dialog shows.
        loadChannelData("", adapterChannelCodeList, false);
    }

    /**
     * Holds the body fields that both endpoints share, read from preferences.
     */
    private JsonObject baseRequest() {
        JsonObject json = new JsonObject();
        json.addProperty("language", preferences.getLanguage());
        json.addProperty("country", preferences.getCountry());
        json.addProperty("token", preferences.getToken());
        return json;
    }

    /**
     * Loads the channels matching a phrase. The first load picks the channel when there is only
     * one; a search from the dialog refills the dialog's list.
     */
    private void loadChannelData(String phrase, CustomAdapter_channelCodeList adapterChannelCodeList, boolean isInitialCall) {
        // With no connection it returns without any message, unlike loadReport, which shows a
        // toast.
        if (!cd.isConnectingToInternet()) {
            return;
        }
        // Shows hud1 only if it is not already visible, since both loads use it.
        if (!hud1.isShowing()) hud1.show();
        JsonObject json = baseRequest();
        json.addProperty("phrase", phrase);
        Ion.with(this).load(Config.BASE_SERVICE_URL + Config.STORE_ANALYSIS_REPORT_GET_CHANNELS)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback((e, result) -> {
                    if (hud1.isShowing()) hud1.dismiss();
                    // The exception e is never read, so any failure that leaves result null ends
                    // up here.
                    if (result == null) {
                        Toast.makeText(this, "No records found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject resultJSON = JSONHandler.convertStringToJSON(result.toString());
                    // A reply whose Code is not "200" is dropped without telling the user.
                    if (!JSONHandler.getStringFromJSONObject(resultJSON, "Code").trim().equalsIgnoreCase("200")) {
                        return;
                    }
                    ChannelCodeDataModel model = new Gson().fromJson(result.toString(), ChannelCodeDataModel.class);
                    if (model.getData() == null) return;
                    // A dialog search refills the dialog's adapter. On the initial call, zero or
                    // several channels change nothing, so channelCode stays "-1". Exactly one
                    // channel sets both the code and the name from element 0.
                    if (!isInitialCall) {
                        if (adapterChannelCodeList != null) adapterChannelCodeList.updateData(model.getData());
                    } else if (model.getData().size() == 1) {
                        channelCode = model.getData().get(0).getCHANNELCD();
                        channelName = model.getData().get(0).getCHANNELNM();
                        showChannel();
                    }
                });
    }

    private void loadReport(View rootView) {
        // This method checks isOnline, where loadChannelData checks cd.
        if (!isOnline()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!hud1.isShowing()) hud1.show();
        JsonObject json = baseRequest();
        json.addProperty("channel_cd", channelCode);
        json.addProperty("year", selectedYear);
        // Converts the 0-based month to 1-based: January (0) is sent as 1, and December (11) as
        // 12.
        json.addProperty("month", selectedMonth + 1);
        Ion.with(this).load(Config.BASE_SERVICE_URL + Config.STORE_ANALYSIS_REPORT_GET_REPORTS)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback((e, result) -> {
                    // Dismissed first, so every path below closes it.
                    if (hud1.isShowing()) hud1.dismiss();
                    if (result == null) {
                        Toast.makeText(this, "No records found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject resultJSON = JSONHandler.convertStringToJSON(result.toString());
                    if (JSONHandler.getStringFromJSONObject(resultJSON, "Code").trim().equalsIgnoreCase("200")) {
                        StoreAnalysisReportDataModel model = new Gson().fromJson(result.toString(), StoreAnalysisReportDataModel.class);
                        // A missing MonthData clears the list, so an old report is not left on
                        // screen.
                        adapterMonthParent.updateData(model.getMonthData() != null ? model.getMonthData() : new ArrayList<>());
                    } else {
                        // Any Code other than "200" shows the server's Message text in a snackbar.
                        Snackbar.make(rootView.getRootView(), JSONHandler.getStringFromJSONObject(resultJSON, "Message"),
                                Snackbar.LENGTH_LONG).show();
                    }
                });
    }
}
