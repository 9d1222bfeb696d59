/*
 * Keeps direct-message state for the UI in LiveData and fills it from network calls. Each call
 * builds JsonObject params for one of the network services. The reply is parsed with Gson into
 * DirectMessage objects, and each one gets initSender(). The results are posted to private
 * MutableLiveData fields that read-only getters expose. The two shared pieces of state are the
 * conversation history list and the open chat list. Paging, sending and notifications read one of
 * them, copy it, change the copy and post it back. postValue is asynchronous, so a read just after
 * a post may still see the older value.
 */
package com.bralenia.adda.direct_messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.direct_messages.pojo.DirectMessage
import com.bralenia.adda.utils.JsonUtils

import timber.log.Timber
import com.bralenia.adda.utils.JsonUtils.getString

class DirectMessageRepository {
    private val showMessageIndicatorData: MutableLiveData<Boolean> = MutableLiveData()
    val homeChatIndicator: LiveData<Boolean>
        get() = showMessageIndicatorData

    private val showMessageIconData: MutableLiveData<Boolean> = MutableLiveData()
    val showMessageIcon: LiveData<Boolean>
        get() = showMessageIconData

    private val messageHistoryListData: MutableLiveData<List<DirectMessage>> = MutableLiveData()
    /**
     * Callers get the MutableLiveData instance itself, not a LiveData view.
     */
    val messageHistoryList: MutableLiveData<List<DirectMessage>>
        get() = messageHistoryListData

    private val hideLoadingData: MutableLiveData<Boolean> = MutableLiveData()
    val hideLoading: LiveData<Boolean>
        get() = hideLoadingData

    private val showEmptyStateData: MutableLiveData<Boolean> = MutableLiveData()
    val emptyState: LiveData<Boolean>
        get() = showEmptyStateData

    private val setSubTitleData: MutableLiveData<String> = MutableLiveData()
    val subTitle: LiveData<String>
        get() = setSubTitleData

    private val hideRefreshData: MutableLiveData<Boolean> = MutableLiveData()
    val refreshState: LiveData<Boolean>
        get() = hideRefreshData

    private val scrollToBottomData: MutableLiveData<Boolean> = MutableLiveData()
    val shouldScrollToBottom: LiveData<Boolean>
        get() = scrollToBottomData

    /**
     * Declared var so clearMessageList can swap in a fresh instance; the getter returns whichever
     * instance is current when it is read.
     */
    private var directMessagesListData: MutableLiveData<List<DirectMessage>> = MutableLiveData()
    val directMessagesList: LiveData<List<DirectMessage>>
        get() = directMessagesListData

    /**
     * The neighbour of the open chat, compared with incoming notifications in
     * getNotificationMessage; this class only reads it.
     */
    var neighbourID = ""

    /**
     * Sent as is_read, and also decides in fetchNotificationData whether a notified message joins
     * the open chat or the history list.
     */
    var isRead: Boolean = false


    /**
     * Loads every conversation from offset 0 with no limit. doFinally posts hideLoading after both
     * success and error, and errors are otherwise dropped.
     */
    fun getDirectMessageHistoryList() {
        val params = JsonObject().apply {
            addProperty("from", 0)
            addProperty("no_limit", 1)
            addProperty("search", "")
            addProperty("case", "dm.fetch_all_msg")
        }

        ApartmentAddaApp.getInstance().networkComponent.buzzarService
            .indexLoad(params)
            .doFinally { hideLoadingData.postValue(true) }
            .subscribe({
                val dataList = it.getAsJsonArray("dm_all_msg")
                val directMessageList = ArrayList<DirectMessage>()

                dataList.forEach { jsonElement ->
                    val directMessage = JsonUtils.gsonAdapter
                        .fromJson<DirectMessage>(
                            jsonElement,
                            object : TypeToken<DirectMessage>() {}.type
                        )
                    // A null result from fromJson, such as for a JSON null element, is skipped
                    // rather than added.
                    directMessage?.apply {
                        this.initSender()
                        directMessageList.add(this)
                    }
                }

                // Posted on every load, so an earlier empty state is cleared once data arrives.
                if (directMessageList.isEmpty())
                    showEmptyStateData.postValue(true)
                else
                    showEmptyStateData.postValue(false)

                messageHistoryListData.postValue(directMessageList)
            }, {

            })

    }

