/*
 * Injects the NotificationPresenter field into an existing PushMessageHandler. injectMembers takes
 * a presenter from the provider on each call. The static injectNotificationPresenter assigns a
 * given presenter directly, and PushMessageHandler_Factory uses it after construction.
 */
package com.bralenia.adda.notifications.framework.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessageHandler_MembersInjector implements MembersInjector<PushMessageHandler> {
  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public PushMessageHandler_MembersInjector(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<PushMessageHandler> create(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new PushMessageHandler_MembersInjector(notificationPresenterProvider);
  }

  @Override
  public void injectMembers(PushMessageHandler instance) {
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  public static void injectNotificationPresenter(PushMessageHandler instance,
      NotificationPresenter notificationPresenter) {
    // Direct assignment works only because the field is package-private and this class is in the
    // same package.
    instance.notificationPresenter = notificationPresenter;
  }
}
