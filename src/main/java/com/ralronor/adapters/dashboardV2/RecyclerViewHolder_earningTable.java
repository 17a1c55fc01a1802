/*
 * Holds one table row of up to four columns, where each column has both a text view and an image
 * view. Only columns 1, 3 and 4 have a layout field of their own, along with the row container.
 * Taps and long presses on the row go to one ItemClickListener with the adapter position and a
 * long-press flag.
 */
package com.ralronor.adapters.dashboardV2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of a table of up to four columns; each cell is a text or a colour dot.
 */
public class RecyclerViewHolder_earningTable extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView tv1;
    public TextView tv2;
    public TextView tv3;
    public TextView tv4;
    public ImageView im1;
    public ImageView im2;
    public ImageView im3;
    public ImageView im4;
    public LinearLayout layout1;
    public LinearLayout layout3;
    public LinearLayout layout4;
    public LinearLayout mainLayoutContainer;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_earningTable(View itemView) {
        super(itemView);

        // Each lookup returns null if the inflated layout lacks that id. The holder does not
        // check, so a null field only shows up when the adapter uses it.
        tv1 = (TextView) itemView.findViewById(R.id.tv1);
        tv2 = (TextView) itemView.findViewById(R.id.tv2);
        tv3 = (TextView) itemView.findViewById(R.id.tv3);
        tv4 = (TextView) itemView.findViewById(R.id.tv4);
        im1 = (ImageView) itemView.findViewById(R.id.im1);
        im2 = (ImageView) itemView.findViewById(R.id.im2);
        im3 = (ImageView) itemView.findViewById(R.id.im3);
        im4 = (ImageView) itemView.findViewById(R.id.im4);
        layout1 = (LinearLayout) itemView.findViewById(R.id.layout1);
        layout3 = (LinearLayout) itemView.findViewById(R.id.layout3);
        layout4 = (LinearLayout) itemView.findViewById(R.id.layout4);
        mainLayoutContainer = (LinearLayout) itemView.findViewById(R.id.mainLayoutContainer);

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
        // A long press reports true and is consumed, so the row's click does not also fire.
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
