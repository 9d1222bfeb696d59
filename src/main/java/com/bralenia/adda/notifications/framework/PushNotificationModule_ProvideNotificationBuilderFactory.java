/*
 * Dagger factory for the NotificationBuilder: get() fetches a Context from its provider and asks
 * PushNotificationModule for a builder, so the platform-level choice is made on each call. The
 * factory caches nothing. Single-instance behaviour comes from the DoubleCheck wrapper the
 * component puts around it.
 */
package com.bralenia.adda.notifications.framework;

import android.content.Context;

import com.bralenia.adda.notifications.framework.builder.NotificationBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PushNotificationModule_ProvideNotificationBuilderFactory
    implements Factory<NotificationBuilder> {
  private final PushNotificationModule module;
  private final Provider<Context> contextProvider;

  public PushNotificationModule_ProvideNotificationBuilderFactory(
      PushNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBuilder get() {
    return provideNotificationBuilder(module, contextProvider.get());
  }

  public static PushNotificationModule_ProvideNotificationBuilderFactory create(
      PushNotificationModule module, Provider<Context> contextProvider) {
    return new PushNotificationModule_ProvideNotificationBuilderFactory(module, contextProvider);
  }

  // Throws a NullPointerException if the module returns null, so consumers never see a null
  // builder.
  public static NotificationBuilder provideNotificationBuilder(
      PushNotificationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationBuilder(context));
  }
}
