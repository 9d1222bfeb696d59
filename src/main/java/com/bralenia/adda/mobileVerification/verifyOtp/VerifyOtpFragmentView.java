package com.bralenia.adda.mobileVerification.verifyOtp;

import com.bralenia.adda.mvpBaseElements.MvpView;

/**
 * The OTP tab of MobileVerificationActivity.
 */
public interface VerifyOtpFragmentView extends MvpView {

    void verifyOtp();

    void editNumber();

    void resendOtp();

    String getOtp();

    String getOldNumber(boolean withIsd);

    /** The number being verified, "" when it is the stored one. */
    String getNewNumber();

    void updateLocal(String newPhone, String newIsdCode);
}
