/*
 * Fetches the apartment's permissions from the server and caches what comes back, using one shared
 * presenter instance. fetchUpdateAllPermission reads the current apartment id, the last saved data
 * hash and the push registration token, and sends them in one request. In the map step it parses
 * the body, stores the server clock offset and the new hash, and saves the permissions only when
 * the server flags a change. The callers' consumers then get the resulting data object, or an
 * empty one, on the Android main thread.
 */
package com.bralenia.adda.dashboard;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.addaFcmManager.FCMRegistrationHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.utils.AppUtils;
import com.bralenia.adda.utils.ResponseParserUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class DashboardPresenter {
    private static DashboardPresenter mInstance;

    private DashboardPresenter() {
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static DashboardPresenter getInstance() {
        if(mInstance == null) {
            mInstance = new DashboardPresenter();
        }

        return mInstance;
    }

    public void fetchUpdateAllPermission(Consumer<? super JsonObject> onSuccess, Consumer<? super  Throwable> onError) {
        long localTime = System.currentTimeMillis();
        final long aptId = UserDataHelper.getCurrentAptId();
        // The hash saved by the previous successful call is sent with the request and is replaced
        // below with the server's value after each success.
        final String md5 = PreferenceHelper.getInstance().getString("server_md5_of_data");
        final String registrationToken = FCMRegistrationHelper.getToken();

        ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getUserService()
                .updateAllPermissions(aptId, md5, registrationToken)
                .map(responseBodyResponse -> {
                            // Starts as an empty object, so a status other than success returns an
                            // empty object rather than null.
                            JsonObject jsonObject = new JsonObject();
                            String response = responseBodyResponse.string();
                            Timber.d("%s", response);
                            JsonElement jsonElement = JsonParser.parseString(response);
                            if (jsonElement instanceof JsonObject) {
                                JsonObject responseObject = jsonElement.getAsJsonObject();
                                // If the status key is missing, get returns null and this call
                                // throws, so the error reaches onError instead of onSuccess.
                                if ("success".equals(responseObject.get("status").getAsString())) {
                                    jsonObject = responseObject.getAsJsonObject("data");

                                    // Midpoint of request and response time approximates the local time at which the server answered
                                    long serverTime = (localTime + System.currentTimeMillis()) / 2;
                                    long serverT;
                                    if (jsonObject.has("server_epoch_time")) {
                                        serverT = jsonObject.get("server_epoch_time").getAsLong();
                                    } else {
                                        // Without a server time, the offset reduces to minus the
                                        // sub-second part of the midpoint, which lies between -999
                                        // and 0 ms.
                                        serverT = serverTime / 1000L;
                                    }
                                    // Example: a request at 10000 ms and a reply at 12000 ms give
                                    // a midpoint of 11000; a server time of 15 s then yields 15000
                                    // - 11000 = 4000 ms, so the server clock runs 4 s ahead.
                                    long timeDiff = serverT * 1000L - serverTime;
                                    Timber.d("Server time diff %d", timeDiff);
                                    AppUtils.INSTANCE.saveServerTimeDelta(timeDiff);


                                    // The new hash is saved on every success, before the change
                                    // flag is checked and whatever its value.
                                    String serverMd5 = jsonObject.get("server_md5_of_data").getAsString();
                                    PreferenceHelper.getInstance().saveString("server_md5_of_data", serverMd5);
                                    // Permissions are rewritten only when the flag is present and
                                    // equals 1; any other value keeps the stored set.
                                    if (jsonObject.has("change_in_server") && jsonObject.get("change_in_server").getAsInt() == 1) {
                                        ResponseParserUtil.INSTANCE.savePermissions(jsonObject);
                                    }
                                }
                            }else {
                                jsonObject = new JsonObject();
                            }
                            return jsonObject;
                        }
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
