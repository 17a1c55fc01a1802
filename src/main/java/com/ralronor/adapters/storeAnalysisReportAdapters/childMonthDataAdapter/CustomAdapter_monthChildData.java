/*
 * Shows label/value pairs as rows, each row coming from one single-entry map built by the month
 * adapters' parsers. Binding puts the map's key in the label view and its value in the value view,
 * and the row's click listener does nothing.
 */
package com.ralronor.adapters.storeAnalysisReportAdapters.childMonthDataAdapter;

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

public class CustomAdapter_monthChildData extends RecyclerView.Adapter<RecyclerViewHolder_monthChildData> {

    private List<HashMap<String, String>> listData;
    private Context context;

    public CustomAdapter_monthChildData(List<HashMap<String, String>> listData, Context context) {
        this.listData = new ArrayList<>();
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_monthChildData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_month_parent_view_data, parent, false);
        return new RecyclerViewHolder_monthChildData(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_monthChildData holder, final int position) {
        // The parsers put exactly one entry in each map, so this loop sets both views once. An
        // empty map would leave a recycled row's old text in place, and with several entries only
        // the last in HashMap iteration order would show.
        for (Map.Entry<String, String> entry : listData.get(position).entrySet()) {
            holder.attributeTextView.setText(entry.getKey());
            holder.attributeValueTextView.setText(entry.getValue());
        }

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {

            }
        });
    }

    private HashMap<String, String> attributeDataSplitter(String attributeString) {
        HashMap<String, String> attributeData = new HashMap<>();

        if (attributeString.contains("^")) {
            String str[] = attributeString.split("^");

            for (int i = 0; i < str.length; i++) {
                if (str[i].contains("|")) {
                    String arr[] = str[i].split("|");
                    if (arr.length == 2) {
                        attributeData.put(arr[0], arr[1]);
                    } else if (arr.length == 1) {
                        attributeData.put(arr[0], "");
                    }
                }
            }
        }

        return attributeData;
    }

    /**
     * Replaces the pairs and rebinds; the month adapters instead build a new instance on each
     * bind.
     */
    public void updateData(List<HashMap<String, String>> attributeData) {
        this.listData = attributeData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per map, so a segment the parser dropped produces no row.
        return listData.size();
    }
}
