/*
 * Calendar day decorator that disables exactly the days whose date, in the device's default time
 * zone, matches one of the given Dates. The library asks shouldDecorate for each day and calls
 * decorate for the matching ones, which become unselectable.
 */
package com.galsalin.helpers;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ShowOnlySpecifiedDateMaterialCalendarView implements DayViewDecorator {

    ArrayList<Date> disabledDateList = new ArrayList<Date>();

    public ShowOnlySpecifiedDateMaterialCalendarView(ArrayList<Date> disabledDateList){
        super();
        // A null list keeps the empty default, so no day is disabled.
        if(disabledDateList != null)
            this.disabledDateList = disabledDateList;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        int calDay = day.getDay();
        int calMonth =  day.getMonth();
        int calYear = day.getYear();
        // Only day, month and year are set; the current time of day remains but is never compared.
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.set(Calendar.DAY_OF_MONTH, calDay);
        // CalendarDay months are 1-based and Calendar's are 0-based: month 3 becomes MONTH 2.
        calendarDate.set(Calendar.MONTH, calMonth-1);
        calendarDate.set(Calendar.YEAR, calYear);
        // Linear scan for each day; the first match returns true. Several timestamps on the same
        // local day all match that one day.
        for(int i=0; i<disabledDateList.size(); i++){
            Calendar dateListCalendar = Calendar.getInstance();
            dateListCalendar.setTime(disabledDateList.get(i));
            if(calendarDate.get(Calendar.DAY_OF_MONTH)==dateListCalendar.get(Calendar.DAY_OF_MONTH)
                    && calendarDate.get(Calendar.MONTH)==dateListCalendar.get(Calendar.MONTH)
                    && calendarDate.get(Calendar.YEAR)==dateListCalendar.get(Calendar.YEAR))
                return true;
        }
        return false;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }
}
