/*
 * Lists surveys as one flat list with no grouping, showing each survey's trimmed title and
 * description. A short tap reports only the tapped survey's position to the
 * GeneralSurveyItemClickListener, and long presses are ignored.
 */
package com.ralronor.adapters.selvSurveyListAdapters.generalSurvey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.selderio.vinuactivities.surveySELV.generalSurvey.GeneralSurveyItemClickListener;
import com.ralronor.modals.surveySelvModels.SelvSurvey;

import java.util.List;

public class SelvSurveyListAdapter extends RecyclerView.Adapter<RecyclerViewHolder_surveyList> {

    /**
     * Held by reference, so whichever list the constructor or updateData last stored is what
     * getItemCount and onBindViewHolder read.
     */
    private List<SelvSurvey> listData;
    private Context context;
    private GeneralSurveyItemClickListener generalSurveyItemClickListener;

    public SelvSurveyListAdapter(List<SelvSurvey> listData, Context context, GeneralSurveyItemClickListener surveyItemClickListener) {
        this.listData = listData;
        this.context = context;
        this.generalSurveyItemClickListener = surveyItemClickListener;
    }

    @Override
    public RecyclerViewHolder_surveyList onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selv_survey_item_view, parent, false);
        return new RecyclerViewHolder_surveyList(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder_surveyList holder, final int position) {
        holder.surveyTitleValue.setText(listData.get(position).getSurveyTitle().trim());
        holder.surveyDescriptionValue.setText(listData.get(position).getSurveyDescription().trim());

        // No group index exists here, so the callback carries a single position into listData
        // rather than a group and survey pair.
        holder.setItemClickListener((currentView, currentPos, isLongClick) -> {
            if (!isLongClick) this.generalSurveyItemClickListener.onSurveyItemClicked(currentPos);
        });
    }

    /**
     * Swaps in a new survey list and redraws every row.
     */
    public void updateData(List<SelvSurvey> selvSurveys){
        listData = selvSurveys;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


}
