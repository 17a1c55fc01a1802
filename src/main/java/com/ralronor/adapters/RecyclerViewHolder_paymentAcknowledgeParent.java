/*
 * Caches the store-info text, the drop-down image, five value text views and detailsLayout of one
 * list row, looking each up once from the inflated item view. It turns taps and long presses on
 * the whole row into calls on a single ItemClickListener, passing the row's adapter position and a
 * long-click flag.
 */
package com.ralronor.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

class RecyclerViewHolder_paymentAcknowledgeParent extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView storeInfo, storeCodeValueTextView,cardNoValueTextView
    ,targetValueTextView,achievementValueTextView,incentiveAmountValueTextView;
    public ImageView dropDownImage;
    RelativeLayout detailsLayout;

    /**
     * Must be set before the row can be tapped, because both handlers call it without a null
     * check.
     */
    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_paymentAcknowledgeParent(final View itemView) {
        super(itemView);
        storeInfo = (TextView) itemView.findViewById(R.id.storeInfo);
        dropDownImage = (ImageView) itemView.findViewById(R.id.dropDownImage);
        storeCodeValueTextView = (TextView) itemView.findViewById(R.id.storeCodeValueTextView);
        cardNoValueTextView = (TextView) itemView.findViewById(R.id.cardNoValueTextView);
        targetValueTextView = (TextView) itemView.findViewById(R.id.targetValueTextView);
        achievementValueTextView = (TextView) itemView.findViewById(R.id.achievementValueTextView);
        incentiveAmountValueTextView = (TextView) itemView.findViewById(R.id.incentiveAmountValueTextView);
        detailsLayout = (RelativeLayout) itemView.findViewById(R.id.detailsLayout);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener_i) {
        this.itemClickListener = itemClickListener_i;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition yields RecyclerView.NO_POSITION (-1) while the row's data is being
        // removed or a layout is pending, and that value is passed on as is.
        itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        itemClickListener.onClick(v, getAdapterPosition(), true);
        // Returning true consumes the long press, so the plain click handler does not also fire
        // for the same touch.
        return true;
    }
}
