package com.bralenia.adda.mobileVerification.confirmMobile;

/**
 * Sends an OTP to the number entered, or reports it as already verified.
 */
public interface ConfirmMobileFragmentPresenter<V extends ConfirmMobileFragmentView> {

    void onAttach(V mvpView);

    void onDetach();

    void triggerOtp(String newNumber);
}
