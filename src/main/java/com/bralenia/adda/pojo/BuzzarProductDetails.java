/*
 * Holds one classified listing as Gson reads it from JSON whose keys mostly start with "cnotice_",
 * along with the listing's apartment name, id and city and a nested array of images. Apart from
 * the numeric id and the image list, every mapped value is kept as the raw server string,
 * including flags such as sold, negotiable or phone-visible, and the class never interprets any of
 * them. It also carries display state for list screens, a header text and three booleans, which
 * the code here only stores. The start date can be turned into a cached DateTime, and both
 * list-item interfaces are answered with fixed type codes.
 */
package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.ui.discover.buzzar.BuzzarListItem;
import com.bralenia.adda.ui.discover.buzzar.noClassifiedCommunity.NoCommunityClassifiedsItem;

import java.io.Serializable;
import java.util.ArrayList;

public class BuzzarProductDetails implements Serializable, BuzzarListItem, NoCommunityClassifiedsItem {

    /**
     * The only mapped numeric field; when "cnotice_id" is absent it stays 0.
     */
    @SerializedName("cnotice_id")
    private long productId;
    @SerializedName("cnotice_owner_id")
    private String productOwnerId;
    @SerializedName("cnotice_description")
    private String productDescription;
    @SerializedName("cnotice_broad_category")
    private String productBroadCategory;
    /**
     * Two separate fields come from similar keys: postAs from "cnotice_post_as" and productPostAs
     * from "cnotice_post". Each has its own getter and neither fills the other.
     */
    @SerializedName("cnotice_post_as")
    private String postAs;
    /**
     * Start and expiry dates stay as server strings; only the start date has a converted form,
     * through getLocalisedStartDate.
     */
    @SerializedName("cnotice_start_date")
    private String productStartDate;
    @SerializedName("cnotice_expiry_date")
    private String productExpireDate;
    @SerializedName("cnotice_object")
    private String productObject;
    @SerializedName("cnotice_file1_id")
    private String file1;
    @SerializedName("cnotice_file2_id")
    private String file2;
    @SerializedName("cnotice_file3_id")
    private String file3;
    @SerializedName("apt_name")
    private String productApartmentName;
    @SerializedName("cnotice_apt_id")
    private String productApartmentId;
    @SerializedName("apt_city")
    private String productApartmentCity;
    @SerializedName("cnotice_email")
    private String productOwnerEmail;
    @SerializedName("cnotice_sellrent")
    private String productSellRent;
    @SerializedName("cnotice_brief")
    private String productBrief;
    @SerializedName("cnotice_post")
    private String productPostAs;
    @SerializedName("cnotice_price")
    private String price;
    @SerializedName("cnotice_owner_member_since")
    private String addaMemberSince;
    /**
     * Sold, negotiable, phone-visible, price-on-request and availability values are stored exactly
     * as sent; any comparison against a particular value happens in the caller.
     */
    @SerializedName("cnotice_is_sold")
    private String soldStatus;
    @SerializedName("cnotice_is_negotiable")
    private String isNegotiable;
    @SerializedName("cnotice_phone_number")
    private String productOwnerPhoneNumber;
    @SerializedName("cnotice_is_phone_visible")
    private String isPhoneNoVisible;
    /**
     * Gson builds each element of the "images" array through ImageInformation's own field
     * mappings. The list is null when the key is absent and empty when the array is empty.
     */
    @SerializedName("images")
    private ArrayList<ImageInformation> imageList;

    @SerializedName("cnotice_price_on_request")
    private String isPriceOnRequest;

    @SerializedName("cnotice_available_on_phone_call")
    private String isAvailableOnPhoneCall;

    @SerializedName("cnotice_available_on_whatsapp")
    private String isAvailableOnWhatsapp;

    @SerializedName("cnotice_business")
    private String classifiedBusinessType;

    public String getIsPhoneNoVisible() {
        return isPhoneNoVisible;
    }

    public void setIsPhoneNoVisible(String isPhoneNoVisible) {
        this.isPhoneNoVisible = isPhoneNoVisible;
    }

    /**
     * Cache for getLocalisedStartDate; null until that method's first call.
     */
    private DateTime localisedStartDate = null;

    /**
     * Builds the DateTime from productStartDate on the first call and returns that same object
     * afterwards, so the start date must be set before this is first read: a later
     * setProductStartDate does not refresh it. A null or empty start date still yields a DateTime,
     * one whose dates and strings are all null, and that object is cached too.
     */
    public DateTime getLocalisedStartDate() {
        if(localisedStartDate == null) {
            localisedStartDate = new DateTime(productStartDate);
        }
        return localisedStartDate;
    }

