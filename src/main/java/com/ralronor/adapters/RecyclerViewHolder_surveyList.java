/*
 * Binds the title, icon and two badges of a survey tile once per holder. Taps and long presses on
 * the tile become ItemClickListener calls that carry the adapter position and whether the press
 * was long.
 */
package com.ralronor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Survey tile: title, icon, completed badge and retail audit badge.
 */
public class RecyclerViewHolder_surveyList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView surveyListTitle;
    public ImageView surveyListIcon;
    public ImageView completedBadge;
    /**
     * This badge is a text view rather than an image, unlike completedBadge.
     */
    public TextView retailAuditBadge;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_surveyList(View itemView) {
        super(itemView);

        surveyListTitle = (TextView) itemView.findViewById(R.id.surveyListTitle);
        surveyListIcon = (ImageView) itemView.findViewById(R.id.surveyListIcon);
        completedBadge = (ImageView) itemView.findViewById(R.id.completedBadge);
        retailAuditBadge = (TextView) itemView.findViewById(R.id.retailAuditBadge);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // A tap passes false as the third argument. The listener must have been set first, or this
        // call throws NullPointerException.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
