/*
 * Holds the views of one payout card, looked up once by id when the holder is created. It forwards
 * both taps and long presses on the whole card to a single ItemClickListener, and the isLongClick
 * flag tells the two apart. setItemClickListener must be called before the card can be tapped,
 * because both handlers call the listener without a null check.
 */
package com.ralronor.adapters.dashboardV2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

class RecyclerViewHolder_payouts extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView date_tv, outlet_code_tv, outlet_name_tv, amount_tv, status_tv;
    public TextView acknowledgedByTv;
    public Button ack_btn;
    public CardView baseCardView;
    public RelativeLayout acknowledgedLayout;
    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_payouts(@NonNull View itemView) {
        super(itemView);

        date_tv = itemView.findViewById(R.id.date_tv);
        outlet_code_tv = itemView.findViewById(R.id.outlet_code_tv);
        outlet_name_tv = itemView.findViewById(R.id.outlet_name_tv);
        amount_tv = itemView.findViewById(R.id.amount_tv);
        status_tv = itemView.findViewById(R.id.status_tv);

        acknowledgedByTv = itemView.findViewById(R.id.acknowledgedByTv);
        ack_btn = itemView.findViewById(R.id.ack_btn);
        baseCardView = itemView.findViewById(R.id.baseCardView);
        acknowledgedLayout = itemView.findViewById(R.id.acknowledgedLayout);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener ic) {
        this.itemClickListener = ic;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition can return NO_POSITION (-1) while the layout is changing, and the
        // listener receives that value as it is.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        // Returning true marks the long press as consumed, so no plain click is delivered after
        // it.
        return true;
    }
}
