/*
 * Loads classifieds once, when the view model is created, and turns them into a flat list of typed
 * rows. The init coroutine runs on the IO dispatcher, sets the progress flag, fetches through the
 * repository and hands the result to handleBuzzarData, which posts the rows. Every LiveData write
 * uses postValue because it happens off the main thread.
 */
package com.bralenia.adda.ui.discover.buzzar.noClassifiedCommunity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.ui.discover.buzzar.BuzzarRepository
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarData

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoClassifiedFromCommunityViewModel : ViewModel() {

    private val buzzarRepository: BuzzarRepository = RepositoryFactory.buzzarRepository

    private val _apiInProgress = MutableLiveData<Boolean>()
    val apiInProgress: LiveData<Boolean> get() = _apiInProgress

    private val _throwableMessage = MutableLiveData<Throwable>()
    val throwableMessage: LiveData<Throwable> get() = _throwableMessage

    private val _noCommunityClassifieds = MutableLiveData<List<NoCommunityClassifiedsItem>>()
    val noCommunityClassifieds: LiveData<List<NoCommunityClassifiedsItem>> get() = _noCommunityClassifieds

    init {
        //getting no community classifieds
        val coroutineExceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            // Any failure in the fetch posts the throwable and clears the progress flag, so
            // observers never see progress left stuck on true.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                _throwableMessage.postValue(exception)
                _apiInProgress.postValue(false)
            }
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            _apiInProgress.postValue(true)
            // A null result posts no rows at all, but the progress flag is still cleared below.
            buzzarRepository.getBuzzarData("all", 0, "All", "default")?.let {
                handleBuzzarData(it)
            }
            _apiInProgress.postValue(false)
        }
    }

    /**
     * The list always starts with a NoCommunityListing row. Only the first classified group is
     * used: its title, at most two listings, then a view-all row if it has more. For example, five
     * listings give [NoCommunityListing, title, listing1, listing2, NoCommunityViewAll].
     */
    private fun handleBuzzarData(buzzarData: BuzzarData) {
        val list = mutableListOf<NoCommunityClassifiedsItem>()
        list.add(NoCommunityListing())

        val classifieds = buzzarData.buzzarClassifieds
        if (classifieds.isNotEmpty()) {
            val listings = classifieds[0].listings
            if (listings.isNotEmpty()) {
                list.add(NoCommunityListingTitle(title = classifieds[0].classifieds_from))
                if (listings.size > 2)
                    list.addAll(listings.take(2))
                else
                    list.addAll(listings)
                if (listings.size > 2)
                    list.add(NoCommunityViewAll())
            }
        }
        _noCommunityClassifieds.postValue(list)
    }
}
