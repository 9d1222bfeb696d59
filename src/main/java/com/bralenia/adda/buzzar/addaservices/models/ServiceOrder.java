/*
 * Holds one service request as decoded from JSON by Gson, and lets it travel between Android
 * components as a Parcelable. Gson fills the fields by the keys in their SerializedName
 * annotations. writeToParcel and the Parcel constructor copy the same fields in the same order,
 * and CREATOR uses that constructor to rebuild instances. getServiceReqDate parses
 * serviceReqTimestamp once and caches the result in a transient field, so Gson and the parcel
 * never carry it. equals and hashCode use one shared set of fields, which leaves out the status
 * text, the feedback fields and the cached date.
 */
package com.bralenia.adda.buzzar.addaservices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;

import org.threeten.bp.ZonedDateTime;

public class ServiceOrder implements Parcelable {
    /**
     * Each SerializedName gives the JSON key Gson maps to the field below it, so renaming a Java
     * field is safe but changing the annotation string breaks decoding.
     */
    @SerializedName("service_req_id")
    public String serviceReqId;
    @SerializedName("service_req_no")
    public String serviceReqNo;
    @SerializedName("service_req_service_id")
    public String serviceReqServiceId;
    @SerializedName("service_req_email")
    public String serviceReqEmail;
    @SerializedName("service_req_phone")
    public String serviceReqPhone;
    @SerializedName("service_req_owner_name")
    public String serviceReqOwnerName;
    /**
     * Kept as the raw string; getServiceReqDate does not read this field but parses
     * serviceReqTimestamp instead.
     */
    @SerializedName("service_req_date")
    public String serviceReqDate;
    @SerializedName("service_req_time")
    public String serviceReqTime;
    @SerializedName("service_req_status")
    public String serviceReqStatus;
    @SerializedName("service_req_close_date")
    public String serviceReqCloseDate;
    /**
     * Source of the ZonedDateTime returned by getServiceReqDate; set it before the first call,
     * because later changes are not seen by the cached value.
     */
    @SerializedName("service_req_timestamp")
    public String serviceReqTimestamp;
    @SerializedName("service_req_bill_addr")
    public String serviceReqBillAddr;
    @SerializedName("service_req_bill_zipcode")
    public String serviceReqBillZipcode;
    @SerializedName("service_req_bill_city")
    public String serviceReqBillCity;
    @SerializedName("service_req_bill_state")
    public String serviceReqBillState;
    @SerializedName("service_req_ship_addr")
    public String serviceReqShipAddr;
    @SerializedName("service_req_ship_zipcode")
    public String serviceReqShipZipcode;
    @SerializedName("service_req_ship_city")
    public String serviceReqShipCity;
    @SerializedName("service_req_ship_state")
    public String serviceReqShipState;
    @SerializedName("service_req_invoice_id")
    public String serviceReqInvoiceId;
    @SerializedName("service_req_category_id")
    public String serviceReqCategoryId;
    @SerializedName("service_req_vendor_id")
    public String serviceReqVendorId;
    @SerializedName("service_req_cost")
    public String serviceReqCost;
    @SerializedName("service_req_rating")
    public String serviceReqRating;
    @SerializedName("open_date")
    public String openDate;
    @SerializedName("service_flat_name")
    public String serviceFlatName;
    @SerializedName("service_name")
    public String serviceName;
    /**
     * The Java name differs from its key: this is filled from display_service_req_time, not from
     * service_req_time, which goes to serviceReqTime.
     */
    @SerializedName("display_service_req_time")
    public String serviceScheduleTime;
    @SerializedName("service_req_instruction")
    public String serviceReqInstruction;
    /**
     * Has no SerializedName, so Gson matches it by its Java name under its field naming policy; it
     * is still written to and read from the parcel like the annotated fields.
     */
    public String serviceCategoryName;
    @SerializedName("service_vendor_name")
    public String serviceVendorName;
    @SerializedName("img_url")
    public String serviceImageUrl;
    /**
     * A primitive, so it stays 0 when the JSON key is absent rather than becoming null.
     */
    @SerializedName("service_message_count")
    public int serviceMessageCount;
    @SerializedName("service_show_rebook")
    public boolean serviceShowRebook;
    @SerializedName("service_req_status_text")
    public String serviceReqStatusText;
    /**
     * No JSON key is given for this flag; it is carried through the parcel as a byte and takes
     * part in equals and hashCode.
     */
    public boolean isOpen;
    @SerializedName("service_req_feedback")
    private String serviceReqFeedback;
    /**
     * Filled from the service_req_comments key even though the Java name speaks of feedback
     * options.
     */
    @SerializedName("service_req_comments")
    private String[] serviceReqFeedbackOptions;

