/*
 * Shows a list of IMEI entries, each with a remove button, and keeps an external count label in
 * step with the list. Removing a row or calling updateData refreshes the label as "message : size"
 * and redraws the list. The label is hidden whenever the list is empty.
 */
package com.ralronor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.inventoryPriceProtectionModals.IMEImodal;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_imeiList extends RecyclerView.Adapter<RecyclerViewHolder_imeiList> {

    /**
     * Shared with the caller. deleteElement removes entries from this same list in place.
     */
    private List<IMEImodal> listData = new ArrayList<>();
    private Context context;
    private int layout;
    private String totalCountMessage;
    private TextView imeiCount;

    public CustomAdapter_imeiList(List<IMEImodal> listData, Context context,TextView imeiCount,String totalCountMessage) {
        this.listData = listData;
        this.context = context;
        this.imeiCount = imeiCount;
        this.totalCountMessage = totalCountMessage;
        // With no layout argument, rows use the default IMEI list layout.
        layout = R.layout.imei_list_layout;
    }

    public CustomAdapter_imeiList(List<IMEImodal> listData, Context context,TextView imeiCount,String totalCountMessage,int layout) {
        this.listData = listData;
        this.context = context;
        this.imeiCount = imeiCount;
        this.totalCountMessage = totalCountMessage;
        this.layout = layout;
    }


    @Override
    public RecyclerViewHolder_imeiList onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerViewHolder_imeiList(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_imeiList holder, final int position) {
        // Shows the entry's IMSI string, trimmed.
        holder.imeiValue.setText(listData.get(position).getIMSIstring().trim());
        holder.cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position rather than the captured one, because
                // earlier removals shift rows. Stale or detached holders are ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= listData.size()) {
                    return;
                }
                deleteElement(listData.get(currentPosition));
            }
        });

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View v, int position, boolean isLongClick) {

            }
        });
    }

    /**
     * With message "M" and 3 entries, the label reads "M : 3". An empty list hides the label but
     * still sets its text.
     */
    public void updateData(List<IMEImodal> imeiModalList) {
        listData = imeiModalList;
        if(listData.size() == 0)
        {
            imeiCount.setVisibility(View.GONE);
        }
        else
        {
            imeiCount.setVisibility(View.VISIBLE);
        }
        imeiCount.setText(totalCountMessage+" : "+listData.size());
        notifyDataSetChanged();
    }

    /**
     * Matches by object identity, not equals, so only the exact instance bound to the row is
     * removed.
     */
    public void deleteElement(IMEImodal orderItem)
    {
        for(int i =0;i<listData.size();i++)
        {
            if(orderItem == listData.get(i))
            {
                listData.remove(i);
            }
        }
        updateData(listData);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


}
