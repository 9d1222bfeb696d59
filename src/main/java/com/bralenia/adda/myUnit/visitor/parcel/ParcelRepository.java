/*
 * Fetches a flat's parcels from the gatekeeper service and publishes them, or an error message,
 * through two LiveData streams that callers observe. loadParcels and checkoutParcel each send a
 * JSON request and parse the reply the same way. The pending_parcels and collected_parcels arrays
 * become Parcel lists, with each collected entry flagged, and both are posted together as one
 * ParcelList. Both methods share the same LiveData, so a checkout reply replaces whatever list was
 * shown. A failure becomes a short text on errorMsg instead.
 */
package com.bralenia.adda.myUnit.visitor.parcel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.gson.ZonedDateTimeTypeAdapter;
import com.bralenia.adda.network.apiServices.GatekeeperService;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import retrofit2.HttpException;

public class ParcelRepository {

    private static WeakReference<ParcelRepository> mInstance;

    /**
     * Returns the existing instance while something still holds it strongly. Once it has been
     * garbage collected, a new repository with fresh, empty LiveData takes its place.
     */
    public static ParcelRepository getInstance() {
        if (mInstance == null || mInstance.get() == null) {
            mInstance = new WeakReference<>(new ParcelRepository());
        }
        return mInstance.get();
    }

    /**
     * Both streams are written with postValue, so results can come from the subscription's thread;
     * observers receive only the latest value.
     */
    private final MutableLiveData<ParcelList> parcelList = new MutableLiveData<>();
    private final MutableLiveData<String> errorMsg = new MutableLiveData<>();
    private final GatekeeperService gatekeeperService;

    private ParcelRepository() {
        gatekeeperService = ApartmentAddaApp.getInstance().getNetworkComponent().getGatekeeperService();
    }

    LiveData<ParcelList> getParcels() {
        return parcelList;
    }

    LiveData<String> getErrorMsg() {
        return errorMsg;
    }

    void loadParcels(long flatId) {
        final JsonObject object = new JsonObject();
        object.addProperty("flat_id", flatId);

        // The returned subscription is not stored, so the outcome reaches callers only through
        // parcelList or errorMsg.
        gatekeeperService.getParcels(object)
                .subscribe(response -> {
                    // The adapter lets Gson parse the ZonedDateTime fields of Parcel.
                    final Gson gson = new GsonBuilder()
                            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
                            .create();

                    final JsonArray pendingParcelsArray = response.getAsJsonArray("pending_parcels");
                    final List<Parcel> pendingList = new ArrayList<>();
                    for (JsonElement element : pendingParcelsArray) {
                        final Parcel parcel = gson.fromJson(element, Parcel.class);
                        pendingList.add(parcel);
                    }

                    final JsonArray collectedParcelsArray = response.getAsJsonArray("collected_parcels");
                    final List<Parcel> collectedList = new ArrayList<>();
                    for (JsonElement element : collectedParcelsArray) {
                        final Parcel parcel = gson.fromJson(element, Parcel.class);
                        // Overrides whatever the element parsed to, so being in collected_parcels
                        // is alone what marks a parcel collected.
                        parcel.setParcelCollected(true);
                        collectedList.add(parcel);
                    }
                    // Both lists go out in one value, so observers never see one list updated
                    // without the other.
                    parcelList.postValue(new ParcelList(pendingList, collectedList));
                }, e -> {
                    // An HttpException yields its status message, and an UnknownHostException is
                    // reported as no connection. Any other error, or an HTTP message that is null,
                    // falls back to the generic text.
                    String cause = null;
                    if (e instanceof HttpException) {
                        cause = ((HttpException) e).message();
                    } else if (e instanceof UnknownHostException) {
                        cause = "No Internet Connection";
                    }
                    if (cause == null) cause = "Something went wrong, Please try again later!!!";
                    errorMsg.postValue(cause);
                });
    }

    /**
     * Marks a parcel collected using the OTP, stamped with the owner id and the current time. The
     * reply carries the flat's updated lists, which are parsed exactly as in loadParcels.
     */
    public void checkoutParcel(String parcelId, String otp) {
        final JsonObject object = new JsonObject();
        object.addProperty("parcel_id", parcelId);
        object.addProperty("entered_otp", otp);
        object.addProperty("parcel_check_out_image", "");
        object.addProperty("parcel_checked_out_by", UserDataHelper.getOwnerId());
        object.addProperty("checked_out_time", DateTimeUtil.getCurrentDateString());

        gatekeeperService.parcelCheckOutByUser(object)
                .subscribe(response -> {
                    final Gson gson = new GsonBuilder()
                            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
                            .create();

                    final JsonArray pendingParcelsArray = response.getAsJsonArray("pending_parcels");
                    final List<Parcel> pendingList = new ArrayList<>();
                    for (JsonElement element : pendingParcelsArray) {
                        final Parcel parcel = gson.fromJson(element, Parcel.class);
                        pendingList.add(parcel);
                    }

                    final JsonArray collectedParcelsArray = response.getAsJsonArray("collected_parcels");
                    final List<Parcel> collectedList = new ArrayList<>();
                    for (JsonElement element : collectedParcelsArray) {
                        final Parcel parcel = gson.fromJson(element, Parcel.class);
                        parcel.setParcelCollected(true);
                        collectedList.add(parcel);
                    }
                    parcelList.postValue(new ParcelList(pendingList, collectedList));
                }, e -> {
                    String cause = null;
                    if (e instanceof HttpException) {
                        cause = ((HttpException) e).message();
                    } else if (e instanceof UnknownHostException) {
                        cause = "No Internet Connection";
                    }
                    if (cause == null) cause = "Something went wrong, Please try again later!!!";
                    errorMsg.postValue(cause);
                });
    }
}
