/*
 * Provides PaymentService to the graph: the Retrofit from retrofitProvider is passed into
 * ApiServiceModule.providePaymentService and the result is null-checked before being returned.
 */
package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.apiServices.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvidePaymentServiceFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Nothing is memoized; repeated calls re-run the module method with whatever Retrofit the
    // provider returns at that moment.
    return providePaymentService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvidePaymentServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvidePaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentService providePaymentService(ApiServiceModule instance, Retrofit retrofit) {
    // The static form lets the same creation run from a module and a Retrofit already in hand.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentService(retrofit));
  }
}
