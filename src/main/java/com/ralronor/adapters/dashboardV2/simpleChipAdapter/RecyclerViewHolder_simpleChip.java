/*
 * Holds a chip's text and its delete area. Taps and long presses on the whole chip go to one
 * ItemClickListener, with the chip's adapter position and a long-press flag.
 */
package com.ralronor.adapters.dashboardV2.simpleChipAdapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * A chip with its text and delete button.
 */
public class RecyclerViewHolder_simpleChip extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView value;
    /**
     * Gets no listener here; only the chip root is wired, in the constructor below.
     */
    public RelativeLayout deleteLayout;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_simpleChip(View itemView) {
        super(itemView);

        value = (TextView) itemView.findViewById(R.id.value);
        deleteLayout = (RelativeLayout) itemView.findViewById(R.id.deleteLayout);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Needs a listener to be set first, or this call throws NullPointerException.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true keeps the chip's click from firing after a long press.
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
