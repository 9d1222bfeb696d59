package com.bralenia.adda.mobileVerification.traiVerification;

/**
 * Saves the user's confirmation of the stored number.
 */
public interface TraiConfirmationPresenter<V extends TraiConfirmationView> {

    void onAttach(V mvpView);

    void onDetach();

    void confirm();
}
