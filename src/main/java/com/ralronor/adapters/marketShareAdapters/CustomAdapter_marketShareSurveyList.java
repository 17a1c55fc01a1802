/*
 * Binds one card per brand in a market-share survey list, showing that brand's sums of four
 * metrics (sellout, RRP, display, inventory) taken from its models. It also keeps four shared
 * total text views equal to every model value plus the page's 'others' text views. Each card nests
 * a sub-list adapter for the brand's models, and a filter popup lets the user search one brand's
 * models while working on a Gson copy of them. Text watchers on the brand fields mark the row as
 * changed, store the new value and recompute totals; the static
 * MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING flag switches them between a popup path and a
 * normal path. Closing the popup writes the copied models back into the live rows, installs a
 * fresh adapter with a pre-filter snapshot as its baseline, and rewrites the totals. HiddenFields
 * codes hide chosen metric boxes and re-anchor the boxes that remain.
 */
package com.ralronor.adapters.marketShareAdapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selderio.R;
import com.selderio.vinuactivities.MarketShareSurveyPage;
import com.ralronor.adapters.CustomAdapter_msModelFilter;
import com.ralronor.adapters.CustomAdapter_msModelFilter_v2Linear;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.MasterData.MSDatum;
import com.ralronor.modals.MasterData.MSModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Adapter whose rows are MSDatum brands. It holds references to views owned by the host page (the
 * list itself plus eight total and 'others' text views), so it must be used while those views are
 * alive and attached to an Activity context.
 */
public class CustomAdapter_marketShareSurveyList extends RecyclerView.Adapter<RecyclerViewHolder_marketShareSurveyList> {

    /**
     * Rows bound by this adapter. The constructor and updateData replace this reference with the
     * caller's list object rather than a copy, so every setter called on a row here also changes
     * the caller's data.
     */
    private List<MSDatum> listData = new ArrayList<>();
    /**
     * Baseline for the popup-path watchers: each metric's brand-level sum over this list is
     * compared with the same sum over listData. Its row at each bound position also supplies the
     * 'before filter' models for that row's sub-list adapter, so it needs at least as many entries
     * as listData.
     */
    private List<MSDatum> beforeFilterListData;
    private Context context;
    /**
     * The RecyclerView that hosts this adapter. The popup dismiss handlers install a replacement
     * adapter on it, and showFilterPopUpv2 centres the popup over its window.
     */
    private RecyclerView marketShareSurveyList;
    /**
     * Page-level total and 'others' views, one pair per metric. Totals are written by this class;
     * 'others' values are only read, parsed as ints with blank text counted as 0, while any other
     * non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    private TextView selloutTextViewTotal,selloutTextViewOthers;
    private TextView rrpTextViewTotal,rrpTextViewOthers;
    private TextView displayTextViewTotal,displayTextViewOthers;
    private TextView inventoryTextViewTotal,inventoryTextViewOthers;
    /**
     * Codes of the metric boxes to hide, matched against the four constants below by
     * applyTextBoxRemovalLogic. The same list object is also handed to the sub-list and filter
     * adapters.
     */
    private List<Integer> HiddenFields = new ArrayList<>();
    /**
     * Passed through unchanged to the sub-list and filter adapters; this class does not read it.
     */
    private String RRPcharacterLimit;

    /**
     * Codes for the four metrics as they appear in HiddenFields; only the comparisons in
     * applyTextBoxRemovalLogic use them.
     */
    private static final int SELLOUT=100;
    private static final int RRP=101;
    private static final int DISPLAY=102;
    private static final int INVENTORY=103;


