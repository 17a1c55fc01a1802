/*
 * ViewHolder for one IMEI row. It looks up the value text and the remove icon, and forwards taps
 * and long presses on the whole row to one ItemClickListener along with the row's adapter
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
 * Row of an entered IMEI with its remove icon; taps and long presses go to one ItemClickListener.
 */
public class RecyclerViewHolder_imeiList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView imeiValue;
    public ImageView cancelImage;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_imeiList(View itemView) {
        super(itemView);

        imeiValue = (TextView) itemView.findViewById(R.id.imeiValue);
        cancelImage = (ImageView) itemView.findViewById(R.id.cancelImage);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * Must be set before the row can be tapped, because onClick and onLongClick call the listener
     * without a null check.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The third argument tells the listener whether this was a long press. getAdapterPosition
        // can return RecyclerView.NO_POSITION while the adapter is updating.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
