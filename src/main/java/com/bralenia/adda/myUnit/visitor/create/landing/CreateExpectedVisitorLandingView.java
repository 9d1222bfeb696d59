package com.bralenia.adda.myUnit.visitor.create.landing;

import com.bralenia.adda.mvpBaseElements.MvpView;

/**
 * The category choices of the expected-visitor landing screen.
 */
interface CreateExpectedVisitorLandingView extends MvpView {
    void onCabClicked();

    void onDeliveryClicked();

    void onServiceClicked();

    void onOtherClicked();
}
