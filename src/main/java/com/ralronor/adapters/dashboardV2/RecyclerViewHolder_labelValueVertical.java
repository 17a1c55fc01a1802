/*
 * Holds two label/value pairs, one inside startAlignedLayout and one inside endAlignedLayout, so
 * the adapter can fill the side a cell needs. The views are looked up once. A tap or long press on
 * the cell goes to the listener set through setItemClickListener, with the adapter position and a
 * long-press flag.
 */
package com.ralronor.adapters.dashboardV2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Cell of a label above its value, aligned to the start or the end.
 */
public class RecyclerViewHolder_labelValueVertical extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public AppCompatTextView itemLabel;
    public AppCompatTextView itemValue;
    public AppCompatTextView itemLabelEnd;
    public AppCompatTextView itemValueEnd;
    public RelativeLayout startAlignedLayout;
    public RelativeLayout endAlignedLayout;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_labelValueVertical(View itemView) {
        super(itemView);

        // The views found under these ids must be AppCompatTextView instances, or the cast throws
        // ClassCastException.
        itemLabel = (AppCompatTextView) itemView.findViewById(R.id.itemLabel);
        itemValue = (AppCompatTextView) itemView.findViewById(R.id.itemValue);
        itemLabelEnd = (AppCompatTextView) itemView.findViewById(R.id.itemLabelEnd);
        itemValueEnd = (AppCompatTextView) itemView.findViewById(R.id.itemValueEnd);
        startAlignedLayout = (RelativeLayout) itemView.findViewById(R.id.startAlignedLayout);
        endAlignedLayout = (RelativeLayout) itemView.findViewById(R.id.endAlignedLayout);

        itemView.setOnClickListener(this);
        // The listeners are registered on the cell root, so presses on either aligned layout reach
        // these handlers unless a child view consumes them.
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
