/*
 * Looks up the four views of a store tile once, when the holder is created, so the adapter only
 * fills them on each bind. Taps and long presses on the tile go to the listener given through
 * setItemClickListener, with the current adapter position and a flag that is true only for a long
 * press.
 */
package com.ralronor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Store tile: name, surveyed mark, store picture and the tile container.
 */
public class RecyclerViewHolder_storeListV2Sub extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView storeName;
    public ImageView surveyCompletedIV;
    public ImageView storeCart;
    /**
     * Cast as RelativeLayout, so the view under mainContainer must be a RelativeLayout or the
     * constructor throws ClassCastException.
     */
    public RelativeLayout mainContainer;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_storeListV2Sub(View itemView) {
        super(itemView);

        storeName = (TextView) itemView.findViewById(R.id.storeName);
        surveyCompletedIV = (ImageView) itemView.findViewById(R.id.surveyCompletedIV);
        storeCart = (ImageView) itemView.findViewById(R.id.store_cart);
        mainContainer = (RelativeLayout) itemView.findViewById(R.id.mainContainer);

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
        // Makes the same callback as a tap, with the flag set to true; the listener tells the two
        // apart by that flag.
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
