/*
 * Reports a visitor as a wrong entry to the server and passes the outcome to a handler supplied by
 * the caller. reportWrongEntry gets its form data from getWrongEntryPostData, which is a single
 * "info" field holding a JSON object. It sends that data through VolleyRequest to the
 * reportGatekeeperEntry URL. The listener turns the server reply or the network error into one
 * onActionPerformed(visitor id, message) call, and every failure path passes 0 as the id.
 */
package com.bralenia.adda.myUnit.visitor.landing.myVisitor;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.Interfaces.ActionResponseHandler;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.pojo.BaseResponse;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class YourVisitorPresenter {


    /**
     * Passed to VolleyRequest as the request id; the listener callbacks receive it back as
     * requestID.
     */
    private static final int REQUEST_WRONG_ENTRY = 1002;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private Context mContext;

    public YourVisitorPresenter(Context context) {
        mContext = context;
    }

    /**
     * The JSON is built before the map is filled, so a JSONException leaves the returned map
     * empty.
     */
    private HashMap<String, String> getWrongEntryPostData(String visitorId) {

        JSONObject postJson = new JSONObject();

        HashMap<String, String> postData = new HashMap<>();

        try {
            postJson.put("case", "wrongEntry");
            postJson.put("visitor_id", visitorId);

            postData.put("info", postJson.toString());
        } catch (JSONException e) {

            Timber.e(e);
        }

        return postData;
    }

    public void reportWrongEntry(String visitorId, final ActionResponseHandler<Long> visitorWrongEntryHandler) {

        HashMap<String, String> postData = getWrongEntryPostData(visitorId);

        // An empty map means the JSON could not be built. The method then returns without sending
        // anything and without calling the handler.
        if (postData.isEmpty()) {
            return;
        }

        new VolleyRequest(postData, UrlHelper.getInstance().reportGatekeeperEntry,
                mContext, REQUEST_WRONG_ENTRY, true, new VolleyResponseListener() {


            @Override
            public void responseReceived(String response, int requestID) {

                BaseResponse<HashMap<String, Object>> responseBase = new Gson().fromJson(response, new TypeToken<BaseResponse<HashMap<String, Object>>>() {
                }.getType());

                // A non-200 status or an empty data map is reported as id 0, together with the
                // server's message.
                if (responseBase.statusCode != HttpURLConnection.HTTP_OK || responseBase.data.isEmpty()) {

                    visitorWrongEntryHandler.onActionPerformed(0L, responseBase.message);
                    return;
                }

                // Numeric values arrive from Gson as doubles
                long visitorId = 0L;
                if (responseBase.data.containsKey("visitor_id")) {
                    // For example, an id of 123 arrives as the Double 123.0, its toString gives
                    // "123.0", and longValue yields 123. A missing key leaves the id at 0.
                    visitorId = Double.valueOf(responseBase.data.get("visitor_id").toString()).longValue();
                }

                visitorWrongEntryHandler.onActionPerformed(visitorId, responseBase.message);

            }

            @Override
            public void errorReceived(VolleyError error, int requestID) {

                String message = localizationDB.getString("common_something_went_wrong");
                // Timeouts and missing connections get the no-internet text; any other Volley
                // error gets the generic message.
                if(error instanceof TimeoutError || error instanceof NoConnectionError){
                    message = localizationDB.getString("common_no_internet_connection");
                }
                visitorWrongEntryHandler.onActionPerformed(0L, message);
            }
        });

    }

}
