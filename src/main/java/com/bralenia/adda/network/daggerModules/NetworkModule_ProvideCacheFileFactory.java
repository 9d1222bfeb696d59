package com.bralenia.adda.network.daggerModules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Supplies the cache directory from NetworkModule.provideCacheFile, using the Context from the
 * given provider.
 */
public final class NetworkModule_ProvideCacheFileFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheFileFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Resolves the context on every call. Any single-instance scoping happens outside this class.
    return provideCacheFile(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCacheFileFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFileFactory(module, contextProvider);
  }

  public static File provideCacheFile(NetworkModule instance, Context context) {
    // Throws if the module returns null, so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFile(context));
  }
}
