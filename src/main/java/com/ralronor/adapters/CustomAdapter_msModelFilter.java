/*
 * Shows a list of MSModel rows in a RecyclerView. Each row has a model name and four editable
 * fields: sellout, rrp, display and inventory. Every edit is written straight back into the row's
 * MSModel, and the column totals are shown in header TextViews that the caller supplies.
 * onBindViewHolder resets a recycled row through clearWatcher and enableField, hides columns with
 * applyTextBoxRemovalLogic, disables fields from each row's flags, and then wires keyboard "next"
 * navigation through shiftFocus. Two maps keyed by EditText carry watcher and background state
 * across rebinds, so that a recycled view can be returned to a neutral state before it is filled
 * again.
 */
package com.ralronor.adapters;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.MasterData.MSModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the caller's list and views by reference. updateData is the only way to swap the row list
 * later, and the header TextViews are rewritten each time any row binds.
 */
public class CustomAdapter_msModelFilter extends RecyclerView.Adapter<RecyclerViewHolder_msModelFilter> {


    /**
     * Column codes compared with the entries of hiddenColumnList. Because get(i) returns an
     * Integer and these are ints, each comparison unboxes and compares by value.
     */
    private static final int SELLOUT = 100, RRP = 101, INVENTORY = 103, DISPLAY = 102;


    //Add Values
    private Context context;
    /**
     * Rows are drawn from this list, and the setters in the TextWatchers write edits back into its
     * MSModel objects. It is the list passed in, not a copy.
     */
    private List<MSModel> listData = new ArrayList<>();
    private List<MSModel> originalListData = new ArrayList<>();

    /**
     * RRPcharacterLimit is parsed on every bind to set the rrp field's maximum length. A value
     * that does not parse falls back to 5.
     */
    private String brandCode = "", RRPcharacterLimit = "";

    /**
     * Used by shiftFocus to look up another row's holder by adapter position. It is expected to be
     * the RecyclerView that this adapter is attached to.
     */
    private RecyclerView marketShareSubRecyclerView;

    /**
     * Receive the four column sums, which are recomputed from every row whenever any single row is
     * bound.
     */
    private TextView selloutTextViewBrand, rrpTextViewBrand, displayTextViewBrand, inventoryTextViewBrand;
    /**
     * Codes from the constants above. A list of exactly one code takes the width-redistributing
     * path in applyTextBoxRemovalLogic, and any other size hides the columns directly. An empty
     * list changes nothing.
     */
    private List<Integer> hiddenColumnList;

    /**
     * At most one watcher per EditText. A recycled holder reuses the same EditText objects, so the
     * next bind finds and detaches the watcher that was added for the previous position.
     */
    private final Map<EditText, TextWatcher> textWatchers = new HashMap<>();
    /**
     * Original background of each EditText, captured the first time enableField sees it, before
     * any bind has painted it gray. A null entry means the field had no background, and nothing is
     * restored for it.
     */
    private final Map<EditText, Drawable.ConstantState> fieldBackgrounds = new HashMap<>();

    /**
     * All arguments are stored as given. Later changes the caller makes to these lists are seen by
     * the adapter.
     */
    public CustomAdapter_msModelFilter(List<MSModel> listData, List<MSModel> originalListData,
                                       Context context,
                                       RecyclerView marketShareSubRecyclerView,
                                       TextView selloutTextViewBrand, TextView rrpTextViewBrand, TextView displayTextViewBrand, TextView inventoryTextViewBrand, String brandCode,
                                       List<Integer> hiddenColumnList, String RRPcharacterLimit) {
        this.listData = listData;
        this.originalListData = originalListData;
        this.context = context;
        this.marketShareSubRecyclerView = marketShareSubRecyclerView;
        this.selloutTextViewBrand = selloutTextViewBrand;
        this.rrpTextViewBrand = rrpTextViewBrand;
        this.displayTextViewBrand = displayTextViewBrand;
        this.inventoryTextViewBrand = inventoryTextViewBrand;
        this.brandCode = brandCode;
        this.hiddenColumnList = hiddenColumnList;
        this.RRPcharacterLimit = RRPcharacterLimit;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_msModelFilter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with no parent means the layout params on the item's XML root are not resolved
        // against the RecyclerView. The layout manager assigns its own defaults when the view is
        // attached.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_ms_filter, null, false);

        return new RecyclerViewHolder_msModelFilter(view);
    }

