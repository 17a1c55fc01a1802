/*
 * Greys out, with a light foreground span, each calendar day outside the minimum and maximum given
 * at construction. shouldDecorate picks those days by the range check, and decorate styles every
 * picked day in the same way.
 */
package com.galsalin.helpers;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class DateMaterialCalendarViewDecor implements DayViewDecorator {

    /**
     * Both bounds are fixed at construction, so a new range needs a new decorator.
     */
    private CalendarDay maxDate;
    private CalendarDay minDate;

    public DateMaterialCalendarViewDecor(CalendarDay min ,CalendarDay max){
        this.minDate = min;
        this.maxDate = max;

    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return !day.isInRange(minDate,maxDate);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.parseColor("#D6D6D6")));
    }

}
