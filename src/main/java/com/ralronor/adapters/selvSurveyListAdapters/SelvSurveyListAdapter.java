/*
 * Lists the surveys of one group, showing each survey's title and description with surrounding
 * whitespace trimmed. The group adapter creates one of these for each group row and supplies that
 * row's position. A short tap on a survey calls the shared listener with that group position and
 * the tapped survey's position, while long presses are ignored.
 */
package com.ralronor.adapters.selvSurveyListAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.selderio.vinuactivities.surveySELV.SurveyItemClickListener;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.surveySelvModels.SelvSurvey;

import java.util.ArrayList;
import java.util.List;

public class SelvSurveyListAdapter extends RecyclerView.Adapter<RecyclerViewHolder_surveyList> {

    private List<SelvSurvey> listData = new ArrayList<>();
    private Context context;
    private SurveyItemClickListener surveyItemClickListener;
    /**
     * Index of the owning group row, fixed at construction and sent with every survey click so the
     * listener can find the survey inside the group list.
     */
    private int groupPos;

    public SelvSurveyListAdapter(List<SelvSurvey> listData, Context context, SurveyItemClickListener surveyItemClickListener, int groupPosition) {
        this.listData = listData;
        this.context = context;
        this.surveyItemClickListener = surveyItemClickListener;
        groupPos = groupPosition;
    }

    @Override
    public RecyclerViewHolder_surveyList onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selv_survey_item_view, parent, false);
        return new RecyclerViewHolder_surveyList(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder_surveyList holder, int position) {

        holder.surveyTitleValue.setText(listData.get(position).getSurveyTitle().trim());
        holder.surveyDescriptionValue.setText(listData.get(position).getSurveyDescription().trim());

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View currentView, int currentPos, boolean isLongClick) {
                // Only short taps reach the listener, and currentPos is the survey's index within
                // this group, not across all groups.
                if (!isLongClick) surveyItemClickListener.onSurveyItemClicked(groupPos, currentPos);
            }
        });
    }

    /**
     * Replaces the survey list and redraws all rows; getItemCount then reads the new list's size.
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
