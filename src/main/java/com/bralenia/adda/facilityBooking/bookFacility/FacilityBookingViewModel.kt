/*
 * Drives a facility-booking screen through three network calls: loading the booked slots for a
 * day, checking whether a chosen slot is free, and submitting the booking. Each call keeps its own
 * Disposable, and the previous request of the same kind is disposed before a new one starts, so
 * only the latest request of each kind can post results. Results and errors reach observers only
 * through LiveData, set with postValue so that subscribers may run on any thread. The first two
 * calls share one progress flag, while booking has its own. A successful availability check stores
 * its request JSON in requestPayload, and bookFacility adds its own fields to whatever JSON object
 * it is given.
 */
package com.bralenia.adda.facilityBooking.bookFacility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.data.Event
import com.bralenia.adda.data.MessageEvent
import com.bralenia.adda.facilityBooking.pojo.BookingCost
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail
import com.bralenia.adda.facilityBooking.pojo.FacilitySelectedSlotInfo
import com.bralenia.adda.facilityBooking.pojo.FacilitySlotInfo
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.pojo.BaseResponse
import com.bralenia.adda.utils.JsonUtils

import io.reactivex.disposables.Disposable

import org.threeten.bp.LocalDate

import timber.log.Timber
import com.bralenia.adda.utils.JsonUtils.getBoolean

class FacilityBookingViewModel(state: SavedStateHandle) : ViewModel() {

    private var mBookedTimingsDisposable: Disposable? = null
    private var checkAvailabilityDisposable: Disposable? = null
    private var bookFacilityDisposable: Disposable? = null

    var requestPayload: JsonObject? = null
        private set
    /**
     * Read once from the saved state under "extra_facility_detail"; it is null when that key was
     * never supplied.
     */
    val facilityDetail = state.get<FacilityDetail>("extra_facility_detail")

    private val _bookedTimingsArray: MutableLiveData<Event<ArrayList<FacilitySlotInfo>>> = MutableLiveData<Event<ArrayList<FacilitySlotInfo>>>()
    fun getBookedTimingsArray(): LiveData<Event<ArrayList<FacilitySlotInfo>>> {
        return _bookedTimingsArray
    }

    private val apiInProgress = MutableLiveData<Boolean>()
    val isApiInProgress : LiveData<Boolean>
        get() = apiInProgress

    private val slotAvailabilityStatus = MutableLiveData<Event<Boolean>>()
    fun checkSlotAvailabilityStatus(): LiveData<Event<Boolean>> {
        return slotAvailabilityStatus
    }

    private val _selectedSubSlots = MutableLiveData<Event<Int>>()
    fun setSelectedSubSlots(subSlots: Int) {
        _selectedSubSlots.value = Event(subSlots)
    }

    val selectedSubSlots: LiveData<Event<Int>>
        get() = _selectedSubSlots

    private val _checkAvailabilityError = MutableLiveData<Event<Throwable>>()
    val checkAvailabilityError: LiveData<Event<Throwable>>
        get() = _checkAvailabilityError

    private val _selectedSlotInfo = MutableLiveData<FacilitySelectedSlotInfo>()
    val selectedSlotInfo: LiveData<FacilitySelectedSlotInfo>
        get() = _selectedSlotInfo

    private val _bookFacilityError = MutableLiveData<String>()
    val bookFacilityError: LiveData<String>
        get() = _bookFacilityError

    private val bookFacilityApiInProgress = MutableLiveData<Boolean>()
    val isBookFacilityApiInProgress: LiveData<Boolean>
        get() = bookFacilityApiInProgress

    private val _facilityBookingResponseJson = MutableLiveData<JsonObject>()
    val facilityBookingResponseJson: LiveData<JsonObject>
        get() = _facilityBookingResponseJson

    private val fetchBookingsError: MutableLiveData<Event<Throwable>> = MutableLiveData<Event<Throwable>>()

    fun fetchBookingsError() : LiveData<Event<Throwable>> {
        return fetchBookingsError
    }

    private val _bookingDateError = MutableLiveData<MessageEvent>()
    val bookingDateError: LiveData<MessageEvent>
        get() = _bookingDateError


    /**
     * The date goes out in LocalDate's ISO form (yyyy-MM-dd), and the flat comes from the current
     * user rather than from a parameter.
     */
    fun getBookingTimesForDay(selectedDate: LocalDate, facilityId: Long, forceRefreshBookingsData: Boolean) {
        val json = JsonObject()
        json.addProperty("facility_id", facilityId)
        json.addProperty("date", selectedDate.toString())
        json.addProperty("flatId", UserDataHelper.currentFlatId)
        json.addProperty("force_refresh", forceRefreshBookingsData)
        // Cancels any earlier lookup so that a slow response for a previously selected date cannot
        // post after the newer one.
        dispose(mBookedTimingsDisposable)
        mBookedTimingsDisposable = ApartmentAddaApp.getInstance().networkComponent.facilitiesService
            .getFacilityBookedTimingsForDay_ver2(json.toString())
            .doOnSubscribe { apiInProgress.postValue(true) }
            .doFinally { apiInProgress.postValue(false) }
            .subscribe({ responseJson ->
                if (responseJson.isJsonObject) {
                    // Posts only when the response is a JSON object and the parsed list is
                    // non-null, so a bad response leaves observers without any update.
                    val bookedTimingsArray: ArrayList<FacilitySlotInfo>? = JsonUtils.gsonAdapter.fromJson(responseJson.asJsonObject.get("booked_timings"),(object : TypeToken<ArrayList<FacilitySlotInfo>>() {}.type))
                    bookedTimingsArray?.let {
                        _bookedTimingsArray.postValue(Event(it))
                    }
                }
            }, { throwable ->
                Timber.e(throwable)
                fetchBookingsError.postValue(Event(throwable))
            })
    }

