package com.bralenia.adda.mobileVerification.traiVerification;

import com.bralenia.adda.mvpBaseElements.MvpView;

/**
 * The TRAI prompt: confirm the stored number or change it.
 */
public interface TraiConfirmationView extends MvpView {

    void confirmNumber();

    void updateNumber();

    /** Closes the prompt once the confirmation is saved. */
    void dismiss();
}
