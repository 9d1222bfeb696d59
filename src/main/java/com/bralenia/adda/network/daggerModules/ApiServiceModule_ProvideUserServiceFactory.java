package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.apiServices.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserService from ApiServiceModule.provideUserService, using the Retrofit from the
 * given provider.
 */
public final class ApiServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideUserServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Resolves Retrofit on each call. Any single-instance scoping happens outside this class.
    return provideUserService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideUserServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(ApiServiceModule instance, Retrofit retrofit) {
    // Throws if the module returns null, so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
