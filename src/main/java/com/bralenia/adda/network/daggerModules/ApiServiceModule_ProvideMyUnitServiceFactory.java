/*
 * Passes a Retrofit from its provider into ApiServiceModule.provideMyUnitService to produce
 * MyUnitService for injection. The factory keeps no instance of its own, so each get() repeats the
 * module call.
 */
package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.apiServices.MyUnitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideMyUnitServiceFactory implements Factory<MyUnitService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideMyUnitServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyUnitService get() {
    return provideMyUnitService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideMyUnitServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // create() only forwards to the constructor, so both give the same factory.
    return new ApiServiceModule_ProvideMyUnitServiceFactory(module, retrofitProvider);
  }

  public static MyUnitService provideMyUnitService(ApiServiceModule instance, Retrofit retrofit) {
    // The module method's return is checked for null, which throws instead of injecting nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideMyUnitService(retrofit));
  }
}
