/*
 * Holds the chat state for one service order, read from the saved-state key "service_order". It
 * gets a ServiceHistoryRepository instance keyed by the order's request id. At creation it decides
 * whether comments can be entered and starts loading messages. The screen then watches LiveData
 * mapped from the repository's data, and sending messages and parsing responses are handed to the
 * repository.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.bralenia.adda.buzzar.addaservices.models.ServiceMessage
import com.bralenia.adda.buzzar.addaservices.models.ServiceOrder
import com.bralenia.adda.pojo.FileInfo
import org.threeten.bp.Instant
import java.util.Locale

class ServiceChatViewModel(state: SavedStateHandle) : ViewModel() {
    var serviceOrder: ServiceOrder? = state.get<ServiceOrder>("service_order")
    private val serviceHistoryRepository: ServiceHistoryRepository =
        ServiceHistoryRepository.getInstance(serviceOrder?.serviceReqId.toString())
    private val showEnterComment = MutableLiveData<Boolean>()
    var docsToDisplay = ArrayList<FileInfo>()

    init {
        updateVisibility()
        serviceChatMessages()
    }

    fun enterCommentVisibility(): MutableLiveData<Boolean> {
        return showEnterComment
    }


    private fun updateVisibility() {
        // The status is lowercased first, so "Service Completed" and "service completed" both turn
        // input off. A missing order or status leaves input on.
        showEnterComment.value = serviceOrder?.serviceReqStatus?.toLowerCase(Locale.ROOT) != "service completed" &&
                serviceOrder?.serviceReqStatus?.toLowerCase(Locale.ROOT) != "service cancelled"
    }

    private fun serviceChatMessages() {
        serviceHistoryRepository.getServiceChatMessages()
    }

    fun getServiceChatMessages(): LiveData<List<ServiceMessage>> {
        // Each call builds a new mapped LiveData. When the last message is the user's, a "message
        // sent" notice stamped with the current time is added for display only and is not stored
        // in the repository.
        return Transformations.map(serviceHistoryRepository.serviceMessageList) { serviceMessages ->
            if (serviceMessages.isNotEmpty() && serviceMessages.last().type == "user_message") {
                return@map (serviceMessages + getServiceStatusMessage())
            } else serviceMessages.toList()
        }
    }

    fun getEmptyState(): LiveData<Boolean> {
        return Transformations.map(serviceHistoryRepository.chatEmptyState) {
            // The chat counts as empty only if the repository reports it empty and commenting is
            // closed. A showEnterComment value that is not yet set counts as open.
            it && (showEnterComment.value == false)
        }
    }

    private fun getServiceStatusMessage(): ServiceMessage {
        return ServiceMessage(
            "message_status", "Message Sent!\n Vendor will get back to you shortly",
            Instant.now().epochSecond
        )
    }

    fun postServiceChat(message: String) {
        serviceHistoryRepository.postServiceMessage(message)
    }

    fun parseImageResponse(chatJson: String) {
        serviceHistoryRepository.parseResponse(chatJson)
    }

    fun updateChatCount() {
        // The shared service list is refreshed only for these two statuses, compared in lowercase.
        if (serviceOrder?.serviceReqStatus?.toLowerCase(Locale.ROOT) == "awaiting your response" ||
            serviceOrder?.serviceReqStatus?.toLowerCase(Locale.ROOT) == "in progress"
        ) {
            ServiceHistoryListRepository.getInstance().refreshList()
        }
    }
}