    public CustomAdapter_marketShareSurveyList(List<MSDatum> listData, List<MSDatum> beforeFilterListData,
                                               Context context, RecyclerView marketShareSurveyList, TextView selloutTextViewTotal,
                                               TextView rrpTextViewTotal, TextView displayTextViewTotal, TextView inventoryTextViewTotal,
                                               TextView selloutTextViewOthers, TextView rrpTextViewOthers, TextView displayTextViewOthers,
                                               TextView inventoryTextViewOthers, List<Integer> HiddenFields,String RRPcharacterLimit) {

        // Stores references only and touches no view. The popup dismiss handlers build a new
        // instance with these same arguments, except that the baseline is replaced by a snapshot
        // taken when the popup opened.
        this.listData = listData;
        this.context = context;
        this.marketShareSurveyList = marketShareSurveyList;
        this.beforeFilterListData = beforeFilterListData;
        this.selloutTextViewTotal = selloutTextViewTotal;
        this.rrpTextViewTotal = rrpTextViewTotal;
        this.displayTextViewTotal = displayTextViewTotal;
        this.inventoryTextViewTotal = inventoryTextViewTotal;
        this.selloutTextViewOthers = selloutTextViewOthers;
        this.rrpTextViewOthers = rrpTextViewOthers;
        this.displayTextViewOthers = displayTextViewOthers;
        this.inventoryTextViewOthers = inventoryTextViewOthers;
        this.HiddenFields = HiddenFields;
        this.RRPcharacterLimit = RRPcharacterLimit;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_marketShareSurveyList onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without a parent, so the layout_ attributes on the card's root are not applied
        // and the RecyclerView gives the item default layout params instead.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_market_share_main_v2, null, false);

        return new RecyclerViewHolder_marketShareSurveyList(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerViewHolder_marketShareSurveyList holder, final int position) {

        // A row whose trimmed brand code equals 'others' in any letter case is collapsed with GONE
        // rather than removed. It still counts in getItemCount, its models still enter the grand
        // totals below, and the filter, click and hidden-field handling after this block still
        // runs for it.
        if(listData.get(position).getBrandCode().trim().equalsIgnoreCase("others")){
            holder.marketShareMainCard.setVisibility(View.GONE);
        }
        else{
            holder.marketShareMainCard.setVisibility(View.VISIBLE);

            holder.brandName.setText(listData.get(position).getBrandName());
            // The four brand fields have input disabled, so the user cannot type into them. Their
            // text changes only through setText calls from code that holds these views, such as
            // the sub-list and filter adapters they are passed to.
            holder.selloutTextView.setEnabled(false);
            holder.rrpTextView.setEnabled(false);
            holder.inventoryTextView.setEnabled(false);
            holder.displayTextView.setEnabled(false);

            // Per-brand sums of each metric over this row's models. The values arrive as strings
            // and go through Integer.parseInt, so a blank or non-numeric string throws. Example:
            // models with sellout '4', '0' and '6' give 10.
            int selloutCount = 0;
            int rrpCount = 0;
            int displayCount = 0;
            int inventoryCount = 0;

            for (int i = 0; i < listData.get(position).getModels().size(); i++) {
                selloutCount = selloutCount + Integer.parseInt(listData.get(position).getModels().get(i).getSelloutValueForCalculation());
                rrpCount = rrpCount + Integer.parseInt(listData.get(position).getModels().get(i).getRrpValueForCalculation());
                displayCount = displayCount + Integer.parseInt(listData.get(position).getModels().get(i).getDisplayValueForCalculation());
                inventoryCount = inventoryCount + Integer.parseInt(listData.get(position).getModels().get(i).getInventoryValueForCalculation());
            }
            // A zero sum is shown as an empty field rather than '0', which matches the watchers
            // below, where a '0' written into a field is cleared to empty.
            if (selloutCount != 0)
                holder.selloutTextView.setText("" + selloutCount);
            else {
                holder.selloutTextView.setText("");
            }
            if (rrpCount != 0)
                holder.rrpTextView.setText("" + rrpCount);
            else {
                holder.rrpTextView.setText("");
            }
            if (displayCount != 0)
                holder.displayTextView.setText("" + displayCount);
            else {
                holder.displayTextView.setText("");
            }
            if (inventoryCount != 0)
                holder.inventoryTextView.setText("" + inventoryCount);
            else {
                holder.inventoryTextView.setText("");
            }

            // Grand totals are rebuilt on every bind from all rows, including the hidden 'others'
            // row, so each bind costs one pass over every model in the list. The values shown in
            // the 'others' views are then added on top.
            int selloutTotalCount = 0;
            int rrpTotalCount = 0;
            int displayTotalCount = 0;
            int inventoryTotalCount = 0;

            // Nested pass over every row and every model. Example: two rows whose models sum to 10
            // and 5 for sellout give selloutTotalCount 15 before the 'others' view is added.
            for (int j = 0; j < listData.size(); j++) {
                for (int k = 0; k < listData.get(j).getModels().size(); k++) {
                    selloutTotalCount = selloutTotalCount + Integer.parseInt(listData.get(j).getModels().get(k).getSelloutValueForCalculation());
                    rrpTotalCount = rrpTotalCount + Integer.parseInt(listData.get(j).getModels().get(k).getRrpValueForCalculation());
                    displayTotalCount = displayTotalCount + Integer.parseInt(listData.get(j).getModels().get(k).getDisplayValueForCalculation());
                    inventoryTotalCount = inventoryTotalCount + Integer.parseInt(listData.get(j).getModels().get(k).getInventoryValueForCalculation());
                }
            }

            // Adds the 'others' views, with blank text counted as 0. Continuing the example,
            // 'others' showing '3' gives a sellout total of 18; a blank 'others' leaves it at 15.
            selloutTotalCount = selloutTotalCount + Integer.parseInt(selloutTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : selloutTextViewOthers.getText().toString().trim());
            rrpTotalCount = rrpTotalCount + Integer.parseInt(rrpTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : rrpTextViewOthers.getText().toString().trim());
            displayTotalCount = displayTotalCount + Integer.parseInt(displayTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : displayTextViewOthers.getText().toString().trim());
            inventoryTotalCount = inventoryTotalCount + Integer.parseInt(inventoryTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : inventoryTextViewOthers.getText().toString().trim());

            // A zero total is written as empty text rather than '0', the same rule as the
            // per-brand fields.
            if (selloutTotalCount == 0)
                selloutTextViewTotal.setText("");
            else {
                selloutTextViewTotal.setText("" + selloutTotalCount);
            }
            if (rrpTotalCount == 0)
                rrpTextViewTotal.setText("");
            else {
                rrpTextViewTotal.setText("" + rrpTotalCount);
            }
            if (displayTotalCount == 0)
                displayTextViewTotal.setText("");
            else {
                displayTextViewTotal.setText("" + displayTotalCount);
            }
            if (inventoryTotalCount == 0)
                inventoryTextViewTotal.setText("");
            else {
                inventoryTextViewTotal.setText("" + inventoryTotalCount);
            }

            // The add and subtract buttons on the brand card are hidden on every bind, so the
            // brand fields get no value from buttons on this card.
            holder.sellOutSubtractButton.setVisibility(View.GONE);
            holder.sellOutAddButton.setVisibility(View.GONE);
            holder.displayAddButton.setVisibility(View.GONE);
            holder.displaySubtractButton.setVisibility(View.GONE);
            holder.inventoryAddButton.setVisibility(View.GONE);
            holder.inventorySubtractButton.setVisibility(View.GONE);

            // Each bind starts the card collapsed and builds a fresh sub-list adapter with this
            // row's live models, the baseline row's models, this holder's four brand fields, the
            // row count and the brand code. beforeFilterListData.get(position) throws
            // IndexOutOfBoundsException if the baseline is shorter than listData.
            holder.marketShareSubRecyclerView.setVisibility(View.GONE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
            CustomAdapter_marketShareSubList_v2Linear customAdapter_marketShareSubList_v2Linear = new CustomAdapter_marketShareSubList_v2Linear(listData.get(position).getModels(), beforeFilterListData.get(position).getModels(),
                    context, holder.marketShareSubRecyclerView,position,listData.size(), marketShareSurveyList,
                    holder.selloutTextView, holder.rrpTextView, holder.displayTextView, holder.inventoryTextView, listData.get(position).getBrandCode(),HiddenFields,RRPcharacterLimit);

            holder.marketShareSubRecyclerView.setLayoutManager(gridLayoutManager);
            holder.marketShareSubRecyclerView.setAdapter(customAdapter_marketShareSubList_v2Linear);

            // Text colour reflects each stored changed flag: the primary colour for a changed
            // metric, gray otherwise. Colours are reset on every bind because the holder may be
            // reused from another row.
            if (listData.get(position).isSelloutChanged()) {
                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

            } else {
                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.textGray));
            }

            if (listData.get(position).isRrpChanged()) {
                holder.rrpTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.rrpTextView.setTextColor(context.getResources().getColor(R.color.textGray));
            }
            if (listData.get(position).isInventoryChanged()) {
                holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.textGray));
            }
            if (listData.get(position).isDisplayChanged()) {
                holder.displayTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.displayTextView.setTextColor(context.getResources().getColor(R.color.textGray));
            }

