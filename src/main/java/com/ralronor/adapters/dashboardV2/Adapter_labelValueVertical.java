/*
 * Shows "label|value" strings as rows, splitting each on its first pipe. When isStretched is set,
 * rows alternate sides: even positions fill the start-aligned label and value and hide the
 * end-aligned pair, and odd positions do the opposite. Otherwise every row uses the start-aligned
 * pair. updateData swaps the list and redraws all rows.
 */
package com.ralronor.adapters.dashboardV2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;

import java.util.ArrayList;

public class Adapter_labelValueVertical extends RecyclerView.Adapter<RecyclerViewHolder_labelValueVertical> {

    private ArrayList<String> listData;
    private Context context;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;
    private boolean isStretched;

    public Adapter_labelValueVertical(ArrayList<String> listData, Context context, SamsungIncentivePreferences samsungIncentivePreferences,boolean isStretched) {
        this.listData = listData;
        this.context = context;
        tinyDB = new TinyDB(this.context);
        preferences = samsungIncentivePreferences;
        this.isStretched = isStretched;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_labelValueVertical onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.label_value_vertical_item, parent, false);
        return new RecyclerViewHolder_labelValueVertical(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_labelValueVertical holder, final int position) {
        // Both layouts get an explicit visibility in each branch, because a recycled holder may
        // still have the other side hidden from the position it showed before.
        if(isStretched){
            // Position 0 goes to the start, 1 to the end, 2 to the start, and so on.
            if((position%2) != 0){
                holder.startAlignedLayout.setVisibility(View.GONE);
                holder.endAlignedLayout.setVisibility(View.VISIBLE);
                holder.itemLabelEnd.setText(returnLabelnValue(listData.get(position)).get(0));
                holder.itemValueEnd.setText(returnLabelnValue(listData.get(position)).get(1));
            }else{
                holder.endAlignedLayout.setVisibility(View.GONE);
                holder.startAlignedLayout.setVisibility(View.VISIBLE);
                holder.itemLabel.setText(returnLabelnValue(listData.get(position)).get(0));
                holder.itemValue.setText(returnLabelnValue(listData.get(position)).get(1));
            }
        }else{
            // Only the end layout is hidden here. In this mode the adapter never hides the start
            // layout, so that layout keeps its visibility from the XML.
            holder.endAlignedLayout.setVisibility(View.GONE);
            holder.itemLabel.setText(returnLabelnValue(listData.get(position)).get(0));
            holder.itemValue.setText(returnLabelnValue(listData.get(position)).get(1));
        }



        holder.setItemClickListener((view, position1, isLongClick) -> {

        });
    }

    /**
     * Limit 2 keeps any further pipes in the value, so "A|B|C" gives ["A", "B|C"] and "Units"
     * gives ["Units", ""]. The else branch also covers an empty array and then returns two empty
     * strings.
     */
    private ArrayList<String> returnLabelnValue(String insertValue) {
        ArrayList<String> tempList = new ArrayList<String>();
        String[] labelnValue = insertValue.split("\\|", 2);

        if (labelnValue.length >= 2) {
            tempList.add(labelnValue[0]);
            tempList.add(labelnValue[1]);
        } else {
            tempList.add(labelnValue.length > 0 ? labelnValue[0] : "");
            tempList.add("");
        }
        return tempList;
    }

    /**
     * Swaps in the new list by reference and redraws every row.
     */
    public void updateData(ArrayList<String> outletDetailsList) {
        this.listData = outletDetailsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


}
