/*
 * Caches the label and value text views of one row. Taps and long presses on the row go to an
 * ItemClickListener, with true as the last argument only for a long press.
 */
package com.ralronor.adapters.dashboardV2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of a label and its value side by side.
 */
public class RecyclerViewHolder_labelValueHorizontal extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView itemLabel;
    public TextView itemValue;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_labelValueHorizontal(View itemView) {
        super(itemView);

        itemLabel = (TextView) itemView.findViewById(R.id.itemLabel);
        itemValue = (TextView) itemView.findViewById(R.id.itemValue);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Requires setItemClickListener to have been called; with no listener set, a tap throws
        // NullPointerException.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        // Returning true stops a click from also firing after a long press.
        return true;
    }
}
