/*
 * Holds one member entry of a unit as Gson maps it from the annotated JSON keys, and lets it
 * travel between Android components as a Parcelable. The Parcel constructor and writeToParcel move
 * the fields in one fixed order, including the help-desk flag, which has no JSON key. The rent
 * dates arrive as strings and are parsed lazily in two ways: into LocalDate by
 * getLocalisedStartDate and getLocalisedEndDate, and into ZonedDateTime by getParsedRentStartDate
 * and getParsedRentEndDate. Each result is cached in its own field. None of these caches are
 * parcelled, so a rebuilt instance parses the strings again on first use.
 */
package com.bralenia.adda.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Many JSON keys differ from the Java names, such as "id" to owner_id and "phone" to ownerPhone.
 * The annotation, not the field name, decides which key is read.
 */
public class MyUnitMember implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String owner_id;
    @SerializedName("owner")
    private String owner;
    @SerializedName("image")
    private String image;
    @SerializedName("ao_designation")
    private String designation;
    @SerializedName("flat_block")
    private String flatBlock;
    @SerializedName("flat_aptno")
    private String flatAptno;
    @SerializedName("owner_occupation")
    private String ownerOccupation;
    @SerializedName("phone")
    private String ownerPhone;
    @SerializedName("owner_hide_phone")
    private String ownerHidePhone;
    @SerializedName("email")
    private String ownerEmail;
    @SerializedName("owner_hide_email")
    private String ownerHideEmail;
    @SerializedName("owner_languages")
    private String ownerLanguages;
    @SerializedName("owner_hobbies")
    private String ownerHobbies;
    @SerializedName("owner_url")
    private String ownerUrl;
    @SerializedName("owner_social_network")
    private String ownerSocialNetwork;
    @SerializedName("firstname")
    private String ownerFirstname;
    @SerializedName("lastname")
    private String ownerLastname;
    @SerializedName("rent_start_date")
    private String rentStartDate;
    @SerializedName("rent_end_date")
    private String rentEndDate;
    @SerializedName("display_type")
    private String displayType;
    /**
     * Kept as an int rather than a boolean, both from JSON and in the Parcel, so callers compare
     * it against a number.
     */
    @SerializedName("is_child")
    private int isChild;
    /**
     * Menu entries as strings. The setter stores the list it is given, not a copy.
     */
    @SerializedName("option_menu")
    private ArrayList<String> optionMenu;
    @SerializedName("isd")
    private String isd;
    @SerializedName("gender")
    private String gender;
    @SerializedName("dob")
    private String dob;
    @SerializedName("of_isowner")
    private int ofIsOwner;
    @SerializedName("is_admin_approved")
    private boolean isMemberAdminApproved;
    @SerializedName("is_family_member")
    private boolean isFamilyMember;
    @SerializedName("is_message_from_admin")
    private boolean isMessageFromAdmin;
    @SerializedName("has_login_access")
    private boolean hasLoginAccess;
    @SerializedName("show_chat")
    private boolean isToShowChat;


    /**
     * Reads each value in the same order writeToParcel writes it. Any added field must go at the
     * same position in both methods, or every later read is misaligned.
     */
    public MyUnitMember(Parcel in) {

        name = in.readString();
        owner_id = in.readString();
        owner = in.readString();
        image = in.readString();
        designation = in.readString();
        flatBlock = in.readString();
        flatAptno = in.readString();
        ownerOccupation = in.readString();
        ownerPhone = in.readString();
        ownerHidePhone = in.readString();
        ownerEmail = in.readString();
        ownerHideEmail = in.readString();
        ownerLanguages = in.readString();
        ownerHobbies = in.readString();
        ownerUrl = in.readString();
        ownerSocialNetwork = in.readString();
        ownerFirstname = in.readString();
        ownerLastname = in.readString();
        rentStartDate = in.readString();
        rentEndDate = in.readString();
        displayType = in.readString();
        isChild = in.readInt();
        // A null class loader works here because the list holds only strings, which Parcel
        // restores without loading classes. A list written as null comes back as null.
        optionMenu = in.readArrayList(null);
        isd = in.readString();
        gender = in.readString();
        dob = in.readString();
        ofIsOwner = in.readInt();
        // The field is read here although it is declared further down. Field initializers,
        // including isHelpDeskBanner = false, run before this constructor body, so the parcelled
        // value is not overwritten.
        isHelpDeskBanner = in.readByte() != 0;
        isMemberAdminApproved = in.readByte() != 0;
        isFamilyMember = in.readByte() != 0;
        isMessageFromAdmin = in.readByte() != 0;
        hasLoginAccess = in.readByte() != 0;
        isToShowChat = in.readByte() != 0;
    }

    /**
     * LocalDate caches of the rent strings. They are separate from rentStartedDate and
     * rentEndedDate, which hold the ZonedDateTime parse of the same strings.
     */
    private LocalDate localisedStartDate = null;
    private LocalDate localisedEndDate = null;

    /**
     * Parses rentStartDate once with DateTimeUtil.parseDate and caches the result. For a null or
     * empty string it returns null without parsing, and a null parse result is tried again on the
     * next call. setRentStartDate does not clear the cache, so set the string before the first
     * call.
     */
    public LocalDate getLocalisedStartDate() {
        if (localisedStartDate == null && !TextUtils.isEmpty(rentStartDate)) {
            localisedStartDate = DateTimeUtil.parseDate(rentStartDate);
        }
        return localisedStartDate;
    }

    /**
     * Follows the same rules as the start date, applied to rentEndDate and its own cache.
     */
    public LocalDate getLocalisedEndDate() {
        if (localisedEndDate == null && !TextUtils.isEmpty(rentEndDate)) {
            localisedEndDate = DateTimeUtil.parseDate(rentEndDate);
        }
        return localisedEndDate;
    }

    /**
     * Builds an instance without a Parcel, as Gson does when a no-arg constructor exists. The flag
     * is already false from its initializer, so this assignment only restates that value.
     */
    public MyUnitMember() {
        isHelpDeskBanner = false;
    }

    /**
     * Lets Android rebuild members from a Parcel through the Parcel constructor and allocate
     * arrays of them.
     */
    public static final Creator<MyUnitMember> CREATOR = new Creator<MyUnitMember>() {
        @Override
        public MyUnitMember createFromParcel(Parcel in) {
            return new MyUnitMember(in);
        }

        @Override
        public MyUnitMember[] newArray(int size) {
            return new MyUnitMember[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getImage() {
        return image;
    }

    /**
     * Sets the value that getImage returns, even though the two method names differ.
     */
    public void setOwnerImageName(String ownerImageName) {
        this.image = ownerImageName;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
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

    public String getOwnerOccupation() {
        return ownerOccupation;
    }

    public void setOwnerOccupation(String ownerOccupation) {
        this.ownerOccupation = ownerOccupation;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerHidePhone() {
        return ownerHidePhone;
    }

    public void setOwnerHidePhone(String ownerHidePhone) {
        this.ownerHidePhone = ownerHidePhone;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public String getOwnerHideEmail() {
        return ownerHideEmail;
    }

    public void setOwnerHideEmail(String ownerHideEmail) {
        this.ownerHideEmail = ownerHideEmail;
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

    public String getOwnerUrl() {
        return ownerUrl;
    }

    public void setOwnerUrl(String ownerUrl) {
        this.ownerUrl = ownerUrl;
    }

    public String getOwnerSocialNetwork() {
        return ownerSocialNetwork;
    }

    public void setOwnerSocialNetwork(String ownerSocialNetwork) {
        this.ownerSocialNetwork = ownerSocialNetwork;
    }

    public String getOwnerFirstname() {
        return ownerFirstname;
    }

    public void setOwnerFirstname(String ownerFirstname) {
        this.ownerFirstname = ownerFirstname;
    }

    public String getOwnerLastname() {
        return ownerLastname;
    }

    public void setOwnerLastname(String ownerLastname) {
        this.ownerLastname = ownerLastname;
    }

    public String getRentStartDate() {
        return rentStartDate;
    }

    public void setRentStartDate(String rentStartDate) {
        this.rentStartDate = rentStartDate;
    }

    public String getRentEndDate() {
        return rentEndDate;
    }

    public void setRentEndDate(String rentEndDate) {
        this.rentEndDate = rentEndDate;
    }

    public int getOfIsOwner() {
        return ofIsOwner;
    }

    public void setOfIsOwner(int ofIsOwner) {
        this.ofIsOwner = ofIsOwner;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public int getIsChild() {
        return isChild;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public ArrayList<String> getOptionMenu() {
        return optionMenu;
    }

    public void setOptionMenu(ArrayList<String> optionMenu) {
        this.optionMenu = optionMenu;
    }

    public String getIsd() {
        return isd;
    }

    public void setIsd(String isd) {
        this.isd = isd;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public boolean isHelpDeskBanner() {
        return isHelpDeskBanner;
    }

    public void setHelpDeskBanner(boolean helpDeskBanner) {
        isHelpDeskBanner = helpDeskBanner;
    }

    private ZonedDateTime rentStartedDate, rentEndedDate;

    /**
     * Parses rentStartDate as a UTC date-time on first call and caches the result. Unlike
     * getLocalisedStartDate, it passes the string to DateTimeUtil.parseUtcStandardDateTime even
     * when it is null or empty. A null result is parsed again on every later call.
     */
    public ZonedDateTime getParsedRentStartDate() {

        if (rentStartedDate == null) {
            rentStartedDate = DateTimeUtil.parseUtcStandardDateTime(rentStartDate);
        }
        return rentStartedDate;
    }

    /**
     * Uses the same pattern for rentEndDate, cached in rentEndedDate.
     */
    public ZonedDateTime getParsedRentEndDate() {
        if (rentEndedDate == null) {
            rentEndedDate = DateTimeUtil.parseUtcStandardDateTime(rentEndDate);
        }
        return rentEndedDate;
    }

    /**
     * Has no SerializedName, so its value comes from the setter or the Parcel. Gson would still
     * map a JSON key spelled isHelpDeskBanner, because the field is not transient.
     */
    private boolean isHelpDeskBanner = false;

    public boolean isMemberAdminApproved() {
        return isMemberAdminApproved;
    }

    public void setMemberAdminApproved(boolean memberAdminApproved) {
        isMemberAdminApproved = memberAdminApproved;
    }

    public boolean isFamilyMember() {
        return isFamilyMember;
    }

    public void setFamilyMember(boolean familyMember) {
        isFamilyMember = familyMember;
    }

    public boolean isMessageFromAdmin() {
        return isMessageFromAdmin;
    }

    public void setMessageFromAdmin(boolean messageFromAdmin) {
        isMessageFromAdmin = messageFromAdmin;
    }

    /**
     * Reports the value read from the has_login_access key.
     */
    public boolean hasLoginSuccess() {
        return hasLoginAccess;
    }

    public void setHasLoginAccess(boolean hasLoginAccess) {
        this.hasLoginAccess = hasLoginAccess;
    }

    public boolean isToShowChat() {
        return isToShowChat;
    }

    public void setToShowChat(boolean toShowChat) {
        isToShowChat = toShowChat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the format the Parcel constructor reads back: strings and ints through
     * ofIsOwner, then six boolean flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(owner_id);
        dest.writeString(owner);
        dest.writeString(image);
        dest.writeString(designation);
        dest.writeString(flatBlock);
        dest.writeString(flatAptno);
        dest.writeString(ownerOccupation);
        dest.writeString(ownerPhone);
        dest.writeString(ownerHidePhone);
        dest.writeString(ownerEmail);
        dest.writeString(ownerHideEmail);
        dest.writeString(ownerLanguages);
        dest.writeString(ownerHobbies);
        dest.writeString(ownerUrl);
        dest.writeString(ownerSocialNetwork);
        dest.writeString(ownerFirstname);
        dest.writeString(ownerLastname);
        dest.writeString(rentStartDate);
        dest.writeString(rentEndDate);
        dest.writeString(displayType);
        dest.writeInt(isChild);
        // writeList records the size and each element, or a null marker for a null list, which
        // matches readArrayList in the constructor.
        dest.writeList(optionMenu);
        dest.writeString(isd);
        dest.writeString(gender);
        dest.writeString(dob);
        dest.writeInt(ofIsOwner);
        // Booleans go out as single bytes, 1 for true and 0 for false. The constructor turns any
        // nonzero byte back into true.
        dest.writeByte((byte) (isHelpDeskBanner ? 1 : 0));
        dest.writeByte((byte) (isMemberAdminApproved ? 1 : 0));
        dest.writeByte((byte) (isFamilyMember ? 1 : 0));
        dest.writeByte((byte) (isMessageFromAdmin ? 1 : 0));
        dest.writeByte((byte) (hasLoginAccess ? 1 : 0));
        dest.writeByte((byte) (isToShowChat ? 1 : 0));
    }
}
