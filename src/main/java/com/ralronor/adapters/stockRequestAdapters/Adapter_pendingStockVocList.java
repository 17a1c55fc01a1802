/*
 * Shows pending stock request entries in the same row layout as closed ones, each row holding a
 * nested vertical list of label and colour pairs from that entry's pending data list. A row shows
 * up to four pairs until its view-more text is tapped, which flips the entry's viewMore flag and
 * redraws all rows. Each row also has a close button that hands the entry's reference number to
 * the VocCloseButtonListener, which decides what closing means. The adapter itself does not remove
 * the entry, and new data arrives only through updateData.
 */
package com.ralronor.adapters.stockRequestAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.selderio.vinuactivities.stockRequestVoc.VocCloseButtonListener;
import com.ralronor.adapters.dashboardV2.Adapter_labelValueHorizontal;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocList.PendingDatum;

import java.util.ArrayList;

public class Adapter_pendingStockVocList extends RecyclerView.Adapter<RecyclerViewHolder_pendingStockVocList> {

    private ArrayList<PendingDatum> listData = new ArrayList<>();
    private Context context;
    private VocCloseButtonListener vocCloseButtonListener;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;

    public Adapter_pendingStockVocList(ArrayList<PendingDatum> listData, Context context, SamsungIncentivePreferences preferences, VocCloseButtonListener vocCloseButtonListener) {
        this.listData = listData;
        this.context = context;
        this.vocCloseButtonListener = vocCloseButtonListener;
        tinyDB = new TinyDB(context);
        this.preferences = preferences;
    }

    @Override
    public RecyclerViewHolder_pendingStockVocList onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_voc_list_item, parent, false);
        return new RecyclerViewHolder_pendingStockVocList(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder_pendingStockVocList holder, int position) {

        // Captured by both click listeners below; since any view-more tap redraws every row, this
        // index is refreshed on each rebind.
        int currentItem = position;

        // Set visible on every bind, since the closed list hides this same button in the shared
        // layout.
        holder.closeBtn.setVisibility(View.VISIBLE);

        ArrayList<String> results = new ArrayList<>();
        ArrayList<String> colors = new ArrayList<>();
        // Only the first four entries are shown unless the item is expanded
        for (int i = 0; i < listData.get(position).getPendingDataList().size(); i ++){
            results.add(listData.get(position).getPendingDataList().get(i).getLabel());
            colors.add(listData.get(position).getPendingDataList().get(i).getColor());
            // Breaking after adding keeps index 3: six pending pairs give four rows when collapsed
            // and six when expanded.
            if (i >= 3 && !listData.get(position).isViewMore()) break;
        }

        Adapter_labelValueHorizontal labelValueHorizontalAdapter = new Adapter_labelValueHorizontal(results, context, preferences, colors);
        holder.stockVocItemsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.stockVocItemsRecyclerView.setAdapter(labelValueHorizontalAdapter);

        holder.viewMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag lives on the PendingDatum itself, so the expanded state follows the
                // entry through scrolling until updateData supplies new objects.
                if (listData.get(currentItem).isViewMore()) listData.get(currentItem).setViewMore(false);
                else listData.get(currentItem).setViewMore(true);
                notifyDataSetChanged();
            }
        });

        holder.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the entry's reference number is sent, read from the list at click time
                // using the captured position.
                vocCloseButtonListener.onCloseButtonClick(listData.get(currentItem).getReferenceNo());
            }
        });

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View currentView, int currentPos, boolean isLongClick) {

            }
        });
    }


    /**
     * Replacing the list drops all expanded states unless the new objects carry their own viewMore
     * flags, and every row is rebuilt.
     */
    public void updateData(ArrayList<PendingDatum> pendingDatumArrayList){
        listData = pendingDatumArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count is the number of pending entries, not the number of label pairs inside
        // them.
        return listData.size();
    }


}
