/*
 * Carries a user's profile as Gson reads it from JSON, with each private String field bound to a
 * key by its @SerializedName annotation. The class declares no constructor and no parceling, so
 * Gson uses the implicit no-argument constructor and sets the fields by reflection. A key missing
 * from the JSON leaves its field null. The accessors read and write fields without conversion, so
 * flag values such as ofIsowner and the hide values stay as the server's strings.
 */
package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

public class ProfileDetails {

    @SerializedName("name")
    private String name;
    /**
     * ownerId is a String taken from owner_id; nothing here checks that it is numeric.
     */
    @SerializedName("owner_id")
    private String ownerId;
    @SerializedName("owner_image_name")
    private String ownerImageName;
    /**
     * designation reads the ao_designation key, the same key NeighbourDetail stores as
     * aoDesignation.
     */
    @SerializedName("ao_designation")
    private String designation;
    @SerializedName("flat_block")
    private String flatBlock;
    /**
     * flatIntercom has a getter but no setter, so only Gson's reflection fills it.
     */
    @SerializedName("flat_intercom")
    private String flatIntercom;
    @SerializedName("flat_aptno")
    private String flatAptno;
    @SerializedName("owner_occupation")
    private String ownerOccupation;
    @SerializedName("owner_phone")
    private String ownerPhone;
    @SerializedName("owner_hide_phone")
    private String ownerHidePhone;
    @SerializedName("owner_email")
    private String ownerEmail;
    @SerializedName("owner_hide_email")
    private String ownerHideEmail;
    /**
     * The capitalised Languages and Hobbies fields still bind to owner_languages and
     * owner_hobbies, because the annotation, not the field name, sets the JSON key.
     */
    @SerializedName("owner_languages")
    private String Languages;
    @SerializedName("owner_hobbies")
    private String Hobbies;
    @SerializedName("owner_url")
    private String ownerUrl;
    @SerializedName("owner_social_network")
    private String ownerSocialNetwork;
    @SerializedName("owner_firstname")
    private String ownerFirstname;
    @SerializedName("owner_lastname")
    private String ownerLastname;
    @SerializedName("of_isowner")
    private String ofIsowner;

    public String getFlatIntercom() {
        return flatIntercom;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerImageName() {
        return ownerImageName;
    }

    public void setOwnerImageName(String ownerImageName) {
        this.ownerImageName = ownerImageName;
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

    public String getLanguages() {
        return Languages;
    }

    /**
     * The assignment works without "this." because the capital-L field name differs from the
     * parameter name.
     */
    public void setLanguages(String languages) {
        Languages = languages;
    }

    public String getHobbies() {
        return Hobbies;
    }

    /**
     * Hobbies follows the same pattern; renaming either field keeps its JSON binding as long as
     * the annotation stays.
     */
    public void setHobbies(String hobbies) {
        Hobbies = hobbies;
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

    /**
     * name is filled from the name key, separately from ownerFirstname and ownerLastname; no
     * accessor combines them.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns of_isowner as raw text; callers decide how to read it as a flag.
     */
    public String getOfIsowner() {
        return ofIsowner;
    }

    public void setOfIsowner(String ofIsowner) {
        this.ofIsowner = ofIsowner;
    }
}
