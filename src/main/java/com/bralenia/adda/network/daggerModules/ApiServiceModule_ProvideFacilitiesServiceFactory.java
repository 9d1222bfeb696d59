/*
 * Supplies FacilitiesService by calling ApiServiceModule.provideFacilitiesService with a Retrofit
 * taken from its provider. Nothing is cached: each get() reads the provider and calls the module
 * method again, so whether one instance is shared depends on scoping in the component.
 */
package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.apiServices.FacilitiesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideFacilitiesServiceFactory implements Factory<FacilitiesService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideFacilitiesServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FacilitiesService get() {
    // This goes through the same static method below, which callers holding the module and a
    // Retrofit can also use without a factory object.
    return provideFacilitiesService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideFacilitiesServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideFacilitiesServiceFactory(module, retrofitProvider);
  }

  public static FacilitiesService provideFacilitiesService(
      ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacilitiesService(retrofit));
  }
}
