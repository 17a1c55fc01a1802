/*
 * Holds the attribute name and value views of a row and turns each tap or long press on the row
 * into one ItemClickListener call with the adapter position.
 */
package com.ralronor.adapters.storeInfoAttributeAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of one attribute and its value.
 */
public class RecyclerViewHolder_storeInfoAttributeSub extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView attributeTextView;
    public TextView attributeValueTextView;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_storeInfoAttributeSub(View itemView) {
        super(itemView);

        // Both ids must exist as TextView in the row layout, or the casts fail when the holder is
        // created.
        attributeTextView = (TextView) itemView.findViewById(R.id.attributeTextView);
        attributeValueTextView = (TextView) itemView.findViewById(R.id.attributeValueTextView);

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
        // The true flag marks a long press; returning true consumes it so no tap follows.
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
