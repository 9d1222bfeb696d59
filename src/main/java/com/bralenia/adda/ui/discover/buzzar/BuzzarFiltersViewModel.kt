/*
 * Holds the filter sheet's selection state, seeded from the fragment arguments that arrive in the
 * SavedStateHandle. init puts a placeholder city first. When a filter was already applied, init
 * also restores the spinner index and listing type from the passed strings. Each setter the
 * fragment calls recomputes whether Apply and Remove may be enabled and publishes that as
 * LiveData.
 */
package com.bralenia.adda.ui.discover.buzzar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCities
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarType

class BuzzarFiltersViewModel(state: SavedStateHandle) : ViewModel() {

    private val filterRequestCode: String = state.get<String>(BuzzarFiltersBottomSheetFragment.EXTRA_FILTER_REQUEST_CODE) ?: ""
    /**
     * Mutable because init inserts the placeholder at index 0, shifting every real city up by one.
     */
    private val _citiesList: MutableList<BuzzarCities> =
        (state.get<MutableList<BuzzarCities>>(BuzzarFiltersBottomSheetFragment.EXTRA_CITIES_LIST)
            ?: arrayListOf())
    private val _buzzarTypeListing: List<BuzzarType>  = (state.get<MutableList<BuzzarType>>(BuzzarFiltersBottomSheetFragment.EXTRA_BUZZAR_TYPE_LIST) ?: listOf())
    /**
     * Holds the chosen city's action; "default" matches the placeholder's action, so both mean no
     * city.
     */
    private var selectedLocation: String = state.get<String>(BuzzarFiltersBottomSheetFragment.EXTRA_SELECTED_LOCATION) ?: "default"
    private val selectedBuzzarType: String = state.get<String>(BuzzarFiltersBottomSheetFragment.EXTRA_SELECTED_BUZZAR_TYPE) ?: "all"
    private val isFilterApplied = state.get<Boolean>(BuzzarFiltersBottomSheetFragment.EXTRA_IS_FILTER_APPLIED) ?: false
    /**
     * The live listing-type pick; null until init restores one or the user taps a chip.
     */
    private var buzzarType: BuzzarType? = null
    private val isToShowLocationFilter = state.get<Boolean>(BuzzarFiltersBottomSheetFragment.EXTRA_IS_TO_SHOW_LOCATION_FILTER) ?: true

    private val _selectedLocationIndex: MutableLiveData<Int> = MutableLiveData()
    private val _showLocationFilter: MutableLiveData<Boolean> = MutableLiveData()
    private val _canApplyRemoveFilter: MutableLiveData<Boolean> = MutableLiveData()


    init {
        // Placeholder entry meaning "no city selected"
        _citiesList.add(0, BuzzarCities("Select", "", "default"))
        _showLocationFilter.value = isToShowLocationFilter
        if (isFilterApplied) {
            // Example: cities A (action "a") and B (action "b") with selectedLocation "b" become
            // [Select, A, B], so index 2 is posted. With no match nothing is posted.
            if (isToShowLocationFilter) {
                val selectedCity = _citiesList.find {
                    it.action == selectedLocation
                }
                selectedCity?.let {
                    _selectedLocationIndex.value = _citiesList.indexOf(selectedCity)
                }
            }
            val selectedListingType= _buzzarTypeListing.find { it.type == selectedBuzzarType }
            // Goes through the setter so the button state is published as soon as a type is
            // restored.
            selectedListingType?.let { setSelectedListingType(it) }

        }
    }

    fun getFilterRequestCode(): String  = filterRequestCode

    fun getCitiesList(): List<BuzzarCities> {
        return _citiesList
    }

    fun getBuzzarTypeListing(): List<BuzzarType> {
        return _buzzarTypeListing
    }

    fun getSelectedLocationIndex(): LiveData<Int> {
        return _selectedLocationIndex
    }

    fun getShowLocationFilter(): LiveData<Boolean> {
        return _showLocationFilter
    }

    fun getCanApplyRemoveFilter(): LiveData<Boolean> {
        return _canApplyRemoveFilter
    }

    fun getSelectedListingType(): BuzzarType? {
        return buzzarType
    }

    fun setSelectedListingType(buzzarType: BuzzarType) {
        this.buzzarType = buzzarType
        _canApplyRemoveFilter.value = canApplyFilter()
    }

    fun setSelectedLocation(location: String) {
        this.selectedLocation = location
        _canApplyRemoveFilter.value = canApplyFilter()
    }

    /**
     * Needs a listing type, and a real city only when the location filter is shown. With a type
     * picked and location "default", this gives false when the filter is shown and true when it is
     * hidden.
     */
    private fun canApplyFilter(): Boolean = (buzzarType != null) && ((!isToShowLocationFilter) || (selectedLocation != "default"))
}
