// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview): show a
// whole month or one week.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS,
    WEEKS
}
