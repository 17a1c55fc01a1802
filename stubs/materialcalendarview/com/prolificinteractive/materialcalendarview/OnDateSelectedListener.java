// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview): called
// when the user taps a selectable day.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
