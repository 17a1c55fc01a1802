/*
 * Looks up a value text view and a RelativeLayout container in one filter row. A tap (false) or
 * long press (true) on the row becomes an ItemClickListener call with the row's current adapter
 * position.
 */
package com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of the IMEI search filter list showing a marketing name.
 */
public class RecyclerViewHolder_markettingNameSearchFilter extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView value;
    public RelativeLayout mainLayout;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_markettingNameSearchFilter(View itemView) {
        super(itemView);

        value = (TextView) itemView.findViewById(R.id.value);
        // The cast needs the view under mainLayout to be a RelativeLayout; otherwise the
        // constructor throws ClassCastException.
        mainLayout = (RelativeLayout) itemView.findViewById(R.id.mainLayout);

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
        // Returns true so the long press is consumed and no click follows it.
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
