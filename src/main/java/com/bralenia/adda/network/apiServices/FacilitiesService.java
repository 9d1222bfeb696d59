/*
 * Declares the Retrofit endpoints for facility bookings and clubhouse occupancy, each a
 * form-encoded POST carrying an Authenticate: True header. Most calls send a single string in an
 * info field and return the reply as a Single, either raw JsonElement or wrapped in BaseResponse.
 * The two clubhouse count calls send named fields instead of info.
 */
package com.bralenia.adda.network.apiServices;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.pojo.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FacilitiesService {

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getFacilityBookedDatesForMonth")
    Single<JsonElement> getFacilityBookedDatesForMonth(
            @Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getFacilityBookedTimingsForDay")
    Single<JsonElement> getFacilityBookedTimingsForDay(
            @Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getFacilityBookedTimingsForDay_ver2")
    Single<JsonElement> getFacilityBookedTimingsForDay_ver2(
            @Field("info") String info);

    /**
     * bookFacility and facilityFunctions post to the same path with the same field; only the reply
     * type differs, so pick by whether the caller wants the BaseResponse wrapper or the raw
     * JsonElement.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/facilityFunctionsVer2")
    Single<BaseResponse<JsonElement>> bookFacility(
            @Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/facilityFunctionsVer2")
    Single<JsonElement> facilityFunctions(
            @Field("info") String info);

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getAllFacilityBookings_ver2")
    Single<JsonElement> getAllFacilityBookings(
            @Field("info") String info
    );

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/getAllFacilities_ver2")
    Single<JsonElement> getAllFacilities(
            @Field("info") String info
    );

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/clubhouse_open")
    Single<JsonElement> clubhouseOpen(
            @Field("info") String info
    );

    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/clubhouse_get_incount")
    Single<JsonObject> getClubhouseInCount(
            @Field("doorbot_ids") String doorbotIds
    );

    /**
     * Retrofit writes numeric form fields in their string form, so doorbotId 42 and inCount 3 go
     * out as doorbot_id=42&in_count=3.
     */
    @Headers("Authenticate: True")
    @FormUrlEncoded
    @POST("adda2/clubhouse_set_incount")
    Single<BaseResponse<JsonElement>> setClubhouseInCount(
            @Field("doorbot_id") long doorbotId,
            @Field("in_count") int inCount
    );
}
