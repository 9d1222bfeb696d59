/*
 * Shows a bottom sheet where the user picks a city and a listing type, and returns the choice to
 * the caller through the fragment result API, keyed by the request code it was given. newInstance
 * packs the caller's lists and current selection into the arguments. The viewModels delegate hands
 * those arguments to BuzzarFiltersViewModel through its SavedStateHandle. The view model owns the
 * selection state, and the fragment builds the spinner and chips from its lists. The fragment
 * forwards each user pick to the view model and reacts to its LiveData for row visibility,
 * preselection and button enablement. Apply and Remove each post one result and dismiss the sheet.
 */
package com.bralenia.adda.ui.discover.buzzar

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckedTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.databinding.DialogBottomSheetBuzzarFiltersBinding
import com.bralenia.adda.ui.BaseBottomSheetDialogFragment
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCities
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarType

class BuzzarFiltersBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Argument keys read back by BuzzarFiltersViewModel from its SavedStateHandle; the two
     * selection keys are reused as keys of the result bundle.
     */
    companion object {
        const val EXTRA_CITIES_LIST = "extra_cities_list"
        const val EXTRA_BUZZAR_TYPE_LIST = "extra_buzzar_type_list"
        const val EXTRA_FILTER_REQUEST_CODE = "extra_filter_request_code"
        const val EXTRA_SELECTED_LOCATION = "extra_selected_location"
        const val EXTRA_SELECTED_BUZZAR_TYPE = "extra_selected_buzzar_type"
        const val EXTRA_IS_TO_SHOW_LOCATION_FILTER = "extra_is_to_show_location_filter"
        const val EXTRA_IS_FILTER_APPLIED = "extra_is_filter_applied"

        /**
         * Copies both lists into ArrayLists because putParcelableArrayList takes an ArrayList. The
         * view model matches the selection strings against BuzzarCities.action and
         * BuzzarType.type, and only does so when isFilterApplied is true.
         */
        fun newInstance(
            citiesList: List<BuzzarCities>,
            buzzarTypeList: List<BuzzarType>,
            selectedLocation: String,
            selectedBuzzarType: String,
            requestCode: String,
            isToShowLocationFilter: Boolean,
            isFilterApplied: Boolean,
        ): BuzzarFiltersBottomSheetFragment {
            val fragment = BuzzarFiltersBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_FILTER_REQUEST_CODE, requestCode)
                val _citiesList = arrayListOf<BuzzarCities>()
                _citiesList.addAll(citiesList)
                val _buzzarTypeListing = arrayListOf<BuzzarType>()
                _buzzarTypeListing.addAll(buzzarTypeList)
                putParcelableArrayList(EXTRA_CITIES_LIST, _citiesList)
                putParcelableArrayList(EXTRA_BUZZAR_TYPE_LIST, _buzzarTypeListing)
                putString(EXTRA_SELECTED_LOCATION, selectedLocation)
                putString(EXTRA_SELECTED_BUZZAR_TYPE, selectedBuzzarType)
                putBoolean(EXTRA_IS_TO_SHOW_LOCATION_FILTER, isToShowLocationFilter)
                putBoolean(EXTRA_IS_FILTER_APPLIED, isFilterApplied)
            }
            return fragment
        }
    }

    /**
     * Nullable so the view can be released in destroyViewBinding; every use goes through
     * binding?.let and does nothing once it is null.
     */
    private var binding: DialogBottomSheetBuzzarFiltersBinding? = null
    private val viewModel by viewModels<BuzzarFiltersViewModel>()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = DialogBottomSheetBuzzarFiltersBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding?.let { binding ->
            val citiesList = viewModel.getCitiesList()
            binding.citySpinner.adapter = BuzzarFilterLocationAdapter(
                view.context,
                citiesList
            )
            binding.citySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    _parent: AdapterView<*>?,
                    _view: View?,
                    _position: Int,
                    _id: Long
                ) {
                    // Stores the city's action string, not the object; picking the placeholder
                    // stores "default", which keeps the buttons disabled while the location filter
                    // is shown.
                    viewModel.setSelectedLocation(citiesList[_position].action)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }

            setListingTypesChips(viewModel.getBuzzarTypeListing())

            viewModel.getShowLocationFilter().observe(viewLifecycleOwner) {
                binding.llLocationFilter.isVisible = it
            }

            // Emits only when init found the previously applied city, and the index counts the
            // placeholder at position 0.
            viewModel.getSelectedLocationIndex().observe(viewLifecycleOwner) {
                binding.citySpinner.setSelection(it)
            }

            // Enables and dims both buttons together; until the view model posts a value they keep
            // whatever state the layout gives them.
            viewModel.getCanApplyRemoveFilter().observe(viewLifecycleOwner) {
                binding.tvRemove.isEnabled = it
                binding.tvApply.isEnabled = it
                if (it) {
                    binding.tvRemove.alpha = 1F
                    binding.tvApply.alpha = 1F
                } else {
                    binding.tvRemove.alpha = 0.2F
                    binding.tvApply.alpha = 0.2F
                }
            }

            binding.ivClose.setOnClickListener {
                dismiss()
            }

            binding.tvRemove.setOnClickListener {
                // Sends null for both keys whatever is currently selected on screen.
                val fragmentResult = bundleOf(EXTRA_SELECTED_LOCATION to null, EXTRA_SELECTED_BUZZAR_TYPE to null)
                setFragmentResult(viewModel.getFilterRequestCode(), fragmentResult)
                dismiss()
            }

            binding.tvApply.setOnClickListener {
                // A hidden location row yields a null city; otherwise the whole BuzzarCities item
                // under the spinner is sent, not just its action string.
                val buzzarCity: BuzzarCities? = if (binding.llLocationFilter.isVisible) {
                    binding.citySpinner.selectedItem as BuzzarCities
                } else {
                    null
                }
                // The location goes out as a BuzzarCities parcelable, while newInstance took it as
                // a String; the listing type is the view model's BuzzarType, or null if none was
                // picked.
                val fragmentResult = bundleOf(
                    EXTRA_SELECTED_LOCATION to buzzarCity,
                    EXTRA_SELECTED_BUZZAR_TYPE to viewModel.getSelectedListingType()
                )
                setFragmentResult(viewModel.getFilterRequestCode(), fragmentResult)
                dismiss()
            }
        }
    }

    /**
     * Clears the group first so repeated calls don't duplicate chips; a chip starts checked when
     * its type equals the view model's current pick. listingTypes fills up during the loop, so by
     * the time any chip is clicked its listener sees all of them.
     */
    private fun setListingTypesChips(buzzarTypeListing: List<BuzzarType>) {
        binding?.let { binding ->
            binding.cgListingType.removeAllViews()
            val listingTypes = arrayListOf<CheckedTextView>()
            buzzarTypeListing.forEach { listingType ->
                val view: View = layoutInflater.inflate(
                    R.layout.layout_item_view_listing_type_chip,
                    binding.cgListingType,
                    false
                )
                val textView = view.findViewById<CheckedTextView>(R.id.tv_listing_type)
                textView.text = listingType.title
                textView.isChecked = (listingType == viewModel.getSelectedListingType())
                listingTypes.add(textView)
                // Updates the checks on screen first, then tells the view model, which
                // re-evaluates whether Apply and Remove are enabled.
                textView.setOnClickListener {
                    handleSelectedListingType(listingTypes, textView)
                    viewModel.setSelectedListingType(listingType)
                }

                binding.cgListingType.addView(view)
            }
        }
    }

    /**
     * Makes the chips act as single choice: views compare by identity, so exactly the clicked chip
     * stays checked even when titles repeat.
     */
    private fun handleSelectedListingType(
        listingTypes: List<CheckedTextView>,
        checkedView: CheckedTextView
    ) {
        listingTypes.forEach { view ->
            view.isChecked = (view == checkedView)
        }
    }

}
