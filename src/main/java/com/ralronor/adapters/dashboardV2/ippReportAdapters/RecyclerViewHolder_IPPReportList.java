/*
 * Holds the title and two label/value pairs of one report row, all looked up once when the holder
 * is made. A tap or long press anywhere on the row calls the one ItemClickListener with the row's
 * adapter position, and true marks a long press.
 */
package com.ralronor.adapters.dashboardV2.ippReportAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of the price protection report list: title, duration and total price.
 */
public class RecyclerViewHolder_IPPReportList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView title;
    /**
     * Labels and values are separate views, so each label's text can be set apart from its value.
     */
    public TextView durationLabel;
    public TextView durationValue;
    public TextView priceLabel;
    public TextView priceValue;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_IPPReportList(View itemView) {
        super(itemView);

        title = (TextView) itemView.findViewById(R.id.title);
        durationLabel = (TextView) itemView.findViewById(R.id.durationLabel);
        durationValue = (TextView) itemView.findViewById(R.id.durationValue);
        priceLabel = (TextView) itemView.findViewById(R.id.priceLabel);
        priceValue = (TextView) itemView.findViewById(R.id.priceValue);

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
        // Consumes the long press, so a click does not also fire.
        return true;
    }
}
