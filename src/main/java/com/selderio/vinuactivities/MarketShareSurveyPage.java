/*
 * Runs the market share survey for one store, product group and date, keeping all entries in a
 * shared list of brand data (msData) that the list adapter edits and the page saves. onCreate
 * loads the store and master data, wires the pickers, buttons and Others fields, and then calls
 * loadSurvey. loadSurvey rebuilds msData and the adapter from a matching saved survey or from the
 * master data. It also makes sure that exactly one Others brand exists, whose fields write
 * straight into it. save replaces the matching entry in TinyDB and the SQLite upload rows, then
 * marks the task done. The loading flag and the JSON snapshot coordinate these steps with the text
 * watchers and the back prompt.
 */
package com.selderio.vinuactivities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralronor.adapters.marketShareAdapters.CustomAdapter_marketShareSurveyList;
import com.ralronor.modals.MasterData.MSDatum;
import com.ralronor.modals.MasterData.MSModel;
import com.ralronor.modals.MasterData.MasterData;
import com.ralronor.modals.MasterData.MasterDataFetchingResponse;
import com.ralronor.modals.MasterData.ProductGroup;
import com.ralronor.modals.MasterSavedDataForUploading.MarketShareForUploading;
import com.ralronor.modals.StoreList.StoreListModal;
import com.ralronor.modals.marketShareSavedData.MarketShareSavedDataModel;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.tinydbKeys.TinyDbKeys;
import com.selderio.R;
import com.selderio.databinding.ActivityMarketShareSurveyPageBinding;

import android.database.Cursor;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Market share survey of the selected store (survey menu key "ms_survey"): for the chosen product
 * group and date, each brand's models take sell-out, RRP, display and inventory figures (brand
 * cards and their model lists are the CustomAdapter_marketShareSurveyList family); "Others" is
 * entered directly and every column has a total. Save stores the survey in TinyDB
 * MARKET_SHARE_SAVED_DATA (read back here and by SummaryActivity) and one upload row per model in
 * the market share table (sent by UploadActivity), and marks task 1202 done. SELV users keep the
 * date and product group chosen on the survey menu. Columns not in the master data's ms_fields
 * are hidden; ms_samsung_restricted_fields disables the own brand's columns.
 */
public class MarketShareSurveyPage extends VinuMenuActivity {

    /**
     * Used only when logging a failed save.
     */
    private static final String TAG = "MarketSharePage";
    /**
     * Holds one JSON list of every saved survey across all stores, dates and product groups;
     * readSaved and save always read or write the whole list.
     */
    private static final String SAVED_DATA_KEY = "MARKET_SHARE_SAVED_DATA";

    /**
     * Set while a brand's filter pop-up is open; the adapters read it.
     */
    public static boolean IS_FILTER_POP_UP_SHOWING = false;
    /**
     * Set by the adapters before they write a total themselves, so the page's watchers skip it.
     */
    public static boolean DEACTIVATE_TOTAL_TEXT_WATCHER = false;
    /**
     * Comma list of the columns the own brand's models may not edit (master data
     * ms_samsung_restricted_fields).
     */
    public static String SAMSUNG_DISABLED_FIELDS = "";

    /**
     * Column codes that hiddenFields puts in the hidden list and hideColumns looks up with
     * contains; they only need to differ from each other.
     */
    private static final int SELLOUT = 100, RRP = 101, DISPLAY = 102, INVENTORY = 103;

