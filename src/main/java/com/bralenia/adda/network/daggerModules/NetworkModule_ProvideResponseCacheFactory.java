/*
 * Makes the OkHttp Cache available to Dagger by taking the cache directory File from its provider
 * and passing it to NetworkModule.provideResponseCache. The File is requested only inside get(),
 * so the directory is resolved when get() runs, not when the factory is built.
 */
package com.bralenia.adda.network.daggerModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideResponseCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> cacheFileProvider;

  public NetworkModule_ProvideResponseCacheFactory(
      NetworkModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    return provideResponseCache(module, cacheFileProvider.get());
  }

  public static NetworkModule_ProvideResponseCacheFactory create(
      NetworkModule module, Provider<File> cacheFileProvider) {
    return new NetworkModule_ProvideResponseCacheFactory(module, cacheFileProvider);
  }

  public static Cache provideResponseCache(NetworkModule instance, File cacheFile) {
    // A null Cache throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseCache(cacheFile));
  }
}
