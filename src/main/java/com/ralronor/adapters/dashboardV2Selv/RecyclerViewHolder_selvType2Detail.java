/*
 * Holds the views of one Type2 detail card, found once by id when the holder is created and then
 * reused across binds. A tap and a long press on the card both go to one ItemClickListener. Each
 * call carries the current adapter position and a flag that is true only for the long press.
 */
package com.ralronor.adapters.dashboardV2Selv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

class RecyclerViewHolder_selvType2Detail extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView titleTV, startLabel, startValueTV, endLabel, endValueTV, startValuePrefixTV, startValueSuffixTV, endValuePrefixTV, endValueSuffixTV;
    public RelativeLayout headerLayout;
    /**
     * Both gesture handlers call this without a null check, so it must be set before any touch.
     * Adapter_selvType2Detail sets it on every bind.
     */
    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_selvType2Detail(View itemView) {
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
        // The adapter position is taken when the tap happens and may be NO_POSITION (-1) if the
        // row is being removed.
        itemClickListener.onClick(view, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View view) {
        itemClickListener.onClick(view, getAdapterPosition(), true);
        // Returning true consumes the long press, so the tap handler does not also fire.
        return true;
    }
}
