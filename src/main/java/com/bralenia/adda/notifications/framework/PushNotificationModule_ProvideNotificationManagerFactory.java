/*
 * Dagger factory for the NotificationManagerCompat: get() takes a Context from its provider and
 * hands it to PushNotificationModule, which wraps it with NotificationManagerCompat.from. Nothing
 * is cached here, so each get() goes back to the module. The component keeps one instance by
 * wrapping this factory in DoubleCheck.
 */
package com.bralenia.adda.notifications.framework;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PushNotificationModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManagerCompat> {
  private final PushNotificationModule module;
  private final Provider<Context> contextProvider;

  public PushNotificationModule_ProvideNotificationManagerFactory(
      PushNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static PushNotificationModule_ProvideNotificationManagerFactory create(
      PushNotificationModule module, Provider<Context> contextProvider) {
    return new PushNotificationModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  // Static path for callers that already hold a Context. A null from the module raises a
  // NullPointerException.
  public static NotificationManagerCompat provideNotificationManager(
      PushNotificationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationManager(context));
  }
}
