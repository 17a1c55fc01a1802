/*
 * Holds the views of a market share row laid out without the grouping containers. It has the brand
 * name, the sellout, RRP, display and inventory fields, their subtract and add buttons, a main
 * layout and a nested RecyclerView. Views are looked up once in the constructor and exposed as
 * public fields. Row taps and long presses are forwarded to one ItemClickListener with the adapter
 * position and a long-press flag.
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

class RecyclerViewHolder_msModelFilter_v2Linear extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView brandName;
    public RelativeLayout marketShareMainLayout;
    /**
     * Only the per-field layouts are bound here; there are no valuesLayout, selloutAndRrpLayout or
     * displayAndInventoryLayout fields.
     */
    public RelativeLayout selloutLayout;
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
    public RecyclerView marketShareSubRecyclerView;

    /**
     * Assigned through setItemClickListener, and must be set before a tap reaches either click
     * method.
     */
    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_msModelFilter_v2Linear(View itemView) {
        super(itemView);

        // Each cast requires the layout to hold that view type under that ID, or construction
        // throws ClassCastException.
        brandName = (TextView) itemView.findViewById(R.id.brandName);
        marketShareMainLayout = (RelativeLayout) itemView.findViewById(R.id.marketShareMainLayout);
        selloutLayout = (RelativeLayout) itemView.findViewById(R.id.selloutLayout);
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

        // The row root is the only view given listeners here.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns the row's current position, which may differ from the
        // position it was bound at.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        // Consuming the long press stops Android from also firing onClick for it.
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
