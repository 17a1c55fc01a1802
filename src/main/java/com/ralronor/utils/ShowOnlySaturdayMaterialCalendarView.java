package com.ralronor.utils;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;

/**
 * Leaves only Saturdays selectable: every other day of the calendar is disabled.
 */
public class ShowOnlySaturdayMaterialCalendarView implements DayViewDecorator {

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        // CalendarDay months are 1-based, Calendar months 0-based.
        calendar.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }
}
