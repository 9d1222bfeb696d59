/*
 * Declares Retrofit calls for one flat's data, keyed by flat_id or an info payload: account
 * history, vehicles and slots, advance deposits, online payment, members, profile updates,
 * documents and help-desk tickets. Every method is a form-encoded POST that sends the header
 * Authenticate: True and puts its single argument into one form field. Most return an RxJava
 * Single wrapping BaseResponse, so no request is sent until something subscribes. memberJoin
 * returns a Call instead, and deleteChildOrElderly returns a bare JsonObject.
 */
package com.bralenia.adda.network.apiServices;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.pojo.BaseResponse;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MyUnitService {

    /**
     * The JsonObject argument is not sent as a JSON request body. Retrofit turns it into text
     * through its string conversion, and that text becomes the value of the form field info.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/index_load")
    Single<BaseResponse<JsonObject>> indexLoad(@Field("info")
                                       JsonObject indexLoadData);

    /**
     * flat_id is sent as form text. Retrofit leaves out any field whose value is null, so a null
     * flatId reaches the server as a request with no flat_id at all.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/get_myunit_landing_info")
    Single<BaseResponse<JsonObject>> getMyUnitLandingInfo(@Field("flat_id")
                                                          String flatId);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/get_myunit_account_history")
    Single<BaseResponse<JsonObject>> getMyUnitHistory(@Field("flat_id")
                                                      String flatId);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/get_myunit_vehicles")
    Single<BaseResponse<JsonObject>> getVehicles(@Field("flat_id")
                                                 String flatId);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/get_myunit_vehicle_slots")
    Single<BaseResponse<JsonObject>> getVehicleSlotsInfo(@Field("flat_id")
                                                         String flatId);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/get_myunit_advance_deposit")
    Single<BaseResponse<JsonObject>> getAdvanceDepositDetails(@Field("flat_id")
                                                              String flatId);

    /**
     * The payload is typed JsonElement rather than JsonObject, so what sits inside BaseResponse
     * may be an array, an object or a primitive. Callers must check its kind before reading it.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/get_myunit_payonline")
    Single<BaseResponse<JsonElement>> getMyUnitPayOnline(@Field("flat_id")
                                          String flatId);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getUnapprovedMemberData")
    Single<BaseResponse<JsonObject>> getPendingApprovalMemberData(@Field("info") String info);

    /**
     * Unlike the other methods here, this returns a Retrofit Call. Nothing is sent until execute()
     * or enqueue() runs, and a Call can run only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/member_join")
    Call<BaseResponse<JsonObject>> memberJoin(@Field("info") String info);


    /**
     * This posts to the same adda2/updateChildElderly endpoint as deleteChildOrElderly below; the
     * two differ only in how the response is typed.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/updateChildElderly")
    Single<BaseResponse<JsonObject>> updateChildElderly(@Field("info") String info);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/get_myunit_ihavepaid")
    Single<BaseResponse<JsonObject>> getAlreadyPaidIntimationHistory(@Field("flat_id")
                                                          String flatId);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/IHavePaid")
    Single<BaseResponse<JsonElement>> postAlreadyPaid(@Field("info")
                                       String info);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/update_tenant_duration")
    Single<BaseResponse<JsonObject>> updateTenantDuration(@Field("info")
                                                    String info);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/remove_member")
    Single<BaseResponse<JsonObject>> removeMember(@Field("info")
                                                          String info);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/updatePersonalProfile")
    Single<BaseResponse<JsonObject>> updatePersonalProfile(@Field("info")
                                                                  String info);

    /**
     * This overloads the method above on the same endpoint. A JsonObject argument selects this
     * version and its JsonElement payload, while a String selects the JsonObject payload. A bare
     * null argument fails to compile without a cast, because neither overload is more specific.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/updatePersonalProfile")
    Single<BaseResponse<JsonElement>> updatePersonalProfile(@Field("info")
                                                                  JsonObject  info);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/myFlatDocuments")
    Single<BaseResponse<JsonObject>> myFlatDocuments(@Field("info")
                                                     String info);

    /**
     * The result is the raw JsonObject, not a BaseResponse, so the caller must read any status or
     * error fields from the object itself. The request is otherwise built the same way as
     * updateChildElderly.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/updateChildElderly")
    Single<JsonObject> deleteChildOrElderly(@Field("info")
                                                     String info);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/postHelpDeskTicket")
    Single<BaseResponse<JsonElement>> postHelpDeskTicket(@Field("info")
                                                     String info);


}
