/*
 * Holds one notice as Gson reads it from JSON and as Android components pass it in a Parcel.
 * Several fields accept either a long or a short JSON key through SerializedName alternates, so
 * both payload shapes fill the same object. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR rebuilds instances through that constructor. The
 * posted time is parsed lazily from its string and cached, and equals and hashCode use the notice
 * id alone.
 */
package com.bralenia.adda.myadda.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.pojo.NoticeFileData;

import java.util.ArrayList;

import org.threeten.bp.ZonedDateTime;

public class AddaNotice implements Parcelable {

    @SerializedName("is_active")
    private boolean isActive;
    /**
     * Filled from either "notice_id" or "id", so both payload shapes give the same id. This value
     * alone drives equals and hashCode.
     */
    @SerializedName(value = "notice_id", alternate = "id")
    private int noticeId;
    @SerializedName(value = "notice_topic", alternate = "topic")
    private String noticeTopic;
    @SerializedName(value = "notice_description", alternate = "description")
    private String noticeDescription;
    @SerializedName("notice_formatted_description")
    private String formattedDescription;
    @SerializedName(value = "notice_posted_date", alternate = "posted_date")
    private String noticePostedOn;
    @SerializedName("notice_expiry_date")
    private String noticeExpiryDate;
    @SerializedName("notice_expiry_status")
    private int noticeExpiryStatus;
    @SerializedName("notice_owner_id")
    private int noticeOwnerId;
    @SerializedName("notice_filter")
    private String noticeFilter;
    @SerializedName("notice_owner_image")
    private String ownerImage;
    @SerializedName("notice_flat")
    private String ownerFlat;
    @SerializedName("notice_name")
    private String ownerName;
    @SerializedName("members_to_show")
    private String membersToShow;
    @SerializedName("files")
    private ArrayList<NoticeFileData> files;
    @SerializedName("card_type")
    private String cardType;
    @SerializedName("webview_url")
    private String webviewUrl;
    @SerializedName("image")
    private String image;

    /**
     * Objects built through the no-arg constructor start with an empty string, so a payload
     * without "share_content" leaves it empty rather than null. The Parcel constructor replaces it
     * with whatever was written, including null.
     */
    @SerializedName("share_content")
    private String shareContent = "";

    /**
     * It has no SerializedName key. In the Parcel it travels as one byte, 1 for true and 0 for
     * false.
     */
    private boolean isAdminBanner;

    /**
     * Cache for getPostedDateTime. It is never written to the Parcel, so an unparcelled copy
     * parses noticePostedOn again on first use.
     */
    private ZonedDateTime postedDateTime;

    /**
     * Must read values in the same order and with the same types that writeToParcel writes them; a
     * mismatch shifts every later field. isActive is read after membersToShow rather than in
     * declaration order because that is where writeToParcel puts it.
     */
    protected AddaNotice(Parcel in) {
        noticeId = in.readInt();
        noticeTopic = in.readString();
        noticeDescription = in.readString();
        formattedDescription = in.readString();
        noticePostedOn = in.readString();
        noticeExpiryDate = in.readString();
        noticeExpiryStatus = in.readInt();
        noticeOwnerId = in.readInt();
        noticeFilter = in.readString();
        ownerImage = in.readString();
        ownerFlat = in.readString();
        ownerName = in.readString();
        membersToShow = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isActive = in.readByte() != 0;
        // Rebuilds the file list with NoticeFileData.CREATOR, which pairs with writeTypedList in
        // writeToParcel.
        files = in.createTypedArrayList(NoticeFileData.CREATOR);
        cardType = in.readString();
        webviewUrl = in.readString();
        image = in.readString();
        isAdminBanner = in.readByte() != 0;
        shareContent = in.readString();
    }

