/*
 * Produces GatekeeperService for Dagger from ApiServiceModule.provideGatekeeperService and a
 * Retrofit obtained through its provider when the service is requested.
 */
package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.apiServices.GatekeeperService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideGatekeeperServiceFactory implements Factory<GatekeeperService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideGatekeeperServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GatekeeperService get() {
    // retrofitProvider.get() runs before the module method, so an error while building Retrofit
    // surfaces from this call.
    return provideGatekeeperService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideGatekeeperServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideGatekeeperServiceFactory(module, retrofitProvider);
  }

  public static GatekeeperService provideGatekeeperService(
      ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null service with an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideGatekeeperService(retrofit));
  }
}
