/*
 * Binds the rows of a table of up to four columns into a RecyclerView, one TabularDataClientModel
 * per row, inflating whatever layout resource the caller passes in. onBindViewHolder first
 * restores the typeface and column visibility a recycled holder may carry. It then fills cells
 * from the row's column values, showing each value either as text or as a tinted circle. Header
 * rows get bold text and a white background, and other rows get the bottom_line drawable.
 * updateData swaps in a new list and redraws every row, and getItemCount reads that same list, so
 * the list must never be null.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.selderio.vinuactivities.dashboardv2.PriceListActivity;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.dashboardV2.tabularDataClientModel.TabularDataClientModel;

import java.util.ArrayList;

/**
 * The fields are public and can be changed directly, but replacing listData that way leaves the
 * RecyclerView unaware of it until a notify method is called; updateData does both.
 */
public class Adapter_earningTable extends RecyclerView.Adapter<RecyclerViewHolder_earningTable> {
    /**
     * Rows in display order; each row's getColumnData supplies the cell strings and isHeader
     * selects the header styling.
     */
    public ArrayList<TabularDataClientModel> listData;
    public Context context;
    public TinyDB tinyDB;
    public SamsungIncentivePreferences preferences;
    /**
     * Layout resource id inflated for every row; the adapter has a single view type, so all rows
     * share this layout.
     */
    private int layout;

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list appear once the adapter is notified.
     */
    public Adapter_earningTable(ArrayList<TabularDataClientModel> listData_i, Context context_i, SamsungIncentivePreferences preferences_i, int layout_i) {
        listData = listData_i;
        context = context_i;
        tinyDB = new TinyDB(context);
        preferences = preferences_i;
        this.layout = layout_i;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_earningTable onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // passing the parent still lets the layout's own layout parameters be applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerViewHolder_earningTable(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_earningTable holder, final int position) {
        // A holder may last have shown a header row or a row with two or three values, so bold
        // text and hidden columns 1, 3 and 4 are reset before this row is filled; the branches
        // below hide again whatever this row does not use.
        holder.tv1.setTypeface(null,Typeface.NORMAL);
        holder.layout1.setVisibility(View.VISIBLE);
        holder.layout3.setVisibility(View.VISIBLE);
        holder.layout4.setVisibility(View.VISIBLE);
        // The number of values decides the columns: two fill columns 1–2, three fill 1–3 (or 2–4,
        // below), and four fill all of them. Rows of any other size keep the cell text and images
        // the recycled holder had and only get the background set below.
        if (listData.get(position).getColumnData().size() == 2) {

            // The "#" test runs on the trimmed value, so " #FF0000" also becomes a circle, while
            // text cells receive the untrimmed value and keep their original spacing.
            if (listData.get(position).getColumnData().get(0).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                // A value starting with "#" is drawn as a color_circle tinted with that colour,
                // not as text. Trimmed, it must be a colour Color.parseColor accepts, such as
                // #RRGGBB, or binding throws. The filter multiplies each channel by the colour,
                // then adds it, and caps the result at 255. A channel of 0x40 over a white pixel
                // becomes 64 + 64 = 128.
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(0).trim()), Color.parseColor(listData.get(position).getColumnData().get(0).trim())));
                holder.im1.setVisibility(View.VISIBLE);
                holder.tv1.setVisibility(View.GONE);
                holder.im1.setImageDrawable(shape);
            } else {


                // Only the text path sets the style; when the cell becomes a circle, tv1 is hidden
                // and keeps whatever typeface it had.
                if (listData.get(position).isHeader()) {
                    holder.tv1.setTypeface(null, Typeface.BOLD);
                } else {
                    holder.tv1.setTypeface(null, Typeface.NORMAL);
                }
                holder.tv1.setText(listData.get(position).getColumnData().get(0));
                holder.im1.setVisibility(View.GONE);
                holder.tv1.setVisibility(View.VISIBLE);
            }


            // The second value follows the same rule in the second cell, so a row such as
            // ["Total", "#00AA00"] shows the word in tv1 and a circle tinted #00AA00 in im2.
            if (listData.get(position).getColumnData().get(1).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(1).trim()), Color.parseColor(listData.get(position).getColumnData().get(1).trim())));
                holder.im2.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.im2.setImageDrawable(shape);

            } else {
                holder.tv2.setTypeface(null, listData.get(position).isHeader() ? Typeface.BOLD : Typeface.NORMAL);
                holder.tv2.setText(listData.get(position).getColumnData().get(1));
                holder.im2.setVisibility(View.GONE);
                holder.tv2.setVisibility(View.VISIBLE);
            }

            // Only two cells are used, so the third and fourth column containers are hidden;
            // whatever they held from an earlier row stays inside them but is not shown.
            holder.layout3.setVisibility(View.GONE);
            holder.layout4.setVisibility(View.GONE);
        } else if (listData.get(position).getColumnData().size() == 3) {

            // Inside PriceListActivity a three-value row shifts right into columns 2–4 and column
            // 1 is hidden; anywhere else it fills columns 1–3 and column 4 is hidden. For ["A",
            // "#FF0000", "B"] the first case gives A in tv2, a circle tinted #FF0000 in im3 and B
            // in tv4, and the second case gives A in tv1, the circle in im2 and B in tv3.
            if (context instanceof PriceListActivity) {
                if (listData.get(position).getColumnData().get(0).trim().startsWith("#")) {
                    Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                    shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(0).trim()), Color.parseColor(listData.get(position).getColumnData().get(0).trim())));
                    holder.im2.setVisibility(View.VISIBLE);
                    holder.tv2.setVisibility(View.GONE);
                    holder.im2.setImageDrawable(shape);
                } else {


                    if (listData.get(position).isHeader()) {
                        holder.tv2.setTypeface(null, Typeface.BOLD);
                    } else {
                        holder.tv2.setTypeface(null, Typeface.NORMAL);
                    }
                    holder.tv2.setText(listData.get(position).getColumnData().get(0));
                    holder.im2.setVisibility(View.GONE);
                    holder.tv2.setVisibility(View.VISIBLE);
                }


                if (listData.get(position).getColumnData().get(1).trim().startsWith("#")) {
                    Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                    shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(1).trim()), Color.parseColor(listData.get(position).getColumnData().get(1).trim())));
                    holder.im3.setVisibility(View.VISIBLE);
                    holder.tv3.setVisibility(View.GONE);
                    holder.im3.setImageDrawable(shape);

                } else {

                    if (listData.get(position).isHeader()) {
                        holder.tv3.setTypeface(null, Typeface.BOLD);
                    } else {
                        holder.tv3.setTypeface(null, Typeface.NORMAL);
                    }
                    holder.tv3.setText(listData.get(position).getColumnData().get(1));
                    holder.im3.setVisibility(View.GONE);
                    holder.tv3.setVisibility(View.VISIBLE);
                }


                if (listData.get(position).getColumnData().get(2).trim().startsWith("#")) {
                    Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                    shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(2).trim()), Color.parseColor(listData.get(position).getColumnData().get(2).trim())));
                    holder.im4.setVisibility(View.VISIBLE);
                    holder.tv4.setVisibility(View.GONE);
                    holder.im4.setImageDrawable(shape);

                } else {


                    if (listData.get(position).isHeader()) {
                        holder.tv4.setTypeface(null, Typeface.BOLD);
                    } else {
                        holder.tv4.setTypeface(null, Typeface.NORMAL);
                    }
                    holder.tv4.setText(listData.get(position).getColumnData().get(2));
                    holder.im4.setVisibility(View.GONE);
                    holder.tv4.setVisibility(View.VISIBLE);
                }
                // Column 1 keeps whatever it showed before but is hidden; a later bind of a row
                // with another shape makes it visible again through the reset at the top.
                holder.layout1.setVisibility(View.GONE);

            } else {
                // Outside PriceListActivity the three values line up from the left, in the same
                // cells the first three values of a four-value row use.
                if (listData.get(position).getColumnData().get(0).trim().startsWith("#")) {
                    Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                    shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(0).trim()), Color.parseColor(listData.get(position).getColumnData().get(0).trim())));
                    holder.im1.setVisibility(View.VISIBLE);
                    holder.tv1.setVisibility(View.GONE);
                    holder.im1.setImageDrawable(shape);
                } else {


                    if (listData.get(position).isHeader()) {
                        holder.tv1.setTypeface(null, Typeface.BOLD);
                    } else {
                        holder.tv1.setTypeface(null, Typeface.NORMAL);
                    }
                    holder.tv1.setText(listData.get(position).getColumnData().get(0));
                    holder.im1.setVisibility(View.GONE);
                    holder.tv1.setVisibility(View.VISIBLE);
                }


                if (listData.get(position).getColumnData().get(1).trim().startsWith("#")) {
                    Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                    shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(1).trim()), Color.parseColor(listData.get(position).getColumnData().get(1).trim())));
                    holder.im2.setVisibility(View.VISIBLE);
                    holder.tv2.setVisibility(View.GONE);
                    holder.im2.setImageDrawable(shape);

                } else {

                    if (listData.get(position).isHeader()) {
                        holder.tv2.setTypeface(null, Typeface.BOLD);
                    } else {
                        holder.tv2.setTypeface(null, Typeface.NORMAL);
                    }
                    holder.tv2.setText(listData.get(position).getColumnData().get(1));
                    holder.im2.setVisibility(View.GONE);
                    holder.tv2.setVisibility(View.VISIBLE);
                }


                if (listData.get(position).getColumnData().get(2).trim().startsWith("#")) {
                    Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                    shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(2).trim()), Color.parseColor(listData.get(position).getColumnData().get(2).trim())));
                    holder.im3.setVisibility(View.VISIBLE);
                    holder.tv3.setVisibility(View.GONE);
                    holder.im3.setImageDrawable(shape);

                } else {


                    if (listData.get(position).isHeader()) {
                        holder.tv3.setTypeface(null, Typeface.BOLD);
                    } else {
                        holder.tv3.setTypeface(null, Typeface.NORMAL);
                    }
                    holder.tv3.setText(listData.get(position).getColumnData().get(2));
                    holder.im3.setVisibility(View.GONE);
                    holder.tv3.setVisibility(View.VISIBLE);
                }
                // Column 4 is the one left unused here, the reverse of the price-list case above,
                // where column 1 is hidden instead.
                holder.layout4.setVisibility(View.GONE);

            }
        } else if (listData.get(position).getColumnData().size() == 4) {

            // Four values map one to one onto columns 1–4; all four containers are already visible
            // from the reset at the top, so nothing is hidden in this branch.
            if (listData.get(position).getColumnData().get(0).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(0).trim()), Color.parseColor(listData.get(position).getColumnData().get(0).trim())));
                holder.im1.setVisibility(View.VISIBLE);
                holder.tv1.setVisibility(View.GONE);
                holder.im1.setImageDrawable(shape);
            } else {


                if (listData.get(position).isHeader()) {
                    holder.tv1.setTypeface(null, Typeface.BOLD);
                } else {
                    holder.tv1.setTypeface(null, Typeface.NORMAL);
                }
                holder.tv1.setText(listData.get(position).getColumnData().get(0));
                holder.im1.setVisibility(View.GONE);
                holder.tv1.setVisibility(View.VISIBLE);
            }


            if (listData.get(position).getColumnData().get(1).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(1).trim()), Color.parseColor(listData.get(position).getColumnData().get(1).trim())));
                holder.im2.setVisibility(View.VISIBLE);
                holder.tv2.setVisibility(View.GONE);
                holder.im2.setImageDrawable(shape);

            } else {

                if (listData.get(position).isHeader()) {
                    holder.tv2.setTypeface(null, Typeface.BOLD);
                } else {
                    holder.tv2.setTypeface(null, Typeface.NORMAL);
                }
                holder.tv2.setText(listData.get(position).getColumnData().get(1));
                holder.im2.setVisibility(View.GONE);
                holder.tv2.setVisibility(View.VISIBLE);

            }


            if (listData.get(position).getColumnData().get(2).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(2).trim()), Color.parseColor(listData.get(position).getColumnData().get(2).trim())));
                holder.im3.setVisibility(View.VISIBLE);
                holder.tv3.setVisibility(View.GONE);
                holder.im3.setImageDrawable(shape);

            } else {


                if (listData.get(position).isHeader()) {
                    holder.tv3.setTypeface(null, Typeface.BOLD);
                } else {
                    holder.tv3.setTypeface(null, Typeface.NORMAL);
                }
                holder.tv3.setText(listData.get(position).getColumnData().get(2));
                holder.im3.setVisibility(View.GONE);
                holder.tv3.setVisibility(View.VISIBLE);
            }

            if (listData.get(position).getColumnData().get(3).trim().startsWith("#")) {
                Drawable shape = context.getResources().getDrawable(R.drawable.color_circle);
                shape.setColorFilter(new LightingColorFilter(Color.parseColor(listData.get(position).getColumnData().get(3).trim()), Color.parseColor(listData.get(position).getColumnData().get(3).trim())));
                holder.im4.setVisibility(View.VISIBLE);
                holder.tv4.setVisibility(View.GONE);
                holder.im4.setImageDrawable(shape);

            } else {

                if (listData.get(position).isHeader()) {
                    holder.tv4.setTypeface(null, Typeface.BOLD);
                } else {
                    holder.tv4.setTypeface(null, Typeface.NORMAL);
                }
                holder.tv4.setText(listData.get(position).getColumnData().get(3));
                holder.im4.setVisibility(View.GONE);
                holder.tv4.setVisibility(View.VISIBLE);

            }

        }
        // The header row gets a solid white color from the com.galsalin resources, and any other
        // row gets the bottom_line drawable; setting the background on every bind replaces what a
        // recycled holder showed before.
        if(listData.get(position).isHeader())
        {
            holder.mainLayoutContainer.setBackgroundColor(ContextCompat.getColor(context,com.galsalin.R.color.white));
        }else {
            holder.mainLayoutContainer.setBackground(ContextCompat.getDrawable(context,R.drawable.bottom_line));
        }

        // A new listener is created on each bind and ignores the view, position and long-click
        // flag it receives, so any click the holder forwards to it has no effect.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });
    }

    /**
     * Replaces the list reference rather than its contents, and notifyDataSetChanged makes every
     * visible row rebind. The new list must not be null, because getItemCount calls size on it.
     */
    public void updateData(ArrayList<TabularDataClientModel> earningTableList) {
        listData = earningTableList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

}
