/*
 * Builds the notification object graph from a ContextModule and a PushNotificationModule. A
 * Context feeds the NotificationManagerCompat and the NotificationBuilder, those two feed the
 * NotificationPresenter, and the presenter feeds the PushMessageHandler. Every link is wrapped in
 * DoubleCheck, so each object is created on first request and the same instance is returned for
 * the life of this component. The component exposes the handler and the builder. It can also fill
 * the manager and builder fields of a VisitorNotificationHelper, which then shares those instances
 * with the presenter.
 */
package com.bralenia.adda.notifications.framework;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.bralenia.adda.dagger.ContextModule;
import com.bralenia.adda.dagger.ContextModule_ProvideContextFactory;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorNotificationHelper;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorNotificationHelper_MembersInjector;
import com.bralenia.adda.notifications.framework.builder.NotificationBuilder;
import com.bralenia.adda.notifications.framework.presenter.NotificationPresenter;
import com.bralenia.adda.notifications.framework.presenter.PushMessageHandler;
import com.bralenia.adda.notifications.framework.presenter.PushMessageHandler_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAddaNotificationsComponent implements AddaNotificationsComponent {
  private Provider<Context> provideContextProvider;

  private Provider<NotificationManagerCompat> provideNotificationManagerProvider;

  private Provider<NotificationBuilder> provideNotificationBuilderProvider;

  private Provider<NotificationPresenter> provideNotificationPresenterProvider;

  private Provider<PushMessageHandler> pushMessageHandlerProvider;

  private DaggerAddaNotificationsComponent(
      PushNotificationModule pushNotificationModuleParam,
      ContextModule contextModuleParam) {

    initialize(pushNotificationModuleParam, contextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the provider fields
   * it needs when it is created. Moving a line above the one it depends on would capture null.
   */
  private void initialize(final PushNotificationModule pushNotificationModuleParam,
      final ContextModule contextModuleParam){
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    this.provideNotificationManagerProvider = DoubleCheck.provider(PushNotificationModule_ProvideNotificationManagerFactory.create(pushNotificationModuleParam, provideContextProvider));
    this.provideNotificationBuilderProvider = DoubleCheck.provider(PushNotificationModule_ProvideNotificationBuilderFactory.create(pushNotificationModuleParam, provideContextProvider));
    this.provideNotificationPresenterProvider = DoubleCheck.provider(PushNotificationModule_ProvideNotificationPresenterFactory.create(pushNotificationModuleParam, provideNotificationManagerProvider, provideNotificationBuilderProvider));
    this.pushMessageHandlerProvider = DoubleCheck.provider(PushMessageHandler_Factory.create(provideNotificationPresenterProvider));
  }

  @Override
  public PushMessageHandler getPushMessageHandler() {
    return pushMessageHandlerProvider.get();
  }

  @Override
  public NotificationBuilder getNotificationBuilder() {
    return provideNotificationBuilderProvider.get();
  }

  @Override
  public void inject(VisitorNotificationHelper notificationHelper) {
    injectVisitorNotificationHelper(notificationHelper);
  }

  /**
   * Both fields come from the scoped providers. A helper therefore receives the same manager and
   * builder objects as the presenter and getNotificationBuilder.
   */
  private VisitorNotificationHelper injectVisitorNotificationHelper(VisitorNotificationHelper instance) {
    VisitorNotificationHelper_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
    VisitorNotificationHelper_MembersInjector.injectNotificationBuilder(instance, provideNotificationBuilderProvider.get());
    return instance;
  }

  public static final class Builder {
    private PushNotificationModule pushNotificationModule;

    private ContextModule contextModule;

    private Builder() {
    }

    public Builder pushNotificationModule(PushNotificationModule pushNotificationModule) {
      // Passing null throws a NullPointerException at once rather than at build time.
      this.pushNotificationModule = Preconditions.checkNotNull(pushNotificationModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public AddaNotificationsComponent build() {
      // The notification module has a no-argument constructor, so a default is made when none was
      // set. The context module has no default, and build throws an IllegalStateException when it
      // is missing.
      if (pushNotificationModule == null) {
        this.pushNotificationModule = new PushNotificationModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      return new DaggerAddaNotificationsComponent(pushNotificationModule, contextModule);
    }
  }
}