    private ActivityMarketShareSurveyPageBinding binding;
    private DatabaseHelperVinu databaseHelperVinu;
    private StoreListModal store;
    private MasterData masterData;
    private String selectedProductGroup = "";
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * save and onBackPressed serialise this list, so only edits written into its objects are
     * stored or counted as changes.
     */
    private List<MSDatum> msData = new ArrayList<>();
    /**
     * The msData element whose brand code is "others"; the four Others fields write into it, and
     * saveUploadRows writes it as a single row under its brand code.
     */
    private MSDatum othersDatum;
    private CustomAdapter_marketShareSurveyList adapter;
    /**
     * The survey as last loaded or saved, to tell whether back must offer to save.
     */
    private String snapshot = "";
    /**
     * True while loadSurvey or clearValues set the Others fields in code, so the Others watchers
     * neither write back nor refresh the adapter mid-rebuild.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketShareSurveyPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        databaseHelperVinu = new DatabaseHelperVinu(this);
        // The flag is static, so it would otherwise keep its value from an earlier instance of
        // this screen.
        IS_FILTER_POP_UP_SHOWING = false;

        Type storeType = new TypeToken<StoreListModal>() {
        }.getType();
        // A missing or empty store JSON parses to null, which falls back to the static store
        // object.
        store = new Gson().fromJson(tinyDB.getString("SELECTED_STORE_OBJECT_KEY"), storeType);
        if (store == null) store = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT;
        initShell(store.getStoreName(), "market_share");
        binding.Store.setText(store.getStoreName());
        binding.city.setText(store.getCityNm());

        MasterDataFetchingResponse response = readMasterData();
        // At least one product group is required, because the default selection is the first
        // group.
        if (response == null || response.getMasterData() == null || response.getMasterData().getProductGroups() == null
                || response.getMasterData().getProductGroups().isEmpty()) {
            Toast.makeText(this, "Please Reload the application in online mode", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        masterData = response.getMasterData();
        // Stored as an empty string rather than null when the master data has no restricted list.
        SAMSUNG_DISABLED_FIELDS = masterData.getMsSamsungRestrictedFields() == null ? "" : masterData.getMsSamsungRestrictedFields();

        // The SELV path is taken only when a date was chosen on the survey menu; otherwise even
        // SELV users get the normal editable pickers.
        boolean selv = preferences.isSELV() && TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getDate() != null;
        if (selv) {
            selectedDate.setTime(TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getDate());
            selectedProductGroup = TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getProductGroup();
        }
        // The null check must come first because findGroup trims the name. A group unknown to the
        // master data, such as one removed since it was chosen, falls back to the first group.
        if (selectedProductGroup == null || findGroup(selectedProductGroup) == null) {
            selectedProductGroup = masterData.getProductGroups().get(0).getProductGroup();
        }
        // SELV users cannot change the date or group that the survey menu fixed.
        binding.productGroup.setEnabled(!selv);
        binding.datePicker.setEnabled(!selv);
        binding.productGroup.setOnClickListener(v -> pickProductGroup());
        binding.datePicker.setOnClickListener(v -> pickDate());

        binding.marketShareSurveyList.setLayoutManager(new LinearLayoutManager(this));
        binding.marketShareSurveyList.setNestedScrollingEnabled(false);
        // Columns are hidden and the Others watchers attached before loadSurvey first sets the
        // Others fields; the loading flag keeps that first setText from writing back.
        hideColumns();
        initOthersFields();

        binding.saveBtn.setOnClickListener(v -> save());
        binding.clearBtn.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("Clear all entered values?")
                .setPositiveButton(R.string.yes, (d, w) -> clearValues())
                .setNegativeButton(R.string.no, null).show());
        binding.refreshBtn.setOnClickListener(v -> loadSurvey());
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.addFab.setOnClickListener(v -> stepFocusedField(1));
        binding.subtractFab.setOnClickListener(v -> stepFocusedField(-1));

        loadSurvey();
        CheckInScreen.taskFlowInitialisation(this);
    }

    private MasterDataFetchingResponse readMasterData() {
        String json = tinyDB.getString(TinyDbKeys.MASTER_DATA);
        // Returns null for a missing or blank value, which onCreate treats as having no master
        // data.
        if (json == null || json.trim().isEmpty()) return null;
        return new Gson().fromJson(json, MasterDataFetchingResponse.class);
    }

    private ProductGroup findGroup(String name) {
        for (ProductGroup group : masterData.getProductGroups()) {
            // Matching trims and ignores case, so "TV " and "tv" are the same group; groups with a
            // null name are skipped.
            if (group.getProductGroup() != null && group.getProductGroup().trim().equalsIgnoreCase(name.trim())) {
                return group;
            }
        }
        return null;
    }

    /**
     * Dates are kept as day/month/year without padding, like the other survey screens.
     */
    private String selectedDateString() {
        // Calendar months start at 0, hence the +1: day 5 of month index 2 gives "5/3/" followed
        // by the year. Saved entries match only if they were stored in this same unpadded form.
        return selectedDate.get(Calendar.DAY_OF_MONTH) + "/" + (selectedDate.get(Calendar.MONTH) + 1) + "/" + selectedDate.get(Calendar.YEAR);
    }

