package com.bralenia.adda.notifications.framework;

import com.bralenia.adda.dagger.AppScope;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorNotificationHelper;
import com.bralenia.adda.notifications.framework.builder.NotificationBuilder;
import com.bralenia.adda.notifications.framework.presenter.PushMessageHandler;

import dagger.Component;

/**
 * Exposes the push handling graph. AppScope gives one manager, builder, presenter and handler per
 * component.
 */
@AppScope
@Component(modules = {PushNotificationModule.class})
public interface AddaNotificationsComponent {
    PushMessageHandler getPushMessageHandler();

    NotificationBuilder getNotificationBuilder();

    void inject(VisitorNotificationHelper notificationHelper);
}
