/*
 * Screen where the user types the OTP sent to their phone, with options to resend it or go back
 * and edit the number. onViewReady creates and attaches a VerifyOtpFragmentPresenterImpl with the
 * host activity and resolves currentNumber from the arguments or from UserDataHelper.
 * onDestroyView detaches that presenter. initialise sets newNumber and the two descriptive texts;
 * until it runs, newNumber stays empty and the presenter falls back to the stored number. The
 * presenter reads getOtp, getOldNumber and getNewNumber to build its requests, and calls
 * updateLocal to store a verified number.
 */
package com.bralenia.adda.mobileVerification.verifyOtp;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.mukesh.OtpView;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mobileVerification.MobileVerificationActivity;
import com.bralenia.adda.mobileVerification.confirmMobile.ConfirmMobileFragment;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.utils.ColorUtils;

public class VerifyOtpFragment extends BaseFragment implements VerifyOtpFragmentView {

    /**
     * Argument key for the number passed to newInstance.
     */
    private final static String NUMBER = "number_to_be_verified";

    private VerifyOtpFragmentPresenter<VerifyOtpFragmentView> verifyOtpPresenter;

    @BindView(R.id.otp_sent_desc)
    TextView otpSentDescView;

    @BindView(R.id.tvResendOTP)
    TextView resendOtpView;

    @BindView(R.id.otp_view)
    OtpView otpView;

    /**
     * Both start empty rather than null, so the isEmpty checks and string appends work before any
     * value is set.
     */
    private String currentNumber = "";
    private String newNumber = "";

    private PreferenceHelper preferenceHelper;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * The number travels in the arguments so it survives the fragment being recreated. A null or
     * missing value makes getString return the empty default, and onViewReady then uses the stored
     * mobile.
     */
    public static VerifyOtpFragment newInstance(String number){
        Bundle bundle = new Bundle();
        bundle.putString(NUMBER,number);
        VerifyOtpFragment verifyOtpFragment = new VerifyOtpFragment();
        verifyOtpFragment.setArguments(bundle);
        return verifyOtpFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_otpverify, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        TextView textView = view.findViewById(R.id.tv_great);
        Button button = view.findViewById(R.id.btnVerifyOTP);

        textView.setText(localizationDB.getString("settings_great_verify_mobile"));
        button.setText(localizationDB.getString("common_verify"));

        // The host activity is handed to the presenter, which acts on it only when it is a
        // MobileVerificationActivity.
        verifyOtpPresenter = new VerifyOtpFragmentPresenterImpl<>(getLifecycleActivity());
        verifyOtpPresenter.onAttach(this);
        preferenceHelper = PreferenceHelper.getInstance();
        if(getArguments() != null)
            currentNumber = getArguments().getString(NUMBER, currentNumber);

        // Falls back to the stored mobile when no argument was given or the argument was empty.
        if(TextUtils.isEmpty(currentNumber)){
            currentNumber = UserDataHelper.getUserMobile();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        verifyOtpPresenter.onDetach();
        super.onDestroyView();
    }

    public void initialise(String newNumber) {
        this.newNumber = newNumber;
        // Resets currentNumber to the stored mobile, overriding any number passed through
        // newInstance.
        this.currentNumber = UserDataHelper.getUserMobile();

        // The resend part is bold and in the text colour so it reads as the tappable action;
        // tapping this view calls resendOtp.
        Spanny spanny = new Spanny(localizationDB.getString("common_did_not_get_otp"))
                .append(" ")
                .append(localizationDB.getString("common_resend"),
                        new ForegroundColorSpan(ColorUtils.getColor(R.color.text)),
                        new StyleSpan(Typeface.BOLD));
        resendOtpView.setText(spanny);
        // Shows the new number when one is being verified, and the current one otherwise. Either
        // way the edit marker is appended in bold, and tapping this view runs editNumber.
        if(!TextUtils.isEmpty(this.newNumber)){
            otpSentDescView.setText(new Spanny(localizationDB.getString("common_otp_sent_to_mobile_number"))
                    .append(" ")
                    .append(this.newNumber)
                    .append(localizationDB.getString("common_bracket_edit"),
                            new ForegroundColorSpan(ColorUtils.getColor(R.color.text)),
                            new StyleSpan(Typeface.BOLD))
            );
        }else {
            otpSentDescView.setText(new Spanny(localizationDB.getString("common_otp_sent_to_mobile_number"))
                    .append(" ")
                    .append(currentNumber)
                    .append(localizationDB.getString("common_bracket_edit"),
                            new ForegroundColorSpan(ColorUtils.getColor(R.color.text)),
                            new StyleSpan(Typeface.BOLD))
            );
        }
    }

    @OnClick(R.id.btnVerifyOTP)
    @Override
    public void verifyOtp() {
        verifyOtpPresenter.verifyOtp();
    }

    @OnClick(R.id.otp_sent_desc)
    @Override
    public void editNumber() {
        // Acts only inside MobileVerificationActivity: it switches to tab 0 and, if that tab's
        // fragment is a ConfirmMobileFragment, puts it into edit mode. In any other host the tap
        // does nothing.
        if(getLifecycleActivity() instanceof  MobileVerificationActivity){
            ((MobileVerificationActivity) getLifecycleActivity()).selectTab(0);
            Fragment fragment = ((MobileVerificationActivity) getLifecycleActivity()).getAllTabFragments().get(0);
            if(fragment instanceof ConfirmMobileFragment){
                ((ConfirmMobileFragment)fragment).editNumber();
            }
        }
    }

    @OnClick(R.id.tvResendOTP)
    @Override
    public void resendOtp() {
        verifyOtpPresenter.triggerResendOtp();
    }

    @Override
    public String getOtp() {
        // OtpView can return null text, so an empty string is returned instead, and the presenter
        // then rejects it as invalid.
        Editable editable = otpView.getText();
        return editable != null ? editable.toString() : "";
    }

    @Override
    public String getOldNumber(boolean withIsd) {
        String number = UserDataHelper.getUserMobile();
        // With withIsd true, code "91" and number "9876543210" give "+919876543210". The leading
        // "+" lets the parser read the country from the digits.
        return withIsd? ("+" + UserDataHelper.getCountryCode() + number) : number;
    }

    @Override
    public String getNewNumber() {
        // Stays empty until initialise sets it; the presenter treats empty as a request to verify
        // the stored number.
        return newNumber;
    }

    @Override
    public void updateLocal(String newPhone, String newIsdCode) {
        // Stores the verified number and calling code, so later getOldNumber calls return them.
        UserDataHelper.setUserMobile(newPhone);
        UserDataHelper.setCountryCode(newIsdCode);
    }
}
