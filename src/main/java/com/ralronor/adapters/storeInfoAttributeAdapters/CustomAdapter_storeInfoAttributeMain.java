/*
 * Shows one card per product group, with the group name as a header and a nested list of its
 * attributes beneath it. For each row, onBindViewHolder parses the group's attribute string
 * through attributeDataSplitter into single-entry maps and hands them to a new
 * CustomAdapter_storeInfoAttributeSub in a one-column grid. The nested list starts hidden, and
 * each tap on the card flips it between hidden and shown. updateData swaps in a new list and
 * rebinds every row.
 */
package com.ralronor.adapters.storeInfoAttributeAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.StoreList.StoreListProductGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomAdapter_storeInfoAttributeMain extends RecyclerView.Adapter<RecyclerViewHolder_storeInfoAttributeMain> {

    private List<StoreListProductGroup> listData = new ArrayList<StoreListProductGroup>();
    private Context context;

    public CustomAdapter_storeInfoAttributeMain(List<StoreListProductGroup> listData, Context context) {
        // Keeps the caller's list by reference, so the field's empty initial list is always
        // replaced.
        this.listData = listData;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerViewHolder_storeInfoAttributeMain onCreateViewHolder(final ViewGroup parent, final int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_product_attribute_main, parent, false);
        RecyclerViewHolder_storeInfoAttributeMain holder = new RecyclerViewHolder_storeInfoAttributeMain(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_storeInfoAttributeMain holder, final int position) {

        // A new list, sub-adapter and layout manager are built on every bind, since the holder may
        // last have shown another group.
        List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>(attributeDataSplitter(listData.get(position).getAttributes()));

        // Collapsing here first means a recycled holder never carries over the expanded state of
        // the row it showed before.
        holder.recyclerViewAttributeSub.setVisibility(View.GONE);
        CustomAdapter_storeInfoAttributeSub customAdapter_storeInfoAttributeSub = new CustomAdapter_storeInfoAttributeSub(list, context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        holder.recyclerViewAttributeSub.setLayoutManager(gridLayoutManager);
        holder.recyclerViewAttributeSub.setAdapter(customAdapter_storeInfoAttributeSub);

        holder.attributeHeaderText.setText(listData.get(position).getProductGroup());

        // Tapping the header toggles the attribute sub-list
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                // Long presses are ignored, and a sub-list in any state other than GONE or VISIBLE
                // is left as it is.
                if (!isLongClick) {
                    if (holder.recyclerViewAttributeSub.getVisibility() == View.GONE) {
                        holder.recyclerViewAttributeSub.setVisibility(View.VISIBLE);
                    } else if (holder.recyclerViewAttributeSub.getVisibility() == View.VISIBLE) {
                        holder.recyclerViewAttributeSub.setVisibility(View.GONE);

                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    // Splits "key|value^key|value" into one single-entry map per pair
    private List<HashMap<String, String>> attributeDataSplitter(String attributeData) {

        List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

        // attributeData must not be null. A string with neither separator yields an empty list.
        if (attributeData.contains("^") || attributeData.contains("|")) {

            String[] split = attributeData.split("\\^");

            for (int i = 0; i < split.length; i++) {

                // Pieces without '|' are dropped, so "Color|Red^Size" gives only {Color=Red}.
                if (split[i].contains("|")) {

                    String[] splitSub = split[i].split("\\|");

                    // split drops trailing empty strings, so "Size|" splits to ["Size"] and is
                    // kept with an empty value, while "a|b|c" gives three parts and is skipped.
                    if (splitSub.length == 2) {

                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put(splitSub[0], splitSub[1]);
                        list.add(hashMap);

                    } else if (splitSub.length == 1) {

                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put(splitSub[0], "");
                        list.add(hashMap);

                    }


                }
            }

        }

        return list;
    }

    /**
     * Every bind resets the sub-list to GONE, so refreshing this way also collapses any expanded
     * card.
     */
    public void updateData(List<StoreListProductGroup> storeListProductGroups) {
        this.listData = storeListProductGroups;
        notifyDataSetChanged();
    }

}
