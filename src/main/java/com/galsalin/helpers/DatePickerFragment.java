/*
 * Shows a date picker dialog opened on today and writes the chosen day into the given EditText,
 * formatted as dd-MMM-yyyy in English. The optional bounds arrive as strings of Unix seconds,
 * which are multiplied by 1000 to get milliseconds. Bounds apply in login mode, and outside it
 * only when initialCount is not 1; with initialCount 1 the picker has no limits. onDateSet runs
 * through this fragment, which the dialog holds as its listener.
 */
package com.galsalin.helpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private EditText valueText;
    private String maxDate;
    private String minDate;
    /**
     * Built in onCreateDialog, so getPicker returns null until the dialog has been created.
     */
    DatePickerDialog dpDialog = null;
    boolean loginMode;
    int initialCount;

    /**
     * Used when the system recreates the fragment, e.g. after the screen rotates. No field comes
     * with it then.
     */
    public DatePickerFragment() {
    }

    /**
     * maxDate and minDate hold whole seconds as decimal text; null or empty means no bound on that
     * side.
     */
    public DatePickerFragment(EditText valueText,String maxDate,String minDate,boolean mode,int initialCount){

        this.valueText = valueText;
        this.maxDate = maxDate;
        this.minDate = minDate;
        this.loginMode = mode;
        this.initialCount = initialCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picker that the system recreated has no field to write the date into, so it closes.
        if (valueText == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Get current date as default date
        final Calendar c = Calendar.getInstance();
        java.util.Date maxDateTemp =null;
        Log.e("#####"," maxDate =="+"".equalsIgnoreCase(maxDate));
        if(maxDate != null && !maxDate.equalsIgnoreCase("")){
            // For example "86400" becomes 86400000 ms, one day after the epoch. Text that is not
            // an integer throws NumberFormatException, which is not caught here.
            long dateMilli = Long.parseLong(maxDate)*1000;
            maxDateTemp=new Date(dateMilli);
        }
        java.util.Date minDateTemp =null;
        if(minDate != null && !minDate.equalsIgnoreCase("")){
            long dateMilli = Long.parseLong(minDate)*1000;
            minDateTemp=new Date(dateMilli);
        }

        if(!loginMode) {
            // With initialCount 1, outside login mode, both parsed bounds are ignored.
            if (initialCount == 1){
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                dpDialog = new DatePickerDialog(getActivity(),this,year, month,day);
            }
            else  {
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                dpDialog = new DatePickerDialog(getActivity(), this, year, month, day);
                DatePicker dp = dpDialog.getDatePicker();
                if (maxDateTemp != null) {
                    dp.setMaxDate(maxDateTemp.getTime());
                }
            // Any exception from setting the lower bound or moving to today is printed and the
            // dialog is still returned. Moving to today comes after both bounds are set, so it is
            // applied against the final range.
            try {
                if (minDateTemp != null) {
                    dp.setMinDate(minDateTemp.getTime());
                }
                dp.updateDate(year, month, day);
            } catch (Exception e) {
                e.printStackTrace();
            }
         }
        }
        else {
            // Login mode sets the same bounds as the non-login branch with initialCount other than
            // 1.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            dpDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            DatePicker dp = dpDialog.getDatePicker();
            if (maxDateTemp != null) {
                dp.setMaxDate(maxDateTemp.getTime());
            }
            try {
                if (minDateTemp != null) {
                    dp.setMinDate(minDateTemp.getTime());
                }
                dp.updateDate(year,month,day);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dpDialog;

    }



    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // monthOfYear is zero-based, as Calendar.set expects, so it needs no adjustment. Only the
        // date parts reach the formatted text.
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        valueText.setText(sdf.format(cal.getTime()));

    }

    public  DatePickerDialog getPicker(){

        return dpDialog;
    }

    /**
     * Returns a fresh month-and-year formatter in the default locale, separate from the English
     * day-month-year pattern onDateSet uses.
     */
    public SimpleDateFormat getFormat(){

        return  new SimpleDateFormat("MMM, yyyy");
    }
}
