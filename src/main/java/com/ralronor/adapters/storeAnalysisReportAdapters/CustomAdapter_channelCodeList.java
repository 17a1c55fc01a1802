/*
 * Shows channel rows as "name - (code)" and keeps a single selected channel, which callers read
 * through getSelectedChannelCode and getSelectedChannelName. A tap records the selection twice: in
 * the two selected strings and in the selected flag on each Datum. The tap repaints the attached
 * rows directly instead of calling notify. onBindViewHolder reapplies the highlight from
 * selectedChannelCode whenever rows are rebound on scroll.
 */
package com.ralronor.adapters.storeAnalysisReportAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.storeAnalysisReportModels.ChannelCodeDataModel;

import java.util.List;

public class CustomAdapter_channelCodeList extends RecyclerView.Adapter<RecyclerViewHolder_channelCodeList> {

    private List<ChannelCodeDataModel.Datum> listData;
    private Context context;
    /**
     * The click handler walks this view's attached children to reset their colours, so it has to
     * be the RecyclerView this adapter fills.
     */
    private RecyclerView channelCodeRecyclerView;

    /**
     * An empty string means nothing is selected, and onBindViewHolder tests isEmpty first, so no
     * row is highlighted before the first tap. Both strings survive updateData, so a new list
     * containing the same code shows that row highlighted.
     */
    private String selectedChannelCode = "";
    private String selectedChannelName = "";

    public CustomAdapter_channelCodeList(List<ChannelCodeDataModel.Datum> listData, Context context, RecyclerView channelCodeRecyclerView) {
        this.listData = listData;
        this.context = context;
        this.channelCodeRecyclerView = channelCodeRecyclerView;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_channelCodeList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_product_group, parent, false);
        return new RecyclerViewHolder_channelCodeList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_channelCodeList holder, final int position) {

        holder.productGroupElement.setText(listData.get(position).getCHANNELNM() + " - (" + listData.get(position).getCHANNELCD() + ")");

        // The highlight follows a match on the code, not the Datum selected flag. Recycled views
        // need both branches, so a view that last showed the highlighted row gets its plain
        // colours back.
        if (!selectedChannelCode.isEmpty() && selectedChannelCode.equals(listData.get(position).getCHANNELCD())) {
            holder.productGroupElement.setTextColor(context.getResources().getColor(com.galsalin.R.color.white));
            holder.productGroupElement.setBackground(context.getResources().getDrawable(R.drawable.square_buttons));
        } else {
            holder.productGroupElement.setTextColor(context.getResources().getColor(com.limerse.slider.R.color.black));
            holder.productGroupElement.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.white));
        }

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if (!isLongClick) {
                    // Clears the flag on every Datum, including rows scrolled off screen, so at
                    // most one stays selected after this tap.
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setSelected(false);
                    }

                    // getChildCount counts only attached rows, so off-screen rows are not
                    // repainted here; they get the right look from onBindViewHolder when bound
                    // again.
                    int count = CustomAdapter_channelCodeList.this.channelCodeRecyclerView.getChildCount();

                    // Reset the look of every other visible row
                    for (int i = 0; i < count; i++) {
                        RecyclerView.ViewHolder vh = channelCodeRecyclerView.getChildViewHolder(channelCodeRecyclerView.getChildAt(i));

                        // The tapped row is skipped and painted as selected after the loop.
                        if (vh != holder) {
                            TextView tv = vh.itemView.findViewById(R.id.productGroupElement);
                            tv.setTextColor(context.getResources().getColor(com.limerse.slider.R.color.black));
                            tv.setBackgroundColor(context.getResources().getColor(com.galsalin.R.color.white));
                        }
                    }

                    listData.get(position).setSelected(true);

                    selectedChannelCode = listData.get(position).getCHANNELCD();
                    selectedChannelName = listData.get(position).getCHANNELNM();

                    holder.productGroupElement.setTextColor(context.getResources().getColor(com.galsalin.R.color.white));
                    holder.productGroupElement.setBackground(context.getResources().getDrawable(R.drawable.square_buttons));
                }
            }
        });
    }

    /**
     * Swaps in a new list and rebinds every row; the selected code and name are kept, not cleared.
     */
    public void updateData(List<ChannelCodeDataModel.Datum> datumList) {
        this.listData = datumList;
        notifyDataSetChanged();
    }

    public String getSelectedChannelCode() {
        return selectedChannelCode;
    }

    public String getSelectedChannelName() {
        return selectedChannelName;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
