/*
 * Builds the network object graph and hands out the REST service interfaces made from it.
 * initialize wires the providers in dependency order: a Context feeds a cache file, the cache file
 * feeds an HTTP response cache, and that cache plus a logging interceptor feed the OkHttpClient.
 * The client, a base-response converter, a Gson converter factory and an RxJava2 call adapter
 * factory then feed a single Retrofit, and every API service is created from that Retrofit. Each
 * provider is wrapped by DoubleCheck, so each object is built on first request and reused for the
 * life of this component. Instances come only from Builder, which insists on a ContextModule.
 */
package com.bralenia.adda.network;

import android.content.Context;

import com.google.gson.Gson;
import com.bralenia.adda.dagger.ContextModule;
import com.bralenia.adda.dagger.ContextModule_ProvideContextFactory;
import com.bralenia.adda.network.apiServices.BuzzarService;
import com.bralenia.adda.network.apiServices.FacilitiesService;
import com.bralenia.adda.network.apiServices.GatekeeperService;
import com.bralenia.adda.network.apiServices.MyAddaService;
import com.bralenia.adda.network.apiServices.MyUnitService;
import com.bralenia.adda.network.apiServices.NotificationService;
import com.bralenia.adda.network.apiServices.PaymentService;
import com.bralenia.adda.network.apiServices.UserService;
import com.bralenia.adda.network.apiServices.UserVerificationService;
import com.bralenia.adda.network.converters.BaseResponseConverter;
import com.bralenia.adda.network.daggerModules.ApiServiceModule;
import com.bralenia.adda.network.daggerModules.ApiServiceModule_ProvideBuzzarServiceFactory;
import com.bralenia.adda.network.daggerModules.ApiServiceModule_ProvideFacilitiesServiceFactory;
import com.bralenia.adda.network.daggerModules.ApiServiceModule_ProvideGatekeeperServiceFactory;
import com.bralenia.adda.network.daggerModules.ApiServiceModule_ProvideMyAddaServiceFactory;
import com.bralenia.adda.network.daggerModules.ApiServiceModule_ProvideMyUnitServiceFactory;
import com.bralenia.adda.network.daggerModules.ApiServiceModule_ProvideNotificationServiceFactory;
import com.bralenia.adda.network.daggerModules.ApiServiceModule_ProvidePaymentServiceFactory;
import com.bralenia.adda.network.daggerModules.ApiServiceModule_ProvideUserServiceFactory;
import com.bralenia.adda.network.daggerModules.ApiServiceModule_ProvideUserVerificationServiceFactory;
import com.bralenia.adda.network.daggerModules.NetworkModule;
import com.bralenia.adda.network.daggerModules.NetworkModule_ProvideCacheFileFactory;
import com.bralenia.adda.network.daggerModules.NetworkModule_ProvideLoggingInterceptorFactory;
import com.bralenia.adda.network.daggerModules.NetworkModule_ProvideOkHttpClientFactory;
import com.bralenia.adda.network.daggerModules.NetworkModule_ProvideResponseCacheFactory;
import com.bralenia.adda.network.daggerModules.RetrofitModule;
import com.bralenia.adda.network.daggerModules.RetrofitModule_ProvideBaseResponseConverterFactory;
import com.bralenia.adda.network.daggerModules.RetrofitModule_ProvideGsonConverterFactoryFactory;
import com.bralenia.adda.network.daggerModules.RetrofitModule_ProvideGsonFactory;
import com.bralenia.adda.network.daggerModules.RetrofitModule_ProvideRetrofitFactory;
import com.bralenia.adda.network.daggerModules.RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unchecked")
public final class DaggerAddaNetworkComponent implements AddaNetworkComponent {
  /**
   * Each field holds a memoizing provider set once in initialize; they cannot be final because
   * Java only lets final fields be assigned in a constructor, not in a helper method.
   */
  private Provider<Context> provideContextProvider;
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;
  private Provider<Cache> provideResponseCacheProvider;
  private Provider<File> provideCacheFileProvider;
  /**
   * One client for the whole component, reached by every service through the one Retrofit, so its
   * response cache and logging interceptor are shared by all requests.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<BaseResponseConverter> provideBaseResponseConverterProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;
  private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;
  /**
   * All nine service providers assigned in initialize depend on this one provider, which is why it
   * must be assigned before any of them.
   */
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<UserService> provideUserServiceProvider;
  private Provider<MyAddaService> provideMyAddaServiceProvider;
  private Provider<MyUnitService> provideMyUnitServiceProvider;
  private Provider<NotificationService> provideNotificationServiceProvider;
  private Provider<UserVerificationService> provideUserVerificationServiceProvider;
  private Provider<GatekeeperService> provideGatekeeperServiceProvider;
  private Provider<FacilitiesService> provideFacilitiesServiceProvider;
  private Provider<BuzzarService> provideBuzzarServiceProvider;
  private Provider<PaymentService> providePaymentServiceProvider;

