/*
 * Holds the state for one conversation by reading the neighbour id and name from the
 * SavedStateHandle and delegating to the shared repository from RepositoryFactory. Only the title
 * is its own LiveData; the other getters return the repository's LiveData, so the activity
 * observes repository state directly. init starts the first fetch and marks the repository as read
 * for this neighbour, and onCleared undoes that.
 */
package com.bralenia.adda.direct_messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.direct_messages.pojo.DirectMessage

class DirectMessagingViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * A missing extra becomes "", and that empty id is then passed to every repository call.
     */
    private val neighbourID: String = savedStateHandle.get(DirectMessagingActivity.EXTRA_NEIGHBOUR_ID) ?: ""
    private val neighbourName: String = savedStateHandle.get(DirectMessagingActivity.EXTRA_NEIGHBOUR_NAME) ?: ""

    private val directMessageRepository = RepositoryFactory.directMessageRepository
    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String>
        get() = mutableTitle

    fun chatMessagesList(): LiveData<List<DirectMessage>> {
        return directMessageRepository.directMessagesList
    }

    fun getSubTitle(): LiveData<String> {
        return directMessageRepository.subTitle
    }

    fun getRefreshState(): LiveData<Boolean> {
        return directMessageRepository.refreshState
    }

    fun getShouldScrollToBottom(): LiveData<Boolean> {
        return directMessageRepository.shouldScrollToBottom
    }

    init {
        // The fetch starts when the view model is created, before the activity has attached any
        // observers.
        directMessageRepository.getDirectMessages("", "", neighbourID)
        mutableTitle.postValue(neighbourName)
        // isRead stays true for the whole life of this view model and is reset only in onCleared.
        directMessageRepository.isRead = true
        directMessageRepository.neighbourID = neighbourID
    }

    override fun onCleared() {
        directMessageRepository.hideIndicator(neighbourID)
        // The shared list is emptied so the next conversation does not first show this one's
        // messages.
        directMessageRepository.clearMessageList()
        directMessageRepository.isRead = false
    }

    fun loadPreviousMessages() {
        directMessageRepository.loadPreviousMessages(neighbourID)
    }

    fun postMessage(message: String) {
        directMessageRepository.postMessage(message, neighbourID)
    }
}
