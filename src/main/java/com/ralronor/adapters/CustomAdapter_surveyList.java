/*
 * Renders the survey menu as cards in a RecyclerView. Each row's key picks its icon, decides
 * whether a retail audit count badge or a completed badge shows, and decides which screen a tap
 * opens. Completion state comes from the shared task-flow list in
 * TinyDbKeys.currentLoggedInUserTaskFlow, which four helpers search for one task ID each. Binding
 * a store fixtures row and tapping the sell-out row both change that shared list and save it as
 * JSON under CURRENT_USER_TASK_FLOW in TinyDB. Callers replace the rows with updateData and set
 * the badge text with updateRetailAuditBadgeCount, and each call rebinds every row.
 */
package com.ralronor.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mukesh.tinydb.TinyDB;
import com.selderio.DashboardActivity;
import com.selderio.R;
import com.selderio.vinuactivities.DisplayShareSurveyPage;
import com.selderio.vinuactivities.DisplayShareSurveyPageB;
import com.selderio.vinuactivities.MarketShareSurveyPage;
import com.selderio.vinuactivities.StoreFixtures;
import com.selderio.vinuactivities.surveySELV.SurveyList;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.StoreList.StoreListModal;
import com.ralronor.modals.surveyListV2.SurveyListV2Menu;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.tinydbKeys.TinyDbKeys;

import java.lang.reflect.Type;
import java.util.List;

public class CustomAdapter_surveyList extends RecyclerView.Adapter<RecyclerViewHolder_surveyList> {

    /**
     * Rows to show. updateData replaces this reference outright rather than copying, so the
     * adapter reads whatever list it was last handed.
     */
    private List<SurveyListV2Menu> listData;
    /**
     * Used to resolve drawables, to build the TinyDB store and to start every screen a row opens.
     */
    private Context context;
    private TinyDB tinyDB;
    /**
     * Supplied by the caller. Only its isSELV flag is read here, to choose which display share
     * screen opens.
     */
    private SamsungIncentivePreferences preferences;
    /**
     * Starts empty, so the retail audit badge stays hidden until updateRetailAuditBadgeCount
     * supplies text.
     */
    private String retailAuditBadgeCount = "";

    public CustomAdapter_surveyList(List<SurveyListV2Menu> listData, Context context,SamsungIncentivePreferences preferences) {
        this.listData = listData;
        this.context = context;
        // Built from the same context. It both saves the task flow and reads the selected store
        // for the retail audit tap.
        tinyDB = new TinyDB(context);
        this.preferences=preferences;
    }

