/*
 * Shows a list of SFDatum brands in a RecyclerView as single-choice buttons and remembers which
 * brand was picked. onBindViewHolder styles each row from its item's selected flag: white text on
 * the square_buttons drawable when set, black on white otherwise. When it binds a selected item,
 * it also copies that item's name and code into the adapter. The click listener installed on each
 * bind clears every flag, repaints the other visible rows, marks the tapped item, records its name
 * and code and dismisses the dialog. Callers read the choice through the two getters, which return
 * empty strings until a selected item is bound or a row is clicked.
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
import com.ralronor.modals.MasterData.SFDatum;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_seeThruBrand extends RecyclerView.Adapter<RecyclerViewHolder_seeThruBrand> {
    /**
     * Holds the caller's list by reference, so the selection flags written here land in the
     * caller's SFDatum objects.
     */
    private List<SFDatum> listData = new ArrayList<>();
    private Context context;
    /**
     * The click handler compares this view's child adapter positions with the clicked position, so
     * it must be the RecyclerView this adapter feeds.
     */
    private RecyclerView productGroupRecyclerView;
    /**
     * Stay "" until a flagged item is bound or a row is tapped.
     */
    private String selectedBrandName = "", selectedBrandCode = "";
    private AlertDialog alertDialog;

    public CustomAdapter_seeThruBrand(List<SFDatum> listData, Context context, RecyclerView productGroupRecyclerView, AlertDialog alertDialog) {
        this.listData = listData;
        this.context = context;
        this.productGroupRecyclerView = productGroupRecyclerView;
        this.alertDialog = alertDialog;
    }

    @Override
    public RecyclerViewHolder_seeThruBrand onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = layoutInflater.inflate(R.layout.cardview_product_group, viewGroup, false);
        RecyclerViewHolder_seeThruBrand obj = new RecyclerViewHolder_seeThruBrand(view);
        return obj;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_seeThruBrand recyclerViewCustomViewHolder, final int i) {

        recyclerViewCustomViewHolder.productGroupElement.setText(listData.get(i).getBrandName());

        // Binding a flagged item also records it as the choice, so data that arrives preselected
        // is reported once that row is bound; if several items are flagged, the last one bound
        // wins.
        if (listData.get(i).isSelected() == true) {
            recyclerViewCustomViewHolder.productGroupElement.setTextColor(context.getResources().getColor(R.color.white));
            recyclerViewCustomViewHolder.productGroupElement.setBackground(context.getResources().getDrawable(R.drawable.square_buttons));
            selectedBrandName = listData.get(i).getBrandName();
            selectedBrandCode = listData.get(i).getBrandCode();
        } else {
            recyclerViewCustomViewHolder.productGroupElement.setTextColor(context.getResources().getColor(R.color.black));
            recyclerViewCustomViewHolder.productGroupElement.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        recyclerViewCustomViewHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // Long clicks change nothing and leave the dialog open.
                if (!isLongClick) {

                    // Clearing all flags keeps at most one item selected in the data, including
                    // rows that are off screen.
                    for (int i = 0; i < listData.size(); i++)
                        listData.get(i).setSelected(false);

                    // Only attached children can be repainted here. For example, with 10 items and
                    // rows 0–5 visible, a tap on row 3 repaints rows 0, 1, 2, 4 and 5 now, and
                    // rows 6–9 turn black on white from their cleared flags when they are next
                    // bound.
                    for (int i = 0; i < productGroupRecyclerView.getChildCount(); i++) {
                        View itemview = productGroupRecyclerView.getChildAt(i);
                        RecyclerView.ViewHolder viewHolder = productGroupRecyclerView.getChildViewHolder(itemview);
                        if (productGroupRecyclerView.getChildAdapterPosition(itemview) != position) {
                            TextView productGroupElement = viewHolder.itemView.findViewById(R.id.productGroupElement);
                            productGroupElement.setTextColor(context.getResources().getColor(R.color.black));
                            productGroupElement.setBackgroundColor(context.getResources().getColor(R.color.white));
                        }
                    }
                    // Uses the listener's position argument, not the bound index i, so the flag
                    // and fields follow the row that was clicked.
                    listData.get(position).setSelected(true);
                    selectedBrandName = listData.get(position).getBrandName();
                    selectedBrandCode = listData.get(position).getBrandCode();
                    recyclerViewCustomViewHolder.productGroupElement.setTextColor(context.getResources().getColor(R.color.white));
                    recyclerViewCustomViewHolder.productGroupElement.setBackground(context.getResources().getDrawable(R.drawable.square_buttons));
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only the list is replaced; the selected name and code keep their old values unless a flagged
     * item in the new list is bound.
     */
    public void updateData(List<SFDatum> sfDatumList) {
        listData = sfDatumList;
        notifyDataSetChanged();
    }

    public String getSelectedBrandName() {
        return this.selectedBrandName;
    }

    public String getSelectedBrandCode() {
        return this.selectedBrandCode;
    }

    @Override
    public int getItemCount() {
        return this.listData.size();
    }
}