            // addTextChangedListener keeps any earlier watchers, so a recycled holder carries one
            // watcher per past bind. Each watcher captures its own position, and the guard at the
            // top of afterTextChanged lets only the watcher that matches the holder's current
            // adapter position act.
            holder.selloutTextView.addTextChangedListener(new TextWatcher() {
                String beforeChange = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Snapshot of the text before the edit, used by afterTextChanged to skip
                    // writes that do not change the trimmed value.
                    beforeChange = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stale watchers left from earlier binds of this holder, and calls made while
                    // the holder has no adapter position, stop here without touching any data.
                    if (holder.getAdapterPosition() != position) return;
                    // Trimmed text is compared without regard to case, so rewriting the same
                    // number, for example during a rebind, causes no update and no total
                    // recalculation.
                    if (!s.toString().trim().equalsIgnoreCase(beforeChange.trim())) {

                        // A '0' is cleared to empty, and that clearing fires this watcher again.
                        // Trace: writing '0' into an empty field gives beforeChange '' and s '0',
                        // which clears the field; the second call sees beforeChange '0' and s '',
                        // which pass the checks and reach the update below, so the row stores an
                        // empty sellout value.
                        if (s.toString().trim().equalsIgnoreCase("0")) {
                            holder.selloutTextView.setText("");
                        }
                        else {

                            // While the filter popup is open, the row is updated only if the
                            // brand-level sellout sums of listData and the baseline differ. Both
                            // sums are taken before the new value is stored, so the comparison is
                            // between values already saved on the rows.
                            if (MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING) {

                                // Sums use the MSDatum-level getters, not the model-level ones
                                // used during binding, and each is parsed with Integer.parseInt.
                                int listDataSum = 0;
                                int msFilterListSum = 0;

                                for (int i = 0; i < listData.size(); i++) {
                                    listDataSum = listDataSum + Integer.parseInt(listData.get(i).getSelloutValueForCalculation());
                                }
                                for (int k = 0; k < beforeFilterListData.size(); k++) {
                                    msFilterListSum = msFilterListSum + Integer.parseInt(beforeFilterListData.get(k).getSelloutValueForCalculation());
                                }
                                // Equal sums mean nothing recorded so far differs from the
                                // snapshot, and the edit is neither flagged nor stored.
                                if (listDataSum != msFilterListSum) {

                                    holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                    Log.d("value_update", "selloutTextView Brand value updated");

                                    // Marks the row so later binds colour its field as changed,
                                    // then stores the trimmed field text as the row's sellout
                                    // value.
                                    listData.get(position).setSelloutChanged(true);
                                    listData.get(position).setSelloutValue(holder.selloutTextView.getText().toString().trim());

                                    // Popup-path total: brand-level sellout values of every row
                                    // plus the 'others' view (blank counted as 0). Only the
                                    // sellout total is rewritten here, and zero is shown as empty.
                                    int total = 0;

                                    for (int i = 0; i < listData.size(); i++) {
                                        total = total + Integer.parseInt(listData.get(i).getSelloutValueForCalculation());
                                    }
                                    total = total + Integer.parseInt(selloutTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : selloutTextViewOthers.getText().toString().trim());

                                    if (total == 0)
                                        selloutTextViewTotal.setText("");
                                    else {
                                        selloutTextViewTotal.setText("" + total);
                                    }

                                }

                            } else {

                                // Normal path: every accepted edit is flagged and stored without
                                // any baseline comparison.
                                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                Log.d("value_update", "selloutTextView Brand value updated");

                                listData.get(position).setSelloutChanged(true);
                                listData.get(position).setSelloutValue(holder.selloutTextView.getText().toString().trim());

                                // Recomputes all four totals from model-level values rather than
                                // the brand-level values just stored, so the stored brand value
                                // does not enter these sums.
                                calculateTotalAndDisplay();

                            }

                        }
                    }

                }
            });

            // Same flow as the sellout watcher, applied to the RRP field, the row's RRP flag and
            // value, and rrpTextViewTotal with rrpTextViewOthers.
            holder.rrpTextView.addTextChangedListener(new TextWatcher() {
                String beforeChange = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    beforeChange = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the watcher bound for the holder's current position acts; stale ones
                    // from reused holders return here.
                    if (holder.getAdapterPosition() != position) return;
                    if (!s.toString().trim().equalsIgnoreCase(beforeChange.trim())) {
                        // A '0' is cleared to empty; the resulting second call stores an empty RRP
                        // value, as traced for sellout.
                        if (s.toString().trim().equalsIgnoreCase("0")) {
                            holder.rrpTextView.setText("");
                        } else {

                            // Popup path: compares brand-level RRP sums of listData and the
                            // baseline, taken before this edit is stored.
                            if (MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING) {

                                int listDataSum = 0;
                                int msFilterListSum = 0;

                                for (int i = 0; i < listData.size(); i++) {
                                    listDataSum = listDataSum + Integer.parseInt(listData.get(i).getRrpValueForCalculation());
                                }
                                for (int k = 0; k < beforeFilterListData.size(); k++) {
                                    msFilterListSum = msFilterListSum + Integer.parseInt(beforeFilterListData.get(k).getRrpValueForCalculation());
                                }
                                if (listDataSum != msFilterListSum) {

                                    holder.rrpTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                    Log.d("value_update", "rrpTextView Brand value updated");

                                    listData.get(position).setRrpChanged(true);
                                    listData.get(position).setRrpValue(holder.rrpTextView.getText().toString().trim());

                                    // Rewrites only the RRP total, from brand-level values plus
                                    // the RRP 'others' view; zero is shown as empty.
                                    int total = 0;

                                    for (int i = 0; i < listData.size(); i++) {
                                        total = total + Integer.parseInt(listData.get(i).getRrpValueForCalculation());
                                    }
                                    total = total + Integer.parseInt(rrpTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : rrpTextViewOthers.getText().toString().trim());

                                    if (total == 0)
                                        rrpTextViewTotal.setText("");
                                    else {
                                        rrpTextViewTotal.setText("" + total);
                                    }

                                }

                            } else {

                                holder.rrpTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                Log.d("value_update", "rrpTextView Brand value updated");

                                listData.get(position).setRrpChanged(true);
                                listData.get(position).setRrpValue(holder.rrpTextView.getText().toString().trim());

                                // Normal path: recomputes all four totals from model-level values.
                                calculateTotalAndDisplay();

                            }
                        }
                    }
                }
            });

            // Same flow as the sellout watcher, applied to the inventory field, the row's
            // inventory flag and value, and inventoryTextViewTotal with inventoryTextViewOthers.
            holder.inventoryTextView.addTextChangedListener(new TextWatcher() {
                String beforeChange = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    beforeChange = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the watcher bound for the holder's current position acts; stale ones
                    // from reused holders return here.
                    if (holder.getAdapterPosition() != position) return;
                    if (!s.toString().trim().equalsIgnoreCase(beforeChange.trim())) {
                        if (s.toString().trim().equalsIgnoreCase("0")) {
                            holder.inventoryTextView.setText("");
                        } else {
                            // Popup path: stores the edit only when the brand-level inventory sums
                            // of listData and the baseline differ, both taken before the store.
                            if (MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING) {

                                int listDataSum = 0;
                                int msFilterListSum = 0;

                                for (int i = 0; i < listData.size(); i++) {
                                    listDataSum = listDataSum + Integer.parseInt(listData.get(i).getInventoryValueForCalculation());
                                }
                                for (int k = 0; k < beforeFilterListData.size(); k++) {
                                    msFilterListSum = msFilterListSum + Integer.parseInt(beforeFilterListData.get(k).getInventoryValueForCalculation());
                                }
                                if (listDataSum != msFilterListSum) {

                                    holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                    Log.d("value_update", "inventoryTextView Brand value updated");

                                    listData.get(position).setInventoryChanged(true);
                                    listData.get(position).setInventoryValue(holder.inventoryTextView.getText().toString().trim());

                                    // Rewrites only the inventory total, from brand-level values
                                    // plus the inventory 'others' view; zero is shown as empty.
                                    int total = 0;

                                    for (int i = 0; i < listData.size(); i++) {
                                        total = total + Integer.parseInt(listData.get(i).getInventoryValueForCalculation());
                                    }
                                    total = total + Integer.parseInt(inventoryTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : inventoryTextViewOthers.getText().toString().trim());

                                    if (total == 0)
                                        inventoryTextViewTotal.setText("");
                                    else {
                                        inventoryTextViewTotal.setText("" + total);
                                    }

                                }

                            } else {

                                holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                Log.d("value_update", "inventoryTextView Brand value updated");

                                listData.get(position).setInventoryChanged(true);
                                listData.get(position).setInventoryValue(holder.inventoryTextView.getText().toString().trim());

                                // Normal path: recomputes all four totals from model-level values.
                                calculateTotalAndDisplay();

                            }
                        }
                    }
                }
            });

            // Same flow as the sellout watcher, applied to the display field, the row's display
            // flag and value, and displayTextViewTotal with displayTextViewOthers.
            holder.displayTextView.addTextChangedListener(new TextWatcher() {
                String beforeChange = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    beforeChange = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the watcher bound for the holder's current position acts; stale ones
                    // from reused holders return here.
                    if (holder.getAdapterPosition() != position) return;
                    if (!s.toString().trim().equalsIgnoreCase(beforeChange.trim())) {
                        if (s.toString().trim().equalsIgnoreCase("0")) {
                            holder.displayTextView.setText("");
                        } else {

                            // Popup path: stores the edit only when the brand-level display sums
                            // of listData and the baseline differ, both taken before the store.
                            if (MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING) {

                                int listDataSum = 0;
                                int msFilterListSum = 0;

                                for (int i = 0; i < listData.size(); i++) {
                                    listDataSum = listDataSum + Integer.parseInt(listData.get(i).getDisplayValueForCalculation());
                                }
                                for (int k = 0; k < beforeFilterListData.size(); k++) {
                                    msFilterListSum = msFilterListSum + Integer.parseInt(beforeFilterListData.get(k).getDisplayValueForCalculation());
                                }
                                if (listDataSum != msFilterListSum) {

                                    holder.displayTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                    Log.d("value_update", "displayTextView Brand value updated");

                                    listData.get(position).setDisplayChanged(true);
                                    listData.get(position).setDisplayValue(holder.displayTextView.getText().toString().trim());

                                    // Rewrites only the display total, from brand-level values
                                    // plus the display 'others' view; zero is shown as empty.
                                    int total = 0;

                                    for (int i = 0; i < listData.size(); i++) {
                                        total = total + Integer.parseInt(listData.get(i).getDisplayValueForCalculation());
                                    }
                                    total = total + Integer.parseInt(displayTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : displayTextViewOthers.getText().toString().trim());

                                    if (total == 0)
                                        displayTextViewTotal.setText("");
                                    else {
                                        displayTextViewTotal.setText("" + total);
                                    }

                                }

                            } else {

                                holder.displayTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                Log.d("value_update", "displayTextView Brand value updated");

                                listData.get(position).setDisplayChanged(true);
                                listData.get(position).setDisplayValue(holder.displayTextView.getText().toString().trim());

                                // Normal path: recomputes all four totals from model-level values.
                                calculateTotalAndDisplay();

                            }
                        }
                    }
                }
            });

        }

        // Set for every row, including hidden 'others' rows. It expands the sub-list if it is
        // collapsed, then opens the popup filter for this row; it never collapses the list.
        holder.filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.marketShareSubRecyclerView.getVisibility() == View.GONE) {
                    holder.marketShareSubRecyclerView.setVisibility(View.VISIBLE);
                    holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
                }
                // Passes this holder's brand fields, so the filter adapter gets the same views
                // whose watchers update this row.
                showFilterPopUpv2(context,holder.selloutTextView, holder.rrpTextView, holder.displayTextView, holder.inventoryTextView,listData.get(position).getBrandCode(),position);
            }
        });

        // A short click on the card hides the keyboard, drops focus and toggles the sub-list with
        // its arrow icon; long clicks do nothing. The context must be an Activity, or the cast
        // throws ClassCastException.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {
                    hideSoftKeyboard();
                    // Clearing focus after hiding the keyboard stops a focused field in the
                    // expanded sub-list from keeping input while the list collapses.
                    View v = ((Activity)context).getCurrentFocus();
                    if(v != null)
                        v.clearFocus();
                    if (holder.marketShareSubRecyclerView.getVisibility() == View.GONE) {
                        holder.marketShareSubRecyclerView.setVisibility(View.VISIBLE);
                        holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
                    } else if (holder.marketShareSubRecyclerView.getVisibility() == View.VISIBLE) {
                        holder.marketShareSubRecyclerView.setVisibility(View.GONE);
                        holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand_right));
                    }
                }
            }
        });

        // Runs for every bound row with the shared HiddenFields list, so every card hides the same
        // metric boxes.
        applyTextBoxRemovalLogic(holder.valuesLayout,holder.selloutLayout,holder.rrpTextView,holder.displayLayout,holder.inventoryLayout,
                holder.selloutAndRrpLayout,holder.displayAndInventoryLayout,HiddenFields);

    }

    /**
     * Replaces the bound rows and rebinds everything. The baseline follows the new data only when
     * no filter popup is open, so an open popup keeps comparing against the data it started with.
     */
    public void updateData(List<MSDatum> msData){
        listData=msData;
        if(!MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING){
            beforeFilterListData=msData;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so callers see edits made by the watchers and popups, and
     * their own changes show here too.
     */
    public List<MSDatum> getMSdatum(){
        return listData;
    }

    @Override
    public int getItemCount() {
        // Counts every row, including 'others' rows that are bound but collapsed.
        return listData.size();
    }


    // Hides the value boxes listed in HiddenFields and rearranges the remaining ones
    private void applyTextBoxRemovalLogic(RelativeLayout valuesLayout, RelativeLayout selloutLayout, EditText rrpTextView,RelativeLayout displayLayout,
                                          RelativeLayout inventoryLayout, RelativeLayout sellOutAndRRPLayout,
                                          RelativeLayout displayAndInventoryLayout, List<Integer> HiddenFields){

        // The size checks sit inside the loop, so the two-box handling at the end runs once per
        // entry; its rule removals can be repeated without effect.
        for(int j=0; j<HiddenFields.size();j++){

            // Single hidden box: each case waits for the next layout pass and splits the values
            // row into thirds among the three boxes left.
            if(HiddenFields.size()==1){

                if(HiddenFields.get(j)==DISPLAY){

                    // The listener is needed because getWidth() returns 0 until the view has been
                    // measured and laid out, so the thirds can only be computed after the first
                    // layout pass.
                    valuesLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed first, so the resize runs once per registration instead of
                            // on every later layout pass of the card.
                            valuesLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            // Each remaining box gets a third of the values row. Example: a 900 px
                            // row gives 300 px each; integer division drops any remainder, so 1000
                            // px gives 333.
                            int selloutAndRrpLayoutWidth = valuesLayout.getWidth()/3;
                            int total=selloutAndRrpLayoutWidth;
                            // Inventory is pinned to the parent's end in place of following
                            // display, and display is then hidden and disabled.
                            RelativeLayout.LayoutParams inventoryLayoutParam = (RelativeLayout.LayoutParams) inventoryLayout.getLayoutParams();
                            inventoryLayoutParam.width=total;
                            inventoryLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_END);
                            inventoryLayoutParam.removeRule(RelativeLayout.END_OF);
                            displayLayout.setEnabled(false);
                            displayLayout.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams displayAndInventoryLayoutParam = (RelativeLayout.LayoutParams)
                                    displayAndInventoryLayout.getLayoutParams();
                            displayAndInventoryLayoutParam.width=total;
                            displayAndInventoryLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_END);
                            displayAndInventoryLayoutParam.removeRule(RelativeLayout.END_OF);
                            RelativeLayout.LayoutParams sellOutAndRRPLayoutParam = (RelativeLayout.LayoutParams)
                                    sellOutAndRRPLayout.getLayoutParams();
                            sellOutAndRRPLayoutParam.removeRule(RelativeLayout.START_OF);
                            // The sellout/RRP group is anchored to start before the
                            // display/inventory group, so the groups sit side by side once display
                            // is gone.
                            sellOutAndRRPLayoutParam.addRule(RelativeLayout.START_OF,displayAndInventoryLayout.getId());
                            RelativeLayout.LayoutParams selloutLayoutParam=(RelativeLayout.LayoutParams)
                                    selloutLayout.getLayoutParams();
                            selloutLayoutParam.width=total;
                            RelativeLayout.LayoutParams rrpLayoutParam = (RelativeLayout.LayoutParams)
                                    rrpTextView.getLayoutParams();
                            rrpLayoutParam.width=total;
                        }
                    });

                }

                else if(HiddenFields.get(j)==INVENTORY){

                    // Hidden inventory: display is pinned to the parent's end and no longer placed
                    // before inventory; inventory is then hidden and the sellout and RRP boxes
                    // resized to a third each.
                    valuesLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            valuesLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            int selloutAndRrpLayoutWidth = valuesLayout.getWidth()/3;
                            int total=selloutAndRrpLayoutWidth;
                            RelativeLayout.LayoutParams displayLayoutParam = (RelativeLayout.LayoutParams)
                                    displayLayout.getLayoutParams();
                            displayLayoutParam.width=total;
                            displayLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_END);
                            displayLayoutParam.removeRule(RelativeLayout.START_OF);
                            inventoryLayout.setEnabled(false);
                            inventoryLayout.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams displayAndInventoryLayoutParam = (RelativeLayout.LayoutParams)
                                    displayAndInventoryLayout.getLayoutParams();
                            displayAndInventoryLayoutParam.width=total;
                            displayAndInventoryLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_END);
                            displayAndInventoryLayoutParam.removeRule(RelativeLayout.END_OF);
                            RelativeLayout.LayoutParams sellOutAndRRPLayoutParam = (RelativeLayout.LayoutParams)
                                    sellOutAndRRPLayout.getLayoutParams();
                            sellOutAndRRPLayoutParam.removeRule(RelativeLayout.START_OF);
                            sellOutAndRRPLayoutParam.addRule(RelativeLayout.START_OF,displayAndInventoryLayout.getId());
                            RelativeLayout.LayoutParams selloutLayoutParam=(RelativeLayout.LayoutParams)
                                    selloutLayout.getLayoutParams();
                            selloutLayoutParam.width=total;
                            RelativeLayout.LayoutParams rrpLayoutParam = (RelativeLayout.LayoutParams)
                                    rrpTextView.getLayoutParams();
                            rrpLayoutParam.width=total;
                        }
                    });

                }

                else if(HiddenFields.get(j)==RRP){

                    // Hidden RRP: the sellout box is pinned to the parent's start and sized to a
                    // third, the RRP field is hidden and disabled, and the display/inventory group
                    // is moved to follow the sellout/RRP group.
                    valuesLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            valuesLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            int selloutAndRrpLayoutWidth = valuesLayout.getWidth()/3;
                            int total=selloutAndRrpLayoutWidth;
                            RelativeLayout.LayoutParams sellOutAndRRPLayoutParam = (RelativeLayout.LayoutParams)
                                    selloutLayout.getLayoutParams();
                            sellOutAndRRPLayoutParam.width=total;
                            sellOutAndRRPLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_START);
                            sellOutAndRRPLayoutParam.removeRule(RelativeLayout.START_OF);
                            rrpTextView.setEnabled(false);
                            rrpTextView.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams displayAndInventoryLayoutParam = (RelativeLayout.LayoutParams)
                                    displayAndInventoryLayout.getLayoutParams();
                            displayAndInventoryLayoutParam.removeRule(RelativeLayout.START_OF);
                            displayAndInventoryLayoutParam.addRule(RelativeLayout.END_OF,sellOutAndRRPLayout.getId());
                            RelativeLayout.LayoutParams sellOutAndRRPLayoutParam2 = (RelativeLayout.LayoutParams)
                                    sellOutAndRRPLayout.getLayoutParams();
                            // The sellout/RRP group gets a third minus 10 px. Example: a 900 px
                            // row gives 290 px for the group and 300 px each for display and
                            // inventory.
                            sellOutAndRRPLayoutParam2.width=total-10;
                            sellOutAndRRPLayoutParam2.addRule(RelativeLayout.ALIGN_PARENT_START);
                            sellOutAndRRPLayoutParam2.removeRule(RelativeLayout.START_OF);
                            RelativeLayout.LayoutParams displayLayoutParam=(RelativeLayout.LayoutParams)
                                    displayLayout.getLayoutParams();
                            displayLayoutParam.width=total;
                            RelativeLayout.LayoutParams inventoryLayoutParam = (RelativeLayout.LayoutParams)
                                    inventoryLayout.getLayoutParams();
                            inventoryLayoutParam.width=total;
                        }
                    });

                }

                else if(HiddenFields.get(j)==SELLOUT){

                    // Hidden sellout: the RRP field moves to the parent's start at a third of the
                    // width, the sellout box is hidden and disabled, and the groups are rearranged
                    // as in the RRP case, with the same 10 px reduction on the sellout/RRP group.
                    valuesLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            valuesLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            int selloutAndRrpLayoutWidth = valuesLayout.getWidth()/3;
                            int total=selloutAndRrpLayoutWidth;
                            RelativeLayout.LayoutParams sellOutAndRRPLayoutParam = (RelativeLayout.LayoutParams)
                                    rrpTextView.getLayoutParams();
                            sellOutAndRRPLayoutParam.width=total;
                            sellOutAndRRPLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_START);
                            sellOutAndRRPLayoutParam.removeRule(RelativeLayout.ALIGN_PARENT_END);
                            selloutLayout.setEnabled(false);
                            selloutLayout.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams displayAndInventoryLayoutParam = (RelativeLayout.LayoutParams)
                                    displayAndInventoryLayout.getLayoutParams();
                            displayAndInventoryLayoutParam.removeRule(RelativeLayout.START_OF);
                            displayAndInventoryLayoutParam.addRule(RelativeLayout.END_OF,sellOutAndRRPLayout.getId());
                            RelativeLayout.LayoutParams sellOutAndRRPLayoutParam2 = (RelativeLayout.LayoutParams)
                                    sellOutAndRRPLayout.getLayoutParams();
                            sellOutAndRRPLayoutParam2.width=total-10;
                            sellOutAndRRPLayoutParam2.addRule(RelativeLayout.ALIGN_PARENT_START);
                            sellOutAndRRPLayoutParam2.removeRule(RelativeLayout.START_OF);
                            RelativeLayout.LayoutParams displayLayoutParam=(RelativeLayout.LayoutParams)
                                    displayLayout.getLayoutParams();
                            displayLayoutParam.width=total;
                            RelativeLayout.LayoutParams inventoryLayoutParam = (RelativeLayout.LayoutParams)
                                    inventoryLayout.getLayoutParams();
                            inventoryLayoutParam.width=total;
                        }
                    });

                }

            }

            else {

                // Two or more hidden boxes: each is hidden directly with no resizing. Hidden
                // display or inventory also drops the rule tying the other box to it, so the
                // remaining box is no longer anchored to a GONE sibling.
                if(HiddenFields.get(j)==DISPLAY){
                    displayLayout.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams inventoryLayoutParam = (RelativeLayout.LayoutParams)
                            inventoryLayout.getLayoutParams();
                    inventoryLayoutParam.removeRule(RelativeLayout.END_OF);
                    inventoryLayout.setLayoutParams(inventoryLayoutParam);
                }
                else if(HiddenFields.get(j)==INVENTORY){
                    inventoryLayout.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams displayLayoutParam = (RelativeLayout.LayoutParams)
                            displayLayout.getLayoutParams();
                    displayLayoutParam.removeRule(RelativeLayout.START_OF);
                    displayLayout.setLayoutParams(displayLayoutParam);
                }
                else if(HiddenFields.get(j)==RRP){
                    // Only the visibility changes here; no anchoring rule is adjusted for a hidden
                    // RRP field.
                    rrpTextView.setVisibility(View.GONE);
                }

                else if(HiddenFields.get(j)==SELLOUT){
                    selloutLayout.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams rrpTextViewParams = (RelativeLayout.LayoutParams)
                            rrpTextView.getLayoutParams();
                    // With sellout gone, RRP is pinned to the parent's start. These params are
                    // changed in place without calling setLayoutParams.
                    rrpTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                }

            }

            // Two hidden boxes that form one whole group drop that group's link to the other
            // group. Both orders of the pair are checked, so the order of entries in HiddenFields
            // does not matter.
            if(HiddenFields.size()==2){

                int operation1=HiddenFields.get(0);
                int operation2=HiddenFields.get(1);

                if((operation1==SELLOUT && operation2==RRP) || (operation1==RRP && operation2== SELLOUT)){
                    RelativeLayout.LayoutParams displayAndInventoryLayoutParam=(RelativeLayout.LayoutParams)
                            displayAndInventoryLayout.getLayoutParams();
                    displayAndInventoryLayoutParam.removeRule(RelativeLayout.END_OF);
                }
                else if((operation1==DISPLAY && operation2==INVENTORY) || (operation1==INVENTORY && operation2== DISPLAY)){
                    RelativeLayout.LayoutParams sellOutAndRRPLayoutParam=(RelativeLayout.LayoutParams)
                            sellOutAndRRPLayout.getLayoutParams();
                    sellOutAndRRPLayoutParam.removeRule(RelativeLayout.START_OF);
                }

            }

        }

    }

    /**
     * Dialog form of the filter. It snapshots the rows, edits a Gson copy of one brand's models in
     * a searchable list, and on dismiss writes the copy back, replaces this adapter and rewrites
     * totals. The context must be an AppCompatActivity for the inflater cast.
     */
    private void showFilterPopUp(final Context context, final TextView selloutTextViewBrand, final TextView rrpTextViewBrand,
                                 final TextView displayTextViewBrand, final TextView inventoryTextViewBrand,
                                 final String brandCode, final int position){

        Gson gson = new Gson();
        Type msDatumListType = new TypeToken<List<MSDatum>>(){}.getType();

        // Raised before anything else, so watchers fired while the dialog is built already take
        // the popup path.
        MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING=true;

        // A Gson round trip gives a copy of every row that shares no objects with listData. It
        // becomes the baseline of the replacement adapter created on dismiss.
        List<MSDatum> originalListDataBeforeFilter = gson.fromJson(gson.toJson(listData), msDatumListType);

        Type msModelListType = new TypeToken<List<MSModel>>(){}.getType();
        // Copy of this brand's models that the dialog works on. It has the same size and order as
        // the live models, which the index-based write-back on dismiss depends on.
        final List<MSModel> msFilterList = gson.fromJson(gson.toJson(listData.get(position).getModels()),msModelListType);


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View mView = ((AppCompatActivity)context).getLayoutInflater().inflate(R.layout.model_filter_pop_up, null);
        alertDialog.setView(mView);

        EditText searchField = mView.findViewById(R.id.searchField);
        final RecyclerView filterRecyclerVIew = mView.findViewById(R.id.filterRecyclerVIew);

        // The adapter starts with an empty list and receives the copies through updateData; the
        // live models are passed as its second list.
        final CustomAdapter_msModelFilter customAdapter_msModelFilter = new CustomAdapter_msModelFilter(new ArrayList<MSModel>(0),
                listData.get(position).getModels(),context,filterRecyclerVIew,selloutTextViewBrand,rrpTextViewBrand,displayTextViewBrand,
                inventoryTextViewBrand,brandCode, HiddenFields,RRPcharacterLimit);
        filterRecyclerVIew.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        filterRecyclerVIew.setAdapter(customAdapter_msModelFilter);
        // Caching as many item views as there are models keeps off-screen rows in the cache rather
        // than sending them through the shared view pool.
        filterRecyclerVIew.setItemViewCacheSize(msFilterList.size());

        customAdapter_msModelFilter.updateData(msFilterList);
        final AlertDialog dialog = alertDialog.create();
        dialog.setCancelable(true);
        dialog.show();

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Case-insensitive substring match on the trimmed model name. An empty query
                // matches every model, because every string contains the empty string.
                String query = s.toString();
                List<MSModel> querySearchList = new ArrayList<>();

                for (int k = 0; k < msFilterList.size(); k++) {

                    if (msFilterList.get(k).getModelName().trim().toLowerCase().contains(query.toLowerCase())) {
                        querySearchList.add(msFilterList.get(k));
                    }

                }

                // A new adapter is built for each keystroke. The filtered list holds the same
                // objects as msFilterList, so any change the filter adapter makes to an entry's
                // fields is also seen through msFilterList.
                final CustomAdapter_msModelFilter customAdapter_msModelFilter = new CustomAdapter_msModelFilter(querySearchList,
                        msFilterList,context,filterRecyclerVIew,selloutTextViewBrand,rrpTextViewBrand,displayTextViewBrand,
                        inventoryTextViewBrand,brandCode, CustomAdapter_marketShareSurveyList.this.HiddenFields,RRPcharacterLimit);
                filterRecyclerVIew.setAdapter(customAdapter_msModelFilter);

            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // Lowered first, so the watchers fired by the writes below take the normal path.
                MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING=false;

                // Copies the four values and four changed flags from each copied model back onto
                // the live model at the same index; a live list shorter than the copy would throw
                // IndexOutOfBoundsException.
                for(int k=0; k<msFilterList.size();k++){
                    listData.get(position).getModels().get(k).setSelloutValue(msFilterList.get(k).getSelloutValue());
                    listData.get(position).getModels().get(k).setRrpValue(msFilterList.get(k).getRrpValue());
                    listData.get(position).getModels().get(k).setDisplayValue(msFilterList.get(k).getDisplayValue());
                    listData.get(position).getModels().get(k).setInventoryValue(msFilterList.get(k).getInventoryValue());
                    listData.get(position).getModels().get(k).setSelloutChanged(msFilterList.get(k).isSelloutChanged());
                    listData.get(position).getModels().get(k).setRrpChanged(msFilterList.get(k).isRrpChanged());
                    listData.get(position).getModels().get(k).setDisplayChanged(msFilterList.get(k).isDisplayChanged());
                    listData.get(position).getModels().get(k).setInventoryChanged(msFilterList.get(k).isInventoryChanged());
                }

                // Replaces this adapter on the host list with a new one over the same listData,
                // using the snapshot taken when the dialog opened as its baseline.
                CustomAdapter_marketShareSurveyList customAdapter_marketShareSurveyList = new CustomAdapter_marketShareSurveyList(listData, originalListDataBeforeFilter,context,marketShareSurveyList,selloutTextViewTotal,rrpTextViewTotal,
                        displayTextViewTotal,inventoryTextViewTotal,selloutTextViewOthers,rrpTextViewOthers,displayTextViewOthers,
                        inventoryTextViewOthers, CustomAdapter_marketShareSurveyList.this.HiddenFields,CustomAdapter_marketShareSurveyList.this.RRPcharacterLimit);

                marketShareSurveyList.setAdapter(customAdapter_marketShareSurveyList);

                // Same recomputation as calculateTotalAndDisplay: model-level values from every
                // row plus the 'others' views, with zero written as empty.
                List<MSModel> finalList = new ArrayList<>();

                for(int i=0;i<listData.size();i++){
                    finalList.addAll(listData.get(i).getModels());
                }

                int selloutSumFinal=0,rrpSumFinal=0,displaySumFinal=0,inventorySumFinal=0;

                for(int j=0;j<finalList.size();j++){
                    selloutSumFinal=selloutSumFinal+Integer.parseInt(finalList.get(j).getSelloutValueForCalculation());
                    rrpSumFinal=rrpSumFinal+Integer.parseInt(finalList.get(j).getRrpValueForCalculation());
                    displaySumFinal=displaySumFinal+Integer.parseInt(finalList.get(j).getDisplayValueForCalculation());
                    inventorySumFinal=inventorySumFinal+Integer.parseInt(finalList.get(j).getInventoryValueForCalculation());
                }

                selloutSumFinal=selloutSumFinal+Integer.parseInt(selloutTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":selloutTextViewOthers.getText().toString().trim());
                rrpSumFinal=rrpSumFinal+Integer.parseInt(rrpTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":rrpTextViewOthers.getText().toString().trim());
                displaySumFinal=displaySumFinal+Integer.parseInt(displayTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":displayTextViewOthers.getText().toString().trim());
                inventorySumFinal=inventorySumFinal+Integer.parseInt(inventoryTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":inventoryTextViewOthers.getText().toString().trim());

                // Raised again before each of the four total writes, so each setText runs with the
                // flag set even if something clears it between writes.
                MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

                if(selloutSumFinal==0){
                    selloutTextViewTotal.setText("");
                }
                else {
                    selloutTextViewTotal.setText(""+selloutSumFinal);
                }

                MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

                if(rrpSumFinal==0){
                    rrpTextViewTotal.setText("");
                }
                else {
                    rrpTextViewTotal.setText(""+rrpSumFinal);
                }

                MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

                if(displaySumFinal==0){
                    displayTextViewTotal.setText("");
                }

                else {
                    displayTextViewTotal.setText(""+displaySumFinal);
                }

                MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

                if(inventorySumFinal==0){
                    inventoryTextViewTotal.setText("");
                }

                else {
                    inventoryTextViewTotal.setText(""+inventorySumFinal);
                }

            }
        });
    }

    /**
     * Popup-window form of the filter, with the same snapshot, write-back and total logic as
     * showFilterPopUp. It differs in that the filter adapter receives the copied models directly
     * and the view is a PopupWindow centred over the host list.
     */
    private void showFilterPopUpv2(final Context context, final TextView selloutTextViewBrand, final TextView rrpTextViewBrand,
                                 final TextView displayTextViewBrand, final TextView inventoryTextViewBrand,
                                 final String brandCode, final int position){

        Gson gson = new Gson();
        Type msDatumListType = new TypeToken<List<MSDatum>>(){}.getType();

        // Raised before the popup is built, so watchers fired while its adapter binds take the
        // popup path.
        MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING=true;

        // Detached copy of every row, used as the replacement adapter's baseline on dismiss.
        List<MSDatum> originalListDataBeforeFilter = gson.fromJson(gson.toJson(listData), msDatumListType);

        Type msModelListType = new TypeToken<List<MSModel>>(){}.getType();
        // Working copy of this brand's models, in the same order as the live list, for the
        // index-based write-back on dismiss.
        final List<MSModel> msFilterList = gson.fromJson(gson.toJson(listData.get(position).getModels()),msModelListType);

        View view=LayoutInflater.from(context).inflate(R.layout.model_filter_pop_up,null);
        // Sized to its content. Focusable so the search field can take keyboard input;
        // outside-touchable with a background drawable so a touch outside closes it and runs the
        // dismiss handler.
        final PopupWindow popupWindow=new PopupWindow(view, GridLayout.LayoutParams.WRAP_CONTENT, GridLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(10);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.GRAY));

        EditText searchField = view.findViewById(R.id.searchField);
        final RecyclerView filterRecyclerVIew = view.findViewById(R.id.filterRecyclerVIew);

        // The copied models are the list shown and the live models are passed second; searching
        // later swaps in the filtered subset with msFilterList as the second list.
        final CustomAdapter_msModelFilter_v2Linear customAdapter_msModelFilter_v2Linear = new CustomAdapter_msModelFilter_v2Linear(msFilterList,
                listData.get(position).getModels(),context,filterRecyclerVIew,selloutTextViewBrand,rrpTextViewBrand,displayTextViewBrand,
                inventoryTextViewBrand,brandCode, HiddenFields,RRPcharacterLimit);
        filterRecyclerVIew.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        filterRecyclerVIew.setAdapter(customAdapter_msModelFilter_v2Linear);
        filterRecyclerVIew.setItemViewCacheSize(msFilterList.size());

        // Centred in the window that holds the survey list; the offsets are zero.
        popupWindow.showAtLocation(marketShareSurveyList, Gravity.CENTER,0,0);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Case-insensitive substring match on trimmed model names; an empty query shows
                // every copied model again.
                String query = s.toString();
                List<MSModel> querySearchList = new ArrayList<>();

                for (int k = 0; k < msFilterList.size(); k++) {

                    if (msFilterList.get(k).getModelName().trim().toLowerCase().contains(query.toLowerCase())) {
                        querySearchList.add(msFilterList.get(k));
                    }

                }

                // A new adapter is built per keystroke over entries shared with msFilterList, so
                // changes made through it to those objects are seen at write-back.
                final CustomAdapter_msModelFilter_v2Linear customAdapter_msModelFilter_v2Linear = new CustomAdapter_msModelFilter_v2Linear(querySearchList,
                        msFilterList,context,filterRecyclerVIew,selloutTextViewBrand,rrpTextViewBrand,displayTextViewBrand,
                        inventoryTextViewBrand,brandCode, CustomAdapter_marketShareSurveyList.this.HiddenFields,RRPcharacterLimit);
                filterRecyclerVIew.setAdapter(customAdapter_msModelFilter_v2Linear);

            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Lowered before the write-back, so watchers fired by the adapter swap and total
                // writes take the normal path.
                MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING=false;

                // Index-aligned copy of the four values and four changed flags from the working
                // copies onto the live models of this brand.
                for(int k=0; k<msFilterList.size();k++){
                    listData.get(position).getModels().get(k).setSelloutValue(msFilterList.get(k).getSelloutValue());
                    listData.get(position).getModels().get(k).setRrpValue(msFilterList.get(k).getRrpValue());
                    listData.get(position).getModels().get(k).setDisplayValue(msFilterList.get(k).getDisplayValue());
                    listData.get(position).getModels().get(k).setInventoryValue(msFilterList.get(k).getInventoryValue());
                    listData.get(position).getModels().get(k).setSelloutChanged(msFilterList.get(k).isSelloutChanged());
                    listData.get(position).getModels().get(k).setRrpChanged(msFilterList.get(k).isRrpChanged());
                    listData.get(position).getModels().get(k).setDisplayChanged(msFilterList.get(k).isDisplayChanged());
                    listData.get(position).getModels().get(k).setInventoryChanged(msFilterList.get(k).isInventoryChanged());
                }

                // Swaps in a new adapter over the same listData with the opening snapshot as its
                // baseline; binding it rebuilds every card and sub-list.
                CustomAdapter_marketShareSurveyList customAdapter_marketShareSurveyList = new CustomAdapter_marketShareSurveyList(listData, originalListDataBeforeFilter,context,marketShareSurveyList,selloutTextViewTotal,rrpTextViewTotal,
                        displayTextViewTotal,inventoryTextViewTotal,selloutTextViewOthers,rrpTextViewOthers,displayTextViewOthers,
                        inventoryTextViewOthers, CustomAdapter_marketShareSurveyList.this.HiddenFields,CustomAdapter_marketShareSurveyList.this.RRPcharacterLimit);

                marketShareSurveyList.setAdapter(customAdapter_marketShareSurveyList);

                // Totals are recomputed from model-level values of every row plus the 'others'
                // views, with zero written as empty.
                List<MSModel> finalList = new ArrayList<>();

                for(int i=0;i<listData.size();i++){
                    finalList.addAll(listData.get(i).getModels());
                }

                int selloutSumFinal=0,rrpSumFinal=0,displaySumFinal=0,inventorySumFinal=0;

                for(int j=0;j<finalList.size();j++){
                    selloutSumFinal=selloutSumFinal+Integer.parseInt(finalList.get(j).getSelloutValueForCalculation());
                    rrpSumFinal=rrpSumFinal+Integer.parseInt(finalList.get(j).getRrpValueForCalculation());
                    displaySumFinal=displaySumFinal+Integer.parseInt(finalList.get(j).getDisplayValueForCalculation());
                    inventorySumFinal=inventorySumFinal+Integer.parseInt(finalList.get(j).getInventoryValueForCalculation());
                }

                selloutSumFinal=selloutSumFinal+Integer.parseInt(selloutTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":selloutTextViewOthers.getText().toString().trim());
                rrpSumFinal=rrpSumFinal+Integer.parseInt(rrpTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":rrpTextViewOthers.getText().toString().trim());
                displaySumFinal=displaySumFinal+Integer.parseInt(displayTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":displayTextViewOthers.getText().toString().trim());
                inventorySumFinal=inventorySumFinal+Integer.parseInt(inventoryTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":inventoryTextViewOthers.getText().toString().trim());

                // Set before each total write, as in the dialog version.
                MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

                if(selloutSumFinal==0){
                    selloutTextViewTotal.setText("");
                }
                else {
                    selloutTextViewTotal.setText(""+selloutSumFinal);
                }

                MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

                if(rrpSumFinal==0){
                    rrpTextViewTotal.setText("");
                }
                else {
                    rrpTextViewTotal.setText(""+rrpSumFinal);
                }

                MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

                if(displaySumFinal==0){
                    displayTextViewTotal.setText("");
                }

                else {
                    displayTextViewTotal.setText(""+displaySumFinal);
                }

                MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

                if(inventorySumFinal==0){
                    inventoryTextViewTotal.setText("");
                }

                else {
                    inventoryTextViewTotal.setText(""+inventorySumFinal);
                }

            }
        });
    }



    /**
     * Rebuilds all four totals from the model-level values of every row plus the 'others' views.
     * Example: models with sellout '5' and '7' in one row and '3' in another, with 'others' '4',
     * give 19; if the result is 0 the total field is cleared.
     */
    private void calculateTotalAndDisplay(){

        List<MSModel> finalList = new ArrayList<>();

        for(int i=0;i<listData.size();i++){
            finalList.addAll(listData.get(i).getModels());
        }

        int selloutSumFinal=0,rrpSumFinal=0,displaySumFinal=0,inventorySumFinal=0;

        // Each value is parsed with Integer.parseInt, so one blank or non-numeric model value
        // throws and leaves every total unchanged.
        for(int j=0;j<finalList.size();j++){
            selloutSumFinal=selloutSumFinal+Integer.parseInt(finalList.get(j).getSelloutValueForCalculation());
            rrpSumFinal=rrpSumFinal+Integer.parseInt(finalList.get(j).getRrpValueForCalculation());
            displaySumFinal=displaySumFinal+Integer.parseInt(finalList.get(j).getDisplayValueForCalculation());
            inventorySumFinal=inventorySumFinal+Integer.parseInt(finalList.get(j).getInventoryValueForCalculation());
        }

        selloutSumFinal=selloutSumFinal+Integer.parseInt(selloutTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":selloutTextViewOthers.getText().toString().trim());
        rrpSumFinal=rrpSumFinal+Integer.parseInt(rrpTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":rrpTextViewOthers.getText().toString().trim());
        displaySumFinal=displaySumFinal+Integer.parseInt(displayTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":displayTextViewOthers.getText().toString().trim());
        inventorySumFinal=inventorySumFinal+Integer.parseInt(inventoryTextViewOthers.getText().toString().trim().equalsIgnoreCase("")?"0":inventoryTextViewOthers.getText().toString().trim());

        // Set before each of the four writes, not once for the group.
        MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

        if(selloutSumFinal==0){
            selloutTextViewTotal.setText("");
        }
        else {
            selloutTextViewTotal.setText(""+selloutSumFinal);
        }

        MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

        if(rrpSumFinal==0){
            rrpTextViewTotal.setText("");
        }
        else {
            rrpTextViewTotal.setText(""+rrpSumFinal);
        }

        MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

        if(displaySumFinal==0){
            displayTextViewTotal.setText("");
        }

        else {
            displayTextViewTotal.setText(""+displaySumFinal);
        }

        MarketShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER=true;

        if(inventorySumFinal==0){
            inventoryTextViewTotal.setText("");
        }

        else {
            inventoryTextViewTotal.setText(""+inventorySumFinal);
        }

    }

    /**
     * Hides the keyboard for whatever view has focus and does nothing when no view has focus. The
     * context must be an AppCompatActivity or the cast throws.
     */
    public void hideSoftKeyboard(){
        if(((AppCompatActivity)context).getCurrentFocus()!=null){
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
            if(inputMethodManager!=null){
                // Both branches make the same call; the KitKat branch wraps the focus lookup in
                // requireNonNull, which throws NullPointerException if focus is lost after the
                // check above.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                    inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(((AppCompatActivity)context).getCurrentFocus()).getWindowToken(),0);
                }
                else{
                    inputMethodManager.hideSoftInputFromWindow(((AppCompatActivity)context).getCurrentFocus().getWindowToken(),0);
                }
            }
        }
    }

    /**
     * Gives the view focus before asking the input method to show the keyboard for it; the request
     * is skipped if no InputMethodManager is returned.
     */
    public void showSoftKeyboard(View view){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if(inputMethodManager!=null){
            inputMethodManager.showSoftInput(view,0);
        }
    }
}
