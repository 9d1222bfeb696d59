package com.bralenia.adda.settings.visitorEntryNotification;

/**
 * Loads and saves a flat's visitor-entry (app-to-app) notification setting.
 */
public interface VisitorEntryNotificationPresenter<V extends VisitorEntryNotificationView> {

    void onAttach(V mvpView);

    void onDetach();

    void loadFlatSettings(long flatId);

    void updateSettings(long flatId, boolean isEnable);
}
