/*
 * Holds one vendor record plus its owner's details as flat nullable fields. Gson fills them from
 * the JSON keys named in the @SerializedName annotations, and the Parcelable contract carries them
 * between Android components. An instance comes either from Gson or from CREATOR rebuilding it out
 * of a Parcel. writeToParcel and the protected constructor must handle the fields in exactly the
 * same order, because a Parcel stores values by position with no keys. Every field except the
 * tri-state isEdit is a String. Accessors simply store and return values, except getOwnerId, which
 * swaps a null id for an empty string and keeps it.
 */
package com.bralenia.adda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VendorDetail implements Parcelable {

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. It reads isEdit's marker byte
     * first, then 55 strings in the same sequence they were written. If one read is inserted,
     * removed or moved without the same change in writeToParcel, every later value lands in the
     * wrong field and no error is raised, because the Parcel holds no field names.
     */
    protected VendorDetail(Parcel in) {
        // The flag travels as one byte so that null survives the round trip. Byte 0 gives null and
        // byte 1 gives true. Any other byte gives false, including the 2 that writeToParcel writes
        // for false: for byte 2 the test 2 == 1 fails.
        byte isEditValue = in.readByte();
        isEdit = isEditValue == 0x00 ? null : isEditValue == 0x01;
        // readString hands back null where null was written, so values absent from the JSON stay
        // null after unparcelling. The read order equals the field declaration order below, which
        // makes the three lists easy to compare line by line.
        name = in.readString();
        ownerAdditional1 = in.readString();
        ownerAddressCity = in.readString();
        ownerAddressLine1 = in.readString();
        ownerAddressLine2 = in.readString();
        ownerAddressState = in.readString();
        ownerAddressZip = in.readString();
        ownerBeta = in.readString();
        ownerCountry = in.readString();
        ownerDefaultAptId = in.readString();
        ownerEmail = in.readString();
        ownerEmailType = in.readString();
        ownerField1 = in.readString();
        ownerField2 = in.readString();
        ownerField3 = in.readString();
        ownerField4 = in.readString();
        ownerFirstname = in.readString();
        ownerHideEmail = in.readString();
        ownerHideName = in.readString();
        ownerHidePhone = in.readString();
        ownerHobbies = in.readString();
        ownerId = in.readString();
        ownerImageName = in.readString();
        ownerLanguages = in.readString();
        ownerLastAccessedAptId = in.readString();
        ownerLastLoggedinDate = in.readString();
        ownerLastname = in.readString();
        ownerLoginCount = in.readString();
        ownerMobile = in.readString();
        ownerMobileLogin = in.readString();
        ownerMoved = in.readString();
        ownerOccupation = in.readString();
        ownerOutside = in.readString();
        ownerPassword = in.readString();
        ownerPasswordTemp = in.readString();
        ownerPhone = in.readString();
        ownerPhone2 = in.readString();
        ownerSmsValidated = in.readString();
        ownerSocialNetwork = in.readString();
        ownerSpamCount = in.readString();
        ownerSpamToday = in.readString();
        ownerUrl = in.readString();
        // Vendor fields follow all the owner fields here, in the same position as in
        // writeToParcel.
        vendorAptId = in.readString();
        vendorComments = in.readString();
        vendorEmail = in.readString();
        vendorFilter = in.readString();
        vendorId = in.readString();
        vendorModifiedDate = in.readString();
        vendorName = in.readString();
        vendorOwnerId = in.readString();
        vendorPhone = in.readString();
        vendorRating = in.readString();
        vendorAverageRating = in.readString();
        vendorService = in.readString();
        // walkthroughStatus is the last value both read and written. A new field has to be
        // appended at the same place in this constructor and in writeToParcel.
        walkthroughStatus = in.readString();
    }

    /**
     * Flattens the instance into dest for CREATOR to read back later. The flags argument is not
     * used, because every value is written as a plain byte or string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boolean has three states but only one byte goes into the Parcel: null becomes 0, true
        // becomes 1 and false becomes 2. These match the decoding in the constructor.
        if (isEdit == null) {
            dest.writeByte((byte) (0x00));
        } else if (isEdit) {
            dest.writeByte((byte) (0x01));
        } else {
            dest.writeByte((byte) (0x02));
        }
        // writeString accepts null, so no field needs a default value before parcelling. A null
        // written here comes back as null.
        dest.writeString(name);
        dest.writeString(ownerAdditional1);
        dest.writeString(ownerAddressCity);
        dest.writeString(ownerAddressLine1);
        dest.writeString(ownerAddressLine2);
        dest.writeString(ownerAddressState);
        dest.writeString(ownerAddressZip);
        dest.writeString(ownerBeta);
        dest.writeString(ownerCountry);
        dest.writeString(ownerDefaultAptId);
        dest.writeString(ownerEmail);
        dest.writeString(ownerEmailType);
        dest.writeString(ownerField1);
        dest.writeString(ownerField2);
        dest.writeString(ownerField3);
        dest.writeString(ownerField4);
        dest.writeString(ownerFirstname);
        dest.writeString(ownerHideEmail);
        dest.writeString(ownerHideName);
        dest.writeString(ownerHidePhone);
        dest.writeString(ownerHobbies);
        dest.writeString(ownerId);
        dest.writeString(ownerImageName);
        dest.writeString(ownerLanguages);
        dest.writeString(ownerLastAccessedAptId);
        dest.writeString(ownerLastLoggedinDate);
        dest.writeString(ownerLastname);
        dest.writeString(ownerLoginCount);
        dest.writeString(ownerMobile);
        dest.writeString(ownerMobileLogin);
        dest.writeString(ownerMoved);
        dest.writeString(ownerOccupation);
        dest.writeString(ownerOutside);
        dest.writeString(ownerPassword);
        dest.writeString(ownerPasswordTemp);
        dest.writeString(ownerPhone);
        dest.writeString(ownerPhone2);
        dest.writeString(ownerSmsValidated);
        dest.writeString(ownerSocialNetwork);
        dest.writeString(ownerSpamCount);
        dest.writeString(ownerSpamToday);
        dest.writeString(ownerUrl);
        dest.writeString(vendorAptId);
        dest.writeString(vendorComments);
        dest.writeString(vendorEmail);
        dest.writeString(vendorFilter);
        dest.writeString(vendorId);
        dest.writeString(vendorModifiedDate);
        dest.writeString(vendorName);
        dest.writeString(vendorOwnerId);
        dest.writeString(vendorPhone);
        dest.writeString(vendorRating);
        dest.writeString(vendorAverageRating);
        dest.writeString(vendorService);
        dest.writeString(walkthroughStatus);
    }

    /**
     * Returns 0 because the object holds no file descriptors, which is the only special content
     * this method reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel machinery looks up this factory by the name CREATOR to turn parcel data
     * back into VendorDetail objects, for example when one is read back from a Bundle. It must
     * stay public, static and final under that name.
     */
    public static final Creator<VendorDetail> CREATOR = new Creator<VendorDetail>() {
        @Override
        public VendorDetail createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads from the parcel's current
            // position onward.
            return new VendorDetail(in);
        }

        @Override
        public VendorDetail[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when an array of these objects
            // is unparcelled. The elements are filled in afterwards.
            return new VendorDetail[size];
        }
    };

    @SerializedName("isEdit")
    private Boolean isEdit;
    @SerializedName("name")
    private String name;
    @SerializedName("owner_additional1")
    private String ownerAdditional1;
    @SerializedName("owner_address_city")
    private String ownerAddressCity;
    @SerializedName("owner_address_line1")
    private String ownerAddressLine1;
    @SerializedName("owner_address_line2")
    private String ownerAddressLine2;
    @SerializedName("owner_address_state")
    private String ownerAddressState;
    @SerializedName("owner_address_zip")
    private String ownerAddressZip;
    @SerializedName("owner_beta")
    private String ownerBeta;
    @SerializedName("owner_country")
    private String ownerCountry;
    @SerializedName("owner_default_apt_id")
    private String ownerDefaultAptId;
    @SerializedName("owner_email")
    private String ownerEmail;
    @SerializedName("owner_email_type")
    private String ownerEmailType;
    @SerializedName("owner_field1")
    private String ownerField1;
    @SerializedName("owner_field2")
    private String ownerField2;
    @SerializedName("owner_field3")
    private String ownerField3;
    @SerializedName("owner_field4")
    private String ownerField4;
    @SerializedName("owner_firstname")
    private String ownerFirstname;
    /**
     * The hide flags are strings, not booleans, so the text the server sends is kept as is. Code
     * reading them must compare strings rather than test a truth value.
     */
    @SerializedName("owner_hide_email")
    private String ownerHideEmail;
    @SerializedName("owner_hide_name")
    private String ownerHideName;
    @SerializedName("owner_hide_phone")
    private String ownerHidePhone;
    @SerializedName("owner_hobbies")
    private String ownerHobbies;
    /**
     * owner_id may be absent from the JSON. The field then stays null until getOwnerId is first
     * called.
     */
    @SerializedName("owner_id")
    private String ownerId;
    @SerializedName("owner_image_name")
    private String ownerImageName;
    @SerializedName("owner_languages")
    private String ownerLanguages;
    @SerializedName("owner_last_accessed_apt_id")
    private String ownerLastAccessedAptId;
    @SerializedName("owner_last_loggedin_date")
    private String ownerLastLoggedinDate;
    @SerializedName("owner_lastname")
    private String ownerLastname;
    @SerializedName("owner_login_count")
    private String ownerLoginCount;
    @SerializedName("owner_mobile")
    private String ownerMobile;
    @SerializedName("owner_mobile_login")
    private String ownerMobileLogin;
    @SerializedName("owner_moved")
    private String ownerMoved;
    @SerializedName("owner_occupation")
    private String ownerOccupation;
    @SerializedName("owner_outside")
    private String ownerOutside;
    @SerializedName("owner_password")
    private String ownerPassword;
    @SerializedName("owner_password_temp")
    private String ownerPasswordTemp;
    @SerializedName("owner_phone")
    private String ownerPhone;
    @SerializedName("owner_phone2")
    private String ownerPhone2;
    @SerializedName("owner_sms_validated")
    private String ownerSmsValidated;
    @SerializedName("owner_social_network")
    private String ownerSocialNetwork;
    @SerializedName("owner_spam_count")
    private String ownerSpamCount;
    @SerializedName("owner_spam_today")
    private String ownerSpamToday;
    @SerializedName("owner_url")
    private String ownerUrl;
    @SerializedName("vendor_apt_id")
    private String vendorAptId;
    @SerializedName("vendor_comments")
    private String vendorComments;
    @SerializedName("vendor_email")
    private String vendorEmail;
    @SerializedName("vendor_filter")
    private String vendorFilter;
    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("vendor_modified_date")
    private String vendorModifiedDate;
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("vendor_owner_id")
    private String vendorOwnerId;
    @SerializedName("vendor_phone")
    private String vendorPhone;
    /**
     * Both ratings are kept as the text received. Any arithmetic on them needs parsing by the
     * caller, and parsing fails on an empty or non-numeric value.
     */
    @SerializedName("vendor_rating")
    private String vendorRating;
    @SerializedName("vendor_average_rating")
    private String vendorAverageRating;
    @SerializedName("vendor_service")
    private String vendorService;
    @SerializedName("walkthrough_status")
    private String walkthroughStatus;

    /**
     * Can return null, as can every getter here except getOwnerId. Code that unboxes it directly,
     * as in if (getIsEdit()), gets a NullPointerException when the flag is null.
     */
    public Boolean getIsEdit() {
        return isEdit;
    }

    /**
     * Passing null restores the third state, which writeToParcel then sends as byte 0.
     */
    public void setIsEdit(Boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * From here on, the plain accessors store and return the given reference unchanged, null
     * included. The setters do no validation or trimming.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerAdditional1() {
        return ownerAdditional1;
    }

    public void setOwnerAdditional1(String ownerAdditional1) {
        this.ownerAdditional1 = ownerAdditional1;
    }

    public String getOwnerAddressCity() {
        return ownerAddressCity;
    }

    public void setOwnerAddressCity(String ownerAddressCity) {
        this.ownerAddressCity = ownerAddressCity;
    }

    public String getOwnerAddressLine1() {
        return ownerAddressLine1;
    }

    public void setOwnerAddressLine1(String ownerAddressLine1) {
        this.ownerAddressLine1 = ownerAddressLine1;
    }

    public String getOwnerAddressLine2() {
        return ownerAddressLine2;
    }

    public void setOwnerAddressLine2(String ownerAddressLine2) {
        this.ownerAddressLine2 = ownerAddressLine2;
    }

    public String getOwnerAddressState() {
        return ownerAddressState;
    }

    public void setOwnerAddressState(String ownerAddressState) {
        this.ownerAddressState = ownerAddressState;
    }

    public String getOwnerAddressZip() {
        return ownerAddressZip;
    }

    public void setOwnerAddressZip(String ownerAddressZip) {
        this.ownerAddressZip = ownerAddressZip;
    }

    public String getOwnerBeta() {
        return ownerBeta;
    }

    public void setOwnerBeta(String ownerBeta) {
        this.ownerBeta = ownerBeta;
    }

    public String getOwnerCountry() {
        return ownerCountry;
    }

    public void setOwnerCountry(String ownerCountry) {
        this.ownerCountry = ownerCountry;
    }

    public String getOwnerDefaultAptId() {
        return ownerDefaultAptId;
    }

    public void setOwnerDefaultAptId(String ownerDefaultAptId) {
        this.ownerDefaultAptId = ownerDefaultAptId;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public String getOwnerEmailType() {
        return ownerEmailType;
    }

    public void setOwnerEmailType(String ownerEmailType) {
        this.ownerEmailType = ownerEmailType;
    }

    public String getOwnerField1() {
        return ownerField1;
    }

    public void setOwnerField1(String ownerField1) {
        this.ownerField1 = ownerField1;
    }

    public String getOwnerField2() {
        return ownerField2;
    }

    public void setOwnerField2(String ownerField2) {
        this.ownerField2 = ownerField2;
    }

    public String getOwnerField3() {
        return ownerField3;
    }

    public void setOwnerField3(String ownerField3) {
        this.ownerField3 = ownerField3;
    }

    public String getOwnerField4() {
        return ownerField4;
    }

    public void setOwnerField4(String ownerField4) {
        this.ownerField4 = ownerField4;
    }

    public String getOwnerFirstname() {
        return ownerFirstname;
    }

    public void setOwnerFirstname(String ownerFirstname) {
        this.ownerFirstname = ownerFirstname;
    }

    public String getOwnerHideEmail() {
        return ownerHideEmail;
    }

    public void setOwnerHideEmail(String ownerHideEmail) {
        this.ownerHideEmail = ownerHideEmail;
    }

    public String getOwnerHideName() {
        return ownerHideName;
    }

    public void setOwnerHideName(String ownerHideName) {
        this.ownerHideName = ownerHideName;
    }

    public String getOwnerHidePhone() {
        return ownerHidePhone;
    }

    public void setOwnerHidePhone(String ownerHidePhone) {
        this.ownerHidePhone = ownerHidePhone;
    }

    public String getOwnerHobbies() {
        return ownerHobbies;
    }

    public void setOwnerHobbies(String ownerHobbies) {
        this.ownerHobbies = ownerHobbies;
    }

    /**
     * Lazy default: a null id is replaced by an empty string and written back to the field, so the
     * first call changes the object itself. For example, after JSON without owner_id, getOwnerId()
     * returns "" and the field is no longer null. A later writeToParcel then sends "" instead of
     * null.
     */
    public String getOwnerId() {
        if (ownerId == null) {
            ownerId = "";
        }
        return ownerId;
    }

    /**
     * Unlike the getter, the setter accepts null and stores it. The next getOwnerId call converts
     * it again.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerImageName() {
        return ownerImageName;
    }

    public void setOwnerImageName(String ownerImageName) {
        this.ownerImageName = ownerImageName;
    }

    public String getOwnerLanguages() {
        return ownerLanguages;
    }

    public void setOwnerLanguages(String ownerLanguages) {
        this.ownerLanguages = ownerLanguages;
    }

    public String getOwnerLastAccessedAptId() {
        return ownerLastAccessedAptId;
    }

    public void setOwnerLastAccessedAptId(String ownerLastAccessedAptId) {
        this.ownerLastAccessedAptId = ownerLastAccessedAptId;
    }

    public String getOwnerLastLoggedinDate() {
        return ownerLastLoggedinDate;
    }

    public void setOwnerLastLoggedinDate(String ownerLastLoggedinDate) {
        this.ownerLastLoggedinDate = ownerLastLoggedinDate;
    }

    public String getOwnerLastname() {
        return ownerLastname;
    }

    public void setOwnerLastname(String ownerLastname) {
        this.ownerLastname = ownerLastname;
    }

    public String getOwnerLoginCount() {
        return ownerLoginCount;
    }

    public void setOwnerLoginCount(String ownerLoginCount) {
        this.ownerLoginCount = ownerLoginCount;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public String getOwnerMobileLogin() {
        return ownerMobileLogin;
    }

    public void setOwnerMobileLogin(String ownerMobileLogin) {
        this.ownerMobileLogin = ownerMobileLogin;
    }

    public String getOwnerMoved() {
        return ownerMoved;
    }

    public void setOwnerMoved(String ownerMoved) {
        this.ownerMoved = ownerMoved;
    }

    public String getOwnerOccupation() {
        return ownerOccupation;
    }

    public void setOwnerOccupation(String ownerOccupation) {
        this.ownerOccupation = ownerOccupation;
    }

    public String getOwnerOutside() {
        return ownerOutside;
    }

    public void setOwnerOutside(String ownerOutside) {
        this.ownerOutside = ownerOutside;
    }

    public String getOwnerPassword() {
        return ownerPassword;
    }

    public void setOwnerPassword(String ownerPassword) {
        this.ownerPassword = ownerPassword;
    }

    public String getOwnerPasswordTemp() {
        return ownerPasswordTemp;
    }

    public void setOwnerPasswordTemp(String ownerPasswordTemp) {
        this.ownerPasswordTemp = ownerPasswordTemp;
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

    public String getOwnerSmsValidated() {
        return ownerSmsValidated;
    }

    public void setOwnerSmsValidated(String ownerSmsValidated) {
        this.ownerSmsValidated = ownerSmsValidated;
    }

    public String getOwnerSocialNetwork() {
        return ownerSocialNetwork;
    }

    public void setOwnerSocialNetwork(String ownerSocialNetwork) {
        this.ownerSocialNetwork = ownerSocialNetwork;
    }

    public String getOwnerSpamCount() {
        return ownerSpamCount;
    }

    public void setOwnerSpamCount(String ownerSpamCount) {
        this.ownerSpamCount = ownerSpamCount;
    }

    public String getOwnerSpamToday() {
        return ownerSpamToday;
    }

    public void setOwnerSpamToday(String ownerSpamToday) {
        this.ownerSpamToday = ownerSpamToday;
    }

    public String getOwnerUrl() {
        return ownerUrl;
    }

    public void setOwnerUrl(String ownerUrl) {
        this.ownerUrl = ownerUrl;
    }

    public String getVendorAptId() {
        return vendorAptId;
    }

    public void setVendorAptId(String vendorAptId) {
        this.vendorAptId = vendorAptId;
    }

    public String getVendorComments() {
        return vendorComments;
    }

    public void setVendorComments(String vendorComments) {
        this.vendorComments = vendorComments;
    }

    public String getVendorEmail() {
        return vendorEmail;
    }

    public void setVendorEmail(String vendorEmail) {
        this.vendorEmail = vendorEmail;
    }

    public String getVendorFilter() {
        return vendorFilter;
    }

    public void setVendorFilter(String vendorFilter) {
        this.vendorFilter = vendorFilter;
    }

    /**
     * Returns null when vendor_id was missing, unlike getOwnerId, which never returns null.
     */
    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorModifiedDate() {
        return vendorModifiedDate;
    }

    public void setVendorModifiedDate(String vendorModifiedDate) {
        this.vendorModifiedDate = vendorModifiedDate;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorOwnerId() {
        return vendorOwnerId;
    }

    public void setVendorOwnerId(String vendorOwnerId) {
        this.vendorOwnerId = vendorOwnerId;
    }

    public String getVendorPhone() {
        return vendorPhone;
    }

    public void setVendorPhone(String vendorPhone) {
        this.vendorPhone = vendorPhone;
    }

    public String getVendorRating() {
        return vendorRating;
    }

    public void setVendorRating(String vendorRating) {
        this.vendorRating = vendorRating;
    }

    public String getVendorAverageRating() {
        return vendorAverageRating;
    }

    public void setVendorAverageRating(String vendorAverageRating) {
        this.vendorAverageRating = vendorAverageRating;
    }

    public String getVendorService() {
        return vendorService;
    }

    public void setVendorService(String vendorService) {
        this.vendorService = vendorService;
    }

    public String getWalkthroughStatus() {
        return walkthroughStatus;
    }

    public void setWalkthroughStatus(String walkthroughStatus) {
        this.walkthroughStatus = walkthroughStatus;
    }
}
