/*
 * Shows a searchable, paged Buzzar listing whose state lives in an activity-scoped
 * BuzzarSearchCategoryViewModel. Search text, filter choices from a bottom sheet and community
 * view-all taps update the view model's location and type, then call
 * getFilteredSearchedBuzzarData. Scrolling near the end asks for the next page after the last
 * product id. LiveData observers push progress, errors, the back arrow and list updates back into
 * the views. The binding exists only between inflateWithViewBinding and destroyViewBinding, so
 * each entry point returns early when it is null.
 */
package com.bralenia.adda.ui.discover.buzzar

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.UtilityFunctions.KeyboardUtils
import com.bralenia.adda.apartmentaddaactivity.ClassifiedItemDetailActivity
import com.bralenia.adda.databinding.FragmentBuzzarSearchCategoryBinding
import com.bralenia.adda.helpers.EndlessRecyclerViewScrollListener
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.BuzzarProductDetails
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCities
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarType

class BuzzarSearchCategoryFragment : BaseFragment(), BuzzarItemListAdapter.ViewClickListener {

    companion object {
        private const val REQUEST_KEY_APPLY_FILTER = "key_apply_filter"
    }

    /**
     * Scoped to the host activity, so the filters and lists it holds are shared beyond this
     * fragment's view.
     */
    private val viewModel: BuzzarSearchCategoryViewModel by activityViewModels()
    private var binding: FragmentBuzzarSearchCategoryBinding? = null

    override fun inflateWithViewBinding(container: ViewGroup?) {
        this.binding = FragmentBuzzarSearchCategoryBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        val binding = this.binding ?: return
        val itemListAdapter = BuzzarItemListAdapter(this)
        binding.rvBuzzarListing.adapter = itemListAdapter
        val linearLayoutManager = LinearLayoutManager(view.context)
        binding.rvBuzzarListing.layoutManager = linearLayoutManager
        // Pages by cursor. The id of the last product shown becomes the productId of the next
        // request, sent with the current search text, so later pages keep the same query.
        val scrollListener: EndlessRecyclerViewScrollListener = object :
            EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Nothing is requested when the list is empty, the last row is not a product, or
                // its id is 0 or less. For example, a last product with id 812 sends 812 as the
                // cursor.
                if (itemListAdapter.itemCount > 0) {
                    val listItem = itemListAdapter.getItem(itemListAdapter.itemCount - 1)
                    if (listItem is BuzzarProductDetails) {
                        val lastProductId = listItem.productId
                        if (lastProductId > 0) {
                            val query = binding.buzzarSearchView.binding.etSearch.text.toString().trim()
                            viewModel.getFilteredSearchedBuzzarData(query, lastProductId)
                        }
                    }
                }
            }
        }
        binding.rvBuzzarListing.addOnScrollListener(scrollListener)

        binding.buzzarSearchView.setOnSearchTextChangeListener(object: BuzzarSearchView.OnSearchListener {
            override fun onTextSearch(text: String) {
                // A new search passes 0 so the list restarts instead of paging.
                viewModel.getFilteredSearchedBuzzarData(text, 0L)
                KeyboardUtils.hideSoftInput(requireActivity())
            }

            override fun onSearchBack() {
                requireActivity().finish()
            }
        })

        viewModel.isToShowSearchBackButton.observe(viewLifecycleOwner) { showBackArrow ->
            binding.buzzarSearchView.isToShowSearchBackArrow(showBackArrow)
        }
        viewModel.apiInProgress.observe(viewLifecycleOwner) { startProgress ->
            binding.progressBar.isVisible = startProgress
        }
        viewModel.throwableMessage.observe(viewLifecycleOwner) { throwable ->
            binding.progressBar.isGone = true
            showErrorMessage(throwable)
        }
        viewModel.classifiedUpdates.observe(viewLifecycleOwner) { list ->
            if(list == null) return@observe
            itemListAdapter.submitUpdates(list)
        }
    }

    override fun onActiveListingClick() {
        //do nothing
    }

    override fun onNotificationCardClick() {
        //do nothing
    }

    override fun onFilterClick() {
        val binding = this.binding ?: return
        val searchedText = binding.buzzarSearchView.binding.etSearch.text.toString().trim()
        // The listener is registered before the sheet is shown and is tied to the view lifecycle,
        // so the result is only handled while the view exists.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_APPLY_FILTER,
            viewLifecycleOwner,
        ) { requestKey, result ->
            when (requestKey) {
                REQUEST_KEY_APPLY_FILTER -> {
                    val selectedLocation = result.getParcelable<BuzzarCities>(
                        "extra_selected_location"
                    )?.action
                    val selectedBuzzarType = result.getParcelable<BuzzarType>(
                        "extra_selected_buzzar_type"
                    )?.type
                    // Missing picks fall back to a "default" location and an "all" type, the same
                    // defaults getBuzzarData uses.
                    viewModel.selectedLocation = selectedLocation ?: "default"
                    viewModel.selectedBuzzarType = selectedBuzzarType ?: "all"
                    // With the location filter visible, the filter counts as applied only when
                    // both a city and a type came back, so a type with no city gives false.
                    // Without the location filter, a type alone is enough.
                    if (viewModel.isToShowLocationFilter) {
                        viewModel.setFilterApplied(
                            selectedLocation != null && selectedBuzzarType != null
                        )
                    } else {
                        viewModel.setFilterApplied(selectedBuzzarType != null)
                    }
                    // Reloads from the start with the search text captured when the sheet was
                    // opened.
                    viewModel.getFilteredSearchedBuzzarData(searchedText, 0L)
                }
            }
        }
        BuzzarFiltersBottomSheetFragment.newInstance(
            viewModel.citiesList,
            viewModel.buzzarTypeListing,
            viewModel.selectedLocation,
            viewModel.selectedBuzzarType,
            REQUEST_KEY_APPLY_FILTER,
            viewModel.isToShowLocationFilter,
            viewModel.getIsFilterApplied()
        ).show(childFragmentManager, "buzzar_filters")
    }

    override fun scrollCategories() {
        //donothing
    }

    /**
     * Ignored when the fragment has no view.
     */
    override fun onBuzzarItemClick(item: BuzzarProductDetails) {
        val context = view?.context ?: return
        ClassifiedItemDetailActivity.start(context, item)
    }

    override fun onCommunityViewAllClick(communityAction: String) {
        val binding = this.binding ?: return
        val searchedText = binding.buzzarSearchView.binding.etSearch.text.toString().trim()
        // Treats the community action as the location and resets the type, then reloads from the
        // start with filters marked applied.
        viewModel.selectedLocation = communityAction
        viewModel.selectedBuzzarType = "all"
        viewModel.setFilterApplied(true)
        viewModel.getFilteredSearchedBuzzarData(searchedText, 0L)
    }
}
