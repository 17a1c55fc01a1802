/*
 * Shows a dialog holding a MaterialCalendarView and writes the day the user taps into an EditText
 * as dd-MMM-yyyy text. The constructors only store settings, and showDatePicker does the work. It
 * converts the string timestamps, given in seconds, for the disabled days and the min/max bounds
 * into Dates, attaches two day decorators, shows the dialog and registers this object as the date
 * listener. The alertDialog and materialCalendarView fields are filled by showDatePicker, so
 * onDateSelected relies on it having run first.
 */
package com.galsalin.helpers;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MaterialDatePicker implements OnDateSelectedListener {

    private EditText valueText;
    /**
     * Bounds and disabled days all arrive as decimal strings of seconds since the epoch; null or
     * empty means no bound.
     */
    private String maxDate;
    private String minDate;
    boolean loginMode;
    /**
     * Only the value 1 is checked: when loginMode is false and this is 1, showDatePicker attaches
     * the listener without writing the min/max bounds into the calendar state.
     */
    int initialCount;
    FragmentActivity activity;
    private String country;
    private ArrayList<String> datesToDisable;
    /**
     * Set by showDatePicker and null until then; onDateSelected passes it along.
     */
    private AlertDialog alertDialog;
    MaterialCalendarView materialCalendarView = null;
    /**
     * Layout inflated into the dialog; it must contain a MaterialCalendarView with the id
     * materialCalendarView, which showDatePicker looks up.
     */
    private int layoutId;

    public MaterialDatePicker(EditText editText, String maxDate, String minDate, boolean loginMode, int initialCount, FragmentActivity activity, String country, ArrayList<String> datesToDisable, int layoutId) {
        super();
        this.valueText = editText;
        this.maxDate = maxDate;
        this.minDate = minDate;
        this.loginMode = loginMode;
        this.initialCount = initialCount;
        this.activity = activity;
        this.country = country;
        this.datesToDisable= datesToDisable;
        this.layoutId= layoutId;
    }

    /**
     * Uses the default picker layout.
     */
    public MaterialDatePicker(EditText editText, String maxDate, String minDate, boolean loginMode, int initialCount, FragmentActivity activity, String country, ArrayList<String> datesToDisable) {
        this (editText,  maxDate,  minDate,  loginMode,  initialCount, activity, country, datesToDisable, R.layout.vinu_material_date_picker);
    }

    public void showDatePicker() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View layOutView = layoutInflater.inflate(layoutId, null);
        alertDialogBuilder.setView(layOutView);
        materialCalendarView = (MaterialCalendarView) layOutView.findViewById(R.id.materialCalendarView);

        Date maxDateObj = null;
        Date minDateObj=null;
        ArrayList<Date> datesToDisableDateArrayList = new ArrayList<Date>();
        // Blank or unparseable entries are skipped and the parse error is only logged, so one bad
        // entry does not stop the others from being disabled.
        if(datesToDisable != null){
            for(int i=0; i<datesToDisable.size(); i++){
                if(datesToDisable.get(i)==null || datesToDisable.get(i).trim().equalsIgnoreCase(""))
                    continue;
                // Each entry is multiplied by 1000 to get milliseconds, e.g. "90" becomes 90000.
                try {
                    // timestamps are given in seconds
                    long timestamp =  Long.parseLong(datesToDisable.get(i))*1000;
                    Date dateObj = new Date(timestamp);
                    datesToDisableDateArrayList.add(dateObj);
                }catch (Exception e){
                    Log.d("material_calendar", e.getMessage());
                }
            }
        }
        // Added even when the list is empty; the decorator then disables nothing.
        materialCalendarView.addDecorator(new ShowOnlySpecifiedDateMaterialCalendarView(datesToDisableDateArrayList));
        Log.e("#####"," maxDate ==" +"".equalsIgnoreCase(maxDate));
        // Unlike the disabled days, min and max are parsed without a catch, so a non-numeric value
        // throws NumberFormatException out of showDatePicker before the dialog is shown.
        if(maxDate==null || maxDate.equalsIgnoreCase("")){

        }else{
            long timestamp =  Long.parseLong(maxDate)*1000;
            maxDateObj = new Date(timestamp);
        }
        if(minDate==null || minDate.equalsIgnoreCase("")){

        }else{
            long timestamp =  Long.parseLong(minDate)*1000;
            minDateObj = new Date(timestamp);
        }

        // Either bound may be null here, since getDateForm passes a null Date through as a null
        // CalendarDay.
        CalendarDay minDateDay = getDateForm(minDateObj);
        CalendarDay maxDateDay = getDateForm(maxDateObj);
        materialCalendarView.addDecorator(new DateMaterialCalendarViewDecor(minDateDay, maxDateDay));

        // The dialog is shown before the listener and the min/max state are set below, so these
        // are applied to the calendar while it is already visible.
        alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        Calendar current = Calendar.getInstance();
        int y = current.get(Calendar.YEAR);
        int m = current.get(Calendar.MONTH);
        int d = current.get(Calendar.DAY_OF_MONTH);
        Log.e("#####", " maxDate ==" + "".equalsIgnoreCase(maxDate));

        // Every branch registers this object as the listener; they differ only in whether the
        // min/max bounds also go into the calendar state, which happens unless loginMode is false
        // and initialCount is 1.
        if (! loginMode) {
            if (initialCount == 1) {
                y = current.get(Calendar.YEAR);
                m = current.get(Calendar.MONTH);
                d = current.get(Calendar.DAY_OF_MONTH);
                materialCalendarView.setOnDateChangedListener(this);
            } else {
                y = current.get(Calendar.YEAR);
                m = current.get(Calendar.MONTH);
                d = current.get(Calendar.DAY_OF_MONTH);
                materialCalendarView.setOnDateChangedListener(this);
                if(maxDateObj!=null) {
                    Calendar calendarMaxDate= Calendar.getInstance();
                    calendarMaxDate.setTime(maxDateObj);
                    int yearMaxDate=calendarMaxDate.get(Calendar.YEAR);
                    int monthMaxDate=calendarMaxDate.get(Calendar.MONTH);
                    int dayMaxDate=calendarMaxDate.get(Calendar.DAY_OF_MONTH);
                    // Calendar.MONTH is 0-based while CalendarDay.from takes a 1-based month,
                    // hence the +1: a maximum in March has MONTH 2 and becomes CalendarDay month
                    // 3.
                    materialCalendarView.state().edit()
                            .setMaximumDate(CalendarDay.from(yearMaxDate, monthMaxDate+1, dayMaxDate))
                            .commit();
                }

                if(minDateObj!=null) {
                    // A failure while applying the minimum is only printed, leaving the calendar
                    // with no lower bound while the maximum set above stays in place.
                    try{
                        Calendar calendarMinDate=  Calendar.getInstance();
                        calendarMinDate.setTime(minDateObj);
                        int yearMinDate=calendarMinDate.get(Calendar.YEAR);
                        int monthMinDate=calendarMinDate.get(Calendar.MONTH);
                        int dayMinDate=calendarMinDate.get(Calendar.DAY_OF_MONTH);
                        materialCalendarView.state().edit()
                                .setMinimumDate(CalendarDay.from(yearMinDate, monthMinDate+1, dayMinDate))
                                .commit();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

        } else {
            y = current.get(Calendar.YEAR);
            m = current.get(Calendar.MONTH);
            d = current.get(Calendar.DAY_OF_MONTH);
            materialCalendarView.setOnDateChangedListener(this);

                // Same conversion as in the non-login branch: 0-based Calendar month plus 1.
                if(maxDateObj!=null) {
                    Calendar calendarMaxDate = Calendar.getInstance();
                    calendarMaxDate.setTime(maxDateObj);
                    int yearMaxDate = calendarMaxDate.get(Calendar.YEAR);
                    int monthMaxDate = calendarMaxDate.get(Calendar.MONTH);
                    int dayMaxDate = calendarMaxDate.get(Calendar.DAY_OF_MONTH);
                    materialCalendarView.state().edit()
                            .setMaximumDate(CalendarDay.from(yearMaxDate, monthMaxDate+1, dayMaxDate))
                            .commit();
                }

                if(minDateObj!=null) {
                    try{
                        Calendar calendarMinDate=  Calendar.getInstance();
                        calendarMinDate.setTime(minDateObj);
                        int yearMinDate=calendarMinDate.get(Calendar.YEAR);
                        int monthMinDate=calendarMinDate.get(Calendar.MONTH);
                        int dayMinDate=calendarMinDate.get(Calendar.DAY_OF_MONTH);
                        materialCalendarView.state().edit()
                                .setMinimumDate(CalendarDay.from(yearMinDate, monthMinDate+1, dayMinDate))
                                .commit();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
        }
    }

    /**
     * Converts a Date to a CalendarDay using the device's default time zone. The month is shifted
     * from 0-based to 1-based. A null date gives null, which leaves that side of the range open.
     */
    private CalendarDay getDateForm(Date date){
        if (date == null) {
            return null;
        }
        Calendar calendarMinDate=  Calendar.getInstance();
        calendarMinDate.setTime(date);
        int year= calendarMinDate.get(Calendar.YEAR);
        int month= calendarMinDate.get(Calendar.MONTH);
        int day= calendarMinDate.get(Calendar.DAY_OF_MONTH);
        return CalendarDay.from(year,month+1, day);
    }

    /**
     * Writes the selected date into the value field as dd-MMM-yyyy.
     */
    public void onDateSelected(
            MaterialCalendarView widget, CalendarDay day, boolean selected, AlertDialog alertDialog) {
        // Only year, month and day are set below; the time of day stays at the current time, which
        // the date-only format ignores. The selected flag is not checked, so the text is written
        // on every callback.
        Calendar selectedDate = Calendar.getInstance(Locale.ENGLISH);
        // CalendarDay months are 1-based, so 1 is subtracted for Calendar.
        selectedDate.set(day.getYear(),day.getMonth()-1,day.getDay());

        // Locale.ENGLISH fixes the month abbreviation whatever the device language, e.g. day 5 of
        // month 3 becomes "05-Mar-" followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        String moth_name=sdf.format(selectedDate.getTime());
        valueText.setText(moth_name);
    }

    /**
     * Library callback; forwards to the four-argument overload together with the dialog stored by
     * showDatePicker.
     */
    @Override
    public void onDateSelected(
            MaterialCalendarView widget, CalendarDay day, boolean selected) {
        onDateSelected(widget, day, selected, alertDialog);
    }
}
