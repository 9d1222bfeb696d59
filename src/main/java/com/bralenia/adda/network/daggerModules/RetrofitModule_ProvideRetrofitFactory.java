/*
 * Supplies the app's Retrofit instance to Dagger by asking four providers for an OkHttpClient, a
 * BaseResponseConverter, a Gson converter factory and an RxJava2 call adapter factory, then
 * passing them to RetrofitModule.provideRetrofit. The factory keeps no instance of its own. Each
 * get() call therefore resolves its inputs and builds a new Retrofit, unless the caller wraps the
 * factory in a caching provider.
 */
package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.network.converters.BaseResponseConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<BaseResponseConverter> baseResponseConverterProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(
      RetrofitModule module, 
      Provider<OkHttpClient> httpClientProvider,
      Provider<BaseResponseConverter> baseResponseConverterProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.baseResponseConverterProvider = baseResponseConverterProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are resolved in argument order on every call: client, converter, Gson factory,
    // then adapter factory. If any provider throws, the build stops before the module is reached.
    return provideRetrofit(module, httpClientProvider.get(), baseResponseConverterProvider.get(), gsonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<BaseResponseConverter> baseResponseConverterProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, httpClientProvider, baseResponseConverterProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  // Static entry point that skips the providers. checkNotNullFromProvides throws a
  // NullPointerException if the module method returns null, so callers never receive a null
  // Retrofit.
  public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient httpClient,
      BaseResponseConverter baseResponseConverter, GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient, baseResponseConverter, gsonConverterFactory, rxJava2CallAdapterFactory));
  }
}
