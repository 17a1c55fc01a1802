/*
 * Holds the views of one year card from the main promoter payment layout and turns taps on the
 * whole card into calls to an ItemClickListener. Each call passes the adapter position and whether
 * the press was long. The listener must be set before the first tap;
 * CustomAdapter_promoterPaymentMain sets it on every bind.
 */
package com.ralronor.adapters.promoterPaymentReportAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

class RecyclerViewHolder_promoterPaymentMain extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * These references are looked up once per holder, so each bind reuses them instead of
     * searching the view tree again.
     */
    public TextView attributeHeaderText,column1,column2,column3,column4, column5;
    public RecyclerView recyclerViewAttributeSub;
    public LinearLayout tableHeadLayout;
    public ImageView expandableArrow;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_promoterPaymentMain(View itemView) {
        super(itemView);

        this.attributeHeaderText = (TextView) itemView.findViewById(R.id.attributeHeaderText);
        this.recyclerViewAttributeSub = (RecyclerView) itemView.findViewById(R.id.recyclerViewAttributeSub);
        this.tableHeadLayout = (LinearLayout) itemView.findViewById(R.id.tableHeadLayout);
        this.column1 = (TextView) itemView.findViewById(R.id.column1);
        this.column2 = (TextView) itemView.findViewById(R.id.column2);
        this.column3 = (TextView) itemView.findViewById(R.id.column3);
        this.column4 = (TextView) itemView.findViewById(R.id.column4);
        this.column5 = (TextView) itemView.findViewById(R.id.column5);
        this.expandableArrow = (ImageView) itemView.findViewById(R.id.expandableArrow);

        // Listening on the card's root view makes a tap anywhere on the card report the same
        // position.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener ic) {
        this.itemClickListener = ic;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition is read at tap time, so it reflects moves since the bind. It can be
        // RecyclerView.NO_POSITION while an update is still pending.
        itemClickListener.onClick(view, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View view) {
        itemClickListener.onClick(view, getAdapterPosition(), true);
        // Returning true consumes the long press, so no short click is delivered after it.
        return true;
    }
}
