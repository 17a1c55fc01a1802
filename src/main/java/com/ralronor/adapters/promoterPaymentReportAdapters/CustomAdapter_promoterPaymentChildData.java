/*
 * Fills a table row of up to five text columns from each Datum's label list, one label per column
 * in order. Columns 2 to 5 are first made visible. The branch chosen by the list size then writes
 * the labels and hides the columns past the last label, so a recycled row never keeps another
 * row's hidden columns. Lists longer than five show only their first five labels. The click
 * handler is empty, so tapping a row does nothing.
 */
package com.ralronor.adapters.promoterPaymentReportAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.promoterPaymentReportModels.PromoterPaymentModel;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_promoterPaymentChildData extends RecyclerView.Adapter<RecyclerViewHolder_promoterPaymentChildData> {

    private List<PromoterPaymentModel.YearDatum.DataArray.Datum> listData = new ArrayList<>();
    private Context context;

    public CustomAdapter_promoterPaymentChildData(List<PromoterPaymentModel.YearDatum.DataArray.Datum> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @Override
    public RecyclerViewHolder_promoterPaymentChildData onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_promoter_payment_child_data, parent, false);
        final RecyclerViewHolder_promoterPaymentChildData holder = new RecyclerViewHolder_promoterPaymentChildData(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_promoterPaymentChildData holder, final int listPosition) {
       // Reset first: a holder last bound to a shorter list may still have some of columns 2 to 5
       // set to GONE.
       holder.column2.setVisibility(View.VISIBLE);
       holder.column3.setVisibility(View.VISIBLE);
       holder.column4.setVisibility(View.VISIBLE);
       holder.column5.setVisibility(View.VISIBLE);
       // Exactly five labels fill all columns; for example, [A, B, C, D, E] puts A in column1 and
       // E in column5.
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
           // The size here is 1 to 4, and each case hides every column after the last one it
           // fills. For example, three labels fill columns 1 to 3 and hide columns 4 and 5.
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

        // The listener is replaced on each bind, so a recycled holder never keeps the handler from
        // an earlier bind.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {

            }
        });
    }

    /**
     * Swaps in the new list and redraws all rows; getItemCount calls size on it, so the list must
     * not be null.
     */
    public void updateData(List<PromoterPaymentModel.YearDatum.DataArray.Datum> datumList) {
        listData = datumList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
