/*
 * A form date input built as a LinearLayout that holds one non-focusable EditText and is
 * configured from a JSON object of component properties. The constructors call initialize, which
 * reads the properties, may prefill the field from a millisecond timestamp, and then calls
 * createDateDialog. That method styles the field, may prefill the current month and year, and
 * installs a click listener that picks a chooser: a Persian dialog for language fa with country
 * IR; a custom month-year dialog for the listed country codes when isCustomDateView is MonthYear;
 * a MaterialDatePicker; or else a DatePickerFragment. Every chooser writes its result straight
 * into dateField, and getValue and isFieldValid read it back from there.
 */
package com.galsalin.components;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.COProperties;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.DatePickerFragment;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.MaterialDatePicker;
import com.galsalin.interfaces.COCompontentInterface;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class CODate extends LinearLayout implements COCompontentInterface {

    /**
     * Assigned in createDateDialog and used as the owner of the custom month-year Dialog and as
     * the fragment manager source for the Persian and fallback pickers.
     */
    private FragmentActivity activity;
    static final int DATE_PICKER_ID = 1111;
    private boolean isRequired;
    public EditText dateField;
    private String hintText;
    /**
     * errorMsg stays empty unless the JSON supplies ErrorMsg, and getErrorMsg then replaces it
     * with a resource string. getCustomDateView holds the isCustomDateView property, which is only
     * compared with "MonthYear".
     */
    private String errorMsg = "", getCustomDateView = "";
    /**
     * maxDate and minDate are numeric strings read as seconds since the epoch: every picker path
     * here multiplies them by 1000. An empty string means no bound. name is set only through
     * setName.
     */
    private String maxDate, minDate, name,language,country;
    private String defaultValue = "";
    private static final String TIMEPICKER = "TimePickerDialog";
    private static final String DATEPICKER = "DatePickerDialog";
    private boolean selectedvalue;
    private boolean flag= false;
    /**
     * Stays null until setCallbacks is called. It is notified when a month-year choice is
     * confirmed and from performClick.
     */
    CallbackBuilder callbackBuilder=null;
    /**
     * Only the JO month-year prefill branch writes to this calendar.
     */
    Calendar selectedDate = Calendar.getInstance();
    private boolean isMaterialCalendar = false ;
    /**
     * Filled in initialize from the "date" key of each materialCalendarDisabledDays entry, then
     * handed to MaterialDatePicker unchanged.
     */
    private ArrayList<String> materialCalendarDisabledDays = new ArrayList<String>();
    /**
     * Both stay null until the month-year dialog is confirmed. selectedmonth holds the zero-based
     * month, so a later opening passes it straight to DatePicker.updateDate and starts on day 1 of
     * that month.
     */
    String selectedmonth, selectedyear;
    int currentmonth;
    /**
     * Set in initialize and passed to MaterialDatePicker. The activity field is only assigned
     * later, in createDateDialog.
     */
    FragmentActivity fragmentActivity;

    /**
     * Uses the default checkCondition of true and index 0, which are passed on to whichever picker
     * is opened.
     */
    public CODate(FragmentActivity activity, JSONObject formComponent2) {
        super(activity);
        initialize(activity, formComponent2, true, 0);
    }

    public CODate(FragmentActivity activity, JSONObject formComponent2, boolean checkCondition, Integer index) {
        super(activity);
        initialize(activity, formComponent2, checkCondition, index);
    }

    /**
     * dateField must exist before setValue runs, because setValue writes into it. createDateDialog
     * must come last, because it reads hintText, country, getCustomDateView and the disabled days
     * gathered here.
     */
    private void initialize(FragmentActivity activity, JSONObject componentProperties, boolean checkCondition, int index) {
        this.fragmentActivity = activity;
        dateField = new AppCompatEditText(activity);
        modify(dateField);
        isRequired = JSONHandler.getBooleanFromJSONObject(componentProperties, "Required");
        hintText = JSONHandler.getStringFromJSONObject(componentProperties, "hint");
        errorMsg = JSONHandler.getStringFromJSONObject(componentProperties, "ErrorMsg");
        maxDate = JSONHandler.getStringFromJSONObject(componentProperties, "MaxDate");
        minDate = JSONHandler.getStringFromJSONObject(componentProperties, "MinDate");
        defaultValue = JSONHandler.getStringFromJSONObject(componentProperties, "DefaultValue");
        language = JSONHandler.getStringFromJSONObject(componentProperties, "Language");
        country = JSONHandler.getStringFromJSONObject(componentProperties, "Country");
        getCustomDateView = JSONHandler.getStringFromJSONObject(componentProperties, "isCustomDateView");

        dateField.setGravity(COProperties.getDirection());
        Log.d("DATE", hintText);
        Log.d("DATE","Max date is: " + maxDate);

        // A non-empty DefaultValue goes through setValue, so it must be a millisecond timestamp.
        // An empty one leaves the field blank.
        if(defaultValue.length() > 0) {
            setValue(defaultValue);
        }
        isMaterialCalendar = JSONHandler.getBooleanFromJSONObject(componentProperties, "isMaterialCalendar");
        JSONArray materialCalendarDisabledDatesJsonArray = JSONHandler.getJSONArrayFromJSONObject(componentProperties, "materialCalendarDisabledDays");
        if(materialCalendarDisabledDatesJsonArray!= null) {
            // Each array element is read as an object whose "date" string is appended in array
            // order. Duplicates are kept as they are.
            for (int i = 0; i < materialCalendarDisabledDatesJsonArray.length(); i++) {
                materialCalendarDisabledDays.add(JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(materialCalendarDisabledDatesJsonArray, i), "date"));
            }
        }
        createDateDialog(activity, componentProperties, checkCondition, index);
    }

    @Override
    public void applyDirection() {

    }

    /**
     * Returns false only when the field is required and its text is empty. For example, a required
     * field showing "" fails, while a field that is not required passes whatever it holds.
     * isValidateName is not used.
     */
    @Override
    public boolean isFieldValid(boolean isValidateName) {
        // Check if field is mandatory and is empty
        String value = dateField.getText().toString();
        if(!isRequired || !value.equalsIgnoreCase("")){
            return true;
        }
        return false ;
    }

    @Override
    public String getValue() {
        // Return the value of the date field
        return  dateField.getText().toString();
    }

    /**
     * A non-empty value is parsed as epoch milliseconds. DateFormat.format accepts a Number, so
     * the long is formatted as dd-MM-yyyy in the default time zone. Non-numeric text throws
     * NumberFormatException from Long.parseLong.
     */
    @Override
    public void setValue(String value) {
        // Set the value of the date field
        if (value.isEmpty()) {
            // Handle the case when the value is empty
            dateField.setText(value);
        } else {
            long timestampInMillis = Long.parseLong(value);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String formattedDate = sdf.format(timestampInMillis);
            dateField.setText(formattedDate);
        }

    }

    /**
     * Hook called from initialize right after the EditText is created. It does nothing here and
     * can be overridden to restyle the field.
     */
    public void modify(EditText editText) {}


    /**
     * The resource string is stored back into errorMsg, so later calls return the same text
     * without another lookup.
     */
    @Override
    public String getErrorMsg() {
        // Return the custom or default error message
        if(this.errorMsg.isEmpty()) {
            this.errorMsg = this.getResources().getString(R.string.required_field_errror_msg);
        }
        return this.errorMsg;
    }

    @Override
    public void enableField(boolean b) {
        dateField.setEnabled(b);
    }

     /**
      * yy, mm and dd are today's date, with mm zero-based as Calendar returns it. The click
      * listener captures them, so the month-year dialog falls back to the date when this method
      * ran, not the date of the click.
      */
     public void createDateDialog(FragmentActivity activity, JSONObject componentProperties , boolean checkCondition, int index) {

        Log.d("dateHinttext", hintText);
        final java.util.Calendar calendar = java.util.Calendar.getInstance();
        int yy = calendar.get(java.util.Calendar.YEAR);
        int mm = calendar.get(java.util.Calendar.MONTH);
        currentmonth=mm;
        int dd = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        dateField.setHint(hintText);
        // For the listed country codes with the MonthYear view, the field starts out showing the
        // current month and year. Because mm is zero-based, mm+1 is passed; for example, month
        // index 0 becomes "1" and is formatted as the short name of January followed by the year.
        if(country.equalsIgnoreCase("SA")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear")))
        {
            dateField.setText(dateConversion(String.valueOf(mm+1),yy));
        }
        else if (country.equalsIgnoreCase("DZ")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear")))
        {
            dateField.setText(dateConversion(String.valueOf(mm+1),yy));
        }
        else if (country.equalsIgnoreCase("MA")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear")))
        {
            dateField.setText(dateConversion(String.valueOf(mm+1),yy));
        }
        else if (country.equalsIgnoreCase("IQ")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear")))
        {
            dateField.setText(dateConversion(String.valueOf(mm+1),yy));
        }
        else if (country.equalsIgnoreCase("LB")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear")))
        {
            dateField.setText(dateConversion(String.valueOf(mm+1),yy));
        }
        else if (country.equalsIgnoreCase("JO")&&getCustomDateView!=null&&(getCustomDateView.equals("MonthYear")))
        {
            dateField.setText(dateConversion(String.valueOf(mm+1),yy));
            // Only this branch also stores the prefilled date in selectedDate.
            selectedDate.set(yy, mm+1, dd);
        }
        else if (country.equalsIgnoreCase("PS")&&getCustomDateView!=null&&(getCustomDateView.equals("MonthYear")))
        {
            dateField.setText(dateConversion(String.valueOf(mm+1),yy));
        }
        else if (country.equalsIgnoreCase("SY")&&getCustomDateView!=null&&(getCustomDateView.equals("MonthYear")))
        {
            dateField.setText(dateConversion(String.valueOf(mm+1),yy));
        }
        else if (country.equalsIgnoreCase("EG"))
        {
            if(getCustomDateView!=null && (getCustomDateView.equals("MonthYear")))
            {
                dateField.setText(dateConversion(String.valueOf(mm+1),yy));
            }
        }

        dateField.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
        dateField.setTypeface(CR.Font.Style.ROBOTO_LIGHT);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dateField.setLayoutParams(params);
        // Without focus, tapping never opens the soft keyboard, so the text can only change
        // through the pickers or setValue.
        dateField.setFocusable(false);
        addView(dateField);
        this.activity = activity;
        dateField.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fa/IR check comes before the month-year branches, so an IR country never
                // gets the custom month-year dialog.
                if(language.equalsIgnoreCase("fa") && country.equalsIgnoreCase("IR")) {
                    PersianCalendar now = new PersianCalendar();
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance( callback, now.getPersianYear(), now.getPersianMonth(), now.getPersianDay());
                    PersianCalendar min = new PersianCalendar();
                    if(!minDate.isEmpty()) {
                        // minDate is in seconds, hence the factor of 1000 before it becomes a
                        // PersianCalendar bound.
                        min.setTimeInMillis(Long.parseLong(minDate)*1000l);
                    datePickerDialog.setMinDate(min);
                    }

                    if(!maxDate.isEmpty()) {
                    Date date = new Date(Long.parseLong(maxDate)*1000l);
                    // now is moved to the max date, so the dialog rebuilt below opens on that date
                    // instead of today.
                    now.setTimeInMillis(Long.parseLong(maxDate)*1000l);
                    now.setPersianDate(now.getPersianYear(), now.getPersianMonth(), now.getPersianDay());
                    datePickerDialog.setMaxDate(now);
                    }
                    try {
                        // The dialog is rebuilt from now, which is either today or the max date,
                        // and both bounds are applied again. A failure while showing it is only
                        // printed.
                        datePickerDialog =  DatePickerDialog.newInstance(
                                callback, now.getPersianYear(), now.getPersianMonth(), now.getPersianDay());
                        if(!minDate.isEmpty()) {
                            datePickerDialog.setMinDate(min);
                        }
                        if(!maxDate.isEmpty()) {
                            datePickerDialog.setMaxDate(now);
                        }
                        datePickerDialog.show(activity.getFragmentManager(), "datePicker");
                        Log.i("DATE",now.getPersianYear()+","+now.getPersianMonth()+"1,"+now.getPersianDay());
                    } catch (Exception pe) {
                        pe.printStackTrace();
                    }


                } else if(country.equalsIgnoreCase("SA")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear"))) {
                    // When a month was confirmed earlier, the dialog reopens on day 1 of that
                    // zero-based month and year; otherwise it opens on the captured today values.
                    // The same pattern repeats for each country branch below.
                    if(selectedmonth!=null){
                        alertMessageDialogStatusDate("1", selectedmonth, selectedyear);

                    } else {
                        alertMessageDialogStatusDate(""+dd,""+mm,""+yy);
                    }
                }

                else if(country.equalsIgnoreCase("DZ")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear"))) {
                    if(selectedmonth!=null){
                        alertMessageDialogStatusDate("1", selectedmonth, selectedyear);

                    } else {
                        alertMessageDialogStatusDate(""+dd,""+mm,""+yy);
                    }
                }
                else if(country.equalsIgnoreCase("MA")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear"))) {
                    if(selectedmonth!=null){
                        alertMessageDialogStatusDate("1", selectedmonth, selectedyear);

                    } else {
                        alertMessageDialogStatusDate(""+dd,""+mm,""+yy);
                    }
                }
                else if(country.equalsIgnoreCase("IQ")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear"))) {
                    if(selectedmonth!=null){
                        alertMessageDialogStatusDate("1", selectedmonth, selectedyear);

                    } else {
                        alertMessageDialogStatusDate(""+dd,""+mm,""+yy);
                    }
                }
                else if(country.equalsIgnoreCase("JO")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear"))) {
                    if(selectedmonth!=null){
                        alertMessageDialogStatusDate("1", selectedmonth, selectedyear);

                    } else {
                        alertMessageDialogStatusDate(""+dd,""+mm,""+yy);
                    }
                }
                else if(country.equalsIgnoreCase("LB")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear"))) {
                    if(selectedmonth!=null){
                        alertMessageDialogStatusDate("1", selectedmonth, selectedyear);

                    } else {
                        alertMessageDialogStatusDate(""+dd,""+mm,""+yy);
                    }
                }
                else if(country.equalsIgnoreCase("PS")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear"))) {
                    if(selectedmonth!=null){
                        alertMessageDialogStatusDate("1", selectedmonth, selectedyear);

                    } else {
                        alertMessageDialogStatusDate(""+dd,""+mm,""+yy);
                    }
                }
                else if(country.equalsIgnoreCase("SY")&&getCustomDateView!=null && (getCustomDateView.equals("MonthYear"))) {
                    if(selectedmonth!=null){
                        alertMessageDialogStatusDate("1", selectedmonth, selectedyear);

                    } else {
                        alertMessageDialogStatusDate(""+dd,""+mm,""+yy);
                    }
                }

                else if(country.equalsIgnoreCase("EG")&& getCustomDateView != null && (getCustomDateView.equals("MonthYear"))){
                    if(selectedmonth!=null){
                        alertMessageDialogStatusDate("1", selectedmonth, selectedyear);

                    } else {
                        alertMessageDialogStatusDate(""+dd,""+mm,""+yy);
                    }
                }
                else if(isMaterialCalendar){
                    getMaterialCalendar(dateField, maxDate, minDate, checkCondition, index, fragmentActivity, country, materialCalendarDisabledDays).showDatePicker();
                }
                else{
                    // This is the last fallback. DatePickerFragment receives dateField and the raw
                    // second-based bounds and writes the chosen date itself.
                    flag=true;
                    DatePickerFragment newFragment = new DatePickerFragment(dateField, maxDate, minDate, checkCondition, index);
                    newFragment.show(activity.getSupportFragmentManager(), "datePicker");
                }
            }
        });

    }

    public MaterialDatePicker getMaterialCalendar(EditText dateField, String max, String min, boolean checkCondition, int index, FragmentActivity fragmentActivity, String regionCode, ArrayList<String> disabledDays) {
        return new MaterialDatePicker(dateField, max, min, checkCondition, index, fragmentActivity, regionCode, disabledDays);
    }

    /**
     * Receives the date from the Persian dialog. The month from that library is zero-based, so the
     * fa/IR branch adds 1; for example, day 5 of month index 0 becomes "5-1-year", with no zero
     * padding.
     */
    DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog view, int year, int month, int day) {
            if(language.equalsIgnoreCase("fa") && country.equalsIgnoreCase("IR")) {
                dateField.setText(day + "-" + (month + 1) + "-" + year);
            } else {
                dateField.setText(day + "-" + month + "-" + year);
            }
        }
    };

    /**
     * The month string is parsed as "MM yyyy" and reformatted as "MMM yyyy", so the month name
     * follows the default locale; for example, "3" with a year gives the short name of March and
     * the year. A parse failure is printed and "" is returned, which clears the field.
     */
    private String dateConversion( String a ,int year ){
        SimpleDateFormat input,output;
        Date date = null;
        String str = "";
        try {
            input=new SimpleDateFormat("MM yyyy");
            output=new SimpleDateFormat("MMM yyyy");
            date = input.parse(a + " " + year);
            str = output.format(date);
            System.out.println(output.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * dd, mm and yy are strings, and mm is the zero-based month that DatePicker.updateDate
     * expects. The dialog cannot be cancelled, so only its two buttons close it.
     */
    public void alertMessageDialogStatusDate(final String dd, String mm, String yy){
        final Dialog myDialog = new Dialog(activity, R.style.Theme_CustomDialog);

        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.custom_date_dialog);
        myDialog.setCancelable(false);

        final DatePicker dt = (DatePicker) myDialog.findViewById(R.id.datePicker1);
        Button b1 = (Button) myDialog.findViewById(R.id.button1);
        Button b2 = (Button) myDialog.findViewById(R.id.button2);

        Date mxDate = null;
        // Before any month is confirmed, the max bound is the exact timestamp. After one has been
        // confirmed, the bound is moved back to the first day of the max month.
        if(maxDate!=null && !maxDate.equalsIgnoreCase("")){
            long timestamp = Long.parseLong(maxDate)*1000l;
            if(selectedmonth==null) {
                mxDate = new Date(timestamp);
            } else {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(timestamp);
                int month = c.get(Calendar.MONTH);
                int year = c.get(Calendar.YEAR);
                Log.d("month_value_display", "month " + month + " year " + year);
                int day = 1;
                c.set(Calendar.DAY_OF_MONTH, day);
                Date date = c.getTime();
                mxDate = new Date(date.getTime());
            }
        }

        Date mnDate = null;
        if(minDate != null && !minDate.equalsIgnoreCase("")) {
            long timestamp1 = Long.parseLong(minDate)*1000l;
            mnDate = new Date(timestamp1);
        }

        if(mxDate!=null) {
            dt.setMaxDate(mxDate.getTime());
        }
        if(mnDate!=null) {
            dt.setMinDate(mnDate.getTime());
        }
        // All three strings must be non-empty and numeric, or Integer.parseInt throws and the
        // dialog is never shown.
        if(dd.length()>0&&mm.length()>0&&yy.length()>0) {
            if(selectedmonth==null) {
                dt.updateDate(Integer.parseInt(yy), Integer.parseInt(mm), Integer.parseInt(dd));
            }
            else{
                dt.updateDate(Integer.parseInt(yy), Integer.parseInt(mm), Integer.parseInt(dd));
            }
        }
        // Hide the day spinner so only month and year can be picked
        Field[] f = dt.getClass().getDeclaredFields();
        // On API 21 and later the day spinner is found through the system "day" id. Older versions
        // look up the private mDayPicker or mDaySpinner field by reflection instead, and any
        // failure there is only printed.
        if (Build.VERSION.SDK_INT >= 21) {
            int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
            if (daySpinnerId != 0) {
                View daySpinner = dt.findViewById(daySpinnerId);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }

            }

        }
        else {
            for (Field field : f){

                if (field.getName().equals("mDayPicker") ||field.getName().equals("mDaySpinner")){

                    try {

                        field.setAccessible(true);

                        Object dayPicker = new Object();

                        dayPicker = field.get(dt);

                        ((View) dayPicker).setVisibility(View.GONE);
                    }

                    catch(IllegalAccessException e){
                        e.printStackTrace();
                    }
                    catch(IllegalArgumentException e){
                        e.printStackTrace();
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }

        b1.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // DatePicker months are zero-based, so 1 is added and the result padded to two
                // digits; for example, month 2 becomes "03" and shows as the short name of March.
                // selectedmonth keeps the unpadded zero-based value for reopening.
                int month = dt.getMonth();
                int day = dt.getDayOfMonth();
                int year = dt.getYear();
                String Date = String.valueOf(month + 1);
                if (Date.length() < 2) {
                    Date = "0" + Date;
                }
                selectedmonth=String.valueOf(month);
                selectedyear=String.valueOf(year);
                String day1 = String.valueOf(day);
                if(day1.length()==1){
                    day1=0+day1;
                }
                dateField.setText(dateConversion(Date,year));
                // The callback runs after the field text has changed, so listeners read the new
                // value through getValue.
                if(callbackBuilder != null) {
                    callbackBuilder.onChangeCallback();
                }
                myDialog.dismiss();
            }
        });
        // The cancel button closes the dialog without changing the field or the saved month.
        b2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0)
            {
                myDialog.dismiss();
            }

        });

        myDialog.show();
    }

    /**
     * The month is treated as zero-based and written unpadded as day-month-year; for example, day
     * 5 with month 0 gives "5-1-" followed by the year.
     */
    public void showSetDate(int year, int month, int day) {
        dateField.setText(day + "-" + (month + 1) + "-" + year);
    }



    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Returns null until setName has been called.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {
        Log.e("CODate", "setCallbacks==>" + this.name);
        this.callbackBuilder = callbackBuilder;
    }

    /**
     * Only notifies the callback builder, or logs an error when none is set, and always returns
     * false.
     */
    @Override
    public boolean performClick() {
        if (callbackBuilder != null) {
            callbackBuilder.onChangeCallback();
        } else {
            Log.e("onclickevemt", "Callback Builder is null. Please use setCallbacks(CallbackBuilder callbackBuilder) to set " +
                    "callback!");
        }
        return false;
    }


    @Override
    public String getHint() {
        return this.hintText;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
