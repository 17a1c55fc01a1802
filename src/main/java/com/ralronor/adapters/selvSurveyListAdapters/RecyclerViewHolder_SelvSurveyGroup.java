/*
 * Caches the title view and the nested survey list of one group row, and sends every tap or long
 * press on the whole row to a single ItemClickListener with the row's adapter position and a flag
 * telling the two apart.
 */
package com.ralronor.adapters.selvSurveyListAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.interfaces.ItemClickListener;
import com.selderio.R;

/**
 * A survey group: its title and its surveys.
 */
public class RecyclerViewHolder_SelvSurveyGroup extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public TextView groupTitle;
    public RecyclerView surveyListRecyclerView;

    private ItemClickListener itemClickListener;

    public RecyclerViewHolder_SelvSurveyGroup(View itemView) {
        super(itemView);

        groupTitle = (TextView) itemView.findViewById(R.id.groupTitle);
        surveyListRecyclerView = (RecyclerView) itemView.findViewById(R.id.surveyListRecyclerView);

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

    /**
     * Returning true consumes the long press, so the row does not also fire onClick when the
     * finger lifts; the listener receives one call with the flag set to true.
     */
    @Override
    public boolean onLongClick(View v) {
        this.itemClickListener.onClick(v, getAdapterPosition(), true);
        return true;
    }
}