    /**
     * Adding a field means writing it here and reading it at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(noticeId);
        dest.writeString(noticeTopic);
        dest.writeString(noticeDescription);
        dest.writeString(formattedDescription);
        dest.writeString(noticePostedOn);
        dest.writeString(noticeExpiryDate);
        dest.writeInt(noticeExpiryStatus);
        dest.writeInt(noticeOwnerId);
        dest.writeString(noticeFilter);
        dest.writeString(ownerImage);
        dest.writeString(ownerFlat);
        dest.writeString(ownerName);
        dest.writeString(membersToShow);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeTypedList(files);
        dest.writeString(cardType);
        dest.writeString(webviewUrl);
        dest.writeString(image);
        dest.writeByte((byte) (isAdminBanner ? 1 : 0));
        dest.writeString(shareContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddaNotice> CREATOR = new Creator<AddaNotice>() {
        @Override
        public AddaNotice createFromParcel(Parcel in) {
            return new AddaNotice(in);
        }

        @Override
        public AddaNotice[] newArray(int size) {
            return new AddaNotice[size];
        }
    };

    public boolean getActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Parses noticePostedOn through DateTimeUtil on the first call and returns the cached result
     * afterwards. Calling setNoticePostedOn after that first call does not refresh the cached
     * value, and if the parse returns null the next call parses again.
     */
    public ZonedDateTime getPostedDateTime() {
        if (postedDateTime == null) {
            postedDateTime = DateTimeUtil.parseUtcStandardDateTime(noticePostedOn);
        }

        return postedDateTime;
    }

    public AddaNotice() {
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTopic() {
        return noticeTopic;
    }

    public void setNoticeTopic(String noticeTopic) {
        this.noticeTopic = noticeTopic;
    }

    public String getNoticeDescription() {
        return noticeDescription;
    }

    public void setNoticeDescription(String noticeDescription) {
        this.noticeDescription = noticeDescription;
    }

    public String getFormattedDescription() {
        return formattedDescription;
    }

    public void setFormattedDescription(String formattedDescription) {
        this.formattedDescription = formattedDescription;
    }

    public String getNoticePostedOn() {
        return noticePostedOn;
    }

    public void setNoticePostedOn(String noticePostedOn) {
        this.noticePostedOn = noticePostedOn;
    }

    public String getNoticeExpiryDate() {
        return noticeExpiryDate;
    }

    public void setNoticeExpiryDate(String noticeExpiryDate) {
        this.noticeExpiryDate = noticeExpiryDate;
    }

    public int getNoticeExpiryStatus() {
        return noticeExpiryStatus;
    }

    public void setNoticeExpiryStatus(int noticeExpiryStatus) {
        this.noticeExpiryStatus = noticeExpiryStatus;
    }

    public int getNoticeOwnerId() {
        return noticeOwnerId;
    }

    public void setNoticeOwnerId(int noticeOwnerId) {
        this.noticeOwnerId = noticeOwnerId;
    }

    public String getNoticeFilter() {
        return noticeFilter;
    }

    public void setNoticeFilter(String noticeFilter) {
        this.noticeFilter = noticeFilter;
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

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getMembersToShow() {
        return membersToShow;
    }

    public void setMembersToShow(String membersToShow) {
        this.membersToShow = membersToShow;
    }

    public ArrayList<NoticeFileData> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<NoticeFileData> files) {
        this.files = files;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * Two notices are equal whenever their ids match, whatever their other fields hold. For
     * example, id 7 with an old topic equals id 7 with an edited topic, so a set keeps only one of
     * them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddaNotice)) return false;

        AddaNotice notice = (AddaNotice) o;

        return noticeId == notice.noticeId;

    }

    /**
     * Returns the id itself, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return noticeId;
    }

    public boolean isAdminBanner() {
        return isAdminBanner;
    }

    public void setAdminBanner(boolean adminBanner) {
        isAdminBanner = adminBanner;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }

    public void setWebviewUrl(String webviewUrl) {
        this.webviewUrl = webviewUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShareContent() {
        return shareContent;
    }
}
