package com.bralenia.adda.helpers;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Comparator;

/**
 * Orders calendar days by date, so a sorted set holds each day once.
 */
public class CalendarComparator implements Comparator<CalendarDay> {

    @Override
    public int compare(CalendarDay first, CalendarDay second) {
        if (first.getYear() != second.getYear()) return Integer.compare(first.getYear(), second.getYear());
        if (first.getMonth() != second.getMonth()) return Integer.compare(first.getMonth(), second.getMonth());
        return Integer.compare(first.getDay(), second.getDay());
    }
}
