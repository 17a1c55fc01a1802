/*
 * Binds each DataArray entry of a month as a collapsible card: a title with an arrow, over a
 * nested list of label/value rows parsed from getLabelData. Each bind builds a fresh
 * CustomAdapter_monthChildData from the parsed pairs, and the entry's expanded flag decides
 * whether that list shows. Taps flip the visibility in place and write the new state back to the
 * entry, so a rebind after scrolling keeps it. CustomAdapter_monthParent creates one of these per
 * month and fills it through updateData.
 */
package com.ralronor.adapters.storeAnalysisReportAdapters.childMonthDataAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.storeAnalysisReportModels.StoreAnalysisReportDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomAdapter_monthChild extends RecyclerView.Adapter<RecyclerViewHolder_monthChild> {

    private List<StoreAnalysisReportDataModel.MonthDatum.DataArray> listData = new ArrayList<>();
    private Context context;

    public CustomAdapter_monthChild(List<StoreAnalysisReportDataModel.MonthDatum.DataArray> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_monthChild onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_month_parent_view, parent, false);
        return new RecyclerViewHolder_monthChild(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_monthChild holder, final int position) {
        // Parsed again on every bind; copying into a new ArrayList gives the nested adapter a list
        // of its own.
        List<HashMap<String, String>> attributeData = new ArrayList<>(attributeDataSplitter(listData.get(position).getLabelData()));


        // This card reuses the month card layout. Its second nested list, which the parent uses
        // for these entries, always stays hidden at this level.
        holder.recyclerViewLabelData.setVisibility(View.GONE);

        // Restores the arrow and visibility from the model, because a recycled holder may still
        // show another entry's state.
        if (!listData.get(position).isExpanded()) {
            holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand_right));
            holder.recyclerViewAttributeSub.setVisibility(View.GONE);
        } else {
            holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
            holder.recyclerViewAttributeSub.setVisibility(View.VISIBLE);
        }

        // A new adapter on each bind, so nothing nested carries over when the holder is recycled;
        // a one-column grid lays the pairs out as a vertical list.
        CustomAdapter_monthChildData attributeList = new CustomAdapter_monthChildData(attributeData, context);
        GridLayoutManager attributeListManager = new GridLayoutManager(context, 1);

        holder.recyclerViewAttributeSub.setLayoutManager(attributeListManager);
        holder.recyclerViewAttributeSub.setAdapter(attributeList);

        holder.attributeHeaderText.setText(listData.get(position).getTitle());

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {
                    // Toggles from the current visibility rather than the model flag. The two
                    // agree, because bind sets visibility from the flag and each tap updates both.
                    if (holder.recyclerViewAttributeSub.getVisibility() == View.GONE) {
                        listData.get(position).setExpanded(true);
                        holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand));
                        holder.recyclerViewAttributeSub.setVisibility(View.VISIBLE);
                    } else if (holder.recyclerViewAttributeSub.getVisibility() == View.VISIBLE) {
                        listData.get(position).setExpanded(false);
                        holder.expandableArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_action_expand_right));
                        holder.recyclerViewAttributeSub.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    // Splits "key|value^key|value" into one single-entry map per pair
    private List<HashMap<String, String>> attributeDataSplitter(String attributeString) {
        List<HashMap<String, String>> attributeData = new ArrayList<>();

        // Input with no "|" yields an empty list. A lone "key|value" gives one pair.
        if (attributeString.contains("|")) {
            // ^ and | are escaped because split takes a regex. For example, "Sales|120^Stock|"
            // splits into "Sales|120" and "Stock|". The first becomes {Sales=120}. The second
            // splits into just ["Stock"], since split drops trailing empty strings, and becomes
            // {Stock=}.
            String str[] = attributeString.split("\\^");

            for (int i = 0; i < str.length; i++) {
                // Segments without | are dropped. "a|b|c" splits into three parts, matches neither
                // branch and is dropped too. "|x" gives ["", "x"] and becomes {=x}.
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
     * Replaces the list and rebinds every row. The parent calls this right after creating the
     * adapter with an empty list.
     */
    public void updateData(List<StoreAnalysisReportDataModel.MonthDatum.DataArray> dataArrayList) {
        this.listData = dataArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
