/*
 * Presents SFSignage entries in a RecyclerView as single-choice buttons and keeps the chosen
 * signage's name and code. Binding paints each row white on the square_buttons drawable or black
 * on white, following its item's selected flag. A bound flagged item is recorded as the current
 * choice. A short tap runs the listener set during binding: it unflags every item, resets the
 * other visible rows, flags and highlights the tapped one, stores its name and code and dismisses
 * the dialog. The getters return empty strings until a flagged item is bound or a row is tapped.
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
import com.ralronor.modals.MasterData.SFSignage;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_sfSignage extends RecyclerView.Adapter<RecyclerViewHolder_sfSignage> {
    /**
     * Refers to the caller's list, whose items gain and lose the selected flag as rows are tapped.
     */
    private List<SFSignage> listData = new ArrayList<>();
    private Context context;
    /**
     * The click handler walks this view's attached children by adapter position, so it should be
     * the RecyclerView showing these rows.
     */
    private RecyclerView productGroupRecyclerView;
    /**
     * Empty until a flagged item is bound or a row is tapped; updateData does not clear them.
     */
    private String selectedSignageName = "", selectedSignageCode = "";
    /**
     * Dismissed at the end of each short tap.
     */
    private AlertDialog alertDialog;

    public CustomAdapter_sfSignage(List<SFSignage> listData, Context context, RecyclerView productGroupRecyclerView, AlertDialog alertDialog) {
        this.listData = listData;
        this.context = context;
        this.productGroupRecyclerView = productGroupRecyclerView;
        this.alertDialog = alertDialog;
    }

    @Override
    public RecyclerViewHolder_sfSignage onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The row is not attached here; RecyclerView adds it when it places the holder.
        View view = layoutInflater.inflate(R.layout.cardview_product_group, viewGroup, false);
        RecyclerViewHolder_sfSignage obj = new RecyclerViewHolder_sfSignage(view);
        return obj;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_sfSignage recyclerViewCustomViewHolder, final int i) {

        recyclerViewCustomViewHolder.productGroupElement.setText(listData.get(i).getSignageName());

        // A preselected item is reported as the choice once its row binds; if more than one item
        // is flagged, the last bound one is kept.
        if (listData.get(i).isSelected() == true) {
            recyclerViewCustomViewHolder.productGroupElement.setTextColor(context.getResources().getColor(R.color.white));
            recyclerViewCustomViewHolder.productGroupElement.setBackground(context.getResources().getDrawable(R.drawable.square_buttons));
            selectedSignageName = listData.get(i).getSignageName();
            selectedSignageCode = listData.get(i).getSignageCode();
        } else {
            recyclerViewCustomViewHolder.productGroupElement.setTextColor(context.getResources().getColor(R.color.black));
            recyclerViewCustomViewHolder.productGroupElement.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The listener is set anew on each bind and captures this holder, which it highlights on a
        // tap.
        recyclerViewCustomViewHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // Only short taps act; a long click leaves selection and dialog unchanged.
                if (!isLongClick) {

                    // Unflagging every item first leaves only the tapped one flagged afterwards.
                    for (int i = 0; i < listData.size(); i++)
                        listData.get(i).setSelected(false);

                    // For example, with 8 signages and rows 2–6 attached, tapping row 4 resets
                    // rows 2, 3, 5 and 6 here, and the rest get the plain style from their cleared
                    // flags when bound.
                    for (int i = 0; i < productGroupRecyclerView.getChildCount(); i++) {
                        View itemview = productGroupRecyclerView.getChildAt(i);
                        RecyclerView.ViewHolder viewHolder = productGroupRecyclerView.getChildViewHolder(itemview);
                        // The row at the tapped position is left alone here and styled after the
                        // loop.
                        if (productGroupRecyclerView.getChildAdapterPosition(itemview) != position) {
                            TextView productGroupElement = viewHolder.itemView.findViewById(R.id.productGroupElement);
                            productGroupElement.setTextColor(context.getResources().getColor(R.color.black));
                            productGroupElement.setBackgroundColor(context.getResources().getColor(R.color.white));
                        }
                    }
                    // position must be within listData.
                    listData.get(position).setSelected(true);
                    selectedSignageName = listData.get(position).getSignageName();
                    selectedSignageCode = listData.get(position).getSignageCode();
                    recyclerViewCustomViewHolder.productGroupElement.setTextColor(context.getResources().getColor(R.color.white));
                    recyclerViewCustomViewHolder.productGroupElement.setBackground(context.getResources().getDrawable(R.drawable.square_buttons));
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * The old list is dropped and all rows are rebound; the stored signage name and code change
     * only if the new list has a flagged item that gets bound.
     */
    public void updateData(List<SFSignage> sfSignageList) {
        listData = sfSignageList;
        notifyDataSetChanged();
    }

    public String getSelectedSignageName() {
        return this.selectedSignageName;
    }

    public String getSelectedSignageCode() {
        // Same empty-string rule as the name getter.
        return this.selectedSignageCode;
    }

    @Override
    public int getItemCount() {
        return this.listData.size();
    }
}
