/*
 * Request body that Gson serialises when inviting expected visitors. Fields without an annotation
 * go out under their own names, while deliveryType and shouldMatchCompany use snake_case keys.
 * Callers construct it with the visitor list and optionally a flat id, then fill the remaining
 * fields through setters.
 */
package com.bralenia.adda.myUnit.visitor.create;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitor;

import java.util.ArrayList;
import java.util.List;

public class InviteExpectedVisitorPostData {
    private final List<ExpectedVisitor> expectedVisitors;
    /**
     * days and repeat_days start as empty lists so they serialise as [] instead of being dropped,
     * since Gson skips null fields by default.
     */
    private ArrayList<String> days = new ArrayList<>();
    private ArrayList<String> repeat_days = new ArrayList<>();
    private String flatId;

    private String reason;
    private String notes;
    @SerializedName("delivery_type")
    private String deliveryType;

    /**
     * If never set, this stays 0 and is still sent, because a primitive is never null.
     */
    @SerializedName("should_match_company")
    private int shouldMatchCompany;

    /**
     * With this constructor flatId stays null, so Gson leaves it out of the body.
     */
    public InviteExpectedVisitorPostData(List<ExpectedVisitor> expectedVisitors) {
        this.expectedVisitors = expectedVisitors;
    }

    public InviteExpectedVisitorPostData(List<ExpectedVisitor> expectedVisitors, String flatId) {
        this.expectedVisitors = expectedVisitors;
        this.flatId = flatId;
    }
    public List<ExpectedVisitor> getExpectedVisitors() {
        return expectedVisitors;
    }

    public String getFlatId() {
        return flatId;
    }

    public ArrayList<String> getDays() {
        return days;
    }

    public void setDays(ArrayList<String> days) {
        this.days = days;
    }

    public ArrayList<String> getRepeat_days() {
        return repeat_days;
    }

    public void setRepeat_days(ArrayList<String> repeat_days) {
        this.repeat_days = repeat_days;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getShouldMatchCompany() {
        return shouldMatchCompany;
    }

    public void setShouldMatchCompany(int shouldMatchCompany) {
        this.shouldMatchCompany = shouldMatchCompany;
    }
}
