/*
 * Yields UserVerificationService for injection by calling
 * ApiServiceModule.provideUserVerificationService with the Retrofit its provider supplies when
 * get() is called. Construction only stores the module and provider, so no network objects exist
 * until then.
 */
package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.apiServices.UserVerificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideUserVerificationServiceFactory implements Factory<UserVerificationService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideUserVerificationServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserVerificationService get() {
    // Each call reaches the provider and module afresh; sharing a single service depends on a
    // scope on the binding or the component.
    return provideUserVerificationService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideUserVerificationServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideUserVerificationServiceFactory(module, retrofitProvider);
  }

  public static UserVerificationService provideUserVerificationService(
      ApiServiceModule instance, Retrofit retrofit) {
    // A null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserVerificationService(retrofit));
  }
}
