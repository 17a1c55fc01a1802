/*
 * Binds a list of stores to cards in a RecyclerView, marking each card by its audit flag, by
 * whether the current user has an open attendance record there, and by whether it appears in the
 * surveyed-shop list. Check-in state comes from the attendance JSON kept in TinyDB under
 * MASTER_ATTENDANCE_SAVE_UPLOADING, which several methods re-read and parse on each call. A long
 * press opens a store details dialog. A short press first checks for an open record at another
 * store, then stores the chosen store and starts SurveyPage or CheckInScreen. An exception while
 * binding is logged to the local database as a CRASH entry and shown in a dialog that can close
 * the open record and move to UploadActivity.
 */
package com.ralronor.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mukesh.tinydb.TinyDB;
import com.selderio.R;
import com.selderio.vinuactivities.CheckInScreen;
import com.selderio.vinuactivities.SurveyPage;
import com.selderio.vinuactivities.UploadActivity;
import com.ralronor.adapters.storeInfoAttributeAdapters.CustomAdapter_storeInfoAttributeMain;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading;
import com.ralronor.modals.StoreList.StoreListFetchingResponse;
import com.ralronor.modals.StoreList.StoreListModal;
import com.ralronor.modals.pageHitsAndCrashModal.PageHitsAndCrashModal;
import com.ralronor.modals.selvDateAndTimeModal.SelvDateAndTimeModal;
import com.ralronor.modals.surveyedShopList.SurveyedShopListModalResponse;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.tinydbKeys.TinyDbKeys;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds checkedInStoreCode as mutable state shared by binding and click handling, so a click
 * handler sees whatever the latest bind or proceed check wrote.
 */
public class CustomAdapter_storeListV2Sub extends RecyclerView.Adapter<RecyclerViewHolder_storeListV2Sub> {

    /**
     * Replaced wholesale by updateData; getItemCount treats null as an empty list.
     */
    private List<StoreListModal> listData;
    /**
     * Both dialogs cast this to AppCompatActivity or Activity, so it must be an activity context.
     */
    private  Context context;
    /**
     * Source of the user id, token, country string and user category read below.
     */
    private SamsungIncentivePreferences preferences;
    /**
     * Consulted on every bind to mark surveyed stores; a null getShops() skips that step.
     */
    private SurveyedShopListModalResponse surveyedShopListModalResponse;
    private DatabaseHelperVinu databaseHelperVinu;
    private TinyDB tinyDB;
    private String TAG ="CustomAdapter_storeListV2Sub";
    /**
     * Starts empty. Each onBindViewHolder call rewrites it from storage, and canCurrentUserProceed
     * rewrites it too; the click handler reads it to name the store that blocks a new visit.
     */
    private String checkedInStoreCode ="";

    /**
     * Keeps the given list and survey response by reference, so later changes to them show up on
     * the next bind.
     */
    public CustomAdapter_storeListV2Sub(List<StoreListModal> listData, Context c, SurveyedShopListModalResponse surveyedShopListModalResponse, DatabaseHelperVinu databaseHelperVinu, TinyDB tinyDB) {
        this.listData = listData;
        this.context = c;
        preferences = new SamsungIncentivePreferences(context);
        this.surveyedShopListModalResponse = surveyedShopListModalResponse;
        this.databaseHelperVinu = databaseHelperVinu;
        this.tinyDB = tinyDB;
    }

