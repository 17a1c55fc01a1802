/*
 * Shows a list of stores as card rows and sends a tap on a row to the next screen for that store.
 * Each bind reads the saved attendance records to find the store the current user is checked in
 * to, then marks the row with a tick, a surveyed icon and a completion image. A long press opens a
 * dialog with the store's details and product groups. A short press first asks
 * canCurrentUserProceed whether an open check-in at another store blocks the user. If it does not,
 * the chosen store is written to a static holder and to TinyDB, and then the activity starts. The
 * checkedInStoreCode field is shared between binding, the click handler and canCurrentUserProceed,
 * which overwrites it as a side effect.
 */
package com.ralronor.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.selderio.vinuactivities.CheckInScreen;
import com.selderio.vinuactivities.SurveyPage;
import com.ralronor.adapters.storeInfoAttributeAdapters.CustomAdapter_storeInfoAttributeMain;
import com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading;
import com.ralronor.modals.StoreList.StoreListFetchingResponse;
import com.ralronor.modals.StoreList.StoreListModal;
import com.ralronor.modals.StoreList.StoreListProductGroup;
import com.ralronor.modals.surveyedShopList.SurveyedShopListModalResponse;
import com.ralronor.tinydbKeys.TinyDbKeys;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the store card rows. The list and the surveyed-shop response are held by reference
 * and are replaced only through updateData.
 */
public class CustomAdapter_storeListV2SubNonTile extends RecyclerView.Adapter<RecyclerViewHolder_storeListV2SubSELV>{
    private List<StoreListModal> listData;
    private Context context;
    private SamsungIncentivePreferences preferences;
    /**
     * Code of the store where the current user has an open check-in. It is reset from storage on
     * each bind and overwritten by canCurrentUserProceed, so the click handler sees whichever of
     * the two wrote it last.
     */
    private String checkedInStoreCode = "";
    /**
     * Built from the application context and used only to write the selected store as JSON.
     */
    private TinyDB tinyDB;

    public CustomAdapter_storeListV2SubNonTile(List<StoreListModal> listData, Context context, SurveyedShopListModalResponse surveyedShopListModalResponse){
        this.listData = listData;
        this.context = context;
        preferences = new SamsungIncentivePreferences(context);
        this.surveyedShopListModalResponse = surveyedShopListModalResponse;
        tinyDB = new TinyDB(context.getApplicationContext());
    }
    /**
     * Surveyed shops used to mark rows. Binding checks getShops for null, but the response object
     * itself must not be null.
     */
    private SurveyedShopListModalResponse surveyedShopListModalResponse;

