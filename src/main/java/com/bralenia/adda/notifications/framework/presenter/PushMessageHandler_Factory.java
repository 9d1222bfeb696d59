/*
 * Supplies PushMessageHandler instances for dependency injection. Each get() call creates a new
 * handler with the no-argument constructor, then sets its notificationPresenter from the provider,
 * so the provider is asked once per call.
 */
package com.bralenia.adda.notifications.framework.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMessageHandler_Factory implements Factory<PushMessageHandler> {
  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public PushMessageHandler_Factory(Provider<NotificationPresenter> notificationPresenterProvider) {
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  @Override
  public PushMessageHandler get() {
    // Construction comes first because the presenter is injected into a field, not passed to the
    // constructor.
    PushMessageHandler instance = newInstance();
    PushMessageHandler_MembersInjector.injectNotificationPresenter(instance, notificationPresenterProvider.get());
    return instance;
  }

  public static PushMessageHandler_Factory create(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new PushMessageHandler_Factory(notificationPresenterProvider);
  }

  public static PushMessageHandler newInstance() {
    return new PushMessageHandler();
  }
}
