/*
 * Holds a card's title and a nested RecyclerView for its label/value cells. Taps and long presses
 * on the card go to one ItemClickListener with the card's adapter position and a long-press flag.
 */
package com.ralronor.adapters.dashboardV2Selv;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Type-1 dashboard card: title and a grid of label/value cells.
 */
public class RecyclerViewHolder_selvType1 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView titleTV;
    /**
     * This holder only finds the nested list and gives it no adapter.
     */
    public RecyclerView labelValueRecyclerView;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_selvType1(View itemView) {
        super(itemView);

        titleTV = (TextView) itemView.findViewById(R.id.titleTV);
        labelValueRecyclerView = (RecyclerView) itemView.findViewById(R.id.labelValueRecyclerView);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        // A long press reports true as the flag and is consumed here, so no click follows it.
        return true;
    }
}
