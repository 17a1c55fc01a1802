/*
 * Caches the nested item list and the close and view-more text views of a pending request row, and
 * forwards taps and long presses on the row to one ItemClickListener with the adapter position.
 */
package com.ralronor.adapters.stockRequestAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of a stock request: its lines, close button and view-more toggle.
 */
public class RecyclerViewHolder_pendingStockVocList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public RecyclerView stockVocItemsRecyclerView;
    public TextView closeBtn;
    public TextView viewMoreTv;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_pendingStockVocList(View itemView) {
        super(itemView);

        // stockVocItemsRecyclerView shows nothing until the binding code gives it an adapter and a
        // layout manager; the holder sets neither.
        stockVocItemsRecyclerView = (RecyclerView) itemView.findViewById(R.id.stockVocItemsRecyclerView);
        closeBtn = (TextView) itemView.findViewById(R.id.closeBtn);
        viewMoreTv = (TextView) itemView.findViewById(R.id.viewMoreTv);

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
        // The long press is reported with true and consumed, so no tap follows it.
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
