/*
 * Turns ApiServiceModule.provideNotificationService into a Dagger Factory for NotificationService.
 * get() asks retrofitProvider for a Retrofit and then calls the static helper, which runs the
 * module method and refuses a null result.
 */
package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.apiServices.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  private final ApiServiceModule module;

  /**
   * Held as a Provider so Retrofit is looked up on each get() call, and its scope, not this class,
   * decides whether instances are shared.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideNotificationServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return provideNotificationService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideNotificationServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideNotificationServiceFactory(module, retrofitProvider);
  }

  public static NotificationService provideNotificationService(
      ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(retrofit));
  }
}
