/*
 * Holds one review of a vendor: rating id, timestamp, vendor id, and the reviewer's name, id,
 * image, flat, comment and rating. All are strings that Gson maps from JSON keys through
 * @SerializedName. Being Serializable, an instance can be written out by Java serialization of its
 * fields. No method does more than store or return a value.
 */
package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields are declared partway down the class, between the accessors. Gson and Java serialization
 * work field by field, so where the fields sit in the file does not matter.
 */
public class VendorReviewDetail implements Serializable {

    public String getReviewTimestamp() {
        return reviewTimestamp;
    }

    public void setReviewTimestamp(String reviewTimestamp) {
        this.reviewTimestamp = reviewTimestamp;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * rating_id, review_timestamp and vendor_id are filled only by Gson or by the setters. The
     * six-argument constructor leaves them null.
     */
    @SerializedName("rating_id")
    private String ratingId;
    @SerializedName("review_timestamp")
    private String reviewTimestamp;
    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("owner_name")
    private String ownerName;
    @SerializedName("owner_id")
    private String ownerId;

    public String getRatingId() {
        return ratingId;
    }

    public void setRatingId(String ratingId) {
        this.ratingId = ratingId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerImage() {
        return ownerImage;
    }

    public void setOwnerImage(String ownerImage) {
        this.ownerImage = ownerImage;
    }

    public String getOwnerFlat() {
        return ownerFlat;
    }

    public void setOwnerFlat(String ownerFlat) {
        this.ownerFlat = ownerFlat;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOwnerRating() {
        return ownerRating;
    }

    public void setOwnerRating(String ownerRating) {
        this.ownerRating = ownerRating;
    }

    @SerializedName("owner_image")
    private String ownerImage;
    @SerializedName("owner_flat")
    private String ownerFlat;
    @SerializedName("comment")
    private String comment;
    @SerializedName("owner_rating")
    private String ownerRating;

    /**
     * Builds a review from separate values, copying each argument straight into its field.
     * ratingId, reviewTimestamp and vendorId stay null until set.
     */
    public VendorReviewDetail(String ownerName,
                              String ownerId,
                              String ownerImage,
                              String ownerFlat,
                              String comment,
                              String ownerRating) {
        this.ownerName = ownerName;
        this.ownerId = ownerId;
        this.ownerImage = ownerImage;
        this.ownerFlat = ownerFlat;
        this.comment = comment;
        this.ownerRating = ownerRating;
    }

    /**
     * Leaves every field null. It is needed because declaring the other constructor removes the
     * implicit default one, and Gson uses a no-argument constructor when one exists before it
     * fills the fields.
     */
    public VendorReviewDetail() {
    }
}
