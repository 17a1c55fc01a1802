/*
 * Shows one row per MSModel with four editable number fields (sellout, RRP, display, inventory),
 * writes each edit back into its model, and keeps four outside total labels equal to the column
 * sums over listData. Each bind runs in a set order. It first resets the recycled fields. It then
 * loads the values, disables fields from the brand setting, the model flags and the hidden-column
 * codes, and wires editor-action listeners that move focus to the next usable field through
 * shiftFocus. Last, it adds text watchers. boundWatchers and fieldBackgrounds are shared between
 * binds so that resetField can undo the previous row's watchers and grey backgrounds.
 */
package com.ralronor.adapters.marketShareAdapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.selderio.vinuactivities.MarketShareSurveyPage;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.MasterData.MSModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public class CustomAdapter_marketShareSubList_v2Linear extends RecyclerView.Adapter<RecyclerViewHolder_marketShareSubList_v2Linear> {

    /**
     * Rows being shown. The list is held by reference, not copied. Text watchers change its models
     * in place, and the totals and the focus search read them back. updateData swaps the whole
     * list.
     */
    private List<MSModel> listData = new ArrayList<>();
    private Context context;
    /**
     * Read only by the inventory watcher while the filter pop-up is showing. There, its inventory
     * sum is compared with the sum over listData to decide whether an edit is recorded.
     */
    private List<MSModel> beforeFilterListData;
    /**
     * marketShareSubRecyclerView is the list whose holders shiftFocus looks up by adapter position
     * and scrolls. It is also scrolled to the top on the first bind.
     */
    private RecyclerView marketShareSurveyList, marketShareSubRecyclerView;
    /**
     * Column total labels. Every bind rewrites all four, and each watcher rewrites its own one
     * after an edit.
     */
    private TextView selloutTextViewBrand, rrpTextViewBrand, displayTextViewBrand, inventoryTextViewBrand;
    private int marketShareSubRecyclerViewPosition, marketShareSubRecyclerViewSize;
    /**
     * Column codes (SELLOUT to INVENTORY below) to hide in every row. The list is the same for the
     * whole adapter, so all rows hide the same columns.
     */
    private List<Integer> HiddenColumnList;
    /**
     * Parsed on every bind to get the RRP field's maximum length. A value that does not parse as
     * an int gives a limit of 5.
     */
    private String RRPcharacterLimit;

    /**
     * Codes matched against the HiddenColumnList entries in applyTextBoxRemovalLogic. Any other
     * code is ignored.
     */
    private static final int SELLOUT = 100;
    private static final int RRP = 101;
    private static final int DISPLAY = 102;
    private static final int INVENTORY = 103;

    private String brandCode;

    /**
     * Set by the first bind and never cleared, so the scroll to the top happens once for this
     * adapter's lifetime, even across updateData calls.
     */
    private boolean initialScrollDone;
    /**
     * Weak keys, so entries do not keep discarded row views alive. Each field maps to the one
     * watcher this adapter last attached to it. A later put replaces the earlier entry.
     */
    private final Map<EditText, TextWatcher> boundWatchers = new WeakHashMap<>();
    /**
     * Background state taken the first time resetField sees a field. A null value is stored when
     * the field had no background, and containsKey tells that case apart from a field never seen.
     */
    private final Map<EditText, Drawable.ConstantState> fieldBackgrounds = new WeakHashMap<>();

    /**
     * Only stores references. Nothing is copied, and nothing is checked, so brandCode, the lists
     * and the total labels must be non-null for binding to work.
     */
    public CustomAdapter_marketShareSubList_v2Linear(List<MSModel> _listData, List<MSModel> _beforeFilterListData, Context mcontext, RecyclerView _marketShareSubRecyclerView, int _marketShareSubRecyclerViewPosition, int _marketShareSubRecyclerViewSize,
                                                     RecyclerView _marketShareSurveyList, TextView _selloutTextViewBrand, TextView _rrpTextViewBrand, TextView _displayTextViewBrand, TextView _inventoryTextViewBrand
            , String _brandCode, List<Integer> _HiddenColumnList, String _RRPcharacterLimit) {

        listData = _listData;
        context = mcontext;
        marketShareSubRecyclerView = _marketShareSubRecyclerView;
        marketShareSurveyList = _marketShareSurveyList;
        marketShareSubRecyclerViewPosition = _marketShareSubRecyclerViewPosition;
        marketShareSubRecyclerViewSize = _marketShareSubRecyclerViewSize;
        selloutTextViewBrand = _selloutTextViewBrand;
        rrpTextViewBrand = _rrpTextViewBrand;
        displayTextViewBrand = _displayTextViewBrand;
        inventoryTextViewBrand = _inventoryTextViewBrand;
        brandCode = _brandCode;
        beforeFilterListData = _beforeFilterListData;
        HiddenColumnList = _HiddenColumnList;
        RRPcharacterLimit = _RRPcharacterLimit;
    }

    @Override
    public RecyclerViewHolder_marketShareSubList_v2Linear onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RecyclerViewHolder_marketShareSubList_v2Linear(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_market_share_sub_v2_linear, null, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_marketShareSubList_v2Linear holder, final int position) {

        //to set the scroll to top
        if (!initialScrollDone) {
            // Runs once before any row content is set, so the list starts at row 0 whatever scroll
            // position it had kept.
            marketShareSubRecyclerView.scrollToPosition(0);
            initialScrollDone = true;
        }

        // A recycled holder keeps the previous row's watchers and field states, so both are reset here.
        resetField(holder.selloutTextView);
        resetField(holder.rrpTextView);
        resetField(holder.displayTextView);
        resetField(holder.inventoryTextView);

        // The text loading below happens after resetField has removed the previous watchers and
        // before this row's watchers are added near the end. So putting the model values into the
        // fields does not fire afterTextChanged, does not mark anything as changed, and does not
        // write into another row's model.
        holder.brandName.setText(listData.get(position).getModelName());

        try {
            // The model's colour code gets a leading '#' before parsing. A malformed or missing
            // code makes parseColor throw, and the catch falls back to black.
            holder.brandName.setTextColor(Color.parseColor("#" + listData.get(position).getCoreModelColorCode()));
        } catch (Exception ex) {
            holder.brandName.setTextColor(context.getResources().getColor(R.color.black));
        }

        //RRP Character Limit
        try {
            // setFilters replaces the field's whole filter array with a single length filter. For
            // example, a limit of "8" allows at most eight characters. Null, empty or non-numeric
            // limits all land in the fallback of 5.
            holder.rrpTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(RRPcharacterLimit))});
        } catch (Throwable t) {
            holder.rrpTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }

        // The first field's value goes in here, with the other three following.
        holder.selloutTextView.setText(listData.get(position).getSelloutValue());

        holder.rrpTextView.setText(listData.get(position).getRrpValue());
        holder.displayTextView.setText(listData.get(position).getDisplayValue());
        holder.inventoryTextView.setText(listData.get(position).getInventoryValue());

        /*
         * Samsung - Disabling fields
         */
        if (brandCode.equalsIgnoreCase("1")) {    //samsung brand
            // A blank setting, after trimming, disables nothing. The comparison with "1" above
            // needs brandCode to be non-null.
            if (!MarketShareSurveyPage.SAMSUNG_DISABLED_FIELDS.trim().equalsIgnoreCase("")) {

                if (MarketShareSurveyPage.SAMSUNG_DISABLED_FIELDS.contains(",")) {

                    // Entries are compared as split, without trimming, case-insensitively. For
                    // example, "sellout,RRP" disables both fields, and an entry with spaces around
                    // it matches no field name.
                    String samsung_disabled_fields[] = MarketShareSurveyPage.SAMSUNG_DISABLED_FIELDS.split(",");

                    for (int disabledFields = 0; disabledFields < samsung_disabled_fields.length; disabledFields++) {

                        if (samsung_disabled_fields[disabledFields].equalsIgnoreCase("sellout")) {
                            holder.selloutTextView.setEnabled(false);
                            holder.selloutTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                        } else if (samsung_disabled_fields[disabledFields].equalsIgnoreCase("rrp")) {
                            holder.rrpTextView.setEnabled(false);
                            holder.rrpTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                        } else if (samsung_disabled_fields[disabledFields].equalsIgnoreCase("display")) {
                            holder.displayTextView.setEnabled(false);
                            holder.displayTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                        } else if (samsung_disabled_fields[disabledFields].equalsIgnoreCase("inventory")) {
                            holder.inventoryTextView.setEnabled(false);
                            holder.inventoryTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                        }

                    }

                } else {
                    // With no comma, the whole untrimmed setting must equal one field name,
                    // case-insensitively. Anything else disables nothing here.
                    if (MarketShareSurveyPage.SAMSUNG_DISABLED_FIELDS.equalsIgnoreCase("sellout")) {
                        holder.selloutTextView.setEnabled(false);
                        holder.selloutTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    } else if (MarketShareSurveyPage.SAMSUNG_DISABLED_FIELDS.equalsIgnoreCase("rrp")) {
                        holder.rrpTextView.setEnabled(false);
                        holder.rrpTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    } else if (MarketShareSurveyPage.SAMSUNG_DISABLED_FIELDS.equalsIgnoreCase("display")) {
                        holder.displayTextView.setEnabled(false);
                        holder.displayTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    } else if (MarketShareSurveyPage.SAMSUNG_DISABLED_FIELDS.equalsIgnoreCase("inventory")) {
                        holder.inventoryTextView.setEnabled(false);
                        holder.inventoryTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    }
                }
            }
        }

        // The per-model flags can only disable a field. Any value other than "y" (ignoring case
        // and outer spaces) disables it. Re-enabling is left to resetField at the start of the
        // next bind. Each flag getter must return non-null.
        if (!listData.get(position).getIsSelloutEnabled().trim().equalsIgnoreCase("y")) {
            holder.selloutTextView.setEnabled(false);
            holder.selloutTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
        }

        if (!listData.get(position).getIsRrpEnabled().trim().equalsIgnoreCase("y")) {
            holder.rrpTextView.setEnabled(false);
            holder.rrpTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
        }

        if (!listData.get(position).getIsDisplayEnabled().trim().equalsIgnoreCase("y")) {
            holder.displayTextView.setEnabled(false);
            holder.displayTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
        }

        if (!listData.get(position).getIsInventoryEnabled().trim().equalsIgnoreCase("y")) {
            holder.inventoryTextView.setEnabled(false);
            holder.inventoryTextView.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
        }

        // The totals are rebuilt from every model on every bind, not only this row's. Each
        // ...ForCalculation value must parse as an int, and the sums are plain int additions.
        int selloutCategoryTotal = 0, rrpCategoryTotal = 0, displayCategoryTotal = 0, inventoryCategoryTotal = 0;

        for (int i = 0; i < listData.size(); i++) {

            // Totals across all models
            selloutCategoryTotal = selloutCategoryTotal + Integer.parseInt(listData.get(i).getSelloutValueForCalculation());
            rrpCategoryTotal = rrpCategoryTotal + Integer.parseInt(listData.get(i).getRrpValueForCalculation());
            displayCategoryTotal = displayCategoryTotal + Integer.parseInt(listData.get(i).getDisplayValueForCalculation());
            inventoryCategoryTotal = inventoryCategoryTotal + Integer.parseInt(listData.get(i).getInventoryValueForCalculation());

        }

        // Appending "" turns each int total into the label text.
        selloutTextViewBrand.setText(selloutCategoryTotal + "");
        rrpTextViewBrand.setText(rrpCategoryTotal + "");
        displayTextViewBrand.setText(displayCategoryTotal + "");
        inventoryTextViewBrand.setText(inventoryCategoryTotal + "");

        // On an IME "next" action from sellout, focus tries the rest of this row in column order
        // (RRP, display, inventory), then later rows.
        holder.selloutTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Stays false when no target is found or the action is not IME_ACTION_NEXT. The
                // fallback below then handles it.
                boolean focusAdded = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {


                    // Only isEnabled is checked for RRP. A hidden RRP column is also disabled,
                    // because applyTextBoxRemovalLogic runs at the end of every bind, before any
                    // editor action can happen.
                    if (holder.rrpTextView.isEnabled()) {
                        shiftFocus(holder, holder.rrpTextView.getId(), position);
                        focusAdded = true;

                    } else if ((holder.displayTextView.isEnabled() && holder.displayLayout.getVisibility() == View.VISIBLE)) {
                        shiftFocus(holder, holder.displayTextView.getId(), position);
                        focusAdded = true;


                    } else if ((holder.inventoryTextView.isEnabled() && holder.inventoryLayout.getVisibility() == View.VISIBLE)) {
                        shiftFocus(holder, holder.inventoryTextView.getId(), position);
                        focusAdded = true;

                    } else {
                        // Focus goes to the first following row with a field that its model
                        // enables and whose column is shown. On the last row the bound check never
                        // passes and focus stays where it is.
                        for (int subPosition = 1; subPosition < listData.size(); subPosition++) {

                            if ((position + subPosition) < listData.size()) {
                                // The model flags come from the later row. Column visibility is
                                // read from this holder, which is valid because hidden columns are
                                // the same in every row. RRP is tested through the EditText's own
                                // visibility, because hiding RRP sets the field itself to GONE
                                // rather than a layout.
                                if (listData.get(position + subPosition).getIsSelloutEnabled().trim().equalsIgnoreCase("y") && holder.selloutLayout.getVisibility() == View.VISIBLE) {
                                    // The target is passed as a view id plus an adapter position.
                                    // shiftFocus finds that id inside the target row's holder.
                                    shiftFocus(holder, holder.selloutTextView.getId(), position + subPosition);
                                    focusAdded = true;
                                    break;
                                } else if (listData.get(position + subPosition).getIsRrpEnabled().trim().equalsIgnoreCase("y") && holder.rrpTextView.getVisibility() == View.VISIBLE) {
                                    shiftFocus(holder, holder.rrpTextView.getId(), position + subPosition);
                                    focusAdded = true;
                                    break;
                                } else if (listData.get(position + subPosition).getIsDisplayEnabled().trim().equalsIgnoreCase("y") && (holder.displayLayout.getVisibility() == View.VISIBLE)) {
                                    shiftFocus(holder, holder.displayTextView.getId(), position + subPosition);
                                    focusAdded = true;
                                    break;
                                } else if (listData.get(position + subPosition).getIsInventoryEnabled().trim().equalsIgnoreCase("y") && (holder.inventoryLayout.getVisibility() == View.VISIBLE)) {
                                    shiftFocus(holder, holder.inventoryTextView.getId(), position + subPosition);
                                    focusAdded = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // With no target, or with another action such as "done", focus is requested again
                // on this same field in this row, so it stays put.
                if (!focusAdded) {
                    shiftFocus(holder, holder.selloutTextView.getId(), position);
                }

                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the action still runs.
                return false;
            }
        });

        // Unlike the sellout and inventory listeners, this one does not check actionId, so any
        // editor action from RRP moves focus. It tries display, then inventory, then later rows.
        holder.rrpTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean focusAdded = false;

                if (holder.displayTextView.isEnabled() && holder.displayLayout.getVisibility() == View.VISIBLE) {
                    shiftFocus(holder, holder.displayTextView.getId(), position);
                    focusAdded = true;
                } else if (holder.inventoryTextView.isEnabled() && (holder.inventoryLayout.getVisibility() == View.VISIBLE)) {
                    shiftFocus(holder, holder.inventoryTextView.getId(), position);
                    focusAdded = true;
                } else {
                    // Same search over later rows as the sellout listener. The first later row
                    // with an enabled and shown field takes focus, in column order. On the last
                    // row nothing matches.
                    for (int subPosition = 1; subPosition < listData.size(); subPosition++) {

                        if ((position + subPosition) < listData.size()) {
                            if (listData.get(position + subPosition).getIsSelloutEnabled().trim().equalsIgnoreCase("y") && holder.selloutLayout.getVisibility() == View.VISIBLE) {
                                shiftFocus(holder, holder.selloutTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            } else if (listData.get(position + subPosition).getIsRrpEnabled().trim().equalsIgnoreCase("y") && holder.rrpTextView.getVisibility() == View.VISIBLE) {
                                shiftFocus(holder, holder.rrpTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            } else if (listData.get(position + subPosition).getIsDisplayEnabled().trim().equalsIgnoreCase("y") && (holder.displayLayout.getVisibility() == View.VISIBLE)) {
                                shiftFocus(holder, holder.displayTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            } else if (listData.get(position + subPosition).getIsInventoryEnabled().trim().equalsIgnoreCase("y") && (holder.inventoryLayout.getVisibility() == View.VISIBLE)) {
                                shiftFocus(holder, holder.inventoryTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            }
                        }
                    }
                }
                if (!focusAdded) {
                    // No target found, so focus stays on this row's RRP field.
                    shiftFocus(holder, holder.rrpTextView.getId(), position);
                }

                return false;
            }
        });

        // Also reacts to any editor action. Inventory is the only field after display in the row,
        // so later rows are tried next.
        holder.displayTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean focusAdded = false;

                if (holder.inventoryTextView.isEnabled() && (holder.inventoryLayout.getVisibility() == View.VISIBLE)) {
                    shiftFocus(holder, holder.inventoryTextView.getId(), position);
                    focusAdded = true;
                } else {
                    for (int subPosition = 1; subPosition < listData.size(); subPosition++) {

                        if ((position + subPosition) < listData.size()) {
                            if (listData.get(position + subPosition).getIsSelloutEnabled().trim().equalsIgnoreCase("y") && holder.selloutLayout.getVisibility() == View.VISIBLE) {
                                shiftFocus(holder, holder.selloutTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            } else if (listData.get(position + subPosition).getIsRrpEnabled().trim().equalsIgnoreCase("y") && holder.rrpTextView.getVisibility() == View.VISIBLE) {
                                shiftFocus(holder, holder.rrpTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            } else if (listData.get(position + subPosition).getIsDisplayEnabled().trim().equalsIgnoreCase("y") && (holder.displayLayout.getVisibility() == View.VISIBLE)) {
                                shiftFocus(holder, holder.displayTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            } else if (listData.get(position + subPosition).getIsInventoryEnabled().trim().equalsIgnoreCase("y") && (holder.inventoryLayout.getVisibility() == View.VISIBLE)) {
                                shiftFocus(holder, holder.inventoryTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            }
                        }
                    }
                }
                if (!focusAdded) {
                    // No target found, so focus stays on this row's display field.
                    shiftFocus(holder, holder.displayTextView.getId(), position);
                }

                return false;
            }
        });

        // Inventory is the last column, so on IME "next" the search goes straight to the following
        // rows.
        holder.inventoryTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean focusAdded = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {

                    for (int subPosition = 1; subPosition < listData.size(); subPosition++) {

                        if ((position + subPosition) < listData.size()) {
                            if (listData.get(position + subPosition).getIsSelloutEnabled().trim().equalsIgnoreCase("y") && holder.selloutLayout.getVisibility() == View.VISIBLE) {
                                shiftFocus(holder, holder.selloutTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            } else if (listData.get(position + subPosition).getIsRrpEnabled().trim().equalsIgnoreCase("y") && holder.rrpTextView.getVisibility() == View.VISIBLE) {
                                shiftFocus(holder, holder.rrpTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            } else if (listData.get(position + subPosition).getIsDisplayEnabled().trim().equalsIgnoreCase("y") && (holder.displayLayout.getVisibility() == View.VISIBLE)) {
                                shiftFocus(holder, holder.displayTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            } else if (listData.get(position + subPosition).getIsInventoryEnabled().trim().equalsIgnoreCase("y") && (holder.inventoryLayout.getVisibility() == View.VISIBLE)) {
                                shiftFocus(holder, holder.inventoryTextView.getId(), position + subPosition);
                                focusAdded = true;
                                break;
                            }
                        }
                    }
                }
                if (!focusAdded) {
                    // Reached on the last row, or for any action other than "next". Focus is kept
                    // on this row's inventory field.
                    shiftFocus(holder, holder.inventoryTextView.getId(), position);
                }

                return false;
            }
        });

        // The changed flags decide the text colour on every bind. Watchers set them to true on any
        // edit, so an edited value stays highlighted after its row is scrolled away and bound
        // again.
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

        // trackWatcher records the watcher against the field before it is attached. The next bind
        // of this holder can then detach exactly this watcher in resetField.
        holder.selloutTextView.addTextChangedListener(trackWatcher(holder.selloutTextView, new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                Log.d("value_update", "selloutTextView value updated");
                // position is the value captured when this row was bound. afterTextChanged fires
                // on every keystroke, marking the model changed and storing the trimmed text even
                // if it ends up empty.
                listData.get(position).setSelloutChanged(true);
                listData.get(position).setSelloutValue(holder.selloutTextView.getText().toString().trim());

                int totalValueFromEachBrand = 0;
                for (int i1 = 0; i1 < listData.size(); i1++) {
                    // The column total is rebuilt over every model after storing the new value.
                    // For example, calculation values of 4, 10 and 6 make the label read 20.
                    totalValueFromEachBrand = totalValueFromEachBrand + Integer.parseInt(listData.get(i1).getSelloutValueForCalculation());
                }
                selloutTextViewBrand.setText(totalValueFromEachBrand + "");


            }
        }));

        holder.rrpTextView.addTextChangedListener(trackWatcher(holder.rrpTextView, new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                holder.rrpTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                Log.d("value_update", "rrpTextView value updated");
                // Same write-back as sellout: mark the model changed, store the trimmed text, and
                // rebuild the RRP total from all models.
                listData.get(position).setRrpChanged(true);
                listData.get(position).setRrpValue(holder.rrpTextView.getText().toString().trim());

                int totalValueFromEachBrand = 0;
                for (int i1 = 0; i1 < listData.size(); i1++) {
                    totalValueFromEachBrand = totalValueFromEachBrand + Integer.parseInt(listData.get(i1).getRrpValueForCalculation());
                }
                rrpTextViewBrand.setText(totalValueFromEachBrand + "");


            }
        }));

        holder.inventoryTextView.addTextChangedListener(trackWatcher(holder.inventoryTextView, new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The static pop-up flag picks the path. While the pop-up is showing, an edit is
                // recorded only if the inventory sum over listData differs from the sum over
                // beforeFilterListData. Both sums are taken before this keystroke's value is
                // stored. For example, 12 against 20 records the edit, and 20 against 20 leaves
                // the model and the label unchanged.
                if (MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING) {
                    //Handling value update when any pop up filter is applied
                    int totalValueFromEachBrand_inventory = 0, beforeFilterTotalValueFromEachBrand_inventory = 0;
                    for (int i1 = 0; i1 < listData.size(); i1++) {
                        totalValueFromEachBrand_inventory = totalValueFromEachBrand_inventory + Integer.parseInt(listData.get(i1).getInventoryValueForCalculation());
                    }

                    for (int i1 = 0; i1 < beforeFilterListData.size(); i1++) {
                        beforeFilterTotalValueFromEachBrand_inventory = beforeFilterTotalValueFromEachBrand_inventory + Integer.parseInt(beforeFilterListData.get(i1).getInventoryValueForCalculation());
                    }

                    if (totalValueFromEachBrand_inventory != beforeFilterTotalValueFromEachBrand_inventory) {
                        holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                        Log.d("value_update", "inventoryTextView value updated");
                        // Recorded only after the sum check above: the model is marked changed and
                        // stores the trimmed text, then the inventory total is rebuilt.
                        listData.get(position).setInventoryChanged(true);
                        listData.get(position).setInventoryValue(holder.inventoryTextView.getText().toString().trim());

                        int totalValueFromEachBrand = 0;
                        for (int i1 = 0; i1 < listData.size(); i1++) {
                            totalValueFromEachBrand = totalValueFromEachBrand + Integer.parseInt(listData.get(i1).getInventoryValueForCalculation());
                        }
                        inventoryTextViewBrand.setText(totalValueFromEachBrand + "");
                    }

                } else {
                    //Regular flow
                    holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                    Log.d("value_update", "inventoryTextView value updated");
                    // Without the pop-up, every inventory edit is recorded at once, as for the
                    // other three columns.
                    listData.get(position).setInventoryChanged(true);
                    listData.get(position).setInventoryValue(holder.inventoryTextView.getText().toString().trim());

                    int totalValueFromEachBrand = 0;
                    for (int i1 = 0; i1 < listData.size(); i1++) {
                        totalValueFromEachBrand = totalValueFromEachBrand + Integer.parseInt(listData.get(i1).getInventoryValueForCalculation());
                    }
                    inventoryTextViewBrand.setText(totalValueFromEachBrand + "");
                }


            }
        }));

        holder.displayTextView.addTextChangedListener(trackWatcher(holder.displayTextView, new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                holder.displayTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                Log.d("value_update", "displayTextView value updated");
                // Same write-back as sellout, for the display column and its total label.
                listData.get(position).setDisplayChanged(true);
                listData.get(position).setDisplayValue(holder.displayTextView.getText().toString().trim());

                int totalValueFromEachBrand = 0;
                for (int i1 = 0; i1 < listData.size(); i1++) {
                    totalValueFromEachBrand = totalValueFromEachBrand + Integer.parseInt(listData.get(i1).getDisplayValueForCalculation());
                }
                displayTextViewBrand.setText(totalValueFromEachBrand + "");


            }
        }));

        // Registers a click listener whose onClick does nothing.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });
        // Runs last, so hidden columns end up disabled and grey no matter what the flags above
        // set. It runs on every bind because resetField re-enables recycled fields first.
        applyTextBoxRemovalLogic(holder.selloutLayout, holder.rrpTextView, holder.selloutTextView, holder.displayTextView, holder.inventoryTextView,holder.displayLayout,holder.inventoryLayout, HiddenColumnList);
    }

    /**
     * Moves focus to a field, given by view id, in the row at the given adapter position. It does
     * something only when that row's holder is found, which findViewHolderForAdapterPosition does
     * only for rows that are laid out. A row not yet laid out is skipped, and focus does not move.
     */
    private void shiftFocus(final RecyclerViewHolder_marketShareSubList_v2Linear holder, final int editTextID, int position) {

        // Callers pass positions from 0 upward. Only the upper bound is checked.
        if (position < listData.size()) {
            final RecyclerViewHolder_marketShareSubList_v2Linear categorySubViewHolderTemp = (RecyclerViewHolder_marketShareSubList_v2Linear) marketShareSubRecyclerView.findViewHolderForAdapterPosition(position);

            if (categorySubViewHolderTemp != null) {

                marketShareSubRecyclerView.scrollToPosition(position);

                RecyclerViewHolder_marketShareSubList_v2Linear holder_M = categorySubViewHolderTemp;

                // The id comes from the source row's holder. Every row inflates the same layout,
                // so the id resolves to the matching field in the target row.
                final EditText choosenEditText = holder_M.itemView.findViewById(editTextID);

                // Focus is requested right away and again after the next layout pass below,
                // because the scrollToPosition above can lay the rows out again.
                choosenEditText.requestFocus();
                choosenEditText.performClick();

                choosenEditText.requestFocus(View.FOCUS_DOWN);
                choosenEditText.requestFocus(View.FOCUS_RIGHT);
                choosenEditText.requestFocus(View.FOCUS_LEFT);
                choosenEditText.requestFocus(View.FOCUS_FORWARD);
                choosenEditText.requestFocus(View.FOCUS_BACKWARD);
                choosenEditText.requestFocus(View.FOCUS_UP);

                holder_M.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener is available from API 16. Older releases
                        // only have the removeGlobalOnLayoutListener name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        EditText choosenEditText1 = categorySubViewHolderTemp.itemView.findViewById(editTextID);

                        // After layout, the field is focused again and the soft keyboard is asked
                        // to show for it. The InputMethodManager comes from the field's own
                        // context.
                        choosenEditText1.requestFocus();
                        InputMethodManager keyboard = (InputMethodManager) choosenEditText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        keyboard.showSoftInput(choosenEditText1, 0);
                    }
                });

            }
        }
    }

    /**
     * Records the watcher as the one bound to this field, then returns it so the call can sit
     * inside addTextChangedListener. Only one watcher per field is remembered.
     */
    private TextWatcher trackWatcher(EditText field, TextWatcher watcher) {
        boundWatchers.put(field, watcher);
        return watcher;
    }

    /**
     * Called at the start of each bind for each of the four fields. It detaches the watcher the
     * previous bind added. The first time a field is seen, no grey has been applied yet, so its
     * background is captured as the original. On later binds, the field is re-enabled and gets a
     * fresh drawable from that saved state, which undoes the disabled look from an earlier row.
     */
    private void resetField(EditText field) {
        TextWatcher oldWatcher = boundWatchers.remove(field);
        if (oldWatcher != null) {
            field.removeTextChangedListener(oldWatcher);
        }
        if (!fieldBackgrounds.containsKey(field)) {
            Drawable background = field.getBackground();
            // A null state is stored when there was no background, and the later branch restores
            // no background for it.
            fieldBackgrounds.put(field, background == null ? null : background.getConstantState());
        } else {
            Drawable.ConstantState state = fieldBackgrounds.get(field);
            field.setEnabled(true);
            // Visibility is not restored here. Hidden columns are the same for every row, so a
            // GONE layout stays correct on a recycled holder.
            field.setBackgroundDrawable(state == null ? null : state.newDrawable());
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Replaces only listData. beforeFilterListData stays as given to the constructor.
     * notifyDataSetChanged rebinds the visible rows, and each bind recomputes all four totals from
     * the new list.
     */
    public void updateData(List<MSModel> mData) {
        listData = mData;
        notifyDataSetChanged();
    }

    /**
     * Disables, greys and hides the field or layout for each code in operationCodeList. The
     * one-entry branch and the multi-entry branch apply the same action per code, only testing the
     * codes in a different order. Comparing an element with == unboxes the Integer, so a null
     * entry throws NullPointerException. Codes other than 100 to 103 are ignored.
     */
    private void applyTextBoxRemovalLogic(RelativeLayout selloutLayout,
                                          EditText rrpEdt, EditText selloutEdt,
                                          EditText displayEdt, EditText inventoryEdt,
                                          RelativeLayout displayLayout, RelativeLayout inventoryLayout, List<Integer> operationCodeList ) {
        for (int i = 0; i < operationCodeList.size(); i++) {
            //hide only 1 field
            if (operationCodeList.size() == 1) {

                if (operationCodeList.get(i) == DISPLAY) {

                    displayEdt.setEnabled(false);
                    displayEdt.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    displayLayout.setVisibility(View.GONE);
                } else if (operationCodeList.get(i) == INVENTORY) {

                    inventoryEdt.setEnabled(false);
                    inventoryEdt.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    inventoryLayout.setVisibility(View.GONE);

                } else if (operationCodeList.get(i) == RRP) {
                    rrpEdt.setEnabled(false);
                    rrpEdt.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    // RRP hides the EditText itself, while the other columns hide their
                    // RelativeLayout. The focus search checks visibility accordingly.
                    rrpEdt.setVisibility(View.GONE);
                } else if (operationCodeList.get(i) == SELLOUT) {
                    selloutEdt.setEnabled(false);
                    selloutEdt.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    selloutLayout.setVisibility(View.GONE);
                }

            } else {

                if (operationCodeList.get(i) == INVENTORY) {

                    inventoryEdt.setEnabled(false);
                    inventoryEdt.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    inventoryLayout.setVisibility(View.GONE);

                } else if (operationCodeList.get(i) == RRP) {
                    rrpEdt.setEnabled(false);
                    rrpEdt.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    rrpEdt.setVisibility(View.GONE);
                } else if (operationCodeList.get(i) == SELLOUT) {
                    selloutEdt.setEnabled(false);
                    selloutEdt.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    selloutLayout.setVisibility(View.GONE);
                } else if (operationCodeList.get(i) == DISPLAY) {
                    displayEdt.setEnabled(false);
                    displayEdt.setBackgroundColor(context.getResources().getColor(R.color.gray_dark));
                    displayLayout.setVisibility(View.GONE);
                }

            }
        }
    }

    //*** Start of handling keyboad hide/show
    public void hideSoftKeyboard()
    {
        // context must be an AppCompatActivity, or the cast throws ClassCastException. Nothing
        // happens when no view has focus, because the window token is taken from the focused view.
        if (((AppCompatActivity) context).getCurrentFocus() != null)
        {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null)
            {
                // Both branches make the same hideSoftInputFromWindow call with flags 0. The
                // KITKAT-and-later branch wraps the manager and the focused view in
                // Objects.requireNonNull.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    Objects.requireNonNull(imm).hideSoftInputFromWindow(Objects.requireNonNull(((AppCompatActivity) context).getCurrentFocus()).getWindowToken(), 0);
                }
                else
                {
                    imm.hideSoftInputFromWindow(((AppCompatActivity) context).getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
    }

    public void showSoftKeyboard(View view)
    {
        // Focus is requested before asking for the keyboard, because showSoftInput applies to the
        // focused view. A null manager skips only the show step.
        InputMethodManager imm  = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if(imm != null) {
            imm.showSoftInput (view, 0);
        }
    }
    //*** End of handling keyboad hide/show

}
