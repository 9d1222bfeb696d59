package com.bralenia.adda.myUnit.visitor.landing.expected;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An expected visitor of the flat's visitor lists. A one-off visit has an expected date; a repeat
 * visit has none and comes back on its repeat days (weekday indices as text, "0" for Sunday).
 */
public class RepeatVisitor extends ExpectedVisitor {
    @SerializedName("repeat_days")
    private List<String> repeatDays;

    public List<String> getRepeatDays() {
        return repeatDays;
    }
}
