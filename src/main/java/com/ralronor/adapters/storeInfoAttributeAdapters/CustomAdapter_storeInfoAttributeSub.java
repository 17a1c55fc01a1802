/*
 * Lists attribute rows, each built from one map of attribute name to value, as made by the main
 * attribute adapter. Binding writes each map entry into the two text views in turn, and the row
 * click listener does nothing. updateData replaces the list and redraws all rows.
 */
package com.ralronor.adapters.storeInfoAttributeAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomAdapter_storeInfoAttributeSub extends RecyclerView.Adapter<RecyclerViewHolder_storeInfoAttributeSub> {

    private List<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();
    private Context context;

    public CustomAdapter_storeInfoAttributeSub(List<HashMap<String, String>> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_storeInfoAttributeSub onCreateViewHolder(final ViewGroup parent, final int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_product_attribute_sub, parent, false);
        RecyclerViewHolder_storeInfoAttributeSub holder = new RecyclerViewHolder_storeInfoAttributeSub(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_storeInfoAttributeSub holder, final int position) {


        HashMap<String, String> dataList = listData.get(position);
        // Each map is expected to hold one entry. With more, each entry overwrites the one before,
        // so the one shown depends on HashMap iteration order. An empty map leaves the views
        // untouched.
        for (Map.Entry<String, String> entry : dataList.entrySet()) {
            holder.attributeTextView.setText(entry.getKey());
            holder.attributeValueTextView.setText(entry.getValue());
        }

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Merges all pairs into a single map rather than one map per pair, and only parses strings
     * that contain '^': "A|1^B|2" gives {A=1, B=2}, while "A|1" alone gives an empty map. A
     * repeated key keeps its last value.
     */
    private HashMap<String, String> attributeDataSplitter(String attributeData) {

        HashMap<String, String> hashMap = new HashMap<String, String>();

        if (attributeData.contains("^")) {

            String[] split = attributeData.split("\\^");

            for (int i = 0; i < split.length; i++) {

                if (split[i].contains("|")) {

                    String[] splitSub = split[i].split("\\|");

                    // Pieces with more than two parts, such as "a|b|c", are skipped.
                    if (splitSub.length == 2) {

                        hashMap.put(splitSub[0], splitSub[1]);
                    } else if (splitSub.length == 1) {

                        hashMap.put(splitSub[0], "");
                    }


                }
            }

        }

        return hashMap;
    }

    public void updateData(List<HashMap<String, String>> storeListProductGroups) {
        this.listData = storeListProductGroups;
        notifyDataSetChanged();
    }

}
