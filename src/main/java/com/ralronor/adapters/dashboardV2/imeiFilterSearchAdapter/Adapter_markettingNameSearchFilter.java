/*
 * Lists MarketingNamedatum items as tappable rows and lets any number of them be switched on or
 * off independently. State lives only in each item's selected flag: a tap flips the tapped item's
 * flag and redraws, binding maps the flag to the row style, and getSelectedMarkettingName gathers
 * the flagged items when asked. updateData swaps in a new list and keeps whatever flags its items
 * already carry.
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
import com.ralronor.modals.dashboardV2.imeiSearchV2.markettingNameSearch.MarketingNamedatum;

import java.util.ArrayList;

public class Adapter_markettingNameSearchFilter extends RecyclerView.Adapter<RecyclerViewHolder_markettingNameSearchFilter> {

    /**
     * Same list object the caller passed in; tapping rows changes the selected flags on the
     * caller's items.
     */
    private ArrayList<MarketingNamedatum> listData;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;
    /**
     * Buffer reused by getSelectedMarkettingName, so a reference kept from an earlier call is
     * cleared and refilled by later calls.
     */
    private ArrayList<MarketingNamedatum> selectedMarketingNamedatumArrayList;
    private Context context;

    public Adapter_markettingNameSearchFilter(ArrayList<MarketingNamedatum> listData, Context context, SamsungIncentivePreferences preferences) {
        this.listData = listData;
        this.context = context;
        tinyDB = new TinyDB(context);
        this.preferences = preferences;
        selectedMarketingNamedatumArrayList = new ArrayList<>();
    }

    @Override
    public RecyclerViewHolder_markettingNameSearchFilter onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false since RecyclerView attaches the inflated row on its own.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.imei_search_v2_filter_item, parent, false);
        return new RecyclerViewHolder_markettingNameSearchFilter(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_markettingNameSearchFilter holder, final int position) {
        holder.value.setText(listData.get(position).getMarketingName());

        // Both colour and background are set in each branch so a recycled holder never shows the
        // last row's highlight.
        if (listData.get(position).isSelected()) {
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
            holder.value.setTextColor(ContextCompat.getColor(context, com.galsalin.R.color.white));

        } else {
            holder.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_border_line));
            holder.value.setTextColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
        }
        // The listener is replaced on every bind and acts on the position passed to onClick, not
        // on the captured position.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {
                    // Toggle selection of the tapped item
                    if (listData.get(position).isSelected()) {
                        listData.get(position).setSelected(false);
                        // Only one flag changed, but the whole list is redrawn so that row is
                        // rebound with its new style.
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
     * Refills the adapter's own list field with each selected name and returns that object itself,
     * not a copy.
     */
    public ArrayList<MarketingNamedatum> getSelectedMarkettingName() {
        // Clearing first keeps items from an earlier call from being listed twice.
        selectedMarketingNamedatumArrayList.clear();
        for (int i = 0; i < listData.size(); i++) {
            // Example: flags true, false, true give a two-item list in list order; with nothing
            // flagged the result is an empty list.
            if (listData.get(i).isSelected()) {
                selectedMarketingNamedatumArrayList.add(listData.get(i));
            }
        }
        return selectedMarketingNamedatumArrayList;
    }

    public ArrayList<MarketingNamedatum> getListData() {
        return listData;
    }

    public void updateData(ArrayList<MarketingNamedatum> marketingNamedatumArrayList) {
        selectedMarketingNamedatumArrayList.clear();
        // The replaced list is not reset; the new list's flags decide what appears highlighted on
        // the next bind.
        this.listData = marketingNamedatumArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // listData must be non-null for counting and binding to work.
        return listData.size();
    }
}
