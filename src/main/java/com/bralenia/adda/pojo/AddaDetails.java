/*
 * Holds a residential complex's id, name, block list and address parts. It can be built from a
 * parcel, from an org.json or a Gson JSON object, or from a RegisterApt. The JSON and RegisterApt
 * routes fill only id and name. It is both Parcelable and Serializable. NameComparator sorts lists
 * by name without regard to case, and toString gives a "name, city" label.
 */
package com.bralenia.adda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.bralenia.adda.pojo.updatePermission.globaldata.RegisterApt;

import java.io.Serializable;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddaDetails implements Parcelable, Serializable {
    private int addaId;
    private String addaName, blockNames, address1, pincode;
    private String country, city;
    private String state;
    private String flats;

    public static final Parcelable.Creator<AddaDetails> CREATOR
            = new Parcelable.Creator<AddaDetails>() {
        public AddaDetails createFromParcel(Parcel in) {
            return new AddaDetails(in);
        }

        public AddaDetails[] newArray(int size) {
            return new AddaDetails[size];
        }
    };


    //Comparator for sorting the list by adda name, ignoring case
    public static final Comparator<AddaDetails> NameComparator = new Comparator<AddaDetails>() {

        // Compares upper-cased names. Example: "alpha" vs "Beta" becomes "ALPHA" < "BETA", so
        // alpha sorts first, whereas a plain compareTo would put "Beta" first. A null name throws
        // NullPointerException.
        public int compare(AddaDetails s1, AddaDetails s2) {
            String addaName1 = s1.getAddaName().toUpperCase();
            String addaName2 = s2.getAddaName().toUpperCase();

            //ascending order
            return addaName1.compareTo(addaName2);
        }
    };


    /**
     * Reads fields in the order writeToParcel writes them.
     */
    public AddaDetails(Parcel parcel) {
        addaId = parcel.readInt();
        addaName = parcel.readString();
        blockNames = parcel.readString();
        address1 = parcel.readString();
        pincode = parcel.readString();
        country = parcel.readString();
        city = parcel.readString();
        state = parcel.readString();
        flats = parcel.readString();
    }

    /**
     * Only id and name are set; all other fields stay null. getInt and getString throw
     * JSONException for a missing or unconvertible key.
     */
    public AddaDetails(JSONObject jsonObject) throws JSONException {
        addaId = jsonObject.getInt("reg_apt_id");
        addaName = jsonObject.getString("reg_apt_name");
    }

    /**
     * Gson's get returns null for a missing key, so getAsInt or getAsString then throws
     * NullPointerException.
     */
    public AddaDetails(JsonObject jsonObject) throws JSONException {
        addaId = jsonObject.get("reg_apt_id").getAsInt();
        addaName = jsonObject.get("reg_apt_name").getAsString();
    }

    public AddaDetails(RegisterApt registeredAdda) {
        // Throws NumberFormatException if the apartment id is not a plain integer string.
        addaId = Integer.parseInt(registeredAdda.getAptId());
        addaName = registeredAdda.getAptName();
    }

    public AddaDetails() {
    }


    public String getFlats() {
        return flats;
    }

    public void setFlats(String flats) {
        this.flats = flats;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getAddaId() {
        return addaId;
    }

    public void setAddaId(int addaId) {
        this.addaId = addaId;
    }

    public String getAddaName() {
        return addaName;
    }

    public void setAddaName(String addaName) {
        this.addaName = addaName;
    }

    public String getBlockNames() {
        return blockNames;
    }

    public void setBlockNames(String blockNames) {
        this.blockNames = blockNames;
    }

    /**
     * Splits on commas without trimming: "A, B" gives ["A", " B"]. It throws NullPointerException
     * when blockNames is null, as it is after the JSON and RegisterApt constructors.
     */
    public String[] getBlocksArray() {
        return this.blockNames.split(",");
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must stay in step with the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(addaId);
        parcel.writeString(addaName);
        parcel.writeString(blockNames);
        parcel.writeString(address1);
        parcel.writeString(pincode);
        parcel.writeString(country);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(flats);
    }

    @Override
    public String toString() {
        // Example: name "Alpha" and city "Metro" give "Alpha, Metro"; a null or empty city gives
        // just "Alpha".
        String complexCity = addaName;
        complexCity += (city == null || "".equals(city)) ? "" : ", " + city;
        return complexCity;
    }
}
