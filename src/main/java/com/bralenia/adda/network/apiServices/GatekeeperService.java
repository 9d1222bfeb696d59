/*
 * Declares the Retrofit endpoints for gate data: staff attendance and search, visitors, parcels,
 * helper categories, staff feedback and blanket status. Every method is a form-encoded POST with
 * an Authenticate: True header, and most put their payload in an info field, some typed String and
 * some JsonObject. Replies come back as a Single of JsonObject, JsonElement, BaseResponse or raw
 * ResponseBody, except postMissingVisitorEntry, which returns an Observable of a map.
 */
package com.bralenia.adda.network.apiServices;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.pojo.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GatekeeperService {


    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getMyGatekeeperData")
    Single<JsonObject> getMyGatekeeperData(
            @Field("info") String info);

    /**
     * The request goes to the markStaffAttendanceStatus path.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/markStaffAttendanceStatus")
    Single<JsonObject> getStaffAttendanceStatus(
            @Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getParcelDetailsUsingId")
    Single<JsonObject> getParcelDetailsUsingId(
            @Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getVisitorDetailsUsingId")
    Single<JsonObject> getVisitorDetailsUsingId(
            @Field("info") String info);

    /**
     * info is a JsonObject here rather than a String; Retrofit turns a field value into form text
     * through a registered string converter, falling back to toString.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getAllHelperCategories")
    Single<JsonObject> getAllHelperCategories(
            @Field("info") JsonObject info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getAllHelpersForACategory")
    Single<JsonObject> getAllHelpersForACategory(
            @Field("info") JsonObject info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/expected_visitor_pref")
    Single<JsonObject> getAllCompanyData(
            @Field("") String info);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path; with a base path of /app/, the request goes to
     * /adda2/getExpectedAndRepeatVisitorsForAFlat, not
     * /app/adda2/getExpectedAndRepeatVisitorsForAFlat.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("/adda2/getExpectedAndRepeatVisitorsForAFlat")
    Single<JsonObject> getExpectedAndRepeatVisitorsForAFlat(
            @Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getVisitorCheckinDetails")
    Single<JsonObject> getVisitorCheckInDetails(
            @Field("info") JsonObject info);

    /**
     * Resolved from the host root because of the leading slash, like
     * getExpectedAndRepeatVisitorsForAFlat.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("/adda2/getVisitorsForFlat")
    Single<JsonObject> getVisitorsForFlat(
            @Field("info") String info);

    /**
     * Also root-relative; the reply comes back as an unparsed ResponseBody, so the caller reads it
     * itself and should close it.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("/adda2/removeExpectedVisitor")
    Single<ResponseBody> removeExpectedVisitor(
            @Field("info") String info
    );

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getParcels")
    Single<JsonObject> getParcels(
            @Field("info") JsonObject info
    );

    /**
     * Uses the api/ prefix rather than adda2/, as postMissingVisitorEntry does.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("api/acknowledge_user_app_to_app_response")
    Single<JsonElement> verifyVisitorEntry(
            @Field("info") String info
    );

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/updateStaffFeedback")
    Single<ResponseBody> updateStaffFeedback(
            @Field("info") String info
    );

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/deleteStaffFeedback")
    Single<ResponseBody> deleteStaffFeedback(
            @Field("info") String info
    );

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/parcelCheckOutByUser")
    Single<JsonObject> parcelCheckOutByUser(
            @Field("info") JsonObject info
    );

    /**
     * An Observable rather than a Single: the RxJava2 adapter emits the one parsed body and then
     * completes, so a subscriber sees at most one map per request.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("api/reportGatekeeperEntry")
    Observable<HashMap<String, Object>> postMissingVisitorEntry(
            @Field("info") String info
    );

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/searchStaff")
    Single<JsonObject> searchStaff(
            @Field("info") JsonObject info
    );

    /**
     * No info field here; the numbers are sent in string form, for example blanketId 7 and status
     * 1 become blanket_id=7&status=1.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/updateBlanketStatus")
    Single<BaseResponse<JsonElement>> updateBlanketStatus(
            @Field("blanket_id") long blanketId,
            @Field("status") int status
    );
}
