/*
 * Caches the brand name and sell-out value views of one summary row. A tap and a long press on the
 * row both go to one ItemClickListener, and only the boolean argument tells them apart.
 */
package com.ralronor.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of the sell-out summary: brand name and value.
 */
public class RecyclerViewHolder_selloutSummary extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView brandName;
    public TextView selloutValue;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_selloutSummary(View itemView) {
        super(itemView);

        brandName = (TextView) itemView.findViewById(R.id.brandName);
        selloutValue = (TextView) itemView.findViewById(R.id.selloutValue);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no adapter
        // position, for example while it is being removed. A listener that indexes its list by
        // this value needs to guard against -1.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
