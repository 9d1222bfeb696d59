package com.bralenia.adda.Interfaces;

/**
 * Date picked in a date picker, as epoch milliseconds.
 */
public interface OnDateSelected {
    void onSelect(long time);
}