    /**
     * dmCase "prev" pages in older messages; any other value reloads the chat. Parsing runs in
     * map, before doFinally posts the refresh state.
     */
    fun getDirectMessages(dmID: String, dmCase: String, neighbourID: String) {
        val params = JsonObject().apply {
            addProperty("neighbourID", neighbourID)
            addProperty("dmID", dmID)
            addProperty("dmCase", dmCase)
            addProperty("case", "dm.fetch_chat_msg")
        }

        ApartmentAddaApp.getInstance().networkComponent.myAddaService
            .indexLoad(params)
            .map { getDirectMessageData(it, dmCase) }
            .doFinally { hideRefreshData.postValue(true) }
            .subscribe({
                directMessagesListData.postValue(it.directMessageList)
                scrollToBottomData.postValue(it.scrollToBottom)
                setSubTitleData.postValue(it.subTitle)
            }, {
                Timber.e(it)
            })
    }

    /**
     * With "prev", the current list is copied and the reply is appended after it. For example, 20
     * messages plus 10 in the reply gives 30. Index 0 is the newest message, so older ones go at
     * the end.
     */
    private fun getDirectMessageData(jsonElement: JsonElement, dmCase: String): DirectMessageData {
        val directMessageList = if (dmCase == "prev")
            directMessagesListData.value?.toMutableList()?: ArrayList()
        else
            ArrayList()

        if (jsonElement is JsonObject) {
            val dataList = jsonElement.getAsJsonArray("dm_chat_msg")

            dataList.forEach {
                val directMessage = JsonUtils.gsonAdapter.fromJson<DirectMessage>(
                    it, object : TypeToken<DirectMessage>() {}.type
                )
                directMessage?.apply {
                    this.initSender()
                    directMessageList.add(this)
                }
            }

            // Only a fresh load asks to scroll to the bottom. The subtitle is dm_neighbour_block
            // with spaces trimmed from both ends.
            return DirectMessageData(
                directMessageList,
                dmCase != "prev",
                jsonElement.getString("dm_neighbour_block").trim(' ')
            )
        }

        // A reply that is not a JSON object yields DirectMessageData's defaults, which the
        // subscriber still posts.
        return DirectMessageData()
    }


    fun postMessage(message: String, neighbourID: String) {
        val params = JsonObject().apply {
            addProperty("neighbour_id", neighbourID)
            addProperty("message", message)
            addProperty("case", "send_direct_msg")
        }

        ApartmentAddaApp.getInstance().networkComponent.myAddaService
            .postDirectMessage(params)
            .doFinally { hideRefreshData.postValue(true) }
            .subscribe({
                // The send reply is parsed as one DirectMessage, not as an array.
                val directMessage = JsonUtils.gsonAdapter.fromJson<DirectMessage>(
                    it, object : TypeToken<DirectMessage>() {}.type
                )
                directMessage?.initSender()
                addDirectMessage(directMessage)
            }, {
                Timber.e(it)
            })

    }

    /**
     * The cursor is the dmId of the last, oldest message. For example, with 20 messages it takes
     * item 19's dmId and case "prev". An empty or unloaded list sends empty id and case, which is
     * a fresh load.
     */
    fun loadPreviousMessages(neighbourID: String) {
        val directMessageList = directMessagesListData.value ?: arrayListOf()
        val dmCase: String
        val dmId = if (directMessageList.isNotEmpty()) {
            dmCase = "prev"
            directMessageList[directMessageList.size - 1].dmId
        } else {
            dmCase = ""
            ""
        }
        getDirectMessages(dmId, dmCase, neighbourID)
    }

