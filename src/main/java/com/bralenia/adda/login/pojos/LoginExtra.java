/*
 * Holds a login message and a list of email IDs that Gson fills from JSON under either of two key
 * names. It is passed between Android components as a Parcelable.
 */
package com.bralenia.adda.login.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class LoginExtra implements Parcelable {
	String           message;
	@SerializedName(value = "associated_email_ids", alternate = "associated_ids")
	List<String>     emailIds;

	public static final Creator<LoginExtra> CREATOR = new Creator<LoginExtra>() {
		@Override
		public LoginExtra createFromParcel(Parcel in) {
			return new LoginExtra(in);
		}

		@Override
		public LoginExtra[] newArray(int size) {
			return new LoginExtra[size];
		}
	};

	/**
	 * Reads the fields in the same order writeToParcel writes them: message, then the email list.
	 * Changing one order without the other would misread the parcel.
	 */
	protected LoginExtra(Parcel in) {
		message = in.readString();
		emailIds = in.createStringArrayList();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(message);
		dest.writeStringList(emailIds);
	}
}
