/*
 * Binds a list of CamapinListItemModel entries to expandable RecyclerView rows, each titled with
 * its item's "CategoryValue". Tapping a row flips that item's isItemSelected and redraws every
 * row. When a selected row is bound, its child container is emptied and refilled with the layout
 * returned by the registered OnItemListener.loadItems. setOnClickListener must therefore be called
 * before any selected row is bound. The list is held by reference, so the caller's changes to it
 * appear on the next bind.
 */
package com.selrovik.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.helper.JSONHandler;
import com.selderio.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class CampaigListRecyclerViewAdapter extends RecyclerView.Adapter<CampaigListRecyclerViewAdapter.ItemViewHolder> {
    private ArrayList<CamapinListItemModel> listData;
    private OnItemListener ondClickListener;
    public CampaigListRecyclerViewAdapter(ArrayList<CamapinListItemModel> listData) {
        this.listData = listData;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater= LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view= layoutInflater.inflate(R.layout.list_item_with_child,parent,false);
        ItemViewHolder listHolder= new ItemViewHolder(view);
        return listHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        JSONObject dataObject = listData.get(position).jsonObject;
        String title = JSONHandler.getStringFromJSONObject(dataObject, "CategoryValue");
        holder.txtTitle.setText(title);
        // A collapsed row hides its container and shows the next-item arrow. An expanded row shows
        // the expand icon and rebuilds its container.
        if (!listData.get(position).isItemSelected) {
            holder.subLl.setVisibility(View.GONE);
            holder.viewimg.setImageResource(com.galsalin.R.drawable.co_ic_action_next_item);
        } else {
            holder.subLl.setVisibility(View.VISIBLE);
            holder.viewimg.setImageResource(R.drawable.ic_action_expand);
            // Clearing the container first means that rebinding an expanded row never stacks a
            // second copy of its children.
            holder.subLl.removeAllViews();
            LinearLayout layout = ondClickListener.loadItems(dataObject);
            // When loadItems returns null, the container stays visible but empty.
            if (layout != null) {
                holder.subLl.addView(layout);
            }
        }
    }

    public interface OnLoadItem {
        LinearLayout loadItems();
    }
    @Override
    public int getItemCount() {
        return listData.size();
    }
    public void setOnClickListener(OnItemListener listener) {
        ondClickListener = listener;
    }
    public interface OnItemListener {
        /**
         * loadItems supplies the child layout for an expanded row and gets that row's JSON object.
         */
        LinearLayout loadItems(JSONObject dataObject);
        LinearLayout onItemClickListener(JSONObject dataObject);
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        LinearLayout mailnList_ll;
        LinearLayout subLayout;
        LinearLayout subLl;
        ImageView viewimg;
        private LinearLayout linearLayout;
        public ItemViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView
                    .findViewById(androidx.media.R.id.title);
            mailnList_ll = (LinearLayout) itemView
                    .findViewById(R.id.main_ll);
            subLayout = (LinearLayout) itemView
                    .findViewById(R.id.rela1);
            // subLayout and subLl are both looked up from rela1, so they refer to the same
            // container.
            subLl = (LinearLayout) itemView
                    .findViewById(R.id.rela1);
            viewimg = (ImageView) itemView
                    .findViewById(R.id.right_arrow);
            // Toggle the expanded state of the tapped item
            itemView.setOnClickListener(v -> {
                // getAdapterPosition is read at tap time, not at creation, so a recycled holder
                // toggles the item it currently shows. notifyDataSetChanged then rebinds every
                // row, not just this one.
                listData.get(getAdapterPosition()).isItemSelected = !listData.get(getAdapterPosition()).isItemSelected;
                notifyDataSetChanged();
            });
        }
    }
}
