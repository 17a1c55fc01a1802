/*
 * Binds the title and description views of a general survey row and reports each tap or long press
 * on the row through one ItemClickListener call, with the adapter position and a long-press flag.
 */
package com.ralronor.adapters.selvSurveyListAdapters.generalSurvey;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * Row of a general survey: title and description.
 */
public class RecyclerViewHolder_surveyList extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView surveyTitleValue;
    public TextView surveyDescriptionValue;

    private ItemClickListener itemClickListener;

    /**
     * The row layout must supply both ids as TextView instances; a view of another type makes the
     * cast throw ClassCastException when the holder is created.
     */
    public RecyclerViewHolder_surveyList(View itemView) {
        super(itemView);

        surveyTitleValue = (TextView) itemView.findViewById(R.id.surveyTitleValue);
        surveyDescriptionValue = (TextView) itemView.findViewById(R.id.surveyDescriptionValue);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
