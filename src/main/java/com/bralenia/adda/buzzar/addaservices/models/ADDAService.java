/*
 * Holds one bookable service with its vendor, pricing, discount, rating and form data, filled from
 * JSON through Gson's SerializedName keys and passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel move the same fields in the same order, including the
 * nested ServiceCost and ADDAServiceForm lists, so the two must change together. getPaymentType
 * turns the numeric payment mode into a display label. getRateCardGalleryList wraps the attachment
 * paths as gallery images on first use and caches them in a field that is neither serialized nor
 * parceled.
 */
package com.bralenia.adda.buzzar.addaservices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.pojo.ADDAServiceForm;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.pojo.ImageInformation;

import java.util.ArrayList;
import java.util.List;

public class ADDAService implements Parcelable {

    @SerializedName(value = "service_vendor_id")
    public String vendorId;

    @SerializedName(value = "service_vendor_code")
    public  String vendorCode;

    @SerializedName(value = "service_services_id")
    public String serviceId;

    /**
     * Gson fills this field from either key. If a payload carries both, the one read last wins.
     */
    @SerializedName(value = "service_services_cat_id", alternate = {"service_category_id"})
    public  String  serviceCateId;

    @SerializedName(value = "service_services_name")
    public String serviceName;

    @SerializedName(value = "service_services_price")
    public  String  servicePrice;

    @SerializedName(value = "serviceCity")
    public  String  serviceCity;

    @SerializedName(value = "service_services_img_path")
    public String servicesImagePath;

    @SerializedName(value ="service_services_breakup")
    public String serviceBreak;

    @SerializedName(value ="service_services_desc")
    public String serviceDescription;

    @SerializedName(value ="service_html_desc")
    public String servicehtmlDescription;

    @SerializedName("service_category_icon")
    public String serviceIcon;

    @SerializedName(value = "service_vendor_name")
    public String vendorName;

    @SerializedName(value = "service_vendor_phone")
    public String vendorPhone;

    @SerializedName(value = "service_vendor_city")
    public  String  vendorCity;

    @SerializedName(value = "service_vendor_zip")
    public String vendorZip;

    @SerializedName(value = "service_vendor_addr")
    public String vendorAddress;

    @SerializedName(value ="service_vendor_email")
    public String vendorEmail;

    @SerializedName(value ="service_vendor_state")
    public String vendoryState;

    @SerializedName(value ="service_vendor_status")
    public String vendorStatus;

    @SerializedName(value = "service_vendor_apt_id")
    public String vendorAptId;

    @SerializedName(value ="service_vendor_policy")
    public String vendorPolicy;

    @SerializedName(value ="service_vendor_discount_per")
    public int vendorDiscoutPer;

    @SerializedName(value ="service_discount_text")
    public String serviceDiscountText;

    @SerializedName(value ="show_price")
    public boolean showPrice;

    @SerializedName("service_category_icon_app")
    public String categoryLogo;

    @SerializedName("service_category_banner_app")
    public String categoryBanner;

    @SerializedName("service_vendor_discount")
    public String vendorDiscount;

    @SerializedName(value ="service_vendor_owner_id")
    public String vendorOwnerId;

    @SerializedName("formatted_desc")
    public boolean formattedDesc;

    @SerializedName(value = "service_formatted_desc")
    public String servicesFormattedDesc;

    @SerializedName(value = "service_cost_breakup_app")
    public List<ServiceCost> servicesCostBreakup;

    @SerializedName(value = "service_ui_list_text")
    public String serviceUIList;

    @SerializedName(value = "service_category_name")
    public String categoryName;

    @SerializedName(value = "service_services_procedure")
    public String serviceProcedure;

    @SerializedName(value = "service_services_book_cnt")
    public int bookCount;

    @SerializedName(value = "service_payment_mode")
    public int paymentMode;

    @SerializedName(value = "service_vendor_discount_comments")
    public String Vendor_discounts;

    @SerializedName(value = "service_price_start_from")
    public String servicePriceStartFrom;

