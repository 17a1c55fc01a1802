/*
 * Looks up a plan row's code-and-name, description, date range and tick views once, when the
 * holder is created. Taps and long presses on the row go to one ItemClickListener, with the
 * adapter position and a long-press flag.
 */
package com.ralronor.adapters.inventoryPriceProtectionAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of a price protection plan. The tick view (id isSelected) exists only in the improved layout
 * and is null otherwise.
 */
public class RecyclerViewHolder_priceProtectionPlans extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView planCodeAndName;
    public TextView descriptionText;
    public TextView startAndEndDate;
    /**
     * Callers must check this field for null before setting its image or visibility.
     */
    public ImageView isSelectedImageView;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_priceProtectionPlans(View itemView) {
        super(itemView);

        planCodeAndName = (TextView) itemView.findViewById(R.id.planCodeAndName);
        descriptionText = (TextView) itemView.findViewById(R.id.descriptionText);
        startAndEndDate = (TextView) itemView.findViewById(R.id.startAndEndDate);
        // Casting a null result is allowed in Java, so a missing view leaves this field null
        // instead of throwing.
        isSelectedImageView = (ImageView) itemView.findViewById(R.id.isSelected);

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
        // Consumes the long press, so no click follows it.
        return true;
    }
}