    private List<MarketShareSavedDataModel> readSaved() {
        String json = tinyDB.getString(SAVED_DATA_KEY);
        if (json == null || json.trim().isEmpty()) return new ArrayList<>();
        List<MarketShareSavedDataModel> list = new Gson().fromJson(json, new TypeToken<List<MarketShareSavedDataModel>>() {
        }.getType());
        // Gson yields null for the JSON text "null", which also becomes an empty list.
        return list != null ? list : new ArrayList<>();
    }

    private boolean isCurrent(MarketShareSavedDataModel saved) {
        // A saved survey belongs to the screen when its store code, date string and product group
        // all match, trimmed and ignoring case.
        return saved.getShopCode() != null && saved.getShopCode().trim().equalsIgnoreCase(store.getStoreCode())
                && saved.getDateCreated() != null && saved.getDateCreated().trim().equalsIgnoreCase(selectedDateString())
                && saved.getSelectedProductGroup() != null && saved.getSelectedProductGroup().trim().equalsIgnoreCase(selectedProductGroup);
    }

    /**
     * Shows the saved survey of the store, date and product group, or an empty one from the
     * master data.
     */
    private void loadSurvey() {
        loading = true;
        binding.productGroup.setText(selectedProductGroup);
        binding.datePicker.setText(selectedDateString());
        // Null marks that no saved survey has been found yet.
        msData = null;
        binding.latestUpdateTimeStamp.setText("");
        // The loop does not stop at the first match, so the last matching entry would win; save
        // keeps at most one per key.
        for (MarketShareSavedDataModel saved : readSaved()) {
            if (isCurrent(saved)) {
                msData = saved.getMsDatumList();
                binding.latestUpdateTimeStamp.setText(saved.getDateEdited());
            }
        }
        if (msData == null) {
            // Parsing the JSON again gives the empty survey its own fresh objects, so edits never
            // reach the group lists held in masterData.
            MasterDataFetchingResponse fresh = readMasterData();
            msData = new ArrayList<>();
            // If no group matches, msData stays an empty list and only the Others brand is added
            // below.
            for (ProductGroup group : fresh.getMasterData().getProductGroups()) {
                if (group.getProductGroup() != null && group.getProductGroup().trim().equalsIgnoreCase(selectedProductGroup)) {
                    msData = group.getMSData() != null ? group.getMSData() : new ArrayList<>();
                }
            }
        }
        othersDatum = null;
        for (MSDatum datum : msData) {
            fillEmpty(datum);
            // The Others brand is recognised by a brand code of "others", trimmed and ignoring
            // case.
            if (datum.getBrandCode() != null && datum.getBrandCode().trim().equalsIgnoreCase("others")) {
                othersDatum = datum;
            }
        }
        if (othersDatum == null) {
            othersDatum = new MSDatum("others", "others", new ArrayList<>(), "", "", "", "", false, false, false, false);
            // Appended so that save writes its row and the snapshot includes it even when the
            // source data had none.
            msData.add(othersDatum);
        }
        // These setText calls fire the Others watchers, which return early because loading is
        // true.
        binding.selloutTextViewothers.setText(othersDatum.getSelloutValue());
        binding.rrpTextViewothers.setText(othersDatum.getRrpValue());
        binding.displayTextViewothers.setText(othersDatum.getDisplayValue());
        binding.inventoryTextViewothers.setText(othersDatum.getInventoryValue());

        adapter = new CustomAdapter_marketShareSurveyList(msData, msData, this, binding.marketShareSurveyList,
                binding.selloutTextViewTotal, binding.rrpTextViewTotal, binding.displayTextViewTotal, binding.inventoryTextViewTotal,
                binding.selloutTextViewothers, binding.rrpTextViewothers, binding.displayTextViewothers, binding.inventoryTextViewothers,
                hiddenFields(), masterData.getRrpFormat());
        binding.marketShareSurveyList.setAdapter(adapter);
        // Taken after the rebuild, so back prompts only for changes made after loading.
        snapshot = new Gson().toJson(msData);
        loading = false;
    }