    public String getVendor_discounts() {
        return Vendor_discounts;
    }

    public void setVendor_discounts(String vendor_discounts) {
        Vendor_discounts = vendor_discounts;
    }

    @SerializedName(value = "service_total_ratings")
    public long totalServiceRatingCount;

    @SerializedName(value = "service_average_rating")
    public float averageServiceRating;

    @SerializedName(value = "service_vendor_discount_new")
    public boolean isServiceNew;


    /**
     * These are the values of paymentMode that getPaymentType reads. COD is never compared
     * directly, because any mode other than ONLINE_PAYMENT or BOTH falls through to the cash
     * label.
     */
    public static final int COD = 0;
    public static final int ONLINE_PAYMENT = 1;
    public static final int BOTH = 2;

    /**
     * Unlike the fields around it, this has no SerializedName annotation. It is written last in
     * writeToParcel and read last in the Parcel constructor.
     */
    public boolean shouldShowCookCard;

    @SerializedName("tax_excluded")
    public boolean serviceTaxExcluded;

    /**
     * Starts as an empty string instead of null when built through the no-arg constructor. The
     * Parcel constructor overwrites it with whatever was written, which may be null.
     */
    @SerializedName("share_content")
    public String serviceShareContent = "";

    /**
     * Returns a fixed label per mode. 1 gives "ONLINE PAYMENT" and 2 gives "COD | ONLINE PAYMENT".
     * 0, or any other value such as 5, gives "CASH ON DELIVERY".
     */
    public String getPaymentType() {
        if (paymentMode == ONLINE_PAYMENT) return "ONLINE PAYMENT";
        if (paymentMode == BOTH) return "COD | ONLINE PAYMENT";
        return "CASH ON DELIVERY";
    }

    /**
     * Leaves every field at its Java default except serviceShareContent, which keeps its
     * empty-string start.
     */
    public ADDAService() {
    }

    @SerializedName(value = "service_form")
    public ArrayList<ADDAServiceForm> serviceFormList;

    @SerializedName("attachments")
    public List<String> rateCardList;

    /**
     * Because the field is transient, Gson neither reads nor writes this cache, and writeToParcel
     * skips it too. A deserialized or unparceled copy therefore starts with null and builds the
     * list on first access.
     */
    private transient ArrayList<ImageInformation> rateCardGalleryList;

