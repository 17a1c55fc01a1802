/*
 * Shows report rows in a RecyclerView, each with a title and with duration and price fields stored
 * as "label|value" strings that are split into a label view and a value view. A plain tap on a
 * row, but not a long press, opens the report detail activity and passes it the row's plan code
 * and payout ID. Two lists are kept: listData is what is shown and counted, and listDataFiltered
 * holds a copy of the full set that the filter searches, so each query starts from all rows and
 * not from the last result. updateData replaces both lists and redraws.
 */
package com.ralronor.adapters.dashboardV2.ippReportAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.selderio.vinuactivities.dashboardv2.InventoryPriceProtectionReportDetail;
import com.ralronor.modals.dashboardV2.ippReportModels.ippReportListModels.IPPReportListDatum;

import java.util.ArrayList;
import java.util.List;

public class Adapter_IPPReportList extends RecyclerView.Adapter<RecyclerViewHolder_IPPReportList> implements Filterable {

    /**
     * Rows currently shown. Binding, clicks and getItemCount read this list, and the filter
     * replaces it with its result.
     */
    private List<IPPReportListDatum> listData;
    /**
     * Full copy of the latest data set, searched by every filter query, so narrowing a search
     * never loses rows.
     */
    private List<IPPReportListDatum> listDataFiltered = new ArrayList<>();
    private final Context context;
    private final TinyDB tinyDB;
    private final SamsungIncentivePreferences preferences;
    /**
     * Layout resource inflated for each row, chosen by the constructor.
     */
    private final int layout;

    public Adapter_IPPReportList(List<IPPReportListDatum> listData, Context context, SamsungIncentivePreferences preferences)
    {
        // Uses the default row layout.
        this(listData, context, preferences, R.layout.ipp_report_list_item);
    }
    public Adapter_IPPReportList(List<IPPReportListDatum> listData, Context context, SamsungIncentivePreferences preferences, int layout)
    {
        this.listData = listData;
        // Copied, so adding or removing items in the caller's list does not alter the set the
        // filter searches.
        this.listDataFiltered = new ArrayList<>(listData);
        this.context = context;
        tinyDB = new TinyDB(context);
        this.preferences = preferences;
        this.layout = layout;
    }
    @NonNull
    @Override
    public RecyclerViewHolder_IPPReportList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layout, parent, false);
        return new RecyclerViewHolder_IPPReportList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_IPPReportList holder, final int position) {


        holder.title.setText(listData.get(position).getTitle());
        // Each field is split once for its label and again for its value; the helper always
        // returns two entries, so indexes 0 and 1 exist.
        holder.durationLabel.setText(returnLabelnValue(listData.get(position).getDuration()).get(0));
        holder.durationValue.setText(returnLabelnValue(listData.get(position).getDuration()).get(1));
        holder.priceLabel.setText(returnLabelnValue(listData.get(position).getTotalPrice()).get(0));
        holder.priceValue.setText(returnLabelnValue(listData.get(position).getTotalPrice()).get(1));
        // position1 comes from the holder at click time and is looked up in listData, so after
        // filtering a tap opens the row that is currently displayed.
        holder.setItemClickListener((View view, int position1, boolean isLongClick) -> {
            if (!isLongClick)
            {
                Intent intent = new Intent(context, getInventoryDetailsClass());
                // The detail activity receives the plan code and payout ID under these extra keys.
                intent.putExtra("planCD", listData.get(position1).getPlanCD());
                intent.putExtra("payoutId", listData.get(position1).getPayoutID());
                context.startActivity(intent);
            }
        });


    }
    /**
     * Public and non-final, so a subclass can return another activity class for a tap to open.
     */
    public Class<?> getInventoryDetailsClass()
    {
        return InventoryPriceProtectionReportDetail.class;
    }
    // Splits a "label|value" string into [label, value]
    private ArrayList<String> returnLabelnValue(String item)
    {
        ArrayList<String> labelAndValue = new ArrayList<>();
        // Limit 2 stops at the first bar, and with a positive limit split never returns an empty
        // array, so the list always ends with exactly two entries.
        String[] split = item.split("\\|", 2);

        // Examples: "Total|120" gives ["Total","120"]. "Total" and "Total|" both give
        // ["Total",""]. "|" gives ["",""], and "a|b|c" gives ["a","b|c"].
        if (split.length == 2)
        {
            labelAndValue.add(split[0]);
            labelAndValue.add(split[1]);
        }
        else if (split.length == 1)
        {
            labelAndValue.add(split[0]);
            labelAndValue.add("");
        }

        return labelAndValue;
    }
    /**
     * Resets both lists to the new data, which also drops any filter in effect until the filter
     * runs again.
     */
    public void updateData(List<IPPReportListDatum> ippReportListData) {
        this.listData = ippReportListData;
        listDataFiltered = new ArrayList<>(this.listData);
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query and each field are lowercased, so matching is a case-insensitive
                // substring test; for example, "pay" matches a payout ID "PAY-12".
                String constraint = charSequence.toString().toLowerCase();

                List<IPPReportListDatum> result;
                // An empty query publishes the full copy itself as the shown list.
                if (charSequence.equals("")) {
                    result = listDataFiltered;
                } else {
                    List<IPPReportListDatum> filteredList = new ArrayList<>();
                    // Price and duration are searched as whole "label|value" strings, so label
                    // text such as "total" in "Total|120" also matches.
                    for (IPPReportListDatum reportItem : listDataFiltered) {
                        if (reportItem.getTitle().toLowerCase().contains(constraint)
                                || reportItem.getTotalPrice().toLowerCase().contains(constraint)
                                || reportItem.getPayoutID().toLowerCase().contains(constraint)
                                || reportItem.getDuration().toLowerCase().contains(constraint)

                        ) {
                            filteredList.add(reportItem);
                        }
                    }

                    result = filteredList;
                }

                FilterResults results = new FilterResults();
                results.values = result;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Filter runs performFiltering on a worker thread and this method on the UI
                // thread; swapping listData and notifying redraws every row.
                listData = (List<IPPReportListDatum>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