  /**
   * Private so a component can only come from Builder.build, which has already filled in default
   * modules and checked that ContextModule is present.
   */
  private DaggerAddaNetworkComponent(ApiServiceModule apiServiceModuleParam,
      RetrofitModule retrofitModuleParam, NetworkModule networkModuleParam,
      ContextModule contextModuleParam) {
    initialize(apiServiceModuleParam, retrofitModuleParam, networkModuleParam, contextModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field is read as an argument at the moment a later factory is
   * created, so reading a field before it is assigned would give that factory null instead of a
   * provider. DoubleCheck.provider only wraps a factory, so no module method runs in this method;
   * each runs when get is first called on its provider.
   */
  private void initialize(final ApiServiceModule apiServiceModuleParam,
      final RetrofitModule retrofitModuleParam, final NetworkModule networkModuleParam,
      final ContextModule contextModuleParam) {
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    // Needs provideContextProvider, which is why the Context provider is assigned on the line
    // above.
    this.provideCacheFileProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFileFactory.create(networkModuleParam, provideContextProvider));
    this.provideResponseCacheProvider = DoubleCheck.provider(NetworkModule_ProvideResponseCacheFactory.create(networkModuleParam, provideCacheFileProvider));
    // Both the logging and response-cache providers must already be assigned; for example, the
    // first getUserService call pulls Retrofit, then this client, then the cache, the cache file
    // and the Context in turn, each built once.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideLoggingInterceptorProvider, provideResponseCacheProvider));
    this.provideBaseResponseConverterProvider = DoubleCheck.provider(RetrofitModule_ProvideBaseResponseConverterFactory.create(retrofitModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));
    // Takes the memoized Gson provider from the line above, so the converter factory reuses the
    // same Gson instance that the component hands out.
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonConverterFactoryFactory.create(retrofitModuleParam, provideGsonProvider));
    this.provideRxJavaCallAdapterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideRxJavaCallAdapterFactoryFactory.create(retrofitModuleParam));
    // Depends on four providers, so the client, base-response converter, Gson converter factory
    // and call adapter factory must all be assigned before this line.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideOkHttpClientProvider, provideBaseResponseConverterProvider, provideGsonConverterFactoryProvider, provideRxJavaCallAdapterFactoryProvider));
    // Every service provider is handed the same Retrofit provider, so all services share one
    // Retrofit, one OkHttpClient and one cache, and each service is itself created once per
    // component.
    this.provideUserServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideUserServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
    this.provideMyAddaServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideMyAddaServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
    this.provideMyUnitServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideMyUnitServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
    this.provideNotificationServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideNotificationServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
    this.provideUserVerificationServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideUserVerificationServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
    this.provideGatekeeperServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideGatekeeperServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
    this.provideFacilitiesServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideFacilitiesServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
    this.provideBuzzarServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideBuzzarServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
    this.providePaymentServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvidePaymentServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
  }

  /**
   * Each getter returns the memoized instance: repeated calls on one component give the same
   * object, while another component from a second build() has its own graph and instances.
   */
  @Override
  public UserService getUserService() {
    return provideUserServiceProvider.get();
  }

  @Override
  public MyAddaService getMyAddaService() {
    return provideMyAddaServiceProvider.get();
  }

  @Override
  public MyUnitService getMyUnitService() {
    return provideMyUnitServiceProvider.get();
  }

  @Override
  public NotificationService getNotificationService() {
    return provideNotificationServiceProvider.get();
  }

  @Override
  public UserVerificationService getUserVerificationService() {
    return provideUserVerificationServiceProvider.get();
  }

  @Override
  public GatekeeperService getGatekeeperService() {
    return provideGatekeeperServiceProvider.get();
  }

  @Override
  public FacilitiesService getFacilitiesService() {
    return provideFacilitiesServiceProvider.get();
  }

  @Override
  public BuzzarService getBuzzarService() {
    return provideBuzzarServiceProvider.get();
  }

  @Override
  public PaymentService getPaymentService() {
    return providePaymentServiceProvider.get();
  }

  /**
   * Collects the modules for build; each setter rejects null through Preconditions.checkNotNull,
   * so a module can be left unset but never explicitly set to null.
   */
  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private RetrofitModule retrofitModule;

    private NetworkModule networkModule;

    private ContextModule contextModule;

    private Builder() {
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Unset ApiServiceModule, RetrofitModule and NetworkModule are replaced with no-argument
     * instances; ContextModule has no default here, so leaving it unset throws
     * IllegalStateException naming that class.
     */
    public AddaNetworkComponent build() {
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // The builder keeps its module fields, so calling build again yields a second component that
      // shares the same module objects but has fresh providers and instances.
      return new DaggerAddaNetworkComponent(apiServiceModule, retrofitModule, networkModule, contextModule);
    }
  }
}
