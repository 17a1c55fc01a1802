/*
 * Shows SeethroughValue entries in a RecyclerView as single-choice buttons, and records the picked
 * value's text and code. Each bind styles the row from the item's selected flag and, if the flag
 * is set, stores that item's value and code in the adapter. The listener attached on each bind
 * handles a short tap: it resets all flags and the styling of other visible rows, selects and
 * highlights the tapped row, records it and closes the dialog. getselectedTypeName and
 * getselectedTypeCode return the stored pair, which stays empty until a flagged item is bound or a
 * row is tapped.
 */
package com.ralronor.adapters.storeFixturesAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.MasterData.SeethroughValue;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_seeThruType extends RecyclerView.Adapter<RecyclerViewHolder_seeThruType> {
    /**
     * The caller's list is kept as given; setSelected calls here change the caller's objects.
     */
    private List<SeethroughValue> listData = new ArrayList<>();
    private Context context;
    /**
     * Its children's adapter positions are checked against the tapped position, so it has to be
     * the view this adapter is set on.
     */
    private RecyclerView productGroupRecyclerView;
    /**
     * Updated both on binding a flagged item and on a tap.
     */
    private String selectedTypeName = "", selectedTypeCode = "";
    /**
     * Closed after each short tap, so one tap both picks and closes.
     */
    private AlertDialog alertDialog;

    public CustomAdapter_seeThruType(List<SeethroughValue> listData, Context context, RecyclerView productGroupRecyclerView, AlertDialog alertDialog) {
        this.listData = listData;
        this.context = context;
        this.productGroupRecyclerView = productGroupRecyclerView;
        this.alertDialog = alertDialog;
    }

    @Override
    public RecyclerViewHolder_seeThruType onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The inflated layout must contain a productGroupElement TextView, since the click handler
        // looks it up by that id in other rows.
        View view = layoutInflater.inflate(R.layout.cardview_product_group, viewGroup, false);
        RecyclerViewHolder_seeThruType obj = new RecyclerViewHolder_seeThruType(view);
        return obj;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_seeThruType recyclerViewCustomViewHolder, final int i) {

        recyclerViewCustomViewHolder.productGroupElement.setText(listData.get(i).getSeethroughValue());

        // Incoming data with a flag already set becomes the reported choice as soon as that row
        // binds; with several flagged items, whichever binds last is stored.
        if (listData.get(i).isSelected() == true) {
            recyclerViewCustomViewHolder.productGroupElement.setTextColor(context.getResources().getColor(R.color.white));
            recyclerViewCustomViewHolder.productGroupElement.setBackground(context.getResources().getDrawable(R.drawable.square_buttons));
            selectedTypeName = listData.get(i).getSeethroughValue();
            selectedTypeCode = listData.get(i).getSeethroughCode();
        } else {
            recyclerViewCustomViewHolder.productGroupElement.setTextColor(context.getResources().getColor(R.color.black));
            recyclerViewCustomViewHolder.productGroupElement.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        recyclerViewCustomViewHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {

                    // Flags are cleared across the whole list, not just visible rows, so exactly
                    // one item is flagged after the tap.
                    for (int i = 0; i < listData.size(); i++)
                        listData.get(i).setSelected(false);

                    // Rows not attached are skipped; their cleared flag gives them the plain style
                    // on their next bind.
                    for (int i = 0; i < productGroupRecyclerView.getChildCount(); i++) {
                        View itemview = productGroupRecyclerView.getChildAt(i);
                        RecyclerView.ViewHolder viewHolder = productGroupRecyclerView.getChildViewHolder(itemview);
                        // The tapped row is excluded here and highlighted below through its own
                        // holder.
                        if (productGroupRecyclerView.getChildAdapterPosition(itemview) != position) {
                            TextView productGroupElement = viewHolder.itemView.findViewById(R.id.productGroupElement);
                            productGroupElement.setTextColor(context.getResources().getColor(R.color.black));
                            productGroupElement.setBackgroundColor(context.getResources().getColor(R.color.white));
                        }
                    }
                    // position must index listData; name and code come from this item, not from
                    // the bound index i.
                    listData.get(position).setSelected(true);
                    selectedTypeName = listData.get(position).getSeethroughValue();
                    selectedTypeCode = listData.get(position).getSeethroughCode();
                    recyclerViewCustomViewHolder.productGroupElement.setTextColor(context.getResources().getColor(R.color.white));
                    recyclerViewCustomViewHolder.productGroupElement.setBackground(context.getResources().getDrawable(R.drawable.square_buttons));
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Rebinds every row, but leaves the stored type name and code as they were unless the new list
     * has a flagged item.
     */
    public void updateData(List<SeethroughValue> seethroughValueList) {
        listData = seethroughValueList;
        notifyDataSetChanged();
    }

    public String getselectedTypeName() {
        return this.selectedTypeName;
    }

    public String getselectedTypeCode() {
        return this.selectedTypeCode;
    }

    @Override
    public int getItemCount() {
        return this.listData.size();
    }
}
