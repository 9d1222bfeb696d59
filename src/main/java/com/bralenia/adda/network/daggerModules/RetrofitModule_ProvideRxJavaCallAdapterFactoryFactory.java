/*
 * Hands RetrofitModule's RxJava2 call adapter factory to Dagger. It takes no dependencies, calls
 * the module each time get() runs, and rejects a null result with a NullPointerException.
 */
package com.bralenia.adda.network.daggerModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJavaCallAdapterFactory(module);
  }

  public static RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }

  // Static form for callers that already hold the module instance. Nothing is cached here.
  public static RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJavaCallAdapterFactory());
  }
}
