package com.bralenia.adda.myUnit.members;

import android.content.Context;

import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleyRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MembersPresenter {
    private boolean isUtilityFlat;

    /**
     * Uses the flat stored in UserDataHelper, not one passed in. The dates are sent exactly as
     * given, with no formatting.
     */
    public static void UpdateMember(String status, String Startdate, String EndDate, String owner_id, Context context, int requestID, VolleyResponseListener listener) {
        String flatId = UserDataHelper.getCurrentFlatId();
        JSONObject params = new JSONObject();
        try {
            params.put("action", "update_rent_date");
            params.put("flat_id", flatId);
            params.put("status", status);
            params.put("new_rent_start", Startdate);
            params.put("new_rent_end", EndDate);
            params.put("owner_id", owner_id);

        } catch (JSONException e) {
            Timber.e(e);
        }

        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("info", params.toString());
        new VolleyRequest(urlParams, UrlHelper.getInstance().updateProfile, context, requestID, true, listener);
    }

    public void setUtilityFlat(String flat_number) {
        // Case-sensitive substring test. A null flat_number throws.
        isUtilityFlat = flat_number.contains("Utility");
    }


    public static void addMember(FamilyMemberData memberData, Context context, int requestID, VolleyResponseListener responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("action", "addNewUser");
            params.put("add_to_flat_id", memberData.flatId);
            params.put("fname", memberData.firstName);
            params.put("lname", memberData.lastName);
            params.put("email", memberData.email);
            params.put("notes", memberData.notes);
            // An unset memberType throws NullPointerException here. That escapes the JSONException
            // catch, so no request is sent.
            params.put("status", memberData.memberType.getValue());
            params.put("mobile", memberData.phoneNumber);
            params.put("isd_code", memberData.countryCode);

            // Rent dates are optional. A null date leaves its key out, and a set date is sent as
            // its local calendar day in yyyy-MM-dd.
            if (memberData.rentStartDate != null) {
                String startDate = DateTimeUtil.formatTimeAtLocal(memberData.rentStartDate.getLocalDate().getTime(), "yyyy-MM-dd");
                params.put("rent_start", startDate);
            }
            if (memberData.rentEndDate != null) {
                String endDate = DateTimeUtil.formatTimeAtLocal(memberData.rentEndDate.getLocalDate().getTime(), "yyyy-MM-dd");
                params.put("rent_end", endDate);
            }
        } catch (JSONException ex) {
            Timber.e(ex);
        }
        // Every field travels as one JSON string under "info".
        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("info", params.toString());
        Timber.d("Url params: %s", urlParams);
        new VolleyRequest(urlParams, UrlHelper.getInstance().updateProfile, context, requestID, true, responseListener);
    }


}
