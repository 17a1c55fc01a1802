/*
 * Binds the photo row's three views once, when the holder is created. A tap or long press anywhere
 * on the row becomes one ItemClickListener call that carries the row's adapter position and a flag
 * that is true only for a long press.
 */
package com.ralronor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of a taken photo: name, thumbnail and remove icon.
 */
public class RecyclerViewHolder_photoList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView photoName;
    public ImageView photoSrc;
    public ImageView cancelImage;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_photoList(View itemView) {
        super(itemView);

        photoName = (TextView) itemView.findViewById(R.id.photoName);
        photoSrc = (ImageView) itemView.findViewById(R.id.photoSrc);
        cancelImage = (ImageView) itemView.findViewById(R.id.cancelImage);

        // Only the row root gets listeners; the cancel icon gets none from this holder.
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
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }
}