    /**
     * The order of the steps matters: watchers are detached before values are set, fields are
     * re-enabled before the hiding and per-row disabling, and new watchers are attached last, so
     * that filling the views never counts as an edit.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_msModelFilter holder, final int position) {

        holder.brandName.setText(listData.get(position).getModelName());

        // If the previous bind's watchers were still attached, the setText calls below would fire
        // them, copying this row's values into the earlier row's MSModel and marking it changed.
        clearWatcher(holder.selloutTextView);
        clearWatcher(holder.rrpTextView);
        clearWatcher(holder.displayTextView);
        clearWatcher(holder.inventoryTextView);

        // Set while no watcher is attached, so loading values does not flip the changed flags.
        holder.selloutTextView.setText(listData.get(position).getSelloutValue());
        holder.rrpTextView.setText(listData.get(position).getRrpValue());
        holder.displayTextView.setText(listData.get(position).getDisplayValue());
        holder.inventoryTextView.setText(listData.get(position).getInventoryValue());

        // A recycled holder may still be disabled and gray from an earlier row. Enabling first
        // lets the hiding logic and the flag checks below disable exactly what this row needs.
        enableField(holder.selloutTextView);
        enableField(holder.rrpTextView);
        enableField(holder.displayTextView);
        enableField(holder.inventoryTextView);

        //hide columns
        applyTextBoxRemovalLogic(
                holder.valuesLayout,
                holder.selloutLayout,
                holder.rrpTextView,
                holder.selloutTextView,
                holder.displayTextView,
                holder.inventoryTextView,
                holder.displayLayout,
                holder.inventoryLayout,
                holder.selloutAndRrpLayout,
                holder.displayAndInventoryLayout,
                hiddenColumnList);

        // A limit of "8" allows at most 8 characters. An empty or non-numeric limit makes parseInt
        // throw, and the catch installs a limit of 5 instead.
        try {
            holder.rrpTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(RRPcharacterLimit))});
        } catch (Throwable throwable) {
            holder.rrpTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }

        // A field stays editable only when its flag, after trimming, equals "y" in any case: " Y "
        // keeps it enabled, while "n" or "" disables it and paints it gray.
        if (!listData.get(position).getIsSelloutEnabled().trim().equalsIgnoreCase("y")) {
            holder.selloutTextView.setEnabled(false);
            holder.selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
        }
        if (!listData.get(position).getIsRrpEnabled().trim().equalsIgnoreCase("y")) {
            holder.rrpTextView.setEnabled(false);
            holder.rrpTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
        }
        if (!listData.get(position).getIsDisplayEnabled().trim().equalsIgnoreCase("y")) {
            holder.displayTextView.setEnabled(false);
            holder.displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
        }
        if (!listData.get(position).getIsInventoryEnabled().trim().equalsIgnoreCase("y")) {
            holder.inventoryTextView.setEnabled(false);
            holder.inventoryTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
        }

        //Header Calculation

        int selloutValue = 0, rrpValue = 0, displayValue = 0, inventoryValue = 0;

        // The sums are rebuilt from every row on each bind, not only from the row being bound.
        // Each ...ForCalculation value must be a plain integer string; for example, sellout values
        // "3", "5" and "2" put 10 in the sellout header. Any value that does not parse throws out
        // of onBindViewHolder.
        for (int i = 0; i < listData.size(); i++) {
            selloutValue = selloutValue + Integer.parseInt(listData.get(i).getSelloutValueForCalculation());
            rrpValue = rrpValue + Integer.parseInt(listData.get(i).getRrpValueForCalculation());
            displayValue = displayValue + Integer.parseInt(listData.get(i).getDisplayValueForCalculation());
            inventoryValue = inventoryValue + Integer.parseInt(listData.get(i).getInventoryValueForCalculation());
        }

        // Concatenation turns the int into text. Passing the int alone would select setText(int),
        // which looks up a string resource by id.
        selloutTextViewBrand.setText(selloutValue + "");
        rrpTextViewBrand.setText(rrpValue + "");
        displayTextViewBrand.setText(displayValue + "");
        inventoryTextViewBrand.setText(inventoryValue + "");


        //Move along Texboxes


        holder.selloutTextView.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {

                        // Runs only for the IME "next" action. Focus moves within the same row to
                        // the first usable field after sellout. Rrp is checked only for being
                        // enabled, while display and inventory must also have visible layouts.
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {

                            if (holder.rrpTextView.isEnabled())
                                shiftFocus(holder, holder.rrpTextView.getId(), position);
                            else if (holder.displayTextView.isEnabled() && holder.displayLayout.getVisibility() == View.VISIBLE)
                                shiftFocus(holder, holder.displayTextView.getId(), position);
                            else if (holder.inventoryTextView.isEnabled() && holder.inventoryLayout.getVisibility() == View.VISIBLE)
                                shiftFocus(holder, holder.inventoryTextView.getId(), position);

                        }
                        // Returning false leaves the event unconsumed, so the editor's default
                        // handling for the action still runs after the custom focus move.
                        return false;
                    }
                });

        holder.rrpTextView.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {

                        // This listener does not check actionId, so any editor action on rrp moves
                        // focus on to display, or to inventory, in the same row.
                        if (holder.displayTextView.isEnabled() && holder.displayLayout.getVisibility() == View.VISIBLE)
                            shiftFocus(holder, holder.displayTextView.getId(), position);
                        else if (holder.inventoryTextView.isEnabled() && holder.inventoryLayout.getVisibility() == View.VISIBLE)
                            shiftFocus(holder, holder.inventoryTextView.getId(), position);

                        return false;
                    }
                });

        holder.displayTextView.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {

                        // When this row's inventory cannot take focus, focus goes to the first
                        // field of the next row whose flag is "y". The visibility checks read this
                        // row's layouts, which match the next row's because every row is laid out
                        // from the same hiddenColumnList.
                        if (holder.inventoryTextView.isEnabled() && holder.inventoryLayout.getVisibility() == View.VISIBLE)
                            shiftFocus(holder, holder.inventoryTextView.getId(), position);
                        else if (position + 1 < listData.size()) {

                            if (listData.get(position + 1).getIsSelloutEnabled().trim().equalsIgnoreCase("y") && holder.selloutLayout.getVisibility() == View.VISIBLE) {
                                shiftFocus(holder, holder.selloutTextView.getId(), position + 1);
                            } else if (listData.get(position + 1).getIsRrpEnabled().trim().equalsIgnoreCase("y") && holder.rrpTextView.getVisibility() == View.VISIBLE) {
                                shiftFocus(holder, holder.rrpTextView.getId(), position + 1);
                            } else if (listData.get(position + 1).getIsDisplayEnabled().trim().equalsIgnoreCase("y") && holder.displayLayout.getVisibility() == View.VISIBLE) {
                                shiftFocus(holder, holder.displayTextView.getId(), position + 1);
                            } else if (listData.get(position + 1).getIsInventoryEnabled().trim().equalsIgnoreCase("y") && holder.inventoryLayout.getVisibility() == View.VISIBLE) {
                                shiftFocus(holder, holder.inventoryTextView.getId(), position + 1);
                            }
                        }

                        return false;
                    }
                });

        holder.inventoryTextView.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {

                        if (actionId == EditorInfo.IME_ACTION_NEXT) {

                            // Scans forward row by row from position + 1 and stops at the first
                            // row with an enabled, visible field. For example, at position 2 in a
                            // list of 5, if row 3 has every flag "n" and row 4 has sellout "y",
                            // the first pass fails, the second calls shiftFocus for row 4 and
                            // breaks. On the last row no target exists and focus stays put.
                            int nextFocusCount = 1;

                            for (int i = 0; i < listData.size(); i++) {

                                // Once the offset reaches the end of the list, the remaining loop
                                // passes do nothing. The bound of listData.size() passes is
                                // therefore always enough to cover every later row.
                                if (nextFocusCount + position < listData.size()) {

                                    if (listData.get(position + nextFocusCount).getIsSelloutEnabled().trim().equalsIgnoreCase("y") && holder.selloutLayout.getVisibility() == View.VISIBLE) {
                                        shiftFocus(holder, holder.selloutTextView.getId(), position + nextFocusCount);
                                        break;
                                    } else if (listData.get(position + nextFocusCount).getIsRrpEnabled().trim().equalsIgnoreCase("y") && holder.rrpTextView.getVisibility() == View.VISIBLE) {
                                        shiftFocus(holder, holder.rrpTextView.getId(), position + nextFocusCount);
                                        break;
                                    } else if (listData.get(position + nextFocusCount).getIsDisplayEnabled().trim().equalsIgnoreCase("y") && holder.displayLayout.getVisibility() == View.VISIBLE) {
                                        shiftFocus(holder, holder.displayTextView.getId(), position + nextFocusCount);
                                        break;
                                    } else if (listData.get(position + nextFocusCount).getIsInventoryEnabled().trim().equalsIgnoreCase("y") && holder.inventoryLayout.getVisibility() == View.VISIBLE) {
                                        shiftFocus(holder, holder.inventoryTextView.getId(), position + nextFocusCount);
                                        break;
                                    }
                                }

                                nextFocusCount++;

                            }
                        }
                        return false;
                    }
                });


        // The color comes from the stored flags, not from the view, so a value edited before the
        // row scrolled away is still highlighted when the row is bound again.
        if (listData.get(position).isSelloutChanged())
            holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.textGray));

        if (listData.get(position).isRrpChanged())
            holder.rrpTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.rrpTextView.setTextColor(context.getResources().getColor(R.color.textGray));

        if (listData.get(position).isInventoryChanged())
            holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.textGray));

        if (listData.get(position).isDisplayChanged())
            holder.displayTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.displayTextView.setTextColor(context.getResources().getColor(R.color.textGray));


        //TextUpdates

        watch(holder.selloutTextView, new TextWatcher() {

            String beforeChange = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

                beforeChange = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The highlight is applied at once, without waiting for a rebind. The same flag is
                // stored next, so a later bind keeps this color.
                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                Log.d("value_update", "selloutTextView value updated");
                // The flag is set for any change, including an edit that restores the original
                // text. The value is written to the row at the position captured when this watcher
                // was created.
                listData.get(position).setSelloutChanged(true);
                listData.get(position).setSelloutValue(holder.selloutTextView.getText().toString().trim());
            }
        });

        // Same write-back as the sellout watcher, for the rrp field and its changed flag.
        watch(holder.rrpTextView, new TextWatcher() {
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
                listData.get(position).setRrpChanged(true);
                listData.get(position).setRrpValue(holder.rrpTextView.getText().toString().trim());
            }
        });

        // Same write-back for inventory, with its own changed flag.
        watch(holder.inventoryTextView, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                holder.inventoryTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                Log.d("value_update", "inventoryTextView value updated");
                listData.get(position).setInventoryChanged(true);
                listData.get(position).setInventoryValue(holder.inventoryTextView.getText().toString().trim());
            }
        });

        // Same write-back for display, with its own changed flag.
        watch(holder.displayTextView, new TextWatcher() {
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
                listData.get(position).setDisplayChanged(true);
                listData.get(position).setDisplayValue(holder.displayTextView.getText().toString().trim());
            }
        });

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });

    }


    /**
     * Detaches and forgets the watcher recorded for this field. On a field's first bind the map
     * has no entry, and this does nothing.
     */
    private void clearWatcher(EditText field) {
        TextWatcher old = textWatchers.remove(field);
        if (old != null)
            field.removeTextChangedListener(old);
    }

