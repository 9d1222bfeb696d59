/*
 * Declares four form-encoded Retrofit POSTs for payments, each sent with Authenticate: True: index
 * loading, calculateTDR, payment start and a Razorpay payment start. Each returns a Single of a
 * bare JsonObject with no BaseResponse wrapper.
 */
package com.bralenia.adda.network.apiServices;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PaymentService {

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/index_load")
    Single<JsonObject> indexLoad(@Field("info")
                                 String info);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/calculateTDR")
    Single<JsonObject> calculateTDR(@Field("info")
                                 String info);

    /**
     * The request body carries two form fields, info and object; if either is null, it is left
     * out.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/initPayment")
    Single<JsonObject> initPayment(@Field("info") String info,@Field("object")
            String object);


    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/initiateRazorpayPayment")
    Single<JsonObject> initiateRazorpayPayment(@Field("info") JsonObject  info);

}
