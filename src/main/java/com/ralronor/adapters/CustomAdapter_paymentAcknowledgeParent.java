/*
 * Shows payment acknowledgement records as cards in a RecyclerView, each with a one-line header
 * and a detail section that can be collapsed. onCreateViewHolder inflates the card layout, and
 * onBindViewHolder fills the header and detail fields from the record at that position. Only the
 * first row starts expanded, and tapping a header shows or hides that card's details. updateData
 * replaces the whole backing list and asks every row to bind again.
 */
package com.ralronor.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.paymentAcknowledgementModels.PaymentAcknowledgeMasterData;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_paymentAcknowledgeParent extends RecyclerView.Adapter<RecyclerViewHolder_paymentAcknowledgeParent> {

    /**
     * Rows are read from this list by position in onBindViewHolder; updateData swaps it for a new
     * list, and getItemCount reports its size.
     */
    private List<PaymentAcknowledgeMasterData> listData = new ArrayList<>();
    private Context context;
    private TextView imeiCount;
    private String totalCountMessage;

    public CustomAdapter_paymentAcknowledgeParent(List<PaymentAcknowledgeMasterData> listData, Context context) {
        this.listData = listData;
        this.context = context;
        this.imeiCount = imeiCount;
        this.totalCountMessage = totalCountMessage;
    }



    @NonNull
    @Override
    public RecyclerViewHolder_paymentAcknowledgeParent onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cardview_payment_acknowledgement_parent, parent, false);
        return new RecyclerViewHolder_paymentAcknowledgeParent(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_paymentAcknowledgeParent holder, @SuppressLint("RecyclerView") final int position) {


        // The header joins store info, currency and incentive amount; for example store "S1",
        // currency "USD" and amount "50" give "S1 (USD 50)".
        holder.storeInfo.setText(listData.get(position).getSTORE_INFO() + " (" + listData.get(position).getCURRENCY() + " " + listData.get(position).getINCENTIVE_AMOUNT() + ")");
        holder.storeCodeValueTextView.setText(listData.get(position).getSTORE_INFO());
        holder.cardNoValueTextView.setText(listData.get(position).getMONTH_YEAR());
        holder.targetValueTextView.setText(listData.get(position).getTARGET_AMOUNT());
        holder.achievementValueTextView.setText(listData.get(position).getACHIEVEMENT_AMOUNT());
        holder.incentiveAmountValueTextView.setText(listData.get(position).getINCENTIVE_AMOUNT());

        // Both branches set visibility because holders are recycled; without the else, a holder
        // last shown expanded would keep its details open when it is reused for another row.
        if(position == 0){
            holder.detailsLayout.setVisibility(View.VISIBLE);
        }else{
            holder.detailsLayout.setVisibility(View.GONE);
        }

        // The toggle reads the view's current visibility instead of any field on the record, so
        // the open or closed state lives only in the view. A rebind of the row resets it to the
        // first-row rule above.
        holder.storeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.detailsLayout.getVisibility() == View.VISIBLE){
                    holder.detailsLayout.setVisibility(View.GONE);
                }else{
                    holder.detailsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Item-level clicks get a listener with an empty body, so only the header tap changes what
        // a row shows.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });

    }

    /**
     * The list passed in is kept as given, not copied. The full refresh rebinds every row, so any
     * row toggled by hand goes back to only the first row being open.
     */
    public void updateData(List<PaymentAcknowledgeMasterData> paymentAcknowledgeMasterDataList) {
        listData = paymentAcknowledgeMasterDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
