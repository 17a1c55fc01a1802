/*
 * Lists sell-out summaries as rows, each showing a brand name and its sell-out value. updateData
 * replaces the list and redraws every row.
 */
package com.ralronor.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.summaryActivitySelloutSummary.SelloutSummaryModel;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_selloutSummary extends RecyclerView.Adapter<RecyclerViewHolder_selloutSummary> {


    private List<SelloutSummaryModel> listData = new ArrayList<>();
    private Context context;

    public CustomAdapter_selloutSummary(List<SelloutSummaryModel> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_selloutSummary onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cardview_sellout_summary, parent, false);
        return new RecyclerViewHolder_selloutSummary(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_selloutSummary holder, @SuppressLint("RecyclerView") final int position) {

        holder.brandName.setText(listData.get(position).getBrandName());

        // A blank or whitespace-only value is shown as "0"; for example "  " trims to "" and
        // displays 0. Any other value is shown as stored, without trimming.
        if(listData.get(position).getSelloutValue().trim().equalsIgnoreCase("")){
            holder.selloutValue.setText("0");
        }else{
            holder.selloutValue.setText(listData.get(position).getSelloutValue());
        }

        // Row clicks get a listener with an empty body, so tapping a row changes nothing.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });
    }


    /**
     * The list passed in becomes the backing list as given, not a copy, and every row binds again.
     */
    public void updateData(List<SelloutSummaryModel> selloutSummaryModels) {
        listData = selloutSummaryModels;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }
}
