/*
 * Binds a list of category rows: rows named "others" are hidden, and every other row shows a
 * read-only sellout field holding the sum of its brands' quantities, plus a nested sub-list
 * adapter for those brands. A grand total is computed from all categories plus the number in the
 * separate others field, and it is written to the shared total field both on bind and when a row's
 * sellout text changes. Each bound sellout field gets one text watcher, tracked per field in a
 * map, so a recycled holder drops its old watcher before getting a new one. Tapping a row toggles
 * its sub-list, while the filter icon only expands it.
 */
package com.ralronor.adapters.displayShareBAdapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.selderio.vinuactivities.DisplayShareSurveyPageB;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.MasterData.DSB.BrandDSBDatum;
import com.ralronor.modals.MasterData.DSB.DSBDatum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomAdapter_displayShareSurveyBList extends RecyclerView.Adapter<RecyclerViewHolder_displayShareSurveyBList> {

    /**
     * Rows currently shown; each position also indexes beforeFilterListData, so that list must
     * have at least as many entries or binding throws IndexOutOfBoundsException.
     */
    private List<DSBDatum> listData = new ArrayList<>();

    private static final int SELLOUT = 100;
    private static final int RRP = 101;
    private static final int DISPLAY = 102;
    private static final int INVENTORY = 103;

    /**
     * Pre-filter copy of the rows; while the filter pop-up flag is set, updateData leaves it
     * unchanged, so edits can be compared against it.
     */
    private List<DSBDatum> beforeFilterListData = new ArrayList<>();


    private Context context;
    private RecyclerView displayShareSurveyBList;
    private TextView selloutTextViewTotal;
    private TextView selloutTextViewOthers;
    /**
     * Not read here, only handed unchanged to every sub-list adapter.
     */
    private List<Integer> HiddenFields = new ArrayList<>();
    /**
     * Keyed by the sellout view rather than by position, because recycled holders reuse the same
     * view for different rows.
     */
    private final Map<TextView, TextWatcher> selloutWatchers = new HashMap<>();

    public CustomAdapter_displayShareSurveyBList(List<DSBDatum> listData, List<DSBDatum> beforeFilterListData, Context context,
                                                 RecyclerView displayShareSurveyBList, TextView selloutTextViewTotal,
                                                 TextView selloutTextViewOthers, List<Integer> HiddenFields){
        this.listData = listData;
        this.context = context;
        this.displayShareSurveyBList = displayShareSurveyBList;
        this.beforeFilterListData = beforeFilterListData;
        this.selloutTextViewTotal = selloutTextViewTotal;
        this.selloutTextViewOthers = selloutTextViewOthers;
        this.HiddenFields = HiddenFields;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_displayShareSurveyBList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_display_share_b_v2, null, false);
        return new RecyclerViewHolder_displayShareSurveyBList(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_displayShareSurveyBList holder, final int position) {
        // The old watcher must come off before any setText below; otherwise the previous row's
        // watcher would fire and write this row's text into the other row's data.
        TextWatcher oldSelloutWatcher = selloutWatchers.remove(holder.selloutTextView);
        if(oldSelloutWatcher != null){
            holder.selloutTextView.removeTextChangedListener(oldSelloutWatcher);
        }
        // Hidden rows get no sellout watcher, but the filter and click listeners below are still
        // attached.
        if(listData.get(position).getCategoryName().trim().equalsIgnoreCase("others")){
            holder.marketShareMainCard.setVisibility(View.GONE);
        }
        else{
            holder.marketShareMainCard.setVisibility(View.VISIBLE);
            holder.brandName.setText(listData.get(position).getCategoryName());
            //main row values are summed from the sub rows, so they are read-only
            holder.selloutTextView.setEnabled(false);
            holder.rrpTextView.setEnabled(false);
            holder.inventoryTextView.setEnabled(false);
            holder.displayTextView.setEnabled(false);

            int subValues;
            int mainValues = 0;
            // Sums brand quantities, for example "3", "0" and "5" give 8; Integer.parseInt throws
            // NumberFormatException on any non-numeric value.
            for(int i=0; i<listData.get(position).getBrands().size(); i++){
                subValues = Integer.parseInt(listData.get(position).getBrands().get(i).getBrandQtyForCalculation());
                mainValues = mainValues+subValues;
            }
            // A zero sum shows as empty text; the new watcher is not attached yet, so this setText
            // does not count as an edit.
            if(mainValues != 0)
                holder.selloutTextView.setText(""+mainValues);
            else
                holder.selloutTextView.setText("");

            //calculating and setting value for Total row
            int totalValues = 0;
            int otherTotalValue;
            // Worked example: categories with 8 and 4, and the others field showing "2", put 14 in
            // the total field; a total of 0 clears it.
            for(int i=0;i<listData.size();i++){
                otherTotalValue = Integer.parseInt(listData.get(i).getBrandsQtyForCalculation());
                totalValues = totalValues+otherTotalValue;
            }
            // An empty others field counts as 0; any other non-numeric text throws.
            int selloutValuesOthers = Integer.parseInt(selloutTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : selloutTextViewOthers.getText().toString().trim());
            totalValues = totalValues+selloutValuesOthers;
            if(totalValues == 0)
                selloutTextViewTotal.setText("");
            else
                selloutTextViewTotal.setText(""+totalValues);
            // Main-row values come only from the sub rows, so the step buttons are hidden.
            holder.sellOutSubtractButton.setVisibility(View.GONE);
            holder.sellOutAddButton.setVisibility(View.GONE);
            holder.displayAddButton.setVisibility(View.GONE);
            holder.displaySubtractButton.setVisibility(View.GONE);
            holder.inventoryAddButton.setVisibility(View.GONE);
            holder.inventorySubtractButton.setVisibility(View.GONE);

            // Every bind starts collapsed with a right-pointing arrow, so an expanded state is
            // lost when the row is rebound.
            holder.marketShareSubRecyclerView.setVisibility(View.GONE);
            holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand_right));

            //Sub List Adapter
            GridLayoutManager subRecyclerLayoutManager = new GridLayoutManager(context,1);

            // A new sub-list adapter is built on every bind and receives this row's brands, the
            // matching pre-filter brands and this row's sellout field.
            CustomAdapter_displayShareBSubList subListAdapter = new CustomAdapter_displayShareBSubList(listData.get(position).getBrands(),
                    beforeFilterListData.get(position).getBrands(), context, holder.marketShareSubRecyclerView, position,
                    listData.size(), displayShareSurveyBList, holder.selloutTextView, listData.get(position).getCategoryCode(), HiddenFields);

            holder.marketShareSubRecyclerView.setLayoutManager(subRecyclerLayoutManager);
            holder.marketShareSubRecyclerView.setAdapter(subListAdapter);

            // Colour marks rows whose quantity has been edited, using the flag set by the watcher
            // below.
            if(listData.get(position).isBrandsQtyChanged()){
                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
            else{
                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.textGray));
            }

            TextWatcher selloutWatcher = new TextWatcher() {
                // The text before the change is captured so that edits leaving the trimmed text
                // equal, ignoring case, are skipped.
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
                    if(!s.toString().trim().equalsIgnoreCase(beforeChange.trim())){
                        // Clearing "0" fires this watcher again with "0" before and "" after; that
                        // pass goes on to the branches below and may store "" as the quantity.
                        if(s.toString().trim().equalsIgnoreCase("0")){
                            holder.selloutTextView.setText("");
                        }
                        else{
                            // While the filter pop-up flag is set, the shown list is summed into
                            // beforeFilterTotalValues and the pre-filter list into
                            // afterFilterTotalValues, and the row is updated only when the two
                            // sums differ.
                            if(DisplayShareSurveyPageB.IS_FILTER_POP_UP_SHOWING){
                                int beforeFilterTotalValues = 0;
                                for(int j=0; j<listData.size(); j++){
                                    beforeFilterTotalValues = beforeFilterTotalValues+Integer.parseInt(listData.get(j).getBrandsQtyForCalculation());
                                }

                                int afterFilterTotalValues = 0;
                                for(int j=0; j<beforeFilterListData.size(); j++){
                                    afterFilterTotalValues = afterFilterTotalValues+Integer.parseInt(beforeFilterListData.get(j).getBrandsQtyForCalculation());
                                }

                                if(beforeFilterTotalValues != afterFilterTotalValues){
                                    holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                    Log.d("value_update","selloutTextView Brand value updated");
                                    // The trimmed text becomes the row's quantity, and the changed
                                    // flag keeps the highlight colour on later binds.
                                    listData.get(position).setBrandsQtyChanged(true);
                                    listData.get(position).setBrandsQty(holder.selloutTextView.getText().toString().trim());
                                    //calculating and setting value for Total row
                                    int totalValues = 0;
                                    for(int i=0;i<listData.size();i++){
                                        totalValues = totalValues+Integer.parseInt(listData.get(i).getBrandsQtyForCalculation());
                                    }
                                    int selloutValuesOthers = Integer.parseInt(selloutTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : selloutTextViewOthers.getText().toString().trim());
                                    totalValues = totalValues+selloutValuesOthers;
                                    if(totalValues == 0)
                                        selloutTextViewTotal.setText("");
                                    else
                                        selloutTextViewTotal.setText(""+totalValues);
                                }
                            }
                            else{
                                holder.selloutTextView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                Log.d("value_update","selloutTextView Brand value updated");
                                listData.get(position).setBrandsQtyChanged(true);
                                listData.get(position).setBrandsQty(holder.selloutTextView.getText().toString().trim());
                                //calculating and setting value for Total row
                                calculateTotalAndDisplay();
                            }
                        }
                    }
                }
            };
            holder.selloutTextView.addTextChangedListener(selloutWatcher);
            // Recorded so the next bind of this view can remove the watcher.
            selloutWatchers.put(holder.selloutTextView, selloutWatcher);
        }

        //for filter icon click
        holder.filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.marketShareSubRecyclerView.getVisibility() == View.GONE){
                    holder.marketShareSubRecyclerView.setVisibility(View.VISIBLE);
                    holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
                }
            }
        });

        //for item click
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if(!isLongClick){
                    //hide keyboard
                    hideSoftKeyboard();
                    //clear selected editText focus
                    View view1 = ((Activity) context).getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                    }
                    if(holder.marketShareSubRecyclerView.getVisibility() == View.GONE){
                        holder.marketShareSubRecyclerView.setVisibility(View.VISIBLE);
                        holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
                    }
                    else{
                        if(holder.marketShareSubRecyclerView.getVisibility() == View.VISIBLE){
                            holder.marketShareSubRecyclerView.setVisibility(View.GONE);
                            holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand_right));
                        }
                    }
                }
            }
        });
    }

    /**
     * Keeps the given list by reference. notifyDataSetChanged rebinds every row, which recomputes
     * all row sums and the total.
     */
    public void updateData(List<DSBDatum> nestedListData) {
        listData = nestedListData;
        if(!DisplayShareSurveyPageB.IS_FILTER_POP_UP_SHOWING){
            beforeFilterListData = nestedListData;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Flattens the brands of every category and sums their quantities, then adds the others field.
     * For example, brands 3, 5 and 4 with others "2" give 14.
     */
    private void calculateTotalAndDisplay(){
        List<BrandDSBDatum> subData = new ArrayList<>();
        for(int i = 0; i < listData.size(); i++){
            subData.addAll(listData.get(i).getBrands());
        }

        //calculating and setting value for Total row
        int totalValues = 0;
        int otherTotalValue;
        for(int i=0;i<subData.size();i++){
            otherTotalValue = Integer.parseInt(subData.get(i).getBrandQtyForCalculation());
            totalValues = totalValues+otherTotalValue;
        }
        int selloutValuesOthers = Integer.parseInt(selloutTextViewOthers.getText().toString().trim().equalsIgnoreCase("") ? "0" : selloutTextViewOthers.getText().toString().trim());
        totalValues = totalValues+selloutValuesOthers;
        if(totalValues == 0)
            selloutTextViewTotal.setText("");
        else
            selloutTextViewTotal.setText(""+totalValues);
    }


    //Method to hide Soft Keyboard
    public void hideSoftKeyboard() {
        // The context must be an AppCompatActivity; when nothing has focus, the method does
        // nothing.
        if(((AppCompatActivity) context).getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(inputMethodManager!=null) {
                if (Build.VERSION.SDK_INT >= 19) {
                    Objects.requireNonNull(((AppCompatActivity) context)
                            .getCurrentFocus()).getWindowToken();
                    inputMethodManager.hideSoftInputFromWindow(
                            ((AppCompatActivity) context)
                                    .getCurrentFocus().getWindowToken(), 0);
                } else {
                    inputMethodManager.hideSoftInputFromWindow(
                            ((AppCompatActivity) context)
                                    .getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
    }

    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the soft input attaches to this view.
        view.requestFocus();
        if(imm!=null) {
            imm.showSoftInput(view, 0);
        }
    }
}
