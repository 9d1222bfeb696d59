// Stand-in for OnMonthChangedListener of material-calendarview 2.x (test host only; the served
// 1.4.3 has the old java.util.Calendar API).
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    /** date is the first day of the month now shown. */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
