/*
 * Keeps references to the store name, surveyed mark and status icon of one list row. Tap and
 * long-press events on the row go to one ItemClickListener, together with the row's adapter
 * position.
 */
package com.ralronor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Store list row (SELV): name, surveyed mark and status icon.
 */
public class RecyclerViewHolder_storeListV2SubSELV extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView storeName;
    public ImageView surveyCompletedIV;
    public ImageView statusIcon;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_storeListV2SubSELV(View itemView) {
        super(itemView);

        storeName = (TextView) itemView.findViewById(R.id.storeName);
        surveyCompletedIV = (ImageView) itemView.findViewById(R.id.surveyCompletedIV);
        statusIcon = (ImageView) itemView.findViewById(R.id.statusIcon);

        // Both listeners sit on the row root, so a tap anywhere in the row, including on the
        // icons, reaches this holder unless a child view consumes it.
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
        return true;
    }
}
