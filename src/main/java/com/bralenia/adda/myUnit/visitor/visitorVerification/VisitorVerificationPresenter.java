package com.bralenia.adda.myUnit.visitor.visitorVerification;

/**
 * Presenter contract of the verification prompt: the answer buttons, the tone and the link to
 * VisitorVerificationService.
 */
interface VisitorVerificationPresenter<V extends VisitorVerificationView> {
    void onAttach(V mvpView);

    void onDetach();

    void setVisitorId(String visitorId);

    void bindToService(VisitorVerificationData verificationData);

    void unbindFromService();

    void stopTone();

    void acceptVisitor();

    void declineVisitor();

    void leaveAtGate();
}
