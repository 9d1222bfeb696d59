/*
 * Launcher activity that leaves every routing decision to SplashScreenPresenter. setUp creates and
 * attaches the presenter. Each view method only starts the screen the presenter picked, and
 * closeApp finishes the activity. The presenter is detached when the activity is destroyed.
 */
package com.bralenia.adda.launcher;

import android.os.Bundle;

import com.bralenia.adda.createJoinAdda.MoveInWaitingApprovalActivity;
import com.bralenia.adda.createJoinAdda.VerificationActivityNew;
import com.bralenia.adda.login.AccountDeactivatedActivity;
import com.bralenia.adda.login.IncorrectAppActivity;
import com.bralenia.adda.login.LoginActivity;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.notifications.framework.pojo.MessageData;
import com.bralenia.adda.ui.MainActivity;

public class SplashScreenActivity extends BaseActivity implements SplashScreenView{

    SplashScreenPresenter<SplashScreenView>  mPresenter;
    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        // Attaching starts the presenter's background startup work, so it must happen after the
        // activity exists and has its intent.
        mPresenter = new SplashScreenPresenter<>();
        mPresenter.onAttach(this);
    }

    @Override
    public void showAddaIntro() {
        AddaIntroActivity.start(this);
    }

    @Override
    public void showLogin() {
        LoginActivity.start(this, false);
    }

    @Override
    public void showDeactivatedScreen() {
        AccountDeactivatedActivity.start(this);
    }

    @Override
    public void showAppChangeScreen() {
        IncorrectAppActivity.start();
    }

    @Override
    public void showVerificationPending(MessageData messageData) {
        VerificationActivityNew.start(this,messageData);
    }

    @Override
    public void openAppHome() {
        MainActivity.start(this);
    }

    @Override
    public void openAppHome(MessageData messageData) {
        MainActivity.start(this, messageData);
    }

    @Override
    public void showMoveInPendingApproval() {
        MoveInWaitingApprovalActivity.start(this);

    }

    @Override
    public void closeApp() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detached before the superclass teardown, so the presenter's attached-view checks can
        // keep later callbacks from reaching this activity.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
