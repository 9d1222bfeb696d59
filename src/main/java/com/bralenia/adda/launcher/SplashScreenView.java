/*
 * Contract that SplashScreenPresenter drives. It has one method per launch destination, plus
 * closeApp to finish. getIntent lets the presenter read the launch extras.
 */
package com.bralenia.adda.launcher;

import android.content.Intent;

import com.bralenia.adda.mvpBaseElements.MvpView;
import com.bralenia.adda.notifications.framework.pojo.MessageData;

interface SplashScreenView extends MvpView {

    void showAddaIntro();

    void showLogin();

    void showDeactivatedScreen();

    void showAppChangeScreen();

    void showVerificationPending(MessageData messageData);

    void openAppHome();

    void openAppHome(MessageData messageData);

    void showMoveInPendingApproval();

    void closeApp();

    Intent getIntent();
}
