/*
 * Binds each DataArray entry of a year to a row card that holds a title and a nested one-column
 * list, and shows or hides that list from the entry's expanded flag. On every bind, the nested
 * list gets a fresh CustomAdapter_promoterPaymentChildData over the entry's Datum rows. This
 * adapter only reads the expanded flags and its click handler does nothing.
 * CustomAdapter_promoterPaymentMain.updateData sets the flags to true before these rows are bound.
 */
package com.ralronor.adapters.promoterPaymentReportAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.promoterPaymentReportModels.PromoterPaymentModel;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_promoterPaymentChild extends RecyclerView.Adapter<RecyclerViewHolder_promoterPaymentChild> {

    private  List<PromoterPaymentModel.YearDatum.DataArray> listData = new ArrayList<>();
    private Context context;

    public CustomAdapter_promoterPaymentChild(List<PromoterPaymentModel.YearDatum.DataArray> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @Override
    public RecyclerViewHolder_promoterPaymentChild onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_promoter_payment_child, parent, false);
        final RecyclerViewHolder_promoterPaymentChild holder = new RecyclerViewHolder_promoterPaymentChild(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_promoterPaymentChild holder, final int listPosition) {
        holder.attributeHeaderText.setText(listData.get(listPosition).getTitle());
        // INVISIBLE hides the arrow but keeps its space in the layout, so the drawable chosen
        // below is never seen.
        holder.expandableArrow.setVisibility(View.INVISIBLE);

        // Both branches set visibility explicitly because holders are recycled and may still show
        // the state of another entry.
        if (!listData.get(listPosition).isExpanded()) {
            holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand_right));
            holder.recyclerViewAttributeSub.setVisibility(View.GONE);
        } else {
            holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
            holder.recyclerViewAttributeSub.setVisibility(View.VISIBLE);
        }
        // A new child adapter is created on every bind, so the nested rows always reflect the
        // Datum list this entry holds at bind time.
        CustomAdapter_promoterPaymentChildData itemListDataAdapter = new CustomAdapter_promoterPaymentChildData(listData.get(listPosition).getData(), context);
        // A span count of 1 makes the grid a single vertical column, with one Datum row per line.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        holder.recyclerViewAttributeSub.setLayoutManager(gridLayoutManager);
        holder.recyclerViewAttributeSub.setAdapter(itemListDataAdapter);

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {

            }
        });
    }

    /**
     * Swaps in the given list reference and redraws every row; getItemCount calls size on it, so
     * the list must not be null.
     */
    public void updateData(List<PromoterPaymentModel.YearDatum.DataArray> dataArrayList) {
        listData = dataArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


}