    @Override
    public RecyclerViewHolder_surveyList onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_survey_item, parent, false);
        return new RecyclerViewHolder_surveyList(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerViewHolder_surveyList holder, final int position) {
        // Key matching differs by branch. The first three icon tests compare exactly, while the
        // last two trim and ignore case. So "Retail_Audit " still gets its icon, but "MS_SURVEY"
        // gets none from this chain.
        holder.surveyListTitle.setText(listData.get(position).getTitle());
        if (listData.get(position).getKey().equals("ms_survey")) {
            // Context.getDrawable(int) exists only from API 21 (Lollipop), so older devices take
            // the resource-id path instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.surveyListIcon.setImageDrawable(context.getDrawable(R.drawable.ms_survey_icon));
            } else {
                holder.surveyListIcon.setImageResource(R.drawable.ms_survey_icon);
            }
        } else if (listData.get(position).getKey().equals("display_share")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.surveyListIcon.setImageDrawable(context.getDrawable(R.drawable.display_share_icon));
            } else {
                holder.surveyListIcon.setImageResource(R.drawable.display_share_icon);
            }
        } else if (listData.get(position).getKey().equals("store_fixtures")) {
            // Make sure the store fixtures task (1206) exists in the current user's task flow
            List<LoggedInUserTaskFlowModel>currentLoggedInUserTaskFlow=TinyDbKeys.currentLoggedInUserTaskFlow;
            // Ends as the user id of the last entry visited. That is the matching entry when one
            // exists, the final entry when none matches, and empty when the list is empty.
            String user_id="";
            boolean storeFixtures=false;
            for(int i=0;i<currentLoggedInUserTaskFlow.size();i++) {
                user_id=currentLoggedInUserTaskFlow.get(i).getUser_id();
                if (currentLoggedInUserTaskFlow.get(i).getTASK_ID()==TinyDbKeys.STORE_FIXTURE_UI) {
                    storeFixtures = true;
                    break;
                }
            }
            // Appending only when the task is absent means later binds of this row find it and add
            // nothing. The new entry starts as not completed, and the whole list is rewritten to
            // TinyDB as JSON.
            if(!storeFixtures){
                currentLoggedInUserTaskFlow.add(new LoggedInUserTaskFlowModel(TinyDbKeys.STORE_FIXTURE_UI,false,user_id));
                tinyDB.putString("CURRENT_USER_TASK_FLOW",new Gson().toJson(currentLoggedInUserTaskFlow));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.surveyListIcon.setImageDrawable(context.getDrawable(R.drawable.ic_store_fixture3));
            } else {
                holder.surveyListIcon.setImageResource(R.drawable.ic_store_fixture3);
            }
        } else if (listData.get(position).getKey().trim().equalsIgnoreCase("samsung_sellout")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.surveyListIcon.setImageDrawable(context.getDrawable(R.drawable.samsung_sellout_icon));
            } else {
                holder.surveyListIcon.setImageResource(R.drawable.samsung_sellout_icon);
            }
        }else if (listData.get(position).getKey().trim().equalsIgnoreCase("retail_audit")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.surveyListIcon.setImageDrawable(context.getDrawable(R.drawable.ic_retail_audit));
            } else {
                holder.surveyListIcon.setImageResource(R.drawable.samsung_sellout_icon);
            }
        }
        // Only the retail audit row can show this badge. Every other row hides it, so a recycled
        // holder never keeps a stale count.
        if (listData.get(position).getKey().trim().equalsIgnoreCase("retail_audit")) {
            // Text that is only spaces counts as empty. For example, "3" shows the badge with 3,
            // while "" or "  " hides it.
            if(!retailAuditBadgeCount.trim().equalsIgnoreCase("")){
                holder.retailAuditBadge.setVisibility(View.VISIBLE);
                holder.retailAuditBadge.setText(retailAuditBadgeCount);
            }
            else {
                holder.retailAuditBadge.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.retailAuditBadge.setVisibility(View.INVISIBLE);
        }
        // Each test calls its completion helper before comparing the key, so one bind may scan the
        // task flow up to four times. For example, a "store_fixtures" row with market share done
        // fails the first test on its key and shows the badge only if the third helper returns
        // true. Retail audit and unknown keys always fall to the hidden branch.
        if (isMarketShareCompleted() && listData.get(position).getKey().trim().equalsIgnoreCase("ms_survey")) {
            holder.completedBadge.setVisibility(View.VISIBLE);
        } else if (isDisplayShareCompleted() && listData.get(position).getKey().trim().equalsIgnoreCase("display_share")) {
            holder.completedBadge.setVisibility(View.VISIBLE);
        } else if (isStoreFixtureCompleted() && listData.get(position).getKey().trim().equalsIgnoreCase("store_fixtures")) {
            holder.completedBadge.setVisibility(View.VISIBLE);
        } else if (isIMEIselloutCompleted() && listData.get(position).getKey().trim().equalsIgnoreCase("samsung_sellout")) {
            holder.completedBadge.setVisibility(View.VISIBLE);
        } else {
            holder.completedBadge.setVisibility(View.INVISIBLE);
        }
        // A fresh listener replaces the old one on every bind. Its position parameter shadows the
        // bound position, so a tap acts on whatever adapter position the holder reports at tap
        // time.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {

                // Long presses also arrive here and are ignored.
                if (!isLongClick) {

                    if (listData.get(position).getKey().equals("ms_survey")) {
                        Intent intent = new Intent(context, MarketShareSurveyPage.class);
                        context.startActivity(intent);
                    } else if (listData.get(position).getKey().equals("display_share")) {
                        // The SELV preference selects the B variant of the display share screen;
                        // otherwise the plain screen opens.
                        if(preferences.isSELV()){
                            Intent intent = new Intent(context, DisplayShareSurveyPageB.class);
                            context.startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(context, DisplayShareSurveyPage.class);
                            context.startActivity(intent);
                        }
                    }
                    else if(listData.get(position).getKey().equalsIgnoreCase("store_fixtures")){
                        Intent intent = new Intent(context, StoreFixtures.class);
                        context.startActivity(intent);
                    }
                    else if(listData.get(position).getKey().equalsIgnoreCase("samsung_sellout")){

                        // Mark the IMEI sell-out task (1205) as completed before opening the bulk IMEI screen
                        List<LoggedInUserTaskFlowModel>currentLoggedInUserTaskFlow=TinyDbKeys.currentLoggedInUserTaskFlow;
                        // There is no break, so every entry with the IMEI task ID is marked
                        // completed, and the list is saved before the dashboard opens.
                        for(int i=0;i<currentLoggedInUserTaskFlow.size();i++) {
                            if (currentLoggedInUserTaskFlow.get(i).getTASK_ID()==TinyDbKeys.IMEI_UI) {
                                currentLoggedInUserTaskFlow.get(i).setTaskCompleted(true);
                            }
                        }
                        tinyDB.putString("CURRENT_USER_TASK_FLOW",new Gson().toJson(currentLoggedInUserTaskFlow));
                        // Extras tell the dashboard which side menu item to open ("BulkIMEI",
                        // labelled "Bulk IMEI Registry") and that the request comes through
                        // fromVinu.
                        Intent intent = new Intent(context, DashboardActivity.class);
                        intent.putExtra("fromVinu", true);
                        intent.putExtra("side_menu_id", "BulkIMEI");
                        intent.putExtra("item", "Bulk IMEI Registry");
                        context.startActivity(intent);
                    }
                    else if(listData.get(position).getKey().trim().equalsIgnoreCase("retail_audit")){
                        // The selected store is stored as JSON. It is parsed back into a
                        // StoreListModal, and its store code goes to SurveyList as channelCode
                        // along with isRetailAudit set to true.
                        String selectedStoreString = tinyDB.getString("SELECTED_STORE_OBJECT_KEY");
                        Type storeListModalType = new TypeToken<StoreListModal>() {}.getType();
                        StoreListModal selectedStoreData = new Gson().fromJson(selectedStoreString,storeListModalType);
                        String selectedStoreCode = selectedStoreData.getStoreCode();
                        Intent intent = new Intent(context, SurveyList.class);
                        intent.putExtra("isRetailAudit",true);
                        intent.putExtra("channelCode",selectedStoreCode);
                        context.startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * Returns the completion flag of the first entry with the market share task ID. It returns
     * false when no entry has that ID, or when anything throws, such as a null shared list failing
     * on size().
     */
    private boolean isMarketShareCompleted(){
        try{
            boolean isMarketShareCompleted=false;
            List<LoggedInUserTaskFlowModel>currentLoggedInUserTaskFlow=TinyDbKeys.currentLoggedInUserTaskFlow;
            for(int i=0;i<currentLoggedInUserTaskFlow.size();i++) {
                if (currentLoggedInUserTaskFlow.get(i).getTASK_ID()==TinyDbKeys.MARKET_SHARE_UI) {
                    isMarketShareCompleted=currentLoggedInUserTaskFlow.get(i).isTaskCompleted();
                    break;
                }
            }
            return isMarketShareCompleted;
        }catch (Exception s){
            return false;
        }
    }

    /**
     * Same lookup as the market share helper, keyed on the display share task ID; a missing entry
     * or any exception yields false.
     */
    private boolean isDisplayShareCompleted(){
        try{
            boolean isDisplayShareCompleted=false;
            List<LoggedInUserTaskFlowModel>currentLoggedInUserTaskFlow=TinyDbKeys.currentLoggedInUserTaskFlow;
            for(int i=0;i<currentLoggedInUserTaskFlow.size();i++) {
                if (currentLoggedInUserTaskFlow.get(i).getTASK_ID()==TinyDbKeys.DISPLAY_SHARE_UI) {
                    isDisplayShareCompleted=currentLoggedInUserTaskFlow.get(i).isTaskCompleted();
                    break;
                }
            }
            return isDisplayShareCompleted;
        }catch (Exception s){
            return false;
        }
    }

    /**
     * Reads the flag of the entry that onBindViewHolder appends for a store fixtures row. A
     * freshly appended entry therefore reports false until something marks it completed.
     */
    private boolean isStoreFixtureCompleted(){
        try{
            boolean isStoreFixturesCompleted=false;
            List<LoggedInUserTaskFlowModel>currentLoggedInUserTaskFlow=TinyDbKeys.currentLoggedInUserTaskFlow;
            for(int i=0;i<currentLoggedInUserTaskFlow.size();i++) {
                if (currentLoggedInUserTaskFlow.get(i).getTASK_ID()==TinyDbKeys.STORE_FIXTURE_UI) {
                    isStoreFixturesCompleted=currentLoggedInUserTaskFlow.get(i).isTaskCompleted();
                    break;
                }
            }
            return isStoreFixturesCompleted;
        }catch (Exception s){
            return false;
        }
    }

    /**
     * Returns true once the sell-out tap has marked the IMEI entry completed; a missing entry or
     * any exception yields false.
     */
    private boolean isIMEIselloutCompleted(){
        try{
            boolean isIMEIselloutCompleted=false;
            List<LoggedInUserTaskFlowModel>currentLoggedInUserTaskFlow=TinyDbKeys.currentLoggedInUserTaskFlow;
            for(int i=0;i<currentLoggedInUserTaskFlow.size();i++) {
                if (currentLoggedInUserTaskFlow.get(i).getTASK_ID()==TinyDbKeys.IMEI_UI) {
                    isIMEIselloutCompleted=currentLoggedInUserTaskFlow.get(i).isTaskCompleted();
                    break;
                }
            }
            return isIMEIselloutCompleted;
        }catch (Exception s){
            return false;
        }
    }

    /**
     * Swaps the list reference and rebinds every row, with no per-item change tracking.
     */
    public void updateData(List<SurveyListV2Menu> surveyMenuList) {
        this.listData = surveyMenuList;
        this.notifyDataSetChanged();
    }

    /**
     * Only the retail audit row reads this text, yet every row is rebound.
     */
    public void updateRetailAuditBadgeCount(String badgeCount) {
        this.retailAuditBadgeCount = badgeCount;
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Follows the current list, so the count changes immediately after updateData.
        return listData.size();
    }
}
