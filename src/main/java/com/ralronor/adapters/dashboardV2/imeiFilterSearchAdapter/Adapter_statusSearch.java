/*
 * Shows ImeiStatus entries as tappable rows and keeps a single status picked after each tap. Taps
 * clear every item's selected flag, set the tapped one and redraw the list; binding reads those
 * flags to pick the row style. getSelectedStatusDataList gathers the flagged items into a list and
 * updateData replaces the displayed list.
 */
package com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.dashboardV2.imeiSearchV2.statusSearch.ImeiStatus;

import java.util.ArrayList;

public class Adapter_statusSearch extends RecyclerView.Adapter<RecyclerViewHolder_statusSearch> {

    /**
     * The caller's own list, held by reference, so selection flags written on taps are visible to
     * the caller.
     */
    private ArrayList<ImeiStatus> listData;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;
    /**
     * Buffer returned by getSelectedStatusDataList; each call clears and refills it in place.
     */
    private ArrayList<ImeiStatus> selectedStatusDatumArrayList;
    private Context context;

    public Adapter_statusSearch(ArrayList<ImeiStatus> listData, Context context, SamsungIncentivePreferences preferences) {
        this.listData = listData;
        this.context = context;
        tinyDB = new TinyDB(context);
        this.preferences = preferences;
        selectedStatusDatumArrayList = new ArrayList<>();
    }

    @Override
    public RecyclerViewHolder_statusSearch onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.imei_search_v2_filter_item, parent, false);
        return new RecyclerViewHolder_statusSearch(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_statusSearch holder, final int position) {
        holder.value.setText(listData.get(position).getStatus());

        // Background and text colour are both reset in each branch so recycled holders drop the
        // previous row's highlight.
        if (listData.get(position).isSelected()) {
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
            holder.value.setTextColor(ContextCompat.getColor(context, com.galsalin.R.color.white));

        } else {
            holder.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_border_line));
            holder.value.setTextColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
        }
        // This listener replaces any earlier one on the holder and works from the position given
        // to onClick.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {
                    // Single selection
                    for (int i = 0; i < listData.size(); i++) {
                        // Example: statuses P, Q, R with Q picked; tapping R clears all three
                        // flags, then sets R, so only R is picked.
                        listData.get(i).setSelected(false);
                    }
                    listData.get(position).setSelected(true);
                    // All rows are redrawn because the previously picked row may sit anywhere in
                    // the list.
                    notifyDataSetChanged();
                }
            }
        });


    }


    /**
     * Refills the adapter's own list with each selected status and returns that list object.
     */
    public ArrayList<ImeiStatus> getSelectedStatusDataList() {
        selectedStatusDatumArrayList.clear();
        for (int i = 0; i < listData.size(); i++) {
            // Usually yields one item after a tap, but it can hold several, or none, if the data
            // arrived with such flags.
            if (listData.get(i).isSelected()) {
                selectedStatusDatumArrayList.add(listData.get(i));
            }
        }
        return selectedStatusDatumArrayList;
    }

    public ArrayList<ImeiStatus> getListData() {
        return listData;
    }

    public void updateData(ArrayList<ImeiStatus> imeiStatusList) {
        selectedStatusDatumArrayList.clear();
        // The new items' existing flags decide which row, if any, shows as picked.
        this.listData = imeiStatusList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // listData must not be null when RecyclerView asks for the count.
        return listData.size();
    }
}
