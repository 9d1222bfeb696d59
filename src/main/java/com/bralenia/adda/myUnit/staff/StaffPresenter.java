/*
 * Builds the staff-related server requests for a flat and routes their results back to the caller.
 * Most methods put a "case" name with flat and staff ids into a JSON object, place its string
 * under the "info" key of a map, and pass it to a VolleyRequest aimed at the indexLoad URL; the
 * reply reaches the caller's VolleyResponseListener tagged with the request id. editMyReview and
 * deleteMyReview take a different path: they send a Gson object through the gatekeeper service
 * with RxJava and deliver the converted reply on the main thread. The listener for that reply is
 * kept in one static field, so each new call replaces the target for any reply still pending.
 */
package com.bralenia.adda.myUnit.staff;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.myUnit.staff.detail.StaffReviewDetailView;
import com.bralenia.adda.myUnit.staff.detail.review.StaffReview;
import com.bralenia.adda.myUnit.staff.detail.review.StaffReviewEditDialog;
import com.bralenia.adda.myUnit.staff.detail.review.StaffReviewsActivity;
import com.bralenia.adda.pojo.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class StaffPresenter {
    /**
     * addRemoveStaff expects one of these two case names, and only STAFF_DETACH makes it send the
     * comments.
     */
    public static final String STAFF_ATTACH = "staff.attach";
    public static final String STAFF_DETACH = "staff.detach";
    /**
     * editMyReview and deleteMyReview set this field before they subscribe, and the subscription
     * reads it when the reply arrives. Whoever called last therefore gets every outstanding
     * callback.
     */
    private static OnResponseRecievedListner onResponseRecievedListner;

    /**
     * Asks for the flat's staff using case "myflat.staff_details". The result arrives only through
     * listener, under requestID.
     */
    public static void getStaffList(Context context, long FLat_ID, int requestID, VolleyResponseListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("flat_id", FLat_ID);
            jsonObject.put("case", "myflat.staff_details");
        } catch (JSONException e) {
            // A failed put is only logged, and the request still goes out with the keys that were
            // set before the failure.
            Timber.e(e);
        }

        HashMap<String, String> staffRequest = new HashMap<>();
        staffRequest.put("info", jsonObject.toString());

        // The new VolleyRequest is not kept or returned, so the caller cannot hold on to this
        // request.
        new VolleyRequest(staffRequest, UrlHelper.getInstance().indexLoad, context, requestID, true, listener);
    }

    /**
     * Same shape as getStaffList, but with case "myflat.staff_attendance" and the staff_id of one
     * member.
     */
    public static void getStaffAttendance(String staffID, Context context, long FLat_ID, int requestID, VolleyResponseListener listener) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("case", "myflat.staff_attendance");
            jsonObject.put("flat_id", FLat_ID);
            jsonObject.put("staff_id", staffID);
        } catch (JSONException e) {
            Timber.e(e);
        }
        HashMap<String, String> helperRequest = new HashMap<>();
        helperRequest.put("info", jsonObject.toString());

        new VolleyRequest(helperRequest, UrlHelper.getInstance().indexLoad, context, requestID, true, listener);
    }

    /**
     * Uses case "staff_details", with no "myflat." prefix. It returns the request so the caller
     * can keep a reference to it.
     */
    public static VolleyRequest getStaffDetails(String staffID, Context context, long FLat_ID, int requestID, VolleyResponseListener listener) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("case", "staff_details");
            jsonObject.put("flat_id", FLat_ID);
            jsonObject.put("staff_id", staffID);
        } catch (JSONException e) {
            Timber.e(e);
        }
        HashMap<String, String> helperRequest = new HashMap<>();
        helperRequest.put("info", jsonObject.toString());

        return new VolleyRequest(helperRequest, UrlHelper.getInstance().indexLoad, context, requestID, true, listener);
    }

    /**
     * Pages through staff that are not yet linked to the flat, sending nextIndex as "from". A flat
     * id of 0 returns null and sends nothing, so callers must check for null.
     */
    public static VolleyRequest getAllStaffNotAssignedToMyFlat(Context context, long FLat_ID,int nextIndex, int requestID, VolleyResponseListener listener) {

        if (FLat_ID == 0) return null;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("from", nextIndex);
            jsonObject.put("flat_id", FLat_ID);
            jsonObject.put("case", "staff.list");
        } catch (JSONException e) {
            Timber.e(e);
        }
        HashMap<String, String> helperRequest = new HashMap<>();
        helperRequest.put("info", jsonObject.toString());

        return new VolleyRequest(helperRequest, UrlHelper.getInstance().indexLoad, context, requestID, true, listener);

    }

    /**
     * case_Name is sent exactly as given. The match with STAFF_DETACH ignores case, so
     * "Staff.Detach" also sends comments; for any other case the comments argument is dropped.
     */
    public static void addRemoveStaff(String idpro_id, long FLat_ID, String comments, String case_Name, Context context, int requestID, VolleyResponseListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("staff_id", idpro_id);
            jsonObject.put("flat_id", FLat_ID);
            jsonObject.put("case", case_Name);
            if (STAFF_DETACH.equalsIgnoreCase(case_Name))
                jsonObject.put("comments", comments);

        } catch (JSONException e) {
            Timber.e(e);
        }
        HashMap<String, String> helperRequest = new HashMap<>();
        helperRequest.put("info", jsonObject.toString());

        new VolleyRequest(helperRequest, UrlHelper.getInstance().indexLoad, context, requestID, true, listener);
    }

    /**
     * The flat id comes from UserDataHelper, not from a parameter. When it equals "-1" nothing is
     * sent and listener is never called.
     */
    public static void addReview(String staffId, String review, Context context, int requestId, VolleyResponseListener listener) {

        if (UserDataHelper.getCurrentFlatId().equals("-1"))
            return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("staff_id", staffId);
            jsonObject.put("flat_id", UserDataHelper.getCurrentFlatId());
            jsonObject.put("comments", review);
            jsonObject.put("case", "staff.review");

        } catch (JSONException e) {
            Timber.e(e);
        }
        HashMap<String, String> helperRequest = new HashMap<>();
        helperRequest.put("info", jsonObject.toString());

        new VolleyRequest(helperRequest, UrlHelper.getInstance().indexLoad, context, requestId, true, listener);
    }

    /**
     * Registers the dialog as the shared listener, then sends the new text with the review's
     * sfeedback_id as review_id and its staff_id.
     */
    public static void editMyReview(StaffReview staffReview, String updatedReview, StaffReviewEditDialog context) {
        onResponseRecievedListner = context;
        JsonObject sendObject = new JsonObject();
        sendObject.addProperty("review", updatedReview);
        sendObject.addProperty("review_id", staffReview.sfeedback_id);
        sendObject.addProperty("staff_id", staffReview.staff_id);

        // The body is converted through the JsonElement converter. observeOn moves both callbacks
        // to the main thread so the listener can update views.
        ApartmentAddaApp.getInstance().getNetworkComponent().getGatekeeperService()
                .updateStaffFeedback(sendObject.toString())
                .map(Utilities.getResponseBodyConverter(JsonElement.class)::convert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResponseRecievedListner.onResponseRecieved(response),
                        error -> onResponseRecievedListner.onErrorRecieved(error));
    }

    /**
     * Picks the detail view as the listener when it is non-null and the activity otherwise. The
     * payload sends the review's existing comment text as "review".
     */
    public static void deleteMyReview(StaffReview staffReview, StaffReviewDetailView staffReviewDetailView, StaffReviewsActivity staffReviewsActivity) {

        if (staffReviewDetailView != null)
            onResponseRecievedListner = staffReviewDetailView;
        else
            onResponseRecievedListner = staffReviewsActivity;

        JsonObject sendObject = new JsonObject();
        sendObject.addProperty("review", staffReview.sfeedback_comment);
        sendObject.addProperty("review_id", staffReview.sfeedback_id);
        sendObject.addProperty("staff_id", staffReview.staff_id);

        ApartmentAddaApp.getInstance().getNetworkComponent().getGatekeeperService()
                .deleteStaffFeedback(sendObject.toString())
                .map(Utilities.getResponseBodyConverter(JsonElement.class)::convert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResponseRecievedListner.onResponseRecieved(response),
                        error -> onResponseRecievedListner.onErrorRecieved(error));
    }

    /**
     * Implemented by the objects that editMyReview and deleteMyReview store in the static field.
     * The success callback receives the converted BaseResponse, and the error callback receives
     * the Rx error.
     */
    public interface OnResponseRecievedListner {
        void onResponseRecieved(BaseResponse<JsonElement> baseResponse);

        void onErrorRecieved(Throwable error);
    }
}
