package com.bralenia.adda.settings.emailNotifications;

/**
 * Loads, shows and saves the email notification flags of EmailNotificationSettingsActivity.
 */
public interface EmailNotificationSettingsPresenter<V extends EmailNotificationSettingsView> {

    void onAttach(V mvpView);

    void onDetach();

    void initView();

    void fetchSettings();

    void saveSettings();
}
