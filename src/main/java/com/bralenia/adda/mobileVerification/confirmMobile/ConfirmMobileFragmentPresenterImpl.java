/*
 * Triggers OTP verification for a new phone number. It parses the number with libphonenumber,
 * posts the national number and ISD code as JSON through the user service, and on the main thread
 * either records the number as already verified or sends the view to the OTP step. Each entry
 * point and callback returns early once the view has detached.
 */
package com.bralenia.adda.mobileVerification.confirmMobile;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BasePresenter;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmMobileFragmentPresenterImpl<V extends ConfirmMobileFragmentView> extends BasePresenter<V> implements ConfirmMobileFragmentPresenter<V> {

	private final LocalizationDB localizationDB = LocalizationDB.getInstance();

	@Override
	public void triggerOtp(String newNumber) {
		// Without an attached view no loading indicator is shown and no request is sent.
		if (!isViewAttached())
			return;
		getMvpView().showLoading(localizationDB.getString("common_loading_message"));
		getMvpView().hideKeyboard();

		long number;
		int countryCode;
		Phonenumber.PhoneNumber phoneNumberObject;
		try {
			// The SIM country ISO is only the default region for numbers without a leading plus; a
			// "+..." input carries its own region.
			phoneNumberObject = ApartmentAddaApp.getInstance().getPhoneNumberUtil().parse(newNumber, PhoneUtils.getSimCountryIsoCode());
			countryCode = phoneNumberObject.getCountryCode();
			// For example, "+919876543210" gives country code 91 and national number 9876543210.
			// Because the national number is a long, any leading zeros are lost.
			number = phoneNumberObject.getNationalNumber();
		} catch (NumberParseException e) {
			e.printStackTrace();
			getMvpView().hideLoading();
			getMvpView().showMessage(localizationDB.getString("common_something_went_wrong"));
			return;
		}

		// Build the request payload from the parsed number
		JSONObject inputJs = new JSONObject();
		try {
			inputJs.put("phone_number", number);
			inputJs.put("isd_code", countryCode);
		} catch (JSONException e) {
			return;
		}
		ApartmentAddaApp.getInstance().getNetworkComponent().getUserService().triggerPhoneVerifyOtp(inputJs.toString())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(jsonObject -> {
			if (!isViewAttached()) {
				return;
			}
			getMvpView().hideLoading();
			// An OTP_VERIFIED value of 1 stores the parsed number and code locally and shows
			// success; any other value opens the OTP step with the original input string.
			if (jsonObject.get("OTP_VERIFIED").getAsInt()==1) {
				UserDataHelper.setUserMobile(String.valueOf(number));
				UserDataHelper.setCountryCode(String.valueOf(countryCode));
				getMvpView().showSuccess();
			} else {
				getMvpView().gotoVerifyOtp(newNumber);
			}

		}, error -> {
			// Errors also hide the loading indicator before showing the error.
			if (!isViewAttached()) {
				return;
			}
			getMvpView().hideLoading();
			getMvpView().showErrorMessage(error);
		});
	}
}
