/*
 * Finds the header text, expand arrow and two nested lists of one collapsible report row, and
 * reports any tap or long press on the whole row to a single ItemClickListener along with the
 * adapter position.
 */
package com.ralronor.adapters.storeAnalysisReportAdapters.parentMonthAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Collapsible report row: header, arrow, its label/value pairs and its sub-rows.
 */
public class RecyclerViewHolder_monthParent extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView attributeHeaderText;
    public ImageView expandableArrow;
    public RecyclerView recyclerViewAttributeSub;
    public RecyclerView recyclerViewLabelData;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_monthParent(View itemView) {
        super(itemView);

        // The layout must hold these ids with these view types, or the casts throw
        // ClassCastException; the two nested lists still need an adapter and layout manager from
        // the binding code.
        attributeHeaderText = (TextView) itemView.findViewById(R.id.attributeHeaderText);
        expandableArrow = (ImageView) itemView.findViewById(R.id.expandableArrow);
        recyclerViewAttributeSub = (RecyclerView) itemView.findViewById(R.id.recyclerViewAttributeSub);
        recyclerViewLabelData = (RecyclerView) itemView.findViewById(R.id.recyclerViewLabelData);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // During a pending layout the position can be RecyclerView.NO_POSITION (-1).
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