    /**
     * Skips both null and already-disposed handles, so it can be called before the first request.
     */
    private fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Example slotString: from "10:00", to "11:00", cost 200 and id 5 give "10:00,11:00,200,5".
     */
    fun checkAvailability(facilityDetail: FacilityDetail, selectedDate: LocalDate, selectedSlot: FacilitySlotInfo, numberOfSubSlots: Int) {
        // Slot is sent as "from,to,cost,id"
        val slotString = selectedSlot.book_time_from + "," + selectedSlot.book_time_to + "," + selectedSlot.slot_cost + "," + selectedSlot.slot_id
        val requestJson = JsonObject()
        requestJson.addProperty("case", "checkAvailability_v3")
        requestJson.addProperty("bookDate", selectedDate.toString())
        requestJson.addProperty("bookDate2", "")
        requestJson.addProperty("bookTimeFrom", selectedSlot.book_time_from)
        requestJson.addProperty("bookTimeTo", selectedSlot.book_time_to)
        requestJson.addProperty("facilityAvailable", false)
        requestJson.addProperty("facilityId", facilityDetail.facilityId)
        requestJson.addProperty("flatId", UserDataHelper.currentFlatId)
        requestJson.addProperty("isCommunity", false)
        requestJson.addProperty("slot", slotString)
        requestJson.addProperty("fac_book_type", facilityDetail.facilityType)
        requestJson.addProperty("no_of_sub_slots", numberOfSubSlots)

        dispose(checkAvailabilityDisposable)
        checkAvailabilityDisposable = ApartmentAddaApp.getInstance().networkComponent.facilitiesService
            .facilityFunctions(requestJson.toString())
            .doOnSubscribe{ apiInProgress.postValue(true) }
            .doFinally{ apiInProgress.postValue(false) }
            .subscribe({ response ->
                val bookingCost = JsonUtils.gsonAdapter.fromJson<BookingCost>(response, (object : TypeToken<BookingCost>() {}.type))
                // Stored only on success, so after a failed check requestPayload still holds the
                // last request that succeeded, or null if none has.
                requestPayload = requestJson
                // Only true is ever posted here, and failures go to _checkAvailabilityError
                // instead of a false status.
                slotAvailabilityStatus.postValue(Event(true))
                // Combines the date string, the slot's name and timing, the chosen sub-slot count
                // and the cost parsed from the response.
                val slotInfo = FacilitySelectedSlotInfo(
                    selectedDate.toString(),
                    selectedSlot.slot_name,
                    selectedSlot.slot_timing,
                    numberOfSubSlots,
                    bookingCost
                )
                _selectedSlotInfo.postValue(slotInfo)
            }, { throwable ->
                Timber.e(throwable)
                _checkAvailabilityError.postValue(Event(throwable))
            })
    }

    /**
     * Mutates the caller's object: Gson's addProperty replaces an existing "case" key, so a
     * payload from checkAvailability loses "checkAvailability_v3" here.
     */
    fun bookFacility(bookingJson: JsonObject, description: String) {
        bookingJson.addProperty("case", "bookFacility_v4")
        bookingJson.addProperty("comment", description)
        dispose(bookFacilityDisposable)
        bookFacilityDisposable = ApartmentAddaApp.getInstance().networkComponent.facilitiesService
            .bookFacility(bookingJson.toString())
            .doOnSubscribe { bookFacilityApiInProgress.postValue(true) }
            .doFinally { bookFacilityApiInProgress.postValue(false) }
            .subscribe({ response: BaseResponse<JsonElement> ->
                if (response.isSuccess) {
                    val data = response.data
                    // A successful response whose data is not an object posts nothing, so no
                    // observer is notified.
                    if(data.isJsonObject) {
                        val responseJson = data.asJsonObject
                        // When the server sets refresh_booking, its message goes to
                        // bookingDateError and the response JSON is not posted.
                        if(responseJson.getBoolean("refresh_booking", false)) {
                            _bookingDateError.postValue(MessageEvent(response.message))
                        } else {
                            _facilityBookingResponseJson.postValue(responseJson)
                        }
                    }
                } else {
                    _bookFacilityError.postValue(response.message)
                }
            }, { throwable ->
                Timber.e(throwable)
                // Transport and parse failures are turned into display text, so both error paths
                // share the same String LiveData.
                _bookFacilityError.postValue(StringUtils.getErrorString(throwable))
            })
    }

}
