/*
 * Fills the helper's injected notification manager and notification builder fields from two
 * providers. Each injectMembers call takes one value from each provider and writes it straight
 * into the matching field.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import androidx.core.app.NotificationManagerCompat;

import com.bralenia.adda.notifications.framework.builder.NotificationBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorNotificationHelper_MembersInjector implements MembersInjector<VisitorNotificationHelper> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  public VisitorNotificationHelper_MembersInjector(
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  public static MembersInjector<VisitorNotificationHelper> create(
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    return new VisitorNotificationHelper_MembersInjector(notificationManagerProvider, notificationBuilderProvider);
  }

  /**
   * Each call pulls a new value from each provider, so whether instances are shared depends on how
   * those providers are scoped.
   */
  @Override
  public void injectMembers(VisitorNotificationHelper instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationBuilder(instance, notificationBuilderProvider.get());
  }

  /**
   * These static setters write package-visible fields directly, so the helper's injected fields
   * must not be private.
   */
  public static void injectNotificationManager(VisitorNotificationHelper instance,
      NotificationManagerCompat notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNotificationBuilder(VisitorNotificationHelper instance,
      NotificationBuilder notificationBuilder) {
    instance.notificationBuilder = notificationBuilder;
  }
}
