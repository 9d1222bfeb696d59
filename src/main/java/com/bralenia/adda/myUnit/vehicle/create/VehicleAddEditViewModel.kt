/*
 * Drives a screen that adds a new vehicle for a flat or edits an existing one, with the flat id
 * and optional vehicle read from the saved state. On creation it fetches the flat's vehicle slot
 * info, and the response decides whether the slot is typed in by hand, picked from a bottom sheet,
 * or fixed. In edit mode the same response handler then fills the form from the stored vehicle.
 * When submitting, the code checks the fields, builds one JSON request whose action names an add
 * or an update, and reports the result through LiveData events. Busy state, errors and validation
 * messages all go to the view through exposed LiveData.
 */
package com.bralenia.adda.myUnit.vehicle.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.MessageEvent
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.myUnit.vehicle.Vehicle
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.JsonUtils.getInt

class VehicleAddEditViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * Only set to true when the server allows adding slots and also returned at least one slot. It
     * stays false until that response has been handled.
     */
    fun getCanAddNewSlot(): Boolean {
        return canAddNewSlot
    }

    private fun setCanAddNewSlot(canAddNewSlot: Boolean) {
        this.canAddNewSlot = canAddNewSlot
    }

    private var canAddNewSlot: Boolean = false
    private val localizationDB = LocalizationDB.getInstance()
    /**
     * With no flat id, both the slot fetch and the submit return at once and do nothing.
     */
    private val flatId: String? = state["flat_id"]
    /**
     * A non-null vehicle is what puts the screen into edit mode.
     */
    private val vehicle: Vehicle? = state["extra_vehicle"]

    private val _vehicleTwoWheeler = MutableLiveData<Boolean>()
    val vehicleTwoWheeler: LiveData<Boolean> = _vehicleTwoWheeler

    private val _vehicleModel = MutableLiveData<String>()
    val vehicleModel: LiveData<String> = _vehicleModel

    private val _vehicleNumber = MutableLiveData<String>()
    val vehicleNumber: LiveData<String> = _vehicleNumber

    private val _throwableMessage = MutableLiveData<Throwable>()
    val throwableMessage: LiveData<Throwable> = _throwableMessage

    private val _vehicleAddSuccess = MutableLiveData<MessageEvent>()
    val vehicleAddSuccess: LiveData<MessageEvent> = _vehicleAddSuccess

    private val _validationError = MutableLiveData<MessageEvent>()
    val validationError: LiveData<MessageEvent> = _validationError

    private val _vehicleSticker = MutableLiveData<String>()
    val vehicleSticker: LiveData<String> = _vehicleSticker

    private val _isVehicleEditMode = MutableLiveData<Boolean>()
    val vehicleEditMode: LiveData<Boolean> = _isVehicleEditMode

    private val _apiInProgress = MutableLiveData<Boolean>()
    val apiInProgress: LiveData<Boolean> = _apiInProgress

    private val _isSlotEditTextEditable = MutableLiveData<Boolean>()
    val slotEditTextEditable: LiveData<Boolean> = _isSlotEditTextEditable

    private val _selectedSlot = MutableLiveData<VehicleSlotData>()
    val selectedSlot: LiveData<VehicleSlotData> = _selectedSlot

    private val _disableSlotEditText = MutableLiveData<DataLessEvent>()
    val disableSlotEditText: LiveData<DataLessEvent> = _disableSlotEditText

    private val _canOpenAvailableSlotsBottomSheet = MutableLiveData<Boolean>()
    val canOpenAvailableSlots: LiveData<Boolean> = _canOpenAvailableSlotsBottomSheet

    /**
     * Holds the slots from the last successful response and stays empty until one arrives.
     */
    var availableVehicleSlots: List<VehicleSlotData> = emptyList()
        private set

    /**
     * Edit mode is set synchronously here, before the slot request, so it is already known when
     * the response and any submit read it.
     */
    init {
        _isVehicleEditMode.setValue(vehicle != null)
        getVehicleSlotsInfo()
    }

    private fun getVehicleSlotsInfo() {
        flatId ?: return
        val apiCall = ApartmentAddaApp.getInstance().networkComponent.myUnitService.getVehicleSlotsInfo(flatId)
        // The progress flag is raised on subscribe and lowered in doFinally, so it clears on
        // success, server error and failure alike.
        apiCall.doOnSubscribe { _apiInProgress.postValue(true) }
            .doFinally { _apiInProgress.postValue(false) }
            .subscribe { resp, e ->
                if (e != null) {
                    handleError(e)
                } else if (resp.isSuccess) {
                    handleResponse(resp.data)
                } else {
                    // A response that arrives but is not a success is wrapped in a Throwable
                    // carrying the server message, so the view handles both kinds of failure
                    // through one path.
                    handleError(Throwable(resp.message))
                }
            }
    }

    /**
     * Sets the slot controls from two inputs, the edit flag and the number of slots. For example,
     * if editing is allowed and there are no slots, the view gets a free-text field. If editing is
     * allowed and there are three slots, the bottom sheet opens. If editing is not allowed and
     * there is exactly one slot, that slot is selected and the field is locked.
     */
    private fun handleResponse(data: JsonObject) {
        // Any value other than 1 counts as not allowed.
        val allowToEditSlot = data.getInt("allow_add_edit_slot") == 1
        val availableVehicleSlotsJson = data["availableVehicleSlots"]
        // A missing or null slot array becomes an empty list.
        val slotsList: List<VehicleSlotData> = JsonUtils.gsonAdapter.fromJson(
            availableVehicleSlotsJson,
            object : TypeToken<List<VehicleSlotData>?>() {}.type
        ) ?: emptyList()
        availableVehicleSlots = slotsList
        if (allowToEditSlot) {
            if (slotsList.isEmpty()) {
                _isSlotEditTextEditable.postValue(true)
                _canOpenAvailableSlotsBottomSheet.postValue(false)
            } else {
                _isSlotEditTextEditable.postValue(false)
                _canOpenAvailableSlotsBottomSheet.postValue(true)
                setCanAddNewSlot(true)
            }
        } else {
            // Without edit rights, a choice only appears when there is more than one slot. With
            // zero or one slot the field is locked, and the single slot, if present, is
            // preselected.
            if (slotsList.size > 1) {
                _isSlotEditTextEditable.postValue(false)
                _canOpenAvailableSlotsBottomSheet.postValue(true)
                setCanAddNewSlot(false)
            } else {
                _isSlotEditTextEditable.postValue(false)
                _canOpenAvailableSlotsBottomSheet.postValue(false)
                if (availableVehicleSlots.isNotEmpty()) {
                    setSelectedSlot(availableVehicleSlots[0])
                }
                _disableSlotEditText.postValue(DataLessEvent())
            }
        }

        /* Special case: edit mode */
        vehicle?.let {
            _vehicleTwoWheeler.postValue(it.is2Wheeler)
            _vehicleModel.postValue(it.vehicleDesc)
            _vehicleNumber.postValue(it.vehicleNumber)

            // This runs after the branches above, so its selection is posted later and replaces
            // the one-slot preselection. With several slots, only a slot whose id matches the
            // vehicle's is selected, and if none matches the selection is left alone.
            if (availableVehicleSlots.size > 1) {
                val currentSlot = availableVehicleSlots.firstOrNull { slot ->
                    slot.id == it.vehicleSlotId
                }
                if (currentSlot != null)
                    setSelectedSlot(currentSlot)
            } else {
                // With zero or one slot, the vehicle's own slot name and id are used even if they
                // are not in the list.
                val currentSlot = VehicleSlotData(it.vehicleSlot, it.vehicleSlotId)
                setSelectedSlot(currentSlot)
            }
            _vehicleSticker.postValue(it.vehicleSticker)
        }
    }

    fun setSelectedSlot(slot: VehicleSlotData) {
        _selectedSlot.postValue(slot)
    }

    /**
     * Returns without sending anything if there is no flat id or the form is invalid. Otherwise it
     * posts either a success message or an error.
     */
    fun addOrUpdateVehicle(
        slotNo: String, stickerNumber: String,
        model: String, vehicleType: String,
        vehicleNumber: String
    ) {
        flatId ?: return

        // Setup Slot
        val selectedSlot: VehicleSlotData = if (_isSlotEditTextEditable.value == true) {
            // A typed slot has an empty id, so further down it is sent as new_slot rather than
            // vehicle_slot_id.
            VehicleSlotData(slotNo, "")
        } else {
            // If no slot was ever selected, this fallback has an empty name, so validation fails
            // with the slot message.
            _selectedSlot.value ?: VehicleSlotData("", "")
        }

        if (!isValidForm(vehicleType, model, vehicleNumber, selectedSlot.name)) {
            return
        }

        // Both add and update go through the same endpoint, and this action value is what tells
        // them apart.
        val apiName = if (_isVehicleEditMode.value == true) {
            "updateVehicle_ver2"
        } else {
            "addVehicle_ver2"
        }

        val request = JsonObject()
        request.addProperty("flat_id", flatId)
        request.addProperty("action", apiName)
        request.addProperty("sticker", stickerNumber)
        request.addProperty("model", model)
        request.addProperty("wheel", vehicleType)
        request.addProperty("vehicle_no", vehicleNumber)
        if (selectedSlot.id.isNotEmpty()) {
            request.addProperty("vehicle_slot_id", selectedSlot.id)
        } else {
            request.addProperty("new_slot", selectedSlot.name)
        }

        // These ids are only added in edit mode, and they identify which record the update
        // changes.
        if (vehicle != null) {
            request.addProperty("vehicle_id", vehicle.vehicleId)
            request.addProperty("vehicle_owner_id", vehicle.vehicleOwnerId)
        }
        val apiCall = ApartmentAddaApp.getInstance().networkComponent.myUnitService.updatePersonalProfile(request)

        apiCall.doOnSubscribe { }
            .doFinally { }
            .subscribe { resp, e ->
                if (e != null) {
                    handleError(e)
                } else if (resp.isSuccess) {
                    // Analytics are sent only for new vehicles. Updates just show their own
                    // message.
                    if (_isVehicleEditMode.value == true) {
                        _vehicleAddSuccess.postValue(MessageEvent(localizationDB.getString("myunit_vehicle_details_updated_successfully")))
                    } else {
                        _vehicleAddSuccess.postValue(MessageEvent(localizationDB.getString("myunit_vehicle_added_successfully")))
                        FirebaseAnalyticsHelper.getInstance().sendAnalytics("new_vehicle_added")
                    }
                } else {
                    handleError(Throwable(resp.message))
                }
            }
    }

    /**
     * Checks the fields in a fixed order: type, then model, then number, then slot. It stops at
     * the first empty one, so only one message is shown. It uses setValue, which LiveData requires
     * to be called on the main thread.
     */
    private fun isValidForm(
        vehicleTypeText: String, vehicleModelText: String,
        vehicleNumberText: String, currentSlotText: String
    ): Boolean {
        if (vehicleTypeText.isEmpty()) {
            _validationError.value = MessageEvent(localizationDB.getString("myunit_vehicles_please_choose_type"))
            return false
        }
        if (vehicleModelText.isEmpty()) {
            _validationError.value = MessageEvent(localizationDB.getString("myunit_vehicles_landing_edit_enter_model_number"))
            return false
        }
        if (vehicleNumberText.isEmpty()) {
            _validationError.value =
                MessageEvent(localizationDB.getString("myunit_vehicles_landing_edit_please_enter_vehicle_number"))
            return false
        }
        if (currentSlotText.isEmpty()) {
            _validationError.value =
                MessageEvent(localizationDB.getString("myunit_vehicles_landing_edit_please_enter_slot_number"))
            return false
        }
        return true
    }

    /**
     * Passes the throwable to the view as it is, and the view decides how to show it.
     */
    private fun handleError(t: Throwable) {
        _throwableMessage.postValue(t)
    }
}