    @Override
    public RecyclerViewHolder_storeListV2Sub onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview_store_list, parent, false);
        return new RecyclerViewHolder_storeListV2Sub(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder_storeListV2Sub holder, final int position) {
        try {
            holder.storeName.setText(listData.get(position).getStoreName());
            // Only the exact, case-sensitive string "False" hides the completed icon; "false",
            // "True" or any other text shows it, and a null value throws into the catch below.
            if(!listData.get(position).getIsRetailAuditCompleted().equals("False"))
            {
                holder.surveyCompletedIV.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.surveyCompletedIV.setVisibility(View.GONE);
            }

            // A missing or failing image URL falls back to the default store drawable both while
            // loading and on error.
            Glide.with(context)
                    .load(listData.get(position).getStoreImageUrl())
                    .placeholder(R.drawable.default_store)
                    .error(R.drawable.default_store)
                    .into((holder).storeCart);

            // Re-reads and parses the attendance JSON for every row bound, so a check-in made
            // elsewhere shows as soon as the list rebinds.
            checkedInStoreCode = getCheckedInStoreCode(context);

            // Only the stored code is trimmed and case is ignored; e.g. " S12" in storage matches
            // "s12" in the list, but a list code with trailing spaces does not.
            if(checkedInStoreCode.trim().equalsIgnoreCase(listData.get(position).getStoreCode()))
            {
                holder.mainContainer.setBackground(context.getResources().getDrawable(R.drawable.ic_checkin_box));
            }else {
                holder.mainContainer.setBackground(null);
            }

            // The surveyed box is applied after the check-in box and never replaces it, because
            // the inner test skips the checked-in store. The loop stops at the first matching
            // shop.
            if(surveyedShopListModalResponse.getShops()!=null)
            {
                for(int i=0; i<surveyedShopListModalResponse.getShops().size();i++)
                {
                    if(listData.get(position).getStoreCode().trim().equalsIgnoreCase(surveyedShopListModalResponse.getShops().get(i).getStoreCode()))
                    {
                        if(!checkedInStoreCode.trim().equalsIgnoreCase(listData.get(position).getStoreCode()))
                        {
                            holder.mainContainer.setBackground(context.getResources().getDrawable(R.drawable.ic_surveyed_box));
                            break;
                        }
                    }
                }
            }
        }catch (Throwable th)
        {
            // Flattens every stack frame into a block with four labelled fields per frame; this
            // text is both shown and stored as the crash report.
            String FORMATTED_EXCEPTION ="";
            for (StackTraceElement stackTraceElement : th.getStackTrace()) {
                FORMATTED_EXCEPTION = FORMATTED_EXCEPTION + "CLASS_NAME : "+stackTraceElement.getClassName() + "\n" + "FILE_NAME : " + stackTraceElement.getFileName() + "\n" + "METHOD_NAME : " + stackTraceElement.getMethodName() + "\n" + "LINE_NUMBER : " + stackTraceElement.getLineNumber() + "\n"+ "\n";
            }

            showErrorCaughtDialog(context,FORMATTED_EXCEPTION);
        }


        // Attached outside the try, so the card stays clickable even when binding threw. The
        // listener's own position argument, not the bound one, picks the store.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                if(isLongClick)
                {
                    // The literal "name" is passed as the contact person, and coordinates are
                    // joined as "latitude, longitude".
                    showStoreInfoDialog(context,listData.get(position).getStoreCode(),listData.get(position).getStoreName(),listData.get(position).getStoreAddress(),listData.get(position).getStoreType(),listData.get(position).getCityNm(),listData.get(position).getNationNm(),
                            listData.get(position).getShopSize(),"name",listData.get(position).getMobileNo(),listData.get(position).getLattitude()+", "+listData.get(position).getLongitude(),position);
                }
                else
                {

                    // Expects at least two fields separated by "`"; the second field selects one
                    // of the two branches below, and a value with fewer fields throws
                    // ArrayIndexOutOfBoundsException.
                    String[] country = preferences.getCountry().split("`");
                    Log.d(TAG,country[1]);

                    if(country[1].equalsIgnoreCase("C770"))
                    {
                        // parseInt throws NumberFormatException for a non-numeric category.
                        // Categories 1 to 4 must pass the open-visit check: 1 goes to SurveyPage,
                        // 2 to 4 go to CheckInScreen, and any other number goes to CheckInScreen
                        // with no check.
                        int value = Integer.parseInt(preferences.getMspUserCategory());
                        if(value==1)
                        {

                            // canCurrentUserProceed runs first and may rewrite checkedInStoreCode,
                            // so the name lookup and the toast use the store found by that check.
                            // The second test lets the click through when that code names no store
                            // in STORE_LIST_DATA; e.g. an empty code yields an empty name.
                            if(canCurrentUserProceed(context,listData.get(position).getStoreCode())==true || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase(""))
                            {
                                // The choice is kept both in the static TinyDbKeys field, which
                                // the crash checkout reads, and as JSON under
                                // SELECTED_STORE_OBJECT_KEY, before the next screen starts.
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(position);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY",new Gson().toJson(listData.get(position)));
                                Intent intent = new Intent(context, SurveyPage.class);
                                intent.putExtra("city", listData.get(position).getCityNm());
                                intent.putExtra("storeName", listData.get(position).getStoreName());
                                context.startActivity(intent);
                            }else
                            {
                                Toast.makeText(context, "Please checkout from checked in "+getCheckedInStoreName(checkedInStoreCode)+" store", Toast.LENGTH_SHORT).show();
                            }

                        }
                        else if(value==2)
                        {

                            if(canCurrentUserProceed(context,listData.get(position).getStoreCode())==true || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase(""))
                            {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(position);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY",new Gson().toJson(listData.get(position)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(position).getCityNm());
                                intent.putExtra("storeName", listData.get(position).getStoreName());
                                context.startActivity(intent);
                            }else
                            {
                                Toast.makeText(context, "Please checkout from checked in "+getCheckedInStoreName(checkedInStoreCode)+" store", Toast.LENGTH_SHORT).show();
                            }

                        }
                        else if(value==3)
                        {

                            if(canCurrentUserProceed(context,listData.get(position).getStoreCode())==true || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase(""))
                            {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(position);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY",new Gson().toJson(listData.get(position)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(position).getCityNm());
                                intent.putExtra("storeName", listData.get(position).getStoreName());
                                context.startActivity(intent);
                            }else
                            {
                                Toast.makeText(context, "Please checkout from checked in "+getCheckedInStoreName(checkedInStoreCode)+" store", Toast.LENGTH_SHORT).show();
                            }

                        }
                        else if(value==4)
                        {

                            if(canCurrentUserProceed(context,listData.get(position).getStoreCode())==true || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase(""))
                            {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(position);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY",new Gson().toJson(listData.get(position)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(position).getCityNm());
                                intent.putExtra("storeName", listData.get(position).getStoreName());
                                context.startActivity(intent);
                            }else
                            {
                                Toast.makeText(context, "Please checkout from checked in "+getCheckedInStoreName(checkedInStoreCode)+" store", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            // Categories outside 1 to 4 skip the open-visit check entirely.
                            TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(position);
                            tinyDB.putString("SELECTED_STORE_OBJECT_KEY",new Gson().toJson(listData.get(position)));
                            Intent intent = new Intent(context, CheckInScreen.class);
                            intent.putExtra("city", listData.get(position).getCityNm());
                            intent.putExtra("storeName", listData.get(position).getStoreName());
                            context.startActivity(intent);
                        }

                    }
                    else
                    {

                        // Applies the same category rules as the branch above.
                        int value = Integer.parseInt(preferences.getMspUserCategory());
                        if(value==1)
                        {

                            if(canCurrentUserProceed(context,listData.get(position).getStoreCode())==true || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase(""))
                            {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(position);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY",new Gson().toJson(listData.get(position)));
                                Intent intent = new Intent(context, SurveyPage.class);
                                intent.putExtra("city", listData.get(position).getCityNm());
                                intent.putExtra("storeName", listData.get(position).getStoreName());
                                context.startActivity(intent);
                            }else
                            {
                                Toast.makeText(context, "Please checkout from checked in "+getCheckedInStoreName(checkedInStoreCode)+" store", Toast.LENGTH_SHORT).show();
                            }

                        }
                        else if(value==2)
                        {

                            if(canCurrentUserProceed(context,listData.get(position).getStoreCode())==true || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase(""))
                            {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(position);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY",new Gson().toJson(listData.get(position)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(position).getCityNm());
                                intent.putExtra("storeName", listData.get(position).getStoreName());
                                context.startActivity(intent);
                            }else
                            {
                                Toast.makeText(context, "Please checkout from checked in "+getCheckedInStoreName(checkedInStoreCode)+" store", Toast.LENGTH_SHORT).show();
                            }

                        }
                        else if(value==3)
                        {

                            if(canCurrentUserProceed(context,listData.get(position).getStoreCode())==true || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase(""))
                            {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(position);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY",new Gson().toJson(listData.get(position)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(position).getCityNm());
                                intent.putExtra("storeName", listData.get(position).getStoreName());
                                context.startActivity(intent);
                            }else
                            {
                                Toast.makeText(context, "Please checkout from checked in "+getCheckedInStoreName(checkedInStoreCode)+" store", Toast.LENGTH_SHORT).show();
                            }

                        }
                        else if(value==4)
                        {

                            if(canCurrentUserProceed(context,listData.get(position).getStoreCode())==true || getCheckedInStoreName(checkedInStoreCode).trim().equalsIgnoreCase(""))
                            {
                                TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(position);
                                tinyDB.putString("SELECTED_STORE_OBJECT_KEY",new Gson().toJson(listData.get(position)));
                                Intent intent = new Intent(context, CheckInScreen.class);
                                intent.putExtra("city", listData.get(position).getCityNm());
                                intent.putExtra("storeName", listData.get(position).getStoreName());
                                context.startActivity(intent);
                            }else
                            {
                                Toast.makeText(context, "Please checkout from checked in "+getCheckedInStoreName(checkedInStoreCode)+" store", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = listData.get(position);
                            tinyDB.putString("SELECTED_STORE_OBJECT_KEY",new Gson().toJson(listData.get(position)));
                            Intent intent = new Intent(context, CheckInScreen.class);
                            intent.putExtra("city", listData.get(position).getCityNm());
                            intent.putExtra("storeName", listData.get(position).getStoreName());
                            context.startActivity(intent);
                        }

                    }
                }
            }
        });
    }

    /**
     * Needs an AppCompatActivity context for the inflater. The report is written to the local log
     * table before the dialog appears, so it is kept whichever button is pressed.
     */
    private void showErrorCaughtDialog(final Context context, String s) {
        AlertDialog.Builder mbuilder = new AlertDialog.Builder(context);
        View mView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.error_dialog_info, null);
        mbuilder.setView(mView);

        TextView errorinfo = mView.findViewById(R.id.errorInfo);
        TextView skipButton = mView.findViewById(R.id.okButton);
        TextView uploadButton = mView.findViewById(R.id.uploadButton);

        // Scrolling lets long stack traces be read inside a fixed-size text view.
        errorinfo.setMovementMethod(new ScrollingMovementMethod());
        errorinfo.setText(s);

        // Stored with an empty page name and log type CRASH.
        logResponseInDB(s,"","CRASH");

        final AlertDialog alertDialog = mbuilder.create();
        alertDialog.setCancelable(true);

        alertDialog.show();

        // Skip closes the dialog and finishes the hosting activity.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ((Activity) context).finish();
            }
        });

        // Upload first closes the current user's open attendance record for the selected store,
        // then opens UploadActivity.
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                updateAttendancedataCheckoutIncaseCrash();

                Intent redirect =new Intent(context, UploadActivity.class);
                context.startActivity(redirect);
            }
        });
        // This later call overrides setCancelable(true), so a back press or outside tap cannot
        // dismiss the dialog; one of the two buttons must be used.
        alertDialog.setCancelable(false);
    }

    /**
     * Closes the current user's open record for the store in
     * TinyDbKeys.SELECTED_STORE_MODAL_OBJECT, reusing check-in position and distance as checkout
     * values, then marks the checkout task done.
     */
    private void updateAttendancedataCheckoutIncaseCrash() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<AttendanceGPSforUploading>>() {}.getType();

        List<AttendanceGPSforUploading> attendancePost_localData =null;

        String  attendanceData_Saving = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");

        // Empty storage becomes an empty list, so the loop does nothing and "Already Checked out"
        // shows; "Not Checked in yet" is reached only when the stored JSON parses to null.
        if(!attendanceData_Saving.trim().equalsIgnoreCase(""))
        {
            attendancePost_localData = gson.fromJson(attendanceData_Saving,type);

        }else
        {
            attendancePost_localData = new ArrayList<>();
        }

        if(attendancePost_localData!=null)
        {
            boolean isCheckedout =false;
            for(int i=0; i<attendancePost_localData.size();i++)
            {
                // A record is closed only when user, store code and empty checkout time all match;
                // two open records for the same user and store would both be closed.
                if(attendancePost_localData.get(i).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim()))
                {
                    if(attendancePost_localData.get(i).getStoreCd().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode()))
                    {
                        if(attendancePost_localData.get(i).getCheckoutTime().trim().equalsIgnoreCase(""))
                        {
                            // Fourteen digits, year first, 24-hour clock, in the device's default
                            // time zone.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                            Date date = new Date();
                            attendancePost_localData.get(i).setCheckoutTime(dateFormat.format(date));
                            attendancePost_localData.get(i).setCheckoutLatitude(String.valueOf(attendancePost_localData.get(i).getCheckinLatitude()));
                            attendancePost_localData.get(i).setCheckoutLongitude(String.valueOf(attendancePost_localData.get(i).getCheckinLongitude()));
                            attendancePost_localData.get(i).setCheckoutAllowedDistance("");
                            attendancePost_localData.get(i).setCheckoutDistanceFromStore(attendancePost_localData.get(i).getCheckinDistanceFromStore());
                            attendancePost_localData.get(i).setCheckoutGapReason("");
                            attendancePost_localData.get(i).setCheckoutServerTime("");
                            Toast.makeText(context, "Checking out..", Toast.LENGTH_SHORT).show();
                            tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING",gson.toJson(attendancePost_localData));
                            // Uses the in-memory task flow list, marks its CHECKOUT_UI entry
                            // completed and saves the whole list under CURRENT_USER_TASK_FLOW.
                            List<LoggedInUserTaskFlowModel> list = TinyDbKeys.currentLoggedInUserTaskFlow;

                            for(int j=0;j<list.size();j++)
                            {
                                if(list.get(j).getTASK_ID() == TinyDbKeys.CHECKOUT_UI)
                                {
                                    list.get(j).setTaskCompleted(true);
                                }
                            }

                            tinyDB.putString("CURRENT_USER_TASK_FLOW",gson.toJson(list));
                            // Clears the selected date and product group both in storage and in
                            // the static field.
                            tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY","");
                            SelvDateAndTimeModal selvDateAndTimeModal = new SelvDateAndTimeModal();
                            TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = selvDateAndTimeModal;

                            isCheckedout =true;
                        }
                        else
                        {
                            // A closed record keeps the flag as set by any earlier open record.
                        }
                    }
                }
            }
            if(isCheckedout ==false)
            {
                Toast.makeText(context, "Already Checked out", Toast.LENGTH_SHORT).show();
            }
        }else
        {
            Toast.makeText(context, "Not Checked in yet", Toast.LENGTH_SHORT).show();
        }
        // Writes the list back whatever happened: unchanged when nothing matched, and as the JSON
        // text "null" in the null case.
        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING",gson.toJson(attendancePost_localData));
    }

    /**
     * Builds a PageHitsAndCrashModal from device name, user, token, SDK level and a yyyyMMddHHmmss
     * timestamp, then passes its fields in order to addPageHitsAndCrashLogData. Only a true result
     * is logged; the APK version is a fixed string.
     */
    private void logResponseInDB( String response, String page, String type) {

        String deviceInfo = getDeviceName();
        String userId = preferences.getUserId();
        String token = preferences.getToken();
        String androidVersion = "" + Build.VERSION.SDK_INT;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        Date date = new Date();
        String dateFormatted = dateFormat.format(date);
        // Both strings are trimmed before storage, so leading and trailing whitespace of the
        // report is dropped.
        String pageName = page.trim();
        String crashReport = response.trim();

        PageHitsAndCrashModal modal = new PageHitsAndCrashModal();
        modal.setLogType(type);
        modal.setDeviceInfo(deviceInfo);
        modal.setUserId(userId);
        modal.setToken(token);
        modal.setApkVersion("2020052852 - 3.3.3");
        modal.setOsVersion(androidVersion);
        modal.setDate(dateFormatted);
        modal.setPage(pageName);
        modal.setCrashReport(crashReport);

        if(databaseHelperVinu.addPageHitsAndCrashLogData(modal.getLogType(),modal.getDeviceInfo(),modal.getUserId(),modal.getToken(),modal.getApkVersion(),modal.getOsVersion(),modal.getDate(),modal.getPage(),modal.getCrashReport()))
        {
            Log.d("log_data_updated","Crash/Page Hits report added to db"+response+page);

        }

    }
    /**
     * Avoids repeating the maker; e.g. maker "foo" with model "Foo Z1" gives "Foo Z1", while maker
     * "foo" with model "Z1" gives "Foo Z1".
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }
    /**
     * Uppercases only the first character; null or empty gives "", and "bAR" becomes "BAR" while
     * "Bar" is returned as is.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Swaps both data sources together and redraws every row; the new list reference is kept as
     * given.
     */
    public void updateData(List<StoreListModal> storeListModals, SurveyedShopListModalResponse surveyedShopListModalResponse) {
        this.surveyedShopListModalResponse =surveyedShopListModalResponse;
        this.listData =storeListModals;
         notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(listData !=null)
        {
            return listData.size();
        }else
        {
            return 0;
        }
    }

    /**
     * Parses "key|value" pairs separated by "^"; e.g. "a|1^b|2" gives {a=1, b=2}. Input with no
     * "^" at all, even "a|1", returns an empty map.
     */
    private HashMap<String, String> attributeDataSplitter(String data) {
        HashMap<String, String> mapData = new HashMap<String, String>();
        if(data.contains("^"))
        {
            String[] dataList = data.split("\\^");

            for(String dataSet: dataList)
            {
                if(dataSet.contains("|"))
                {
                    String[] keyPair = dataSet.split("\\|");
                    // split drops trailing empty strings, so "k|" yields one part and maps k to
                    // ""; a piece such as "a|b|c" has three parts and is skipped.
                    if(keyPair.length==2)
                    {
                        mapData.put(keyPair[0],keyPair[1]);
                    }else if(keyPair.length==1)
                    {
                        mapData.put(keyPair[0],"");
                    }
                }

            }
        }
        return mapData;
    }

    /**
     * Shows the passed store fields in store_info_dialog, plus the product groups of the store at
     * position in a one-column list.
     */
    public void showStoreInfoDialog(final Context context, String storeCode, String storeName, String storeAddress,String storeType, String cityName, String countryName, String storeSize, String contactpersonName, String phoneNumber, String gpsCoordinates, int position) {

        // Copies the product groups into a new list for the attribute adapter; a null group list
        // makes the ArrayList constructor throw NullPointerException.
        ArrayList productGroupsArrayList = new ArrayList<>(listData.get(position).getProductGroups());

        final CustomAdapter_storeInfoAttributeMain items = new CustomAdapter_storeInfoAttributeMain(productGroupsArrayList,context);

        final GridLayoutManager layoutManager = new GridLayoutManager(context, 1);

        AlertDialog.Builder mbuilder = new AlertDialog.Builder(context);
        View mView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.store_info_dialog, null);
        mbuilder.setView(mView);

        TextView scoreInfoTV = mView.findViewById(R.id.storeCodeValueTextView);
        TextView storeNameTV = mView.findViewById(R.id.storeNameValueTextView);
        TextView storeAddreddTV = mView.findViewById(R.id.storeAddressValueTextView);
        TextView storeTypeTV= mView.findViewById(R.id.storeTypeValueTextView);
        TextView cityTV = mView.findViewById(R.id.storeCityValueTextView);
        TextView countryTV = mView.findViewById(R.id.storeCountryValueTextView);
        TextView storeSizeTV = mView.findViewById(R.id.storeSizeValueTextView);
        TextView gpsCoodinatesTV = mView.findViewById(R.id.gpsValueTextView);
        RecyclerView recyclerViewAttributes = (RecyclerView) mView.findViewById(R.id.recyclerViewAttributes);
        TextView storeMobileNumberTV = mView.findViewById(R.id.storeMobileValueTextView);

        final AlertDialog alertDialog = mbuilder.create();

        recyclerViewAttributes.setLayoutManager(layoutManager);
        recyclerViewAttributes.setAdapter(items);

        Window window = alertDialog.getWindow();
        // A transparent window lets the layout's own background shape show; requireNonNull throws
        // if the dialog has no window.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        scoreInfoTV.setText(storeCode);
        storeNameTV.setText(storeName);
        storeAddreddTV.setText(storeAddress);
        storeTypeTV.setText(storeType);
        cityTV.setText(cityName);
        countryTV.setText(countryName);
        storeSizeTV.setText(storeSize);
        gpsCoodinatesTV.setText(gpsCoordinates);
        storeMobileNumberTV.setText(phoneNumber);

        alertDialog.setCancelable(true);

        alertDialog.show();
    }

    /**
     * Finds the last record of any user with an empty checkout time. With none, or with empty
     * storage, the result is true. If that record is the current user's, only the same store
     * passes, and checkedInStoreCode is set to its store either way. Another user's record leaves
     * false, and any exception, e.g. a null checkout time, gives false.
     */
    public boolean canCurrentUserProceed(Context context, String storeCode) {

        boolean isAbleToProceed = false;


        try {

            // A fresh TinyDB from the parameter context shadows the field of the same name.
            TinyDB tinyDB = new TinyDB(context);

            Gson gson = new Gson();


            Type type = new TypeToken<List<AttendanceGPSforUploading>>() {
            }.getType();


            List<AttendanceGPSforUploading> attendancePost_localData = null;

            String attendanceData_Saving = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");

            if (!attendanceData_Saving.trim().equalsIgnoreCase("")) {
                attendancePost_localData = gson.fromJson(attendanceData_Saving, type);
                boolean isEmpty = false;
                int index = 0;
                // index keeps being overwritten, so the last open record wins; open records at
                // positions 0 and 2 leave index 2.
                for (int i = 0; i < attendancePost_localData.size(); i++) {
                    if (attendancePost_localData.get(i).getCheckoutTime().trim().equalsIgnoreCase("")) {
                        isEmpty = true;
                        index = i;
                    }
                }

                if (isEmpty == true) {

                    // e.g. an open record for this user at store S1: code S1 gives true, code S2
                    // gives false and the caller's toast names S1's store.
                    if (attendancePost_localData.get(index).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim())) {
                        if (!attendancePost_localData.get(index).getStoreCd().trim().equalsIgnoreCase(storeCode.trim())) {

                            isAbleToProceed = false;
                            checkedInStoreCode = attendancePost_localData.get(index).getStoreCd();
                        } else {
                            checkedInStoreCode = attendancePost_localData.get(index).getStoreCd();
                            isAbleToProceed = true;
                        }
                    }

                } else {
                    isAbleToProceed = true;
                }
            } else {
                isAbleToProceed = true;
            }

        } catch (Exception e) {
            isAbleToProceed = false;
        }

        return isAbleToProceed;
    }

    /**
     * Parses STORE_LIST_DATA and returns the name of the last shop whose trimmed code matches
     * storeCode ignoring case; nothing matching or a null parse gives "".
     */
    private String getCheckedInStoreName( String storeCode) {
        TinyDB tinyDB = new TinyDB(context);
        StoreListFetchingResponse storeList = new StoreListFetchingResponse();

        Gson gson = new Gson();
        Type type = new TypeToken<StoreListFetchingResponse>() {}.getType();
        String storeListData = tinyDB.getString("STORE_LIST_DATA");

            storeList= gson.fromJson(storeListData, type);
            String storeName = "";
            if(storeList!=null)
            {
                for(int i=0;i<storeList.getShops().size();i++)
                {
                    if(storeList.getShops().get(i).getStoreCode().trim().equalsIgnoreCase(storeCode))
                    {
                        storeName =storeList.getShops().get(i).getStoreName();
                    }
                }
            }

        return storeName;
    }

    /**
     * Returns the store of the current user's last record with no checkout time, or an empty string
     * when there is none.
     */
    private String getCheckedInStoreCode(Context context) {
        // Opens its own TinyDB from the context on each call, as the other lookups do.
        TinyDB tinyDB = new TinyDB(context);
        Gson gson = new Gson();

        Type type = new TypeToken<List<AttendanceGPSforUploading>>(){}.getType();

        List<AttendanceGPSforUploading> attendancePost_localData;

        String  attendanceData_Saving = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");

        String storeCode = "";

        if(!attendanceData_Saving.trim().equalsIgnoreCase("")) {

            attendancePost_localData = gson.fromJson(attendanceData_Saving, type);

            for(int i=0;i<attendancePost_localData.size();i++)
            {
                // Unlike canCurrentUserProceed, the user test is inside the loop, so another
                // user's later open record cannot hide this user's.
                if(attendancePost_localData.get(i).getCheckoutTime().trim().equalsIgnoreCase("") && attendancePost_localData.get(i).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim()))
                {
                    storeCode = attendancePost_localData.get(i).getStoreCd();
                }
            }

        }

        return storeCode;
    }
}
