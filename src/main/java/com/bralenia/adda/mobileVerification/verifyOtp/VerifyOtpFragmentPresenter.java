package com.bralenia.adda.mobileVerification.verifyOtp;

/**
 * Resends and verifies the OTP, then saves the new number.
 */
public interface VerifyOtpFragmentPresenter<V extends VerifyOtpFragmentView> {

    void onAttach(V mvpView);

    void onDetach();

    void triggerResendOtp();

    void verifyOtp();

    void checkNumberVerified();

    void updateNumber();
}
