/*
 * Holds references to one sub-list item's views: a name label, layout containers, four editable
 * value fields, add and subtract buttons, and an optional nested list. All of them are looked up
 * once from the item view when the holder is constructed. Clicks and long clicks on the whole item
 * are forwarded to the listener given to setItemClickListener, together with the adapter position
 * and a flag that is true only for long clicks.
 */
package com.ralronor.adapters.displayShareBAdapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

class RecyclerViewHolder_displayShareBSubList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    //Sub List RecyclerView
    public TextView brandName;
    public RelativeLayout marketShareMainLayout, valuesLayout, selloutAndRrpLayout, selloutLayout, displayAndInventoryLayout,
            displayLayout, inventoryLayout;
    public EditText selloutTextView, rrpTextView, displayTextView, inventoryTextView;
    public ImageView sellOutSubtractButton, sellOutAddButton, displaySubtractButton, displayAddButton,
            inventorySubtractButton, inventoryAddButton;

    public RelativeLayout mainLayout;
    public RecyclerView marketShareSubRecyclerView;

    private ItemClickListener itemClickListener;

    /**
     * findViewById returns null for any id missing from the inflated layout, so each field is only
     * valid for layouts that define these ids.
     */
    public RecyclerViewHolder_displayShareBSubList(View view){
        super(view);
        brandName = view.findViewById(R.id.brandName);
        marketShareMainLayout = view.findViewById(R.id.marketShareMainLayout);
        valuesLayout = view.findViewById(R.id.valuesLayout);
        selloutAndRrpLayout = view.findViewById(R.id.selloutAndRrpLayout);
        selloutLayout = view.findViewById(R.id.selloutLayout);
        displayAndInventoryLayout = view.findViewById(R.id.displayAndInventoryLayout);
        displayLayout = view.findViewById(R.id.displayLayout);
        inventoryLayout = view.findViewById(R.id.inventoryLayout);
        selloutTextView = view.findViewById(R.id.selloutTextView);
        rrpTextView = view.findViewById(R.id.rrpTextView);
        displayTextView = view.findViewById(R.id.displayTextView);
        inventoryTextView = view.findViewById(R.id.inventoryTextView);
        sellOutSubtractButton = view.findViewById(R.id.sellOutSubtractButton);
        sellOutAddButton = view.findViewById(R.id.sellOutAddButton);
        displaySubtractButton = view.findViewById(R.id.displaySubtractButton);
        displayAddButton = view.findViewById(R.id.displayAddButton);
        inventorySubtractButton = view.findViewById(R.id.inventorySubtractButton);
        inventoryAddButton = view.findViewById(R.id.inventoryAddButton);

        mainLayout = view.findViewById(R.id.mainLayout);
        marketShareSubRecyclerView = (RecyclerView) view.findViewById(R.id.marketShareSubRecyclerView);

        // The holder itself listens on the root view, so taps on child views that consume clicks
        // do not reach it.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    /**
     * Must be called before the first click; onClick and onLongClick dereference this listener
     * without a null check.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being removed
        // or rebound, and the listener receives that value unchanged.
        itemClickListener.onClick(view, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View view) {
        itemClickListener.onClick(view, getAdapterPosition(), true);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
