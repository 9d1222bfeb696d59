/*
 * Sends vehicle requests for a flat to the server. getVehicles posts a JSON query through
 * VolleyRequest and hands the reply to the caller's listener. deleteVehicle sends a delete action
 * through the user service and reports the result through onRequestCompleteListener. Neither
 * method reads or writes any field, so calls are independent of each other.
 */
package com.bralenia.adda.myUnit.vehicle;

import android.content.Context;

import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VehiclesPresenter {

    private static onRequestCompleteListener onReqListener;

    /**
     * Fetches the vehicles of a flat.
     */
    public static void getVehicles(Context context, String id,
                                   VolleyResponseListener listener) {

        // The query travels as a JSON string under the single form key "info"; flat_id picks the
        // flat and "case" names the requested data.
        JSONObject obj = new JSONObject();
        try {
            obj.put("flat_id", id);
            obj.put("case", "myflat.vehicles");
        } catch (JSONException e) {
            // The keys are fixed literals and the values are strings, so put has nothing here that
            // it rejects; the catch only logs.
            e.printStackTrace();
        }

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("info", obj.toString());
        new VolleyRequest(hashMap, UrlHelper.getInstance().indexLoad, context,
                0, true, listener);
    }

    /**
     * Delete Vehicle
     */
    public static void deleteVehicle(String id, Vehicle item, onRequestCompleteListener listener) {
        // The delete goes out as an action through updatePersonalProfile and names the vehicle by
        // flat_id, its slot_id and its vehicle_owner_id.
        try {
            JsonObject obj = new JsonObject();
            obj.addProperty("flat_id", id);
            obj.addProperty("action", "deleteVehicle");
            obj.addProperty("slot_id", item.slotId);
            obj.addProperty("vehicle_owner_id", item.vehicleOwnerId);

            ApartmentAddaApp.getInstance().getNetworkComponent().getUserService().updatePersonalProfile(obj)
                    .subscribe(result -> {
                        // The server reply is ignored, and the listener gets back the same item
                        // that was passed in, so the caller can drop that entry from its list. No
                        // observeOn is applied here, so this method does not move the callbacks to
                        // the main thread.
                        listener.onSuccessResponse(item);
                    }, listener::onFailure);
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing are caught here; request
            // failures go to listener.onFailure instead.
            e.printStackTrace();
        }
    }

    public interface onRequestCompleteListener {
        void onSuccessResponse(Vehicle vehicle);

        void onFailure(Throwable e);
    }
}
