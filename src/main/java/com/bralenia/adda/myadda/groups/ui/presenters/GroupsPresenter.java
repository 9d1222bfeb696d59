/*
 * Builds and sends the group-membership requests over the network for the screens that manage
 * members. Each method puts its fields into a JSON object, wraps it as a string under "info" and
 * starts a VolleyRequest. The request id and listener are passed straight through, so the reply
 * reaches the caller's responseReceived or errorReceived with that id. List queries go to the
 * indexLoad endpoint and membership changes go to the groups endpoint.
 */
package com.bralenia.adda.myadda.groups.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsPresenter {

    //Invite residents to group and remove existing ones
    public static void inviteMembers(int groupID, ArrayList<String> ownerID, Context context, int requestID, VolleyResponseListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("group_id", groupID);
            // The selected ids are sent as one comma-joined string. For example, ["12","34"]
            // becomes "12,34".
            jsonObject.put("invOwnerId", TextUtils.join(",", ownerID));
            jsonObject.put("case", "addMember");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> info = new HashMap<>();
        info.put("info",jsonObject.toString());

        new VolleyRequest(info, UrlHelper.getInstance().groups, context, requestID,true,listener);
    }

    public static void removeMembers(int groupID, ArrayList<String> ownerID, Context context, int requestID, VolleyResponseListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("group_id", groupID);
            jsonObject.put("invOwnerId", TextUtils.join(",", ownerID));
            // This method differs from inviteMembers only in the "case" value it sends.
            jsonObject.put("case", "removeMember");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> info = new HashMap<>();
        info.put("info",jsonObject.toString());

        new VolleyRequest(info, UrlHelper.getInstance().groups, context,requestID,true,listener);
    }

    public static void getResidentsToRemove(int groupID, Context context, int requestID, VolleyResponseListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("group_id", groupID);
            jsonObject.put("case", "myadda.group-remove_members");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> info = new HashMap<>();
        info.put("info",jsonObject.toString());

        new VolleyRequest(info, UrlHelper.getInstance().indexLoad, context,requestID,true,listener);
    }

    public static void getResidentsToAdd(int groupID, Context context, int requestID, VolleyResponseListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            // This query sends the id under "groupId", while getResidentsToRemove uses "group_id".
            jsonObject.put("groupId", groupID);
            jsonObject.put("case", "myadda.group-add_members");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> info = new HashMap<>();
        info.put("info",jsonObject.toString());

        new VolleyRequest(info, UrlHelper.getInstance().indexLoad, context, requestID,true,listener);
    }
}
