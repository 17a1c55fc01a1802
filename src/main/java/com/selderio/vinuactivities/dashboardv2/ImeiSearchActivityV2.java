/*
 * Runs an IMEI search screen whose single layout holds a filter page and a result page;
 * showFilterPage and showResultPage switch between the two and call the callSomeAction hook.
 * onCreate wires five filter lists, each paired with a chip row that adapter observers keep in
 * step, hooks the search and clear buttons, and loads the search options. The store, SKU,
 * marketing-name and status lists are fetched the first time their section is opened while empty.
 * startImeiSearch copies the current selections into filterModel, posts them with the session
 * fields from baseRequest, and mirrors every result it receives in the results list. For a
 * result's proof slot, a file is captured or copied locally, stored on that ProofUpload and later
 * sent as a multipart upload.
 */
package com.selderio.vinuactivities.dashboardv2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_imeiSearchOptions;
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_markettingNameSearchFilter;
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_skuSearchFilter;
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_statusSearch;
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_storeSearchFilter;
import com.ralronor.adapters.dashboardV2.imeiSearchAdapter.Adapter_imeiSearchDynamicMain;
import com.ralronor.adapters.dashboardV2.simpleChipAdapter.Adapter_simpleChip;
import com.ralronor.modals.dashboardV2.imeiSearchV2.ImeiSearchFilterModel;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchOptions.ImeiSearchOptionsResponseModel;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchOptions.SearchOption;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiSearchResponseDynamicModel;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ProofUpload;
import com.ralronor.modals.dashboardV2.imeiSearchV2.markettingNameSearch.MarketingNamedatum;
import com.ralronor.modals.dashboardV2.imeiSearchV2.skuSearch.SkuDatum;
import com.ralronor.modals.dashboardV2.imeiSearchV2.statusSearch.ImeiStatus;
import com.ralronor.modals.dashboardV2.imeiSearchV2.storeSearch.StoreDatum;
import com.ralronor.modals.dashboardV2.imeiSearchV2.storeSearch.StoreSearchResponseModel;
import com.ralronor.modals.dashboardV2.simpleChipModel.ChipModel;
import com.selderio.R;
import com.selderio.data.model.response.ImeiRegistryFileUploadResponseModel;
import com.selderio.ui.imeiSearch.ImeiSearchProofUploadAdapter;
import com.selderio.vinuactivities.VinuMenuActivity;
import com.selrovik.helper.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimerTask;
import java.util.function.Consumer;
import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * IMEI search. The filter page offers a search option, the IMEI itself, store, SKU,
 * marketing name, status and created / sales date ranges; each list is fetched when its section
 * is opened. Search shows a paged result list (the next page loads on scrolling to the end). A
 * result's proof documents can be picked (camera, PDF or image) and uploaded. Back on the result
 * page returns to the filters. Subclasses (the "Improved" screen) change the layout, the option
 * picker, the result adapter and the login screen through the open methods.
 */
