/*
 * Declares Retrofit calls for the notification feed and its preferences: fetching, marking read,
 * deleting and testing notifications, push-token updates, and in-app, email and gate-broadcast
 * settings. Every method is a form-encoded POST carrying Authenticate: True. Return types are
 * mixed: some are Observable and some Single, and only a few wrap BaseResponse, so each caller
 * must unwrap the shape its own method declares. Paths that start with a slash resolve from the
 * host root; the others resolve relative to the base URL's path.
 */
package com.bralenia.adda.network.apiServices;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;
import com.bralenia.adda.pojo.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NotificationService {

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("api/getUnreadNotifications")
    Observable<List<AddaPushMessage>> getUnreadNotifications(@Field("user") String user);

    /**
     * The leading slash makes Retrofit resolve this path from the host root. If the base URL ends
     * in a path segment such as x/, this request drops that segment, while the relative api/ paths
     * above keep it.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/getAllNotificationsNew_ver3")
    Observable<JsonObject> getAllNotifications (@Field("user")JsonObject user);

    /**
     * notificationID replaces {notification_id} and is URL-encoded as a single segment, so a slash
     * inside it becomes %2F rather than a new path level. It must not be null, because Retrofit
     * rejects a null path value.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/getAllNotificationsNew/{notification_id}")
    Observable<AddaPushMessage> getNotification(@Field("user") String user, @Path("notification_id") String notificationID);

    /**
     * The raw List type leaves the element type to the response converter, so callers get no
     * compile-time check on what each entry holds.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("api/markSingleNotificationRead")
    Observable<List> markNotificationRead (@Field("info")String user);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("api/markAllNotificationsRead")
    Observable<List> markAllNotificationRead (@Field("info")String user);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/getNotificationSettings_ver2")
    Single<BaseResponse<JsonElement>> getNotificationSettings (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/getNotificationData_ver2")
    Single<JsonObject> getNotificationContent (@Field("info")JsonObject data);

    /**
     * The preferences travel in the form field notifications, not in info as in most calls here.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/setNotificationPreferences_ver3")
    Single<BaseResponse<JsonObject>> saveAppNotificationSetting(@Field("notifications") JsonObject preferencesObject);

    /**
     * This posts to the same index_load endpoint that MyUnitService.indexLoad,
     * PaymentService.indexLoad and UserService.getAddress use. Here the reply is read as a bare
     * JsonElement with no BaseResponse wrapper.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/index_load")
    Observable<JsonElement> getEmailNotificationSetting (@Field("info")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/updateEmailNotificationSettings")
    Observable<JsonElement> updateEmailNotificationSetting (@Field("notifications")String data);


    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/getGateBroadcastNotificationSettings")
    Observable<JsonObject> getGateBroadcastNotificationSettings (@Field("")String data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/setGateBroadcastNotificationPreferences")
    Observable<JsonElement> setGateBroadcastNotificationPreferences (@Field("info")String data);

    /**
     * The token travels in the form field data. Each subscription to the Observable makes a fresh
     * request, so subscribing twice sends the token twice.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/api/updateDeviceRegistration")
    Observable<JsonElement> updatePushToken(@Field("data") String pushToken);

    /**
     * testNotification and testSilentNotification take the same info string and differ only in
     * endpoint. testNotificationResult below uses a relative path, unlike these two.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/testNotification")
    Single<JsonElement> createTestNotification(@Field("info") String requestInfo);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/testSilentNotification")
    Single<JsonElement> createSilentTestNotification(@Field("info") String requestInfo);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/testNotificationResult")
    Single<JsonElement> testNotificationResult(@Field("info") String requestInfo);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/appToAppPreferencesVer3")
    Single<JsonElement> appToAppPreferences(@Field("info") String data);

    /**
     * The JsonObject goes into the field user, the same field name that getAllNotifications uses.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/deleteNotifications")
    Observable<JsonElement> deleteNotifications(@Field("user")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/getEmailSettings")
    Single<BaseResponse<JsonElement>> getEmailSettings (@Field("info")JsonObject data);

    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("adda2/updateVonaReceivedTime")
    Single<JsonElement> updateVonaReceivedTime(@Field("info")String data);

    /**
     * The value is posted under the field sound. updateVonaReceivedTime above uses info instead
     * and has no leading slash in its path.
     */
    @FormUrlEncoded
    @Headers("Authenticate: True")
    @POST("/adda2/updateVonaNotificationSound")
    Single<JsonElement> updateVonaNotificationSound(@Field("sound")String data);
}
