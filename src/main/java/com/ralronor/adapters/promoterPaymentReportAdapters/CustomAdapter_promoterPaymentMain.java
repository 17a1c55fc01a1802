/*
 * Top level of the promoter payment report. Each YearDatum becomes a card with a title, a summary
 * row of up to five label columns, and a collapsible section that holds a table header and a
 * nested list of CustomAdapter_promoterPaymentChild rows. Expansion state lives in the model
 * objects rather than the holders: binds read isExpanded, and the click handler writes setExpanded
 * before it changes the views. updateData sets the starting state, and the child adapters read the
 * child flags it sets when they bind. The summary columns follow the same size rules as
 * CustomAdapter_promoterPaymentChildData.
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

public class CustomAdapter_promoterPaymentMain extends RecyclerView.Adapter<RecyclerViewHolder_promoterPaymentMain> {

    private List<PromoterPaymentModel.YearDatum> listData = new ArrayList<>();
    private Context context;

    public CustomAdapter_promoterPaymentMain(List<PromoterPaymentModel.YearDatum> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @Override
    public RecyclerViewHolder_promoterPaymentMain onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_promoter_payment_main, parent, false);
        final RecyclerViewHolder_promoterPaymentMain holder = new RecyclerViewHolder_promoterPaymentMain(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_promoterPaymentMain holder, final int listPosition) {
        holder.attributeHeaderText.setText(listData.get(listPosition).getTitleText());

        // Columns 2 to 5 are reset to visible because a recycled holder may have hidden some of
        // them for a shorter list.
        holder.column2.setVisibility(View.VISIBLE);
        holder.column3.setVisibility(View.VISIBLE);
        holder.column4.setVisibility(View.VISIBLE);
        holder.column5.setVisibility(View.VISIBLE);
        if(listData.get(listPosition).getLabelDataAsList().size() == 5){
            holder.column1.setText(listData.get(listPosition).getLabelDataAsList().get(0));
            holder.column2.setText(listData.get(listPosition).getLabelDataAsList().get(1));
            holder.column3.setText(listData.get(listPosition).getLabelDataAsList().get(2));
            holder.column4.setText(listData.get(listPosition).getLabelDataAsList().get(3));
            holder.column5.setText(listData.get(listPosition).getLabelDataAsList().get(4));
        }else if(listData.get(listPosition).getLabelDataAsList().size() > 5){
            holder.column1.setText(listData.get(listPosition).getLabelDataAsList().get(0));
            holder.column2.setText(listData.get(listPosition).getLabelDataAsList().get(1));
            holder.column3.setText(listData.get(listPosition).getLabelDataAsList().get(2));
            holder.column4.setText(listData.get(listPosition).getLabelDataAsList().get(3));
            holder.column5.setText(listData.get(listPosition).getLabelDataAsList().get(4));
        }else if(listData.get(listPosition).getLabelDataAsList().size() > 0 && listData.get(listPosition).getLabelDataAsList().size() < 5){
            int sizeAttr = listData.get(listPosition).getLabelDataAsList().size();
            if(sizeAttr == 4){
                holder.column1.setText(listData.get(listPosition).getLabelDataAsList().get(0));
                holder.column2.setText(listData.get(listPosition).getLabelDataAsList().get(1));
                holder.column3.setText(listData.get(listPosition).getLabelDataAsList().get(2));
                holder.column4.setText(listData.get(listPosition).getLabelDataAsList().get(3));
                holder.column5.setVisibility(View.GONE);
            }else if(sizeAttr == 3){
                holder.column1.setText(listData.get(listPosition).getLabelDataAsList().get(0));
                holder.column2.setText(listData.get(listPosition).getLabelDataAsList().get(1));
                holder.column3.setText(listData.get(listPosition).getLabelDataAsList().get(2));
                holder.column4.setVisibility(View.GONE);
                holder.column5.setVisibility(View.GONE);
            }else if(sizeAttr == 2){
                holder.column1.setText(listData.get(listPosition).getLabelDataAsList().get(0));
                holder.column2.setText(listData.get(listPosition).getLabelDataAsList().get(1));
                holder.column3.setVisibility(View.GONE);
                holder.column4.setVisibility(View.GONE);
                holder.column5.setVisibility(View.GONE);
            }else if(sizeAttr == 1){
                holder.column1.setText(listData.get(listPosition).getLabelDataAsList().get(0));
                holder.column2.setVisibility(View.GONE);
                holder.column3.setVisibility(View.GONE);
                holder.column4.setVisibility(View.GONE);
                holder.column5.setVisibility(View.GONE);
            }
        }

        // The arrow, the nested list and the table header are set together, so all three match the
        // model's expanded flag.
        if (!listData.get(listPosition).isExpanded()) {
            holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand_right));
            holder.recyclerViewAttributeSub.setVisibility(View.GONE);
            holder.tableHeadLayout.setVisibility(View.GONE);
        } else {
            holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
            holder.recyclerViewAttributeSub.setVisibility(View.VISIBLE);
            holder.tableHeadLayout.setVisibility(View.VISIBLE);
        }
        // A new child adapter is built on every bind over this year's DataArray list, so the
        // nested rows follow the list the year holds at that moment.
        CustomAdapter_promoterPaymentChild itemListDataAdapter = new CustomAdapter_promoterPaymentChild(listData.get(listPosition).getDataArray(), context);
        // A span count of 1 lays the child entries out as a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        holder.recyclerViewAttributeSub.setLayoutManager(gridLayoutManager);
        holder.recyclerViewAttributeSub.setAdapter(itemListDataAdapter);

        // This colour comes from the com.galsalin resource class, not from the app's own R.
        holder.attributeHeaderText.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray));

        // A short click toggles the year's section open or closed
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // Long clicks are ignored here, though the holder still consumes them.
                if (!isLongClick) {
                    // The nested list's current visibility, not the model flag, decides which way
                    // the toggle goes. The flag is then written so that a later rebind of this
                    // position restores the same state.
                    if (holder.recyclerViewAttributeSub.getVisibility() == View.VISIBLE) {
                        // position is the holder's getAdapterPosition read at click time, not the
                        // listPosition from this bind.
                        listData.get(position).setExpanded(false);
                        holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand_right));
                        holder.recyclerViewAttributeSub.setVisibility(View.GONE);
                        holder.tableHeadLayout.setVisibility(View.GONE);
                    } else {
                        listData.get(position).setExpanded(true);
                        holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
                        holder.recyclerViewAttributeSub.setVisibility(View.VISIBLE);
                        holder.tableHeadLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    // Expands the first year and every child section of all years
    public void updateData(List<PromoterPaymentModel.YearDatum> yearDatumList) {
        // Keeps the given reference; a null list is allowed and makes getItemCount return zero.
        listData = yearDatumList;
        if(listData != null){
            if(listData.size() > 0){
                // Only the first year is opened; every other year keeps whatever expanded flag the
                // model already has.
                listData.get(0).setExpanded(true);
                for(int j=0; j<listData.get(0).getDataArray().size(); j++){
                    listData.get(0).getDataArray().get(j).setExpanded(true);
                }
            }
            // Each year's getDataArray must not be null here. Because its entries are all opened,
            // expanding any year later shows its child tables already open.
            for(int i=0; i<listData.size(); i++){
                for(int j=0; j<listData.get(i).getDataArray().size(); j++){
                    listData.get(i).getDataArray().get(j).setExpanded(true);
                }
            }
        }
        // Redraws every card so onBindViewHolder applies the new flags.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The null check pairs with updateData accepting a null list.
        return listData == null ? 0 : listData.size();
    }
}
