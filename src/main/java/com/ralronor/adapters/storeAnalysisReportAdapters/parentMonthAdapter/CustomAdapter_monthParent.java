/*
 * Builds the month level of the store analysis report. Each MonthDatum becomes a card with a gray
 * "month - year" header, a list of label/value pairs parsed from its label data, and a nested
 * CustomAdapter_monthChild holding its DataArray entries. Both nested lists show or hide together
 * from the month's expanded flag. Taps toggle them and store the new flag on the model, so a
 * rebind after scrolling keeps it. updateData opens the first month and each of its entries before
 * rebinding.
 */
package com.ralronor.adapters.storeAnalysisReportAdapters.parentMonthAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.adapters.storeAnalysisReportAdapters.childMonthDataAdapter.CustomAdapter_monthChild;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.storeAnalysisReportModels.StoreAnalysisReportDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomAdapter_monthParent extends RecyclerView.Adapter<RecyclerViewHolder_monthParent> {

    private List<StoreAnalysisReportDataModel.MonthDatum> listData = new ArrayList<>();
    private Context context;

    public CustomAdapter_monthParent(List<StoreAnalysisReportDataModel.MonthDatum> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_monthParent onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_month_parent_view, parent, false);
        return new RecyclerViewHolder_monthParent(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_monthParent holder, final int position) {
        // Parsed again on every bind, so changed label data appears at the next rebind.
        List<HashMap<String, String>> attributeData = new ArrayList<>(attributeDataSplitter(listData.get(position).getLabelData()));

        // Both nested lists follow this one flag; the click handler below tests only
        // recyclerViewAttributeSub and switches both.
        if (!listData.get(position).isExpanded()) {
            holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand_right));
            holder.recyclerViewAttributeSub.setVisibility(View.GONE);
            holder.recyclerViewLabelData.setVisibility(View.GONE);
        } else {
            holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
            holder.recyclerViewAttributeSub.setVisibility(View.VISIBLE);
            holder.recyclerViewLabelData.setVisibility(View.VISIBLE);
        }

        // Fresh adapters on each bind mean nothing nested carries over when this holder is
        // recycled for another month. The child entries keep their own expanded flags on their
        // models.
        CustomAdapter_monthParentData attributeList = new CustomAdapter_monthParentData(attributeData, context);
        GridLayoutManager attributeListManager = new GridLayoutManager(context, 1);

        holder.recyclerViewAttributeSub.setLayoutManager(attributeListManager);
        holder.recyclerViewAttributeSub.setAdapter(attributeList);

        holder.attributeHeaderText.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.gray));
        holder.attributeHeaderText.setText(listData.get(position).getMonthName() + " - " + listData.get(position).getMonthYear());

        // The child adapter starts empty and gets its list through updateData, which also notifies
        // it. That list is getDataArray's own list, not a copy, so the expanded flags the child
        // toggles land on this month's entries.
        CustomAdapter_monthChild monthChild = new CustomAdapter_monthChild(new ArrayList<StoreAnalysisReportDataModel.MonthDatum.DataArray>(0), context);
        GridLayoutManager gridLayoutManagerProAvailList = new GridLayoutManager(context, 1);
        holder.recyclerViewLabelData.setLayoutManager(gridLayoutManagerProAvailList);
        holder.recyclerViewLabelData.setAdapter(monthChild);

        monthChild.updateData(listData.get(position).getDataArray());

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {

                    // VISIBLE collapses both lists; any other visibility expands them.
                    if (holder.recyclerViewAttributeSub.getVisibility() == View.VISIBLE) {
                        listData.get(position).setExpanded(false);
                        holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand_right));
                        holder.recyclerViewAttributeSub.setVisibility(View.GONE);
                        holder.recyclerViewLabelData.setVisibility(View.GONE);
                    } else {
                        listData.get(position).setExpanded(true);

                        holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
                        holder.recyclerViewAttributeSub.setVisibility(View.VISIBLE);
                        holder.recyclerViewLabelData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    // Splits "key|value^key|value" into one single-entry map per pair
    private List<HashMap<String, String>> attributeDataSplitter(String attributeString) {
        List<HashMap<String, String>> attributeData = new ArrayList<>();

        // Same parsing rule as the child adapter: "A|1^B|2" gives [{A=1}, {B=2}], a lone "A|1"
        // gives [{A=1}], and input with no "|" gives an empty list.
        if (attributeString.contains("|")) {
            String str[] = attributeString.split("\\^");

            for (int i = 0; i < str.length; i++) {
                if (str[i].contains("|")) {
                    String arr[] = str[i].split("\\|");
                    if (arr.length == 2) {
                        HashMap<String, String> key_ = new HashMap<>();
                        key_.put(arr[0], arr[1]);
                        attributeData.add(key_);
                    } else if (arr.length == 1) {
                        HashMap<String, String> key_ = new HashMap<>();
                        key_.put(arr[0], "");
                        attributeData.add(key_);
                    }
                }
            }
        }

        return attributeData;
    }

    /**
     * Keeps the caller's list rather than a copy, so the expanded flags set below are written into
     * the caller's models.
     */
    public void updateData(List<StoreAnalysisReportDataModel.MonthDatum> dataArrayList) {
        this.listData = dataArrayList;

        // The first month and all of its entries start expanded
        if (dataArrayList != null && dataArrayList.size() > 0) {
            listData.get(0).setExpanded(true);

            // Opening the entries here means CustomAdapter_monthChild shows their pairs as soon as
            // the first month binds.
            for (int i = 0; i < listData.get(0).getDataArray().size(); i++) {
                listData.get(0).getDataArray().get(i).setExpanded(true);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
