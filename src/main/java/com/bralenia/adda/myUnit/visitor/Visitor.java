/*
 * Holds one visitor record that Gson reads from JSON and that Android components pass to each
 * other as a Parcelable. Gson fills the annotated fields. Several of them accept either an
 * attendance_-prefixed key or a shorter alternate key, so one class reads both payload shapes. The
 * Parcel constructor reads fields back in exactly the order writeToParcel writes them. The
 * check-in and check-out strings become DateTime objects only on first request, and the result is
 * then cached.
 */
package com.bralenia.adda.myUnit.visitor;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.myUnit.visitor.detail.VisitorType;
import com.bralenia.adda.myUnit.visitor.detail.VisitorVerificationLog;
import com.bralenia.adda.pojo.DateTime;

import java.util.List;

public class Visitor implements Parcelable {
    /**
     * Android rebuilds instances through CREATOR; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<Visitor> CREATOR = new Creator<Visitor>() {
        @Override
        public Visitor createFromParcel(Parcel in) {
            return new Visitor(in);
        }

        @Override
        public Visitor[] newArray(int size) {
            return new Visitor[size];
        }
    };
    @SerializedName("attendance_visitor_id")
    public String visitorId;
    /**
     * Serialisation writes the value key. The alternate keys are accepted only when reading, and
     * if the JSON holds more than one of them, the last one read wins.
     */
    @SerializedName(value = "attendance_visitor_name", alternate = {"visitor_name"})
    public String visitorName;
    @SerializedName(value = "attendance_visitor_mobile", alternate = {"visitor_mobile"})
    public String visitorMobile;
    @SerializedName(value = "attendance_visitor_reason", alternate = {"visitor_reason"})
    public String visitingReason;
    @SerializedName(value = "attendance_visitor_notes", alternate = {"visitor_notes"})
    public String notes;
    @SerializedName(value = "attendance_visitor_visits_flat_id", alternate = {"visitor_to_visit"})
    public String flatId;
    @SerializedName(value = "attendance_visitor_checkin", alternate = {"visitor_check_in_time"})
    public String visitorCheckin;
    @SerializedName(value = "attendance_visitor_checkout", alternate = {"visitor_check_out_time"})
    public String visitorCheckout;
    @SerializedName(value = "attendance_visitor_photo", alternate = {"visitor_photo"})
    public String visitorImageUrl;
    @SerializedName(value = "attendance_visitor_vehicle", alternate = {"visitor_vehicle"})
    public String visitorVehicle;
    @SerializedName("out_time")
    public String outTime;
    @SerializedName("in_time")
    public String inTime;
    @SerializedName("approved_by")
    public String approvedBy;
    @SerializedName("verification_logs")
    public List<VisitorVerificationLog> verificationLogs;
    /**
     * Starts as an empty string, so it stays non-null when the JSON omits action. Because the
     * class has a no-arg constructor, Gson keeps initialised values for keys that are absent.
     */
    @SerializedName("action")
    public String action = "";
    @SerializedName("action_taken_by")
    public String actionTakenBy = "";
    /**
     * headerDate and hasHeader have no annotation and are set by the app; hasHeader is parcelled
     * but headerDate is not.
     */
    public String headerDate;
    public boolean hasHeader;
    @SerializedName("additional_info")
    public String additionalInfo;
    @SerializedName("is_approved_by_guard")
    public boolean isApprovedByGuard;
    @SerializedName("is_reported")
    public boolean isReported;
    @SerializedName("is_expected")
    public boolean isExpected;
    @SerializedName("attendance_visitor_is_guest")
    public boolean isGuest;
    /**
     * visitorType is neither annotated nor parcelled, so a copy rebuilt from a Parcel has it null.
     */
    public VisitorType visitorType;
    /**
     * Caches for the lazy getters below. They are not parcelled, so a rebuilt copy derives them
     * again on its first call.
     */
    private DateTime localisedVisitorCheckinDateTime = null;
    private DateTime localisedVisitorCheckoutDateTime = null;

    @SerializedName("is_vaccinated")
    private boolean isVaccinated;
    @SerializedName("is_denied")
    private boolean isDenied;
    @SerializedName("know_more_link")
    private String knowMoreLink;
    @SerializedName("is_blanket_company")
    private boolean isBlanketVisitor;

    public Visitor() {
    }