    /**
     * Moves a conversation to the top and flags it. Any earlier entry with the same neighbourId is
     * removed first, so the list holds one entry per neighbour.
     */
    private fun addMessageToHistoryList(directMessage: DirectMessage) {
        val messageList = messageHistoryListData.value?.toMutableList()?: ArrayList()
        directMessage.showIndicator = true
        messageList.removeAll { it.neighbourId == directMessage.neighbourId }
        messageList.add(0, directMessage)
        messageHistoryListData.postValue(messageList.toList())
    }


    /**
     * Acts only when the chat list already has a value and the message is non-null. The message is
     * inserted at 0 as the newest, and the history list is refetched so it shows the latest
     * message.
     */
    private fun addDirectMessage(directMessage: DirectMessage?) {
        val directMessageList = directMessagesListData.value?.toMutableList()
        directMessageList?.apply list@{
            directMessage?.apply {
                this@list.add(0, this)
                getDirectMessageHistoryList()
                directMessagesListData.postValue(this@list)
                scrollToBottomData.postValue(true)
            }
        }
    }

    /**
     * toMutableList copies only the list, so the showIndicator change also reaches the object
     * inside the current list. Posting a new list instance still notifies observers, and it is
     * posted even when no entry matches.
     */
    fun hideIndicator(neighbourID: String) {
        messageHistoryListData.value?.toMutableList()?.apply {
            find { it.neighbourId == neighbourID }?.showIndicator = false
        }?.apply {
            messageHistoryListData.postValue(this.toMutableList())
        }
    }

    /**
     * Only the first element of dm_chat_msg is used. The sender name and flat come from top-level
     * fields of the reply, and errors are ignored.
     */
    private fun fetchNotificationData(dmId: String, neighbourID: String) {

        val params = JsonObject().apply {
            addProperty("neighbour_id", neighbourID)
            addProperty("dm_id", dmId)
            addProperty("is_read", isRead)
        }
        ApartmentAddaApp.getInstance().networkComponent.userService.fetchChatFromNotification(params)
            .subscribe({ jsonObject ->

                var dataList = jsonObject.getAsJsonArray("dm_chat_msg")
                var directMessage: DirectMessage? = null

                if (dataList.size() != 0) {
                    directMessage = JsonUtils.gsonAdapter.fromJson<DirectMessage>(dataList.get(0), object : TypeToken<DirectMessage>() {}.type)
                    directMessage?.senderName = jsonObject.getString("name")
                    directMessage?.senderFlat = jsonObject.getString("flat_info")
                    directMessage?.initSender()
                }

                if (isRead) {
                    addDirectMessage(directMessage)
                } else {
                    directMessage?.also {
                        addMessageToHistoryList(it)
                    }
                }

            }, {
            })

    }

    /**
     * Fetches only when at least one list has been loaded, so a notification before any screen
     * loads just sets the indicator. The indicator is set to true in every case.
     */
    fun getNotificationMessage(dm_id: String, neighbourID: String) {

        if (directMessagesListData.value != null || messageHistoryListData.value != null) {

            // A message from a different neighbour than the open chat only refreshes the history
            if (isRead && neighbourID != this.neighbourID) {
                getDirectMessageHistoryList()
                return
            }

            fetchNotificationData(dm_id, neighbourID)
        }

        setMessageIndicator(true)

    }

    /**
     * null and false both hide the indicator.
     */
    fun setMessageIndicator(showIndicator: Boolean?) {
        if (showIndicator == true) {
            showMessageIndicatorData.postValue(true)
        } else {
            showMessageIndicatorData.postValue(false)
        }
    }

    fun setShowMessageIcon(shouldShow: Boolean) {
        showMessageIconData.postValue(shouldShow)
    }

    /**
     * The new instance has no value, so addDirectMessage does nothing and loadPreviousMessages
     * does a fresh load until the next getDirectMessages posts data.
     */
    fun clearMessageList() {
        directMessagesListData = MutableLiveData()

    }
}
