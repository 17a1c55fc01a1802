/*
 * Caches the header text and nested attribute list of one product-group row and reports taps and
 * long presses on the whole row through one ItemClickListener, with the adapter position and a
 * long-press flag.
 */
package com.ralronor.adapters.storeInfoAttributeAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Collapsible product group of the store info dialog: header and attribute rows.
 */
public class RecyclerViewHolder_storeInfoAttributeMain extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView attributeHeaderText;
    public RecyclerView recyclerViewAttributeSub;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_storeInfoAttributeMain(View itemView) {
        super(itemView);

        attributeHeaderText = (TextView) itemView.findViewById(R.id.attributeHeaderText);
        // recyclerViewAttributeSub shows no rows until the binding code gives it an adapter and a
        // layout manager.
        recyclerViewAttributeSub = (RecyclerView) itemView.findViewById(R.id.recyclerViewAttributeSub);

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
        // Returning true stops the same press from also reaching onClick.
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
