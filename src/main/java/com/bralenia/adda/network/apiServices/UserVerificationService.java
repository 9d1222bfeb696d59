/*
 * Declares Retrofit calls for signing in and recovering access: password login, OTP login and
 * validation, password change and forgotten-password requests. Every method is a form-encoded POST
 * sent with Authenticate: False that returns a Single, so nothing is sent before subscription.
 */
package com.bralenia.adda.network.apiServices;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserVerificationService {

    /**
     * login and otpAuthenticateLogin post their argument under userinfo rather than info. Both
     * return a raw ResponseBody that the caller must read and close.
     */
    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("adda2/loginUser_ver2")
    Single<ResponseBody> login(@Field("userinfo") String loginUserInfoObject);

    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("adda2/otpAuthenticateLogin")
    Single<ResponseBody> otpAuthenticateLogin
            (@Field("userinfo") String loginUserInfoObject);


    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("adda2/changePassword")
    Single<ResponseBody> changePassword(@Field("info") String data);

    /**
     * The address is posted alone in the field email, and the reply is read as a bare JsonElement.
     */
    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("adda2/forgotPassword")
    Single<JsonElement> forgetPassword(@Field("email") String email);

    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("/adda2/otpLogin")
    Single<ResponseBody> otpLogin(@Field("info") String info);

    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("/adda2/otpValidateLogin")
    Single<JsonObject> otpValidateLogin(@Field("info") String info);

}
