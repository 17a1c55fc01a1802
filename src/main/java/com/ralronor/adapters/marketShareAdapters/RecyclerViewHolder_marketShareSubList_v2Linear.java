/*
 * Holds the views of one market share row whose layout has a brand name, sellout, RRP, display and
 * inventory fields with add and subtract buttons, and a nested RecyclerView, but no grouping
 * layouts around the value blocks. Views are looked up once in the constructor and kept in public
 * fields for the binding code. Taps and long presses on the row root are forwarded to one
 * ItemClickListener with the adapter position and a long-press flag.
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

class RecyclerViewHolder_marketShareSubList_v2Linear extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView brandName;
    public RelativeLayout marketShareMainLayout, selloutLayout, displayLayout, inventoryLayout;
    public EditText selloutTextView, rrpTextView, displayTextView, inventoryTextView;
    public ImageView sellOutSubtractButton, sellOutAddButton, displaySubtractButton, displayAddButton, inventorySubtractButton, inventoryAddButton;
    public RelativeLayout mainLayout;
    public RecyclerView marketShareSubRecyclerView;

    private ItemClickListener itemClickListener;

    /**
     * Any id absent from the inflated layout leaves the matching field null, so this holder must
     * be used with a layout that defines them.
     */
    public RecyclerViewHolder_marketShareSubList_v2Linear(View itemView) {
        super(itemView);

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
        // The nested list is only found here; its adapter and layout manager are set elsewhere.
        marketShareSubRecyclerView = (RecyclerView) itemView.findViewById(R.id.marketShareSubRecyclerView);

        // Both listeners are the holder itself, attached to the row root only.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * Needs to be set before the first tap, since the handlers call the listener directly.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The position can be RecyclerView.NO_POSITION if the row is being removed or rebound when
        // tapped.
        itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        itemClickListener.onClick(v, getAdapterPosition(), true);
        // Consumes the long press so a tap is not reported as well.
        return true;
    }
}
