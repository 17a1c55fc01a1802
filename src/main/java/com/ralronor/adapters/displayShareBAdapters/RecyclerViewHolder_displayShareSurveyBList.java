/*
 * Holds references to one main-list row's views: a name label, an expand arrow, a filter icon,
 * four editable value fields, step buttons, a card container and a nested RecyclerView for the
 * sub-list. CustomAdapter_displayShareSurveyBList fills these during binding, hides the card for
 * rows named "others", and toggles the nested list and arrow on clicks. Clicks and long clicks on
 * the row's root view go to the listener set through setItemClickListener, with the adapter
 * position and a long-click flag.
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

class RecyclerViewHolder_displayShareSurveyBList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    //Main List RecyclerView
    public TextView brandName;
    /**
     * expandableArrow is swapped between the right-pointing and the expanded drawables by the
     * adapter to mirror the sub-list's visibility.
     */
    public ImageView expandableArrow, sellOutSubtractButton, sellOutAddButton, displaySubtractButton, displayAddButton,
            inventorySubtractButton, inventoryAddButton, arrow, filterIcon;
    public RelativeLayout marketShareMainLayout, valuesLayout, selloutAndRrpLayout, selloutLayout, displayAndInventoryLayout,
            displayLayout, inventoryLayout;
    /**
     * The adapter disables these fields for main rows, since their values are sums of the sub
     * rows.
     */
    public EditText selloutTextView, rrpTextView, displayTextView, inventoryTextView;
    /**
     * Gets a fresh layout manager and sub-list adapter on every bind, starting hidden.
     */
    public RecyclerView marketShareSubRecyclerView;
    /**
     * Set to GONE for rows named "others" and to VISIBLE otherwise, so it must be reset on each
     * bind of a recycled holder.
     */
    public RelativeLayout marketShareMainCard;
    public View divider_view;

    private ItemClickListener itemClickListener;

    /**
     * Each lookup relies on the row layout defining that id; a missing id leaves the field null,
     * and the adapter would then throw when it uses it.
     */
    public RecyclerViewHolder_displayShareSurveyBList(View view){
        super(view);
        brandName = view.findViewById(R.id.brandName);
        expandableArrow = view.findViewById(R.id.expandableArrow);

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
        arrow = view.findViewById(R.id.arrow);
        filterIcon = view.findViewById(R.id.filterIcon);

        //Sub List RecyclerView
        marketShareSubRecyclerView = (RecyclerView) view.findViewById(R.id.marketShareSubRecyclerView);
        marketShareMainCard = view.findViewById(R.id.marketShareMainCard);
        divider_view = view.findViewById(R.id.divider_view);
        // The root view receives only the clicks that its children do not consume; the filter icon
        // has its own listener in the adapter.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Throws NullPointerException if clicked before setItemClickListener; the adapter sets the
        // listener on every bind.
        itemClickListener.onClick(view, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View view) {
        itemClickListener.onClick(view, getAdapterPosition(), true);
        // Consumes the long press, so no short click follows; the adapter's listener ignores these
        // calls.
        return true;
    }
}
