package com.bralenia.adda.helpers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bralenia.adda.Interfaces.VolleyResponseListener;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * A form POST sent from its constructor. The callers put their JSON in the "info" field; with
 * authenticate set, the user's auth JSON goes in the "auth" field, as FieldInterceptor does for
 * Retrofit. The raw reply text or the error goes to the listener, which may be null.
 */
public class VolleyRequest {

    public VolleyRequest(Map<String, String> params, String url, Context context, final int requestId,
                         boolean authenticate, final VolleyResponseListener listener) {
        final Map<String, String> formParams = new HashMap<>(params);
        if (authenticate) {
            formParams.put("auth", UserDataHelper.getAuthJson().toString());
        }
        Timber.d("Volley request %d to %s", requestId, url);

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    if (listener != null) {
                        listener.responseReceived(response, requestId);
                    }
                },
                error -> {
                    Timber.e(error, "Volley request %d to %s failed", requestId, url);
                    if (listener != null) {
                        listener.errorReceived(error, requestId);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return formParams;
            }
        };
        VolleySingleton.getInstance().addRequest(request, null);
    }
}
