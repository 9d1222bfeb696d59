/*
 * Wraps ApiServiceModule.provideMyAddaService as a Dagger Factory: get() pulls a Retrofit from the
 * injected provider and passes it to the module, whose result becomes the MyAddaService.
 */
package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.apiServices.MyAddaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideMyAddaServiceFactory implements Factory<MyAddaService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Storing the provider instead of a Retrofit defers building Retrofit until get() runs.
   */
  public ApiServiceModule_ProvideMyAddaServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAddaService get() {
    return provideMyAddaService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideMyAddaServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideMyAddaServiceFactory(module, retrofitProvider);
  }

  public static MyAddaService provideMyAddaService(ApiServiceModule instance, Retrofit retrofit) {
    // A null module result fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideMyAddaService(retrofit));
  }
}
