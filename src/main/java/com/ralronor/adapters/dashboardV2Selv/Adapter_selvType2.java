/*
 * Renders Type2Item entries as cards. Each card shows a title, a left and a right label with a
 * value between a prefix and a suffix, and a header tinted with the item's colour string. A short
 * tap on a card passes the item's action URL and item id to the dashboard fragment through
 * AdapterType2Interface. Long presses go no further. The fragment passed to the constructor acts
 * as that callback, and updateData replaces the displayed list by reference.
 */
package com.ralronor.adapters.dashboardV2Selv;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.selderio.vinuactivities.dashboardv2.AdapterType2Interface;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.dashboardV2selv.dashboardResponseModel.Type2Item;

import java.util.ArrayList;

public class Adapter_selvType2 extends RecyclerView.Adapter<RecyclerViewHolder_selvType2> {
    private ArrayList<Type2Item> listData = new ArrayList<>();
    private Context context;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;
    /**
     * Receives short taps on cards. It holds the fragment given to the constructor.
     */
    private AdapterType2Interface adapterType2Interface;


    public Adapter_selvType2(ArrayList<Type2Item> listData, Context context, SamsungIncentivePreferences preferences, DashboardFragmentv2 dashboardFragmentv2) {
        this.listData = listData;
        this.context = context;
        this.tinyDB = new TinyDB(context);
        this.preferences = preferences;
        // This assignment compiles only because DashboardFragmentv2 implements
        // AdapterType2Interface, so the fragment itself gets the tap events.
        adapterType2Interface = dashboardFragmentv2;
    }


    @Override
    public RecyclerViewHolder_selvType2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.selv_type2_item, parent, false);
        RecyclerViewHolder_selvType2 viewHolder = new RecyclerViewHolder_selvType2(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_selvType2 holder, final int position) {
        holder.titleTV.setText(listData.get(position).getTitle());
        holder.startLabel.setText(listData.get(position).getLeftLabel());
        holder.startValuePrefixTV.setText(listData.get(position).getLeftPrefix());
        holder.startValueSuffixTV.setText(listData.get(position).getLeftSuffix());
        holder.startValueTV.setText(listData.get(position).getLeftValue());
        holder.endLabel.setText(listData.get(position).getRightLabel());
        holder.endValuePrefixTV.setText(listData.get(position).getRightPrefix());
        holder.endValueSuffixTV.setText(listData.get(position).getRightSuffix());
        holder.endValueTV.setText(listData.get(position).getRightValue());
        // Color.parseColor throws on a null or unparseable string. The catch covers both and falls
        // back to white, so a value such as "#FF5722" is applied while a malformed one leaves the
        // header white.
        try{
            holder.headerLayout.setBackgroundColor(Color.parseColor(listData.get(position).getBackgroundColor()));
        }catch (Exception e){
            holder.headerLayout.setBackgroundColor(ContextCompat.getColor(context,com.galsalin.R.color.white));
        }

        // The listener is set again on each bind. Its position argument comes from the holder at
        // tap time, so it matches the card's current slot rather than the bind-time position.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // Long presses arrive with isLongClick true and are not forwarded.
                if (!isLongClick) {
                    adapterType2Interface.onType2ItemClick(listData.get(position).getActionUrl(),listData.get(position).getItemId());
                }
            }
        });

    }
    /**
     * Replaces the list by reference and redraws every card.
     */
    public void updateData(ArrayList<Type2Item> type2Items){
        listData = type2Items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


}
