/*
 * Loads the vehicles of one flat from the unit service and turns the JSON reply into LiveData for
 * the vehicle list screen. Fetching starts from `init`, and deleting a vehicle fetches again. Each
 * request turns `apiInProgress` on and off around the call. A successful reply is parsed into the
 * flat name, permission flags, an ordered list of sections and an empty-state flag. Failures and
 * unsuccessful replies are sent to `throwableMessage`.
 */
package com.bralenia.adda.myUnit.vehicle.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.MessageEvent
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myUnit.vehicle.Vehicle
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.JsonUtils.getInt
import com.bralenia.adda.utils.JsonUtils.getString

class VehicleListViewModel(
    state: SavedStateHandle
) : ViewModel() {

    private val localizationDB = LocalizationDB.getInstance()
    /**
     * The navigation argument "arg_flat_id" wins when it is present; otherwise the user's current
     * flat is used.
     */
    val flatId = state.get<String>("arg_flat_id") ?: UserDataHelper.currentFlatId

    private val _throwableMessage = MutableLiveData<Throwable>()
    val throwableMessage: LiveData<Throwable>
        get() = _throwableMessage

    private val _flatName = MutableLiveData<String>()
    val flatName: LiveData<String>
        get() = _flatName

    private val _vehiclesUpdates = MutableLiveData<VehicleListUpdates>()
    val vehicleUpdates: LiveData<VehicleListUpdates>
        get() = _vehiclesUpdates

    private val _apiInProgress = MutableLiveData<Boolean>()
    val apiInProgress: LiveData<Boolean>
        get() = _apiInProgress

    private val _emptyState = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean>
        get() = _emptyState

    private val _vehicleDeleteSuccess = MutableLiveData<MessageEvent>()
    val vehicleDeleteSuccess: LiveData<MessageEvent>
        get() = _vehicleDeleteSuccess

    /**
     * This flag and the two below keep their defaults until a successful reply has been parsed.
     */
    var isAddVehicleAllowed = false
        private set

    var isToHideVehicleDetails = false
        private set

    var addVehicleErrorMessage: String = localizationDB.getString("myunit_vehicles_landing_add_vehicle_disabled")
        private set

    /**
     * Fetching at construction means observers get data without the screen asking for it.
     */
    init {
        getVehicles()
    }

    fun refreshVehiclesList(){
        getVehicles()
    }

    private fun getVehicles(){
        // `doOnSubscribe` and `doFinally` bracket each request, so the progress flag is reset on
        // both success and error; `postValue` is used so the callbacks may run on any thread.
        ApartmentAddaApp.getInstance().networkComponent.myUnitService.getVehicles(flatId)
            .doOnSubscribe {
                _apiInProgress.postValue(true)
            }.doFinally {
                _apiInProgress.postValue(false)
            }.subscribe { response, error ->
                when {
                    error != null -> handleError(error)
                    response.isSuccess -> {
                        // A successful reply with no data returns silently and updates nothing
                        // apart from the progress flag.
                        val data = response.data ?: return@subscribe
                        parseResponse(data)
                    }
                    else -> handleError(Throwable(response.message))
                }
            }
    }

    private fun parseResponse(data: JsonObject){
        // Only the value 1 enables adding; 0, any other number or a missing value leaves it false.
        isAddVehicleAllowed = data.getInt("allow_add_vehicle") == 1
        // When the reply has no message, the localized default message is used.
        addVehicleErrorMessage = data.getString("add_vehicle_error_message",localizationDB.getString("myunit_vehicles_landing_add_vehicle_disabled"))

        val allowEditDeleteVehicle = data.getInt("allow_edit_vehicle")==1
        isToHideVehicleDetails = data.getInt("hide_vehicle_slots")==1
        _flatName.postValue(data.getString("flat_name"))

        // Sections are added in a fixed order, two-wheeler then four-wheeler, and only for
        // non-empty lists; for example, a reply with four-wheelers only gives [FOUR_WHEELER].
        val sectionsOrder = mutableListOf<VehicleListSectionType>()

        // Each element is parsed on its own; elements that parse to null are skipped
        val twoWheelerVehicles = (data.get("2WheelerVehicleDetails")?.takeIf { it.isJsonArray }?.asJsonArray ?: listOf<JsonElement>())
            .mapNotNull {
                JsonUtils.gsonAdapter.fromJson<Vehicle>(it, object : TypeToken<Vehicle>() {}.type)
            }

        if(twoWheelerVehicles.isNotEmpty()){
            sectionsOrder.add(VehicleListSectionType.TWO_WHEELER)
        }

        // A missing key or a non-array value yields an empty list instead of an error.
        val fourWheelerVehicles = (data.get("4WheelerVehicleDetails")?.takeIf { it.isJsonArray }?.asJsonArray ?: listOf<JsonElement>())
            .mapNotNull {
                JsonUtils.gsonAdapter.fromJson<Vehicle>(it, object : TypeToken<Vehicle>() {}.type)
            }
        if(fourWheelerVehicles.isNotEmpty()){
            sectionsOrder.add(VehicleListSectionType.FOUR_WHEELER)
        }

        // The empty state is also shown when the hide flag is set; for example, 2 two-wheelers
        // with hide_vehicle_slots = 1 still give true, although the lists are posted below anyway.
        _emptyState.postValue(if(
            (twoWheelerVehicles.isEmpty() && fourWheelerVehicles.isEmpty())
            || isToHideVehicleDetails){
            true
        }else{
            false
        })

        _vehiclesUpdates.postValue(VehicleListUpdates(sectionsOrder,
            twoWheelerVehicles, fourWheelerVehicles, allowEditDeleteVehicle))
    }

    private fun handleError(throwable: Throwable?){
        _throwableMessage.postValue(throwable)
    }

    /**
     * Sends a delete action for the vehicle and its owner; on success it posts a one-time message
     * and then reloads the list so the removed vehicle disappears.
     */
    fun deleteVehicles(vehicle: Vehicle){
        val jsonObject = JsonObject()
        jsonObject.addProperty("flat_id",flatId)
        jsonObject.addProperty("action","deleteVehicle_ver2")
        jsonObject.addProperty("vehicle_id",vehicle.vehicleId)
        jsonObject.addProperty("vehicle_owner_id",vehicle.vehicleOwnerId)

        ApartmentAddaApp.getInstance().networkComponent.myUnitService.updatePersonalProfile(jsonObject)
            .doOnSubscribe { _apiInProgress.postValue(true) }
            .doFinally { _apiInProgress.postValue(false) }
            .subscribe { response, error ->  when {
                error != null -> handleError(error)
                response.isSuccess -> {
                    _vehicleDeleteSuccess.postValue(MessageEvent(localizationDB
                        .getString("myunit_vehicle_deleted_succesfully")))
                    refreshVehiclesList()
                }
                else -> handleError(Throwable(response.message))
            }}
    }
}