    @NonNull
    @Override
    public RecyclerViewHolder_storeListV2SubSELV onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.cardview_store_list_selv,parent,false);
        return new RecyclerViewHolder_storeListV2SubSELV(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder_storeListV2SubSELV holder, int position) {
        holder.storeName.setText(listData.get(position).getStoreName());

        // Only the exact, case-sensitive string "False" hides the image. Any other value, such as
        // "false" or "True", shows it, and a null value throws.
        if(!listData.get(position).getIsRetailAuditCompleted().equals("False")){
            holder.surveyCompletedIV.setVisibility(View.VISIBLE);
        }else {
            holder.surveyCompletedIV.setVisibility(View.GONE);
        }

        // Re-read from the saved attendance on every bind, so the tick follows the latest check-in
        // without reloading the list.
        checkedInStoreCode = getCheckedInStoreCode(context);
        // The checked-in row gets the yellow tick. Every other row is cleared first, so a recycled
        // view does not keep an old icon.
        if(checkedInStoreCode.trim().equalsIgnoreCase(listData.get(position).getStoreCode())){
            holder.statusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_yellowtick));
        }else {
            holder.statusIcon.setImageDrawable(null);
        }
        // A surveyed row gets the surveyed icon unless it is the checked-in store, so the tick
        // wins. The loop stops at the first matching shop.
        if (surveyedShopListModalResponse.getShops()!=null) {
            for (int k = 0; k < surveyedShopListModalResponse.getShops().size(); k++) {
                if((listData.get(position).getStoreCode().trim().equalsIgnoreCase(surveyedShopListModalResponse.getShops().get(k).getStoreCode()))){
                    if(!checkedInStoreCode.trim().equalsIgnoreCase(listData.get(position).getStoreCode())) {
                        holder.statusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_surveyed));
                        break;
                    }
                }
            }
        }


        // pos is supplied by the holder's listener when the click happens. A long press shows the
        // store details, and a short press routes by user category.
        holder.setItemClickListener((view, pos, isLongClick) -> {
            if (isLongClick){
                // The GPS text joins latitude and longitude with a comma and a space, so 12.9 and
                // 77.6 give "12.9, 77.6".
                showStoreInfoDialog(context,listData.get(pos).getStoreCode(),
                        listData.get(pos).getStoreName(),
                        listData.get(pos).getStoreAddress(),
                        listData.get(pos).getStoreType(),
                        listData.get(pos).getCityNm(),listData.get(pos).getNationNm(),
                        listData.get(pos).getShopSize(),
                        "name",listData.get(pos).getMobileNo(),listData.get(pos).getLattitude()+", "+listData.get(pos).getLongitude(),pos);
            }else {
                // The country preference must contain a backtick with text after it, or indexing
                // [1] throws. Its second segment picks between this switch and the one below, and
                // both route every category the same way.
                if (preferences.getCountry().split("`")[1].equalsIgnoreCase("C770")) {
                    // The category must parse as an integer, or parseInt throws
                    // NumberFormatException. Category 1 opens the survey page, categories 2 to 4
                    // open the check-in screen, and any other number opens the check-in screen
                    // without the check-in check.
                    switch (Integer.parseInt(preferences.getMspUserCategory())) {
                        case 1:
                            // The tap proceeds when canCurrentUserProceed allows it, or when the
                            // checked-in code maps to no cached store name. The right side runs
                            // only after the left returns false, and by then canCurrentUserProceed
                            // may have replaced checkedInStoreCode. Example: the user has an open
                            // check-in at store B and taps store A. The left side returns false
                            // and sets the code to B. If B is in the cached list, the toast names
                            // B; otherwise the tap proceeds.
                            if (canCurrentUserProceed(context, listData.get(pos).getStoreCode()) || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase("")) {
                                // The selection is written to both the static field and TinyDB
                                // before the activity starts, so both are in place when the next
                                // screen opens.
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(pos);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY", new Gson().toJson(listData.get(pos)));
                                Intent intent = new Intent(context, SurveyPage.class);
                                intent.putExtra("city", listData.get(pos).getCityNm());
                                intent.putExtra("storeName", listData.get(pos).getStoreName());
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Please checkout from checked in " + getCheckedInStoreName(checkedInStoreCode) + " store", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case 2:
                            if (canCurrentUserProceed(context, listData.get(pos).getStoreCode()) || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase("")) {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(pos);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY", new Gson().toJson(listData.get(pos)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(pos).getCityNm());
                                intent.putExtra("storeName", listData.get(pos).getStoreName());
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Please checkout from checked in " + getCheckedInStoreName(checkedInStoreCode) + " store", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case 3:
                            if (canCurrentUserProceed(context, listData.get(pos).getStoreCode()) || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase("")) {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(pos);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY", new Gson().toJson(listData.get(pos)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(pos).getCityNm());
                                intent.putExtra("storeName", listData.get(pos).getStoreName());
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Please checkout from checked in " + getCheckedInStoreName(checkedInStoreCode) + " store", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case 4:
                            if (canCurrentUserProceed(context, listData.get(pos).getStoreCode()) || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase("")) {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(pos);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY", new Gson().toJson(listData.get(pos)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(pos).getCityNm());
                                intent.putExtra("storeName", listData.get(pos).getStoreName());
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Please checkout from checked in " + getCheckedInStoreName(checkedInStoreCode) + " store", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        default:
                            // No check here: any category other than 1 to 4 goes straight to the
                            // check-in screen.
                            TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(pos);
                            tinyDB.putString("SELECTED_STORE_OBJECT_KEY", new Gson().toJson(listData.get(pos)));
                            Intent intent = new Intent(context, CheckInScreen.class);
                            intent.putExtra("city", listData.get(pos).getCityNm());
                            intent.putExtra("storeName", listData.get(pos).getStoreName());
                            context.startActivity(intent);
                            break;

                    }
                } else {
                    // Routes each category exactly as the switch above does, including the
                    // unchecked default.
                    switch (Integer.parseInt(preferences.getMspUserCategory())) {
                        case 1:
                            if (canCurrentUserProceed(context, listData.get(pos).getStoreCode()) || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase("")) {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(pos);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY", new Gson().toJson(listData.get(pos)));
                                Intent intent = new Intent(context, SurveyPage.class);
                                intent.putExtra("city", listData.get(pos).getCityNm());
                                intent.putExtra("storeName", listData.get(pos).getStoreName());
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Please checkout from checked in " + getCheckedInStoreName(checkedInStoreCode) + " store", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case 2:
                            if (canCurrentUserProceed(context, listData.get(pos).getStoreCode()) || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase("")) {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(pos);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY", new Gson().toJson(listData.get(pos)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(pos).getCityNm());
                                intent.putExtra("storeName", listData.get(pos).getStoreName());
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Please checkout from checked in " + getCheckedInStoreName(checkedInStoreCode) + " store", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case 3:
                            if (canCurrentUserProceed(context, listData.get(pos).getStoreCode()) || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase("")) {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(pos);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY", new Gson().toJson(listData.get(pos)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(pos).getCityNm());
                                intent.putExtra("storeName", listData.get(pos).getStoreName());
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Please checkout from checked in " + getCheckedInStoreName(checkedInStoreCode) + " store", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case 4:
                            if (canCurrentUserProceed(context, listData.get(pos).getStoreCode()) || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase("")) {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(pos);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY", new Gson().toJson(listData.get(pos)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(pos).getCityNm());
                                intent.putExtra("storeName", listData.get(pos).getStoreName());
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Please checkout from checked in " + getCheckedInStoreName(checkedInStoreCode) + " store", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        default:
                            TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(pos);
                            tinyDB.putString("SELECTED_STORE_OBJECT_KEY", new Gson().toJson(listData.get(pos)));
                            Intent intent = new Intent(context, CheckInScreen.class);
                            intent.putExtra("city", listData.get(pos).getCityNm());
                            intent.putExtra("storeName", listData.get(pos).getStoreName());
                            context.startActivity(intent);
                            break;

                    }
                }
            }
        });
    }

    /**
     * Replaces both data sources and rebinds every row. The surveyed response passed in must not
     * be null, because binding calls getShops on it.
     */
    public void updateData(List<StoreListModal> storeListModals, SurveyedShopListModalResponse surveyedShopListModalResponse) {
        this.surveyedShopListModalResponse = surveyedShopListModalResponse;
        this.listData = storeListModals;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listData != null ? listData.size() : 0;
    }

    /**
     * Parses caret-separated pairs of the form key|value into a map. For example, "a|1^b|2" gives
     * {a=1, b=2}, and a repeated key keeps its last value.
     */
    private HashMap<String, String> attributeDataSplitter(String mainData) {
        HashMap<String, String> attributeData = new HashMap<>();
        // Without a caret the whole string is ignored, so a single pair such as "a|1" gives an
        // empty map.
        if (mainData.contains("^")) {
            String[] attributes = mainData.split("\\^");
            for (String attribute : attributes) {
                if (attribute.contains("|")) {
                    // split drops trailing empty strings. So "c|" gives one part and maps c to an
                    // empty string, while "a|b|c" gives three parts and is skipped.
                    String[] individualAttribute = attribute.split("\\|");
                    if (individualAttribute.length == 2){
                        attributeData.put(individualAttribute[0],individualAttribute[1]);
                    }else if (individualAttribute.length == 1){
                        attributeData.put(individualAttribute[0],"");
                    }
                }
            }
        }

        return attributeData;

    }

    /**
     * Fills a cancelable dialog with the given values and with the product groups of listData at
     * position, so position must be a valid index.
     */
    public void showStoreInfoDialog(Context context, String storeCode, String storeName, String storeAddress,
                                    String storeType, String city, String country, String shopSize,
                                    String contactPerson, String contactNumber, String gps, int position) {
        // The product groups are copied into a new list for the nested adapter. A null result from
        // getProductGroups throws here.
        ArrayList<StoreListProductGroup> lis = new ArrayList<>(listData.get(position).getProductGroups());
        CustomAdapter_storeInfoAttributeMain customAdapter_storeInfoAttributeMain = new CustomAdapter_storeInfoAttributeMain(lis,context);
        // A one-column grid, so the attribute groups stack vertically.
        GridLayoutManager manager = new GridLayoutManager(context,1);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // The context must be an AppCompatActivity or the cast throws ClassCastException. The view
        // is inflated with a null root because the dialog provides its own parent.
        View dialogView = ((AppCompatActivity)context).getLayoutInflater().inflate(R.layout.store_info_dialog, null);
        alertDialogBuilder.setView(dialogView);

        TextView storeCodeTextView = dialogView.findViewById(R.id.storeCodeValueTextView);
        TextView storeNameTextView = dialogView.findViewById(R.id.storeNameValueTextView);
        TextView storeAddressTextView = dialogView.findViewById(R.id.storeAddressValueTextView);
        TextView storeTypeTextView = dialogView.findViewById(R.id.storeTypeValueTextView);
        TextView storeCityTextView = dialogView.findViewById(R.id.storeCityValueTextView);
        TextView storeCountryTextView = dialogView.findViewById(R.id.storeCountryValueTextView);
        TextView storeSizeTextView = dialogView.findViewById(R.id.storeSizeValueTextView);
        TextView gpsTextView = dialogView.findViewById(R.id.gpsValueTextView);
        RecyclerView attributeRecyclerview = dialogView.findViewById(R.id.recyclerViewAttributes);
        TextView contactNoTextView = dialogView.findViewById(R.id.storeMobileValueTextView);

        AlertDialog dialog = alertDialogBuilder.create();

        attributeRecyclerview.setLayoutManager(manager);
        attributeRecyclerview.setAdapter(customAdapter_storeInfoAttributeMain);

        // Replaces the default dialog window background with a transparent one, so only the
        // inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        storeCodeTextView.setText(storeCode);
        storeNameTextView.setText(storeName);
        storeAddressTextView.setText(storeAddress);
        storeTypeTextView.setText(storeType);
        storeCityTextView.setText(city);
        storeCountryTextView.setText(country);
        storeSizeTextView.setText(shopSize);
        gpsTextView.setText(gps);
        contactNoTextView.setText(contactNumber);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Decides whether the current user may open storeCode. It returns true when no attendance is
     * saved or no record has a blank checkout time. Otherwise it looks only at the last open
     * record: true if that record is the current user's at this store, false if it is at another
     * store or belongs to another user. When the open record is the current user's, it also stores
     * that record's code in checkedInStoreCode.
     */
    public boolean canCurrentUserProceed(Context context, String storeCode) {
        try {
            TinyDB tinyDBForAttendance;
            boolean isAnyCheckedIn = false;
            boolean isCurrentUserCheckedIn = false;
            String checkedInUserId = "";
            int dataPosition = 0;
            tinyDBForAttendance = new TinyDB(context);
            Gson gson = new Gson();
            Type listType = new TypeToken<List<AttendanceGPSforUploading>>() {
            }.getType();
            List<AttendanceGPSforUploading> attendanceGPSforUploadingList;
            // An empty stored string means nothing has been saved, so nothing blocks the user.
            if (!tinyDBForAttendance.getString("MASTER_ATTENDANCE_SAVE_UPLOADING").trim().equalsIgnoreCase("")) {
                attendanceGPSforUploadingList = gson.fromJson(tinyDBForAttendance.getString("MASTER_ATTENDANCE_SAVE_UPLOADING"), listType);
                // Keeps the index of the last record with a blank checkout time, from any user.
                // Earlier open records are ignored.
                for (int m = 0; m < attendanceGPSforUploadingList.size(); m++) {
                    if (attendanceGPSforUploadingList.get(m).getCheckoutTime().trim().equalsIgnoreCase("")) {
                        isAnyCheckedIn = true;
                        dataPosition = m;
                    }
                }
                if (isAnyCheckedIn) {
                    checkedInUserId = attendanceGPSforUploadingList.get(dataPosition).getUserID();
                    // An open record for another user leaves the result false. The tap is then
                    // blocked unless the store-name fallback in the click handler lets it through.
                    if (checkedInUserId.trim().equalsIgnoreCase(preferences.getUserId().trim())) {
                        // Codes are compared trimmed and without regard to case, so " s01" matches
                        // "S01".
                        if (!attendanceGPSforUploadingList.get(dataPosition).getStoreCd().trim().equalsIgnoreCase(storeCode.trim())) {
                            isCurrentUserCheckedIn = false;
                            // Open check-in at a different store: the code is remembered so the
                            // toast can name that store, and the tap is refused.
                            checkedInStoreCode = attendanceGPSforUploadingList.get(dataPosition).getStoreCd();
                            return isCurrentUserCheckedIn;
                        }else {
                            checkedInStoreCode = attendanceGPSforUploadingList.get(dataPosition).getStoreCd();
                            isCurrentUserCheckedIn = true;
                        }
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
            return isCurrentUserCheckedIn;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Looks up a store name by code in the cached store-list JSON saved under STORE_LIST_DATA. It
     * returns an empty string when nothing is cached or no shop matches.
     */
    private String getCheckedInStoreName(String checkedInStoreCode) {
        TinyDB tinyDB;
        tinyDB = new TinyDB(context);
        StoreListFetchingResponse storeListFetchingResponse = new StoreListFetchingResponse();
        Gson gson = new Gson();
        Type type = new TypeToken<StoreListFetchingResponse>() {
        }.getType();

        String storeListData = tinyDB.getString("STORE_LIST_DATA");
        String storeName = "";
        // Parsing gives null when nothing usable is stored, and the name then stays empty.
        storeListFetchingResponse = gson.fromJson(storeListData, type);
        if (storeListFetchingResponse != null) {
            for (int k = 0; k < storeListFetchingResponse.getShops().size(); k++) {
                // Only the stored code is trimmed, not the argument. If several shops match, the
                // last one wins.
                if (storeListFetchingResponse.getShops().get(k).getStoreCode().trim().equalsIgnoreCase(checkedInStoreCode)) {
                    storeName = storeListFetchingResponse.getShops().get(k).getStoreName();
                }
            }
        }
        return storeName;
    }

    /**
     * Returns the store code of the current user's last attendance record with a blank checkout
     * time, or an empty string when there is none.
     */
    private String getCheckedInStoreCode(Context context) {
        TinyDB tinyDB = new TinyDB(context);
        Gson gson = new Gson();
        Type listType = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();
        String checkedInStoreCode = "";
        String attendanceData = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
        // An empty stored string means no attendance has been saved, so no row is marked as
        // checked in.
        if (!attendanceData.trim().equalsIgnoreCase("")) {
            List<AttendanceGPSforUploading> attendanceGPSforUploadingList = gson.fromJson(attendanceData, listType);
            for (int l = 0; l < attendanceGPSforUploadingList.size(); l++) {
                // Unlike canCurrentUserProceed, this filters by the current user's id, so another
                // user's open record marks no row.
                if (attendanceGPSforUploadingList.get(l).getCheckoutTime().trim().equalsIgnoreCase("") && attendanceGPSforUploadingList.get(l).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim())) {
                    checkedInStoreCode = attendanceGPSforUploadingList.get(l).getStoreCd();
                }
            }
        }
        return checkedInStoreCode;
    }

}
