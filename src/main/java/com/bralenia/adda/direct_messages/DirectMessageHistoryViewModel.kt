/*
 * Supplies the inbox screen's state. It passes through the repository's LiveData for the message
 * list, the empty state and loading, and computes one value itself: whether to hide the directory
 * button. Construction starts a history fetch and reads the dashboard items once, and the results
 * arrive later through the repository's LiveData.
 */
package com.bralenia.adda.direct_messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.direct_messages.pojo.DirectMessage
import com.bralenia.adda.staticmembers.ActionType

class DirectMessageHistoryViewModel : ViewModel() {

    private val directMessageRepository = RepositoryFactory.directMessageRepository
    private val hideDirectoryFab = MutableLiveData<Boolean>()

    /**
     * Runs once per view model instance, before any observer attaches, and LiveData hands the
     * latest value to observers that attach later.
     */
    init {
        directMessageRepository.getDirectMessageHistoryList()
        isToShowDirectoryFab()
    }

    val isToHideDirectoryFab: LiveData<Boolean>
        get() = hideDirectoryFab

    // The directory FAB is hidden when no dashboard item leads to the directory
    private fun isToShowDirectoryFab() {
        val flattenedDashboardItemList =
            RepositoryFactory.menuDataRepository
                .getFlattenedDashboardItemList()

        // Any item with action directory gives false, so the button shows. An empty list or one
        // with only other actions gives true.
        hideDirectoryFab.value = flattenedDashboardItemList.none { it.action == ActionType.directory }
    }

    /**
     * Typed as MutableLiveData, so callers can also write to the repository's list.
     */
    val messageHistoryList: MutableLiveData<List<DirectMessage>>
        get() = directMessageRepository.messageHistoryList

    val emptyState: LiveData<Boolean>
        get() = directMessageRepository.emptyState

    val hideLoading: LiveData<Boolean>
        get() = directMessageRepository.hideLoading
}
