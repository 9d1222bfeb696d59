/*
 * Holds one neighbour's profile and flat record as plain strings. Gson fills it from the JSON keys
 * named in the @SerializedName annotations, and it passes between Android components as a
 * Parcelable. Gson builds instances through the public no-argument constructor and sets the
 * private fields directly. The parcel path goes through CREATOR, which calls the protected Parcel
 * constructor; that constructor must read the fields in exactly the order writeToParcel writes
 * them, because a Parcel carries no field names. The getters and setters do no conversion or
 * checking, so every value, flags included, stays a raw string and may be null.
 */
package com.bralenia.adda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NeighbourDetail implements Parcelable {

    /**
     * Each field keeps the server's value as a String. A key missing from the JSON leaves the
     * field null, and writeString and readString carry that null through a parcel unchanged.
     */
    @SerializedName("ao_admin_modules")
    private String aoAdminModules;

    @SerializedName("of_isowner")
    private String ofIsowner;

    @SerializedName("owner_occupation")
    private String ownerOccupation;

    @SerializedName("ao_designation")
    private String aoDesignation;

    @SerializedName("owner_image_name")
    private String ownerImageName;

    @SerializedName("owner")
    private String owner;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("owner_email")
    private String ownerEmail;

    @SerializedName("ao_owner_id")
    private String aoOwnerId;

    /**
     * blockflat comes from its own JSON key, separate from flat_block and flat_aptno below; the
     * class never derives one from the others.
     */
    @SerializedName("blockflat")
    private String blockflat;

    @SerializedName("owner_phone")
    private String ownerPhone;

    @SerializedName("owner_phone2")
    private String ownerPhone2;

    @SerializedName("owner_url")
    private String ownerUrl;

    /**
     * Both hide values are kept as strings, not booleans, so callers have to compare the text
     * themselves.
     */
    @SerializedName("owner_hide_email")
    private String ownerHideEmail;

    @SerializedName("owner_hide_phone")
    private String ownerHidePhone;

    @SerializedName("owner_firstname")
    private String ownerFirstname;

    @SerializedName("owner_lastname")
    private String ownerLastname;

    @SerializedName("owner_social_network")
    private String ownerSocialNetwork;

    @SerializedName("owner_languages")
    private String ownerLanguages;

    @SerializedName("owner_hobbies")
    private String ownerHobbies;

    @SerializedName("flat_block")
    private String flatBlock;

    @SerializedName("flat_aptno")
    private String flatAptno;

    @SerializedName("flat_id")
    private String flatId;

    /**
     * Gson needs this constructor, and so do callers that fill an instance through the setters;
     * all fields start null.
     */
    public NeighbourDetail() {}


    /**
     * Android's parceling finds this static field by name to rebuild instances; newArray only
     * allocates an empty typed array.
     */
    public static final Creator<NeighbourDetail> CREATOR = new Creator<NeighbourDetail>() {
        @Override
        public NeighbourDetail createFromParcel(Parcel in) {
            return new NeighbourDetail(in);
        }

        @Override
        public NeighbourDetail[] newArray(int size) {
            return new NeighbourDetail[size];
        }
    };

    /**
     * Reads the 23 strings in the same order writeToParcel writes them. A field added, removed or
     * moved in one method must change at the same position in the other, or every later value
     * lands in the wrong field.
     */
    protected NeighbourDetail(Parcel in) {
        this.aoAdminModules = in.readString();
        this.ofIsowner = in.readString();
        this.ownerOccupation = in.readString();
        this.aoDesignation = in.readString();
        this.ownerImageName = in.readString();
        this.owner = in.readString();
        this.fullName = in.readString();
        this.ownerEmail = in.readString();
        this.aoOwnerId = in.readString();
        this.blockflat = in.readString();
        this.ownerPhone = in.readString();
        this.ownerPhone2 = in.readString();
        this.ownerUrl = in.readString();
        this.ownerHideEmail = in.readString();
        this.ownerHidePhone = in.readString();
        this.ownerFirstname = in.readString();
        this.ownerLastname = in.readString();
        this.ownerSocialNetwork = in.readString();
        this.ownerLanguages = in.readString();
        this.ownerHobbies = in.readString();
        this.flatBlock = in.readString();
        this.flatAptno = in.readString();
        this.flatId = in.readString();
    }

    /**
     * Writes each field as a string that may be null; flags is ignored because no field holds a
     * nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aoAdminModules);
        dest.writeString(this.ofIsowner);
        dest.writeString(this.ownerOccupation);
        dest.writeString(this.aoDesignation);
        dest.writeString(this.ownerImageName);
        dest.writeString(this.owner);
        dest.writeString(this.fullName);
        dest.writeString(this.ownerEmail);
        dest.writeString(this.aoOwnerId);
        dest.writeString(this.blockflat);
        dest.writeString(this.ownerPhone);
        dest.writeString(this.ownerPhone2);
        dest.writeString(this.ownerUrl);
        dest.writeString(this.ownerHideEmail);
        dest.writeString(this.ownerHidePhone);
        dest.writeString(this.ownerFirstname);
        dest.writeString(this.ownerLastname);
        dest.writeString(this.ownerSocialNetwork);
        dest.writeString(this.ownerLanguages);
        dest.writeString(this.ownerHobbies);
        dest.writeString(this.flatBlock);
        dest.writeString(this.flatAptno);
        dest.writeString(this.flatId);
    }

    /**
     * Zero tells Android the parcel holds no file descriptors, which is true here because every
     * field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The accessors below are listed in a different order from the parcel order, and nothing
     * depends on their order, so they can be reordered freely.
     */
    public String getAoDesignation() {
        return aoDesignation;
    }

    public void setAoDesignation(String aoDesignation) {
        this.aoDesignation = aoDesignation;
    }

    public String getOwnerOccupation() {
        return ownerOccupation;
    }

    public void setOwnerOccupation(String ownerOccupation) {
        this.ownerOccupation = ownerOccupation;
    }

    public String getOwnerImageName() {
        return ownerImageName;
    }

    public void setOwnerImageName(String ownerImageName) {
        this.ownerImageName = ownerImageName;
    }

    public String getAoOwnerId() {
        return aoOwnerId;
    }

    public void setAoOwnerId(String aoOwnerId) {
        this.aoOwnerId = aoOwnerId;
    }

    public String getOwnerSocialNetwork() {
        return ownerSocialNetwork;
    }

    public void setOwnerSocialNetwork(String ownerSocialNetwork) {
        this.ownerSocialNetwork = ownerSocialNetwork;
    }

    public String getOwnerLanguages() {
        return ownerLanguages;
    }

    public void setOwnerLanguages(String ownerLanguages) {
        this.ownerLanguages = ownerLanguages;
    }

    public String getOwnerHobbies() {
        return ownerHobbies;
    }

    public void setOwnerHobbies(String ownerHobbies) {
        this.ownerHobbies = ownerHobbies;
    }

    public String getOwnerFirstname() {
        return ownerFirstname;
    }

    public void setOwnerFirstname(String ownerFirstname) {
        this.ownerFirstname = ownerFirstname;
    }

    public String getFlatBlock() {
        return flatBlock;
    }

    public void setFlatBlock(String flatBlock) {
        this.flatBlock = flatBlock;
    }

    public String getFlatAptno() {
        return flatAptno;
    }

    public void setFlatAptno(String flatAptno) {
        this.flatAptno = flatAptno;
    }

    public String getOwnerLastname() {
        return ownerLastname;
    }

    public void setOwnerLastname(String ownerLastname) {
        this.ownerLastname = ownerLastname;
    }

    public String getAoAdminModules() {
        return aoAdminModules;
    }

    public void setAoAdminModules(String aoAdminModules) {
        this.aoAdminModules = aoAdminModules;
    }

    /**
     * Returns the raw of_isowner text; no boolean is derived from it here.
     */
    public String getOfIsowner() {
        return ofIsowner;
    }

    public void setOfIsowner(String ofIsowner) {
        this.ofIsowner = ofIsowner;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    /**
     * Returns blockflat exactly as received; it is not built from flatBlock and flatAptno.
     */
    public String getBlockflat() {
        return blockflat;
    }

    public void setBlockflat(String blockflat) {
        this.blockflat = blockflat;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerPhone2() {
        return ownerPhone2;
    }

    public void setOwnerPhone2(String ownerPhone2) {
        this.ownerPhone2 = ownerPhone2;
    }

    public String getOwnerUrl() {
        return ownerUrl;
    }

    public void setOwnerUrl(String ownerUrl) {
        this.ownerUrl = ownerUrl;
    }

    public String getOwnerHideEmail() {
        return ownerHideEmail;
    }

    public void setOwnerHideEmail(String ownerHideEmail) {
        this.ownerHideEmail = ownerHideEmail;
    }

    public String getOwnerHidePhone() {
        return ownerHidePhone;
    }

    public void setOwnerHidePhone(String ownerHidePhone) {
        this.ownerHidePhone = ownerHidePhone;
    }

    /**
     * flatId is also a String, so a caller needing a number must parse it.
     */
    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }
}
