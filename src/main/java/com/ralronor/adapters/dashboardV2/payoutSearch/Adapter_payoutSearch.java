/*
 * Binds payout search results to rows that show date, outlet, amount, payout type and
 * acknowledgement state, with an acknowledge button labelled from a language JSON stored in
 * preferences. Pressing that button hands the payout ID, the shown list and the row position to
 * the AdapterInterface. Taps elsewhere on the row reach the ItemClickListener through the view
 * holder. listData is what is displayed, and listDataFiltered keeps the full set that each filter
 * query searches; updateData resets both. processStatusCv and parseColor are public methods called
 * during binding, so a subclass can override them.
 */
package com.ralronor.adapters.dashboardV2.payoutSearch;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.JSONHandler;
import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.dashboardV2.payoutSearchModels.PayoutSearchModelItem;

import java.util.ArrayList;
import java.util.List;

public class Adapter_payoutSearch extends RecyclerView.Adapter<RecyclerViewHolder_payoutSearch> implements Filterable {

    /**
     * Rows shown and counted. getItem, binding and the acknowledge callback all index into this
     * list.
     */
    private List<PayoutSearchModelItem> listData;
    private List<PayoutSearchModelItem> listDataFiltered;
    private final Context context;
    private final SamsungIncentivePreferences preferences;
    private final AdapterInterface adapterInterface;
    private ItemClickListener itemClickListener;
    private final int layout;

    /**
     * Indexes the shown list, so after filtering a position refers to the filtered rows.
     */
    public PayoutSearchModelItem getItem(int position){
        return listData.get(position);
    }
    public Adapter_payoutSearch(List<PayoutSearchModelItem> listData, Context context, SamsungIncentivePreferences preferences, AdapterInterface adapterInterface, ItemClickListener itemClickListener)
    {
        // Uses the default row layout.
        this(listData, context, preferences, adapterInterface, itemClickListener, R.layout.item_payout_search);
        this.itemClickListener = itemClickListener;
    }
    public Adapter_payoutSearch(List<PayoutSearchModelItem> listData, Context context, SamsungIncentivePreferences preferences, AdapterInterface adapterInterface, ItemClickListener itemClickListener, int layout)
    {
        this.listData = listData;
        // Starts as a copy of the given rows, so the filter can search them before updateData is called.
        this.listDataFiltered = new ArrayList<>(listData);
        this.context = context;
        this.preferences = preferences;
        this.adapterInterface = adapterInterface;
        this.itemClickListener = itemClickListener;
        this.layout = layout;
    }
    @NonNull
    @Override
    public RecyclerViewHolder_payoutSearch onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layout, parent, false);
        return new RecyclerViewHolder_payoutSearch(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_payoutSearch holder, final int position) {


        holder.date_tv.setText(listData.get(position).getDate());
        holder.outlet_code_tv.setText(listData.get(position).getOutletCode());
        holder.outlet_name_tv.setText(listData.get(position).getOutletName());
        holder.amount_tv.setText(listData.get(position).getAmount());
        holder.status_tv.setText(listData.get(position).getPayoutType());
        // Called on every bind with the row's colour code; its body is empty, so the status text
        // stays as set above.
        processStatusCv(holder.status_tv, listData.get(position).getColorCode());
        holder.acknowledgedByTv.setText(listData.get(position).getAcknowledgedDate());
        holder.ack_btn.setText(getLanguage());

        // Only codes containing '#', such as "#FF8800", are passed to parseColor; otherwise the
        // card background is not set here.
        if (listData.get(position).getColorCode().contains("#"))
        {
            holder.baseCardView.setCardBackgroundColor(parseColor(listData.get(position).getColorCode()));
        }
        // Both views are set in both branches because holders are reused, so a row must not keep
        // the visibility of a previous item. Acknowledged rows show the acknowledged layout in
        // place of the button.
        if (listData.get(position).getIsAcknowledged())
        {
            holder.ack_btn.setVisibility(View.GONE);
            holder.acknowledgedLayout.setVisibility(View.VISIBLE);
        }
        else {
            holder.ack_btn.setVisibility(View.VISIBLE);
            holder.acknowledgedLayout.setVisibility(View.GONE);
        }


        holder.ack_btn.setOnClickListener(v -> {

            // The position is read when the button is pressed, not captured at bind time, so it
            // follows moved rows. NO_POSITION means the holder is no longer tied to a row, and the
            // press is ignored.
            int pos = holder.getAbsoluteAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Passes the shown list and the index, so the callback can change that row in the same
            // list the adapter displays.
            adapterInterface.acknowledgePressed(listData.get(pos).getPayOutID(), listData, pos);

        });
        // Row taps go to the shared listener, and the holder reports whether each one was a long
        // press.
        holder.setItemClickListener(itemClickListener);

    }
    public void processStatusCv(TextView status_tv, String colorCode)
    {
    }
    public void updateData(List<PayoutSearchModelItem> payoutModelItemList) {
        this.listData = payoutModelItemList;
        listDataFiltered = new ArrayList<>(this.listData);
        this.notifyDataSetChanged();
    }
    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException for a code it cannot parse.
     */
    public int parseColor(String colorCode)
    {
        return Color.parseColor(colorCode);
    }
    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Parses the language JSON from preferences, takes its "IMEISearchV2" object and returns that
     * object's "Acknowledge" string as the button label.
     */
    private String getLanguage()
    {
        return JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(JSONHandler.convertStringToJSON(preferences.getLaguageCoversation()), "IMEISearchV2"), "Acknowledge");
    }
    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query and each field are lowercased, so matching is case-insensitive.
                String constraint = charSequence.toString().toLowerCase();

                List<PayoutSearchModelItem> result;
                if (charSequence.equals("")) {
                    result = listDataFiltered;
                } else {
                    List<PayoutSearchModelItem> filteredList = new ArrayList<>();
                    for (PayoutSearchModelItem payoutModelItem : listDataFiltered) {

                        // The query matches as a substring of date, payout type, amount, outlet
                        // name or outlet code; for example, "ab" matches an outlet named "LABS".
                        // Colour code and acknowledgement state are not searched.
                        if (payoutModelItem.getDate().toLowerCase().contains(constraint) ||
                                payoutModelItem.getPayoutType().toLowerCase().contains(constraint) ||
                                payoutModelItem.getAmount().toLowerCase().contains(constraint) ||
                                payoutModelItem.getOutletName().toLowerCase().contains(constraint) ||
                                payoutModelItem.getOutletCode().toLowerCase().contains(constraint)) {

                            filteredList.add(payoutModelItem);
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
                // Runs on the UI thread after the worker-thread filtering; swapping listData and
                // notifying redraws every row.
                listData = (List<PayoutSearchModelItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
    /**
     * Callback for the acknowledge button, invoked from the button's click listener with the
     * payout ID, the displayed list and the row index.
     */
    public interface AdapterInterface
    {
        void acknowledgePressed(String payoutID, List<PayoutSearchModelItem> listData, int pos);
    }
}
