/*
 * Dagger factory for the NotificationPresenter: on each get() it resolves the manager and builder
 * providers, in that order, and passes both to PushNotificationModule, which constructs the
 * presenter. The component hands in DoubleCheck-wrapped providers for both inputs, so every
 * presenter it builds shares the one manager and builder. The presenter provider is also wrapped,
 * so only one presenter is made. The factory holds only the module and the two providers and keeps
 * no state between calls.
 */
package com.bralenia.adda.notifications.framework;

import androidx.core.app.NotificationManagerCompat;

import com.bralenia.adda.notifications.framework.builder.NotificationBuilder;
import com.bralenia.adda.notifications.framework.presenter.NotificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PushNotificationModule_ProvideNotificationPresenterFactory
    implements Factory<NotificationPresenter> {
  private final PushNotificationModule module;
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;
  private final Provider<NotificationBuilder> notificationBuilderProvider;

  public PushNotificationModule_ProvideNotificationPresenterFactory(
      PushNotificationModule module,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    this.module = module;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public NotificationPresenter get() {
    return provideNotificationPresenter(
        module, notificationManagerCompatProvider.get(), notificationBuilderProvider.get());
  }

  public static PushNotificationModule_ProvideNotificationPresenterFactory create(
      PushNotificationModule module,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    return new PushNotificationModule_ProvideNotificationPresenterFactory(
        module, notificationManagerCompatProvider, notificationBuilderProvider);
  }

  // Static path for callers that already hold both objects. A null presenter from the module
  // raises a NullPointerException instead of being injected.
  public static NotificationPresenter provideNotificationPresenter(
      PushNotificationModule instance,
      NotificationManagerCompat compat,
      NotificationBuilder builder) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationPresenter(compat, builder));
  }
}
