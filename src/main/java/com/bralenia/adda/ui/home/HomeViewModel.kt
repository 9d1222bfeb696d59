/*
 * Holds the home screen's state. On creation it loads home updates from the repository, and it
 * fetches them again each time the repository's invalidation stream emits. Each new updates value
 * causes the adda list and the selected adda to be derived again. The chat icon, chat indicator
 * and notification count come straight from their repositories. Panic results are posted as
 * one-shot Event messages, and the invalidation subscription is disposed in onCleared.
 */
package com.bralenia.adda.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralenia.adda.R
import com.bralenia.adda.data.Event
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.home.HomeDataRepository
import com.bralenia.adda.data.home.dataClasses.HomeUpdates
import com.bralenia.adda.direct_messages.DirectMessageRepository
import com.bralenia.adda.helpers.PanicAlertHelper
import com.bralenia.adda.helpers.PermissionsHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.pojo.AddaData
import com.bralenia.adda.utils.AddaUtils
import com.bralenia.adda.utils.AppUtils
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

  private val homeDataRepository = RepositoryFactory.homeDataRepository
  private val directMessageRepository = RepositoryFactory.directMessageRepository

  private val _homeUpdates = MutableLiveData<HomeUpdates>()
  private val _isLoading = MutableLiveData<Boolean>()
  /**
   * Each emitted value is passed to refreshData as its forced flag, and the subscription stays
   * active until onCleared disposes it.
   */
  private val dataInvalidatedSubscription = homeDataRepository.dataInvalidated
    .subscribe { refreshData(it) }

  init {
    viewModelScope.launch {
      _homeUpdates.value = homeDataRepository.getHomeUpdates()
    }
  }

  /**
   * The HomeUpdates value itself is ignored; each new value only triggers a fresh read of the
   * registered addas.
   */
  val addaList: LiveData<List<AddaData>> = Transformations.map(_homeUpdates) {
    AddaUtils.getRegisteredAddas()
  }

  /**
   * If no adda in the list matches the current id, a new AddaData is built from that id and the
   * stored name, using "NA" when no name is stored.
   */
  val selectedAdda: LiveData<AddaData> = Transformations.map(addaList) { list ->
    list.find { it.id == UserDataHelper.currentAptId }
      ?: AddaData(UserDataHelper.currentAptId, UserDataHelper.addaName ?: "NA")
  }

  val alertMessage: MutableLiveData<Event<String>> = MutableLiveData()

  fun shouldShowChatIcon(): LiveData<Boolean> = directMessageRepository.showMessageIcon
  fun showChatIndicator(): LiveData<Boolean> = directMessageRepository.homeChatIndicator

  private val _message: MutableLiveData<Event<Pair<Boolean, String>>> = MutableLiveData()

  val notificationCount = RepositoryFactory.notificationDataRepository.getNotificationCount()

  fun getHomeUpdates(): LiveData<HomeUpdates> = _homeUpdates
  fun isLoading(): LiveData<Boolean> = _isLoading
  fun getMessage(): LiveData<Event<Pair<Boolean, String>>> = _message

  /**
   * The loading flag is posted false after every fetch, even when it returns null, and a null
   * result leaves the previous updates in place.
   */
  fun refreshData(forced: Boolean): Unit {
    viewModelScope.launch {
      val result = homeDataRepository.fetchHomeUpdates(forced)
      if (result != null) {
        _homeUpdates.postValue(result)
      }
      _isLoading.postValue(false)
    }
  }

  fun reloadPermissions(forced: Boolean = false): Unit {
    val aptId = UserDataHelper.currentAptId
    // Clearing the MD5 first means a forced reload cannot reuse the stored value.
    if (forced) PermissionsHelper.clearMd5()
    PermissionsHelper.getAllPermissionsOld(aptId)
  }

  fun onPanicRaised() {
    val helper = PanicAlertHelper()
    // The callback's result becomes a localized success or failure string, wrapped in Event so
    // observers handle it once.
    helper.raisePanic(UserDataHelper.currentFlatId) {
      if (it.isSuccess) {
        alertMessage.postValue(Event(AppUtils.getString(R.string.panic_request_sent)))
      } else {
        alertMessage.postValue(Event(AppUtils.getString(R.string.panicfail)))
      }
    }
  }

  override fun onCleared() {
    dataInvalidatedSubscription.dispose()
  }
}
