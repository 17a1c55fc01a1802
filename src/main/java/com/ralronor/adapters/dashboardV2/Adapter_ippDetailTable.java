/*
 * Binds a detail table of up to four columns into a RecyclerView from a list of string lists, one
 * inner list per row, always using the ipp_report_detail_table_item layout. onBindViewHolder fills
 * cells according to each row's size, shows every value either as text or as a tinted circle, and
 * hides the columns the row does not use. It then styles by position alone: row 0 is drawn bold in
 * the bundled font, and only the last row shows lineView. updateData swaps in a new list and
 * redraws all rows.
 */
package com.ralronor.adapters.dashboardV2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

import java.util.ArrayList;

public class Adapter_ippDetailTable extends RecyclerView.Adapter<RecyclerViewHolder_ippDetailTable> {
    /**
     * The empty list here is replaced by the constructor argument, so passing null leaves listData
     * null and getItemCount then throws.
     */
    private ArrayList<ArrayList<String>> listData = new ArrayList<>();
    private Context context;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public Adapter_ippDetailTable(ArrayList<ArrayList<String>>  listData_i, Context context_i, SamsungIncentivePreferences preferences_i) {
        listData = listData_i;
        context = context_i;
        tinyDB = new TinyDB(context);
        preferences = preferences_i;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_ippDetailTable onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is fixed, unlike the earning table adapter, so every row inflates the same
        // resource.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ipp_report_detail_table_item, parent, false);
        return new RecyclerViewHolder_ippDetailTable(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_ippDetailTable holder, final int position) {
        // Rows of any other size skip all three branches, so the holder keeps the cells and column
        // visibility of the row it showed before; only the typeface and lineView below are updated
        // for them.
        if(listData.get(position).size()==2 ){


            if (listData.get(position).get(0).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                // A value starting with "#" is shown as a tinted color_circle instead of text and
                // must parse, trimmed, with Color.parseColor. The filter multiplies each channel
                // by the colour, adds it and caps at 255, so 0x40 over white gives 128.
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).get(0).trim()), Color.parseColor(listData.get(position).get(0).trim())));
                holder.im1.setVisibility(View.VISIBLE);
                holder.tv1.setVisibility(View.GONE);
                holder.im1.setImageDrawable(shape);
            } else {
                // The text keeps its original spacing; only the "#" test uses the trimmed value.
                holder.tv1.setText(listData.get(position).get(0));
                holder.im1.setVisibility(View.GONE);
                holder.tv1.setVisibility(View.VISIBLE);
            }


            if (listData.get(position).get(1).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).get(1).trim()), Color.parseColor(listData.get(position).get(1).trim())));
                holder.im2.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.im2.setImageDrawable(shape);

            } else {
                holder.tv2.setText(listData.get(position).get(1));
                holder.im2.setVisibility(View.GONE);
                holder.tv2.setVisibility(View.VISIBLE);
            }

            // The text and image of the last two cells, and their containers, are all hidden, so
            // nothing from a row the holder showed before can appear.
            holder.tv3.setVisibility(View.GONE);
            holder.tv4.setVisibility(View.GONE);
            holder.im3.setVisibility(View.GONE);
            holder.im4.setVisibility(View.GONE);

            holder.layout3.setVisibility(View.GONE);
            holder.layout4.setVisibility(View.GONE);
        }else  if(listData.get(position).size()==3){

            // Three values fill columns 1–3; layout3 is made visible again further down because an
            // earlier two-value row may have hidden it.
            if (listData.get(position).get(0).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).get(0).trim()), Color.parseColor(listData.get(position).get(0).trim())));
                holder.im1.setVisibility(View.VISIBLE);
                holder.tv1.setVisibility(View.GONE);
                holder.im1.setImageDrawable(shape);
            } else {
                holder.tv1.setText(listData.get(position).get(0));
                holder.im1.setVisibility(View.GONE);
                holder.tv1.setVisibility(View.VISIBLE);
            }


            if (listData.get(position).get(1).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).get(1).trim()), Color.parseColor(listData.get(position).get(1).trim())));
                holder.im2.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.im2.setImageDrawable(shape);

            } else {
                holder.tv2.setText(listData.get(position).get(1));
                holder.im2.setVisibility(View.GONE);
                holder.tv2.setVisibility(View.VISIBLE);
            }


            if (listData.get(position).get(2).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).get(2).trim()), Color.parseColor(listData.get(position).get(2).trim())));
                holder.im3.setVisibility(View.VISIBLE);
                holder.tv3.setVisibility(View.GONE);
                holder.im3.setImageDrawable(shape);

            } else {
                holder.tv3.setText(listData.get(position).get(2));
                holder.im3.setVisibility(View.GONE);
                holder.tv3.setVisibility(View.VISIBLE);
            }

            // Only the fourth cell and its container are hidden. For ["Plan", "#0000FF", "12"] the
            // row shows Plan in tv1, a circle tinted #0000FF in im2 and 12 in tv3.
            holder.tv4.setVisibility(View.GONE);

            holder.im4.setVisibility(View.GONE);

            holder.layout3.setVisibility(View.VISIBLE);
            holder.layout4.setVisibility(View.GONE);
        }else if(listData.get(position).size()==4){

            if (listData.get(position).get(0).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).get(0).trim()), Color.parseColor(listData.get(position).get(0).trim())));
                holder.im1.setVisibility(View.VISIBLE);
                holder.tv1.setVisibility(View.GONE);
                holder.im1.setImageDrawable(shape);
            } else {
                holder.tv1.setText(listData.get(position).get(0));
                holder.im1.setVisibility(View.GONE);
                holder.tv1.setVisibility(View.VISIBLE);
            }


            if (listData.get(position).get(1).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).get(1).trim()), Color.parseColor(listData.get(position).get(1).trim())));
                holder.im2.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.im2.setImageDrawable(shape);

            } else {
                holder.tv2.setText(listData.get(position).get(1));
                holder.im2.setVisibility(View.GONE);
                holder.tv2.setVisibility(View.VISIBLE);
            }


            if (listData.get(position).get(2).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).get(2).trim()), Color.parseColor(listData.get(position).get(2).trim())));
                holder.im3.setVisibility(View.VISIBLE);
                holder.tv3.setVisibility(View.GONE);
                holder.im3.setImageDrawable(shape);

            } else {
                holder.tv3.setText(listData.get(position).get(2));
                holder.im3.setVisibility(View.GONE);
                holder.tv3.setVisibility(View.VISIBLE);
            }

            if (listData.get(position).get(3).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).get(3).trim()), Color.parseColor(listData.get(position).get(3).trim())));
                holder.im4.setVisibility(View.VISIBLE);
                holder.tv4.setVisibility(View.GONE);
                holder.im4.setImageDrawable(shape);

            } else {
                holder.tv4.setText(listData.get(position).get(3));
                holder.im4.setVisibility(View.GONE);
                holder.tv4.setVisibility(View.VISIBLE);
            }

            // Both containers are shown again, since a recycled holder may come from a two-value
            // or three-value row.
            holder.layout3.setVisibility(View.VISIBLE);
            holder.layout4.setVisibility(View.VISIBLE);
        }


        // Styling goes by position, not by content. Row 0 is treated as the header, and all four
        // text cells are set bold in the bundled font, whether they are shown or not. Every other
        // row resets to the default family, which also clears that font from a holder that last
        // showed row 0.
        if(position == 0){
            holder.tv1.setTypeface(ResourcesCompat.getFont(context, R.font.samsung_one_), Typeface.BOLD);
            holder.tv2.setTypeface(ResourcesCompat.getFont(context, R.font.samsung_one_), Typeface.BOLD);
            holder.tv3.setTypeface(ResourcesCompat.getFont(context, R.font.samsung_one_), Typeface.BOLD);
            holder.tv4.setTypeface(ResourcesCompat.getFont(context, R.font.samsung_one_), Typeface.BOLD);
        } else {
            holder.tv1.setTypeface(null, Typeface.NORMAL);
            holder.tv2.setTypeface(null, Typeface.NORMAL);
            holder.tv3.setTypeface(null, Typeface.NORMAL);
            holder.tv4.setTypeface(null, Typeface.NORMAL);
        }

        // Only the last row shows lineView: with five rows, position 4 shows it and positions 0–3
        // hide it. With a single row, that row is both bold and shows the line.
        if(position == listData.size()-1){
            holder.lineView.setVisibility(View.VISIBLE);
        }
        else {
            holder.lineView.setVisibility(View.GONE);
        }


        // Each bind sets a new listener that ignores every argument, so any click the holder
        // forwards to it is dropped.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });
    }

    /**
     * Replaces the list reference and rebinds every visible row; because the lineView check
     * depends on the list size, a full refresh also moves the line to the new last row.
     */
    public void updateData(ArrayList<ArrayList<String>> ippDetailTableList) {
        listData = ippDetailTableList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

}
