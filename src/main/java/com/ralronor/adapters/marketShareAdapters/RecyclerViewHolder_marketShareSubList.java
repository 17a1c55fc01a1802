/*
 * Holds the views of one market share row: a brand name, editable sellout, RRP, display and
 * inventory fields with add and subtract buttons, the layouts that group them, and a nested
 * RecyclerView. Every view is looked up once in the constructor so binding code can reuse the
 * fields instead of searching the tree again. Taps and long presses on the whole row go to a
 * single ItemClickListener with the row's adapter position and a flag telling the two apart.
 */
package com.ralronor.adapters.marketShareAdapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

class RecyclerViewHolder_marketShareSubList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView brandName;
    public RelativeLayout marketShareMainLayout, valuesLayout, selloutAndRrpLayout, selloutLayout, displayAndInventoryLayout, displayLayout, inventoryLayout;
    public EditText selloutTextView, rrpTextView, displayTextView, inventoryTextView;
    public ImageView sellOutSubtractButton, sellOutAddButton, displaySubtractButton, displayAddButton, inventorySubtractButton, inventoryAddButton;
    public RelativeLayout mainLayout;
    public RecyclerView marketShareSubRecyclerView;

    private ItemClickListener itemClickListener;

    /**
     * Each lookup is cast to the type the layout is expected to hold; an id missing from the
     * inflated layout leaves its field null.
     */
    public RecyclerViewHolder_marketShareSubList(View itemView) {
        super(itemView);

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
        // The nested RecyclerView still needs its own adapter and layout manager from the binding
        // code.
        marketShareSubRecyclerView = (RecyclerView) itemView.findViewById(R.id.marketShareSubRecyclerView);

        // Only the row root gets listeners here; the buttons and fields receive none from this
        // holder.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * Has to be called before the row can be tapped, because onClick and onLongClick call the
     * listener without a check.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION while the row is pending removal or
        // rebinding, so the listener can receive that value.
        itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        // Long presses reach the same listener as taps, distinguished only by the true flag.
        itemClickListener.onClick(v, getAdapterPosition(), true);
        // Returning true consumes the long press so it does not also fire onClick.
        return true;
    }
}
