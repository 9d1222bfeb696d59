/*
 * Fetches the apartment's permission data from the server through two endpoints and stores what
 * comes back. The newer endpoint is offered as a blocking call with a timeout and as a callback
 * call, and both hand successful data to PermissionsParser. The old endpoint sends the stored data
 * checksum and FCM token. It records the server's new checksum, the sync time and a clock offset,
 * and saves permissions only when the server reports a change. A throttled overload skips the call
 * within five seconds of the last sync.
 */
package com.bralenia.adda.helpers

import androidx.annotation.WorkerThread
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.addaFcmManager.FCMRegistrationHelper
import com.bralenia.adda.utils.AppUtils
import com.bralenia.adda.utils.JsonUtils.getInt
import com.bralenia.adda.utils.JsonUtils.getLong
import com.bralenia.adda.utils.ResponseParserUtil
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import timber.log.Timber

object PermissionsHelper {

    /**
     * Default timeout of 15 seconds, in milliseconds.
     */
    private const val DEFAULT_PERMISSIONS_LOAD_TIME = 15000L

    /**
     * Blocking method to return all permissions within specific timeout period
     *
     * @param timeoutMillis Custom timeout period, in milliseconds
     */
    @JvmStatic
    @WorkerThread
    fun getAllPermissions(timeoutMillis : Long = DEFAULT_PERMISSIONS_LOAD_TIME) :  JsonObject? {
        // Marked @WorkerThread because blockingGet holds the calling thread until a response
        // arrives or the timeout passes.
        val aptId = UserDataHelper.currentAptId
        try {
            val response = ApartmentAddaApp.getInstance().networkComponent
                    .userService.updateAll2020(aptId)
                    .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .blockingGet()
            // A non-success response, a timeout and any other exception all end in null, so null
            // doesn't say which one happened.
            if(response.isSuccess) {
                PermissionsParser.parseResponse(response.data)
                return response.data
            }
        } catch (e : Exception) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Same method made callback based
     * */
    @JvmStatic
    fun getAllPermissions(callback: (Result<JsonObject>)->Unit,
                                            timeoutMillis : Long = DEFAULT_PERMISSIONS_LOAD_TIME) {
        val aptId = UserDataHelper.currentAptId
        ApartmentAddaApp.getInstance().networkComponent
                .userService.updateAll2020(aptId)
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .subscribe { response, throwable ->
                    when {
                        throwable != null -> {
                            Timber.e(throwable)
                            callback(Result.failure(throwable))
                        }
                        response.isSuccess -> {
                            PermissionsParser.parseResponse(response.data)
                            callback(Result.success(response.data))
                        }
                        else -> {
                            val error = Throwable(response.message)
                            Timber.e(error)
                            callback(Result.failure(error))
                        }
                    }
                }
    }

    /**
     * Syncs permissions through the old endpoint unless synced recently
     * */
    @JvmStatic
    fun getAllPermissionsOld(aptId: Long) {
        // abs makes a stored time up to five seconds ahead of the clock count as recent too, not
        // only one up to five seconds behind.
        val diff: Long = abs(System.currentTimeMillis() - PreferenceHelper.getInstance().getLong("last_sync_time", 0))
        if (diff < 5000L) {
            Timber.d("Synced recently ")
            return
        }
        // Delegates with an empty callback, so results and errors are dropped here.
        getAllPermissionsOld(aptId) { }
    }

    @JvmStatic
    fun getAllPermissionsOld(aptId: Long, callback: (Result<JsonObject>)->Unit) {
        val md5FromPreferences = PreferenceHelper.getInstance().getString("server_md5_of_data")
        val token = FCMRegistrationHelper.getToken()
        // Captured before the request so the delta calculation can use the midpoint of the round
        // trip.
        val startTimeMillis = System.currentTimeMillis()
        ApartmentAddaApp.getInstance()
                .networkComponent
                .userService
                .updateAllPermissions(aptId, md5FromPreferences, token)
                .subscribe {
                    response, throwable ->
                    when {
                        throwable != null -> {
                            Timber.e(throwable)
                            callback(Result.failure(throwable))
                        }
                        else -> {
                            val jsonElement = JsonParser.parseString(response.string())
                            // Non-object replies and a status other than "success" are treated as
                            // failures, with the message field used as the error text.
                            if (jsonElement !is JsonObject || "success" != jsonElement.asJsonObject.get("status").asString) {
                                callback(Result.failure(Throwable(jsonElement.asJsonObject.get("message").asString)))
                            } else {
                                val data = jsonElement.asJsonObject.getAsJsonObject("data")
                                val serverEpochTime = data.getLong("server_epoch_time")
                                calculateAndSaveServerTimeDelta(startTimeMillis, serverEpochTime)
                                val serverMd5 = data.get("server_md5_of_data").asString
                                PreferenceHelper.getInstance().saveString("server_md5_of_data", serverMd5)
                                // The checksum and sync time are saved on every successful reply,
                                // whether or not data changed; the throttled overload reads this
                                // sync time.
                                PreferenceHelper.getInstance().saveLong("last_sync_time", System.currentTimeMillis())
                                val flag: Int = data.getInt("change_in_server")
                                // Permissions are rewritten only when change_in_server is 1;
                                // otherwise the stored copy is kept.
                                if (flag == 1) {
                                    ResponseParserUtil.savePermissions(data)
                                }
                                callback(Result.success(data))
                            }
                        }
                    }
                }
    }

    @JvmStatic
    fun clearMd5() {
        // Replaces the stored checksum, so the next old-endpoint call sends this value instead of
        // the last one the server returned.
        PreferenceHelper.getInstance().saveString("server_md5_of_data", "")
    }

    private fun calculateAndSaveServerTimeDelta(startTimeMillis: Long, serverEpochTime: Long) {
        // Halving the sum of the start and end times gives the request's midpoint; for example,
        // start 1000 and end 3000 give 2000.
        val networkTime = startTimeMillis + System.currentTimeMillis()
        val ourMid = networkTime / 2
        var serverDiff= 0L
        if (serverEpochTime > 0) {
            // server_epoch_time is in seconds. With 5 it becomes 5000 ms, and the delta is 5000 -
            // 2000 = 3000. A value of 0 or less leaves the delta at 0, which is still saved.
            val serverTime = serverEpochTime * 1000
            serverDiff = serverTime - ourMid
        }
        Timber.d("Server time diff %d", serverDiff)
        AppUtils.saveServerTimeDelta(serverDiff)
    }
}
