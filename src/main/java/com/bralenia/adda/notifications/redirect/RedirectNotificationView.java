package com.bralenia.adda.notifications.redirect;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bralenia.adda.mvpBaseElements.MvpView;
import com.bralenia.adda.notifications.framework.pojo.ResolveNotificationPostData;

/**
 * The screen that shows a notification's target, as a fragment or by starting activities.
 */
public interface RedirectNotificationView extends MvpView {

    void resolve();

    void redirect(Fragment fragment);

    void redirect(Intent[] intents);

    ResolveNotificationPostData getResolvePostData();

    void openDashboard();

    boolean isCorrectADDA(long aptId);

    void showPopUp(String message);

    void showSwitchAddaDialog(long aptId);
}
