/*
 * Shows the classifieds landing list and turns taps on it into new queries or into launches of
 * other screens. Click handlers set `selectedLocation`, `selectedBuzzarType` and the
 * filter-applied flag on `BuzzarViewModel`, then call `getFilteredBuzzarData`. The resulting
 * `buzzarLandingUpdates` are submitted to `itemListAdapter`, and the progress, empty and error
 * LiveData toggle the matching views. Both adapters are built in `onCreate`, so they persist
 * across view recreation, while `binding` exists only between `inflateWithViewBinding` and
 * `destroyViewBinding`. Results from the my-listings and create-listing screens trigger a reload
 * only when they come back with `RESULT_OK`.
 */
package com.bralenia.adda.ui.discover.buzzar

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.ClassifiedItemDetailActivity
import com.bralenia.adda.apartmentaddaactivity.ClassifiedMyListingActivity
import com.bralenia.adda.apartmentaddaactivity.PostClassifiedMainActivity
import com.bralenia.adda.databinding.FragmentBuzzarBinding
import com.bralenia.adda.helpers.EndlessRecyclerViewScrollListener
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.BuzzarProductDetails
import com.bralenia.adda.settings.notification.NotificationSettingsActivity
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCategory
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCities
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarType
import com.bralenia.adda.utils.setLeftDrawable

