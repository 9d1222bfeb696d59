/*
 * Holds the state of one helpdesk ticket's detail screen and performs its server calls.
 * getHelpdeskTicketDetail builds the shown list with the complaint at index 0 and its notes after
 * it. handleResponse appends a new note, and reopenTicket rewrites the item at index 0, so both
 * rely on that load having run first. Each call reports back only through LiveData, using
 * postValue so that callbacks on any thread can update it. isComplaintOwner and isClosed are plain
 * fields that the screen re-reads when refreshMenuOption fires.
 */
package com.bralenia.adda.ui.helpdesk.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.Event
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.pojo.FileInfo
import com.bralenia.adda.ui.helpdesk.pojo.ComplainNotes
import com.bralenia.adda.ui.helpdesk.pojo.ComplaintDetails
import com.bralenia.adda.ui.helpdesk.pojo.HelpdeskDetails
import com.bralenia.adda.utils.JsonUtils

class HelpdeskTicketDescriptionViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * Read once from the saved state under the key "complaintId", defaulting to an empty string
     * when that key is absent.
     */
    val ticketId: String
    val ticketType: Int
    /**
     * Set by getHelpdeskTicketDetail, and cleared only by reopenTicket; closeTicket leaves it
     * unchanged.
     */
    var isComplaintOwner = false
    var isClosed = false
    var images: ArrayList<FileInfo> = arrayListOf()

    init {
        ticketId = state.get<String>("complaintId") ?: ""
        ticketType = state.get<Int>("ticketType") ?: 0
    }

    /**
     * Holds the single list of ComplaintDetails followed by ComplainNotes; a new list instance is
     * posted on every change.
     */
    private val mutableHelpdeskDetailList = MutableLiveData<List<HelpdeskDetails>?>()
    val helpdeskDetailList: LiveData<List<HelpdeskDetails>?>
        get() = mutableHelpdeskDetailList

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String>
        get() = mutableTitle

    private val mutableRefreshMenuOption = MutableLiveData<DataLessEvent>()
    val refreshMenuOption: LiveData<DataLessEvent>
        get() = mutableRefreshMenuOption

    private val mutableSuccessMessage = MutableLiveData<Event<String>>()
    val successMessage: LiveData<Event<String>>
        get() = mutableSuccessMessage

    private val mutableErrorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>>
        get() = mutableErrorMessage

    private val mutableActivityResult = MutableLiveData<DataLessEvent>()
    val activityResult: LiveData<DataLessEvent>
        get() = mutableActivityResult

    private val mutableFinishActivity = MutableLiveData<DataLessEvent>()
    val finishActivity: LiveData<DataLessEvent>
        get() = mutableFinishActivity

    /**
     * Plain String rather than Event, so LiveData gives the last rating message again to each new
     * observer.
     */
    private val mutableShowDialog = MutableLiveData<String>()
    val showDialog: LiveData<String>
        get() = mutableShowDialog

    private val mutableCommentSectionViewStatus = MutableLiveData<Boolean>()
    val commentSectionViewStatus: LiveData<Boolean>
        get() = mutableCommentSectionViewStatus


    /**
     * Sends {"case":"helpdesk.ticket_ver2","ticketId":ticketId}; a response that is not a JSON
     * object leaves every LiveData untouched.
     */
    fun getHelpdeskTicketDetail() {
        val apartmentAddaApp = ApartmentAddaApp.getInstance()
        val jsonRequest = JsonObject()
        jsonRequest.addProperty("case", "helpdesk.ticket_ver2")
        jsonRequest.addProperty("ticketId", ticketId)
        apartmentAddaApp.networkComponent.myAddaService
            .indexLoad(jsonRequest)
            .subscribe({ response ->
                if (response is JsonObject) {
                    val complaintDetailsTypeToken = object : TypeToken<ComplaintDetails>() {}
                    val helpDetailList = arrayListOf<HelpdeskDetails>()
                    val complaint = response.getAsJsonObject("complaint")
                    val helpDetails = JsonUtils.gsonAdapter.fromJson<ComplaintDetails>(complaint, complaintDetailsTypeToken.type)
                    // The owner id comparison is case-sensitive.
                    isComplaintOwner = helpDetails?.complaintOwnerId.equals(UserDataHelper.ownerId, ignoreCase = false)
                    // Only the exact text "Closed" counts as closed; a null complaint gives false.
                    isClosed = "Closed" == helpDetails?.complaintStatus
                    // Posts null when the complaint could not be parsed.
                    mutableCommentSectionViewStatus.postValue(helpDetails?.isComplaintHideComment)
                    helpDetails?.let { helpDetailList.add(it) }
                    // With a localized prefix "Ticket #" and complaintNumber 1234, the title
                    // becomes "Ticket #1234".
                    mutableTitle.postValue("${LocalizationDB.getInstance().getString("helpdesk_landing_ticket_number")}${helpDetails?.complaintNumber}")
                    helpDetails?.complaintNotes?.let { helpDetailList.addAll(it) }
                    // Posted after both flags are set, so the menu rebuild reads the new ownership
                    // and closed state.
                    mutableRefreshMenuOption.postValue(DataLessEvent())
                    mutableHelpdeskDetailList.postValue(helpDetailList.toList())
                }
            }, { error ->
                mutableErrorMessage.postValue(Event(error.message ?: ""))
            })
    }

    /**
     * Expects text holding a JSON object with a "note" member; text that is valid JSON but not an
     * object is ignored, and malformed text throws from JsonParser.parseString without being
     * caught here.
     */
    fun handleResponse(note: String) {
        val parsedJson = JsonParser.parseString(note)
        if (parsedJson is JsonObject) {
            val details = JsonUtils.gsonAdapter.fromJson<ComplainNotes>(parsedJson.get("note"), ComplainNotesTypeToken().type)
            // The author fields come from the current user, since the note being added is the
            // user's own.
            details?.name = UserDataHelper.userFullName
            details?.ownerImageName = UserDataHelper.userImage
            details?.flatname = UserDataHelper.flatNames
            details?.isUploading = false
            // value does not yet reflect a postValue that is still pending; if nothing is loaded,
            // the note becomes the only item.
            val helpDetailList = mutableHelpdeskDetailList.value?.toMutableList() ?: mutableListOf()
            details?.let { helpDetailList.add(it) }
            mutableHelpdeskDetailList.postValue(helpDetailList.toList())
        }
    }

    /**
     * Sends the ticket id as a string; on success it posts a message, then a result, then a finish
     * event, in that order.
     */
    fun closeTicket() {
        val apartmentAddaApp = ApartmentAddaApp.getInstance()
        val jsonRequest = JsonObject()
        jsonRequest.addProperty("case", "closeTicket")
        jsonRequest.addProperty("ticketId", ticketId)
        apartmentAddaApp.networkComponent.myUnitService.postHelpDeskTicket(jsonRequest.toString())
            .subscribe({ response ->
                mutableSuccessMessage.postValue(Event(response?.message ?: ""))
                mutableActivityResult.postValue(DataLessEvent())
                mutableFinishActivity.postValue(DataLessEvent())
            }, { error ->
                mutableErrorMessage.postValue(Event(error.message ?: ""))
            })
    }

    fun reopenTicket() {
        val apartmentAddaApp = ApartmentAddaApp.getInstance()
        val jsonRequest = JsonObject()
        jsonRequest.addProperty("case", "reopenTicket")
        // Unlike the other requests, the id goes as a number, so ticketId must be numeric or toInt
        // throws before any request is made.
        jsonRequest.addProperty("ticketId", ticketId.toInt())
        apartmentAddaApp.networkComponent.myUnitService.postHelpDeskTicket(jsonRequest.toString())
            .subscribe({ response ->
                val message: String = response.message
                mutableSuccessMessage.postValue(Event(message))
                isClosed = false
                mutableRefreshMenuOption.postValue(DataLessEvent())
                val helpDetailList = mutableHelpdeskDetailList.value?.toMutableList() ?: mutableListOf()
                // Requires a list loaded by getHelpdeskTicketDetail; the first item must be the
                // ComplaintDetails, or the cast or index fails.
                val helpdeskDetail = (helpDetailList[0] as ComplaintDetails).apply {
                    complaintStatus = "New"
                }
                // The same object is put back at index 0, so the status change reaches observers
                // through the newly posted list.
                helpDetailList.remove(helpdeskDetail)
                helpDetailList.add(0, helpdeskDetail)
                mutableHelpdeskDetailList.postValue(helpDetailList.toList())
                mutableActivityResult.postValue(DataLessEvent())
            }, { error ->
                mutableErrorMessage.postValue(Event(error.message ?: ""))
            })
    }

    /**
     * The ticketId parameter shadows the property, so the id sent is the one passed in.
     */
    fun addRating(rating: Float, feedback: String, ticketId: String) {
        val apartmentAddaApp = ApartmentAddaApp.getInstance()
        val jsonRequest = JsonObject()
        jsonRequest.addProperty("case", "updateRating")
        // The Float is widened to a Double for the JSON, so 4.5f is sent as 4.5.
        jsonRequest.addProperty("rating", rating.toDouble())
        jsonRequest.addProperty("ticketId", ticketId)
        jsonRequest.addProperty("feedback", feedback)
        apartmentAddaApp.networkComponent.myUnitService.postHelpDeskTicket(jsonRequest.toString())
            .subscribe({ response ->
                val message: String = response.message
                mutableShowDialog.postValue(message)
                mutableActivityResult.postValue(DataLessEvent())
            }, { error ->
                mutableErrorMessage.postValue(Event(error.message ?: ""))
            })
    }
}
