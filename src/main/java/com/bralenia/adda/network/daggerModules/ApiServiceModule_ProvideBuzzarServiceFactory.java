/*
 * Hands BuzzarService to Dagger by passing a Retrofit from its provider into
 * ApiServiceModule.provideBuzzarService. The provider is read on every get(), not when the factory
 * is built, so any caching lives in the provider or component, not here.
 */
package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.apiServices.BuzzarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideBuzzarServiceFactory implements Factory<BuzzarService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideBuzzarServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzarService get() {
    return provideBuzzarService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideBuzzarServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideBuzzarServiceFactory(module, retrofitProvider);
  }

  public static BuzzarService provideBuzzarService(ApiServiceModule instance, Retrofit retrofit) {
    // A null from the module method throws here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideBuzzarService(retrofit));
  }
}
