/*
 * Lets Dagger obtain the BaseResponseConverter by calling
 * RetrofitModule.provideBaseResponseConverter; the converter has no dependencies, so only the
 * module instance is stored.
 */
package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.converters.BaseResponseConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideBaseResponseConverterFactory implements Factory<BaseResponseConverter> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideBaseResponseConverterFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public BaseResponseConverter get() {
    return provideBaseResponseConverter(module);
  }

  public static RetrofitModule_ProvideBaseResponseConverterFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideBaseResponseConverterFactory(module);
  }

  public static BaseResponseConverter provideBaseResponseConverter(RetrofitModule instance) {
    // Each call runs the module method again; sharing one converter relies on the @AppScope
    // binding, and a null return throws.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseResponseConverter());
  }
}
