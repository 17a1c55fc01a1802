/*
 * Shows product groups as a single-choice set of labels. The selected label has white text on the
 * square_buttons drawable; the others are black on white. The choice is kept in two places: each
 * item's selected flag, and selectedProductGroup, which getSelectedProductGroup returns. A tap
 * clears every flag, repaints the rows now on screen through productGroupRecyclerView, then marks
 * and paints the tapped row. Rows bound later take their look from the flags in onBindViewHolder.
 */
package com.ralronor.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.MasterData.ProductGroup;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_productGroups extends RecyclerView.Adapter<RecyclerViewHolder_productGroups> {


    private List<ProductGroup> listData = new ArrayList<>();
    private Context context;
    /**
     * Stays empty until a selected item is bound or tapped, then holds that group's label.
     */
    private String selectedProductGroup = "";
    /**
     * The list this adapter feeds. It gives direct access to the on-screen rows so a tap can
     * repaint them without a full rebind.
     */
    private RecyclerView productGroupRecyclerView;

    public CustomAdapter_productGroups(List<ProductGroup> listData, Context context, RecyclerView productGroupRecyclerView) {
        this.listData = listData;
        this.context = context;
        this.productGroupRecyclerView = productGroupRecyclerView;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_productGroups onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cardview_product_group, parent, false);
        return new RecyclerViewHolder_productGroups(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_productGroups holder, @SuppressLint("RecyclerView") final int position) {

        holder.productGroupElement.setText(listData.get(position).getProductGroup());
        // Both branches set the text color and the background because holders are reused. Binding
        // a selected row also records its label, so the choice is known before any tap.
        if (listData.get(position).isSelected()) {

            holder.productGroupElement.setTextColor((context.getResources().getColor(com.galsalin.R.color.white)));
            holder.productGroupElement.setBackground(context.getResources().getDrawable(R.drawable.square_buttons));
            selectedProductGroup = listData.get(position).getProductGroup();
        } else {
            holder.productGroupElement.setTextColor((context.getResources().getColor(com.limerse.slider.R.color.black)));
            holder.productGroupElement.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.white));
        }


        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // Long presses change nothing.
                if (!isLongClick) {
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setSelected(false);
                    }
                    // getChildCount counts only the rows laid out now; rows off screen get the
                    // plain look from their cleared flag when they bind later.
                    int count = productGroupRecyclerView.getChildCount();

                    // Reset the look of every other visible item
                    for (int i = 0; i < count; i++) {
                        // This loop's holder is a plain ViewHolder, so the label is found by id.
                        // Its position is compared with the tapped position passed to the
                        // listener.
                        final RecyclerView.ViewHolder holder = productGroupRecyclerView.getChildViewHolder(productGroupRecyclerView.getChildAt(i));
                        if (holder.getAdapterPosition() != position) {
                            TextView productGroupElement = holder.itemView.findViewById(R.id.productGroupElement);
                            productGroupElement.setTextColor((context.getResources().getColor(com.limerse.slider.R.color.black)));
                            productGroupElement.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.white));
                        }
                    }

                    // Here position is the listener's parameter, and holder is again the outer
                    // bound holder, because the loop's holder went out of scope.
                    listData.get(position).setSelected(true);
                    selectedProductGroup = listData.get(position).getProductGroup();
                    holder.productGroupElement.setTextColor((context.getResources().getColor(com.galsalin.R.color.white)));
                    holder.productGroupElement.setBackground(context.getResources().getDrawable(R.drawable.square_buttons));

                }
            }
        });
    }


    public void updateData(List<ProductGroup> productGroupList) {
        listData = productGroupList;
        notifyDataSetChanged();
    }

    public String getSelectedProductGroup() {
        return this.selectedProductGroup;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
