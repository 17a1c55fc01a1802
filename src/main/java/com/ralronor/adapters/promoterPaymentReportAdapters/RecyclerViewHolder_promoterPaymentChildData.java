/*
 * Caches the five column text views of one data row. Taps and long presses on the row go to one
 * ItemClickListener, with the row's adapter position and a flag that is true only for a long
 * press.
 */
package com.ralronor.adapters.promoterPaymentReportAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of up to five columns of a promoter payment section.
 */
public class RecyclerViewHolder_promoterPaymentChildData extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView column1;
    public TextView column2;
    public TextView column3;
    public TextView column4;
    public TextView column5;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_promoterPaymentChildData(View itemView) {
        super(itemView);

        // Each lookup is done once here, so binding only has to set text. A layout that lacks a
        // column id leaves that field null.
        column1 = (TextView) itemView.findViewById(R.id.column1);
        column2 = (TextView) itemView.findViewById(R.id.column2);
        column3 = (TextView) itemView.findViewById(R.id.column3);
        column4 = (TextView) itemView.findViewById(R.id.column4);
        column5 = (TextView) itemView.findViewById(R.id.column5);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Throws NullPointerException if no listener was set. The position is -1 for a row that
        // has no adapter position.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
