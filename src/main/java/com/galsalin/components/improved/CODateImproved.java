/*
 * Date field variant of CODate that restyles the control as a full-width bordered row and replaces
 * the parent's picker with one built on its own layout. Both constructors run the parent
 * constructor first and then repeat the same styling steps. They also clear dateField's own
 * background, so only the border drawable on this container shows. getMaterialCalendar returns a
 * MaterialDatePicker whose selection handler writes the chosen date into the given EditText and
 * closes the dialog.
 */
package com.galsalin.components.improved;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.CODate;
import com.galsalin.helpers.MaterialDatePicker;
import com.galsalin.helpers.Utils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * This class is used to display Date selection component in the COForm.
 */
public class CODateImproved extends CODate {

    public CODateImproved(FragmentActivity activity, JSONObject properties) {
        super(activity, properties);

        // Height and bottom margin go through Utils.pixel2dip, while the top margin of 10 is
        // passed to setMargins unconverted.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, new Utils(getContext()).pixel2dip(45));
        params.setMargins(0, 10, 0, new Utils(getContext()).pixel2dip(10));
        setLayoutParams(params);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_border_line_improved));
                        // Only left padding is set, so the text starts a little inside the border
                        // and the other sides stay at zero.
                        setPadding(new Utils(getContext()).pixel2dip(5), 0, 0, 0);
        // Clearing the inner field's background keeps it from drawing over the container's border
        // drawable.
        dateField.setBackground(null);
    }


    /**
     * Applies the same styling as the other constructor, after the parent has handled the extra
     * isAnyHamburgerField and index arguments.
     */
    public CODateImproved(FragmentActivity activity, JSONObject properties, boolean isAnyHamburgerField, Integer index) {
        super(activity, properties, isAnyHamburgerField, index);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, new Utils(getContext()).pixel2dip(45));
        params.setMargins(0, 10, 0, new Utils(getContext()).pixel2dip(10));
        setLayoutParams(params);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_border_line_improved));
                        setPadding(new Utils(getContext()).pixel2dip(5), 0, 0, 0);
        dateField.setBackground(null);
    }

    public void modify(EditText editText)
    {
        editText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.samsung_one_));
    }

    /**
     * All arguments go straight to MaterialDatePicker together with this class's picker layout;
     * only the date-selection callback is overridden.
     */
    public MaterialDatePicker getMaterialCalendar(final EditText dateField, String minDate, String maxDate, boolean disablePastDates,
                                                     int daysFrom, FragmentActivity activity, String dateFormat, ArrayList<String> disabledDates) {
        MaterialDatePicker mdp = new MaterialDatePicker(dateField, minDate, maxDate, disablePastDates, daysFrom, activity, dateFormat, disabledDates,
                R.layout.vinu_material_date_picker_improved
        ) {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected, AlertDialog dialog) {
                // The Calendar starts at the current instant; the next line replaces only year,
                // month and day.
                Calendar selectedCal = Calendar.getInstance(Locale.ENGLISH);
                // CalendarDay months are treated as 1-based here, so a month of 3 becomes Calendar
                // month 2, which is March.
                selectedCal.set(date.getYear(), date.getMonth() - 1, date.getDay());
                // Uses English month abbreviations whatever the device locale; day 5 of month 3
                // prints as 05-Mar- followed by the four-digit year.
                SimpleDateFormat dateStr1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                dateField.setText(dateStr1.format(selectedCal.getTime()));
                // The dialog may be null, so dismiss is called only when one is supplied.
                if(dialog != null)
                {
                    dialog.dismiss();
                }
            }
        };
        return mdp;
    }
}