    /**
     * Recorded so that the next bind of the same EditText can detach it. Because clearWatcher
     * always runs first, put never leaves a second watcher attached.
     */
    private void watch(EditText field, TextWatcher watcher) {
        field.addTextChangedListener(watcher);
        textWatchers.put(field, watcher);
    }

    /**
     * Captures the background only once per EditText. On every later call it installs a new
     * drawable from that state, which undoes a gray setBackgroundColor applied by an earlier bind.
     */
    private void enableField(EditText field) {
        if (!fieldBackgrounds.containsKey(field))
            fieldBackgrounds.put(field, field.getBackground() != null ? field.getBackground().getConstantState() : null);
        field.setEnabled(true);
        Drawable.ConstantState background = fieldBackgrounds.get(field);
        if (background != null)
            field.setBackgroundDrawable(background.newDrawable());
    }

    //------------------------------------------------Shift Focus from one to next position-----------------------------------------------//

    private void shiftFocus(final RecyclerViewHolder_msModelFilter holder, final int editTextID, final int position) {

        //we can shift only when position is below total recyclerview list size

        if (position < listData.size()) {

            // Returns null when the target row is not laid out, for example when it is off screen.
            // In that case nothing happens and focus stays where it was.
            final RecyclerView.ViewHolder viewHolder = marketShareSubRecyclerView.findViewHolderForAdapterPosition(position);

            if (viewHolder != null) {
                // Brings the target row into view before focus is requested on it.
                marketShareSubRecyclerView.scrollToPosition(position);

                // Each row is inflated from the same layout, so the same view id picks out the
                // matching field in the target row.
                EditText editText = viewHolder.itemView.findViewById(editTextID);

                editText.requestFocus();
                editText.performClick();

                // Each call requests focus on this same view with a different direction hint. The
                // view stays the focus target either way.
                editText.requestFocus(EditText.FOCUS_DOWN);
                editText.requestFocus(EditText.FOCUS_RIGHT);
                editText.requestFocus(EditText.FOCUS_LEFT);
                editText.requestFocus(EditText.FOCUS_FORWARD);
                editText.requestFocus(EditText.FOCUS_BACKWARD);
                editText.requestFocus(EditText.FOCUS_UP);

                // Deferred to the next layout pass, so that focus is requested again and the soft
                // keyboard shown after the scroll has laid the row out.
                viewHolder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN).
                                // Older versions only have the removeGlobalOnLayoutListener name.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                                EditText focusCControl = viewHolder.itemView.findViewById(editTextID);
                                focusCControl.requestFocus();

                                InputMethodManager imm = (InputMethodManager) focusCControl.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                // Asks the input method to show its keyboard for the field that
                                // has just received focus.
                                imm.showSoftInput(focusCControl, 0);
                            }
                        });
            }
        }
    }

    //--------------------------------------End------Shift Focus from one to next position-----------------------------------------------//


    //----------------------------TextBoxRemovalLogic-----------------------------------------------------------------//

    private void applyTextBoxRemovalLogic(
            RelativeLayout valuesLayutMain,
            RelativeLayout selloutLayutMain,
            EditText rrpTextViewMain,
            EditText selloutTextView,
            EditText displayTextView,
            EditText inventoryTextVIew,
            RelativeLayout displayLayutMain,
            RelativeLayout inventoryLayutMain,
            RelativeLayout selloutAndRrpLayoutMain,
            RelativeLayout displayAndInventoryLayoutMain,
            List<Integer> hiddenColumnList) {


        // Two modes, chosen by the list size. With exactly one code, the field is grayed and the
        // remaining three boxes are each resized to a third of the row's width after layout. With
        // any other size, each code hides its column at once and adjusts one neighbor rule, and a
        // two-code list naming a full pair is handled further down.
        for (int i = 0; i < hiddenColumnList.size(); i++) {

            // A single hidden column leaves three boxes to fill the row. For example, a row 900 px
            // wide gives each remaining box 300 px.
            if (hiddenColumnList.size() == 1) {

                // With display hidden alone, inventory and the display/inventory container take a
                // third each at the end edge. The sellout/rrp container is anchored just before
                // that container, and sellout and rrp take a third each.
                if (hiddenColumnList.get(i) == DISPLAY) {

                    displayTextView.setEnabled(false);
                    displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));

                    //Change Inventory Layout position
                    valuesLayutMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            // Removed first so that the rearrangement runs only once. The layout
                            // changes below trigger further layout passes that would otherwise run
                            // it again.
                            valuesLayutMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            // The width is only known after layout, which is why this work waits
                            // in a global layout listener. Integer division rounds down: 1000 px
                            // gives 333 px per box.
                            int width = valuesLayutMain.getWidth();

                            //inventory arrangement
                            int layeriutWifth = width / 3;
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inventoryLayutMain.getLayoutParams();
                            layoutParams.width = layeriutWifth;
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                            layoutParams.removeRule(RelativeLayout.END_OF);

                            //display layout hide

                            displayLayutMain.setEnabled(false);
                            displayLayutMain.setVisibility(View.GONE);


                            //display and inventory layout change

                            RelativeLayout.LayoutParams layoutParamsDisplayAndInventory = (RelativeLayout.LayoutParams) displayAndInventoryLayoutMain.getLayoutParams();
                            layoutParamsDisplayAndInventory.width = layeriutWifth;
                            layoutParamsDisplayAndInventory.addRule(RelativeLayout.ALIGN_PARENT_END);
                            layoutParamsDisplayAndInventory.removeRule(RelativeLayout.END_OF);


                            //start of sellout and Rrp Layout

                            RelativeLayout.LayoutParams layoutParamsSelloutAndRrp = (RelativeLayout.LayoutParams) selloutAndRrpLayoutMain.getLayoutParams();
                            layoutParamsSelloutAndRrp.removeRule(RelativeLayout.START_OF);
                            layoutParamsSelloutAndRrp.addRule(RelativeLayout.START_OF, displayAndInventoryLayoutMain.getId());


                            //Sellout Layout
                            RelativeLayout.LayoutParams layoutParamsSellout = (RelativeLayout.LayoutParams) selloutLayutMain.getLayoutParams();
                            layoutParamsSellout.width = layeriutWifth;

                            //RRps Box
                            RelativeLayout.LayoutParams layoutParamsRrp = (RelativeLayout.LayoutParams) rrpTextViewMain.getLayoutParams();
                            layoutParamsRrp.width = layeriutWifth;

                        }
                    });


                } else if (hiddenColumnList.get(i) == INVENTORY) {

                    inventoryTextVIew.setEnabled(false);
                    inventoryTextVIew.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));

                    valuesLayutMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            //if only inventory is hidden, every container needs to align accordingly

                            valuesLayutMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            // Measured after layout, as in the display case. A third of this width
                            // is used for each of the three remaining boxes.
                            int width = valuesLayutMain.getWidth();

                            int layeriutWifth = width / 3;

                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                    displayLayutMain.getLayoutParams();
                            layoutParams.width = layeriutWifth;
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                            layoutParams.removeRule(RelativeLayout.START_OF);

                            //hide Inventory Layout

                            inventoryLayutMain.setEnabled(false);
                            inventoryLayutMain.setVisibility(View.GONE);

                            //align  display and inventory layout

                            RelativeLayout.LayoutParams layoutParamsDisplayAndInventroy = (RelativeLayout.LayoutParams) displayAndInventoryLayoutMain.getLayoutParams();
                            layoutParamsDisplayAndInventroy.width = layeriutWifth;
                            layoutParamsDisplayAndInventroy.addRule(RelativeLayout.ALIGN_PARENT_END);
                            layoutParamsDisplayAndInventroy.removeRule(RelativeLayout.END_OF);

                            //change start of sellout and rrp Layout

                            RelativeLayout.LayoutParams selloutAndRrpParams = (RelativeLayout.LayoutParams) selloutAndRrpLayoutMain.getLayoutParams();
                            selloutAndRrpParams.removeRule(RelativeLayout.START_OF);
                            selloutAndRrpParams.addRule(RelativeLayout.START_OF, displayAndInventoryLayoutMain.getId());

                            //Sellout Layout

                            RelativeLayout.LayoutParams layoutParamsSellout = (RelativeLayout.LayoutParams) selloutLayutMain.getLayoutParams();
                            layoutParamsSellout.width = layeriutWifth;

                            //RRp Layout

                            RelativeLayout.LayoutParams layoutParamsRrp = (RelativeLayout.LayoutParams) rrpTextViewMain.getLayoutParams();
                            layoutParamsRrp.width = layeriutWifth;

                        }
                    });

                } else if (hiddenColumnList.get(i) == RRP) {

                    rrpTextViewMain.setEnabled(false);
                    rrpTextViewMain.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));


                    valuesLayutMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            //if only Rrp is hidden, every container needs to align accordingly


                            //1.To get Layout with after onCreate - we handled in onGlobalLayout Listener
                            valuesLayutMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            // As with the other single-column cases, the width is read only once
                            // the row has been laid out, so it is not zero.
                            int width = valuesLayutMain.getWidth();

                            int layeriutWifth = width / 3;

                            //Sellout Layout Change
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                    selloutLayutMain.getLayoutParams();
                            layoutParams.width = layeriutWifth;
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                            layoutParams.removeRule(RelativeLayout.START_OF);

                            //Rrp box hide

                            rrpTextViewMain.setEnabled(false);
                            rrpTextViewMain.setVisibility(View.GONE);

                            //change display and inventory layout
                            //change only display layout start - inventory end as it is

                            RelativeLayout.LayoutParams layoutParamsDisplayAndInventory = (RelativeLayout.LayoutParams) displayAndInventoryLayoutMain.getLayoutParams();
                            layoutParamsDisplayAndInventory.removeRule(RelativeLayout.START_OF);
                            layoutParamsDisplayAndInventory.addRule(RelativeLayout.END_OF, selloutAndRrpLayoutMain.getId());

                            //align  sellout and rrp layout

                            RelativeLayout.LayoutParams layoutParamsSelloutAndRrp = (RelativeLayout.LayoutParams) selloutAndRrpLayoutMain.getLayoutParams();
                            // Width is in pixels. For a 900 px row the container gets 300 − 10 =
                            // 290 px, which is slightly narrower than the single sellout box it
                            // holds.
                            layoutParamsSelloutAndRrp.width = layeriutWifth - 10; //show single box width
                            layoutParamsSelloutAndRrp.addRule(RelativeLayout.ALIGN_PARENT_START);
                            layoutParamsSelloutAndRrp.removeRule(RelativeLayout.START_OF);


                            //display layout single bvox
                            RelativeLayout.LayoutParams layoutParamsDisplay = (RelativeLayout.LayoutParams) displayLayutMain.getLayoutParams();
                            layoutParamsDisplay.width = layeriutWifth;

                            //inventory layout single box
                            RelativeLayout.LayoutParams layoutParamsInventory = (RelativeLayout.LayoutParams) inventoryLayutMain.getLayoutParams();
                            layoutParamsInventory.width = layeriutWifth;


                        }
                    });
                } else if (hiddenColumnList.get(i) == SELLOUT) {

                    selloutTextView.setEnabled(false);
                    selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));


                    valuesLayutMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {

                            valuesLayutMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            int width = valuesLayutMain.getWidth();

                            int layeriutWifth = width / 3;

                            //RRPs Layout Change
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rrpTextViewMain.getLayoutParams();
                            layoutParams.width = layeriutWifth;
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);


                            //Sellout Layout Hide

                            selloutLayutMain.setEnabled(false);
                            selloutLayutMain.setVisibility(View.GONE);


                            //change display and inventory layout
                            //change only display layout start - inventory end as it is

                            RelativeLayout.LayoutParams layoutParamsDisplayAndInventory = (RelativeLayout.LayoutParams) displayAndInventoryLayoutMain.getLayoutParams();
                            layoutParamsDisplayAndInventory.removeRule(RelativeLayout.START_OF);
                            layoutParamsDisplayAndInventory.addRule(RelativeLayout.END_OF, selloutAndRrpLayoutMain.getId());

                            //align  sellout and rrp layout

                            RelativeLayout.LayoutParams layoutParamsSelloutAndRrp = (RelativeLayout.LayoutParams) selloutAndRrpLayoutMain.getLayoutParams();
                            // Same 10 px reduction as in the rrp case: a 600 px row gives 200 − 10
                            // = 190 px.
                            layoutParamsSelloutAndRrp.width = layeriutWifth - 10; //show single box width
                            layoutParamsSelloutAndRrp.addRule(RelativeLayout.ALIGN_PARENT_START);
                            layoutParamsSelloutAndRrp.removeRule(RelativeLayout.START_OF);

                            //display layout change single bvox
                            RelativeLayout.LayoutParams layoutParamsDisplay = (RelativeLayout.LayoutParams) displayLayutMain.getLayoutParams();
                            layoutParamsDisplay.width = layeriutWifth;

                            //inventory layout single box
                            RelativeLayout.LayoutParams layoutParamsInventory = (RelativeLayout.LayoutParams) inventoryLayutMain.getLayoutParams();
                            layoutParamsInventory.width = layeriutWifth;


                        }
                    });
                }


            } else if (hiddenColumnList.get(i) == INVENTORY) {

                // This path is for zero or several hidden codes. Each column is grayed and set
                // GONE at once, with no width changes and no waiting for layout. Display drops its
                // START_OF rule so that it is no longer placed before the removed inventory box.
                inventoryTextVIew.setEnabled(false);
                inventoryTextVIew.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));

                inventoryLayutMain.setVisibility(View.GONE);
                RelativeLayout.LayoutParams displayLayutParams = (RelativeLayout.LayoutParams) displayLayutMain.getLayoutParams();
                displayLayutParams.removeRule(RelativeLayout.START_OF);
                displayLayutMain.setLayoutParams(displayLayutParams);

            } else if (hiddenColumnList.get(i) == RRP) {

                // Rrp has no separate box here, so the EditText itself is set GONE.
                rrpTextViewMain.setEnabled(false);
                rrpTextViewMain.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));

                rrpTextViewMain.setVisibility(View.GONE);

            } else if (hiddenColumnList.get(i) == SELLOUT) {

                selloutTextView.setEnabled(false);
                selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));

                // Once sellout is gone, rrp is aligned to the start edge. The rule is changed on
                // the existing params object and is not passed back through setLayoutParams.
                selloutLayutMain.setVisibility(View.GONE);
                RelativeLayout.LayoutParams rrpLayutParams = (RelativeLayout.LayoutParams) rrpTextViewMain.getLayoutParams();
                rrpLayutParams.addRule(RelativeLayout.ALIGN_PARENT_START);

            } else if (hiddenColumnList.get(i) == DISPLAY) {

                displayTextView.setEnabled(false);
                displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));

                // Inventory drops its END_OF rule so that it is no longer placed after the removed
                // display box.
                displayLayutMain.setVisibility(View.GONE);
                RelativeLayout.LayoutParams inventoryLayutParams = (RelativeLayout.LayoutParams) inventoryLayutMain.getLayoutParams();
                inventoryLayutParams.removeRule(RelativeLayout.END_OF);
                inventoryLayutMain.setLayoutParams(inventoryLayutParams);
            }


            //Handle the cases where both columns of a pair are hidden

            if (hiddenColumnList.size() == 2) {

                // Reads only indexes 0 and 1, so this fires only for exactly the pair sellout and
                // rrp, or display and inventory, in either order: [RRP, SELLOUT] matches,
                // [SELLOUT, DISPLAY] does not. It sits inside the loop and runs on both passes
                // with the same result.
                if (hiddenColumnList.get(0) == SELLOUT && hiddenColumnList.get(1) == RRP || hiddenColumnList.get(0) == RRP && hiddenColumnList.get(1) == SELLOUT) {

                    //display and inventory layout should no longer be placed after the hidden sellout and rrp layout

                    selloutTextView.setEnabled(false);
                    selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));

                    rrpTextViewMain.setEnabled(false);
                    rrpTextViewMain.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));

                    RelativeLayout.LayoutParams displayAndInventoryLayouParams = (RelativeLayout.LayoutParams) displayAndInventoryLayoutMain.getLayoutParams();
                    displayAndInventoryLayouParams.removeRule(RelativeLayout.END_OF);

                } else if (hiddenColumnList.get(0) == DISPLAY && hiddenColumnList.get(1) == INVENTORY || hiddenColumnList.get(0) == INVENTORY && hiddenColumnList.get(1) == DISPLAY) {

                    //sellout and rrp layout should no longer be placed before the hidden display and inventory layout

                    displayTextView.setEnabled(false);
                    displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));

                    inventoryTextVIew.setEnabled(false);
                    inventoryTextVIew.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));

                    RelativeLayout.LayoutParams selloutAndRrpLayouParams = (RelativeLayout.LayoutParams) selloutAndRrpLayoutMain.getLayoutParams();
                    selloutAndRrpLayouParams.removeRule(RelativeLayout.START_OF);

                }
            }
        }
    }

    //----------------------------End-TextBoxRemovalLogic-----------------------------------------------------------------//

    public void updateData(List<MSModel> modelList) {
        // Replaces the list reference. notifyDataSetChanged rebinds every visible row, which also
        // recomputes the header totals from the new list.
        listData = modelList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws. Nothing happens when no view
     * has focus. Otherwise the keyboard is hidden using the focused view's window token, and both
     * version branches make the same call.
     */
    public void hideSoftKeyboard() {

        if (((AppCompatActivity) context).getCurrentFocus() != null) {

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (Build.VERSION.SDK_INT >= 19) {
                    Objects.requireNonNull(((AppCompatActivity) context).getCurrentFocus());
                    imm.hideSoftInputFromWindow(((AppCompatActivity) context).getCurrentFocus().getWindowToken(), 0);
                } else {
                    imm.hideSoftInputFromWindow(((AppCompatActivity) context).getCurrentFocus().getWindowToken(), 0);
                }
            }


        }
    }


    /**
     * Focus is requested before showSoftInput, because the input method shows its keyboard for the
     * view that has focus.
     */
    public void showSoftKeyboard(View view) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if (imm != null) {
            imm.showSoftInput(view, 0);

        }
    }

}
