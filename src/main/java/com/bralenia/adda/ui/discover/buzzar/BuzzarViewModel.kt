/*
 * Builds the classifieds landing list and exposes it through LiveData, together with progress
 * flags, an empty-state flag and errors. On construction it loads the cities, categories and types
 * first, then the first page of classifieds. Filter changes and pagination later call the same
 * repository with the selected type and location. Every response goes through handleBuzzarData on
 * the main thread. That method either rebuilds or appends to one shared list and then posts it.
 * Any exception in a load is posted to throwableMessage by the coroutine's exception handler.
 */
package com.bralenia.adda.ui.discover.buzzar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.pojo.BuzzarProductDetails
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarActiveListing
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCategory
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCities
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarData
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarType
import com.bralenia.adda.ui.discover.buzzar.dataClasses.ClassifiedCategories
import com.bralenia.adda.ui.discover.buzzar.dataClasses.ClassifiedListHeader
import com.bralenia.adda.ui.discover.buzzar.dataClasses.EmptyClassifiedView
import com.bralenia.adda.ui.discover.buzzar.dataClasses.ViewAllClassifieds

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuzzarViewModel : ViewModel() {

    /**
     * Every load in this class goes through this one repository.
     */
    private val buzzarRepository = RepositoryFactory.buzzarRepository
    private var isFilterApplied = false

    private val _apiInProgress = MutableLiveData<Boolean>()
    val apiInProgress: LiveData<Boolean>
        get() = _apiInProgress

    /**
     * Only read when a first-page list is rebuilt. While it is empty, no categories row is added.
     */
    private var categoriesList: List<BuzzarCategory> = listOf()
    var citiesList: List<BuzzarCities> = listOf()
        private set
    var buzzarTypeList: List<BuzzarType> = listOf()
        private set

    private val _throwableMessage = MutableLiveData<Throwable>()
    val throwableMessage: LiveData<Throwable>
        get() = _throwableMessage

    private val _buzzarLandingUpdates = MutableLiveData<MutableList<BuzzarListItem>>()
    val buzzarLandingUpdates: LiveData<MutableList<BuzzarListItem>>
        get() = _buzzarLandingUpdates

    /**
     * These values are sent unchanged as the location and type arguments of filtered and paged
     * requests, but not by the load in init.
     */
    var selectedLocation = "default"
    var selectedBuzzarType = "all"

    /**
     * The single backing list for the screen. First-page loads clear and refill it, and pagination
     * appends to it.
     */
    private val classifiedLandingList: ArrayList<BuzzarListItem> = arrayListOf()

    /**
     * Stays true unless the cities response turns it off. It decides whether getFilterCount
     * returns 2 or 1.
     */
    private var showLocationFilter: Boolean = true

    private val _showEmptyStateForDefault = MutableLiveData<Boolean>()
    val showEmptyStateForDefault: LiveData<Boolean>
        get() = _showEmptyStateForDefault

    private val _showEmptyViewProgress = MutableLiveData<Boolean>()
    val showEmptyViewProgress: LiveData<Boolean>
        get() = _showEmptyViewProgress

    fun setFilterApplied(applied: Boolean) {
        isFilterApplied = applied
    }

    fun getIsFilterApplied() = isFilterApplied

    fun isToShowLocationFilter() = showLocationFilter

    /**
     * The cities call runs before the classifieds call, so that the categories row and the filter
     * count already reflect its values when the first page is shaped.
     */
    init {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            _throwableMessage.postValue(throwable)
        }) {
            _showEmptyViewProgress.postValue(true)
            val buzzarCitiesData = buzzarRepository.getBuzzarCities()
            buzzarCitiesData?.let {
                categoriesList = it.categoriesList
                citiesList = it.citiesList
                buzzarTypeList = it.buzzarTypeList
                showLocationFilter = it.isToShowLocationFilter
            }

            // Uses the repository's default arguments rather than selectedBuzzarType and
            // selectedLocation.
            val buzzarData = buzzarRepository.getBuzzarData()
            buzzarData?.let {
                withContext(Dispatchers.Main) { handleBuzzarData(it, false) }
            }
            _showEmptyViewProgress.postValue(false)
        }
    }

    /**
     * A first-page load clears the list and adds the active-listing and categories rows plus one
     * header per section. A pagination load skips all of these and only appends listings and
     * view-all rows after what is already there.
     */
    private fun handleBuzzarData(buzzarData: BuzzarData, isPaginationCase: Boolean) {
        _showEmptyStateForDefault.postValue(buzzarData.showEmptyStateForDefault)
        if (!isPaginationCase) {
            classifiedLandingList.clear()
            // The active-listing row needs both non-empty text and the app-wide flag to be set.
            buzzarData.activeListingText.let {
                if (it.isNotEmpty() && ApartmentAddaApp.getInstance().isShowBuzzarActiveListings) {
                    classifiedLandingList.add(BuzzarActiveListing(it))
                }
            }
            if (categoriesList.isNotEmpty())
                classifiedLandingList.add(ClassifiedCategories(categoriesList))
        }

        val buzzarClassifiedsList = buzzarData.buzzarClassifieds

        if (buzzarClassifiedsList.isNotEmpty()) {
            for (i in buzzarClassifiedsList.indices) {
                if (!isPaginationCase)
                    // The last argument is true only for the first section's header.
                    classifiedLandingList.add(
                        ClassifiedListHeader(
                            buzzarClassifiedsList[i].classifieds_from,
                            getFilterCount(isFilterApplied),
                            i == 0
                        )
                    )

                val updatedList = buzzarClassifiedsList[i].listings.toMutableList()
                if (buzzarData.shouldShowNotificationCard) {
                    val buzzarProductDetails = BuzzarProductDetails()
                    buzzarProductDetails.isToShowNotificationCard = true
                    // Insert the notification card as the third item, only once across the landing list
                    if (updatedList.size >= 2 && !isListContainsNotificationCard()) {
                        updatedList.add(2, buzzarProductDetails)
                    }
                }
                classifiedLandingList.addAll(updatedList)
                if (buzzarClassifiedsList[i].show_view_all) {
                    classifiedLandingList.add(
                        ViewAllClassifieds(
                            buzzarClassifiedsList[i].classifieds_from_action
                        )
                    )
                }
            }

            // Headers alone do not count here. If no section had any listings, the empty view is
            // added below the headers. On pagination, listings from earlier pages keep this list
            // non-empty.
            if (filterClassifiedsFromLandingList().isEmpty())
                classifiedLandingList.add(EmptyClassifiedView())
        } else {
            classifiedLandingList.add(EmptyClassifiedView())
        }
        // The same ArrayList instance is posted every time; later calls mutate it only on the main
        // thread, where observers read it.
        _buzzarLandingUpdates.postValue(classifiedLandingList)

    }

    private fun filterClassifiedsFromLandingList(): List<BuzzarListItem> {
        // Keeps only the items whose classifiedType is CLASSIFIEDS, preserving their order.
        return classifiedLandingList.filter { it.classifiedType == ClassifiedType.CLASSIFIEDS }
    }

    private fun isListContainsNotificationCard(): Boolean {
        val classifiedsList = filterClassifiedsFromLandingList()
        // Relies on every CLASSIFIEDS item being a BuzzarProductDetails. Any other type would
        // throw ClassCastException here.
        return classifiedsList.any { item ->
            (item as BuzzarProductDetails).isToShowNotificationCard == true
        }
    }

    /**
     * Reloads the first page using offset 0 and the current selections, so the list is rebuilt
     * from scratch. isToRefreshListing is passed straight to the repository.
     */
    fun getFilteredBuzzarData(isToRefreshListing: Boolean) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            _throwableMessage.postValue(throwable)
        }) {
            _apiInProgress.postValue(true)
            val buzzarData =
                buzzarRepository.getBuzzarData(
                    selectedBuzzarType, 0,
                    "All", selectedLocation, "",
                    isToRefreshListing
                )
            buzzarData?.let {
                withContext(Dispatchers.Main) { handleBuzzarData(it, false) }
            }
            _apiInProgress.postValue(false)
        }
    }

    /**
     * For example, with a filter applied this returns 2 when the location filter is shown and 1
     * otherwise. With no filter applied it returns 0.
     */
    private fun getFilterCount(isFilterApplied: Boolean): Int {
        return if (isFilterApplied) {
            if (showLocationFilter == true) 2 else 1
        } else {
            0
        }
    }

    /**
     * The id takes the place of the 0 that first-page loads pass, and the result is appended to
     * the existing list instead of replacing it.
     */
    fun loadMoreBuzzarData(id: Long) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            _throwableMessage.postValue(throwable)
        }) {
            _apiInProgress.postValue(true)
            val buzzarData =
                buzzarRepository.getBuzzarData(
                    selectedBuzzarType, id,
                    "All", selectedLocation, ""
                )
            buzzarData?.let {
                withContext(Dispatchers.Main) { handleBuzzarData(it, true) }
            }
            _apiInProgress.postValue(false)
        }
    }

}
