/*
 * Binds a list of MSModel rows to a RecyclerView whose cards each hold four EditText fields
 * (sellout, RRP, display, inventory), and writes edits back into the same MSModel objects while
 * marking them changed. Each bind first clears what a recycled holder carries through resetFields.
 * It then fills the fields, hides the columns whose codes are in hiddenColumnList, and disables
 * fields whose flag is not "y". It also recomputes whole-list totals into four TextViews owned by
 * the caller, and wires editor actions that move focus along the row and on to later rows through
 * shiftFocus. The textWatchers and defaultBackgrounds maps are shared by all holders and keyed by
 * EditText. The keyboard helpers expect the context to be an AppCompatActivity.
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

public class CustomAdapter_msModelFilter_v2Linear extends RecyclerView.Adapter<RecyclerViewHolder_msModelFilter_v2Linear> {
    /**
     * Codes matched against the entries of hiddenColumnList; each one names a column that
     * applyTextBoxRemovalLogic hides on every row.
     */
    private static final int SELLOUT = 100;
    private static final int DISPLAY = 102;
    private static final int INVENTORY = 103;
    private static final int RRP = 101;
    /**
     * Rows shown and edited; the constructor keeps the caller's list by reference, so edits
     * written by the watchers land in the caller's MSModel objects without any callback.
     */
    private List<MSModel> listData = new ArrayList<>();
    private Context context;
    /**
     * Totals views outside the list; every bind overwrites all four with sums over the whole list.
     */
    private TextView selloutTextViewBrand, rrpTextViewBrand, displayTextViewBrand, inventoryTextViewBrand;
    private String brandCode;
    /**
     * Column codes to hide, shared by every row; this is why the focus listeners can test
     * visibility on the current row's layouts when choosing a field in another row.
     */
    private List<Integer> hiddenColumnList;
    /**
     * Maximum RRP length kept as text and parsed again on every bind, falling back to 5 when it
     * does not parse.
     */
    private String RRPcharacterLimit;
    private List<MSModel> originalListData = new ArrayList<>();
    /**
     * The list this adapter feeds; shiftFocus looks up other rows' holders in it by adapter
     * position.
     */
    private RecyclerView marketShareSubRecyclerView;
    /**
     * The watcher this adapter last attached to each field, so that a rebind can detach it before
     * the field shows another row.
     */
    private final Map<EditText, TextWatcher> textWatchers = new HashMap<>();
    /**
     * Each field's background as first seen by resetFields, which is the inflated drawable before
     * any grey colour replaces it.
     */
    private final Map<EditText, Drawable> defaultBackgrounds = new HashMap<>();

    public CustomAdapter_msModelFilter_v2Linear(List<MSModel> listData, List<MSModel> originalListData, Context context,
                                                RecyclerView marketShareSubRecyclerView, TextView selloutTextViewBrand,
                                                TextView rrpTextViewBrand, TextView displayTextViewBrand, TextView inventoryTextViewBrand,
                                                String brandCode, List<Integer> hiddenColumnList, String RRPcharacterLimit) {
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

    @Override
    public RecyclerViewHolder_msModelFilter_v2Linear onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are created fresh here but RecyclerView reuses them for other positions, so
        // onBindViewHolder must undo any state a previous row left behind.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_ms_model_filter_lineartype, null, false);
        RecyclerViewHolder_msModelFilter_v2Linear rcv = new RecyclerViewHolder_msModelFilter_v2Linear(view);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_msModelFilter_v2Linear holder, final int position) {
        // Must run before the setText calls below. Otherwise the watcher left from the holder's
        // previous row would fire on setText and write this row's text into that other row's
        // model, marking it changed.
        resetFields(holder);
        holder.brandName.setText(listData.get(position).getModelName());
        holder.selloutTextView.setText(listData.get(position).getSelloutValue());
        holder.rrpTextView.setText(listData.get(position).getRrpValue());
        holder.displayTextView.setText(listData.get(position).getDisplayValue());
        holder.inventoryTextView.setText(listData.get(position).getInventoryValue());

        //Hiding column(s) listed in hiddenColumnList
        applyTextBoxRemovalLogic(holder.selloutLayout, holder.rrpTextView, holder.selloutTextView,
                holder.displayTextView, holder.inventoryTextView, holder.displayLayout,
                holder.inventoryLayout, hiddenColumnList);

        //Set Length limit for RRP textbox
        try {
            // Example: a limit of "8" caps RRP input at 8 characters. A null or "abc" limit makes
            // parseInt throw NumberFormatException, which is caught here, and the cap becomes 5.
            holder.rrpTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(RRPcharacterLimit))});
        } catch (Throwable e) {
            holder.rrpTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }

        //Disable the fields that are not enabled for this model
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

        //Display the sum total of each brand
        int selloutSum = 0, rrpSum = 0, displaySum = 0, inventorySum = 0;
        // The totals use the ForCalculation getters, not the values shown in the fields, and are
        // recomputed over every row on each bind. Each value must parse as an int: "" or "1.5"
        // throws NumberFormatException, which nothing here catches. Example: sellout values "3",
        // "4" and "5" put "12" into selloutTextViewBrand.
        for (int i = 0; i < listData.size(); i++) {
            selloutSum = selloutSum + Integer.parseInt(listData.get(i).getSelloutValueForCalculation());
            rrpSum = rrpSum + Integer.parseInt(listData.get(i).getRrpValueForCalculation());
            displaySum = displaySum + Integer.parseInt(listData.get(i).getDisplayValueForCalculation());
            inventorySum = inventorySum + Integer.parseInt(listData.get(i).getInventoryValueForCalculation());
        }
        selloutTextViewBrand.setText(selloutSum + "");
        rrpTextViewBrand.setText(rrpSum + "");
        displayTextViewBrand.setText(displaySum + "");
        inventoryTextViewBrand.setText(inventorySum + "");

        //Shift focus for input text fields
        holder.selloutTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Next action moves on. From sellout, focus goes to the first enabled
                // field among RRP, display and inventory, and display and inventory must also have
                // a visible layout. If none qualifies, focus stays where it is.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (holder.rrpTextView.isEnabled()) {
                        shiftFocus(holder, holder.rrpTextView.getId(), position);
                    } else if (holder.displayTextView.isEnabled() && holder.displayLayout.getVisibility() == View.VISIBLE) {
                        shiftFocus(holder, holder.displayTextView.getId(), position);
                    } else if (holder.inventoryTextView.isEnabled() && holder.inventoryLayout.getVisibility() == View.VISIBLE) {
                        shiftFocus(holder, holder.inventoryTextView.getId(), position);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the focus move.
                return false;
            }
        });
        holder.rrpTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unlike the sellout and inventory listeners, this one acts on any editor action,
                // not only Next, and it looks only within this row.
                if (holder.displayTextView.isEnabled() && holder.displayLayout.getVisibility() == View.VISIBLE) {
                    shiftFocus(holder, holder.displayTextView.getId(), position);
                } else if (holder.inventoryTextView.isEnabled() && holder.inventoryLayout.getVisibility() == View.VISIBLE) {
                    shiftFocus(holder, holder.inventoryTextView.getId(), position);
                }
                return false;
            }
        });
        holder.displayTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Inventory on the same row is preferred. Otherwise only the next row is tried,
                // taking its first field whose model flag is "y" and whose column is visible. A
                // row further down is never reached from here.
                if (holder.inventoryTextView.isEnabled() && holder.inventoryLayout.getVisibility() == View.VISIBLE) {
                    shiftFocus(holder, holder.inventoryTextView.getId(), position);
                } else if (position + 1 < listData.size()) {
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
        holder.inventoryTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    {
                        // flag is set once a target is chosen, whether or not shiftFocus finds
                        // that row on screen, so the scan never passes the first row that
                        // qualifies. Example: at position 2 of 5 rows, row 3 is tried, then row 4.
                        // Offsets that reach index 5 or beyond are skipped by the bound check, so
                        // if neither row qualifies nothing gets focus.
                        boolean flag = false;
                        for (int i = 1; i < listData.size(); i++) {
                            if ((position + i) < listData.size()) {
                                // These checks read the target row's enabled flags, so the first
                                // following row with an editable visible field is chosen.
                                if (listData.get(position + i).getIsSelloutEnabled().trim().equalsIgnoreCase("y") && holder.selloutLayout.getVisibility() == View.VISIBLE) {
                                    shiftFocus(holder, holder.selloutTextView.getId(), position + i);
                                    flag = true;
                                } else if (listData.get(position + i).getIsRrpEnabled().trim().equalsIgnoreCase("y") && holder.rrpTextView.getVisibility() == View.VISIBLE) {
                                    shiftFocus(holder, holder.rrpTextView.getId(), position + i);
                                    flag = true;
                                } else if (listData.get(position + i).getIsDisplayEnabled().trim().equalsIgnoreCase("y") && holder.displayLayout.getVisibility() == View.VISIBLE) {
                                    shiftFocus(holder, holder.displayTextView.getId(), position + i);
                                    flag = true;
                                } else if (listData.get(position + i).getIsInventoryEnabled().trim().equalsIgnoreCase("y") && holder.inventoryLayout.getVisibility() == View.VISIBLE) {
                                    shiftFocus(holder, holder.inventoryTextView.getId(), position + i);
                                    flag = true;
                                }
                            }
                            if (flag) {
                                break;
                            }
                        }
                    }
                }
                return false;
            }
        });

        // Colours are set in both branches on every bind because a recycled field keeps the colour
        // of its previous row. colorPrimary marks a row whose changed flag is set, and textGray
        // marks one whose flag is not.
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

        // Watchers are attached only after the initial setText calls, so binding itself never
        // marks a row changed. Each watcher stores the trimmed text into the row at the bound
        // position and sets its changed flag after every edit. An edit that restores the old text
        // still counts as a change.
        addTextWatcher(holder.selloutTextView, new TextWatcher() {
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
                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                Log.d("value_update", "selloutTextView value updated");

                listData.get(position).setSelloutChanged(true);
                listData.get(position).setSelloutValue(holder.selloutTextView.getText().toString().trim());
            }
        });

        addTextWatcher(holder.rrpTextView, new TextWatcher() {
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

        addTextWatcher(holder.inventoryTextView, new TextWatcher() {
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

        addTextWatcher(holder.displayTextView, new TextWatcher() {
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
            public void onClick(View view, int pos, boolean isLongClick) {
            }
        });
    }

    /**
     * Clears what a previous bind left on the holder's fields: its text watchers, and the
     * disabled state and grey background of fields disabled for another model.
     */
    private void resetFields(RecyclerViewHolder_msModelFilter_v2Linear holder) {
        // For each of the four fields, the previous watcher is detached first. The inflated
        // background is then recorded on first sight, and the field is re-enabled with that
        // background put back, undoing setBackgroundColor from an earlier row.
        for (EditText field : new EditText[]{holder.selloutTextView, holder.rrpTextView,
                holder.displayTextView, holder.inventoryTextView}) {
            TextWatcher oldWatcher = textWatchers.remove(field);
            if (oldWatcher != null) {
                field.removeTextChangedListener(oldWatcher);
            }
            // Recorded only at a field's first bind, before any grey has been applied, so later
            // restores bring back the inflated drawable rather than a flat colour.
            if (!defaultBackgrounds.containsKey(field)) {
                defaultBackgrounds.put(field, field.getBackground());
            }
            field.setEnabled(true);
            // setBackground exists from API 16; older versions use the deprecated
            // setBackgroundDrawable for the same effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                field.setBackground(defaultBackgrounds.get(field));
            } else {
                field.setBackgroundDrawable(defaultBackgrounds.get(field));
            }
        }
    }

    /**
     * Records the watcher as it attaches it, so resetFields can later remove exactly this
     * instance. Because resetFields runs before each bind adds watchers, each field holds at most
     * one watcher tracked here.
     */
    private void addTextWatcher(EditText field, TextWatcher watcher) {
        field.addTextChangedListener(watcher);
        textWatchers.put(field, watcher);
    }

    /**
     * Focuses the field with editTextID in the row at position, but only when that row's holder is
     * currently bound. findViewHolderForAdapterPosition returns null otherwise, and then nothing
     * happens. The id comes from the caller's holder, which works because every row inflates the
     * same layout.
     */
    private void shiftFocus(final RecyclerView.ViewHolder holder,
                            final int editTextID, final int position) {
        // Positions at or past the list size are ignored; the callers pass position + 1 or
        // position + i.
        if (position < listData.size()) {
            final RecyclerView.ViewHolder item = marketShareSubRecyclerView.findViewHolderForAdapterPosition(position);
            if (item != null) {
                // After scrolling, focus is requested directly and then in each direction in turn,
                // before a further request is queued for the next layout pass.
                marketShareSubRecyclerView.scrollToPosition(position);
                final EditText t = (EditText) item.itemView.findViewById(editTextID);
                t.requestFocus();
                t.performClick();
                t.requestFocus(View.FOCUS_DOWN);
                t.requestFocus(View.FOCUS_RIGHT);
                t.requestFocus(View.FOCUS_LEFT);
                t.requestFocus(View.FOCUS_FORWARD);
                t.requestFocus(View.FOCUS_BACKWARD);
                t.requestFocus(View.FOCUS_UP);
                // Runs on the next global layout. It unregisters itself
                // (removeGlobalOnLayoutListener is the pre-API-16 name), focuses the field once
                // more and asks the input method to show the keyboard for it.
                item.itemView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                                EditText editText = (EditText) item.itemView.findViewById(editTextID);
                                editText.requestFocus();
                                InputMethodManager imm = (InputMethodManager)
                                        editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(editText, 0);
                            }
                        });
            }
        }
    }

    /**
     * For each code in hiddenColumnList, the matching field is disabled and greyed and its column
     * hidden. Codes other than the four constants are ignored, and an empty list leaves every
     * column as bound. Entries are unboxed for the comparisons, so a null entry throws. Both
     * branches apply the same handling to each code.
     */
    private void applyTextBoxRemovalLogic(RelativeLayout selloutLayout, EditText rrpTextView, EditText selloutTextView, EditText displayTextView, EditText inventoryTextVIew, RelativeLayout displayLayout, RelativeLayout inventoryLayout, List<Integer> hiddenColumnList) {
        for (int i = 0; i < hiddenColumnList.size(); i++) {
            if (hiddenColumnList.size() == 1) { //If only 1 item is hidden. Remove it.
                if (hiddenColumnList.get(i) == DISPLAY) {
                    displayTextView.setEnabled(false);
                    displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    displayLayout.setVisibility(View.GONE);
                } else if (hiddenColumnList.get(i) == INVENTORY) {
                    inventoryTextVIew.setEnabled(false);
                    inventoryTextVIew.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    inventoryLayout.setVisibility(View.GONE);
                } else if (hiddenColumnList.get(i) == RRP) {
                    rrpTextView.setEnabled(false);
                    rrpTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    // RRP is hidden through the EditText itself rather than an enclosing layout,
                    // so the focus listeners read rrpTextView's visibility for this column.
                    rrpTextView.setVisibility(View.GONE);
                } else if (hiddenColumnList.get(i) == SELLOUT) {
                    selloutTextView.setEnabled(false);
                    selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    selloutLayout.setVisibility(View.GONE);
                }
            } else {
                if (hiddenColumnList.get(i) == DISPLAY) {
                    displayTextView.setEnabled(false);
                    displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    displayLayout.setVisibility(View.GONE);
                } else if (hiddenColumnList.get(i) == INVENTORY) {
                    inventoryTextVIew.setEnabled(false);
                    inventoryTextVIew.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    inventoryLayout.setVisibility(View.GONE);
                } else if (hiddenColumnList.get(i) == RRP) {
                    rrpTextView.setEnabled(false);
                    rrpTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    rrpTextView.setVisibility(View.GONE);
                } else if (hiddenColumnList.get(i) == SELLOUT) {
                    selloutTextView.setEnabled(false);
                    selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    selloutLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Swaps in a new list reference and redraws every row. originalListData is not changed, and
     * the totals views refresh only as rows are bound again.
     */
    public void updateData(List<MSModel> viewModels) {
        listData = viewModels;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }


    public void hideSoftKeyboard() {
        // The context must be an AppCompatActivity, or the cast throws ClassCastException. With no
        // focused view there is no window token to use, so nothing is hidden.
        if (((AppCompatActivity) context).getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Both branches make the same call; the KITKAT branch only adds a null check on
                // the focused view first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Objects.requireNonNull(((AppCompatActivity) context).getCurrentFocus());
                    inputMethodManager.hideSoftInputFromWindow(((AppCompatActivity) context).getCurrentFocus().getWindowToken(), 0);
                } else {
                    inputMethodManager.hideSoftInputFromWindow(((AppCompatActivity) context).getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
    }

    public void showSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Focus is requested before showSoftInput because the input method acts on the focused
        // view. If the system returns no InputMethodManager, the view still gains focus but no
        // keyboard is shown.
        view.requestFocus();
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }
}
