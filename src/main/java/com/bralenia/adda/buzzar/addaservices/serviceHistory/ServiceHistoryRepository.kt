/*
 * Holds the chat, feedback and close or rating state for one service request and talks to the
 * buzzar network service for it. The companion keeps the current request id and a weakly held
 * instance, and every request body is built from that shared id. Results arrive in subscribe
 * lambdas or a Retrofit callback and are published with postValue into LiveData fields the screen
 * observes. Successful rating and close calls also ask ServiceHistoryListRepository to refresh its
 * list. Loading the chat replaces the message list, while posting a message appends the chat
 * returned by the server through parseResponse.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.buzzar.addaservices.models.ServiceMessage
import com.bralenia.adda.buzzar.addaservices.serviceFeedbackDialog.Feedback
import com.bralenia.adda.data.Event
import com.bralenia.adda.pojo.BaseResponse
import com.bralenia.adda.utils.JsonUtils
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.lang.ref.WeakReference

class ServiceHistoryRepository {
    private val feedbackList = MutableLiveData<List<Feedback>>()
    val ratingSuccessEvent = MutableLiveData<Event<Int>>()
    private val openRatingView = MutableLiveData<Event<Boolean>>()
    private val serviceChatMessages = MutableLiveData<MutableList<ServiceMessage>>()
    private val showChatEmptyState = MutableLiveData<Boolean>()

    val feedbackOptions: MutableLiveData<List<Feedback>>
        get() = feedbackList
    val serviceMessageList: MutableLiveData<MutableList<ServiceMessage>>
        get() = serviceChatMessages

    val chatEmptyState: LiveData<Boolean>
        get() = showChatEmptyState


    /**
     * Exposes the mutable stream itself; closeService is the only code here that posts to it.
     */
    fun openRatingView(): MutableLiveData<Event<Boolean>> {
        return openRatingView
    }

    /**
     * serviceReqId must parse as an Int here, since toInt() throws NumberFormatException
     * otherwise, before any request is sent.
     */
    fun fetchFeedbackOptions(serviceId: Int?) {
        val requestData = JsonObject().apply {
            addProperty("serviceId", serviceId)
            addProperty("id", serviceReqId.toInt())
        }

        val temp: MutableList<Feedback> = mutableListOf()
        // Entries that Gson turns into null are skipped, and the collected list is posted even
        // when empty. A failure is only logged and leaves feedbackOptions unchanged.
        ApartmentAddaApp.getInstance().networkComponent.buzzarService.serviceFeedbackOption( requestData.toString())
                .subscribe({jsonObject->
                    jsonObject.getAsJsonArray("feedback").forEach {
                        (JsonUtils.gsonAdapter.fromJson<Feedback>(it, object : TypeToken<Feedback>() {}.type))?.let {feedback->
                            temp.add(feedback)
                        }
                    }
                    feedbackList.postValue(temp)

                },{t->Timber.e(t)})
    }

    fun submitRatingData(serviceId: Int?, comment: String, rating: Float, selectedOption: String) {
        val requestData = JsonObject().apply {
            // serviceId is sent as a string, so a null id goes out as the text "null".
            addProperty("serviceId", serviceId.toString())
            addProperty("id", serviceReqId)
            addProperty("comment", comment)
            addProperty("rating", rating.toString())
            addProperty("selected_feedback_options", selectedOption)
        }
        ApartmentAddaApp.getInstance().networkComponent.buzzarService.saveServiceFeedback(requestData)
                .subscribe({
                    // The event carries the rating truncated toward zero, so 4.5f becomes 4. The
                    // shared history list is then refreshed.
                    ratingSuccessEvent.postValue(Event(rating.toInt()))
                    ServiceHistoryListRepository.getInstance().refreshList()
                }, {
                    Timber.e(it)
                })

    }

    fun getServiceChatMessages() {
        val requestData = JsonObject().apply {
            addProperty("service_req_id",  serviceReqId)
        }
        // Rebuilds the whole chat list from the response rather than appending, so earlier entries
        // are dropped. Errors are ignored, and the list and empty state stay as they were.
        ApartmentAddaApp.getInstance().networkComponent.buzzarService.getServiceMessages(requestData)
        .subscribe({response->
            val temp: MutableList<ServiceMessage> = mutableListOf()
            val responseArray = response.asJsonObject.getAsJsonArray("chat")
            var previousDate: String = ""
            // For messages dated 01 Jan, 01 Jan and 02 Jan the result is header, message, message,
            // header, message. Each header is built from "time", the formatted day and that
            // message's time.
            responseArray.forEach {
                // An element that deserialises to null is skipped and does not change
                // previousDate.
                val serviceMessage = (JsonUtils.gsonAdapter.fromJson<ServiceMessage>(it, object : TypeToken<ServiceMessage>() {}.type)) ?: return@forEach
                val currentDate = serviceMessage.zonedDateTime.format(DateTimeFormatter.ofPattern("dd MMM, yyyy"))
                // Insert a date header entry whenever the day changes
                if (previousDate != currentDate) {
                    previousDate = currentDate
                    temp.add(ServiceMessage("time", currentDate, serviceMessage.time))
                }
                temp.add(serviceMessage)
            }

            // A header is only added together with a message, so temp is empty exactly when no
            // usable message arrived.
            if (temp.isEmpty()) {
                showChatEmptyState.postValue(true)
            } else {
                showChatEmptyState.postValue(false)
            }
            serviceChatMessages.postValue(temp)

        },{throwable-> })
    }
    fun postServiceMessage(message : String) {
        val requestData = JsonObject().apply {
            addProperty("service_req_id",  serviceReqId)
            addProperty("message", message)
            addProperty("fileIds", "")
        }
        // Uses a Retrofit callback instead of subscribe. Only a successful body whose data is a
        // JSON object is used; any other reply is dropped without logging.
        ApartmentAddaApp.getInstance().networkComponent.buzzarService.postServiceMessages(requestData).enqueue(object : Callback<BaseResponse<JsonElement>>{
            override fun onResponse(call: Call<BaseResponse<JsonElement>>, response: Response<BaseResponse<JsonElement>>) {
                response.body()?.let {
                    if (it.isSuccess) {
                        val responseData = it.data
                        if (responseData.isJsonObject) {
                            // The returned chat array is serialised back to a string and appended
                            // by parseResponse.
                            parseResponse(responseData.asJsonObject.getAsJsonArray("chat").toString())
                        }
                   }
                    }
            }
            override fun onFailure(call: Call<BaseResponse<JsonElement>>, t: Throwable) {
                Timber.e(t)
            }
        })
    }

    fun closeService(case : String, cancelReason: String){
        val requestData = JsonObject().apply {
            addProperty("service_req_id",  serviceReqId)
            addProperty("case", case)
            addProperty("cancel_reason", cancelReason)
        }
        ApartmentAddaApp.getInstance().networkComponent.buzzarService.serviceClose(requestData)
                .subscribe({
                    // Only case "complete" posts true to open the rating view; any other case
                    // posts false.
                    openRatingView.postValue(Event(case == "complete"))
                    ServiceHistoryListRepository.getInstance().refreshList()
                },{Timber.e(it) })

    }

    fun parseResponse(chatJson: String) {
        // Appends in place to the list already held in serviceChatMessages, or to a new one, and
        // later posts that same list object.
        val temp: MutableList<ServiceMessage> = serviceChatMessages.value ?: mutableListOf()
        val responseArray = JsonParser.parseString(chatJson)
        // Seeding previousDate with the day of the current last entry avoids a second header for a
        // day already shown. If the last entry is on 03 Mar and a new message is on 03 Mar, no
        // header is added.
        var previousDate: String = if (temp.isNotEmpty()) temp.last().zonedDateTime.format(DateTimeFormatter.ofPattern("dd MMM, yyyy")) else ""
        // A payload that is not an array changes nothing, not even the empty state.
        if (responseArray.isJsonArray) {
            responseArray.asJsonArray.forEach {
                val serviceMessage = (JsonUtils.gsonAdapter.fromJson<ServiceMessage>(it, object : TypeToken<ServiceMessage>() {}.type)) ?: return@forEach
                val currentDate = serviceMessage.zonedDateTime.format(DateTimeFormatter.ofPattern("dd MMM, yyyy"))
                if (previousDate != currentDate) {
                    previousDate = currentDate
                    temp.add(ServiceMessage("time", currentDate, serviceMessage.time))
                }
                temp.add(serviceMessage)
            }
            showChatEmptyState.postValue(temp.isEmpty())
            serviceChatMessages.postValue(temp)
        }
    }

    companion object {
        /**
         * The weak reference lets the instance be collected once nothing else holds it, and the
         * next getInstance then builds a new one.
         */
        private var mInstance: WeakReference<ServiceHistoryRepository>? = null
        /**
         * Shared by every instance, so all request bodies use the id from the latest getInstance
         * call.
         */
        private var serviceReqId : String = ""
        @JvmStatic
        fun getInstance(reqId: String): ServiceHistoryRepository {

            // A different id always builds a fresh instance, so LiveData from the previous request
            // is not carried over.
            if (mInstance == null || mInstance?.get() == null || serviceReqId != reqId) {
                serviceReqId = reqId
                mInstance = WeakReference(ServiceHistoryRepository())
            }
            // If the referent was collected between the check and this line, an uncached instance
            // is returned.
            return mInstance?.get() ?: ServiceHistoryRepository()
        }
    }
}
