/*
 * Holds the single text view of a channel row and reports taps and long presses on the row to one
 * ItemClickListener, which receives the adapter position and a long-press flag.
 */
package com.ralronor.adapters.storeAnalysisReportAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of a single-select channel list.
 */
public class RecyclerViewHolder_channelCodeList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView productGroupElement;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_channelCodeList(View itemView) {
        super(itemView);

        productGroupElement = (TextView) itemView.findViewById(R.id.productGroupElement);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The position is RecyclerView.NO_POSITION (-1) if the item was just removed or the data
        // changed before relayout, so the listener must check for it.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
