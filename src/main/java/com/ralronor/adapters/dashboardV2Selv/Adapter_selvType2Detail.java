/*
 * Renders TypeTwoDetail entries as cards using the same field layout as the Type2 cards. Each card
 * shows a title, a left and a right label with a value between a prefix and a suffix, and a header
 * tinted from the entry's colour string. The layout is inflated from selv_type2_detail_item. Taps
 * reach a listener bound on each bind but are not passed on to anything else. updateData replaces
 * the displayed list by reference.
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
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.dashboardV2selv.typeTwoDetailResponseModel.TypeTwoDetail;

import java.util.ArrayList;

public class Adapter_selvType2Detail extends RecyclerView.Adapter<RecyclerViewHolder_selvType2Detail> {
    private ArrayList<TypeTwoDetail> listData = new ArrayList<>();
    private Context context;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;


    /**
     * The list is kept by reference, and the TinyDB instance is built from the same context.
     */
    public Adapter_selvType2Detail(ArrayList<TypeTwoDetail> listData, Context context, SamsungIncentivePreferences preferences) {
        this.listData = listData;
        this.context = context;
        this.tinyDB = new TinyDB(context);
        this.preferences = preferences;
    }


    @Override
    public RecyclerViewHolder_selvType2Detail onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.selv_type2_detail_item, parent, false);
        RecyclerViewHolder_selvType2Detail viewHolder = new RecyclerViewHolder_selvType2Detail(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_selvType2Detail holder, final int position) {
        // Every text field is set on each bind, so a recycled card never shows a value left over
        // from its previous entry.
        holder.titleTV.setText(listData.get(position).getTitle());
        holder.startLabel.setText(listData.get(position).getLeftLabel());
        holder.startValuePrefixTV.setText(listData.get(position).getLeftPrefix());
        holder.startValueSuffixTV.setText(listData.get(position).getLeftSuffix());
        holder.startValueTV.setText(listData.get(position).getLeftValue());
        holder.endLabel.setText(listData.get(position).getRightLabel());
        holder.endValuePrefixTV.setText(listData.get(position).getRightPrefix());
        holder.endValueSuffixTV.setText(listData.get(position).getRightSuffix());
        holder.endValueTV.setText(listData.get(position).getRightValue());
        // A null or malformed colour string makes parseColor throw. The catch then paints the
        // header white instead of leaving the previous card's colour.
        try{
            holder.headerLayout.setBackgroundColor(Color.parseColor(listData.get(position).getBackgroundColor()));
        }catch (Exception e){
            holder.headerLayout.setBackgroundColor(ContextCompat.getColor(context,com.galsalin.R.color.white));
        }

        // The holder forwards every tap and long press to this listener without a null check, so
        // one must be set on each bind.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });

    }
    /**
     * Swaps in the new list without copying and redraws all cards.
     */
    public void updateData(ArrayList<TypeTwoDetail> type2Items){
        listData = type2Items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


}
