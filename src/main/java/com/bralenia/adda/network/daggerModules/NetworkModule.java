/*
 * Builds the OkHttpClient the app's HTTP calls run on, together with its disk cache and logging.
 * Dagger resolves the chain cache directory, then Cache, then client, each kept once per @AppScope
 * component; the Context comes from the included ContextModule.
 */
package com.bralenia.adda.network.daggerModules;

import android.content.Context;

import com.bralenia.adda.dagger.AppScope;
import com.bralenia.adda.dagger.ContextModule;
import com.bralenia.adda.network.interceptors.FieldInterceptor;
import com.bralenia.adda.network.interceptors.ServerErrorInterceptor;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@Module(includes = ContextModule.class)
public class NetworkModule {

    @AppScope
    @Provides
    File provideCacheFile(Context context) {
        // The directory sits under the app cache directory, which the system may clear, leaving
        // the response cache empty again.
        return new File(context.getCacheDir(), "okhttp_cache");
    }

    @AppScope
    @Provides
    Cache provideResponseCache(File cacheFile) {
        // 10 * 1000 * 1000 = 10,000,000 bytes, decimal rather than 10 * 1024 * 1024 = 10,485,760.
        long size = 10 * 1000 * 1000; // 10 MB
        return new Cache(cacheFile, size);
    }

    @AppScope
    @Provides
    HttpLoggingInterceptor provideLoggingInterceptor() {
        // Sends OkHttp log lines to Timber at info level instead of the interceptor's default
        // logger.
        return new HttpLoggingInterceptor(message -> Timber.i(message));
    }

    @AppScope
    @Provides
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Cache cache) {
        FieldInterceptor fieldInterceptor = new FieldInterceptor();

        // Application interceptors run in the order added: FieldInterceptor first, so logging sees
        // requests after it changes them; ServerErrorInterceptor runs last and sees responses
        // first on the way back. Connecting fails after 10 seconds, but writes may take 5 minutes
        // and reads 10, so slow uploads or responses are not cut off before then.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(fieldInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ServerErrorInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .cache(cache)
                .build();
        return okHttpClient;
    }

}
