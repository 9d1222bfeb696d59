// Stand-in for OnDateSelectedListener of material-calendarview 2.x (test host only; the served
// 1.4.3 has the old java.util.Calendar API).
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {

    /** Called when the user taps a day, not when the selection is set from code. */
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
