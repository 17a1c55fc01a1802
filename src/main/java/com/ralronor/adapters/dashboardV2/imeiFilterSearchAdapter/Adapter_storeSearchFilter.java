/*
 * Shows StoreDatum items by store name as tappable rows and keeps one store picked after each tap.
 * A tap clears every item's selected flag, sets the tapped one, records that item in
 * selectedStoreDatum and redraws all rows. Binding reads the flags for the highlight, while
 * callers read the choice through getSelectedStoreDatum; updateData swaps the list and forgets the
 * recorded store.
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
import com.ralronor.modals.dashboardV2.imeiSearchV2.storeSearch.StoreDatum;

import java.util.ArrayList;

public class Adapter_storeSearchFilter extends RecyclerView.Adapter<RecyclerViewHolder_storeSearchFilter> {

    /**
     * Held by reference, so taps set flags directly on the caller's StoreDatum objects.
     */
    private ArrayList<StoreDatum> listData;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;
    /**
     * Last store tapped, or null before any tap and after updateData; it is set only by a tap, so
     * items that arrive already flagged do not fill it.
     */
    private StoreDatum selectedStoreDatum;
    private Context context;

    public Adapter_storeSearchFilter(ArrayList<StoreDatum> listData, Context context, SamsungIncentivePreferences preferences) {
        this.listData = listData;
        this.context = context;
        tinyDB = new TinyDB(context);
        this.preferences = preferences;
        selectedStoreDatum = null;
    }

    @Override
    public RecyclerViewHolder_storeSearchFilter onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.imei_search_v2_filter_item, parent, false);
        return new RecyclerViewHolder_storeSearchFilter(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_storeSearchFilter holder, final int position) {
        holder.value.setText(listData.get(position).getStoreName());

        // Both branches reset background and text colour because recycled holders otherwise keep
        // the last row's styling.
        if (listData.get(position).isSelected()) {
            holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
            holder.value.setTextColor(ContextCompat.getColor(context, com.galsalin.R.color.white));
        } else {
            holder.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_border_line));
            holder.value.setTextColor(ContextCompat.getColor(context, com.limerse.slider.R.color.black));
        }
        // A new listener is set each bind and acts on the position handed to onClick.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {
                    // Example: stores S1, S2 with S1 flagged; tapping S2 clears both flags,
                    // records S2, then flags it.
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setSelected(false);
                    }
                    // Single selection
                    selectedStoreDatum = listData.get(position);
                    listData.get(position).setSelected(true);
                    // Every row is rebound so the store that lost its flag is restyled along with
                    // the tapped one.
                    notifyDataSetChanged();
                }
            }
        });


    }


    public StoreDatum getSelectedStoreDatum() {
        // Returns the item itself, so its flag and fields are the same ones shown in the list.
        return selectedStoreDatum;
    }


    public void updateData(ArrayList<StoreDatum> storeDatumArrayList) {
        // Cleared so the choice from the old list is not returned after its rows are gone.
        selectedStoreDatum = null;
        this.listData = storeDatumArrayList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // listData must not be null for counting or binding.
        return listData.size();
    }
}
