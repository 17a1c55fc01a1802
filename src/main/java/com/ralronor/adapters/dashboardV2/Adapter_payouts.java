/*
 * Binds payout records to card rows that show date, outlet code and name, amount, payout type and
 * acknowledgement date. A row whose acknowledged flag is false shows an acknowledge button. The
 * button reports the payout id, the live list and the row position through AdapterInterface, which
 * is the dashboard fragment given to the constructor. Acknowledged rows show the acknowledgement
 * block instead. A short tap on any row opens the payout search screen. The button caption is
 * looked up in a JSON language bundle read from preferences.
 */
package com.ralronor.adapters.dashboardV2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.JSONHandler;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;
import com.selderio.vinuactivities.dashboardv2.PayoutSearchActivity;
import com.ralronor.modals.dashboardV2.dashboardResponse.PayoutModelItem;

import java.util.ArrayList;
import java.util.List;

public class Adapter_payouts extends RecyclerView.Adapter<RecyclerViewHolder_payouts>{

    private List<PayoutModelItem> listData = new ArrayList<>();
    private Context context;
    private TinyDB tinyDB;
    private SamsungIncentivePreferences preferences;
    private DashboardFragmentv2 dashboardFragmentv2;
    private final int layout;
    private AdapterInterface adapterInterface;

    /**
     * The implementer receives the adapter's own list reference together with the position of the
     * tapped row.
     */
    public interface AdapterInterface {

        void acknowledgePressed(String payoutId,  List<PayoutModelItem> listData, int position);
    }

    public Adapter_payouts(List<PayoutModelItem> listData, Context context, SamsungIncentivePreferences preferences, DashboardFragmentv2 dashboardFragmentv2, int layout) {
        this.listData = listData;
        this.context = context;
        tinyDB = new TinyDB(this.context);
        this.preferences = preferences;
        this.dashboardFragmentv2 = dashboardFragmentv2;
        // The fragment also acts as the callback, so DashboardFragmentv2 must implement
        // AdapterInterface for this assignment to compile.
        this.adapterInterface = dashboardFragmentv2;
        this.layout = layout;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_payouts onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The caller-supplied layout must contain every view id that RecyclerViewHolder_payouts
        // looks up.
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerViewHolder_payouts(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_payouts holder, int position) {
        holder.date_tv.setText(listData.get(position).getDate());
        holder.outlet_code_tv.setText(listData.get(position).getOutletCode());
        holder.outlet_name_tv.setText(listData.get(position).getOutletName());
        holder.amount_tv.setText(listData.get(position).getAmount());
        holder.status_tv.setText(listData.get(position).getPayoutType());
        holder.acknowledgedByTv.setText(listData.get(position).getAcknowledgedDate());
        // The caption is read from the "Acknowledge" key inside the "IMEISearchV2" object of the
        // language JSON.
        holder.ack_btn.setText(getLanguage("Acknowledge"));

        processStatusCv(holder.status_tv, listData.get(position).getColorCode());

        // Color code
        if( listData.get(position).getColorCode().contains("#")){
            holder.baseCardView.setCardBackgroundColor(parseColor(listData.get(position).getColorCode()));
        }

        // Both views get an explicit visibility so that a recycled card does not keep the button
        // state of the item it showed before.
        if(listData.get(position).getIsAcknowledged()){
            holder.ack_btn.setVisibility(View.GONE);
            holder.acknowledgedLayout.setVisibility(View.VISIBLE);
        }else{
            holder.ack_btn.setVisibility(View.VISIBLE);
            holder.acknowledgedLayout.setVisibility(View.GONE);
        }

        holder.ack_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than taken from the bind-time
                // parameter, because items may have moved since binding. NO_POSITION means the
                // holder no longer maps to an item.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                adapterInterface.acknowledgePressed(listData.get(pos).getPayOutID(), listData, pos);
            }
        });

        // Only short taps navigate; a long press is consumed by the holder and does nothing here.
        holder.setItemClickListener((view, position1, isLongClick) -> {
            if (!isLongClick) {
                // The adapter's context is used to start the screen, and the history title is
                // passed under the "pageTitle" extra.
                Intent intent = new Intent(context, getNaviagteActivity());
                intent.putExtra("pageTitle", context.getString(R.string.payout_history));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Public, so a subclass can change the tap target by overriding this without touching
     * onBindViewHolder.
     */
    public Class<?> getNaviagteActivity() {
        return PayoutSearchActivity.class;
    }

    /**
     * Thin wrapper over Color.parseColor, which throws IllegalArgumentException for strings it
     * cannot read.
     */
    public int parseColor(String colorCode){
        return     Color.parseColor( colorCode);
    }

    public void processStatusCv(TextView status_tv, String colorCode) {
    }

    public void updateData(List<PayoutModelItem> payoutModelItemList) {
        this.listData = payoutModelItemList;
        notifyDataSetChanged();
    }

    /**
     * Parses the whole language JSON string on each call, so this runs once per bound row.
     */
    private String getLanguage(String counterName){
        String language = preferences.getLaguageCoversation();
        return JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(JSONHandler.convertStringToJSON(language), "IMEISearchV2"), counterName);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


}
