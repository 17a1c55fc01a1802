/*
 * Caches a dashboard tile's text and icon views and reports taps and long presses on the tile to
 * one ItemClickListener, passing the adapter position and true only for a long press.
 */
package com.ralronor.adapters.tempDashboardAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Tile of the temporary dashboard: text and icon.
 */
public class RecyclerViewHolder_tempDashboardTile extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView itemValue;
    public ImageView itemIcon;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_tempDashboardTile(View itemView) {
        super(itemView);

        itemValue = (TextView) itemView.findViewById(R.id.itemValue);
        itemIcon = (ImageView) itemView.findViewById(R.id.itemIcon);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * Call before the tile can be touched, since both handlers call the listener directly.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The position is RecyclerView.NO_POSITION (-1) if the tile was removed and the list not
        // yet laid out again.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