    private static void fillEmpty(MSDatum datum) {
        // Turns every null figure into "" and a null model list into an empty one, so later
        // setText calls, trims and loops over models never meet null.
        if (datum.getSelloutValue() == null) datum.setSelloutValue("");
        if (datum.getRrpValue() == null) datum.setRrpValue("");
        if (datum.getDisplayValue() == null) datum.setDisplayValue("");
        if (datum.getInventoryValue() == null) datum.setInventoryValue("");
        if (datum.getModels() == null) datum.setModels(new ArrayList<>());
        for (MSModel model : datum.getModels()) {
            if (model.getSelloutValue() == null) model.setSelloutValue("");
            if (model.getRrpValue() == null) model.setRrpValue("");
            if (model.getDisplayValue() == null) model.setDisplayValue("");
            if (model.getInventoryValue() == null) model.setInventoryValue("");
        }
    }

    /**
     * Columns not named in the master data's ms_fields; with no list every column shows.
     */
    private List<Integer> hiddenFields() {
        List<Integer> hidden = new ArrayList<>();
        String fields = masterData.getMsFields();
        if (fields == null || fields.trim().isEmpty()) return hidden;
        // Uses substring tests on the lowercased list, so "Sellout,RRP" hides display and
        // inventory, and a list naming none of the four hides all of them.
        String lower = fields.toLowerCase(Locale.US);
        if (!lower.contains("sellout")) hidden.add(SELLOUT);
        if (!lower.contains("rrp")) hidden.add(RRP);
        if (!lower.contains("display")) hidden.add(DISPLAY);
        if (!lower.contains("inventory")) hidden.add(INVENTORY);
        return hidden;
    }

    private void hideColumns() {
        List<Integer> hidden = hiddenFields();
        // The Others row hides a whole layout for sellout, display and inventory, which carry +/-
        // buttons, but only the field for RRP. The header cell is made INVISIBLE so it keeps its
        // space, while GONE removes the others.
        if (hidden.contains(SELLOUT)) {
            binding.selloutLayoutothers.setVisibility(View.GONE);
            binding.columnNamesLayout.findViewById(R.id.selloutTextView).setVisibility(View.INVISIBLE);
            binding.selloutLayoutTotal.setVisibility(View.GONE);
        }
        if (hidden.contains(RRP)) {
            binding.rrpTextViewothers.setVisibility(View.GONE);
            binding.columnNamesLayout.findViewById(R.id.rrpTextView).setVisibility(View.INVISIBLE);
            binding.rrpTextViewTotal.setVisibility(View.GONE);
        }
        if (hidden.contains(DISPLAY)) {
            binding.displayLayoutothers.setVisibility(View.GONE);
            binding.columnNamesLayout.findViewById(R.id.displayTextView).setVisibility(View.INVISIBLE);
            binding.displayLayoutTotal.setVisibility(View.GONE);
        }
        if (hidden.contains(INVENTORY)) {
            binding.inventoryLayoutothers.setVisibility(View.GONE);
            binding.columnNamesLayout.findViewById(R.id.inventoryTextView).setVisibility(View.INVISIBLE);
            binding.inventoryLayoutTotal.setVisibility(View.GONE);
        }
        // Totals are computed, not typed.
        for (EditText total : new EditText[]{binding.selloutTextViewTotal, binding.rrpTextViewTotal,
                binding.displayTextViewTotal, binding.inventoryTextViewTotal}) {
            total.setEnabled(false);
        }
        // RRP has no total step buttons to hide.
        for (ImageView button : new ImageView[]{binding.sellOutAddButtonTotal, binding.sellOutSubtractButtonTotal,
                binding.displayAddButtonTotal, binding.displaySubtractButtonTotal, binding.inventoryAddButtonTotal,
                binding.inventorySubtractButtonTotal}) {
            button.setVisibility(View.GONE);
        }
    }

    private void initOthersFields() {
        // The column index picks which setter of othersDatum receives the text: 0 sellout, 1 RRP,
        // 2 display, 3 inventory.
        watchOthers(binding.selloutTextViewothers, 0);
        watchOthers(binding.rrpTextViewothers, 1);
        watchOthers(binding.displayTextViewothers, 2);
        watchOthers(binding.inventoryTextViewothers, 3);
        // RRP gets no step buttons, so it changes only by typing.
        binding.sellOutAddButtonothers.setOnClickListener(v -> step(binding.selloutTextViewothers, 1));
        binding.sellOutSubtractButtonothers.setOnClickListener(v -> step(binding.selloutTextViewothers, -1));
        binding.displayAddButtonothers.setOnClickListener(v -> step(binding.displayTextViewothers, 1));
        binding.displaySubtractButtonothers.setOnClickListener(v -> step(binding.displayTextViewothers, -1));
        binding.inventoryAddButtonothers.setOnClickListener(v -> step(binding.inventoryTextViewothers, 1));
        binding.inventorySubtractButtonothers.setOnClickListener(v -> step(binding.inventoryTextViewothers, -1));
    }

