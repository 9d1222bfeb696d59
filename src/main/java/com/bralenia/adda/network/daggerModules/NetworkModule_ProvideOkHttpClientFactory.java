/*
 * Supplies OkHttpClient to Dagger by pulling a logging interceptor and a cache from their
 * providers and passing them to NetworkModule.provideOkHttpClient. The providers are read only
 * inside get(), not at construction, so creating this factory does no work; create() and the
 * constructor are equivalent ways to wire it.
 */
package com.bralenia.adda.network.daggerModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call, in argument order: the logging interceptor first,
    // then the cache.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, loggingInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance, HttpLoggingInterceptor loggingInterceptor, Cache cache) {
    // A null client from the module method becomes an exception here rather than being handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(loggingInterceptor, cache));
  }
}
