/*
 * Holds the views of one Type2 card, found once by id when the holder is created and then reused
 * across binds. Both a tap and a long press on the whole card are passed to a single
 * ItemClickListener. Each call carries the holder's adapter position at that moment and a flag
 * telling the two gestures apart.
 */
package com.ralronor.adapters.dashboardV2Selv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

class RecyclerViewHolder_selvType2 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView titleTV, startLabel, startValueTV, endLabel, endValueTV, startValuePrefixTV, startValueSuffixTV, endValuePrefixTV, endValueSuffixTV;
    public RelativeLayout headerLayout;
    /**
     * Must be set before the first tap or long press, since both handlers call it without a null
     * check. Adapter_selvType2 sets it on every bind.
     */
    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_selvType2(View itemView) {
        super(itemView);
        this.titleTV = itemView.findViewById(R.id.titleTV);
        this.headerLayout = itemView.findViewById(R.id.headerLayout);
        this.startLabel = itemView.findViewById(R.id.startLabel);
        this.startValuePrefixTV = itemView.findViewById(R.id.startValuePrefixTV);
        this.startValueTV = itemView.findViewById(R.id.startValueTV);
        this.startValueSuffixTV = itemView.findViewById(R.id.startValueSuffixTV);
        this.endLabel = itemView.findViewById(R.id.endLabel);
        this.endValuePrefixTV = itemView.findViewById(R.id.endValuePrefixTV);
        this.endValueTV = itemView.findViewById(R.id.endValueTV);
        this.endValueSuffixTV = itemView.findViewById(R.id.endValueSuffixTV);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener ic) {
        this.itemClickListener = ic;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time and can be NO_POSITION (-1) while the row is being
        // removed.
        itemClickListener.onClick(view, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View view) {
        itemClickListener.onClick(view, getAdapterPosition(), true);
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
