/*
 * Carries a flat summary as Gson reads it from a JSON response: the flat number and intercom, a
 * list of flats, counts for bookings, members, visitors, vehicles, staff, documents and open
 * tickets, and a list of Visitor records. All counts are strings, so callers must parse them
 * before doing arithmetic. Only the visitors list and openTickets have setters, so the other
 * fields change only through deserialization.
 */
package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.myUnit.visitor.Visitor;

import java.io.Serializable;
import java.util.ArrayList;

public class MyFlatOverview implements Serializable {

    @SerializedName("flatNumber")
    private String flat_number;
    @SerializedName("flatIntercom")
    private String flatIntercom;

    /**
     * The list has no element type, so Gson fills it with its generic JSON values such as maps and
     * strings, and callers must cast or convert each element themselves.
     */
    @SerializedName("myFlats")
    private ArrayList myFlats;

    @SerializedName("bookingCount")
    private String bookingCount;
    @SerializedName("membersCount")
    private String membersCount;
    @SerializedName("visitorsCount")
    private String visitorsCount;
    @SerializedName("vehicleCount")
    private String vehicleCount;
    @SerializedName("staffCount")
    private String staffCount;
    @SerializedName("documentCount")
    private String documentCount;
    @SerializedName("openTickets")
    private String openTickets;

    /**
     * This field shares its name with the Visitor type. The getter and setter hand the same list
     * reference in and out, so edits made through either one change this object's list.
     */
    @SerializedName("visitors")
    private ArrayList<Visitor> Visitor;

    public ArrayList<Visitor> getVisitor() {
        return Visitor;
    }

    public void setVisitor(ArrayList<Visitor> visitor) {
        Visitor = visitor;
    }

    public ArrayList getMyFlats() {
        return myFlats;
    }

    public String getBookingCount() {
        return bookingCount;
    }

    public String getMembersCount() {
        return membersCount;
    }

    public String getVisitorsCount() {
        return visitorsCount;
    }


    public String getFlat_number() {
        return flat_number;
    }

    public String getFlatIntercom() {
        return flatIntercom;
    }


    public String getVehicleCount() {
        return vehicleCount;
    }

    public String getStaffCount() {
        return staffCount;
    }

    public String getDocumentCount() {
        return documentCount;
    }

    public String getOpenTickets() {
        return openTickets;
    }

    public void setOpenTickets(String openTickets) {
        this.openTickets = openTickets;
    }
}