    private void watchOthers(EditText field, int column) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips programmatic updates during loading and the case where no Others brand
                // exists yet.
                if (loading || othersDatum == null) return;
                // Stored trimmed, so " 12 " is saved as "12".
                String value = s.toString().trim();
                if (column == 0) othersDatum.setSelloutValue(value);
                else if (column == 1) othersDatum.setRrpValue(value);
                else if (column == 2) othersDatum.setDisplayValue(value);
                else othersDatum.setInventoryValue(value);
                // Totals add the Others figures on top of the brands; the adapter on the list (the
                // model filter pop-up puts a new one there) recomputes them.
                if (adapter != null && !binding.marketShareSurveyList.isComputingLayout()) {
                    binding.marketShareSurveyList.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private void step(EditText field, int delta) {
        int value = 0;
        try {
            // An empty field counts as 0, so "" with +1 becomes "1".
            value = Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException ignored) {
            // Non-numeric text such as "2.5" is left unchanged.
            if (!field.getText().toString().trim().isEmpty()) return;
        }
        // Clamped at zero, so "0" with -1 stays "0" and "3" with -1 becomes "2".
        field.setText(String.valueOf(Math.max(0, value + delta)));
    }

    /**
     * The floating + / - buttons step the number field that has the focus.
     */
    private void stepFocusedField(int delta) {
        View focus = getCurrentFocus();
        // Only enabled text fields step, which leaves out the disabled totals.
        if (focus instanceof EditText && focus.isEnabled()) {
            step((EditText) focus, delta);
        }
    }

    private void pickProductGroup() {
        List<ProductGroup> groups = masterData.getProductGroups();
        String[] names = new String[groups.size()];
        for (int i = 0; i < groups.size(); i++) names[i] = groups.get(i).getProductGroup();
        // Picking a group reloads through loadSurvey, so list edits are replaced by the saved or
        // master data of the new group and the snapshot is reset.
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            selectedProductGroup = names[which];
            loadSurvey();
        }).show();
    }

    private void pickDate() {
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) -> {
            // Only the date fields change; the time of day from getInstance is kept but never
            // used.
            selectedDate.set(year, month, day);
            loadSurvey();
        }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void clearValues() {
        loading = true;
        // Othersdatum is part of msData, so this loop clears it too.
        for (MSDatum datum : msData) {
            datum.setSelloutValue("");
            datum.setRrpValue("");
            datum.setDisplayValue("");
            datum.setInventoryValue("");
            for (MSModel model : datum.getModels()) {
                model.setSelloutValue("");
                model.setRrpValue("");
                model.setDisplayValue("");
                model.setInventoryValue("");
            }
        }
        binding.selloutTextViewothers.setText("");
        binding.rrpTextViewothers.setText("");
        binding.displayTextViewothers.setText("");
        binding.inventoryTextViewothers.setText("");
        // Cleared before the single adapter update so that later typing in the Others fields is
        // written again.
        loading = false;
        ((CustomAdapter_marketShareSurveyList) binding.marketShareSurveyList.getAdapter()).updateData(msData);
    }

    private void save() {
        try {
            Gson gson = new Gson();
            String date = selectedDateString();
            // This edit time is both shown as the latest update and stored as the entry's
            // dateEdited.
            String editedAt = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date());
            List<MarketShareSavedDataModel> saved = readSaved();
            List<MarketShareSavedDataModel> kept = new ArrayList<>();
            // Dropping every entry for the same store, date and group before appending keeps at
            // most one saved survey per key.
            for (MarketShareSavedDataModel entry : saved) {
                if (!isCurrent(entry)) kept.add(entry);
            }
            kept.add(new MarketShareSavedDataModel(editedAt, date, "", selectedProductGroup, MarketShareSavedDataModel.DATA_CREATED, msData, store.getStoreCode()));
            tinyDB.putString(SAVED_DATA_KEY, gson.toJson(kept));
            TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = store;
            // The TinyDB survey is already written at this point, so an upload-table failure still
            // leaves it saved, while the catch shows the error toast.
            saveUploadRows(date);
            markTaskDone();
            binding.latestUpdateTimeStamp.setText(editedAt);
            // Resetting the snapshot stops back from prompting for data that was just saved.
            snapshot = gson.toJson(msData);
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            Log.e(TAG, "save failed", e);
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces this store's rows of the date and product group in the market share upload table:
     * one row per model with any figure, plus the Others row.
     */
    private void saveUploadRows(String date) {
        Gson gson = new Gson();
        // The survey date in sortable form is stored in the row's date column and used to find old
        // rows, while today marks when the row was made.
        String sqlDate = new SimpleDateFormat("yyyyMMdd", Locale.US).format(selectedDate.getTime());
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // Cursor columns are read as 0 the row id, 1 the row JSON and 2 the date.
        Cursor cursor = databaseHelperVinu.getMarketShareTableData();
        List<String> toDelete = new ArrayList<>();
        while (cursor.moveToNext()) {
            MarketShareForUploading row = gson.fromJson(cursor.getString(1), MarketShareForUploading.class);
            if (row != null && sqlDate.equals(cursor.getString(2)) && store.getStoreCode().equalsIgnoreCase(row.getShopCode())
                    && selectedProductGroup.equalsIgnoreCase(row.getProductGroup())) {
                toDelete.add(cursor.getString(0));
            }
        }
        cursor.close();
        // Ids are collected first and deleted only after the cursor is closed, so the table is not
        // changed while it is being read.
        for (String id : toDelete) databaseHelperVinu.deleteMarketShareTableRowAt(id);

        for (MSDatum datum : msData) {
            // Identity comparison; Others is written once under its brand code, while the other
            // brands write only their models, so brand-level figures of other brands produce no
            // rows.
            if (datum == othersDatum) {
                addRow(gson, datum.getBrandCode(), datum.getSelloutValue(), datum.getRrpValue(), datum.getDisplayValue(),
                        datum.getInventoryValue(), today, date, sqlDate);
                continue;
            }
            for (MSModel model : datum.getModels()) {
                addRow(gson, model.getModelCode(), model.getSelloutValue(), model.getRrpValue(), model.getDisplayValue(),
                        model.getInventoryValue(), today, date, sqlDate);
            }
        }
    }

    private void addRow(Gson gson, String modelCode, String sellout, String rrp, String display, String inventory,
                        String today, String date, String sqlDate) {
        // A model with no figure gets no row, while one with only an RRP of "4999" still gets a
        // row whose other figures are "".
        if (isEmpty(sellout) && isEmpty(rrp) && isEmpty(display) && isEmpty(inventory)) return;
        MarketShareForUploading row = new MarketShareForUploading(store.getStoreCode(), today, modelCode,
                nonNull(sellout), nonNull(rrp), nonNull(display), nonNull(inventory), date, selectedProductGroup);
        databaseHelperVinu.addMarketShareData(gson.toJson(row), sqlDate, "N");
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String nonNull(String value) {
        return value == null ? "" : value.trim();
    }

    private void markTaskDone() {
        // With no task flow loaded, nothing is marked or persisted.
        List<LoggedInUserTaskFlowModel> taskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;
        if (taskFlow == null) return;
        for (LoggedInUserTaskFlowModel task : taskFlow) {
            // Every task carrying the market share id is marked, not just the first one.
            if (task.getTASK_ID() == TinyDbKeys.MARKET_SHARE_UI) task.setTaskCompleted(true);
        }
        // The updated flow is persisted before the task screen state is refreshed from it.
        tinyDB.putString("CURRENT_USER_TASK_FLOW", new Gson().toJson(taskFlow));
        CheckInScreen.taskFlowInitialisation(this);
    }

    @Override
    public void onBackPressed() {
        // Leaves without asking when the serialised survey still equals the snapshot, including
        // when a value was changed and then changed back.
        if (msData == null || new Gson().toJson(msData).equals(snapshot)) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("Save the market share data before leaving?")
                .setPositiveButton(R.string.yes, (d, w) -> {
                    // save catches its own errors, so the screen closes even after a failed save,
                    // once the error toast has been shown.
                    save();
                    finish();
                })
                .setNegativeButton(R.string.no, (d, w) -> finish())
                .show();
    }
}
