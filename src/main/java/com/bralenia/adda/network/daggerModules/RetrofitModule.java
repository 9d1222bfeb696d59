/*
 * Assembles the app's Retrofit on top of the OkHttpClient from NetworkModule, together with the
 * Gson, converter factories and RxJava 2 call adapter it uses. Every provider is @AppScope, so one
 * Gson, one converter chain and one Retrofit are shared within the component.
 */
package com.bralenia.adda.network.daggerModules;

import com.google.gson.Gson;
import com.bralenia.adda.dagger.AppScope;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.network.converters.BaseResponseConverter;
import com.bralenia.adda.network.converters.EmptyToNullConverter;
import com.bralenia.adda.utils.JsonUtils;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = NetworkModule.class)
public class RetrofitModule {

    @AppScope
    @Provides
    Gson provideGson() {
        return JsonUtils.getGsonAdapter();
    }

    @AppScope
    @Provides
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @AppScope
    @Provides
    BaseResponseConverter provideBaseResponseConverter() {
        return new BaseResponseConverter();
    }

    @AppScope
    @Provides
    RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory() {
        // Calls made through the services subscribe on the io() scheduler, so callers need no
        // subscribeOn to keep network work off their own thread.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    @AppScope
    @Provides
    Retrofit provideRetrofit(OkHttpClient httpClient, BaseResponseConverter baseResponseConverter, GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // baseUrl is read once here, so later changes to UrlHelper's field do not reach this
        // app-scoped instance. Retrofit asks converter factories in the order added and uses the
        // first that returns a converter: EmptyToNullConverter, then BaseResponseConverter to
        // unwrap non-envelope types, then Gson, which accepts any type. BaseResponseConverter's
        // nextResponseBodyConverter call starts after itself, so it reaches Gson.
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(UrlHelper.getInstance().baseUrl)
                .addConverterFactory(new EmptyToNullConverter())
                .addConverterFactory(baseResponseConverter)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build();
    }

}
