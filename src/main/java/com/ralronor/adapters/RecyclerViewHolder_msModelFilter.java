/*
 * Holds the views of one market share row. These are a brand name; sellout and RRP fields grouped
 * in one layout; display and inventory fields with their own subtract and add buttons in another;
 * and a nested RecyclerView, marketShareSubRecyclerView, for items inside the row. All views are
 * found by ID once at construction and exposed as public fields for the binding adapter. Row taps
 * and long presses both go to one ItemClickListener, with a flag telling them apart.
 */
package com.ralronor.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

class RecyclerViewHolder_msModelFilter extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView brandName;
    public RelativeLayout marketShareMainLayout;
    /**
     * Typed as RelativeLayout here, unlike the LinearLayout of the same ID in the display share
     * holder. The cast only works with a layout whose valuesLayout really is a RelativeLayout.
     */
    public RelativeLayout valuesLayout;
    public RelativeLayout selloutAndRrpLayout;
    public RelativeLayout selloutLayout;
    public RelativeLayout displayAndInventoryLayout;
    public RelativeLayout displayLayout;
    public RelativeLayout inventoryLayout;
    public EditText selloutTextView;
    public EditText rrpTextView;
    public EditText displayTextView;
    public EditText inventoryTextView;
    public ImageView sellOutSubtractButton;
    public ImageView sellOutAddButton;
    public ImageView displaySubtractButton;
    public ImageView displayAddButton;
    public ImageView inventorySubtractButton;
    public ImageView inventoryAddButton;
    public RelativeLayout mainLayout;
    /**
     * A nested list inside this row; this holder only finds it and leaves its adapter and layout
     * manager to the binder.
     */
    public RecyclerView marketShareSubRecyclerView;

    /**
     * Must be assigned before the first tap, because onClick and onLongClick call it with no null
     * check.
     */
    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_msModelFilter(View itemView) {
        super(itemView);

        // Lookups run once per holder, not per bind, so recycled rows reuse these references.
        brandName = (TextView) itemView.findViewById(R.id.brandName);
        marketShareMainLayout = (RelativeLayout) itemView.findViewById(R.id.marketShareMainLayout);
        valuesLayout = (RelativeLayout) itemView.findViewById(R.id.valuesLayout);
        selloutAndRrpLayout = (RelativeLayout) itemView.findViewById(R.id.selloutAndRrpLayout);
        selloutLayout = (RelativeLayout) itemView.findViewById(R.id.selloutLayout);
        displayAndInventoryLayout = (RelativeLayout) itemView.findViewById(R.id.displayAndInventoryLayout);
        displayLayout = (RelativeLayout) itemView.findViewById(R.id.displayLayout);
        inventoryLayout = (RelativeLayout) itemView.findViewById(R.id.inventoryLayout);
        selloutTextView = (EditText) itemView.findViewById(R.id.selloutTextView);
        rrpTextView = (EditText) itemView.findViewById(R.id.rrpTextView);
        displayTextView = (EditText) itemView.findViewById(R.id.displayTextView);
        inventoryTextView = (EditText) itemView.findViewById(R.id.inventoryTextView);
        sellOutSubtractButton = (ImageView) itemView.findViewById(R.id.sellOutSubtractButton);
        sellOutAddButton = (ImageView) itemView.findViewById(R.id.sellOutAddButton);
        displaySubtractButton = (ImageView) itemView.findViewById(R.id.displaySubtractButton);
        displayAddButton = (ImageView) itemView.findViewById(R.id.displayAddButton);
        inventorySubtractButton = (ImageView) itemView.findViewById(R.id.inventorySubtractButton);
        inventoryAddButton = (ImageView) itemView.findViewById(R.id.inventoryAddButton);
        mainLayout = (RelativeLayout) itemView.findViewById(R.id.mainLayout);
        marketShareSubRecyclerView = (RecyclerView) itemView.findViewById(R.id.marketShareSubRecyclerView);

        // Only the row root listens; inner buttons, edit fields and the nested list get no
        // listeners from this class.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Passes the position at tap time, so the callback sees where the row sits now rather than
        // where it was bound.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true marks the long press as handled, so no ordinary click follows it.
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