    /**
     * Each read must match writeToParcel in type and position. A new field needs its read and its
     * write at the same place in both methods, or every later field is read from the wrong slot.
     * Booleans travel as one byte, and any non-zero byte means true.
     */
    protected Visitor(Parcel in) {
        visitorVehicle = in.readString();
        notes = in.readString();
        flatId = in.readString();
        visitorId = in.readString();
        visitorName = in.readString();
        visitorMobile = in.readString();
        visitorCheckin = in.readString();
        visitorCheckout = in.readString();
        visitingReason = in.readString();
        approvedBy = in.readString();
        outTime = in.readString();
        inTime = in.readString();
        visitorImageUrl = in.readString();
        // Pairs with writeTypedList below; a null list written there comes back as null here.
        verificationLogs = in.createTypedArrayList(VisitorVerificationLog.CREATOR);
        hasHeader = in.readByte() != 0;
        isReported = in.readByte() != 0;
        isExpected = in.readByte() != 0;
        isGuest = in.readByte() != 0;
        action = in.readString();
        actionTakenBy = in.readString();
        additionalInfo = in.readString();
        isApprovedByGuard = in.readByte() != 0;
        isVaccinated = in.readByte() != 0;
        isDenied = in.readByte() != 0;
        knowMoreLink = in.readString();
        isBlanketVisitor = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(visitorVehicle);
        dest.writeString(notes);
        dest.writeString(flatId);
        dest.writeString(visitorId);
        dest.writeString(visitorName);
        dest.writeString(visitorMobile);
        dest.writeString(visitorCheckin);
        dest.writeString(visitorCheckout);
        dest.writeString(visitingReason);
        dest.writeString(approvedBy);
        dest.writeString(outTime);
        dest.writeString(inTime);
        dest.writeString(visitorImageUrl);
        dest.writeTypedList(verificationLogs);
        dest.writeByte((byte) (hasHeader ? 1 : 0));
        dest.writeByte((byte) (isReported ? 1 : 0));
        dest.writeByte((byte) (isExpected ? 1 : 0));
        dest.writeByte((byte) (isGuest ? 1 : 0));
        dest.writeString(action);
        dest.writeString(actionTakenBy);
        dest.writeString(additionalInfo);
        dest.writeByte((byte) (isApprovedByGuard ? 1 : 0));
        dest.writeByte((byte) (isVaccinated ? 1 : 0));
        dest.writeByte((byte) (isDenied ? 1 : 0));
        dest.writeString(knowMoreLink);
        dest.writeByte((byte) (isBlanketVisitor ? 1 : 0));
    }

    public String getHeaderDate() {
        return headerDate;
    }

    public void setHeaderDate(String headerDate) {
        this.headerDate = headerDate;
    }

    /**
     * Builds the DateTime once from visitorCheckin and reuses it afterwards. While visitorCheckin
     * is null or empty it returns null and tries again on the next call. Once the value is built,
     * later changes to visitorCheckin no longer show in it.
     */
    public DateTime getLocalisedVisitorCheckinDateTime() {
        if (null == localisedVisitorCheckinDateTime &&
                !TextUtils.isEmpty(visitorCheckin)) {
            localisedVisitorCheckinDateTime = new DateTime(visitorCheckin);
        }
        return localisedVisitorCheckinDateTime;
    }

    /**
     * Uses the same lazy caching as the check-in getter, applied to visitorCheckout.
     */
    public DateTime getLocalisedVisitorCheckoutDateTime() {
        if (null == localisedVisitorCheckoutDateTime &&
                !TextUtils.isEmpty(visitorCheckout)) {
            localisedVisitorCheckoutDateTime = new DateTime(visitorCheckout);
        }
        return localisedVisitorCheckoutDateTime;
    }

    public boolean isVaccinated() {
        return isVaccinated;
    }

    public void setVaccinated(boolean vaccinated) {
        isVaccinated = vaccinated;
    }

    public boolean isDenied() {
        return isDenied;
    }

    public void setDenied(boolean denied) {
        isDenied = denied;
    }

    public String getKnowMoreLink() {
        return knowMoreLink;
    }

    public void setKnowMoreLink(String knowMoreLink) {
        this.knowMoreLink = knowMoreLink;
    }

    public boolean isBlanketVisitor() {
        return isBlanketVisitor;
    }

    public void setBlanketVisitor(boolean blanketVisitor) {
        isBlanketVisitor = blanketVisitor;
    }
}