class BuzzarNewFragment : BaseFragment(),
    BuzzarCategoriesAdapter.ItemClickListener, BuzzarItemListAdapter.ViewClickListener {

    /**
     * Null outside the view's lifetime, so every use must either go through a non-null local copy
     * or return early.
     */
    private var binding: FragmentBuzzarBinding? = null

    private lateinit var categoriesAdapter: BuzzarCategoriesAdapter
    /**
     * Assigned in `onCreate`, so any access before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var itemListAdapter: BuzzarItemListAdapter

    private val viewModel: BuzzarViewModel by viewModels()

    /**
     * Registered as a property initializer because `registerForActivityResult` must run before the
     * fragment reaches the created state. Cancelled or other result codes do nothing.
     */
    private val myListingResultListener = registerForActivityResult(StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            refreshBuzzarData()
        }
    }
    /**
     * Unlike the my-listings result, this reload passes `false` to `getFilteredBuzzarData` rather
     * than going through `refreshBuzzarData`.
     */
    private val createBuzzarResultListener = registerForActivityResult(StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            viewModel.getFilteredBuzzarData(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoriesAdapter = BuzzarCategoriesAdapter(this)
        itemListAdapter = BuzzarItemListAdapter(this)
        // The category adapter is handed to the item list adapter once here, so both live as long
        // as the fragment instance rather than its view.
        itemListAdapter.setCategoriesAdapter(categoriesAdapter)
    }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentBuzzarBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onViewReady(view: View) {
        // Shadows the nullable property with a non-null local that is passed to the setup helpers
        // below.
        val binding = binding ?: return

        binding.clSearch.historyTv.text = "My Listings"
        binding.clSearch.historyTv.setLeftDrawable(0)

        // Setup RecyclerView
        with(binding.recyclerView) {
            val layoutManager = LinearLayoutManager(view.context)
            this.layoutManager = layoutManager
            adapter = itemListAdapter
            // Paging ignores `page` and `totalItemsCount` and uses the last row's product id as
            // the cursor. For example, if the last row is a `BuzzarProductDetails` with
            // `productId` 512, `loadMoreBuzzarData(512)` is called. If the last row is another
            // type, or its id is 0 or below, nothing is requested.
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    if (itemListAdapter.itemCount > 0) {
                        val lastItem =
                            itemListAdapter.getItem(itemListAdapter.itemCount - 1)
                        if (lastItem is BuzzarProductDetails) {
                            val productId = (lastItem).productId
                            if (productId > 0) {
                                viewModel.loadMoreBuzzarData(productId)
                            }
                        }
                    }
                }
            })
        }

        // Setup Actions
        observeViewModel(binding)
        setupClickHandlers(binding)
    }

    /**
     * Observers are tied to `viewLifecycleOwner`, so they are dropped when the view is destroyed
     * and registered again on each new view.
     */
    private fun observeViewModel(binding: FragmentBuzzarBinding) = with(viewModel) {
        // Hiding either progress indicator stops the swipe-refresh spinner, but showing one never
        // starts it.
        showEmptyViewProgress.observe(viewLifecycleOwner) { show ->
            binding.emptyView.visibility = if (show) View.VISIBLE else View.GONE
            if (show == false) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        apiInProgress.observe(viewLifecycleOwner) { show ->
            binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
            if (show == false) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        // Any error clears both progress indicators and the refresh spinner before the message is
        // shown, so no loading state is left on screen.
        throwableMessage.observe(viewLifecycleOwner) { throwable ->
            binding.emptyView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            showErrorMessage(throwable)
        }
        showEmptyStateForDefault.observe(viewLifecycleOwner) { show ->
            binding.emptyViewNoListing.root.visibility = if (show) View.VISIBLE else View.GONE
            // The heading and the two text views' visibility are set on every emission, whether
            // the empty state is being shown or hidden.
            binding.emptyViewNoListing.tvNoListingHeading.text = "Uh ho! There’s nothing here.\nHave something to offer your neighbours?"
            binding.emptyViewNoListing.tvNoListingSubHeading.visibility = View.GONE
            binding.emptyViewNoListing.tvViewAllCities.visibility = View.VISIBLE
            // The FAB is hidden while the empty state is visible, because that state offers its
            // own create-listing action that calls the same `createBuzzar`.
            if (show) binding.fabAdd.hide() else binding.fabAdd.show()
        }
        buzzarLandingUpdates.observe(viewLifecycleOwner) { updates ->
            updates?.let {
                itemListAdapter.submitUpdates(it)
            }
        }
    }

    private fun setupClickHandlers(binding: FragmentBuzzarBinding) {
        binding.clSearch.searchTv.setOnClickListener {
            BuzzarSearchCategoryListActivity.start(it.context, viewModel.citiesList, viewModel.buzzarTypeList, viewModel.isToShowLocationFilter())
        }

        binding.clSearch.historyTv.setOnClickListener { view ->
            openMyListings(view.context)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshBuzzarData()
        }

        binding.emptyViewNoListing.tvCreateListing.setOnClickListener { createBuzzar() }
        binding.fabAdd.setOnClickListener { createBuzzar() }
        // Resets both location and type to "all" and marks the filter as applied, then reloads
        // without the refresh flag.
        binding.emptyViewNoListing.tvViewAllCities.setOnClickListener {
            viewModel.selectedLocation = "all"
            viewModel.selectedBuzzarType = "all"
            viewModel.setFilterApplied(true)
            viewModel.getFilteredBuzzarData(false)
        }
    }

    private fun refreshBuzzarData() {
        viewModel.getFilteredBuzzarData(true)
    }

    private fun openMyListings(context: Context) {
        ClassifiedMyListingActivity.startForResult(context, myListingResultListener)
    }

    // From BuzzarCategoriesAdapter.ItemClickListener
    override fun onCategoryClick(category: BuzzarCategory) {
        view?.context?.let { context ->
            BuzzarSearchCategoryListActivity.start(
                context,
                category,
                viewModel.citiesList,
                viewModel.buzzarTypeList,
                viewModel.isToShowLocationFilter()
            )
        }
    }

    /**
     * Required by the listener interface; this screen has nothing to scroll.
     */
    override fun scrollCategories() {
        // NO-OP
    }

    // From BuzzarItemListAdapter.ViewClickListener
    override fun onBuzzarItemClick(item: BuzzarProductDetails) {
        view?.context?.let { context -> ClassifiedItemDetailActivity.start(context, item) }
    }

    // From BuzzarItemListAdapter.ViewClickListener
    override fun onCommunityViewAllClick(communityAction: String) {
        // The community action string is used directly as the location filter, while the type is
        // reset to "all".
        viewModel.selectedLocation = communityAction
        viewModel.selectedBuzzarType = "all"
        viewModel.setFilterApplied(true)
        viewModel.getFilteredBuzzarData(false)
    }

    // From BuzzarItemListAdapter.ViewClickListener
    override fun onNotificationCardClick() {
        view?.context?.let { context -> NotificationSettingsActivity.start(context) }
    }

    // From BuzzarItemListAdapter.ViewClickListener
    override fun onActiveListingClick() {
        view?.context?.let { context -> openMyListings(context) }
    }

    // From BuzzarItemListAdapter.ViewClickListener
    override fun onFilterClick() {
        // Registered on each filter tap, scoped to the view lifecycle; a new registration under
        // the same key replaces the previous listener in `FragmentManager`.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_APPLY_FILTER, viewLifecycleOwner) { requestKey, result ->
            when (requestKey) {
                REQUEST_KEY_APPLY_FILTER -> {
                    val location = result.getParcelable<BuzzarCities>("extra_selected_location")
                    val locationString = location?.action
                    val type = result.getParcelable<BuzzarType>("extra_selected_buzzar_type")
                    val typeString = type?.type
                    // A missing location falls back to "default" and a missing type to "all".
                    viewModel.selectedLocation = locationString ?: "default"
                    viewModel.selectedBuzzarType = typeString ?: "all"
                    // When the location filter is shown, the filter counts as applied only if both
                    // values came back; otherwise only the type matters. For example, with the
                    // location filter shown and a type but no location returned, the location
                    // becomes "default" and the flag is false.
                    if (viewModel.isToShowLocationFilter()) viewModel.setFilterApplied(locationString != null && typeString != null) else viewModel.setFilterApplied(typeString != null)
                    viewModel.getFilteredBuzzarData(false)
                }
            }
        }
        // The sheet is shown in `childFragmentManager` with `REQUEST_KEY_APPLY_FILTER`, so its
        // result reaches the listener registered just above. It receives the current selections
        // and the filter-applied state.
        BuzzarFiltersBottomSheetFragment.newInstance(
            viewModel.citiesList,
            viewModel.buzzarTypeList,
            viewModel.selectedLocation,
            viewModel.selectedBuzzarType,
            REQUEST_KEY_APPLY_FILTER,
            viewModel.isToShowLocationFilter(),
            viewModel.getIsFilterApplied()
        ).show(childFragmentManager, "buzzar_filters")
    }

    private fun createBuzzar() {
        // The analytics event and the launch both happen only while the fragment has a view to
        // take a context from.
        view?.context?.let { context ->
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("buzzar_add_button_clicked")
            PostClassifiedMainActivity.startForResult(context, null, createBuzzarResultListener)
        }
    }

    companion object {
        const val VENDOR_TAG = "Vendors"

        private const val REQUEST_KEY_APPLY_FILTER = "key_apply_filter"
    }
}
