/*
 * First step of mobile verification. It shows the stored number with its country code, lets the
 * user edit it, and asks the presenter to send an OTP for the number in the country code picker.
 * The presenter answers with either gotoVerifyOtp, which primes the OTP tab and moves to tab 1, or
 * showSuccess, which records the phone as verified and jumps to tab 2. The Verify and Verified
 * buttons swap visibility. While the stored number is verified, Verify reappears only once the
 * typed number or the chosen country code differs from the stored one.
 */
package com.bralenia.adda.mobileVerification.confirmMobile;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hbb20.CountryCodePicker;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mobileVerification.MobileVerificationActivity;
import com.bralenia.adda.mobileVerification.verifyOtp.VerifyOtpFragment;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;

public class ConfirmMobileFragment extends BaseFragment implements ConfirmMobileFragmentView {
	@BindView(R.id.etEditMobileNumber)
	protected       EditText                                                  etEditMobileNumber;
	@BindView(R.id.btnVerifyPhone)
	protected       Button                                                    btnVerifyPhone;
	@BindView(R.id.btnVerifiedNoAction)
	protected       Button                                                    btnVerifiedNoAction;
	@BindView(R.id.tvmobileDesc)
	protected       TextView                                                  tvMobileDesc;
	@BindView(R.id.tvOTPMobileNumber)
	protected       TextView                                                  tvOTPMobileNumber;
	@BindView(R.id.tvEditOTPMobile)
	protected       LinearLayout                                                  tvEditOTPMobile;
	@BindView(R.id.new_number_layout)
	protected       LinearLayout                                                  newNumberLayoutView;
	@BindView(com.bralenia.adda.embassy.R.id.country_code_picker)
	protected CountryCodePicker countryCodePicker;
	private   ConfirmMobileFragmentPresenter<ConfirmMobileFragmentView> confirmMobileFragmentPresenter;
	/**
	 * The stored country code, passed through PhoneUtils.stripNumber unless it is already all
	 * digits.
	 */
	private String countryCode;
	/**
	 * The stored mobile number after stripNumber; typed text is compared against it.
	 */
	private String currentMobileNumber;

	/**
	 * Read from preferences once per view setup; showSuccess writes the preference but not this
	 * field.
	 */
	private boolean isNumberVerified;

	private final LocalizationDB localizationDB = LocalizationDB.getInstance();

