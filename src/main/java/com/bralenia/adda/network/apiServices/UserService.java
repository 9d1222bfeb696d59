/*
 * Declares Retrofit calls for account and profile features: phone and email OTP checks, notices,
 * switchAdda, landing and permission sync, localization, tagging, deep links, files, support
 * tickets and terms. Each method is a form-encoded POST. Most send Authenticate: True, while
 * getAddasLike, getLocalization, termsOfService, createPreLoginSupportTicket and checkMoveInStatus
 * send Authenticate: False. Declared results range from JsonArray and JsonObject to BaseResponse
 * wrappers, LocalizationData and raw ResponseBody, so no single parsing path fits every call.
 */
package com.bralenia.adda.network.apiServices;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.data.localization.LocalizationData;
import com.bralenia.adda.pojo.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserService {

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/api/savePhoneV2")
    Single<JsonArray> saveNumber(@Field("info") String phone);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/api/save_user_trai_status")
    Single<JsonArray> saveTraiStatus(@Field("info") String saveTrai);

    /**
     * This returns Observable<JsonObject>, while the resend call below returns
     * Observable<JsonArray>, so the send and resend replies must be parsed differently.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/api/sendOTPV3")
    Observable<JsonObject> triggerPhoneVerifyOtp(@Field("info") String phone);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/api/resendOTPV2")
    Observable<JsonArray> triggerResendOtp(@Field("info") String phone);


    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/api/isPhoneVerified")
    Single<JsonArray> checkNumberVerified(@Field("info") String info);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/verifyOTP_v2")
    Observable<JsonArray> verifyOtp (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/discoverPendingApproval_v2")
    Single<JsonObject> discoverPendingApproval (@Field("info") String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getNotices_v3")
    Single<BaseResponse<JsonElement>> getNoticesList (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getNoticeData")
    Single<BaseResponse<JsonElement>> getNoticeData (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/searchNotices")
    Single<BaseResponse<JsonElement>> searchNotices (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/remind_association_regarding_approval")
    Single<BaseResponse<JsonElement>> remindAssociation (@Field("info")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/alertGatekeeper")
    Single<BaseResponse<JsonElement>> alertGatekeeper (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("adda2/getAddasLike")
    Single<JsonObject> getAddasLike (@Field("info")String city);

    /**
     * aptId is a primitive long written as its decimal text, so unlike a null String field it can
     * never be left out. The result is a raw ResponseBody, which the caller must read once and
     * close to release the connection.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/switchAdda")
    Single<ResponseBody> switchAdda (@Field("apt_id")long aptId,@Field("owner_id")String ownerId);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/updateall2020_ver1")
    Single<BaseResponse<JsonObject>> updateAll2020(@Field("apt_id")long aptId);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/getContentFromId2020_ver1")
    Single<BaseResponse<JsonElement>> getContentFromId2020_ver1 (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/acceptParcelAgreement")
    Single<JsonElement> acceptParcelAgreement (@Field("info")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/api/acceptDeclaration")
    Single<JsonElement> acceptTerms(@Field("apt_id") long aptId);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/my_profile_details")
    Observable<JsonObject> myProfileDetails (@Field("info")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/get_profile_by_id")
    Observable<JsonObject> getProfileById (@Field("info")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/update_my_profile_details")
    Single<BaseResponse<JsonElement>>  updateMyProfile (@Field("info")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/deeplink_url_process")
    Single<JsonObject> deepLinkUrlProcess (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/getUsersForTagging_v2")
    Single<JsonElement> getUsersForTagging (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/fetch_chat_from_notification")
    Single<JsonObject> fetchChatFromNotification (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/getLanguageSettings")
    Single<JsonElement> getLanguageSettings(@Field("")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/setLocalization")
    Single<BaseResponse<JsonElement>> setLocalization(@Field("change_to_language")String language);

    /**
     * The reply is mapped straight onto LocalizationData rather than a BaseResponse wrapper. Three
     * fields go in one body, and any that is null is left out.
     */
    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("/adda2/getLocalization")
    Single<LocalizationData> getLocalization(@Field("language")String language,@Field("module")String data,@Field("md5_of_data")String md5Data);

    /**
     * apt_id is always present, while a null md5_of_data or registrationId is dropped from the
     * form. The returned ResponseBody must be closed after it is read.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/updateAllPermissions_ver14")
    Single<ResponseBody> updateAllPermissions(@Field("apt_id")long aptId,
                                              @Field("md5_of_data")String md5_of_data,
                                              @Field("registrationId")String registrationId );

    /**
     * type, id and file_type are separate form fields, and any of them passed as null is dropped
     * from the request.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("api/getFiles")
    Single<JsonObject> getFiles(@Field("type") String type,
                               @Field("id") String id,
                               @Field("file_type") String fileType);

    /**
     * The leading slash and the api/ prefix make this a different endpoint from
     * adda2/updatePersonalProfile below. saveVisitorEntryNotificationSettings posts to
     * api/updatePersonalProfile without the slash, which reaches the same place only when the base
     * URL has no path.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/api/updatePersonalProfile")
    Single<BaseResponse<JsonObject>> deactivateProfile(@Field("info")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/upsellInterest")
    Single<BaseResponse<JsonElement>> upsellInterest(@Field("info") JsonObject jsonObject);

    /**
     * This has the same endpoint, argument type and result type as the JsonObject overload in
     * MyUnitService.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/updatePersonalProfile")
    Single<BaseResponse<JsonElement>> updatePersonalProfile(@Field("info") JsonObject jsonObject);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/VerifyUserEmailFromOTP")
    Observable<JsonObject> VerifyUserEmailFromOTP (@Field("info")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/SendEmalVerificationOTPEmail")
    Observable<JsonArray> SendEmalVerificationOTPEmail (@Field("info")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/softwareHelp")
    Single<ResponseBody> softwareHelp (@Field("info") String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/logoutOtherSessions")
    Single<JsonObject> logoutOtherSessions (@Field("info") JsonObject data);

    /**
     * This is a relative path to a .php page under home/, sent with Authenticate: False, yet its
     * reply is still parsed as a JsonObject.
     */
    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("home/termsOfService_text.php")
    Single<JsonObject> termsOfService (@Field("")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/getAptRelDetails")
    Single<JsonObject> getAptRelDetails (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("adda2/create_pre_login_support_ticket")
    Single<ResponseBody> createPreLoginSupportTicket(@Field("info") String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/index_load")
    Single<JsonObject> getAddress(@Field("info") String data);

    /**
     * apt_id and md5_of_data are sent together, and the reply is wrapped in
     * BaseResponse<JsonObject> the same way as updateAll2020.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/embassy2020_ver1")
    Single<BaseResponse<JsonObject>> landing(@Field("apt_id")long aptId, @Field("md5_of_data")String md5Data);

    /**
     * This uses api/index_load, a different endpoint from the adda2/index_load that getAddress
     * above posts to.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("api/index_load")
    Single<JsonObject> getVisitorEntryNotificationSettingsData(@Field("info") String info);

    /**
     * The parameter is named userId but is posted under the field info.
     */
    @FormUrlEncoded
    @Headers("Authenticate: False")
    @POST("adda2/checkMoveInStatus")
    Single<BaseResponse<JsonObject>> checkMoveInStatus(@Field("info") String userId);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("api/updatePersonalProfile")
    Single<JsonElement> saveVisitorEntryNotificationSettings(@Field("info") String info);
}
