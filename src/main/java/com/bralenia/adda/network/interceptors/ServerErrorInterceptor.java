/*
 * Inspects every successful response body without consuming it and turns failures reported inside
 * a 2xx JSON object into HTTP error codes. A JSON array passes unchanged, a JSON object passes
 * only when its status field equals success, and anything else is rewritten to 406. A failed
 * object is parsed as BaseResponse and its code is mapped to 401, 501 or 400. For 401 and 501 the
 * app logs out, opens the deactivated-account screen or opens the server-downtime screen before
 * the altered response is returned. Responses that were already unsuccessful are returned as
 * received.
 */
package com.bralenia.adda.network.interceptors;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.helpers.LogoutHelper;
import com.bralenia.adda.login.AccountDeactivatedActivity;
import com.bralenia.adda.login.pojos.ShowDeactivated;
import com.bralenia.adda.pojo.BaseResponse;
import com.bralenia.adda.ui.common.ServerDownTimeActivity;
import com.bralenia.adda.utils.JsonUtils;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class ServerErrorInterceptor implements Interceptor {
    private static final int ERROR_CODE_SERVER_DOWN = 501;
    private static final int ERROR_CODE_NOT_ACCEPTABLE = 406;
    private static final int ERROR_CODE_UNAUTHORIZED = 401;
    private static final int ERROR_CODE_BAD_REQUEST = 400;
    /**
     * Peek cap of 1048576 bytes. Half of it, 524288 bytes, is the body size above which a warning
     * is logged.
     */
    private static final int RESPONSE_PAYLOAD_LIMIT = 1048576;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response.isSuccessful()) {
            // peekBody copies at most the cap into a separate body, so the original stream stays
            // unread for the converters further down the chain.
            ResponseBody body = response.peekBody(RESPONSE_PAYLOAD_LIMIT);
            if (body.contentLength() > RESPONSE_PAYLOAD_LIMIT / 2) {
                Timber.w("Warning!! Response too large. Ask server to shorten");
            }
            try (Reader reader = body.charStream()) {
                JsonReader jsonReader = new JsonReader(reader);
                jsonReader.setLenient(true);
                switch (jsonReader.peek()) {
                    case BEGIN_ARRAY:
                        Timber.w("Found Json Array Response for %s -> %s", request.url(), response.peekBody(RESPONSE_PAYLOAD_LIMIT).string());
                        return response;
                    case BEGIN_OBJECT:
                        String status = getStatus(jsonReader);
                        if ("success".equals(status)) {
                            return response;
                        }
                        response = handleErrorResponse(response);
                        break;
                    default:
                        Timber.w("Found Non Json Response for %s -> %s", request.url(), response.peekBody(RESPONSE_PAYLOAD_LIMIT).string());
                        // Any top-level token other than an array or an object, such as a bare
                        // string, becomes a 406 response, which OkHttp no longer counts as
                        // successful.
                        return response.newBuilder().code(ERROR_CODE_NOT_ACCEPTABLE).message("Bad Response").build();
                }
            }
        }

        return response;
    }

    /**
     * Walks the top-level object and returns the first status value. It returns null when the key
     * is absent, and the caller treats that as a failure.
     */
    private String getStatus(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String status = null;
        while (jsonReader.hasNext()) {
            if (status == null && "status".equals(jsonReader.nextName())) {
                status = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return status;
    }

    private Response handleErrorResponse(Response response) throws IOException {
        // A fresh peek is needed because the reader in intercept has already advanced past the
        // object.
        try (Reader reader = response.peekBody(RESPONSE_PAYLOAD_LIMIT).charStream()) {
            BaseResponse<JsonElement> baseResponse = getBaseResponse(new JsonReader(reader));
            handleError(baseResponse);
            // The response keeps its body but takes the mapped code and the server message, so
            // downstream code sees a non-2xx result.
            return response.newBuilder().code(baseResponse.statusCode).message(baseResponse.message).build();
        }
    }

    private BaseResponse<JsonElement> getBaseResponse(JsonReader responseReader) {
        Type baseReponseTypeToken = new TypeToken<BaseResponse<JsonElement>>() {
        }.getType();

        BaseResponse<JsonElement> response = JsonUtils.getGsonAdapter().fromJson(responseReader, baseReponseTypeToken);
        // Code mapping: a message starting with Authentication Failed becomes 401, a parsed code
        // of 501 stays 501, and every other code becomes 400. For example, a status of error with
        // a parsed statusCode of 200 ends as 400.
        if (response.message.trim().startsWith("Authentication Failed")) {
            response.statusCode = ERROR_CODE_UNAUTHORIZED;
        } else if (response.statusCode != ERROR_CODE_SERVER_DOWN) {
            response.statusCode = ERROR_CODE_BAD_REQUEST;
        }
        return response;
    }

    private void handleError(BaseResponse<JsonElement> baseResponse) {
        if (baseResponse.statusCode == ERROR_CODE_UNAUTHORIZED) {
            ApartmentAddaApp apartmentAddaApp = ApartmentAddaApp.getInstance();
            ShowDeactivated showDeactivated =
                    JsonUtils.getGsonAdapter().fromJson(baseResponse.data, ShowDeactivated.class);
            // A 401 whose data carries a true deactivated flag opens the deactivated-account
            // screen. Otherwise the user is logged out, including when data is absent and Gson
            // returns null.
            if (showDeactivated != null && showDeactivated.deactivated) {
                AccountDeactivatedActivity.start(apartmentAddaApp, showDeactivated);
            } else {
                LogoutHelper.logout(apartmentAddaApp);
            }
        } else if (baseResponse.statusCode == ERROR_CODE_SERVER_DOWN) {
            ServerDownTimeActivity.start(ApartmentAddaApp.getInstance(), baseResponse.message);
        }
    }
}
