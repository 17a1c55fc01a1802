/*
 * Shows a list of ChipModel values as chips in a RecyclerView, one row per entry, each row
 * inflated from a layout chosen at construction and showing the entry's value text. When deletion
 * is enabled, tapping a row's delete area removes that entry from the held list and redraws all
 * rows. getData returns that same list, so callers can see what remains after deletions.
 * updateData swaps in a new list by reference and redraws.
 */
package com.ralronor.adapters.dashboardV2.simpleChipAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.dashboardV2.simpleChipModel.ChipModel;

import java.util.ArrayList;

public class Adapter_simpleChip extends RecyclerView.Adapter<RecyclerViewHolder_simpleChip> {
    private ArrayList<ChipModel> listData = new ArrayList<>();
    private Context context;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;
    /**
     * When true, the delete area of every row is GONE, so a row cannot be removed by tapping.
     */
    private boolean isDeleteOptionHidden;
    /**
     * Layout resource inflated for each row; the four-argument constructor sets it to
     * R.layout.chip_item.
     */
    private int layOut;

    public Adapter_simpleChip(ArrayList<ChipModel> listData, Context context, SamsungIncentivePreferences preferences, boolean isDeleteOptionHidden) {
        // The caller's list is kept by reference, so removals made through the delete area also
        // show up in that list.
        this.listData = listData;
        this.context = context;
        this.tinyDB = new TinyDB(context);
        this.preferences = preferences;
        this.isDeleteOptionHidden = isDeleteOptionHidden;
        this.layOut = R.layout.chip_item;

    }

    public Adapter_simpleChip(ArrayList<ChipModel> listData, Context context, SamsungIncentivePreferences preferences, boolean isDeleteOptionHidden, int layOut) {
        this.listData = listData;
        this.context = context;
        this.tinyDB = new TinyDB(context);
        this.preferences = preferences;
        this.isDeleteOptionHidden = isDeleteOptionHidden;
        this.layOut = layOut;
    }

    @Override
    public RecyclerViewHolder_simpleChip onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(layOut, parent, false);
        RecyclerViewHolder_simpleChip viewHolder = new RecyclerViewHolder_simpleChip(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_simpleChip holder, final int position) {
        holder.value.setText(listData.get(position).getValue());
        // Visibility is set in both branches because holders are recycled, and a reused row must
        // not keep the state of its previous item.
        if (isDeleteOptionHidden) {
            holder.deleteLayout.setVisibility(View.GONE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
        }

        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, because earlier
                // removals shift rows: a row bound at 3 sits at 2 after item 1 is removed.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or laid out. The size
                // check stops a stale position from reaching remove.
                if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= listData.size()) {
                    return;
                }
                listData.remove(currentPosition);
                // A full redraw rebinds every remaining row, so each one shows the value now at
                // its index.
                notifyDataSetChanged();
            }
        });

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });

    }

    /**
     * Returns the live list rather than a copy, including any removals made through the delete
     * area.
     */
    public ArrayList<ChipModel> getData() {
        return listData;
    }

    public void updateData(ArrayList<ChipModel> chipModelArrayList) {
        listData = chipModelArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
