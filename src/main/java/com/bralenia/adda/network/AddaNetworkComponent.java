/*
 * Dagger generates the implementation of this interface from ApiServiceModule, and each getter
 * returns one of the Retrofit service interfaces, split by area of the API. A service obtained
 * from an older component instance stays bound to that instance's client, so callers should get
 * services from the current component instead of keeping them.
 */
package com.bralenia.adda.network;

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
import com.bralenia.adda.network.daggerModules.ApiServiceModule;

import dagger.Component;

/**
 * Exposes the Retrofit services. AppScope gives one client, Retrofit and service each per
 * component; NetworkComponentProvider rebuilds the component when the base url changes.
 */
@AppScope
@Component(modules = {ApiServiceModule.class})
public interface AddaNetworkComponent {
    // Getters take no arguments, so everything each service needs comes from the module's
    // bindings.
    UserService getUserService();

    MyAddaService getMyAddaService();

    MyUnitService getMyUnitService();

    NotificationService getNotificationService();

    UserVerificationService getUserVerificationService();

    GatekeeperService getGatekeeperService();

    FacilitiesService getFacilitiesService();

    BuzzarService getBuzzarService();

    PaymentService getPaymentService();
}
