/*
 * Binds a list of price protection plans into RecyclerView cards, showing each plan's name with
 * its code, its description and its date range. The layout is fixed per adapter instance and
 * defaults to the plan card unless the three-argument constructor supplies another. updateData
 * swaps the whole list, reports whether it is empty, and redraws every row.
 */
package com.ralronor.adapters.inventoryPriceProtectionAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.modals.inventoryPriceProtectionModals.getPlanModels.PriceProtectionPlans;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_priceProtectionPlans extends RecyclerView.Adapter<RecyclerViewHolder_priceProtectionPlans> {

    /**
     * Each constructor and updateData replace this reference, so the initial empty list lasts only
     * until construction finishes.
     */
    public List<PriceProtectionPlans> listData = new ArrayList<>();
    private Context context;
    /**
     * Layout resource inflated for every row; it must contain the views that
     * RecyclerViewHolder_priceProtectionPlans looks up.
     */
    private int layout;

    public CustomAdapter_priceProtectionPlans(List<PriceProtectionPlans> listData, Context context) {
        this.listData = listData;
        this.context = context;
        this.layout = R.layout.cardview_price_protection_plan;
    }

    public CustomAdapter_priceProtectionPlans(List<PriceProtectionPlans> listData, Context context, int layout) {
        this.listData = listData;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public RecyclerViewHolder_priceProtectionPlans onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View view = inflater.inflate(layout, parent, false);
        return new RecyclerViewHolder_priceProtectionPlans(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_priceProtectionPlans holder, final int position) {
        // For a plan named "Gold" with code "G1" this shows "Gold (G1)".
        holder.planCodeAndName.setText(listData.get(position).getPLANNAME() + " (" + listData.get(position).getPLANCD() + ")");
        holder.descriptionText.setText(listData.get(position).getPALNDESCRIPTION());
        // Start and end dates are joined with one space and shown as they come, without
        // formatting.
        holder.startAndEndDate.setText(listData.get(position).getFROMDATE() + " " + listData.get(position).getTODATE());

        holder.setItemClickListener((v, pos, isLongClick) -> {

        });
    }

    public void showEmptyLayout(boolean shouldShow){

    }

    public void updateData(List<PriceProtectionPlans> priceProtectionPlans) {
        this.listData = priceProtectionPlans;
        // An empty list passes true and any non-empty list passes false.
        showEmptyLayout(priceProtectionPlans.size() > 0 ? false : true);
        // Full refresh, since the old and new lists are not compared.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }
}
