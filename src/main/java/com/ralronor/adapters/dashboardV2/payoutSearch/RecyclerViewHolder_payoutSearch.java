/*
 * Holds the views of one payout search row, found by ID once when the holder is created, and
 * forwards taps and long presses on the whole row to an ItemClickListener that the adapter sets
 * during binding.
 */
package com.ralronor.adapters.dashboardV2.payoutSearch;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

public class RecyclerViewHolder_payoutSearch extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

    public TextView date_tv;
    public TextView outlet_code_tv;
    public TextView outlet_name_tv;
    public TextView amount_tv;
    public TextView status_tv;
    public TextView acknowledgedByTv;
    public Button ack_btn;
    public CardView baseCardView;
    public RelativeLayout acknowledgedLayout;
    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_payoutSearch(View itemView) {
        super(itemView);
        date_tv = (TextView)itemView.findViewById(R.id.date_tv);
        outlet_code_tv = (TextView)itemView.findViewById(R.id.outlet_code_tv);
        outlet_name_tv = (TextView)itemView.findViewById(R.id.outlet_name_tv);
        amount_tv = (TextView)itemView.findViewById(R.id.amount_tv);
        status_tv = (TextView)itemView.findViewById(R.id.status_tv);
        acknowledgedByTv = (TextView)itemView.findViewById(R.id.acknowledgedByTv);
        ack_btn = (Button)itemView.findViewById(R.id.ack_btn);
        baseCardView = (CardView)itemView.findViewById(R.id.baseCardView);
        acknowledgedLayout = (RelativeLayout)itemView.findViewById(R.id.acknowledgedLayout);
        // The whole row listens for both gestures, and the holder itself handles each.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }
    /**
     * Replaced on each bind, so a reused holder reports to the listener of its current adapter.
     */
    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }
    @Override
    public void onClick(View view)
    {
        // Passes the position read at click time and false for a normal tap.
        itemClickListener.onClick(view, getAdapterPosition(), false);
    }
    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // for it.
        itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
