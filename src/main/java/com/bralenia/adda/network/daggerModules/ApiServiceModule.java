package com.bralenia.adda.network.daggerModules;

import com.bralenia.adda.dagger.AppScope;
import com.bralenia.adda.network.apiServices.BuzzarService;
import com.bralenia.adda.network.apiServices.FacilitiesService;
import com.bralenia.adda.network.apiServices.GatekeeperService;
import com.bralenia.adda.network.apiServices.MyAddaService;
import com.bralenia.adda.network.apiServices.MyUnitService;
import com.bralenia.adda.network.apiServices.NotificationService;
import com.bralenia.adda.network.apiServices.PaymentService;
import com.bralenia.adda.network.apiServices.UserService;
import com.bralenia.adda.network.apiServices.UserVerificationService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Every service is created from the one Retrofit that RetrofitModule supplies.
 */
@Module(includes = RetrofitModule.class)
public class ApiServiceModule {

    @AppScope
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @AppScope
    @Provides
    MyAddaService provideMyAddaService(Retrofit retrofit) {
        return retrofit.create(MyAddaService.class);
    }

    @AppScope
    @Provides
    MyUnitService provideMyUnitService(Retrofit retrofit) {
        return retrofit.create(MyUnitService.class);
    }

    @AppScope
    @Provides
    NotificationService provideNotificationService(Retrofit retrofit) {
        return retrofit.create(NotificationService.class);
    }

    @AppScope
    @Provides
    UserVerificationService provideUserVerificationService(Retrofit retrofit) {
        return retrofit.create(UserVerificationService.class);
    }

    @AppScope
    @Provides
    GatekeeperService provideGatekeeperService(Retrofit retrofit) {
        return retrofit.create(GatekeeperService.class);
    }

    @AppScope
    @Provides
    FacilitiesService provideFacilitiesService(Retrofit retrofit) {
        return retrofit.create(FacilitiesService.class);
    }

    @AppScope
    @Provides
    BuzzarService provideBuzzarService(Retrofit retrofit) {
        return retrofit.create(BuzzarService.class);
    }

    @AppScope
    @Provides
    PaymentService providePaymentService(Retrofit retrofit) {
        return retrofit.create(PaymentService.class);
    }
}
