/*
 * Holds one flat's details as Gson reads them from JSON, each field bound to the key in its
 * SerializedName annotation rather than to its Java name. Every value except the owner flag is
 * kept as text. The class is Serializable, so whole instances can go through Java serialization.
 */
package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyFlat implements Serializable {

    /**
     * The JSON key "id" lands here, so renaming the field is harmless, but changing the annotation
     * breaks the mapping.
     */
    @SerializedName("id")
    private String flat_id;
    @SerializedName("number")
    private String flat_number;
    @SerializedName("sq_ft")
    private String flat_sq_ft;
    @SerializedName("flat_vehicles")
    private String flat_vehicles;
    @SerializedName("flat_intercom")
    private String flat_intercom;
    /**
     * Filled from the "fdue" key and kept as raw text, so any arithmetic on the due amount needs
     * parsing by the caller.
     */
    @SerializedName("fdue")
    private String flatDue;
    /**
     * When the "is_owner" key is absent this stays false, the default for a boolean field.
     */
    @SerializedName("is_owner")
    private boolean isOwner;

    public String getFlat_id() {
        return flat_id;
    }

    public void setFlat_id(String flat_id) {
        this.flat_id = flat_id;
    }

    public String getFlat_number() {
        return flat_number;
    }

    public void setFlat_number(String flat_number) {
        this.flat_number = flat_number;
    }

    public String getFlat_sq_ft() {
        return flat_sq_ft;
    }

    public void setFlat_sq_ft(String flat_sq_ft) {
        this.flat_sq_ft = flat_sq_ft;
    }

    public String getFlat_vehicles() {
        return flat_vehicles;
    }

    public void setFlat_vehicles(String flat_vehicles) {
        this.flat_vehicles = flat_vehicles;
    }

    public String getFlat_intercom() {
        return flat_intercom;
    }

    public void setFlat_intercom(String flat_intercom) {
        this.flat_intercom = flat_intercom;
    }

    public String getFlatDue() {
        return flatDue;
    }

    public void setFlatDue(String flatDue) {
        this.flatDue = flatDue;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }
}
