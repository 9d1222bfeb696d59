/*
 * Builds and sends three kinds of direct-message requests: fetching the message list, fetching one
 * conversation and posting a new message. Each method puts its parameters and a fixed case string
 * into a JSON object. The object is sent as the single "info" form field through VolleyRequest,
 * together with the caller's id and listener, which receives the response.
 */
package com.bralenia.adda.direct_messages.presenters;

import android.content.Context;

import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagesPresenter {
    public static void getMessages(int offset, String searchFor, Context context, int id, VolleyResponseListener fragment) {
        JSONObject object = new JSONObject();
        // A JSONException here is only printed, so the request still goes out carrying whatever
        // keys were added before it.
        try {
            object.put("from", offset);
            object.put("search", searchFor);
            object.put("case", "dm.fetch_all_msg");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("info", object.toString());

        // The list and conversation requests go to the indexLoad URL, while sendMessage posts to
        // postDM.
        new VolleyRequest(map, UrlHelper.getInstance().indexLoad, context, id, true, fragment);
    }

    public static void getDMConversation(String neighbourID, String dmCase, String dmId, Context context, int id, VolleyResponseListener fragment) {
        JSONObject object = new JSONObject();
        try {
            object.put("neighbourID", neighbourID);
            object.put("dmID", dmId);
            object.put("dmCase", dmCase);
            // The case value names the server operation; neighbourID, dmID and dmCase are passed
            // on as given.
            object.put("case", "dm.fetch_chat_msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("info", object.toString());

        new VolleyRequest(map, UrlHelper.getInstance().indexLoad, context, id, true, fragment);
    }

    public static void sendMessage(String directMessageNeighbourId, String directMessage, Context context, int id, VolleyResponseListener fragment) {
        JSONObject object = new JSONObject();
        try {
            object.put("neighbour_id", directMessageNeighbourId);
            object.put("message", directMessage);
            // Unlike the two fetch requests, this payload uses snake_case keys for the neighbour
            // id and text.
            object.put("case", "send_direct_msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("info", object.toString());

        new VolleyRequest(map, UrlHelper.getInstance().postDM, context, id, true, fragment);
    }
}
