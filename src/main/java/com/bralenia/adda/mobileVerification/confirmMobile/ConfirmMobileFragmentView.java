package com.bralenia.adda.mobileVerification.confirmMobile;

import com.bralenia.adda.mvpBaseElements.MvpView;

/**
 * The first tab of MobileVerificationActivity: the stored number, editable.
 */
public interface ConfirmMobileFragmentView extends MvpView {

    void editNumber();

    void confirmNumber();

    void gotoVerifyOtp(String number);

    void showSuccess();

    String getOldNumber(boolean withCountryCode);
}
