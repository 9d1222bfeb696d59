package com.bralenia.adda.Interfaces;

import com.android.volley.VolleyError;

/**
 * Result of a VolleyRequest. The request id is the one the caller passed in, so one listener can
 * tell several requests apart.
 */
public interface VolleyResponseListener {
    void responseReceived(String response, int requestId);

    void errorReceived(VolleyError error, int requestId);
}
