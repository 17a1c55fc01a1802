/*
 * Shows a list of MSModel rows as editable cards with four numeric fields (sellout, RRP, display
 * and inventory) and writes every edit back into the models of the shared list. Each bind first
 * resets a recycled card: it removes the watchers from the earlier bind, fills in the row's values
 * and restores the original backgrounds. It then grays out fields turned off by a page-wide
 * setting or by the row's own flags, rewrites four column totals into TextViews owned by the
 * caller, wires keyboard Next handling through shiftFocus, attaches new watchers and finally
 * rearranges the layout for hidden columns. updateData swaps in a new list and rebinds everything.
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
import java.util.Objects;

/**
 * RecyclerView adapter whose watchers edit the models in listData in place, so the caller sees
 * user input through the same list it passed in.
 */
public class CustomAdapter_marketShareSubList
        extends RecyclerView.Adapter<RecyclerViewHolder_marketShareSubList> {

    /**
     * Replaced by the constructor and by updateData. Every watcher and total loop reads this
     * field, so it always refers to the list that is currently bound.
     */
    private List<MSModel> listData = new ArrayList<>();
    private Context context;
    /**
     * The sub-list RecyclerView is where shiftFocus looks up the holder of a target row, so it
     * must be the view this adapter is attached to.
     */
    private RecyclerView marketShareSubRecyclerView,marketShareSurveyList;
    private int marketShareSubRecyclerViewPosition;
    private int marketShareSubRecyclerViewSize;

    /**
     * Column-total views outside the list. Each bind rewrites all four, and each field's watcher
     * rewrites its own total after an edit.
     */
    private TextView selloutTextViewBrand;
    private TextView rrpTextViewBrand;
    private TextView displayTextViewBrand;
    private TextView inventoryTextViewBrand;
    /**
     * Only the value "1" (case-insensitive) turns on the page-wide disabled-fields check in
     * onBindViewHolder. It must not be null, because every bind calls equalsIgnoreCase on it.
     */
    private String brandCode;
    /**
     * Read only by the inventory watcher while the filter pop-up is showing. Its inventory total
     * is compared with the current list's total.
     */
    private List<MSModel> beforeFilterListData;

    //constants
    private static final int SELLOUT = 100;
    /**
     * Column codes matched against HiddenColumnList entries in applyTextBoxRemovalLogic: SELLOUT
     * is 100, RRP 101, DISPLAY 102 and INVENTORY 103.
     */
    private static final int RRP = 101;
    private static final int DISPLAY = 102;
    private static final int INVENTORY = 103;
    /**
     * Codes of the columns to hide. A list of exactly one code gets the width-splitting layout.
     * With two or more codes, each column is hidden on its own, and exactly two codes also get the
     * container-pair adjustment.
     */
    private List<Integer> HiddenColumnList;
    /**
     * Parsed into the RRP field's maximum length on every bind. A value that does not parse, or is
     * null, falls back to 5 characters.
     */
    private String RRPcharacterLimit;


    /**
     * Stores every argument as a reference without copying, so the lists and TextViews stay shared
     * with the caller for the adapter's lifetime.
     */
    public CustomAdapter_marketShareSubList(List<MSModel> listData, List<MSModel> beforeFilterListData, Context context,
                                            RecyclerView marketShareSubRecyclerView, int marketShareSubRecyclerViewPosition,
                                            int marketShareSubRecyclerViewSize, RecyclerView marketShareSurveyList,
                                            TextView selloutTextViewBrand, TextView rrpTextViewBrand, TextView displayTextViewBrand,
                                            TextView inventoryTextViewBrand,String brandCode,List<Integer> HiddenColumnList, String RRPcharacterLimit) {
        this.listData = listData;
        this.context = context;
        this.marketShareSubRecyclerView = marketShareSubRecyclerView;
        this.marketShareSurveyList = marketShareSurveyList;
        this.marketShareSubRecyclerViewPosition = marketShareSubRecyclerViewPosition;
        this.marketShareSubRecyclerViewSize = marketShareSubRecyclerViewSize;
        this.selloutTextViewBrand = selloutTextViewBrand;
        this.rrpTextViewBrand = rrpTextViewBrand;
        this.displayTextViewBrand = displayTextViewBrand;
        this.inventoryTextViewBrand = inventoryTextViewBrand;
        this.brandCode = brandCode;
        this.beforeFilterListData = beforeFilterListData;
        this.HiddenColumnList = HiddenColumnList;
        this.RRPcharacterLimit = RRPcharacterLimit;
    }

    /**
     * The backgrounds are recorded here, before any bind can gray them out, because enableField
     * later rebuilds each field's background from this first snapshot.
     */
    @Override
    public RecyclerViewHolder_marketShareSubList onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_market_share_sub_v2, null, false);
        RecyclerViewHolder_marketShareSubList holder = new RecyclerViewHolder_marketShareSubList(view);
        // Stores each field's original background state in its plain tag, which enableField reads
        // back on every bind.
        keepBackground(holder.selloutTextView);
        keepBackground(holder.rrpTextView);
        keepBackground(holder.displayTextView);
        keepBackground(holder.inventoryTextView);
        return holder;
    }

    /**
     * Order matters here: detach old watchers, set the text, re-enable the fields, apply the
     * disable rules, compute totals, wire listeners, attach new watchers and adjust the layout.
     * Setting the text while an old watcher is still attached would fire that watcher with this
     * row's value.
     */
    @Override
    public void onBindViewHolder(final RecyclerViewHolder_marketShareSubList holder, final int position) {

        // The name's color comes from the model's color code with "#" prepended, for example
        // "FF0000" becomes "#FF0000".
        holder.brandName.setText(listData.get(position).getModelName());


        // Color.parseColor throws on a malformed or empty code. Any exception here leaves the name
        // black instead of failing the bind.
        try {
            holder.brandName.setTextColor(Color.parseColor("#"+listData.get(position).getCoreModelColorCode()));
        } catch (Exception ex) {
            holder.brandName.setTextColor(
                    context.getResources().getColor(com.limerse.slider.R.color.black));
        }
        // For example, a limit of "8" allows 8 characters, while "abc" or null throws inside the
        // try and the field is capped at 5.
        try {
            holder.rrpTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(RRPcharacterLimit))});
        } catch (Throwable ex) {
            holder.rrpTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }


        // Watchers from an earlier bind refer to that bind's row position. Removing them before
        // setText stops the row's new values from being written into another row's model and
        // marked as changed.
        detachWatcher(holder.selloutTextView);
        detachWatcher(holder.rrpTextView);
        detachWatcher(holder.displayTextView);
        detachWatcher(holder.inventoryTextView);
        // Programmatic setText runs with no watcher attached, so loading values never sets a
        // changed flag or recomputes a total.
        holder.selloutTextView.setText(listData.get(position).getSelloutValue());
        holder.rrpTextView.setText(listData.get(position).getRrpValue());
        holder.displayTextView.setText(listData.get(position).getDisplayValue());
        holder.inventoryTextView.setText(listData.get(position).getInventoryValue());
        // A recycled card may still have fields disabled and gray from its earlier row. Every
        // field starts enabled with its original background, and the rules below only ever
        // disable.
        enableField(holder.selloutTextView);
        enableField(holder.rrpTextView);
        enableField(holder.displayTextView);
        enableField(holder.inventoryTextView);

        // The page-wide disabled-field list applies only when the brand code is "1". Other brands
        // rely only on the per-row flags further down.
        if(brandCode.equalsIgnoreCase("1"))
        {
            //SAMSUNG_DISABLED_FIELDS
            String SAMSUNG_DISABLED_FIELDS = MarketShareSurveyPage.SAMSUNG_DISABLED_FIELDS;
            // A blank setting, even one made only of spaces, disables nothing.
            if(!SAMSUNG_DISABLED_FIELDS.trim().equalsIgnoreCase(""))
            {
                // The setting is a comma-separated list of column names compared
                // case-insensitively. Entries are not trimmed, so "sellout,rrp" disables both
                // fields, while an entry with a leading space matches no name.
                if(SAMSUNG_DISABLED_FIELDS.contains(","))
                {
                    String array[] = SAMSUNG_DISABLED_FIELDS.split(",");
                    for(int i=0;i<array.length;i++)
                    {
                        // Unknown names are ignored. A name that appears twice just disables the
                        // same field again.
                        if(array[i].equalsIgnoreCase("sellout"))
                        {
                            holder.selloutTextView.setEnabled(false);
                            holder.selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                        }
                        else  if(array[i].equalsIgnoreCase("rrp"))
                        {
                            holder.rrpTextView.setEnabled(false);
                            holder.rrpTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                        }
                        else  if(array[i].equalsIgnoreCase("display"))
                        {
                            holder.displayTextView.setEnabled(false);
                            holder.displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                        }
                        else  if(array[i].equalsIgnoreCase("inventory"))
                        {
                            holder.inventoryTextView.setEnabled(false);
                            holder.inventoryTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                        }
                    }
                }
                else
                {
                    // With no comma, the whole setting must equal one column name, so "rrp"
                    // disables only the RRP field.
                    if(SAMSUNG_DISABLED_FIELDS.equalsIgnoreCase("sellout"))
                    {
                        holder.selloutTextView.setEnabled(false);
                        holder.selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    }
                    else  if(SAMSUNG_DISABLED_FIELDS.equalsIgnoreCase("rrp"))
                    {
                        holder.rrpTextView.setEnabled(false);
                        holder.rrpTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    }
                    else  if(SAMSUNG_DISABLED_FIELDS.equalsIgnoreCase("display"))
                    {
                        holder.displayTextView.setEnabled(false);
                        holder.displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    }
                    else  if(SAMSUNG_DISABLED_FIELDS.equalsIgnoreCase("inventory"))
                    {
                        holder.inventoryTextView.setEnabled(false);
                        holder.inventoryTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    }
                }
            }
        }

        // Each row's flag must be "y" (ignoring case and surrounding spaces) for its field to stay
        // enabled. These checks run after the page-wide ones, so either source can disable a field
        // and neither can enable one.
        if(!listData.get(position).getIsSelloutEnabled().trim().equalsIgnoreCase("y"))
        {
            holder.selloutTextView.setEnabled(false);
            holder.selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
        }
        if(!listData.get(position).getIsRrpEnabled().trim().equalsIgnoreCase("y"))
        {
            holder.rrpTextView.setEnabled(false);
            holder.rrpTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
        }
        if(!listData.get(position).getIsDisplayEnabled().trim().equalsIgnoreCase("y"))
        {
            holder.displayTextView.setEnabled(false);
            holder.displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
        }
        if(!listData.get(position).getIsInventoryEnabled().trim().equalsIgnoreCase("y"))
        {
            holder.inventoryTextView.setEnabled(false);
            holder.inventoryTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
        }

        // The totals cover every row in listData, not just the bound row, and are rebuilt on each
        // bind. For example, sellout values 3 and 5 give "8". Each calculation value must parse as
        // an int, or Integer.parseInt throws.
        int selloutSum = 0;
        int rrpSum = 0;
        int displaySum = 0;
        int inventorySum = 0;
        for(int i=0;i<listData.size();i++)
        {
            selloutSum = selloutSum + Integer.parseInt(listData.get(i).getSelloutValueForCalculation());
            rrpSum = rrpSum + Integer.parseInt(listData.get(i).getRrpValueForCalculation());
            displaySum = displaySum + Integer.parseInt(listData.get(i).getDisplayValueForCalculation());
            inventorySum = inventorySum + Integer.parseInt(listData.get(i).getInventoryValueForCalculation());
        }

        selloutTextViewBrand.setText(""+selloutSum);
        rrpTextViewBrand.setText(""+rrpSum);
        displayTextViewBrand.setText(""+displaySum);
        inventoryTextViewBrand.setText(""+inventorySum);



        // Next from sellout moves to the first enabled field to its right in the same row: RRP,
        // then display, then inventory. Display and inventory are also skipped when their layout
        // is not visible. The handler returns false, so the IME's default action still runs as
        // well.
        holder.selloutTextView.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event)
            {
                boolean consumed = false;
                if (keyCode == EditorInfo.IME_ACTION_NEXT)
                {
                    if(holder.rrpTextView.isEnabled())
                    {
                        shiftFocus(holder, holder.rrpTextView.getId(), position);
                    }
                    else if(holder.displayTextView.isEnabled()&& holder.displayLayout.getVisibility()==View.VISIBLE)
                    {
                        shiftFocus(holder, holder.displayTextView.getId(), position);
                    }
                    else if(holder.inventoryTextView.isEnabled()&& holder.inventoryLayout.getVisibility()==View.VISIBLE)
                    {
                        shiftFocus(holder, holder.inventoryTextView.getId(), position);

                    }
                }

                return consumed;
            }
        });
        // Unlike the sellout handler, this one reacts to any editor action. It moves to display,
        // then to inventory, within the same row.
        holder.rrpTextView.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event)
            {
                boolean consumed = false;


                if(holder.displayTextView.isEnabled()&& holder.displayLayout.getVisibility()==View.VISIBLE)
                {
                    shiftFocus(holder, holder.displayTextView.getId(), position);
                }
                else if(holder.inventoryTextView.isEnabled() && holder.inventoryLayout.getVisibility()==View.VISIBLE)
                {
                    shiftFocus(holder, holder.inventoryTextView.getId(), position);

                }


                return consumed;
            }
        });
        // When inventory cannot take focus, focus moves to the first enabled field of the next
        // row. The next row's model flags decide which field is enabled, while visibility is read
        // from this card's layouts, since every card shares one layout.
        holder.displayTextView.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event)
            {
                boolean consumed = false;

                if(holder.inventoryTextView.isEnabled()&& holder.inventoryLayout.getVisibility()==View.VISIBLE)
                {
                    shiftFocus(holder, holder.inventoryTextView.getId(), position);
                }
                else
                {
                    // On the last row there is no next row, so focus stays where it is.
                    if((position+1)<listData.size())
                    {
                        if(listData.get(position+1).getIsSelloutEnabled().trim().equalsIgnoreCase("y") && holder.selloutLayout.getVisibility()==View.VISIBLE)
                        {
                            shiftFocus(holder, holder.selloutTextView.getId(), position+1);
                        }
                        else if(listData.get(position+1).getIsRrpEnabled().trim().equalsIgnoreCase("y") && holder.rrpTextView.getVisibility()==View.VISIBLE)
                        {
                            shiftFocus(holder, holder.rrpTextView.getId(), position+1);
                        }
                        else if(listData.get(position+1).getIsDisplayEnabled().trim().equalsIgnoreCase("y") && holder.displayLayout.getVisibility()==View.VISIBLE)
                        {
                            shiftFocus(holder, holder.displayTextView.getId(), position+1);
                        }
                        else if(listData.get(position+1).getIsInventoryEnabled().trim().equalsIgnoreCase("y") && holder.inventoryLayout.getVisibility()==View.VISIBLE)
                        {
                            shiftFocus(holder, holder.inventoryTextView.getId(), position+1);
                        }
                    }
                }

                return consumed;
            }
        });
        // Inventory is the last field in a row, so Next looks for the nearest following row that
        // has at least one enabled field. Inside that row it tries sellout, RRP, display and
        // inventory in that order.
        holder.inventoryTextView.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event)
            {
                boolean consumed = false;

                // Only NEXT is handled. The position+subPosition check keeps the target inside the list,
                // so nothing moves from the last row.
                if (keyCode == EditorInfo.IME_ACTION_NEXT)
                {
                    boolean nextFocusShifted = false;
                    // For example, at position 2 of 5 rows, subPosition 1 and 2 check rows 3 and
                    // 4, and subPosition 3 and 4 fail the bounds check. Rows with no enabled field
                    // are skipped.
                    for (int subPosition = 1; subPosition < listData.size(); subPosition++)
                    {
                        // This unbraced if guards the whole else-if chain below it, so no row
                        // outside the list is ever read.
                        if((position + subPosition)<listData.size())
                            if(listData.get(position + subPosition).getIsSelloutEnabled().trim().equalsIgnoreCase("y") && holder.selloutLayout.getVisibility()==View.VISIBLE)
                            {
                                nextFocusShifted = true;
                                shiftFocus(holder, holder.selloutTextView.getId(), position+subPosition);
                                break;
                            }
                            else if(listData.get(position + subPosition).getIsRrpEnabled().trim().equalsIgnoreCase("y")&& holder.rrpTextView.getVisibility()==View.VISIBLE)
                            {
                                nextFocusShifted = true;
                                shiftFocus(holder, holder.rrpTextView.getId(), position+subPosition);
                                break;
                            }
                            else if(listData.get(position + subPosition).getIsDisplayEnabled().trim().equalsIgnoreCase("y")&& holder.displayLayout.getVisibility()==View.VISIBLE)
                            {
                                nextFocusShifted = true;
                                shiftFocus(holder, holder.displayTextView.getId(), position+subPosition);
                                break;
                            }
                            else if(listData.get(position + subPosition).getIsInventoryEnabled().trim().equalsIgnoreCase("y")&& holder.inventoryLayout.getVisibility()==View.VISIBLE)
                            {
                                nextFocusShifted = true;
                                shiftFocus(holder, holder.inventoryTextView.getId(), position+subPosition);
                                break;
                            }

                        if(nextFocusShifted)
                            break;
                    }
                }

                return consumed;
            }
        });


        // The text color is set from the model's changed flag on every bind, so a recycled card
        // does not keep the highlight from its earlier row.
        if(listData.get(position).isSelloutChanged())
        {
            holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.textGray));
        }
        if(listData.get(position).isRrpChanged())
        {
            holder.rrpTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            holder.rrpTextView.setTextColor(context.getResources().getColor(R.color.textGray));
        }
        if(listData.get(position).isInventoryChanged())
        {
            holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.textGray));
        }
        if(listData.get(position).isDisplayChanged())
        {
            holder.displayTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            holder.displayTextView.setTextColor(context.getResources().getColor(R.color.textGray));
        }

        // attachWatcher stores the watcher in a tag keyed by the field's id, so the next bind's
        // detachWatcher can find and remove it.
        holder.selloutTextView.addTextChangedListener(attachWatcher(holder.selloutTextView, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Any text change, including clearing the field, marks this row's sellout as
                // changed and recolors it before the total is updated.
                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                Log.d("value_update", "selloutTextView value updated");
                listData.get(position).setSelloutChanged(true);
                // The trimmed text is stored as the display value. The total then reads the
                // calculation getter, so an entered value counts only as far as that getter
                // converts it.
                listData.get(position).setSelloutValue(holder.selloutTextView.getText().toString().trim());

                int selloutSum = 0;
                for(int i=0;i<listData.size();i++)
                {
                    selloutSum = selloutSum + Integer.parseInt(listData.get(i).getSelloutValueForCalculation());
                }
                selloutTextViewBrand.setText(""+selloutSum);

            }
        }));

        // Same flow as the sellout watcher, for RRP: mark the row changed, store the trimmed text
        // and recompute only the RRP total.
        holder.rrpTextView.addTextChangedListener(attachWatcher(holder.rrpTextView, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                holder.rrpTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                Log.d("value_update", "rrpTextView value updated");
                listData.get(position).setRrpChanged(true);
                listData.get(position).setRrpValue(holder.rrpTextView.getText().toString().trim());

                int rrpSum = 0;
                for(int i=0;i<listData.size();i++)
                {
                    rrpSum = rrpSum + Integer.parseInt(listData.get(i).getRrpValueForCalculation());
                }
                rrpTextViewBrand.setText(""+rrpSum);




            }
        }));


        // The inventory watcher behaves differently while the filter pop-up is showing.
        holder.inventoryTextView.addTextChangedListener(attachWatcher(holder.inventoryTextView, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // For example, if the rows before the filter total 40 and the current list also
                // totals 40, the edit is not recorded. Both sums are taken before this edit is
                // stored, so they compare the values already held in the models.
                if(MarketShareSurveyPage.IS_FILTER_POP_UP_SHOWING)
                {
                    int currentSumOfInventoryCellValues = 0;
                    for(int i=0;i<listData.size();i++)
                    {
                        currentSumOfInventoryCellValues = currentSumOfInventoryCellValues + Integer.parseInt(listData.get(i).getInventoryValueForCalculation());
                    }

                    int sumOfInventoryCellValues= 0;
                    for(int i=0;i<beforeFilterListData.size();i++)
                    {
                        sumOfInventoryCellValues = sumOfInventoryCellValues + Integer.parseInt(beforeFilterListData.get(i).getInventoryValueForCalculation());
                    }

                    if(currentSumOfInventoryCellValues!=sumOfInventoryCellValues)
                    {
                        holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        Log.d("value_update","inventoryTextView value updated");
                        listData.get(position).setInventoryChanged(true);
                        listData.get(position).setInventoryValue(holder.inventoryTextView.getText().toString().trim());

                        int inventorySum = 0;
                        for(int i=0;i<listData.size();i++)
                        {
                            inventorySum = inventorySum + Integer.parseInt(listData.get(i).getInventoryValueForCalculation());
                        }
                        inventoryTextViewBrand.setText(""+inventorySum);
                    }
                }
                else
                {
                    holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    Log.d("value_update","inventoryTextView value updated");
                    listData.get(position).setInventoryChanged(true);
                    listData.get(position).setInventoryValue(holder.inventoryTextView.getText().toString().trim());

                    int inventorySum = 0;
                    for(int i=0;i<listData.size();i++)
                    {
                        inventorySum = inventorySum + Integer.parseInt(listData.get(i).getInventoryValueForCalculation());
                    }
                    inventoryTextViewBrand.setText(""+inventorySum);
                }
            }
        }));


        // Same flow as the sellout watcher, for display: mark the row changed, store the trimmed
        // text and recompute only the display total.
        holder.displayTextView.addTextChangedListener(attachWatcher(holder.displayTextView, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                holder.displayTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                Log.d("value_update","displayTextView value updated");
                listData.get(position).setDisplayChanged(true);
                listData.get(position).setDisplayValue(holder.displayTextView.getText().toString().trim());

                int displaySum = 0;
                for(int i=0;i<listData.size();i++)
                {
                    displaySum = displaySum + Integer.parseInt(listData.get(i).getDisplayValueForCalculation());
                }
                displayTextViewBrand.setText(""+displaySum);
            }
        }));

        // A no-op click listener is set on every bind, so the card's own clicks do nothing.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position1, boolean isLongClick) {
            }
        });


        // The layout rearrangement runs on every bind and on whatever layout params the recycled
        // card already has.
        applyTextBoxRemovalLogic(holder.valuesLayout, holder.selloutLayout,holder.rrpTextView,
                holder.displayLayout, holder.inventoryLayout,holder.selloutAndRrpLayout,holder.displayAndInventoryLayout,HiddenColumnList);
    }

    /**
     * The plain tag holds a ConstantState rather than the Drawable, so each restore can create a
     * new drawable. A field with no background stores null.
     */
    private void keepBackground(TextView field) {
        Drawable background = field.getBackground();
        field.setTag(background == null ? null : background.getConstantState());
    }

    /**
     * The newly created drawable replaces any gray fill set by the disable rules. If the plain tag
     * is not a ConstantState, the background is cleared.
     */
    private void enableField(TextView field) {
        field.setEnabled(true);
        Object state = field.getTag();
        field.setBackground(state instanceof Drawable.ConstantState ? ((Drawable.ConstantState) state).newDrawable() : null);
    }

    /**
     * The watcher lives in a tag keyed by the view's id, which is separate from the plain tag used
     * for the background, so the two never overwrite each other.
     */
    private void detachWatcher(TextView field) {
        Object watcher = field.getTag(field.getId());
        if (watcher instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) watcher);
        }
    }

    /**
     * Returns the same watcher so the call can be nested directly in addTextChangedListener.
     */
    private TextWatcher attachWatcher(TextView field, TextWatcher watcher) {
        field.setTag(field.getId(), watcher);
        return watcher;
    }

    /**
     * Moves focus to the field with editTextID in the row at position, and nothing happens when
     * that row's holder is not laid out, since findViewHolderForAdapterPosition then returns null.
     * The holder argument is used only to remove the one-time layout listener.
     */
    private void shiftFocus(final RecyclerView.ViewHolder holder, final int editTextID, final int position) {

        if(position<listData.size())
        {
            final RecyclerView.ViewHolder ViewHolder = marketShareSubRecyclerView.findViewHolderForAdapterPosition(position);
            if(ViewHolder!=null)
            {
                // After scrolling, focus is requested in several directions on the target field. A
                // one-time layout listener then requests focus again and opens the soft keyboard
                // after the next layout pass.
                marketShareSubRecyclerView.scrollToPosition(position);
                final EditText etPartNumber = ViewHolder.itemView.findViewById(editTextID);
                etPartNumber.requestFocus();
                etPartNumber.performClick();
                etPartNumber.requestFocus(View.FOCUS_DOWN);
                etPartNumber.requestFocus(View.FOCUS_RIGHT);
                etPartNumber.requestFocus(View.FOCUS_LEFT);
                etPartNumber.requestFocus(View.FOCUS_FORWARD);
                etPartNumber.requestFocus(View.FOCUS_BACKWARD);
                etPartNumber.requestFocus(View.FOCUS_UP);
                ViewHolder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            public void onGlobalLayout() {
                                // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN).
                                // Older versions use the earlier removeGlobalOnLayoutListener
                                // name.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                else
                                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                final EditText etPartNumber = ViewHolder.itemView.findViewById(editTextID);
                                etPartNumber.requestFocus();
                                InputMethodManager imgr = (InputMethodManager) etPartNumber.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imgr.showSoftInput(etPartNumber, 0);
                            }
                        });
            }
        }

    }
    /**
     * Hides the fields whose codes are in HiddenColumnList and re-anchors the remaining
     * RelativeLayout siblings. With exactly one hidden column, the widths can only be known after
     * layout, so the work is deferred to a global layout listener.
     */
    private void applyTextBoxRemovalLogic(RelativeLayout valuesLayoutMain, RelativeLayout selloutLayoutMain,
                                          EditText rrpTextViewMain, RelativeLayout displayLayoutMain,
                                          RelativeLayout inventoryLayoutMain,
                                          RelativeLayout selloutAndRrpLayoutMain, RelativeLayout displayAndInventoryLayoutMain,
                                          List<Integer> HiddenColumnList) {
        for (int i = 0; i < HiddenColumnList.size(); i++) {
            // With one hidden column, the three remaining fields each get a third of the row's
            // width.
            if (HiddenColumnList.size() == 1) {
                if (HiddenColumnList.get(i) == DISPLAY) {
                    valuesLayoutMain.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself first, so it runs only once for
                                    // each time it is registered.
                                    valuesLayoutMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    // For example, a row 900 px wide gives each remaining field
                                    // 300 px. The integer division drops any remainder.
                                    int weightMain = valuesLayoutMain.getWidth()/3;

                                    // With display gone, inventory moves to the right edge and
                                    // takes display's place.
                                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) inventoryLayoutMain.getLayoutParams();
                                    layoutParams1.width = weightMain;
                                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_END);
                                    layoutParams1.removeRule(RelativeLayout.END_OF);

                                    displayLayoutMain.setEnabled(false);
                                    displayLayoutMain.setVisibility(View.GONE);

                                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) displayAndInventoryLayoutMain.getLayoutParams();
                                    layoutParams2.width = weightMain;
                                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_END);
                                    layoutParams2.removeRule(RelativeLayout.END_OF);

                                    // The sellout and RRP container is re-anchored to the start of
                                    // the right-hand container, whose width was just set to one
                                    // third.
                                    RelativeLayout.LayoutParams layoutParams31 = (RelativeLayout.LayoutParams) selloutAndRrpLayoutMain.getLayoutParams();
                                    layoutParams31.removeRule(RelativeLayout.START_OF);
                                    layoutParams31.addRule(RelativeLayout.START_OF,displayAndInventoryLayoutMain.getId());

                                    RelativeLayout.LayoutParams layoutParams32 = (RelativeLayout.LayoutParams) selloutLayoutMain.getLayoutParams();
                                    layoutParams32.width = weightMain;

                                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) rrpTextViewMain.getLayoutParams();
                                    layoutParams4.width = weightMain;
                                }
                            });
                } else if (HiddenColumnList.get(i) == INVENTORY) {
                    valuesLayoutMain.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    valuesLayoutMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    int weightMain = valuesLayoutMain.getWidth()/3;

                                    // Mirror of the display case: display moves to the right edge
                                    // and inventory is hidden.
                                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) displayLayoutMain.getLayoutParams();
                                    layoutParams1.width = weightMain;
                                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_END);
                                    layoutParams1.removeRule(RelativeLayout.START_OF);

                                    inventoryLayoutMain.setEnabled(false);
                                    inventoryLayoutMain.setVisibility(View.GONE);

                                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) displayAndInventoryLayoutMain.getLayoutParams();
                                    layoutParams2.width = weightMain;
                                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_END);
                                    layoutParams2.removeRule(RelativeLayout.END_OF);

                                    RelativeLayout.LayoutParams layoutParams31 = (RelativeLayout.LayoutParams) selloutAndRrpLayoutMain.getLayoutParams();
                                    layoutParams31.removeRule(RelativeLayout.START_OF);
                                    layoutParams31.addRule(RelativeLayout.START_OF,displayAndInventoryLayoutMain.getId());

                                    RelativeLayout.LayoutParams layoutParams32 = (RelativeLayout.LayoutParams) selloutLayoutMain.getLayoutParams();
                                    layoutParams32.width = weightMain;

                                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) rrpTextViewMain.getLayoutParams();
                                    layoutParams4.width = weightMain;
                                }
                            });
                } else if (HiddenColumnList.get(i) == RRP) {
                    valuesLayoutMain.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    valuesLayoutMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    int weightMain = valuesLayoutMain.getWidth()/3;

                                    // With RRP gone, sellout is pinned to the start edge and the
                                    // right-hand container is placed after the left one.
                                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) selloutLayoutMain.getLayoutParams();
                                    layoutParams1.width = weightMain;
                                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START);
                                    layoutParams1.removeRule(RelativeLayout.START_OF);

                                    rrpTextViewMain.setEnabled(false);
                                    rrpTextViewMain.setVisibility(View.GONE);

                                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) displayAndInventoryLayoutMain.getLayoutParams();
                                    layoutParams2.removeRule(RelativeLayout.START_OF);
                                    layoutParams2.addRule(RelativeLayout.END_OF,selloutAndRrpLayoutMain.getId());

                                    RelativeLayout.LayoutParams layoutParams31 = (RelativeLayout.LayoutParams) selloutAndRrpLayoutMain.getLayoutParams();
                                    // The left container gets a third minus 10 px. For example,
                                    // 900 px gives 290 px.
                                    layoutParams31.width = weightMain-10;
                                    layoutParams31.addRule(RelativeLayout.ALIGN_PARENT_START);
                                    layoutParams31.removeRule(RelativeLayout.START_OF);

                                    RelativeLayout.LayoutParams layoutParams32 = (RelativeLayout.LayoutParams) displayLayoutMain.getLayoutParams();
                                    layoutParams32.width = weightMain;

                                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) inventoryLayoutMain.getLayoutParams();
                                    layoutParams4.width = weightMain;
                                }
                            });
                } else if (HiddenColumnList.get(i) == SELLOUT) {
                    valuesLayoutMain.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    valuesLayoutMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    int weightMain = valuesLayoutMain.getWidth()/3;

                                    // With sellout gone, the RRP field is pinned to the start edge
                                    // in its place.
                                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rrpTextViewMain.getLayoutParams();
                                    layoutParams1.width = weightMain;
                                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START);
                                    layoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_END);

                                    selloutLayoutMain.setEnabled(false);
                                    selloutLayoutMain.setVisibility(View.GONE);

                                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) displayAndInventoryLayoutMain.getLayoutParams();
                                    layoutParams2.removeRule(RelativeLayout.START_OF);
                                    layoutParams2.addRule(RelativeLayout.END_OF,selloutAndRrpLayoutMain.getId());

                                    RelativeLayout.LayoutParams layoutParams31 = (RelativeLayout.LayoutParams) selloutAndRrpLayoutMain.getLayoutParams();
                                    layoutParams31.width = weightMain-10;
                                    layoutParams31.addRule(RelativeLayout.ALIGN_PARENT_START);
                                    layoutParams31.removeRule(RelativeLayout.START_OF);


                                    RelativeLayout.LayoutParams layoutParams32 = (RelativeLayout.LayoutParams) displayLayoutMain.getLayoutParams();
                                    layoutParams32.width = weightMain;

                                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) inventoryLayoutMain.getLayoutParams();
                                    layoutParams4.width = weightMain;
                                }
                            });
                }
            } else if (HiddenColumnList.get(i) == INVENTORY) {
                inventoryLayoutMain.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) displayLayoutMain.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.START_OF);
                displayLayoutMain.setLayoutParams(layoutParams);

            } else if (HiddenColumnList.get(i) == RRP) {
                // Hiding RRP needs no rule change here, because its neighbor anchors are left as
                // they are.
                rrpTextViewMain.setVisibility(View.GONE);
            } else if (HiddenColumnList.get(i) == SELLOUT) {
                selloutLayoutMain.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rrpTextViewMain.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            } else if (HiddenColumnList.get(i) == DISPLAY) {
                displayLayoutMain.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inventoryLayoutMain.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.END_OF);
                inventoryLayoutMain.setLayoutParams(layoutParams);
            }
            // This check runs on every loop iteration, but it only reads the first two codes. When
            // both hidden columns come from the same container, the other container loses its
            // anchor to it, in either order.
            if (HiddenColumnList.size() == 2) {
                int HiddenColumnList0 = HiddenColumnList.get(0);
                int HiddenColumnList1 = HiddenColumnList.get(1);

                if ((HiddenColumnList0 == SELLOUT && HiddenColumnList1 == RRP) || (HiddenColumnList0 == RRP && HiddenColumnList1 == SELLOUT)) {
                    RelativeLayout.LayoutParams layoutParams31 = (RelativeLayout.LayoutParams) displayAndInventoryLayoutMain.getLayoutParams();
                    layoutParams31.removeRule(RelativeLayout.END_OF);
                } else if ((HiddenColumnList0 == DISPLAY && HiddenColumnList1 == INVENTORY) || (HiddenColumnList0 == INVENTORY && HiddenColumnList1 == DISPLAY)) {
                    RelativeLayout.LayoutParams layoutParams31 = (RelativeLayout.LayoutParams) selloutAndRrpLayoutMain.getLayoutParams();
                    layoutParams31.removeRule(RelativeLayout.START_OF);
                }
            }
        }
    }

    /**
     * Replaces the list reference and rebinds every row, which also recomputes the four totals.
     * beforeFilterListData stays the same.
     */
    public void updateData(List<MSModel> viewModels) {
        listData = viewModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count follows whatever list was set last.
        return listData.size();
    }


    //hide keyboard
    public void hideSoftKeyboard() {
        // The context must be an AppCompatActivity, because it is cast on each call. Nothing
        // happens when no view in the activity has focus.
        if (((AppCompatActivity)context).getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                // Both branches end in the same hideSoftInputFromWindow call on the focused view's
                // window token.
                if (Build.VERSION.SDK_INT >= 19) {
                    Objects.requireNonNull(((AppCompatActivity)context).getCurrentFocus());
                    View v = ((AppCompatActivity)context).getCurrentFocus();
                    inputManager.hideSoftInputFromWindow(((AppCompatActivity)context).getCurrentFocus().getWindowToken(), 0);
                } else {
                    inputManager.hideSoftInputFromWindow(((AppCompatActivity)context).getCurrentFocus().getWindowToken(), 0);
                }

            }
        }
    }

    /**
     * Focus is requested before showSoftInput, because the input method attaches to the focused
     * view.
     */
    public void showSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);

        }
    }

}
