/*
 * Builds the services landing screen: a list of service categories and banners, a search entry, a
 * bookings link, a dismissible ongoing-bookings strip and an empty state. onCreate creates the
 * adapter and its click handling once, so both outlive any single view. onViewReady wires the
 * views and observes three LiveData streams from the view model, scoped to viewLifecycleOwner so
 * updates stop when the view is destroyed. Clicks lead to category, service-detail, browser,
 * vendor-suggestion, search or order-history screens.
 */
package com.bralenia.adda.buzzar.addaservices

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.CustomWidgets.EmptyStateView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.buzzar.addaservices.models.ServiceBanner
import com.bralenia.adda.buzzar.addaservices.models.ServiceCategory
import com.bralenia.adda.buzzar.addaservices.serviceHistory.OrderHistoryActivity
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.utils.setLeftDrawable
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration

class ServicesCategoryListFragment : BaseFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the repository loading in the view model's init
     * runs once per fragment scope, not on every view recreation.
     */
    private val servicesCategoryListViewModel: ServicesCategoryListViewModel by viewModels()
    /**
     * Set in onCreate, before any view exists, and reused by each new view; reading it earlier
     * would throw because it is lateinit.
     */
    private lateinit var mBuzzarAdapter: BuzzarAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBuzzarAdapter = BuzzarAdapter(this)

        mBuzzarAdapter.setItemClickListener(object : BuzzarAdapter.ItemClickListener {
            override fun onServiceCategoryClick(serviceCategory: ServiceCategory) {
                val bundle = Bundle()
                // The category id, name and banner URL travel as string extras.
                bundle.putString("categoryID", serviceCategory.categoryId)
                bundle.putString("category", serviceCategory.categoryName)
                bundle.putString("banner_url", serviceCategory.categoryBanner)
                val intent = Intent(context, CategoryServicesActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)

                val analyticsBundle = Bundle()
                analyticsBundle.putString("category", serviceCategory.categoryName)
                // The analytics event is sent after navigation starts and carries only the
                // category name.
                FirebaseAnalyticsHelper.getInstance().sendAnalytics(
                    "services_category_clicked",
                    analyticsBundle
                )
            }

            override fun onServiceBannerClick(serviceBanner: ServiceBanner) {
                // A banner's target is picked in priority order: category id, where -1 means none,
                // then service id, where 0 means none, then web URL. A banner with category id 5
                // and service id 12 opens category 5. A banner with none of them set does nothing.
                if (serviceBanner.getCatId() != -1) {
                    val catId = serviceBanner.getCatId().toString()
                    val intent = Intent(context, CategoryServicesActivity::class.java)
                    intent.putExtra("categoryID", catId)
                    startActivity(intent)
                } else if (serviceBanner.getServiceId() != 0L) {
                    val serviceId = serviceBanner.getServiceId().toString()
                    val intent = Intent(context, ServiceDetailsActivity::class.java)
                    intent.putExtra("service_id", serviceId)
                    startActivity(intent)
                } else if (!TextUtils.isEmpty(serviceBanner.getWebUrl())) {
                    val webUrl = serviceBanner.getWebUrl()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                    // The URL is opened only when some installed app can handle it, so an
                    // unhandled link is silently ignored rather than crashing startActivity.
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }

            override fun onFooterBannerClick() {
                // When the fragment is detached the context is null and the click is ignored.
                context?.let {
                    SuggestVendorActivity.start(it)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_services_landing, container, false)
    }

    override fun onDestroyView() {
        // Clearing the adapter stops the RecyclerView of the destroyed view from staying attached
        // to the adapter that this fragment keeps.
        view?.findViewById<RecyclerView>(R.id.services_rv)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewReady(view: View) {
        // Every lookup goes through requireView(), which throws if the fragment has no view at
        // that moment.
        requireView()
            .findViewById<View>(R.id.cl_search)
            .findViewById<TextView>(R.id.search_tv)
            .hint =
            PreferenceHelper.getInstance().getString("services_search_placeholder")

        // The bookings label is given fixed text and a left icon through the setLeftDrawable
        // extension, called here as a function reference.
        requireView()
            .findViewById<View>(R.id.cl_search)
            .findViewById<TextView>(R.id.history_tv)
            .text = "Bookings"

        (TextView::setLeftDrawable)(
            requireView()
                .findViewById<View>(R.id.cl_search)
                .findViewById<TextView>(R.id.history_tv),
            R.drawable.ic_revert_back
        )

        // Only "home services, " is bold; the rest of the header is plain.
        val text =
            Spanny("Professional ")
                .append("home services, ", StyleSpan(Typeface.BOLD))
                .append("Reviewed and recommended by Neighbours. Coming soon….")

        requireView()
            .findViewById<EmptyStateView>(R.id.ll_empty_state)
            .setHeaderText(text)

        requireView()
            .findViewById<RecyclerView>(R.id.services_rv)
            .layoutManager = LinearLayoutManager(view.context)

        requireView()
            .findViewById<RecyclerView>(R.id.services_rv)
            .addItemDecoration(
                SpaceDecoration(
                    view.context,
                    0,
                    8F
                )
            )

        requireView()
            .findViewById<RecyclerView>(R.id.services_rv)
            .apply {
                adapter = mBuzzarAdapter
            }

        requireView()
            .findViewById<View>(R.id.cl_search)
            .findViewById<TextView>(R.id.history_tv)
            .setOnClickListener {
                openBookingsHistory(it.context)
            }

        requireView()
            .findViewById<View>(R.id.cl_search)
            .findViewById<TextView>(R.id.search_tv)
            .setOnClickListener {
                SearchServiceActivity.start(it.context)
            }

        // The strip is shown only when the count is above zero and the app-level flag still allows
        // it. Its text is updated on every emission, even while the strip is hidden. For a count
        // of 3 the text reads "You have 3 Ongoing Service" followed by "Bookings" or "Booking", as
        // StringUtils.isPluralQuantity decides.
        servicesCategoryListViewModel.getOpenBookingsCount().observe(
            viewLifecycleOwner, {
                requireView()
                    .findViewById<View>(R.id.ll_ongoing_bookings)?.apply {
                        visibility =
                            if (it > 0 && ApartmentAddaApp.getInstance().isShowDiscoverServicesOngoingBookings) View.VISIBLE else View.GONE
                    }

                val pluralString = if (StringUtils.isPluralQuantity(it)) "Bookings" else "Booking"

                requireView()
                    .findViewById<TextView>(R.id.tv_ongoing_bookings)
                    ?.text = "You have $it Ongoing Service $pluralString"
            }
        )

        requireView()
            .findViewById<View>(R.id.ll_ongoing_bookings)
            .setOnClickListener {
                openBookingsHistory(it.context)
            }
        // Closing the strip also clears the flag on the application instance. Later count
        // emissions therefore keep it hidden for as long as that instance keeps the flag false.
        requireView()
            .findViewById<ImageView>(R.id.iv_close_ongoing_bookings)
            .setOnClickListener {
                requireView()
                    .findViewById<View>(R.id.ll_ongoing_bookings)?.apply {
                        visibility = View.GONE
                        ApartmentAddaApp.getInstance().apply {
                            isShowDiscoverServicesOngoingBookings = false
                        }

                    }
            }

        // Each emitted header list replaces the adapter's content.
        servicesCategoryListViewModel.getServiceHeader().observe(
            viewLifecycleOwner, {
                mBuzzarAdapter.setServiceList(it)
            }
        )

        servicesCategoryListViewModel.showEmptyState().observe(
            viewLifecycleOwner, {
                if (it) {
                    requireView()
                        .findViewById<EmptyStateView>(R.id.ll_empty_state)
                        .visibility = View.VISIBLE
                } else {
                    requireView()
                        .findViewById<EmptyStateView>(R.id.ll_empty_state)
                        .visibility = View.GONE
                }
            }
        )
    }

    /**
     * The history label and the ongoing-bookings strip both call this, so both log the same
     * analytics event.
     */
    private fun openBookingsHistory(context: Context) {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_enquiries_clicked")
        startActivity(Intent(context, OrderHistoryActivity::class.java))
    }
}
