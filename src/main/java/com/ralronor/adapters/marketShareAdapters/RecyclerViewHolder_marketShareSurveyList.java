/*
 * Holds the views of a market share survey row: a brand name, sellout, RRP, display and inventory
 * fields with add and subtract buttons and their grouping layouts, plus an outer card, expand
 * arrow, second arrow, filter icon, divider and a nested RecyclerView. Every view is found once in
 * the constructor and exposed through public fields, so binding code can show, hide or fill them
 * without repeated lookups. Taps and long presses on the whole row go to one ItemClickListener
 * along with the adapter position and a flag that marks long presses.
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

class RecyclerViewHolder_marketShareSurveyList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView brandName;
    public RelativeLayout marketShareMainLayout, valuesLayout, selloutAndRrpLayout, selloutLayout,
            displayAndInventoryLayout, displayLayout, inventoryLayout, marketShareMainCard;
    public EditText selloutTextView, rrpTextView, displayTextView, inventoryTextView;
    public ImageView sellOutSubtractButton, sellOutAddButton, displaySubtractButton, displayAddButton,
            inventorySubtractButton, inventoryAddButton, expandableArrow, arrow, filterIcon;
    /**
     * Kept as a plain View because only its visibility or size can be changed here, not typed
     * content.
     */
    public View divider_view;
    public RecyclerView marketShareSubRecyclerView;

    private ItemClickListener itemClickListener;

    /**
     * Lookups follow the ids of the survey row layout; an id it lacks leaves that field null.
     */
    public RecyclerViewHolder_marketShareSurveyList(View itemView) {
        super(itemView);

        brandName = (TextView) itemView.findViewById(R.id.brandName);
        expandableArrow = (ImageView) itemView.findViewById(R.id.expandableArrow);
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
        arrow = (ImageView) itemView.findViewById(R.id.arrow);
        filterIcon = (ImageView) itemView.findViewById(R.id.filterIcon);
        // The nested RecyclerView lets a survey row hold its own list; its adapter and layout
        // manager come from the binding code.
        marketShareSubRecyclerView = (RecyclerView) itemView.findViewById(R.id.marketShareSubRecyclerView);
        marketShareMainCard = (RelativeLayout) itemView.findViewById(R.id.marketShareMainCard);
        divider_view = itemView.findViewById(R.id.divider_view);

        // Only the row root is wired; the arrows, icons and buttons get no listener from this
        // holder.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * Must be set before the row can be tapped, as onClick and onLongClick call it
     * unconditionally.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition may be RecyclerView.NO_POSITION during removal or rebinding, and that
        // value is passed on unchanged.
        itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        // Long presses share the tap listener and differ only by the true flag.
        itemClickListener.onClick(v, getAdapterPosition(), true);
        // Returning true consumes the long press so onClick does not also run for it.
        return true;
    }
}
