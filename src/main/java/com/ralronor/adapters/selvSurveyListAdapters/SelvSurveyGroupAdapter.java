/*
 * Shows survey groups as rows, each holding its own nested vertical list of that group's surveys.
 * For each bound row the adapter sets the group title and builds a fresh SelvSurveyListAdapter
 * over that group's surveys, handing it the shared SurveyItemClickListener and the row's position.
 * A survey tap inside a nested list is therefore reported with both the group index and the survey
 * index. updateData swaps the whole group list and redraws every row.
 */
package com.ralronor.adapters.selvSurveyListAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.selderio.vinuactivities.surveySELV.SurveyItemClickListener;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.surveySelvModels.SelvSurveyGroup;

import java.util.ArrayList;
import java.util.List;

public class SelvSurveyGroupAdapter extends RecyclerView.Adapter<RecyclerViewHolder_SelvSurveyGroup> {

    private List<SelvSurveyGroup> listData = new ArrayList<>();
    private Context context;
    private SurveyItemClickListener surveyItemClickListener;

    public SelvSurveyGroupAdapter(List<SelvSurveyGroup> listData, Context context, SurveyItemClickListener surveyItemClickListener) {
        this.listData = listData;
        this.context = context;
        this.surveyItemClickListener = surveyItemClickListener;
    }

    @Override
    public RecyclerViewHolder_SelvSurveyGroup onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selv_survey_group_item, parent, false);
        return new RecyclerViewHolder_SelvSurveyGroup(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder_SelvSurveyGroup holder, int position) {
        // The bind-time position becomes the group index the nested adapter reports with each
        // survey click, so a tap in the second group arrives with group index 1.
        int currentItem = position;

        holder.groupTitle.setText(listData.get(position).getSurveyGroupTitle());

        // A new layout manager and nested adapter are made on every bind, because a recycled
        // holder may have shown another group's surveys before.
        holder.surveyListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        SelvSurveyListAdapter surveyListAdapter = new SelvSurveyListAdapter(listData.get(position).getSurveyList(), context, surveyItemClickListener, currentItem);
        holder.surveyListRecyclerView.setAdapter(surveyListAdapter);

        // Clicks on the group row itself do nothing; survey taps are handled by the nested
        // adapter.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View currentView, int currentPos, boolean isLongClick) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public void updateData(List<SelvSurveyGroup> selvSurveyGroup){
        listData = selvSurveyGroup;
        // A null list is replaced by an empty one, so getItemCount returns zero instead of
        // throwing.
        if(selvSurveyGroup == null) listData = new ArrayList<>(0);
        notifyDataSetChanged();
    }
}
