/*
 * A RecyclerView adapter for a list of brand rows, each showing a brand name and an editable
 * sell-out quantity, placed inside one item of an outer survey list. Edits write straight into the
 * BrandDSBDatum objects of the list it was given, and the sum of every row is pushed into a brand
 * total TextView owned by the caller. When the brand code is "1", a comma-separated setting read
 * from DisplayShareSurveyPageB greys out and disables some of the row's fields. The keyboard
 * "next" action moves focus to the next row. On the last row it scrolls the outer list on to its
 * next item, which is why the constructor needs this item's position in the outer list and that
 * list's size.
 */
package com.ralronor.adapters.displayShareBAdapters;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.selderio.vinuactivities.DisplayShareSurveyPageB;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.MasterData.DSB.BrandDSBDatum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomAdapter_displayShareBSubList extends RecyclerView.Adapter<RecyclerViewHolder_displayShareBSubList> {
    private static final int DISPLAY = 102;
    private static final int INVENTORY = 103;
    private static final int RRP = 101;
    private static final int SELLOUT = 100;
    /**
     * Holds the caller's list by reference, so each edit made in a row's watcher changes the
     * caller's objects too.
     */
    private List<BrandDSBDatum> listData = new ArrayList<>();
    private Context context;
    /**
     * The first is the list that holds these rows and is searched for the next row's holder; the
     * second is the outer survey list searched once the last row is passed.
     */
    private RecyclerView marketShareSubRecyclerView, marketShareSurveyList;
    /**
     * The index of this adapter's item within the outer list and the outer list's size; both are
     * used only to decide whether a next outer item exists.
     */
    private int marketShareSubRecyclerViewPosition, marketShareSubRecyclerViewSize;
    /**
     * Shows the running sell-out total for the whole brand and is rewritten on every bind and
     * after every edit.
     */
    private TextView selloutTextViewBrand;
    /**
     * Only the value "1", compared ignoring case, switches on the disabled-field handling.
     */
    private String brandCode;
    private List<BrandDSBDatum> beforeFilterListData;
    private List<Integer> HiddenColumnList;

    public CustomAdapter_displayShareBSubList(List<BrandDSBDatum> dataList,List<BrandDSBDatum> beforeFilterListData, Context context, RecyclerView marketShareSubRecyclerView, int marketShareSubRecyclerViewPosition, int marketShareSubRecyclerViewSize,RecyclerView marketShareSurveyList, TextView selloutTextViewBrand, String brandCode,List<Integer> HiddenColumnList) {
        this.listData = dataList;
        this.context = context;
        this.marketShareSubRecyclerView = marketShareSubRecyclerView;
        this.marketShareSurveyList = marketShareSurveyList;
        this.marketShareSubRecyclerViewPosition = marketShareSubRecyclerViewPosition;
        this.marketShareSubRecyclerViewSize = marketShareSubRecyclerViewSize;
        this.selloutTextViewBrand = selloutTextViewBrand;
        this.brandCode = brandCode;
        this.beforeFilterListData = beforeFilterListData;
        this.HiddenColumnList = HiddenColumnList;
    }

    @Override
    public RecyclerViewHolder_displayShareBSubList onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_display_share_b_sub_v2, null, false);
        return new RecyclerViewHolder_displayShareBSubList(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_displayShareBSubList holder, final int position) {
        // The previous row's watcher is kept in the view's tag, and it must be removed before
        // setText below. Otherwise that setText would fire the old watcher, which would mark the
        // old row as changed and overwrite its quantity with this row's value.
        TextWatcher oldWatcher = (TextWatcher) holder.selloutTextView.getTag(R.id.selloutTextView);
        if (oldWatcher != null) {
            holder.selloutTextView.removeTextChangedListener(oldWatcher);
        }
        holder.brandName.setText(listData.get(position).getBrandName());
        holder.selloutTextView.setText(listData.get(position).getBrandQty());

        // The setting is either one field name or a comma-separated list. For example,
        // "sellout,rrp" disables the sell-out and RRP fields, while "display" alone disables only
        // the display field. Pieces are matched ignoring case but not trimmed, so "sellout, rrp"
        // would leave RRP enabled.
        if(brandCode.equalsIgnoreCase("1")) {
            String fieldVal = DisplayShareSurveyPageB.SAMSUNG_DISABLED_FIELDS;
            // An empty or blank setting leaves every field as the layout defines it.
            if(!fieldVal.trim().equalsIgnoreCase("")) {
                if(fieldVal.contains(",")) {
                    String[] fieldArr = fieldVal.split(",");
                    for(int i=0;i<fieldArr.length;i++) {
                        if (fieldArr[i].equalsIgnoreCase("sellout")) {
                            holder.selloutTextView.setEnabled(false);
                            holder.selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                        } else if (fieldArr[i].equalsIgnoreCase("rrp")) {
                            holder.rrpTextView.setEnabled(false);
                            holder.rrpTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                        } else if (fieldArr[i].equalsIgnoreCase("display")) {
                            holder.displayTextView.setEnabled(false);
                            holder.displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                        } else if (fieldArr[i].equalsIgnoreCase("inventory")) {
                            holder.inventoryTextView.setEnabled(false);
                            holder.inventoryTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                        }
                    }
                } else {
                    if(fieldVal.equalsIgnoreCase("sellout")) {
                        holder.selloutTextView.setEnabled(false);
                        holder.selloutTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    } else if(fieldVal.equalsIgnoreCase("rrp")) {
                        holder.rrpTextView.setEnabled(false);
                        holder.rrpTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    } else if(fieldVal.equalsIgnoreCase("display")) {
                        holder.displayTextView.setEnabled(false);
                        holder.displayTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    } else if(fieldVal.equalsIgnoreCase("inventory")) {
                        holder.inventoryTextView.setEnabled(false);
                        holder.inventoryTextView.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray_dark));
                    }
                }
            }
        }

        // The total is rebuilt from every row on each bind, not just from this one. For example,
        // quantities "3", "5" and "0" produce "8". Every value from getBrandQtyForCalculation must
        // parse as an int, or Integer.parseInt throws NumberFormatException.
        int add = 0;
        for(int i = 0;i<listData.size();i++) {
            add = add + Integer.parseInt(listData.get(i).getBrandQtyForCalculation());
        }
        selloutTextViewBrand.setText(""+add);
        // Handles the keyboard "next" action so that focus can jump across rows and across outer
        // items.
        holder.selloutTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_NEXT) {
                    // When a next row exists in this list, its holder is looked up. It is null if
                    // that row is not currently laid out, and then nothing moves.
                    if(position+1 < listData.size()) {
                        final RecyclerView.ViewHolder viewHolder1 = marketShareSubRecyclerView.findViewHolderForAdapterPosition(position + 1);
                        if(viewHolder1!=null) {
                            // The series of focus requests tries to pull focus onto the next row's
                            // sell-out field at once. The layout listener below then picks the
                            // correct field once the next layout pass runs.
                            marketShareSubRecyclerView.scrollToPosition(position + 1);
                            EditText editText = viewHolder1.itemView.findViewById(R.id.selloutTextView);
                            editText.requestFocus();
                            editText.performClick();
                            editText.requestFocus(View.FOCUS_DOWN);
                            editText.requestFocus(View.FOCUS_RIGHT);
                            editText.requestFocus(View.FOCUS_LEFT);
                            editText.requestFocus(View.FOCUS_FORWARD);
                            editText.requestFocus(View.FOCUS_BACKWARD);
                            editText.requestFocus(View.FOCUS_UP);
                            // The listener runs after the next layout pass of the next row, once
                            // its disabled states are in place, so the target field can be chosen
                            // from the same setting.
                            viewHolder1.itemView.getViewTreeObserver().addOnGlobalLayoutListener(
                                    new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            } else {
                                                holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                            }

                                            // Each flag is true when its field is listed as
                                            // disabled, despite names such as editRRP. For
                                            // example, "sellout" sets only noBrandEdit.
                                            boolean noBrandEdit = false,editRRP = false,editDisplay = false, editInventory = false;
                                            if(brandCode.equalsIgnoreCase("1")) {
                                                // For Samsung Brand
                                                String fieldVal = DisplayShareSurveyPageB.SAMSUNG_DISABLED_FIELDS;
                                                if (!fieldVal.trim().equalsIgnoreCase("")) {
                                                    if (fieldVal.contains(",")) {
                                                        String[] fieldArr = fieldVal.split(",");
                                                        for(int i=0;i<fieldArr.length;i++) {
                                                            if (fieldArr[i].equalsIgnoreCase("sellout")) {
                                                                noBrandEdit = true;
                                                            } else if (fieldArr[i].equalsIgnoreCase("rrp")) {
                                                                editRRP = true;
                                                            } else if (fieldArr[i].equalsIgnoreCase("display")) {
                                                                editDisplay = true;
                                                            } else if (fieldArr[i].equalsIgnoreCase("inventory")) {
                                                                editInventory = true;
                                                            }
                                                        }
                                                    } else {
                                                        if(fieldVal.equalsIgnoreCase("sellout")) {
                                                            noBrandEdit = true;
                                                        } else if(fieldVal.equalsIgnoreCase("rrp")) {
                                                            editRRP = true;
                                                        } else if(fieldVal.equalsIgnoreCase("display")) {
                                                            editDisplay = true;
                                                        }  else if(fieldVal.equalsIgnoreCase("inventory")) {
                                                            editInventory = true;
                                                        }
                                                    }
                                                }
                                            }

                                            // Focus the first editable field of the next row
                                            if(!noBrandEdit) {
                                                EditText editText1 = viewHolder1.itemView.findViewById(R.id.selloutTextView);
                                                editText1.requestFocus();
                                                // Focus alone does not always bring up the keyboard,
                                                // so the input method is asked to show it for the
                                                // chosen field.
                                                InputMethodManager imm = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(editText1, 0);
                                            } else if(noBrandEdit && !editRRP) {
                                                EditText editText1 = viewHolder1.itemView.findViewById(R.id.rrpTextView);
                                                editText1.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(editText1, 0);
                                            } else if(noBrandEdit && editRRP && !editDisplay) {
                                                EditText editText1 = viewHolder1.itemView.findViewById(R.id.displayTextView);
                                                editText1.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(editText1, 0);
                                            } else if(noBrandEdit && editRRP && editDisplay && !editInventory) {
                                                EditText editText1 = viewHolder1.itemView.findViewById(R.id.inventoryTextView);
                                                editText1.requestFocus();
                                                InputMethodManager imm = (InputMethodManager) editText1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(editText1, 0);
                                            }
                                        }
                                    }
                            );
                        }
                    } else if(position+1 == listData.size()) {
                        // Last row: move on to the next item of the outer survey list
                        if(marketShareSubRecyclerViewPosition+1<marketShareSubRecyclerViewSize) {
                            // Leaving the last row moves to the outer list's next item. The scroll
                            // is requested even when that item's holder is not laid out, but the
                            // follow-up work runs only when a holder was found.
                            final RecyclerView.ViewHolder viewHolder1 = marketShareSurveyList.findViewHolderForAdapterPosition(marketShareSubRecyclerViewPosition+1);
                            marketShareSurveyList.scrollToPosition( marketShareSubRecyclerViewPosition+1);
                            if(viewHolder1!=null) {
                                viewHolder1.itemView.getViewTreeObserver().addOnGlobalLayoutListener(
                                        new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                    viewHolder1.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                } else {
                                                    viewHolder1.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                }


                                                // Finds the inner brand list of the next outer item;
                                                // a short toast is shown if that item has none.
                                                final RecyclerView marketShareSubRecyclerView1 = viewHolder1.itemView.findViewById(R.id.marketShareSubRecyclerView);
                                                if (marketShareSubRecyclerView1 == null) {
                                                    Toast.makeText(context, "Recycler View is null", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // The inner list is made visible, and the added
                                                    // listener only removes itself after the first
                                                    // layout pass.
                                                    marketShareSubRecyclerView1.setVisibility(View.VISIBLE);
                                                    marketShareSubRecyclerView1.getViewTreeObserver().addOnGlobalLayoutListener(
                                                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                @Override
                                                                public void onGlobalLayout() {
                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                                        marketShareSubRecyclerView1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                                    } else {
                                                                        marketShareSubRecyclerView1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                                    }
                                                                }
                                                            }
                                                    );


                                                }
                                            }
                                        }
                                );
                            }
                        }
                    }
                    // Logged for every "next" action, whichever branch ran.
                    Log.d("focus_vinu", "changed");
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // of "next" still takes place after this code.
                return false;
            }
        });
        // Rows already edited keep the primary colour across rebinds; untouched rows use gray.
        if(listData.get(position).isBrandQtyChanged()) {
            holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.textGray));
        }
        // Any change to the text, including one caused by this adapter's own setText on a later
        // bind, is treated as a user edit.
        TextWatcher sellWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                Log.d("value_update","selloutTextView value updated");
                // The row is marked changed and its trimmed text is stored before the total is
                // recomputed from every row's getBrandQtyForCalculation value.
                listData.get(position).setBrandQtyChanged(true);
                listData.get(position).setBrandQty(holder.selloutTextView.getText().toString().trim());
                int add = 0;
                for(int i = 0;i<listData.size();i++) {
                    add = add + Integer.parseInt(listData.get(i).getBrandQtyForCalculation());
                }
                selloutTextViewBrand.setText(""+add);
            }
        };
        holder.selloutTextView.addTextChangedListener(sellWatcher);
        // Stores this watcher under the view's own id, so the next bind of this holder can find
        // and remove it.
        holder.selloutTextView.setTag(R.id.selloutTextView, sellWatcher);
        // Installs a click listener that does nothing.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });
    }

    /**
     * Swaps in a new list by reference and rebinds every visible row, and each rebind also
     * recomputes the brand total.
     */
    public void updateData(List<BrandDSBDatum> dataSetBrandDSBDatum) {
        this.listData = dataSetBrandDSBDatum;
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The row count follows whichever list was set last.
        return listData.size();
    }
    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException. It returns
     * early when no view has focus, and otherwise hides the keyboard using the focused view's
     * window token.
     */
    public void hideSoftKeyboard() {
        if(((AppCompatActivity) context).getCurrentFocus()==null){
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the input method service is unavailable, nothing is hidden.
        if (inputMethodManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull
                        (((AppCompatActivity) context).getCurrentFocus()).getWindowToken(), 0);
            }else {
                inputMethodManager.hideSoftInputFromWindow(((AppCompatActivity) context).getCurrentFocus().getWindowToken(), 0);
            }
        }
    }
    /**
     * Focus is requested even if the input method service is unavailable; in that case the
     * keyboard is simply not asked to show.
     */
    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
