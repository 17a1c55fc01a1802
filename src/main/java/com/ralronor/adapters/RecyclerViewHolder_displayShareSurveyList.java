/*
 * Holds the views of one display share row: a brand name, a values area and three category rows.
 * Each category row has an editable number between subtract and add buttons. Every view is looked
 * up by ID once in the constructor, and the binding adapter reaches them through public fields.
 * Taps and long presses on the whole row go to one ItemClickListener, along with the current
 * adapter position and a long-press flag.
 */
package com.ralronor.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

class RecyclerViewHolder_displayShareSurveyList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView brandName;
    public RelativeLayout displayShareMainLayout;
    public LinearLayout valuesLayout;
    public RelativeLayout category1Layout;
    public RelativeLayout category2Layout;
    public RelativeLayout category3Layout;
    public EditText category1TextView;
    public EditText category2TextView;
    public EditText category3TextView;
    public ImageView category1SubtractButton;
    public ImageView category1AddButton;
    public ImageView category2SubtractButton;
    public ImageView category2AddButton;
    public ImageView category3SubtractButton;
    public ImageView category3AddButton;
    public RelativeLayout displayShareMainLayoutMain;
    /**
     * Must be set through setItemClickListener before the row is tapped, because both click paths
     * call it with no null check.
     */
    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_displayShareSurveyList(View itemView) {
        super(itemView);

        // Each cast assumes the inflated layout holds a view of that type under that ID. A
        // mismatch throws ClassCastException when the holder is created.
        brandName = (TextView) itemView.findViewById(R.id.brandName);
        displayShareMainLayout = (RelativeLayout) itemView.findViewById(R.id.displayShareMainLayout);
        displayShareMainLayoutMain = (RelativeLayout) itemView.findViewById(R.id.displayShareMainLayoutMain);
        valuesLayout = (LinearLayout) itemView.findViewById(R.id.valuesLayout);
        category1Layout = (RelativeLayout) itemView.findViewById(R.id.category1Layout);
        category2Layout = (RelativeLayout) itemView.findViewById(R.id.category2Layout);
        category3Layout = (RelativeLayout) itemView.findViewById(R.id.category3Layout);
        category1TextView = (EditText) itemView.findViewById(R.id.category1TextView);
        category2TextView = (EditText) itemView.findViewById(R.id.category2TextView);
        category3TextView = (EditText) itemView.findViewById(R.id.category3TextView);
        category1SubtractButton = (ImageView) itemView.findViewById(R.id.category1SubtractButton);
        category1AddButton = (ImageView) itemView.findViewById(R.id.category1AddButton);
        category2SubtractButton = (ImageView) itemView.findViewById(R.id.category2SubtractButton);
        category2AddButton = (ImageView) itemView.findViewById(R.id.category2AddButton);
        category3SubtractButton = (ImageView) itemView.findViewById(R.id.category3SubtractButton);
        category3AddButton = (ImageView) itemView.findViewById(R.id.category3AddButton);

        // Listeners go on the row root only. The category buttons and edit fields get none here.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition reports the row's position at tap time, which reflects inserts and
        // removals made since it was bound.
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so Android does not also deliver a click for the
        // same touch.
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
