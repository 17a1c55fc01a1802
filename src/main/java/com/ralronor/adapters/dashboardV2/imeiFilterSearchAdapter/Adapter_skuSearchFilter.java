/*
 * Displays SkuDatum items by SKU code as tappable rows where each tap toggles that one item's
 * selection, so several SKUs can be selected together. The selected flag on each item is the
 * shared state read by binding and written by taps, and getSelectedSkuDataList builds the selected
 * subset from it on request. updateData replaces the list wholesale, taking over the flags its
 * items already have.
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
import com.ralronor.modals.dashboardV2.imeiSearchV2.skuSearch.SkuDatum;

import java.util.ArrayList;

public class Adapter_skuSearchFilter extends RecyclerView.Adapter<RecyclerViewHolder_skuSearchFilter> {

    /**
     * Kept by reference, so toggles write straight into the caller's SkuDatum objects.
     */
    private ArrayList<SkuDatum> listData;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;
    /**
     * Reused output list for getSelectedSkuDataList; it is emptied and refilled on every call.
     */
    private ArrayList<SkuDatum> selectedSkuDatumArrayList;
    private Context context;

    public Adapter_skuSearchFilter(ArrayList<SkuDatum> listData, Context context, SamsungIncentivePreferences preferences) {
        this.listData = listData;
        this.context = context;
        tinyDB = new TinyDB(context);
        this.preferences = preferences;
        selectedSkuDatumArrayList = new ArrayList<>();
    }

    @Override
    public RecyclerViewHolder_skuSearchFilter onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching; RecyclerView adds it to the parent later.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.imei_search_v2_filter_item, parent, false);
        return new RecyclerViewHolder_skuSearchFilter(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_skuSearchFilter holder, final int position) {
        holder.value.setText(listData.get(position).getSkuCode());

        // Each branch restyles both background and text, since holders are recycled and would
        // otherwise keep a previous row's look.
        if (listData.get(position).isSelected()) {
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
            holder.value.setTextColor(ContextCompat.getColor(context, com.galsalin.R.color.white));

        } else {
            holder.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_border_line));
            holder.value.setTextColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
        }
        // A fresh listener goes onto the holder each bind; the position it acts on comes from
        // onClick.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {
                    // Toggle selection of the tapped item
                    if (listData.get(position).isSelected()) {
                        listData.get(position).setSelected(false);
                        // A full redraw rebinds the tapped row so its new flag shows; no other
                        // flags changed.
                        notifyDataSetChanged();
                    } else {
                        listData.get(position).setSelected(true);
                        notifyDataSetChanged();
                    }
                }
            }
        });


    }

    /**
     * Refills the adapter's own list with the selected SKUs and returns that same object.
     */
    public ArrayList<SkuDatum> getSelectedSkuDataList() {
        // Clearing first means the result holds only this call's selected items, with no repeats
        // from before.
        selectedSkuDatumArrayList.clear();
        for (int i = 0; i < listData.size(); i++) {
            // Example: flags false, true, true return the second and third SKUs in list order; no
            // flags return an empty list.
            if (listData.get(i).isSelected()) {
                selectedSkuDatumArrayList.add(listData.get(i));
            }
        }
        return selectedSkuDatumArrayList;
    }

    public ArrayList<SkuDatum> getListData() {
        return listData;
    }


    public void updateData(ArrayList<SkuDatum> skuList) {
        selectedSkuDatumArrayList.clear();
        // Highlighting after the swap depends entirely on the flags already on the new SkuDatum
        // items.
        this.listData = skuList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // listData must not be null, as this and binding call into it directly.
        return listData.size();
    }
}
