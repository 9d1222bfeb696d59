package com.bralenia.adda.notifications.redirect;

import android.os.Bundle;

import com.bralenia.adda.notifications.framework.pojo.ResolveNotificationPostData;

/**
 * Turns a tapped notification's action into the screen to open.
 */
public interface RedirectNotificationPresenter<V extends RedirectNotificationView> {

    void onAttach(V mvpView);

    void onDetach();

    void resolve(String notificationType, Bundle data);

    void getRedirectionData(ResolveNotificationPostData pushDetails);

    void getNotificationData(String notificationId);

    void switchADDA(long aptId);
}
