/*
 * Shows closed stock request entries, each row holding a nested vertical list of label and colour
 * pairs taken from that entry's closed data list. A row shows up to four pairs until its view-more
 * text is tapped. That tap flips the entry's own viewMore flag and redraws the whole list, so the
 * row rebuilds with all pairs or falls back to four. The expanded state lives on the ClosedDatum
 * objects, so it survives scrolling and recycling but is lost when updateData supplies new
 * objects.
 */
package com.ralronor.adapters.stockRequestAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.ralronor.adapters.dashboardV2.Adapter_labelValueHorizontal;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocList.ClosedDatum;

import java.util.ArrayList;

public class Adapter_closedStockVocList extends RecyclerView.Adapter<RecyclerViewHolder_closedStockVocList> {

    private ArrayList<ClosedDatum> listData = new ArrayList<>();
    private Context context;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;

    public Adapter_closedStockVocList(ArrayList<ClosedDatum> listData, Context context, SamsungIncentivePreferences preferences) {
        this.listData = listData;
        this.context = context;
        tinyDB = new TinyDB(context);
        this.preferences = preferences;
    }

    @Override
    public RecyclerViewHolder_closedStockVocList onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_voc_list_item, parent, false);
        return new RecyclerViewHolder_closedStockVocList(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder_closedStockVocList holder, int position) {

        // Captured for the view-more listener; since each tap redraws every row, the index is
        // refreshed on every rebind.
        int currentItem = position;

        // The row layout is shared with pending entries, which show a close button; here it is
        // hidden and the view-more text's weight raised to 3.5, giving that text a larger share of
        // its row.
        holder.closeBtn.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.viewMoreTv.getLayoutParams();
        layoutParams.weight = 3.5f;
        holder.viewMoreTv.setLayoutParams(layoutParams);

        // Labels and colours are collected in step, so index i of colors belongs to index i of
        // results.
        ArrayList<String> results = new ArrayList<>();
        ArrayList<String> colors = new ArrayList<>();
        // Only the first four entries are shown unless the item is expanded
        for (int i = 0; i < listData.get(position).getClosedDataList().size(); i ++){
            results.add(listData.get(position).getClosedDataList().get(i).getLabel());
            colors.add(listData.get(position).getClosedDataList().get(i).getColor());
            // The check runs after adding, so index 3 is still included: a collapsed entry with
            // six pairs shows indices 0 to 3, an expanded one shows all six.
            if (i >= 3 && !listData.get(position).isViewMore()) break;
        }

        Adapter_labelValueHorizontal labelValueHorizontalAdapter = new Adapter_labelValueHorizontal(results, context, preferences, colors);
        holder.stockVocItemsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.stockVocItemsRecyclerView.setAdapter(labelValueHorizontalAdapter);

        holder.viewMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the flag on the data object itself rather than keeping a separate record
                // of expanded positions.
                if (listData.get(currentItem).isViewMore()) listData.get(currentItem).setViewMore(false);
                else listData.get(currentItem).setViewMore(true);
                notifyDataSetChanged();
            }
        });

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View currentView, int currentPos, boolean isLongClick) {

            }
        });
    }

    /**
     * Replaces the list and redraws all rows; the expanded state carries over only if the new
     * objects carry their own viewMore flags.
     */
    public void updateData(ArrayList<ClosedDatum> closedDatumArrayList){
        listData = closedDatumArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


}
