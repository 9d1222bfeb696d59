/*
 * Holds the data and state for the buzzar search screen. On creation it reads the launch extras,
 * and if a category is present it sets the title and product category and fetches that category's
 * listings with fixed defaults. Otherwise it waits for getFilteredSearchedBuzzarData. Both fetches
 * run on the IO dispatcher, toggle apiInProgress, route exceptions to throwableMessage, and hand a
 * non-null result to handleBuzzarData on the main thread. That method rebuilds or extends one
 * shared list and posts it to classifiedUpdates. Callers set selectedLocation, selectedBuzzarType
 * and the filter flag before searching.
 */
package com.bralenia.adda.ui.discover.buzzar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCategory
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCities
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarData
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarType
import com.bralenia.adda.ui.discover.buzzar.dataClasses.ClassifiedListHeader
import com.bralenia.adda.ui.discover.buzzar.dataClasses.EmptyClassifiedView
import com.bralenia.adda.ui.discover.buzzar.dataClasses.ViewAllClassifieds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for Buzzar Search Category Activity
 */
class BuzzarSearchCategoryViewModel constructor(savedState: SavedStateHandle): ViewModel() {

    private val buzzarRepository = RepositoryFactory.buzzarRepository
    private val buzzarCategory = savedState.get<BuzzarCategory>(BuzzarSearchCategoryListActivity.EXTRA_BUZZAR_CATEGORY)
    /**
     * A missing extra means the location filter is shown.
     */
    val isToShowLocationFilter = savedState.get<Boolean>(BuzzarSearchCategoryListActivity.EXTRA_IS_TO_SHOW_LOCATION_FILTER)
        ?: true
    val citiesList: List<BuzzarCities> = savedState.get<List<BuzzarCities>>(BuzzarSearchCategoryListActivity.EXTRA_CITIES_LIST)
        ?: listOf()
    val buzzarTypeListing: List<BuzzarType> = savedState.get<List<BuzzarType>>(BuzzarSearchCategoryListActivity.EXTRA_BUZZAR_TYPE_LIST)
        ?: listOf()

    /**
     * Only read when headers are built, so changing it affects the next non-pagination result.
     */
    private var isFilterApplied: Boolean = false
    private val _categoryTitle = MutableLiveData<String>()
    val categoryTitle: LiveData<String> get() = _categoryTitle
    /**
     * Stays "All" unless a category supplies its categoryType.
     */
    private var productCategory = "All"
    var selectedLocation = "default"
    var selectedBuzzarType = "all"

    private val _apiInProgress = MutableLiveData<Boolean>()
    val apiInProgress: LiveData<Boolean> get() = _apiInProgress
    private val _throwableMessage = MutableLiveData<Throwable>()
    val throwableMessage: LiveData<Throwable> get() = _throwableMessage
    private val _isToShowSearchBackButton = MutableLiveData<Boolean>()
    val isToShowSearchBackButton: LiveData<Boolean> get() = _isToShowSearchBackButton
    // Classifieds List
    private val classifiedsList = mutableListOf<BuzzarListItem>()
    /**
     * The posted value is the same instance as classifiedsList, so later clears or appends also
     * change what observers already hold.
     */
    private val _classifiedUpdates = MutableLiveData<MutableList<BuzzarListItem>>()
    val classifiedUpdates: LiveData<MutableList<BuzzarListItem>> get() = _classifiedUpdates

    init {
        // The back button is requested only when the screen was opened without a category.
        _isToShowSearchBackButton.value = buzzarCategory == null
        buzzarCategory?.let {
            _categoryTitle.value = buzzarCategory.categoryName
            productCategory = buzzarCategory.categoryType
            getBuzzarData()
        }
    }

    fun setFilterApplied(applied: Boolean) {
        isFilterApplied = applied
    }

    fun getIsFilterApplied(): Boolean = isFilterApplied

    /**
     * This initial load uses fixed type, location and query values and ignores selectedLocation
     * and selectedBuzzarType.
     */
    private fun getBuzzarData() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _throwableMessage.postValue(throwable)
            _apiInProgress.postValue(false)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _apiInProgress.postValue(true)
            // A null response skips list handling, and only apiInProgress is reset.
            buzzarRepository.getBuzzarData(
                "all",
                0L,
                productCategory,
                "default",
                ""
            )?.let {
                withContext(Dispatchers.Main) { handleBuzzarData(it, false) }
            }
            _apiInProgress.postValue(false)
        }
    }

    private fun handleBuzzarData(
        buzzarData: BuzzarData,
        isPaginationCase: Boolean
    ) {
        // A fresh result replaces the list, while a pagination result is appended to the existing
        // items.
        if(!isPaginationCase) {
            classifiedsList.clear()
        }

        val buzzarClassifiedsList = buzzarData.buzzarClassifieds
        if(buzzarClassifiedsList.isNotEmpty()) {
            buzzarClassifiedsList.forEachIndexed { index, buzzarClassified  ->

                // Add Classified category header
                if(!isPaginationCase) {
                    // Only the first group's header gets true for the last argument, because index
                    // is 0 only there.
                    classifiedsList.add(
                        ClassifiedListHeader(
                            buzzarClassified.classifieds_from,
                            getFilterCount(isFilterApplied),
                            index == 0
                        )
                    )
                }

                // Add list of Classified
                classifiedsList.addAll(buzzarClassified.listings)

                // The view-all entry follows that group's listings and carries the group's action
                // value.
                if(buzzarClassified.show_view_all) {
                    classifiedsList.add(
                        ViewAllClassifieds(
                            buzzarClassified.classifieds_from_action
                        )
                    )
                }
            }
            // When groups came back but none hold CLASSIFIEDS items, an empty view is added after
            // their headers. In pagination this check covers the whole accumulated list.
            if(filterClassifiedsFromLandingList().isEmpty()){
                classifiedsList.add(EmptyClassifiedView())
            }
        } else {
            // With no groups at all, an empty view is added; on a fresh result it is the only
            // item.
            classifiedsList.add(EmptyClassifiedView())
        }

        _classifiedUpdates.postValue(classifiedsList)
    }

    private fun filterClassifiedsFromLandingList() = classifiedsList.filter {
        it.classifiedType == ClassifiedType.CLASSIFIEDS
    }

    /**
     * For example, filter applied with the location filter shown gives 2, filter applied without
     * it gives 1, and no filter gives 0.
     */
    private fun getFilterCount(isFilterApplied: Boolean): Int {
        return if (isFilterApplied) {
            if (isToShowLocationFilter) 2 else 1
        } else {
            0
        }
    }

    /**
     * A productId above 0 is treated as pagination. For example, 0 rebuilds the list with headers,
     * while 57 appends listings without headers.
     */
    fun getFilteredSearchedBuzzarData(searchedQuery: String, productId: Long) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _throwableMessage.postValue(throwable)
            _apiInProgress.postValue(false)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _apiInProgress.postValue(true)
            buzzarRepository.getBuzzarData(
                selectedBuzzarType,
                productId,
                productCategory,
                selectedLocation,
                searchedQuery
            )?.let {
                withContext(Dispatchers.Main) { handleBuzzarData(it, productId > 0) }
            }
            _apiInProgress.postValue(false)
        }
    }
}
