/*
 * Describes one field of a service form. Gson maps it from JSON keys, and the whole object is
 * copied across Android components as a Parcelable. The parcel constructor and writeToParcel must
 * handle the nine fields in the same order and with matching types. Status, value and comment
 * carry no @Expose. A Gson instance that excludes fields without @Expose would therefore skip
 * those three, while a default Gson maps all nine.
 */
package com.bralenia.adda.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ADDAServiceForm implements Parcelable{
	/**
	 * Values expected in serviceFieldType, which selects the kind of input.
	 */
	public static final int TYPE_TEXT = 1;
	public static final int TYPE_DATE = 2;
	public static final int TYPE_NUMBERIC = 3;
	public static final int TYPE_EMAIL = 4;
	@Expose
	@SerializedName("service_field_id")
	public String serviceFieldId;
	@Expose
	@SerializedName("service_field_label")
	public String serviceFieldLabel;
	@Expose
	@SerializedName("service_field_type")
	public int serviceFieldType;
	@Expose
	@SerializedName("service_field_type_option")
	public String serviceFieldTypeOption;
	@Expose
	@SerializedName("service_field_order")
	public String serviceFieldOrder;
	@Expose
	@SerializedName("service_field_service_id")
	public String serviceFieldServiceId;
	@SerializedName("service_field_status")
	public String serviceFieldStatus;
	@SerializedName("service_field_value")
	public String value;
    @SerializedName("service_field_comment")
    public String fieldComment;

	/**
	 * Reads in exactly the order writeToParcel writes; changing one order without the other shifts
	 * every later field.
	 */
	protected ADDAServiceForm(Parcel in) {
		serviceFieldId = in.readString();
		serviceFieldLabel = in.readString();
		serviceFieldType = in.readInt();
		serviceFieldTypeOption = in.readString();
		serviceFieldOrder = in.readString();
		serviceFieldServiceId = in.readString();
		serviceFieldStatus = in.readString();
		value = in.readString();
		fieldComment = in.readString();
	}

	/**
	 * value and fieldComment have no accessors; callers use the public fields directly.
	 */
	public String getServiceFieldId() {
		return serviceFieldId;
	}

	public void setServiceFieldId(String serviceFieldId) {
		this.serviceFieldId = serviceFieldId;
	}

	public String getServiceFieldLabel() {
		return serviceFieldLabel;
	}

	public void setServiceFieldLabel(String serviceFieldLabel) {
		this.serviceFieldLabel = serviceFieldLabel;
	}

	public int getServiceFieldType() {
		return serviceFieldType;
	}

	public void setServiceFieldType(int serviceFieldType) {
		this.serviceFieldType = serviceFieldType;
	}

	public String getServiceFieldTypeOption() {
		return serviceFieldTypeOption;
	}

	public void setServiceFieldTypeOption(String serviceFieldTypeOption) {
		this.serviceFieldTypeOption = serviceFieldTypeOption;
	}

	public String getServiceFieldOrder() {
		return serviceFieldOrder;
	}

	public void setServiceFieldOrder(String serviceFieldOrder) {
		this.serviceFieldOrder = serviceFieldOrder;
	}

	public String getServiceFieldServiceId() {
		return serviceFieldServiceId;
	}

	public void setServiceFieldServiceId(String serviceFieldServiceId) {
		this.serviceFieldServiceId = serviceFieldServiceId;
	}

	public String getServiceFieldStatus() {
		return serviceFieldStatus;
	}

	public void setServiceFieldStatus(String serviceFieldStatus) {
		this.serviceFieldStatus = serviceFieldStatus;
	}

	/**
	 * The write order here defines the parcel layout the constructor reads back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(serviceFieldId);
		dest.writeString(serviceFieldLabel);
		dest.writeInt(serviceFieldType);
		dest.writeString(serviceFieldTypeOption);
		dest.writeString(serviceFieldOrder);
		dest.writeString(serviceFieldServiceId);
		dest.writeString(serviceFieldStatus);
		dest.writeString(value);
        dest.writeString(fieldComment);
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel carries only strings and an int, no file descriptors.
		return 0;
	}

	/**
	 * Parcelable requires this static CREATOR to rebuild instances and arrays from a parcel.
	 */
	public static final Parcelable.Creator<ADDAServiceForm> CREATOR = new Parcelable.Creator<ADDAServiceForm>() {
		@Override
		public ADDAServiceForm createFromParcel(Parcel in) {
			return new ADDAServiceForm(in);
		}

		@Override
		public ADDAServiceForm[] newArray(int size) {
			return new ADDAServiceForm[size];
		}
	};
}