	/**
	 * The flag is stored in the arguments under is_number_updated.
	 */
	public static ConfirmMobileFragment newInstance(boolean isNumberUpdated) {
		Bundle args = new Bundle();
		args.putBoolean("is_number_updated", isNumberUpdated);
		ConfirmMobileFragment fragment = new ConfirmMobileFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_mobile_verify, container, false);
	}

	@Override
	protected void onViewReady(View view) {
		tvMobileDesc.setText(localizationDB.getString("common_your_mobile_number_is"));
		((TextView) view.findViewById(R.id.tv_edit)).setText(localizationDB.getString("common_edit"));
		((TextView) view.findViewById(R.id.tvOTPResponseMessage)).setText(localizationDB.getString("settings_keep_mobile_number_updated"));
		btnVerifyPhone.setText(localizationDB.getString("common_verify"));
		btnVerifiedNoAction.setText(localizationDB.getString("common_verified"));

		// A new presenter is created each time the view is ready and detached in onDestroyView, so
		// the two always come in pairs.
		confirmMobileFragmentPresenter = new ConfirmMobileFragmentPresenterImpl<>();
		confirmMobileFragmentPresenter.onAttach(this);

		isNumberVerified = PreferenceHelper.getInstance().getBoolean("isphone_verified", false);

		currentMobileNumber = PhoneUtils.stripNumber(getOldNumber(false));
		etEditMobileNumber.setText(UserDataHelper.getUserMobile());
		countryCode = UserDataHelper.getCountryCode();
		// For example, "+91" fails the digits test and goes through stripNumber, while "91" is
		// kept unchanged.
		countryCode =  TextUtils.isDigitsOnly(countryCode) ? countryCode : PhoneUtils.stripNumber(countryCode);
		// Skipped when empty because Integer.parseInt throws on an empty string.
		if (!TextUtils.isEmpty(countryCode))
			countryCodePicker.setCountryForPhoneCode(Integer.parseInt(countryCode));
		// The formatting watcher is added before setText so the displayed number is already
		// formatted for the picker's default country.
		tvOTPMobileNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryCodePicker.getDefaultCountryNameCode()));
		// The %1s specifiers only set a minimum width of one, so for example code 91 and number
		// 9876543210 give "+91 9876543210" before formatting.
		tvOTPMobileNumber.setText(String.format("+%1s %2s", countryCode, currentMobileNumber));
		// Registering the edit box lets the picker validate the typed number and build the full
		// number that confirmNumber uses.
		countryCodePicker.registerCarrierNumberEditText(etEditMobileNumber);
		// An unverified user always sees Verify; a verified user sees the inactive Verified button
		// until the number changes.
		btnVerifyPhone.setVisibility(isNumberVerified ? View.GONE : View.VISIBLE);
		btnVerifiedNoAction.setVisibility(isNumberVerified ? View.VISIBLE : View.GONE);
	}


	@Override
	public void onDestroyView() {
		// Detaching first means presenter callbacks that arrive later find no view and return
		// early.
		confirmMobileFragmentPresenter.onDetach();
		super.onDestroyView();
	}

	@OnTextChanged(R.id.etEditMobileNumber)
	protected void onMobileNumberUpdated(CharSequence s){
		// While unverified, Verify stays visible whatever is typed.
		if (!isNumberVerified) return;
		boolean isNumberSame = PhoneUtils.stripNumber(s.toString()).equalsIgnoreCase(currentMobileNumber);
		// Compares the stored code with the picker's selection, for example stored "91" against
		// selected "91".
		boolean isNumberSameCountryCode = (PhoneUtils.stripNumber(countryCode)).equalsIgnoreCase(countryCodePicker.getSelectedCountryCode());
		// Both the number and the code must match to show Verified. One changed digit or a
		// different country brings Verify back.
		btnVerifyPhone.setVisibility((isNumberSame && isNumberSameCountryCode) ? View.GONE : View.VISIBLE);
		btnVerifiedNoAction.setVisibility((isNumberSame && isNumberSameCountryCode) ? View.VISIBLE : View.GONE);
	}

	@OnClick(R.id.tvEditOTPMobile)
	@Override
	public void editNumber() {
		// Setting the edit text fires onMobileNumberUpdated through the text watcher, so the
		// buttons are re-evaluated against the refilled stored number.
		newNumberLayoutView.setVisibility(View.VISIBLE);
		tvOTPMobileNumber.setText(localizationDB.getString("common_edit_mobile_no"));
		etEditMobileNumber.setText(UserDataHelper.getUserMobile());
		tvEditOTPMobile.setVisibility(View.GONE);
		tvMobileDesc.setVisibility(View.GONE);
	}

	@OnClick(R.id.btnVerifyPhone)
	@Override
	public void confirmNumber() {
		// An invalid number shows a message and sends no request.
		if (!countryCodePicker.isValidFullNumber()) {
			showMessage(localizationDB.getString("common_enter_valid_phone_number"));
			return;
		}
		// Sends the number with a leading plus, for example "+919876543210", so the presenter's
		// parse takes the region from the number itself.
		confirmMobileFragmentPresenter.triggerOtp(countryCodePicker.getFullNumberWithPlus());
	}

	@Override
	public void gotoVerifyOtp(String number) {
		// Relies on tab 1 being the OTP tab, as the activity adds it, and primes that tab with the
		// number before switching to it.
		if (((BaseTabActivity) getBaseActivity()).getAllTabFragments().get(1) instanceof VerifyOtpFragment)
			((VerifyOtpFragment) ((BaseTabActivity) getBaseActivity()).getAllTabFragments().get(1)).initialise(number);
		if (getLifecycleActivity() instanceof MobileVerificationActivity)
			((MobileVerificationActivity) getLifecycleActivity()).selectTab(1);
	}

	@Override
	public void showSuccess() {
		if (getLifecycleActivity() instanceof MobileVerificationActivity) {
			// The verified flag is saved only when the host is MobileVerificationActivity.
			PreferenceHelper.getInstance().saveBoolean("isphone_verified", true);
			((MobileVerificationActivity) getLifecycleActivity()).selectTab(2);
		}
	}

	@Override
	public String getOldNumber(boolean withCountryCode) {
		String phone = UserDataHelper.getUserMobile();
		// Returns the stored value unchanged when no country code is asked for or the stored
		// number is null or empty. Otherwise it builds, for example, "+" + "91" + "9876543210".
		if (!withCountryCode || TextUtils.isEmpty(phone))
			return phone;
		return "+" + UserDataHelper.getCountryCode() + phone;
	}
}
