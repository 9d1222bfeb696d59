// Stand-in for DayViewDecorator of material-calendarview 2.x (test host only; the served 1.4.3 has
// the old java.util.Calendar API).
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    /** Whether this decorator applies to the day. */
    boolean shouldDecorate(CalendarDay day);

    /** Called once per invalidation; what it sets is applied to every day shouldDecorate accepts. */
    void decorate(DayViewFacade view);
}
