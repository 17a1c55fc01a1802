// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview): called
// when the shown month (or week, in WEEKS mode) changes; gets its first day.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