    /**
     * Builds the list only on the first call, wrapping each path as a GalleryImage and then an
     * ImageInformation in the same order. Later calls return the same cached list even if
     * rateCardList has changed since. rateCardList must be non-null on that first call, and an
     * empty list yields an empty cached gallery.
     */
    public ArrayList<ImageInformation> getRateCardGalleryList() {
        if (rateCardGalleryList == null) {
            rateCardGalleryList = new ArrayList<>();
            for (String rateCard : rateCardList) {
                GalleryImage galleryImage = new GalleryImage(rateCard);
                rateCardGalleryList.add(new ImageInformation(galleryImage));
            }
        }
        return rateCardGalleryList;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel stores no field names,
     * so a missing, extra or reordered read shifts every later value into the wrong field. Each
     * boolean comes back from a single byte, where any nonzero value means true.
     */
    protected ADDAService(Parcel in) {
        vendorId = in.readString();
        vendorCode = in.readString();
        serviceId = in.readString();
        serviceCateId = in.readString();
        serviceName = in.readString();
        servicePrice = in.readString();
        serviceCity = in.readString();
        servicesImagePath = in.readString();
        serviceBreak = in.readString();
        serviceDescription = in.readString();
        servicehtmlDescription = in.readString();
        serviceIcon = in.readString();
        vendorName = in.readString();
        vendorPhone = in.readString();
        vendorCity = in.readString();
        vendorZip = in.readString();
        vendorAddress = in.readString();
        vendorEmail = in.readString();
        vendoryState = in.readString();
        vendorStatus = in.readString();
        vendorAptId = in.readString();
        vendorPolicy = in.readString();
        vendorDiscoutPer = in.readInt();
        serviceDiscountText = in.readString();
        showPrice = in.readByte() != 0;
        categoryLogo = in.readString();
        categoryBanner = in.readString();
        vendorDiscount = in.readString();
        vendorOwnerId = in.readString();
        formattedDesc = in.readByte() != 0;
        servicesFormattedDesc = in.readString();
        // createTypedArrayList returns null when the writer stored a null list, so a null breakup
        // stays null after the round trip.
        servicesCostBreakup = in.createTypedArrayList(ServiceCost.CREATOR);
        serviceUIList = in.readString();
        categoryName = in.readString();
        serviceProcedure = in.readString();
        bookCount = in.readInt();
        paymentMode = in.readInt();
        Vendor_discounts = in.readString();
        servicePriceStartFrom = in.readString();
        totalServiceRatingCount = in.readLong();
        averageServiceRating = in.readFloat();
        isServiceNew = in.readByte() != 0;
        serviceShareContent = in.readString();
        serviceTaxExcluded = in.readByte() != 0;
        serviceFormList = in.createTypedArrayList(ADDAServiceForm.CREATOR);
        rateCardList = in.createStringArrayList();
        shouldShowCookCard = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order mirrors the Parcel constructor one for one. A new field must be added at
        // the same position in both.
        dest.writeString(vendorId);
        dest.writeString(vendorCode);
        dest.writeString(serviceId);
        dest.writeString(serviceCateId);
        dest.writeString(serviceName);
        dest.writeString(servicePrice);
        dest.writeString(serviceCity);
        dest.writeString(servicesImagePath);
        dest.writeString(serviceBreak);
        dest.writeString(serviceDescription);
        dest.writeString(servicehtmlDescription);
        dest.writeString(serviceIcon);
        dest.writeString(vendorName);
        dest.writeString(vendorPhone);
        dest.writeString(vendorCity);
        dest.writeString(vendorZip);
        dest.writeString(vendorAddress);
        dest.writeString(vendorEmail);
        dest.writeString(vendoryState);
        dest.writeString(vendorStatus);
        dest.writeString(vendorAptId);
        dest.writeString(vendorPolicy);
        dest.writeInt(vendorDiscoutPer);
        dest.writeString(serviceDiscountText);
        // Each boolean is stored as one byte, 1 for true and 0 for false, matching the readByte()
        // != 0 checks on the way back.
        dest.writeByte((byte) (showPrice ? 1 : 0));
        dest.writeString(categoryLogo);
        dest.writeString(categoryBanner);
        dest.writeString(vendorDiscount);
        dest.writeString(vendorOwnerId);
        dest.writeByte((byte) (formattedDesc ? 1 : 0));
        dest.writeString(servicesFormattedDesc);
        dest.writeTypedList(servicesCostBreakup);
        dest.writeString(serviceUIList);
        dest.writeString(categoryName);
        dest.writeString(serviceProcedure);
        dest.writeInt(bookCount);
        dest.writeInt(paymentMode);
        dest.writeString(Vendor_discounts);
        dest.writeString(servicePriceStartFrom);
        dest.writeLong(totalServiceRatingCount);
        dest.writeFloat(averageServiceRating);
        dest.writeByte((byte) (isServiceNew ? 1 : 0));
        dest.writeString(serviceShareContent);
        dest.writeByte((byte) (serviceTaxExcluded ? 1 : 0));
        dest.writeTypedList(serviceFormList);
        // Only the raw attachment paths are written. The gallery cache is rebuilt from them after
        // unparceling.
        dest.writeStringList(rateCardList);
        dest.writeByte((byte) (shouldShowCookCard ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parceled contents.
        return 0;
    }

    /**
     * Parcel calls createFromParcel to rebuild an instance through the protected constructor, and
     * calls newArray to size arrays of this type.
     */
    public static final Creator<ADDAService> CREATOR = new Creator<ADDAService>() {
        @Override
        public ADDAService createFromParcel(Parcel in) {
            return new ADDAService(in);
        }

        @Override
        public ADDAService[] newArray(int size) {
            return new ADDAService[size];
        }
    };

}
