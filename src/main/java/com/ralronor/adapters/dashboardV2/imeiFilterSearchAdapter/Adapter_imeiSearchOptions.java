/*
 * Shows SearchOption items as tappable rows in a RecyclerView and keeps just one of them picked
 * after any tap. Each item's own selected flag is the only selection state: a tap clears every
 * flag, sets the tapped one and redraws all rows, and binding turns each flag into the row's
 * highlight. Callers read the pick through getSelectedSearchOptionDataList or swap in a whole new
 * list with updateData.
 */
package com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchOptions.SearchOption;

import java.util.ArrayList;

public class Adapter_imeiSearchOptions extends RecyclerView.Adapter<RecyclerViewHolder_imeiSearchOptions> {

    /**
     * Held by reference, so the caller's list and items are the ones whose selected flags change
     * when rows are tapped.
     */
    private ArrayList<SearchOption> listData;
    private SamsungIncentivePreferences preferences;
    /**
     * Result buffer that getSelectedSearchOptionDataList clears and refills; a reference kept by a
     * caller changes on the next call or on updateData.
     */
    private ArrayList<SearchOption> selectedSearchOptionArrayList;
    private Context context;

    public Adapter_imeiSearchOptions(ArrayList<SearchOption> listData, Context context, SamsungIncentivePreferences preferences) {
        this.listData = listData;
        this.context = context;
        this.preferences = preferences;
        selectedSearchOptionArrayList = new ArrayList<>();
    }

    @Override
    public RecyclerViewHolder_imeiSearchOptions onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.imei_search_v2_filter_item, parent, false);
        return new RecyclerViewHolder_imeiSearchOptions(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_imeiSearchOptions holder, final int position) {
        holder.value.setText(listData.get(position).getName());

        // Both branches set background and text colour because a recycled holder keeps the
        // previous row's styling; setting only one branch would leave stale highlights.
        if (listData.get(position).isSelected()) {
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
            holder.value.setTextColor(ContextCompat.getColor(context, com.galsalin.R.color.white));

        } else {
            holder.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_border_line));
            holder.value.setTextColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
        }
        // A new listener is attached on every bind, and it uses the position handed to onClick
        // rather than the position captured by this bind.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {
                    // Single selection
                    for (int i = 0; i < listData.size(); i++) {
                        // Example: flags true, false, false and a tap on the third row give false,
                        // false, true; tapping the row that is already picked leaves it picked.
                        listData.get(i).setSelected(false);
                    }
                    listData.get(position).setSelected(true);
                    // Every row is redrawn because the row that lost its flag can be anywhere in
                    // the list, not only the tapped one.
                    notifyDataSetChanged();
                }
            }
        });


    }

    /**
     * Refills the adapter's own list with every selected option and returns that same list object.
     */
    public ArrayList<SearchOption> getSelectedSearchOptionDataList() {
        selectedSearchOptionArrayList.clear();
        // Example: flags false, true, false yield a one-item list holding the second option; with
        // no flag set the result is an empty list, not null.
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).isSelected()) {
                selectedSearchOptionArrayList.add(listData.get(i));
            }
        }
        return selectedSearchOptionArrayList;
    }

    public ArrayList<SearchOption> getListData() {
        return listData;
    }

    public void updateData(ArrayList<SearchOption> searchOptionArrayList) {
        selectedSearchOptionArrayList.clear();
        // Rows are highlighted purely from the flags already set on the new items, so a selection
        // survives only if those objects carry it.
        this.listData = searchOptionArrayList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // listData must not be null here or in onBindViewHolder.
        return listData.size();
    }
}
