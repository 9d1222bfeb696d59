/*
 * Exposes RetrofitModule.provideGson to Dagger as a Factory<Gson> that needs nothing but the
 * module; the Gson itself comes from JsonUtils through that method.
 */
package com.bralenia.adda.network.daggerModules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RetrofitModule_ProvideGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(RetrofitModule instance) {
    // A null Gson is rejected with an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
