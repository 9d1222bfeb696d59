/*
 * Holds the data for the facility list and booking history tabs. The facility list comes from the
 * Room table, which refreshFacilityList replaces with the server's response so the DAO's LiveData
 * re-emits, and filterWith derives a name-filtered copy from it. refreshFacilityBookings parses
 * the three booking groups into the shared awaiting, confirmed and cancelled lists, then reapplies
 * the last filter through filterList, which posts the sections the booking tab shows. Both
 * refreshes send the current flatId, dispose any request still running and post failures to error;
 * onCleared disposes both.
 */
package com.bralenia.adda.facilityBooking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail;
import com.bralenia.adda.facilityBooking.pojo.FacilityHistory;
import com.bralenia.adda.facilityBooking.pojo.FacilityHistoryType;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.utils.ColorUtils;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FacilitiesViewModel extends ViewModel {

    private Disposable facilitiesDisposable;
    private Disposable bookingsDisposable;
    private final MutableLiveData<List<FacilityDetail>> mFilteredList = new MutableLiveData<>();
    private final MutableLiveData<List<BookedFacilitiesFragment.FacilitySection>> mBookingHistoryList = new MutableLiveData<>();
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * Rebuilt on each bookings response and read by getSectionList and filterList. Every entry has
     * its type set to match the list it is in.
     */
    List<FacilityHistory> awaitingBookingList = new ArrayList<>();
    List<FacilityHistory> confirmedBookingList = new ArrayList<>();
    List<FacilityHistory> cancelledBookingList = new ArrayList<>();
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * -1 means show all sections; any other value is a FacilityHistoryType chosen through
     * filterList. It is remembered so a refresh keeps it.
     */
    private int filterType = -1;
    /**
     * Read once when the view model is built. setFlatId changes only what later refreshes send and
     * does not reload anything by itself.
     */
    private String flatId =UserDataHelper.getCurrentFlatId();

    private final MutableLiveData<Boolean> facilitiesRestricted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bookedFacilitiesRestricted = new MutableLiveData<>();
    /**
     * Last restriction flag from the bookings response, combined in getSectionList with whether
     * any section has rows.
     */
    private boolean isBookedFacilitiesRestricted;

    LiveData<Boolean> getFacilitiesRestricted(){
        return facilitiesRestricted;
    }
    LiveData<Boolean> getBookedFacilitiesRestricted() {
        return bookedFacilitiesRestricted;
    }

    private LiveData<List<FacilityDetail>> mFacilityList;

    LiveData<List<FacilityDetail>> getFacilityList() {
        return mFacilityList;
    }

    LiveData<List<FacilityDetail>> getFilteredList() {
        return mFilteredList;
    }

    LiveData<List<BookedFacilitiesFragment.FacilitySection>> getBookingHistoryList() {
        return mBookingHistoryList;
    }

    LiveData<Throwable> getError() {
        return error;
    }

    void filterWith(String query) {
        // getValue is null before Room has delivered a list, and that case is treated as no
        // facilities.
        List<FacilityDetail> value = mFacilityList.getValue();
        if (value == null) value = Collections.emptyList();
        List<FacilityDetail> filteredList = new ArrayList<>();
        // query must not be null. The empty check runs before trimming, but a query of only spaces
        // trims to an empty string that every name contains, so it also keeps all items. Matching
        // is a case-insensitive substring test; for example, " Pool" becomes "pool" and keeps
        // "Swimming Pool".
        if (query.isEmpty()) {
            filteredList.addAll(value);
        } else {
            for (FacilityDetail item : value) {
                if (item.getFacilityName().toLowerCase().contains(query.toLowerCase().trim())) {
                    filteredList.add(item);
                }
            }
        }
        // setValue must run on the main thread, unlike the postValue calls used in the network
        // callbacks.
        mFilteredList.setValue(filteredList);

    }

    @Override
    protected void onCleared() {
        if (facilitiesDisposable != null) facilitiesDisposable.dispose();
        if (bookingsDisposable != null) bookingsDisposable.dispose();
        super.onCleared();
    }

    public FacilitiesViewModel() {
        mFacilityList = ApartmentAddaApp.getInstance()
                .getDatabaseComponent()
                .getFacilityDao()
                .loadAllFacilities();
    }

    void refreshFacilityList() {

        // Disposing the earlier subscription means only the newest request's response updates the
        // table.
        if (facilitiesDisposable != null) facilitiesDisposable.dispose();
        JsonObject request = new JsonObject();
        request.addProperty("flat_id", flatId);
        facilitiesDisposable = ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getFacilitiesService()
                .getAllFacilities(request.toString())
                .subscribe(json -> {
                    JsonObject responseObject = json.isJsonObject() ? json.getAsJsonObject() : null;
                    // A response that is not a JSON object is dropped without touching the table
                    // or posting an error.
                    if (responseObject == null) return;
                    JsonArray array = responseObject.getAsJsonArray("facilities");
                    // A missing facilities array is treated as empty, which clears every cached
                    // facility.
                    if(array==null) array  = new JsonArray();
                    saveFacilities(array);
                    // Restricted is reported only when no facilities came back and the server flag
                    // is set; a non-empty list always posts false.
                    facilitiesRestricted.postValue(array.size() == 0 && JsonUtils.getBoolean(responseObject, "is_facilities_restricted"));
                }, error::postValue);

    }

    private void saveFacilities(JsonArray allFacilities) {
        Gson gson = new Gson();
        List<FacilityDetail> facilities = new ArrayList<>();
        for (JsonElement json : allFacilities) {
            facilities.add(gson.fromJson(json, FacilityDetail.class));
        }
        FacilityDao dao = ApartmentAddaApp.getInstance().getDatabaseComponent().getFacilityDao();
        // Deleting before inserting replaces the whole cache, so facilities absent from the latest
        // response disappear instead of lingering.
        dao.deleteAll();
        dao.insertFacilities(facilities.toArray(new FacilityDetail[0]));
    }

    void refreshFacilityBookings() {
        if (bookingsDisposable != null) bookingsDisposable.dispose();
        JsonObject request = new JsonObject();
        request.addProperty("flat_id", flatId);

        bookingsDisposable = ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getFacilitiesService()
                .getAllFacilityBookings(request.toString())
                .subscribe(json -> {
                    JsonObject responseObject = json.isJsonObject() ? json.getAsJsonObject() : null;
                    if (responseObject == null) return;
                    JsonArray awaitingBooking = JsonUtils.getAsArray(responseObject.get("awaiting_bookings"));
                    JsonArray confirmedBooking = JsonUtils.getAsArray(responseObject.get("confirmed_bookings"));
                    JsonArray cancelledBooking = JsonUtils.getAsArray(responseObject.get("cancelled_bookings"));
                    // Stored before saveFacilityHistories runs, so getSectionList sees the flag
                    // from this same response.
                    isBookedFacilitiesRestricted = JsonUtils.getBoolean(responseObject, "is_facilities_restricted");
                    saveFacilityHistories(awaitingBooking, confirmedBooking, cancelledBooking);
                }, error::postValue);

    }

    private void saveFacilityHistories(JsonArray awaitingBooking,
                                       JsonArray confirmedBooking,
                                       JsonArray cancelledBooking) {
        Gson gson = new Gson();
        // Clearing first means each response fully replaces the previous bookings instead of
        // appending to them.
        awaitingBookingList.clear();
        confirmedBookingList.clear();
        cancelledBookingList.clear();
        for (JsonElement json : awaitingBooking) {
            FacilityHistory facilityHistory = gson.fromJson(json, FacilityHistory.class);
            facilityHistory.setType(FacilityHistoryType.AWAITING);
            awaitingBookingList.add(facilityHistory);
        }
        for (JsonElement json : confirmedBooking) {
            FacilityHistory facilityHistory = gson.fromJson(json, FacilityHistory.class);
            facilityHistory.setType(FacilityHistoryType.CONFIRMED);
            confirmedBookingList.add(facilityHistory);
        }
        for (JsonElement json : cancelledBooking) {
            FacilityHistory facilityHistory = gson.fromJson(json, FacilityHistory.class);
            facilityHistory.setType(FacilityHistoryType.CANCELLED);
            cancelledBookingList.add(facilityHistory);
        }

        // Reapplies the filter the user last picked, so the booking tab keeps its current view
        // after a refresh.
        filterList(filterType);

    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    /**
     * Fills list with up to three titled, colored sections in the order awaiting, confirmed,
     * cancelled, leaving out empty groups, then posts it. The restricted flag is posted as true
     * only when all three groups are empty and the server flag is set.
     */
    private void getSectionList(List<BookedFacilitiesFragment.FacilitySection> list) {
        if(!awaitingBookingList.isEmpty()){
            int color = ColorUtils.getColor(R.color.cornflower_blue);
            list.add(new BookedFacilitiesFragment.FacilitySection(localizationDB.getString("facilities_awaiting_confirmation"), awaitingBookingList, color));
        }
        if(!confirmedBookingList.isEmpty()){
            int color = ColorUtils.getColor(R.color.adda_green);
            list.add(new BookedFacilitiesFragment.FacilitySection(localizationDB.getString("facilities_confirmed_bookings"), confirmedBookingList, color));
        }
        if(!cancelledBookingList.isEmpty()){
            int color = ColorUtils.getColor(R.color.sunset_orange);
            list.add(new BookedFacilitiesFragment.FacilitySection(localizationDB.getString("facilities_cancelled_bookings"), cancelledBookingList, color));
        }
        mBookingHistoryList.postValue(list);
        bookedFacilitiesRestricted.postValue(list.isEmpty() && isBookedFacilitiesRestricted);
    }
    /**
     * -1 posts all sections. A FacilityHistoryType value posts that group alone as one section
     * with an empty title and color -1, or an empty list when the group has no rows. Only the -1
     * path updates bookedFacilitiesRestricted, and a value matching no branch posts nothing but is
     * still stored.
     */
    public void filterList(int type) {
        ArrayList<BookedFacilitiesFragment.FacilitySection> list = new ArrayList<>();
        filterType = type;
        if(type == -1){
            getSectionList(list);
        }
        if(type == FacilityHistoryType.AWAITING){
            if(!awaitingBookingList.isEmpty()){
                mBookingHistoryList.postValue(Collections.singletonList(new BookedFacilitiesFragment.FacilitySection("", awaitingBookingList, -1)));
            }else{
                mBookingHistoryList.postValue(list);
            }
        }
        if(type == FacilityHistoryType.CONFIRMED){
            if(!confirmedBookingList.isEmpty()){
                mBookingHistoryList.postValue(Collections.singletonList(new BookedFacilitiesFragment.FacilitySection("", confirmedBookingList, -1)));
            }else{
                mBookingHistoryList.postValue(list);
            }
        }
        if(type == FacilityHistoryType.CANCELLED){
            if(!cancelledBookingList.isEmpty()){
                mBookingHistoryList.postValue(Collections.singletonList(new BookedFacilitiesFragment.FacilitySection("", cancelledBookingList,  -1)));
            }else{
                mBookingHistoryList.postValue(list);
            }
        }
    }
}
