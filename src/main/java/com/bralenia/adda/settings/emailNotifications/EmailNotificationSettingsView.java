/*
 * Five boolean notification flags, each exposed as a getter and setter pair on the view, so a
 * presenter can put stored values on the screen and read the user's choices back when saving.
 */
package com.bralenia.adda.settings.emailNotifications;

import com.bralenia.adda.mvpBaseElements.MvpView;

/**
 * The five email notification switches.
 */
public interface EmailNotificationSettingsView extends MvpView {

    boolean getForumOptionChecked();

    void setForumOptionChecked(boolean checked);

    boolean getSubGroupOptionChecked();

    void setSubGroupOptionChecked(boolean checked);

    boolean getUploadsOptionChecked();

    void setUploadsOptionChecked(boolean checked);

    boolean getDailyDigestOptionChecked();

    void setDailyDigestOptionChecked(boolean checked);

    boolean getWeeklyDigestOptionChecked();

    void setWeeklyDigestOptionChecked(boolean checked);
}