    /**
     * transient keeps Gson from serialising this cache; it is also not parcelled, so a rebuilt
     * copy starts with null and parses again on demand.
     */
    private transient ZonedDateTime requestedDate;

    /**
     * No-argument constructor for Gson; all fields start as null, 0 or false until decoding sets
     * them.
     */
    public ServiceOrder() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: the Parcel constructor must read the same types
        // in the same sequence, or every later field gets shifted data.
        dest.writeString(this.serviceReqId);
        dest.writeString(this.serviceReqNo);
        dest.writeString(this.serviceReqServiceId);
        dest.writeString(this.serviceReqEmail);
        dest.writeString(this.serviceReqPhone);
        dest.writeString(this.serviceReqOwnerName);
        dest.writeString(this.serviceReqDate);
        dest.writeString(this.serviceReqTime);
        dest.writeString(this.serviceReqStatus);
        dest.writeString(this.serviceReqCloseDate);
        dest.writeString(this.serviceReqTimestamp);
        dest.writeString(this.serviceReqBillAddr);
        dest.writeString(this.serviceReqBillZipcode);
        dest.writeString(this.serviceReqBillCity);
        dest.writeString(this.serviceReqBillState);
        dest.writeString(this.serviceReqShipAddr);
        dest.writeString(this.serviceReqShipZipcode);
        dest.writeString(this.serviceReqShipCity);
        dest.writeString(this.serviceReqShipState);
        dest.writeString(this.serviceReqInvoiceId);
        dest.writeString(this.serviceReqCategoryId);
        dest.writeString(this.serviceReqVendorId);
        dest.writeString(this.serviceReqCost);
        dest.writeString(this.serviceReqRating);
        dest.writeString(this.openDate);
        dest.writeString(this.serviceFlatName);
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceScheduleTime);
        dest.writeString(this.serviceReqInstruction);
        dest.writeString(this.serviceCategoryName);
        dest.writeString(this.serviceVendorName);
        dest.writeString(this.serviceImageUrl);
        // The int is written between the strings and the booleans; its position must match the
        // readInt call in the constructor.
        dest.writeInt(this.serviceMessageCount);
        // Booleans are stored as one byte, 1 for true and 0 for false, and read back as any
        // non-zero byte meaning true.
        dest.writeByte(this.serviceShowRebook ? (byte) 1 : (byte) 0);
        dest.writeString(this.serviceReqStatusText);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeString(this.serviceReqFeedback);
        // The array goes last; writeStringArray records the length before the elements, and
        // createStringArray rebuilds the array from that.
        dest.writeStringArray(this.serviceReqFeedbackOptions);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; requestedDate is not restored
     * and stays null until getServiceReqDate is called.
     */
    protected ServiceOrder(Parcel in) {
        this.serviceReqId = in.readString();
        this.serviceReqNo = in.readString();
        this.serviceReqServiceId = in.readString();
        this.serviceReqEmail = in.readString();
        this.serviceReqPhone = in.readString();
        this.serviceReqOwnerName = in.readString();
        this.serviceReqDate = in.readString();
        this.serviceReqTime = in.readString();
        this.serviceReqStatus = in.readString();
        this.serviceReqCloseDate = in.readString();
        this.serviceReqTimestamp = in.readString();
        this.serviceReqBillAddr = in.readString();
        this.serviceReqBillZipcode = in.readString();
        this.serviceReqBillCity = in.readString();
        this.serviceReqBillState = in.readString();
        this.serviceReqShipAddr = in.readString();
        this.serviceReqShipZipcode = in.readString();
        this.serviceReqShipCity = in.readString();
        this.serviceReqShipState = in.readString();
        this.serviceReqInvoiceId = in.readString();
        this.serviceReqCategoryId = in.readString();
        this.serviceReqVendorId = in.readString();
        this.serviceReqCost = in.readString();
        this.serviceReqRating = in.readString();
        this.openDate = in.readString();
        this.serviceFlatName = in.readString();
        this.serviceName = in.readString();
        this.serviceScheduleTime = in.readString();
        this.serviceReqInstruction = in.readString();
        this.serviceCategoryName = in.readString();
        this.serviceVendorName = in.readString();
        this.serviceImageUrl = in.readString();
        this.serviceMessageCount = in.readInt();
        this.serviceShowRebook = in.readByte() != 0;
        this.serviceReqStatusText = in.readString();
        this.isOpen = in.readByte() != 0;
        this.serviceReqFeedback = in.readString();
        this.serviceReqFeedbackOptions = in.createStringArray();
    }

    /**
     * The Android framework looks up this static CREATOR to rebuild ServiceOrder objects and
     * arrays from a parcel.
     */
    public static final Parcelable.Creator<ServiceOrder> CREATOR = new Parcelable.Creator<ServiceOrder>() {
        @Override
        public ServiceOrder createFromParcel(Parcel source) {
            return new ServiceOrder(source);
        }

        @Override
        public ServiceOrder[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; the framework fills
            // them.
            return new ServiceOrder[size];
        }
    };


    /**
     * Lazily parses serviceReqTimestamp once and reuses the stored value; if the parse yields
     * null, the null check fails again and parsing is retried on each call.
     */
    public ZonedDateTime getServiceReqDate() {
        if (requestedDate == null)
            requestedDate = DateTimeUtil.parseUtcStandardDateTime(serviceReqTimestamp);
        return requestedDate;
    }

    /**
     * Shortens two exact, case-sensitive status texts: "Service Completed" becomes "Completed" and
     * "Service Cancelled" becomes "Cancelled", while any other text, such as lowercase "service
     * completed", is returned unchanged. serviceReqStatusText must be non-null, because equals is
     * called on it.
     */
    public String serviceReqStatusNew() {
        if (serviceReqStatusText.equals("Service Completed"))
            return "Completed";
        if (serviceReqStatusText.equals("Service Cancelled"))
            return "Cancelled";
        else
            return serviceReqStatusText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // plain ServiceOrder.
        if (o == null || getClass() != o.getClass()) return false;

        ServiceOrder that = (ServiceOrder) o;

        // The primitive fields are compared first because they are cheap and need no null
        // handling.
        if (serviceMessageCount != that.serviceMessageCount) return false;
        if (serviceShowRebook != that.serviceShowRebook) return false;
        if (isOpen != that.isOpen) return false;
        // Null-safe string comparison: two null values count as equal, while one null and one
        // non-null do not.
        if (serviceReqId != null ? !serviceReqId.equals(that.serviceReqId) : that.serviceReqId != null)
            return false;
        if (serviceReqNo != null ? !serviceReqNo.equals(that.serviceReqNo) : that.serviceReqNo != null)
            return false;
        if (serviceReqServiceId != null ? !serviceReqServiceId.equals(that.serviceReqServiceId) : that.serviceReqServiceId != null)
            return false;
        if (serviceReqEmail != null ? !serviceReqEmail.equals(that.serviceReqEmail) : that.serviceReqEmail != null)
            return false;
        if (serviceReqPhone != null ? !serviceReqPhone.equals(that.serviceReqPhone) : that.serviceReqPhone != null)
            return false;
        if (serviceReqOwnerName != null ? !serviceReqOwnerName.equals(that.serviceReqOwnerName) : that.serviceReqOwnerName != null)
            return false;
        if (serviceReqDate != null ? !serviceReqDate.equals(that.serviceReqDate) : that.serviceReqDate != null)
            return false;
        if (serviceReqTime != null ? !serviceReqTime.equals(that.serviceReqTime) : that.serviceReqTime != null)
            return false;
        if (serviceReqStatus != null ? !serviceReqStatus.equals(that.serviceReqStatus) : that.serviceReqStatus != null)
            return false;
        if (serviceReqCloseDate != null ? !serviceReqCloseDate.equals(that.serviceReqCloseDate) : that.serviceReqCloseDate != null)
            return false;
        if (serviceReqTimestamp != null ? !serviceReqTimestamp.equals(that.serviceReqTimestamp) : that.serviceReqTimestamp != null)
            return false;
        if (serviceReqBillAddr != null ? !serviceReqBillAddr.equals(that.serviceReqBillAddr) : that.serviceReqBillAddr != null)
            return false;
        if (serviceReqBillZipcode != null ? !serviceReqBillZipcode.equals(that.serviceReqBillZipcode) : that.serviceReqBillZipcode != null)
            return false;
        if (serviceReqBillCity != null ? !serviceReqBillCity.equals(that.serviceReqBillCity) : that.serviceReqBillCity != null)
            return false;
        if (serviceReqBillState != null ? !serviceReqBillState.equals(that.serviceReqBillState) : that.serviceReqBillState != null)
            return false;
        if (serviceReqShipAddr != null ? !serviceReqShipAddr.equals(that.serviceReqShipAddr) : that.serviceReqShipAddr != null)
            return false;
        if (serviceReqShipZipcode != null ? !serviceReqShipZipcode.equals(that.serviceReqShipZipcode) : that.serviceReqShipZipcode != null)
            return false;
        if (serviceReqShipCity != null ? !serviceReqShipCity.equals(that.serviceReqShipCity) : that.serviceReqShipCity != null)
            return false;
        if (serviceReqShipState != null ? !serviceReqShipState.equals(that.serviceReqShipState) : that.serviceReqShipState != null)
            return false;
        if (serviceReqInvoiceId != null ? !serviceReqInvoiceId.equals(that.serviceReqInvoiceId) : that.serviceReqInvoiceId != null)
            return false;
        if (serviceReqCategoryId != null ? !serviceReqCategoryId.equals(that.serviceReqCategoryId) : that.serviceReqCategoryId != null)
            return false;
        if (serviceReqVendorId != null ? !serviceReqVendorId.equals(that.serviceReqVendorId) : that.serviceReqVendorId != null)
            return false;
        if (serviceReqCost != null ? !serviceReqCost.equals(that.serviceReqCost) : that.serviceReqCost != null)
            return false;
        if (serviceReqRating != null ? !serviceReqRating.equals(that.serviceReqRating) : that.serviceReqRating != null)
            return false;
        if (openDate != null ? !openDate.equals(that.openDate) : that.openDate != null)
            return false;
        if (serviceFlatName != null ? !serviceFlatName.equals(that.serviceFlatName) : that.serviceFlatName != null)
            return false;
        if (serviceName != null ? !serviceName.equals(that.serviceName) : that.serviceName != null)
            return false;
        if (serviceScheduleTime != null ? !serviceScheduleTime.equals(that.serviceScheduleTime) : that.serviceScheduleTime != null)
            return false;
        if (serviceReqInstruction != null ? !serviceReqInstruction.equals(that.serviceReqInstruction) : that.serviceReqInstruction != null)
            return false;
        if (serviceCategoryName != null ? !serviceCategoryName.equals(that.serviceCategoryName) : that.serviceCategoryName != null)
            return false;
        if (serviceVendorName != null ? !serviceVendorName.equals(that.serviceVendorName) : that.serviceVendorName != null)
            return false;
        if (serviceImageUrl != null ? !serviceImageUrl.equals(that.serviceImageUrl) : that.serviceImageUrl != null)
            return false;
        // requestedDate is a cache derived from serviceReqTimestamp, which is already compared,
        // so it is left out.
        return true;

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal orders always get equal hashes;
        // for example, with serviceReqId "A" (hash 65) and serviceReqNo null, result is 65 * 31 +
        // 0 = 2015 after the next line.
        int result = serviceReqId != null ? serviceReqId.hashCode() : 0;
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order affects the hash; int overflow simply wraps around.
        result = 31 * result + (serviceReqNo != null ? serviceReqNo.hashCode() : 0);
        result = 31 * result + (serviceReqServiceId != null ? serviceReqServiceId.hashCode() : 0);
        result = 31 * result + (serviceReqEmail != null ? serviceReqEmail.hashCode() : 0);
        result = 31 * result + (serviceReqPhone != null ? serviceReqPhone.hashCode() : 0);
        result = 31 * result + (serviceReqOwnerName != null ? serviceReqOwnerName.hashCode() : 0);
        result = 31 * result + (serviceReqDate != null ? serviceReqDate.hashCode() : 0);
        result = 31 * result + (serviceReqTime != null ? serviceReqTime.hashCode() : 0);
        result = 31 * result + (serviceReqStatus != null ? serviceReqStatus.hashCode() : 0);
        result = 31 * result + (serviceReqCloseDate != null ? serviceReqCloseDate.hashCode() : 0);
        result = 31 * result + (serviceReqTimestamp != null ? serviceReqTimestamp.hashCode() : 0);
        result = 31 * result + (serviceReqBillAddr != null ? serviceReqBillAddr.hashCode() : 0);
        result = 31 * result + (serviceReqBillZipcode != null ? serviceReqBillZipcode.hashCode() : 0);
        result = 31 * result + (serviceReqBillCity != null ? serviceReqBillCity.hashCode() : 0);
        result = 31 * result + (serviceReqBillState != null ? serviceReqBillState.hashCode() : 0);
        result = 31 * result + (serviceReqShipAddr != null ? serviceReqShipAddr.hashCode() : 0);
        result = 31 * result + (serviceReqShipZipcode != null ? serviceReqShipZipcode.hashCode() : 0);
        result = 31 * result + (serviceReqShipCity != null ? serviceReqShipCity.hashCode() : 0);
        result = 31 * result + (serviceReqShipState != null ? serviceReqShipState.hashCode() : 0);
        result = 31 * result + (serviceReqInvoiceId != null ? serviceReqInvoiceId.hashCode() : 0);
        result = 31 * result + (serviceReqCategoryId != null ? serviceReqCategoryId.hashCode() : 0);
        result = 31 * result + (serviceReqVendorId != null ? serviceReqVendorId.hashCode() : 0);
        result = 31 * result + (serviceReqCost != null ? serviceReqCost.hashCode() : 0);
        result = 31 * result + (serviceReqRating != null ? serviceReqRating.hashCode() : 0);
        result = 31 * result + (openDate != null ? openDate.hashCode() : 0);
        result = 31 * result + (serviceFlatName != null ? serviceFlatName.hashCode() : 0);
        result = 31 * result + (serviceName != null ? serviceName.hashCode() : 0);
        result = 31 * result + (serviceScheduleTime != null ? serviceScheduleTime.hashCode() : 0);
        result = 31 * result + (serviceReqInstruction != null ? serviceReqInstruction.hashCode() : 0);
        result = 31 * result + (serviceCategoryName != null ? serviceCategoryName.hashCode() : 0);
        result = 31 * result + (serviceVendorName != null ? serviceVendorName.hashCode() : 0);
        result = 31 * result + (serviceImageUrl != null ? serviceImageUrl.hashCode() : 0);
        // The int count is added directly, since its own value serves as its hash.
        result = 31 * result + serviceMessageCount;
        // Booleans add 1 or 0, matching how they are compared in equals.
        result = 31 * result + (serviceShowRebook ? 1 : 0);
        result = 31 * result + (isOpen ? 1 : 0);
        return result;
    }

    /**
     * Returns the feedback string decoded from service_req_feedback, or null if it was absent.
     */
    public String getServiceReqFeedback() {
        return serviceReqFeedback;
    }

    /**
     * Updates only this object; the new value reaches another component only if the order is
     * parcelled or serialised again afterwards.
     */
    public void setServiceReqFeedback(String serviceReqFeedback) {
        this.serviceReqFeedback = serviceReqFeedback;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes its elements changes
     * this order's options too; it is null when the JSON had no service_req_comments key.
     */
    public String[] getServiceReqFeedbackOptions() {
        return serviceReqFeedbackOptions;
    }
}
