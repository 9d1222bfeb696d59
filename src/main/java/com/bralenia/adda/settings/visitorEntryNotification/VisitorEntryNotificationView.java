package com.bralenia.adda.settings.visitorEntryNotification;

import com.bralenia.adda.atHome.AtHomeFlatDetails;
import com.bralenia.adda.mvpBaseElements.MvpView;

import java.util.List;

/**
 * The visitor-entry notification screen: the user's flats and one flat's setting.
 */
public interface VisitorEntryNotificationView extends MvpView {

    List<AtHomeFlatDetails> getAllFlats();

    void updateSettings(long flatId, boolean isNotificationEnabled, String notes);
}
