// Stand-in for PersianMaterialDateTimePicker's DatePickerDialog
// (com.mohamadamin.persianmaterialdatetimepicker.date), which Maven Central does not serve: a
// platform DialogFragment with day, month and year wheels in the Persian calendar, kept within
// the optional min/max dates, reporting the picked date (month 0-based) to OnDateSetListener.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.util.Arrays;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener callback;
    private int year;
    private int month;
    private int day;
    private int[] min = {1300, 0, 1};
    private int[] max = {1500, 11, 29};
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callback = callback;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setMinDate(PersianCalendar calendar) {
        min = new int[]{calendar.getPersianYear(), calendar.getPersianMonth(), calendar.getPersianDay()};
    }

    public void setMaxDate(PersianCalendar calendar) {
        max = new int[]{calendar.getPersianYear(), calendar.getPersianMonth(), calendar.getPersianDay()};
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        yearPicker = new NumberPicker(getActivity());
        monthPicker = new NumberPicker(getActivity());
        dayPicker = new NumberPicker(getActivity());
        NumberPicker.OnValueChangeListener update = (picker, oldVal, newVal) -> refresh();
        yearPicker.setOnValueChangedListener(update);
        monthPicker.setOnValueChangedListener(update);
        dayPicker.setOnValueChangedListener(update);
        refresh();

        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        row.addView(dayPicker);
        row.addView(monthPicker);
        row.addView(yearPicker);
        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    refresh();
                    if (callback != null) callback.onDateSet(this, year, month, day);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Reads the wheels (once built), keeps the date within min..max and narrows each wheel's range. */
    private void refresh() {
        if (yearPicker.getMaxValue() > 0) {
            year = yearPicker.getValue();
            month = monthPicker.getValue();
            day = dayPicker.getValue();
        }
        int[] date = {year, month, day};
        if (compare(date, min) < 0) date = min.clone();
        if (compare(date, max) > 0) date = max.clone();
        year = date[0];
        month = date[1];
        int firstMonth = year == min[0] ? min[1] : 0;
        int lastMonth = year == max[0] ? max[1] : 11;
        int firstDay = year == min[0] && month == min[1] ? min[2] : 1;
        int lastDay = year == max[0] && month == max[1] ? max[2] : PersianCalendar.daysInMonth(year, month);
        day = Math.max(firstDay, Math.min(lastDay, date[2]));

        yearPicker.setMinValue(min[0]);
        yearPicker.setMaxValue(max[0]);
        yearPicker.setValue(year);
        monthPicker.setDisplayedValues(null);
        monthPicker.setMinValue(firstMonth);
        monthPicker.setMaxValue(lastMonth);
        monthPicker.setDisplayedValues(Arrays.copyOfRange(PersianCalendar.MONTH_NAMES, firstMonth, lastMonth + 1));
        monthPicker.setValue(month);
        dayPicker.setMinValue(firstDay);
        dayPicker.setMaxValue(lastDay);
        dayPicker.setValue(day);
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) return Integer.compare(a[i], b[i]);
        }
        return 0;
    }
}