public class ImeiSearchActivityV2 extends VinuMenuActivity implements
        ImeiSearchProofUploadAdapter.ProofUploadClickListener,
        Adapter_imeiSearchDynamicMain.UploadClickListener,
        View.OnClickListener {

    private static final String TAG = "ImeiSearchActivityV2";

    /**
     * Page number of the last reply that succeeded; a failed request leaves it unchanged, and
     * clearAll resets it to 1.
     */
    public int pageNumber = 1;
    /**
     * Total count from the latest reply, read through getTotalRecords; reset to 0 by clearAll.
     */
    private int totalRecords = 0;
    public Adapter_imeiSearchDynamicMain adapterImeiSearchDynamicMain;

    private Adapter_imeiSearchOptions adapterImeiSearchOptions;
    private Adapter_storeSearchFilter adapterStoreSearchFilter;
    private Adapter_skuSearchFilter adapterSkuSearchFilter;
    private Adapter_statusSearch adapterStatusSearch;
    private Adapter_markettingNameSearchFilter adapterMarkettingNameSearchFilter;
    private Adapter_simpleChip adapterSimpleChip;

    /**
     * The two pages share one layout; only one of them is visible at a time.
     */
    private View searchFilterLayout, searchResultLayout;
    private RecyclerView searchResultRecyclerView, optionRecyclerView, storeRecyclerView,
            skuRecyclerView, statusRecyclerView, marketingNameRecyclerView;
    private EditText searchByImeiEditText;
    private TextView createdStartDateText, createdEndDateText, salesStartDateText, salesEndDateText;
    private View createdDateLinearLayout, salesDateLinearLayout;
    /**
     * Marker the filter callbacks show when a list has items to select; kept off screen.
     */
    private TextView selectAll;

    /**
     * The filters of the next search: the chosen list values (read from the filter lists when a
     * search starts), the IMEI and the two date ranges.
     */
    private final ImeiSearchFilterModel filterModel = new ImeiSearchFilterModel();

    /**
     * The results shown, in list order; the upload button reports a position in this list.
     */
    private final ArrayList<IMEISearchdatum> results = new ArrayList<>();
    /**
     * proofDatum and proofPosition remember which result and which proof slot the picker was
     * opened for, because onActivityResult only receives the request code; -1 means no slot has
     * been chosen yet.
     */
    private IMEISearchdatum proofDatum;
    private int proofPosition = -1;
    /**
     * The path handed to the camera as EXTRA_OUTPUT; the camera writes the photo there and returns
     * no data, so onActivityResult reads the file from this field.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initShell, which looks up the header and drawer views in
        // it.
        setContentView(getLayout());
        String pageTitle = getIntent().getStringExtra("pageTitle");
        // "IMEISearchNew" is this screen's own drawer key, so choosing it in the drawer only
        // closes the drawer.
        initShell(pageTitle, "IMEISearchNew");

        searchFilterLayout = findViewById(R.id.searchFilterLayout);
        searchResultLayout = findViewById(R.id.searchResultLayout);
        searchResultRecyclerView = findViewById(R.id.searchResultRecyclerView);
        optionRecyclerView = findViewById(R.id.searchByImeiSearchOptionRecyclerView);
        storeRecyclerView = findViewById(R.id.searchByStoreRecyclerView);
        skuRecyclerView = findViewById(R.id.searchBySkuRecyclerView);
        statusRecyclerView = findViewById(R.id.searchByImeiStatusRecyclerView);
        marketingNameRecyclerView = findViewById(R.id.searchByMarketingNameRecyclerView);
        searchByImeiEditText = findViewById(R.id.searchByImeiEditText);
        createdStartDateText = findViewById(R.id.createdStartDateText);
        createdEndDateText = findViewById(R.id.createdEndDateText);
        salesStartDateText = findViewById(R.id.salesStartDateText);
        salesEndDateText = findViewById(R.id.salesEndDateText);
        createdDateLinearLayout = findViewById(R.id.createdDateLinearLayout);
        salesDateLinearLayout = findViewById(R.id.salesDateLinearLayout);
        // Created in code and never added to the layout, so whatever the filter callbacks do with
        // it is never seen.
        selectAll = new TextView(this);

        adapterImeiSearchOptions = new Adapter_imeiSearchOptions(new ArrayList<>(), this, preferences);
        adapterStoreSearchFilter = new Adapter_storeSearchFilter(new ArrayList<>(), this, preferences);
        adapterSkuSearchFilter = new Adapter_skuSearchFilter(new ArrayList<>(), this, preferences);
        adapterStatusSearch = new Adapter_statusSearch(new ArrayList<>(), this, preferences);
        adapterMarkettingNameSearchFilter = new Adapter_markettingNameSearchFilter(new ArrayList<>(), this, preferences);
        // Kept in a field because searchByImeSearchOptionsChip updates it later; the chip adapters
        // of the other filters live only inside their observers.
        adapterSimpleChip = getAdapter(false);
        setList(optionRecyclerView, adapterImeiSearchOptions);
        setList(storeRecyclerView, adapterStoreSearchFilter);
        setList(skuRecyclerView, adapterSkuSearchFilter);
        setList(statusRecyclerView, adapterStatusSearch);
        setList(marketingNameRecyclerView, adapterMarkettingNameSearchFilter);
        // Each chips call passes two lambdas: the supplier turns the filter's current selection
        // into chips (id and label), and the consumer unselects every value whose id is not among
        // the chips left.
        chips(adapterSimpleChip, R.id.searchByImeiSearchOptionChipLayout, adapterImeiSearchOptions, () -> {
            ArrayList<ChipModel> chosen = new ArrayList<>();
            for (SearchOption o : adapterImeiSearchOptions.getSelectedSearchOptionDataList()) {
                chosen.add(chip(o.getId(), o.getName()));
            }
            return chosen;
        }, kept -> {
            for (SearchOption o : adapterImeiSearchOptions.getListData()) {
                if (!kept.contains(o.getId())) {
                    o.setSelected(false);
                }
            }
            adapterImeiSearchOptions.notifyDataSetChanged();
        });
        chips(getAdapter(false), R.id.searchByStoreChipLayout, adapterStoreSearchFilter, () -> {
            ArrayList<ChipModel> chosen = new ArrayList<>();
            StoreDatum store = adapterStoreSearchFilter.getSelectedStoreDatum();
            if (store != null) {
                chosen.add(chip(store.getStoreCode(), store.getStoreName()));
            }
            return chosen;
        }, kept -> adapterStoreSearchFilter.updateData(new ArrayList<>()));
        chips(getAdapter(false), R.id.searchBySkuChipLayout, adapterSkuSearchFilter, () -> {
            ArrayList<ChipModel> chosen = new ArrayList<>();
            for (SkuDatum d : adapterSkuSearchFilter.getSelectedSkuDataList()) {
                // SKU chips use the SKU code as both id and label, and the consumer matches kept
                // ids against the same code.
                chosen.add(chip(d.getSkuCode(), d.getSkuCode()));
            }
            return chosen;
        }, kept -> {
            for (SkuDatum d : adapterSkuSearchFilter.getListData()) {
                if (!kept.contains(d.getSkuCode())) {
                    d.setSelected(false);
                }
            }
            adapterSkuSearchFilter.notifyDataSetChanged();
        });
        chips(getAdapter(false), R.id.searchByMarketingNameChipLayout, adapterMarkettingNameSearchFilter, () -> {
            ArrayList<ChipModel> chosen = new ArrayList<>();
            for (MarketingNamedatum d : adapterMarkettingNameSearchFilter.getSelectedMarkettingName()) {
                chosen.add(chip(d.getMarketingName(), d.getMarketingName()));
            }
            return chosen;
        }, kept -> {
            for (MarketingNamedatum d : adapterMarkettingNameSearchFilter.getListData()) {
                if (!kept.contains(d.getMarketingName())) {
                    d.setSelected(false);
                }
            }
            adapterMarkettingNameSearchFilter.notifyDataSetChanged();
        });
        chips(getAdapter(false), R.id.searchByImeiStatusChipLayout, adapterStatusSearch, () -> {
            ArrayList<ChipModel> chosen = new ArrayList<>();
            for (ImeiStatus d : adapterStatusSearch.getSelectedStatusDataList()) {
                chosen.add(chip(d.getStatus(), d.getStatus()));
            }
            return chosen;
        }, kept -> {
            for (ImeiStatus d : adapterStatusSearch.getListData()) {
                if (!kept.contains(d.getStatus())) {
                    d.setSelected(false);
                }
            }
            adapterStatusSearch.notifyDataSetChanged();
        });

        // Subclasses return their own result adapter here; the scroll listener uses the layout
        // manager to find out when the end of the list is reached.
        adapterImeiSearchDynamicMain = geImeiListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchResultRecyclerView.setLayoutManager(layoutManager);
        searchResultRecyclerView.setAdapter(adapterImeiSearchDynamicMain);
        searchResultRecyclerView.addOnScrollListener(new ImeiSearchPaginationListener(this, layoutManager));

        setLabel(R.id.searchFilterTitle, "SearchFilter");
        setLabel(R.id.clearFilterTitle, "ClearFilter");
        setLabel(R.id.searchByImeiSearchOptionText, "SearchOption");
        setLabel(R.id.searchByImeiText, "IMEI");
        setLabel(R.id.searchByStoreText, "Store");
        setLabel(R.id.searchBySkuText, "SKU");
        setLabel(R.id.searchByMarketingNameText, "MarketingName");
        setLabel(R.id.searchByImeiStatusText, "Status");
        setLabel(R.id.createdDateText, "CreatedDate");
        setLabel(R.id.salesDateText, "SalesDate");
        setLabel(R.id.searchBtn, "Search");

        // Each id is looked up with a null check, so a layout from getLayout may leave any of
        // these controls out.
        for (int id : new int[]{R.id.searchByImeiSearchOptionDropDownIcon, R.id.searchByStoreDropDownIcon,
                R.id.searchBySkuDropDownIcon, R.id.searchByMarketingNameDropDownIcon,
                R.id.searchByImeiStatusDropDownIcon, R.id.searchByImeiDropDownIcon,
                R.id.dropDownCreatedDate, R.id.dropDownSalesDate, R.id.createdStartCal, R.id.createdEndCal,
                R.id.salesStartCal, R.id.salesEndCal, R.id.createdDateClearTv, R.id.salesDateClearTv}) {
            View view = findViewById(id);
            if (view != null) view.setOnClickListener(this);
        }
        // The search button and the clear title are used without a null check, so every layout
        // returned by getLayout must contain both.
        findViewById(R.id.searchBtn).setOnClickListener(new SearchAllFiltersClickListener(
                searchFilterLayout, this, searchResultRecyclerView, this, adapterStoreSearchFilter,
                searchByImeiEditText, adapterSkuSearchFilter, selectAll, adapterStatusSearch,
                adapterMarkettingNameSearchFilter));
        findViewById(R.id.clearFilterTitle).setOnClickListener(new ClearAllFiltersClickListener(
                searchFilterLayout, this, adapterSkuSearchFilter, selectAll, this, adapterStatusSearch,
                adapterMarkettingNameSearchFilter));

        // The filter page is shown first, and only the search options are fetched up front; the
        // other lists wait until their section is opened.
        showFilterPage();
        loadSearchOptions();
    }

    private void setList(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Every filter list starts hidden; its drop-down icon in onClick toggles it.
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * The banner slider's timer task of this screen.
     */
    @Override
    protected TimerTask sliderTask(Handler handler, Runnable showNext) {
        return new ImeiSearchSliderTask(handler, showNext);
    }

    private static ChipModel chip(String id, String value) {
        ChipModel chip = new ChipModel();
        chip.setId(id);
        chip.setValue(value);
        return chip;
    }

    /**
     * Shows the values chosen in a filter list as chips in the filter's chip row; deleting a chip
     * drops that value from the filter (keepOnly gets the ids of the chips left) and searches again.
     */
    private void chips(Adapter_simpleChip chipAdapter, int chipLayoutId, RecyclerView.Adapter<?> filterAdapter,
                       Supplier<ArrayList<ChipModel>> chosen, Consumer<ArrayList<String>> keepOnly) {
        ViewGroup chipLayout = findViewById(chipLayoutId);
        // Without a chip row in the layout, or without a chip adapter, no chips and no observers
        // are set up for that filter.
        if (chipLayout == null || chipAdapter == null) return;
        RecyclerView chipList = new RecyclerView(this);
        chipList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        chipList.setAdapter(chipAdapter);
        chipLayout.addView(chipList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        filterAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is overridden, so chips are rebuilt after notifyDataSetChanged on
                // the filter adapter, not after item-range notifications.
                chipAdapter.updateData(chosen.get());
            }
        });
        chipAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A chip deletion shows up as fewer chips than selected values. With 3 SKUs
                // selected and one chip removed, 2 < 3: the 2 remaining ids are kept, the third
                // SKU is unselected, and page 1 is searched again. The consumer's
                // notifyDataSetChanged rebuilds the chips from the new selection of 2, so the
                // counts match and this branch does not run again for the same change.
                if (chipAdapter.getItemCount() < chosen.get().size()) {
                    ArrayList<String> kept = new ArrayList<>();
                    for (ChipModel chip : chipAdapter.getData()) kept.add(chip.getId());
                    keepOnly.accept(kept);
                    startImeiSearch(1);
                }
            }
        });
    }

    private void setLabel(int id, String key) {
        TextView view = findViewById(id);
        String text = getLanguage(key);
        // A missing view, or a missing or empty label, leaves the text from the layout in place.
        if (view != null && text != null && !text.isEmpty()) view.setText(text);
    }

    /**
     * Every request body starts with these four session fields; callers add their own properties
     * to the returned object.
     */
    private JsonObject baseRequest() {
        JsonObject json = new JsonObject();
        json.addProperty("language", preferences.getLanguage());
        json.addProperty("country", preferences.getCountry());
        json.addProperty("token", preferences.getToken());
        json.addProperty("userid", preferences.getUserId());
        return json;
    }

    /**
     * When offline, shows a toast and returns false, so callers return before showing the progress
     * HUD or sending anything.
     */
    private boolean checkOnline() {
        if (!isOnline()) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void loadSearchOptions() {
        if (!checkOnline()) return;
        hud1.show();
        // Timeout 150000 ms, that is 150 s. The callback runs on the main thread, where it
        // dismisses the HUD and updates the list.
        Ion.with(this).load(Config.IMEI_SEARCH_OPTIONS_SEARCH_URL_V2)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(baseRequest())
                .asJsonObject()
                .setCallback((e, result) -> {
                    hud1.dismiss();
                    // A null result, as when the request failed, or a reply holding an "Error" or
                    // "internetError" key counts as a failure and only shows a toast.
                    if (result == null || result.has("Error") || result.has("internetError")) {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // isInitial is true here, so the first option is preselected.
                    load(result.toString(), adapterImeiSearchOptions, true);
                });
    }

    /**
     * Shows the search options of the server reply.
     */
    public void load(String response, Adapter_imeiSearchOptions adapterImeiSearchOptions, boolean isInitial) {
        ImeiSearchOptionsResponseModel model = new Gson().fromJson(response, new ImeiSearchOptionsResponseModelType().getType());
        if (model != null && model.getSearchOptions() != null) {
            adapterImeiSearchOptions.updateData(model.getSearchOptions());
            // Only on the initial load, and only when options came back, is the first option
            // marked selected; the notify that follows makes the chip observer show it as a chip.
            if (isInitial && !model.getSearchOptions().isEmpty()) {
                model.getSearchOptions().get(0).setSelected(true);
                adapterImeiSearchOptions.notifyDataSetChanged();
            }
        }
    }

    /**
     * Offers the search options as chips; the options picker is set up by initSpinner.
     */
    public void searchByImeSearchOptionsChip(ArrayList<ChipModel> chipModelArrayList) {
        if (adapterSimpleChip != null) {
            adapterSimpleChip.updateData(chipModelArrayList);
        }
        // Calls the initSpinner hook, which does nothing in this class.
        initSpinner(chipModelArrayList);
    }

    /**
     * Hook for a layout with an options spinner; the base layout uses the options list instead.
     */
    public void initSpinner(ArrayList<ChipModel> chipModelArrayList) {
    }

    /**
     * Appends the ids of the chosen search options, comma separated.
     */
    public void getImeiSearchOption(StringBuilder imeiSearchOptionList) {
        for (SearchOption option : adapterImeiSearchOptions.getSelectedSearchOptionDataList()) {
            // A comma goes before every id except the first; selected ids 2 and 5 give "2,5", and
            // no selection leaves the builder as it was.
            if (imeiSearchOptionList.length() > 0) imeiSearchOptionList.append(",");
            imeiSearchOptionList.append(option.getId());
        }
    }

    /**
     * isDeleteOption is passed straight to the chip adapter; every call in this class passes
     * false.
     */
    public Adapter_simpleChip getAdapter(boolean isDeleteOption) {
        return new Adapter_simpleChip(new ArrayList<>(0), this, preferences, isDeleteOption);
    }

    public Adapter_imeiSearchDynamicMain geImeiListAdapter() {
        return new Adapter_imeiSearchDynamicMain(new ArrayList<>(0), this, preferences,
                R.layout.imei_search_dynamic_main, R.layout.label_value_horizontal_item);
    }

    public int getLayout() {
        return R.layout.activity_imei_search_v2;
    }

    /**
     * True while a search field has focus on the result page; no further page is loaded then.
     */
    public boolean getSearchFiledVisibility() {
        // Always false in this class, so the base screen never holds back the next page.
        return false;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Hook run when the screen switches between the filter page (true) and the results.
     */
    public void callSomeAction(boolean isMainPage) {
    }

    private void toggle(View view) {
        // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE; VISIBLE becomes GONE.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.searchByImeiSearchOptionDropDownIcon) {
            toggle(optionRecyclerView);
        } else if (id == R.id.searchByImeiDropDownIcon) {
            toggle(searchByImeiEditText);
        } else if (id == R.id.searchByStoreDropDownIcon) {
            toggle(storeRecyclerView);
            // The list is fetched only when its section was just opened and holds no items, so
            // reopening it reuses the loaded stores; clearAll empties the store list to force a
            // new fetch.
            if (storeRecyclerView.getVisibility() == View.VISIBLE && adapterStoreSearchFilter.getItemCount() == 0) {
                loadStores();
            }
        } else if (id == R.id.searchBySkuDropDownIcon) {
            toggle(skuRecyclerView);
            if (skuRecyclerView.getVisibility() == View.VISIBLE && adapterSkuSearchFilter.getItemCount() == 0) {
                // SKU, marketing-name and status lists follow the same open-and-empty rule as
                // stores, but are never emptied by clearAll, so they are fetched once.
                loadFilter(Config.SKU_SEARCH_STORE_SEARCH_URL_V2, "sku");
            }
        } else if (id == R.id.searchByMarketingNameDropDownIcon) {
            toggle(marketingNameRecyclerView);
            if (marketingNameRecyclerView.getVisibility() == View.VISIBLE && adapterMarkettingNameSearchFilter.getItemCount() == 0) {
                loadFilter(Config.MARKETTING_NAME_STORE_SEARCH_URL_V2, "marketingName");
            }
        } else if (id == R.id.searchByImeiStatusDropDownIcon) {
            toggle(statusRecyclerView);
            if (statusRecyclerView.getVisibility() == View.VISIBLE && adapterStatusSearch.getItemCount() == 0) {
                loadFilter(Config.IMEI_STATUS_SEARCH_URL_V2, "status");
            }
        } else if (id == R.id.dropDownCreatedDate) {
            toggle(createdDateLinearLayout);
        } else if (id == R.id.dropDownSalesDate) {
            toggle(salesDateLinearLayout);
        } else if (id == R.id.createdStartCal) {
            // The second argument selects the field: 0 created start, 1 created end, 2 sales
            // start, 3 sales end.
            pickDate(createdStartDateText, 0);
        } else if (id == R.id.createdEndCal) {
            pickDate(createdEndDateText, 1);
        } else if (id == R.id.salesStartCal) {
            pickDate(salesStartDateText, 2);
        } else if (id == R.id.salesEndCal) {
            pickDate(salesEndDateText, 3);
        } else if (id == R.id.createdDateClearTv) {
            // Setting the range to null makes startImeiSearch send empty strings for both created
            // dates.
            filterModel.setCreatedDateRange(null);
            createdStartDateText.setText("");
            createdEndDateText.setText("");
        } else if (id == R.id.salesDateClearTv) {
            filterModel.setSalesDateRange(null);
            salesStartDateText.setText("");
            salesEndDateText.setText("");
        }
    }

    private void pickDate(TextView target, int which) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // Calendar.set(year, month, day) leaves the time-of-day fields at the current time.
            // Picker months are zero-based, so month index 2 appears as 3 in the label, while the
            // value sent to the server comes from format as yyyy/MM/dd.
            picked.set(year, month, day);
            target.setText(day + "/" + (month + 1) + "/" + year);
            // A range object is created only on the first pick in its pair, so a pair the user
            // never touched stays null and is sent as empty strings.
            if (which < 2 && filterModel.getCreatedDateRange() == null) {
                filterModel.setCreatedDateRange(new ImeiSearchFilterModel.CreatedDateRange());
            }
            if (which >= 2 && filterModel.getSalesDateRange() == null) {
                filterModel.setSalesDateRange(new ImeiSearchFilterModel.SalesDateRange());
            }
            ImeiSearchFilterModel.CreatedDateRange created = filterModel.getCreatedDateRange();
            ImeiSearchFilterModel.SalesDateRange sales = filterModel.getSalesDateRange();
            if (which == 0) {
                created.setStartDateCal(picked);
                created.setSelectedStartDate(format(picked));
            } else if (which == 1) {
                created.setEndDateCal(picked);
                created.setSelectedEndDate(format(picked));
            } else if (which == 2) {
                sales.setStartDateCal(picked);
                sales.setSelectedStartDate(format(picked));
            } else {
                sales.setEndDateCal(picked);
                sales.setSelectedEndDate(format(picked));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void loadStores() {
        if (!checkOnline()) return;
        hud1.show();
        JsonObject json = baseRequest();
        json.addProperty("phrase", "");
        Ion.with(this).load(Config.IMEI_SEARCH_STORE_SEARCH_URL_V2)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback((e, result) -> {
                    hud1.dismiss();
                    if (result == null || result.has("Error") || result.has("internetError")) {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    StoreSearchResponseModel model = new Gson().fromJson(result.toString(),
                            new StoreSearchResponseModelType().getType());
                    // A reply without store data gives an empty list, so the adapter never
                    // receives null.
                    adapterStoreSearchFilter.updateData(model.getStoreData() != null ? model.getStoreData() : new ArrayList<>());
                });
    }

    private void loadFilter(String url, String which) {
        if (!checkOnline()) return;
        hud1.show();
        // The request is built once; "sku" and "marketingName" pick their own callbacks, and any
        // other value goes to the status callback.
        com.koushikdutta.ion.builder.Builders.Any.F request = Ion.with(this).load(url)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(baseRequest());
        if (which.equals("sku")) {
            request.asJsonObject().setCallback(new SkuSearchCallback(selectAll, this, adapterSkuSearchFilter));
        } else if (which.equals("marketingName")) {
            request.asJsonObject().setCallback(new MarkettingNameSearchCallback(selectAll, this, adapterMarkettingNameSearchFilter));
        } else {
            request.asJsonObject().setCallback(new StatusSearchCallback(selectAll, this, adapterStatusSearch));
        }
    }

    /**
     * Search button: starts a new search with every filter the user set.
     */
    public static void searchAllFilters(View filterView, ImeiSearchActivityV2 activity, RecyclerView resultRecyclerView,
                                        Context context, Adapter_storeSearchFilter storeAdapter, EditText imeiEditText,
                                        Adapter_skuSearchFilter skuAdapter, TextView selectAll, Adapter_statusSearch statusAdapter,
                                        Adapter_markettingNameSearchFilter markettingNameAdapter, View clickedView) {
        // Only hides the keyboard, scrolls the results back to the top and starts page 1;
        // startImeiSearch reads the filters from the activity's own adapters and fields.
        activity.hideKeyboard(clickedView);
        resultRecyclerView.scrollToPosition(0);
        activity.startImeiSearch(1);
    }

    /**
     * Clear filter: drops every selection and date.
     */
    public static void clearAllFilters(View filterView, ImeiSearchActivityV2 activity, Adapter_skuSearchFilter skuAdapter,
                                       TextView selectAll, Context context, Adapter_statusSearch statusAdapter,
                                       Adapter_markettingNameSearchFilter markettingNameAdapter, View clickedView) {
        // These three selections are cleared through the passed adapters, and clearAll then resets
        // every filter, the dates and the results.
        for (SkuDatum datum : skuAdapter.getListData()) datum.setSelected(false);
        for (ImeiStatus datum : statusAdapter.getListData()) datum.setSelected(false);
        for (MarketingNamedatum datum : markettingNameAdapter.getListData()) datum.setSelected(false);
        skuAdapter.notifyDataSetChanged();
        statusAdapter.notifyDataSetChanged();
        markettingNameAdapter.notifyDataSetChanged();
        activity.clearAll();
    }

    /**
     * Clears every filter and returns to the filter page.
     */
    public void clearAll() {
        searchByImeiEditText.setText("");
        // The store list is fetched again, without a selection, when its section is next opened.
        adapterStoreSearchFilter.updateData(new ArrayList<>());
        for (SkuDatum datum : adapterSkuSearchFilter.getListData()) datum.setSelected(false);
        for (ImeiStatus datum : adapterStatusSearch.getListData()) datum.setSelected(false);
        for (MarketingNamedatum datum : adapterMarkettingNameSearchFilter.getListData()) datum.setSelected(false);
        adapterSkuSearchFilter.notifyDataSetChanged();
        adapterStatusSearch.notifyDataSetChanged();
        adapterMarkettingNameSearchFilter.notifyDataSetChanged();
        filterModel.setCreatedDateRange(null);
        filterModel.setSalesDateRange(null);
        createdStartDateText.setText("");
        createdEndDateText.setText("");
        salesStartDateText.setText("");
        salesEndDateText.setText("");
        // The adapter and the results list are cleared together, so an upload position from the
        // adapter keeps pointing at the same entry in results.
        adapterImeiSearchDynamicMain.clearAll();
        results.clear();
        adapterImeiSearchDynamicMain.notifyDataSetChanged();
        totalRecords = 0;
        // Paging starts over, so the next search asks for page 1 and replaces the list.
        pageNumber = 1;
        showFilterPage();
    }

    private void hideKeyboard(View view) {
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the input manager or the view is missing.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Comma-joins the values with no trailing comma: ["A", "B"] gives "A,B", and an empty list
     * gives "".
     */
    private static String join(ArrayList<String> values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            if (builder.length() > 0) builder.append(",");
            builder.append(value);
        }
        return builder.toString();
    }

    private static String format(Calendar calendar) {
        // Locale.US keeps the digits ASCII whatever the device locale is; a null calendar gives
        // "".
        return calendar == null ? "" : new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(calendar.getTime());
    }

    /**
     * Requests one page of results with the current filters; page 1 replaces the list, later pages
     * are appended.
     */
    public void startImeiSearch(int pageNumber) {
        // When offline, returns before any state changes, so the current page and results stay as
        // they are.
        if (!checkOnline()) return;
        StringBuilder options = new StringBuilder();
        getImeiSearchOption(options);
        ArrayList<String> skus = new ArrayList<>();
        for (SkuDatum datum : adapterSkuSearchFilter.getSelectedSkuDataList()) skus.add(datum.getSkuCode());
        ArrayList<String> names = new ArrayList<>();
        for (MarketingNamedatum datum : adapterMarkettingNameSearchFilter.getSelectedMarkettingName()) names.add(datum.getMarketingName());
        ArrayList<String> statuses = new ArrayList<>();
        for (ImeiStatus datum : adapterStatusSearch.getSelectedStatusDataList()) statuses.add(datum.getStatus());
        StoreDatum store = adapterStoreSearchFilter.getSelectedStoreDatum();
        // The filter model is refreshed from the widgets and adapters on every search, so list
        // taps and chip deletions made since the last search are sent.
        filterModel.setImei(searchByImeiEditText.getText().toString().trim());
        filterModel.setSelectedStore(store != null ? store.getStoreCode() : "");
        filterModel.setSelectedSKU(join(skus));
        filterModel.setSelectedMarkettingName(join(names));
        filterModel.setSelectedImeiStatus(join(statuses));
        ImeiSearchFilterModel.CreatedDateRange created = filterModel.getCreatedDateRange();
        ImeiSearchFilterModel.SalesDateRange sales = filterModel.getSalesDateRange();

        JsonObject json = baseRequest();
        json.addProperty("searchOption", options.toString());
        json.addProperty("imei", filterModel.getImei());
        json.addProperty("storeCode", filterModel.getSelectedStore());
        json.addProperty("sku", filterModel.getSelectedSKU());
        json.addProperty("marketingName", filterModel.getSelectedMarkettingName());
        json.addProperty("status", filterModel.getSelectedImeiStatus());
        // A missing range, or a missing date within it, is sent as an empty string.
        json.addProperty("createdStartDate", created == null || created.getSelectedStartDate() == null ? "" : created.getSelectedStartDate());
        json.addProperty("createdEndDate", created == null || created.getSelectedEndDate() == null ? "" : created.getSelectedEndDate());
        json.addProperty("salesStartDate", sales == null || sales.getSelectedStartDate() == null ? "" : sales.getSelectedStartDate());
        json.addProperty("salesEndDate", sales == null || sales.getSelectedEndDate() == null ? "" : sales.getSelectedEndDate());
        // The requested page goes into the request; the pageNumber field is updated only when the
        // reply succeeds.
        json.addProperty("pageNumber", pageNumber);
        hud1.show();
        Ion.with(this).load(Config.IMEI_SEARCH_URL_V2_NEW)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(json)
                .asJsonObject()
                .setCallback((e, result) -> {
                    hud1.dismiss();
                    Log.d(TAG, "response =" + result);
                    if (result == null || result.has("Error") || result.has("internetError")) {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ImeiSearchResponseDynamicModel model = new Gson().fromJson(result.toString(),
                            new ImeiSearchResponseDynamicModelType().getType());
                    // The lambda's pageNumber is the parameter, which hides the field, so this. is
                    // needed to store it.
                    this.pageNumber = pageNumber;
                    totalRecords = model.getTotalRecords();
                    // Page 1 replaces the results mirror; later pages are appended to it, and the
                    // adapter gets addData for the first page and updateData for the rest.
                    if (pageNumber == 1) {
                        results.clear();
                        results.addAll(model.getImeiSearchdata());
                        adapterImeiSearchDynamicMain.addData(model.getImeiSearchdata());
                        // An empty first page shows the server's message, or the default no-data
                        // text when the reply has none.
                        if (model.getImeiSearchdata().isEmpty()) {
                            Toast.makeText(this, model.getMessage() != null ? model.getMessage()
                                    : getString(R.string.noDataFound), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        results.addAll(model.getImeiSearchdata());
                        adapterImeiSearchDynamicMain.updateData(model.getImeiSearchdata());
                    }
                    // Every successful reply, even one with no rows, switches to the result page.
                    showResultPage();
                });
    }

    private void showFilterPage() {
        searchFilterLayout.setVisibility(View.VISIBLE);
        searchResultLayout.setVisibility(View.GONE);
        // Subclasses use callSomeAction to react to the page switch; true means the filter page.
        callSomeAction(true);
    }

    private void showResultPage() {
        searchFilterLayout.setVisibility(View.GONE);
        searchResultLayout.setVisibility(View.VISIBLE);
        callSomeAction(false);
    }

    @Override
    public void onBackPressed() {
        // Back on the result page returns to the filters and keeps their values; on the filter
        // page it leaves the screen as usual.
        if (searchResultLayout.getVisibility() == View.VISIBLE) {
            showFilterPage();
        } else {
            super.onBackPressed();
        }
    }

    // ---- proof documents ----

    @Override
    public void onProofUploadClicked(IMEISearchdatum data, int position) {
        // Here position indexes the result's proof list, not the results list; it is remembered
        // for onActivityResult.
        if (data == null || data.getProofUploadList() == null) return;
        proofDatum = data;
        proofPosition = position;
        ProofUpload proof = data.getProofUploadList().get(position);
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> choices = new ArrayList<>();
        // The proof's type strings decide which sources are offered; accepts treats a null or
        // empty list as accepting all of them.
        ArrayList<String> types = proof.getType();
        if (accepts(types, "camera")) {
            labels.add("Camera");
            choices.add(ImeiSearchActivityV2Kt.IMAGE_CAMERA_REQUEST);
        }
        if (accepts(types, "image")) {
            labels.add("Image");
            choices.add(ImeiSearchActivityV2Kt.PICK_IMAGE_FILE);
        }
        if (accepts(types, "pdf")) {
            labels.add("PDF");
            choices.add(ImeiSearchActivityV2Kt.PICK_PDF_FILE);
        }
        new AlertDialog.Builder(this)
                .setTitle(proof.getLabel())
                .setItems(labels.toArray(new String[0]), (dialog, which) -> openPicker(choices.get(which)))
                .show();
    }

    private static boolean accepts(ArrayList<String> types, String type) {
        // Matching is a case-insensitive substring test: "image/png" matches "image", and a type
        // "Camera Image" would offer both camera and image.
        if (types == null || types.isEmpty()) return true;
        for (String t : types) {
            if (t != null && t.toLowerCase(Locale.US).contains(type)) return true;
        }
        return false;
    }

    private void openPicker(int requestCode) {
        if (requestCode == ImeiSearchActivityV2Kt.IMAGE_CAMERA_REQUEST) {
            // A timestamp makes each capture's name unique in the app's external pictures folder.
            cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + "proof.jpg");
            // The authority "com.selderio.provider" must be the one the app's FileProvider
            // declares, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, "com.selderio.provider", cameraFile);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), requestCode);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // PDF requests accept only PDFs; image requests accept any image type.
            intent.setType(requestCode == ImeiSearchActivityV2Kt.PICK_PDF_FILE ? "application/pdf" : "image/*");
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or no slot remembered from onProofUploadClicked, leaves everything
        // unchanged.
        if (resultCode != RESULT_OK || proofDatum == null || proofPosition < 0) return;
        File file = null;
        if (requestCode == ImeiSearchActivityV2Kt.IMAGE_CAMERA_REQUEST) {
            // The camera returns no data; the photo is already at cameraFile if the capture
            // succeeded.
            file = cameraFile;
        } else if ((requestCode == ImeiSearchActivityV2Kt.PICK_PDF_FILE || requestCode == ImeiSearchActivityV2Kt.PICK_IMAGE_FILE)
                && data != null && data.getData() != null) {
            file = copyToCache(data.getData(), requestCode == ImeiSearchActivityV2Kt.PICK_PDF_FILE ? ".pdf" : ".jpg");
        }
        // A failed copy returns null, and a file that does not exist is skipped, so the slot keeps
        // its previous file.
        if (file == null || !file.exists()) return;
        ProofUpload proof = proofDatum.getProofUploadList().get(proofPosition);
        // The file goes on the slot remembered when the picker opened; selected marks it for the
        // next upload click.
        proof.setFile(file);
        proof.setSelected(true);
        adapterImeiSearchDynamicMain.notifyDataSetChanged();
    }

    private File copyToCache(Uri uri, String suffix) {
        // A timestamped cache file with a suffix that matches the chosen type; uploadProof later
        // chooses the MIME type from this suffix.
        File out = new File(getCacheDir(), System.currentTimeMillis() + suffix);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            // A null stream from the content resolver returns null without copying.
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) os.write(buffer, 0, read);
            return out;
        } catch (IOException e) {
            // Any read or write failure is logged and gives null.
            Log.d(TAG, "copy failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Uploads the chosen proof documents of one result.
     */
    @Override
    public void onUploadClick(int position) {
        if (!checkOnline()) return;
        // Here position indexes the results list; a position outside it is ignored.
        IMEISearchdatum datum = position >= 0 && position < results.size() ? results.get(position) : null;
        if (datum == null || datum.getProofUploadList() == null) return;
        for (ProofUpload proof : datum.getProofUploadList()) {
            // Only slots that are both selected and hold a file are sent, one request per proof.
            if (proof.isSelected() && proof.getFile() != null) {
                uploadProof(proof);
            }
        }
    }

    private void uploadProof(ProofUpload proof) {
        hud1.show();
        File file = proof.getFile();
        // Names ending in ".pdf" go as application/pdf; camera and image-picker files end in
        // ".jpg" and go as image/jpeg.
        String type = file.getName().endsWith(".pdf") ? "application/pdf" : "image/jpeg";
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("country", preferences.getCountry())
                .addFormDataPart("language", preferences.getLanguage())
                .addFormDataPart("token", preferences.getToken())
                .addFormDataPart("userid", preferences.getUserId())
                .addFormDataPart("sequences", proof.getSequences() == null ? "" : proof.getSequences())
                .addFormDataPart("fileProofType", proof.getFileProofType() == null ? "" : proof.getFileProofType())
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse(type)))
                .build();
        Request request = new Request.Builder().url(Config.IMEI_REGISTRY_PROOF_UPLOAD_URL).post(body).build();
        // enqueue runs the call off the main thread, so both callbacks switch to the UI thread
        // before touching the HUD or any views.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    hud1.dismiss();
                    Toast.makeText(ImeiSearchActivityV2.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread, because string() reads the rest of
                // the response from the network.
                String text = response.body() != null ? response.body().string() : "";
                runOnUiThread(() -> {
                    hud1.dismiss();
                    ImeiRegistryFileUploadResponseModel model = null;
                    // A body that Gson cannot parse leaves model null, which shows the generic
                    // error toast.
                    try {
                        model = new Gson().fromJson(text, ImeiRegistryFileUploadResponseModel.class);
                    } catch (RuntimeException ignored) {
                    }
                    if (model != null && model.isSuccesss()) {
                        // On success the slot is marked uploaded and unselected, so a later upload
                        // click does not send it again.
                        proof.setUploaded(true);
                        proof.setSelected(false);
                        adapterImeiSearchDynamicMain.notifyDataSetChanged();
                    }
                    Toast.makeText(ImeiSearchActivityV2.this, model != null && model.getMessage() != null
                            ? model.getMessage() : getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                });
            }
        });
    }
}