    public ArrayList<ImageInformation> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<ImageInformation> imageList) {
        this.imageList = imageList;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductOwnerPhoneNumber() {
        return productOwnerPhoneNumber;
    }

    public void setProductOwnerPhoneNumber(String productOwnerPhoneNumber) {
        this.productOwnerPhoneNumber = productOwnerPhoneNumber;
    }

    public String getSoldStatus() {
        return soldStatus;
    }

    public void setSoldStatus(String soldStatus) {
        this.soldStatus = soldStatus;
    }

    public String getIsNegotiable() {
        return isNegotiable;
    }

    public void setIsNegotiable(String isNegotiable) {
        this.isNegotiable = isNegotiable;
    }

    public String getProductObject() {
        return productObject;
    }

    public void setProductObject(String productObject) {
        this.productObject = productObject;
    }

    public String getFile1() {
        return file1;
    }

    public void setFile1(String file1) {
        this.file1 = file1;
    }

    public String getFile2() {
        return file2;
    }

    public void setFile2(String file2) {
        this.file2 = file2;
    }

    public String getFile3() {
        return file3;
    }

    public void setFile3(String file3) {
        this.file3 = file3;
    }

    public String getProductApartmentCity() {
        return productApartmentCity;
    }

    public void setProductApartmentCity(String productApartmentCity) {
        this.productApartmentCity = productApartmentCity;
    }

    public String getaddaMemberSince() {
        return addaMemberSince;
    }

    public void setaddaMemberSince(String addaMemberSince) {
        this.addaMemberSince = addaMemberSince;
    }

    public String getPostAs() {
        return postAs;
    }

    public void setPostAs(String postAs) {
        this.postAs = postAs;
    }

    public String getProductSellRent() {
        return productSellRent;
    }

    public void setProductSellRent(String productSellRent) {
        this.productSellRent = productSellRent;
    }

    public String getProductBroadCategory() {
        return productBroadCategory;
    }

    public void setProductBroadCategory(String productBroadCategory) {
        this.productBroadCategory = productBroadCategory;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductOwnerId() {
        return productOwnerId;
    }

    public void setProductOwnerId(String productOwnerId) {
        this.productOwnerId = productOwnerId;
    }

    public String getProductApartmentId() {
        return productApartmentId;
    }

    public void setProductApartmentId(String productApartmentId) {
        this.productApartmentId = productApartmentId;
    }

    public String getProductOwnerEmail() {
        return productOwnerEmail;
    }

    public void setProductOwnerEmail(String productOwnerEmai) {
        this.productOwnerEmail = productOwnerEmai;
    }

    public String getProductExpireDate() {
        return productExpireDate;
    }

    public void setProductExpireDate(String productExpireDate) {
        this.productExpireDate = productExpireDate;
    }

    public String getProductPostAs() {
        return productPostAs;
    }

    public void setProductPostAs(String productPostAs) {
        this.productPostAs = productPostAs;
    }

    public String getProductStartDate() {
        return productStartDate;
    }

    public void setProductStartDate(String productStartDate) {
        this.productStartDate = productStartDate;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductApartmentName() {
        return productApartmentName;
    }

    public void setProductApartmentName(String productApartmentName) {
        this.productApartmentName = productApartmentName;
    }
    private String headerText;

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    private boolean shouldShowSeeAll, shouldShowSpace;

    public boolean isShouldShowSeeAll() {
        return shouldShowSeeAll;
    }

    public void setShouldShowSeeAll(boolean shouldShowSeeAll) {
        this.shouldShowSeeAll = shouldShowSeeAll;
    }

    public boolean isShouldShowSpace() {
        return shouldShowSpace;
    }

    public void setShouldShowSpace(boolean shouldShowSpace) {
        this.shouldShowSpace = shouldShowSpace;
    }

    /**
     * Starts false and changes only through setToShowNotificationCard.
     */
    private boolean isToShowNotificationCard = false;

    public boolean isToShowNotificationCard() {
        return isToShowNotificationCard;
    }

    public void setToShowNotificationCard(boolean toShowNotificationCard) {
        isToShowNotificationCard = toShowNotificationCard;
    }

    /**
     * Despite the is-prefix, these return the raw server string rather than a boolean; the value
     * is null when the key was absent.
     */
    public String isPriceOnRequest() {
        return isPriceOnRequest;
    }

    public void setPriceOnRequest(String priceOnRequest) {
        isPriceOnRequest = priceOnRequest;
    }

    public String isAvailableOnPhoneCall() {
        return isAvailableOnPhoneCall;
    }

    public void setAvailableOnPhoneCall(String availableOnPhoneCall) {
        isAvailableOnPhoneCall = availableOnPhoneCall;
    }

    public String isAvailableOnWhatsapp() {
        return isAvailableOnWhatsapp;
    }

    public void setAvailableOnWhatsapp(String availableOnWhatsapp) {
        isAvailableOnWhatsapp = availableOnWhatsapp;
    }

    /**
     * Every instance reports 4 to BuzzarListItem whatever its fields hold, so all listings of this
     * class share one classified type there.
     */
    @Override
    public int getClassifiedType() {
        return 4;
    }

    public String getClassifiedBusinessType() {
        return classifiedBusinessType;
    }

    public void setClassifiedBusinessType(String classifiedBusinessType) {
        this.classifiedBusinessType = classifiedBusinessType;
    }

    /**
     * Likewise fixed, at 3, for NoCommunityClassifiedsItem. The two interfaces use separate codes,
     * so the 4 above and this 3 are not interchangeable.
     */
    @Override
    public int getCommunityClassifiedType() {
        return 3;
    }
}
