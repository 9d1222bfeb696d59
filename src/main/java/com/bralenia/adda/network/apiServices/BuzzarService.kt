/*
 * Retrofit declarations for the classifieds, vendor and service calls under the adda2 path. Every
 * method is a form-encoded POST that carries a fixed Authenticate: True header and sends its
 * payload as one form field, mostly named info or buzzar. The return type decides how a call runs:
 * a Single method fires when it is subscribed, a suspend method must be called from a coroutine,
 * and postServiceMessages returns a Call that the caller must execute or enqueue. Responses come
 * back as raw Gson trees, either bare or wrapped in BaseResponse, or as an unparsed ResponseBody,
 * so callers read the fields themselves.
 */
package com.bralenia.adda.network.apiServices

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bralenia.adda.pojo.BaseResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface BuzzarService {

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/buzzar")
    fun getBuzzarDataOld(@Field("buzzar") infoObject: String): Single<BaseResponse<JsonObject>>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/buzzar_ver3")
    suspend fun getBuzzarData(@Field("buzzar") infoObject: String): BaseResponse<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/buzzar_headers_v3")
    fun buzzarHeaders(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/buzzar_vendors")
    fun buzzarVendors(@Field("info") infoObject: JsonObject): Single<BaseResponse<JsonObject>>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/buzzar_coupons")
    fun buzzarCoupons(@Field("info") info: String): Single<BaseResponse<JsonObject>>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/buzzar_filter")
    fun getBuzzarDataFromFilter(@Field("buzzar") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/buzzar_desc")
    fun productDesc(@Field("buzzar") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/buzzarInterest")
    fun sendBuzzarInterest(@Field("info") infoObject: String): Single<ResponseBody>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getMyClassifiedData")
    fun getMyClassifiedData(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/classifieds")
    fun deleteClassified(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/checkIsClassified")
    fun checkIsClassified(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getBuzzarCities")
    fun getBuzzarCities(@Field("") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getServiceMessages")
    fun getServiceMessages(@Field("info") infoObject: JsonObject): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/serviceClose")
    fun serviceClose(@Field("info") infoObject: JsonObject): Single<JsonElement>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/services_history_ver2")
    fun servicesHistory(@Field("info") infoObject: String): Single<JsonObject>

    /**
     * getVendors and indexLoad post to the same index_load endpoint. They differ only in taking
     * info as a String or as a JsonObject.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/index_load")
    fun getVendors(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/index_load")
    fun indexLoad(@Field("info") infoObject: JsonObject): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getVendorDetails")
    fun getVendorsDetails(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/addVendorRating")
    fun addVendorsRating(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/editVendorRating")
    fun editVendorsRating(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/book_services")
    fun bookService(@Field("info") infoObject: JsonObject): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/reportVendor")
    fun reportVendor(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/suggestVendor")
    fun suggestVendor(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getServiceFeedbackOptionsV2")
    fun serviceFeedbackOption(@Field("info") infoJson: String): Single<JsonObject>

    /**
     * Like sendBuzzarInterest, this returns the unparsed body rather than a JSON tree.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/updateClassifiedSoldStatus")
    fun updateClassifiedSoldStatus(@Field("info") infoObject: String): Single<ResponseBody>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getMyClassifiedData_ver2")
    fun getMyClassifiedData_ver2(@Field("info") infoObject: String): Single<JsonObject>

    /**
     * Suspend variant of the city lookup; getBuzzarCities_ver2 below is its RxJava counterpart on
     * the ver2 path.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getBuzzarCities_ver3")
    suspend fun getBuzzarCitiesVer3(@Field("info") infoObject: String): BaseResponse<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getBuzzarCities_ver2")
    fun getBuzzarCities_ver2(@Field("info") infoObject: String): Single<JsonObject>

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/saveServiceFeedbackVer2")
    fun saveServiceFeedback(@Field("info") infoJson: JsonObject): Single<JsonElement>

    /**
     * Returns an unstarted Call, so nothing is sent until the caller runs execute or enqueue on
     * it.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/postServiceMessage")
    fun postServiceMessages(@Field("info") infoObject: JsonObject): Call<BaseResponse<JsonElement>>
}
