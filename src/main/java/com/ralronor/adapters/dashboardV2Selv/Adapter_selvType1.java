/*
 * Renders Type1Item entries as cards, each with a title and a nested grid of the field strings
 * from the entry's data list. Each bind builds a new Adapter_labelValueVertical that starts empty,
 * attaches it with a two-column staggered layout, and then passes it the collected field strings.
 * Replacing the outer list through updateData rebinds every card.
 */
package com.ralronor.adapters.dashboardV2Selv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.ralronor.adapters.dashboardV2.Adapter_labelValueVertical;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.dashboardV2selv.dashboardResponseModel.Type1Item;

import java.util.ArrayList;

public class Adapter_selvType1 extends RecyclerView.Adapter<RecyclerViewHolder_selvType1> {
    private ArrayList<Type1Item> listData = new ArrayList<>();
    private Context context;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;


    public Adapter_selvType1(ArrayList<Type1Item> listData, Context context, SamsungIncentivePreferences preferences) {
        this.listData = listData;
        this.context = context;
        this.tinyDB = new TinyDB(context);
        this.preferences = preferences;
    }


    @Override
    public RecyclerViewHolder_selvType1 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.selv_type1_item, parent, false);
        RecyclerViewHolder_selvType1 viewHolder = new RecyclerViewHolder_selvType1(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_selvType1 holder, final int position) {
        holder.titleTV.setText(listData.get(position).getTopTitle());
        // A fresh inner adapter is created on every bind, so a recycled card never keeps the
        // fields of the item it showed before.
        Adapter_labelValueVertical adapter = new Adapter_labelValueVertical(new ArrayList<>(0), context, preferences, false);
        ArrayList<String> list = new ArrayList<>();
        // Copies getField of each data entry in order. An empty data list gives an empty inner
        // grid.
        for (int i=0;i<listData.get(position).getDataList().size();i++){
            list.add(listData.get(position).getDataList().get(i).getField());
        }

        // The fields are spread over two columns that scroll vertically. A new layout manager is
        // set on each bind together with the new adapter.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        holder.labelValueRecyclerView.setLayoutManager(layoutManager);
        holder.labelValueRecyclerView.setAdapter(adapter);
        // The field strings are handed over only after the adapter is attached to the card's inner
        // RecyclerView.
        adapter.updateData(list);
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });

    }

    /**
     * Replaces the list by reference, without copying, and redraws all cards.
     */
    public void updateData(ArrayList<Type1Item> type1Items){
        listData = type1Items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
