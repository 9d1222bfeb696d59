/*
 * Shows the deals-and-offers list. A skeleton placeholder covers the RecyclerView while the view
 * model loads coupons. A result goes to the adapter, the real rows are revealed and, if an item id
 * came in the arguments, the list scrolls to it. An error also removes the skeleton and shows a
 * message.
 */
package com.bralenia.adda.dealsOffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.faltenreich.skeletonlayout.applySkeleton
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import kotlinx.android.synthetic.main.fragment_xo.*

class XOFragment : BaseFragment() {
    private val viewModel by viewModels<XOViewModel>()

    companion object {
        const val SELECTED_ITEM_ID = "selected_item_id"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_xo, container, false)
    }

    override fun onViewReady(view: View) {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("offers_page_opened")
        // This is 0 when the key is missing and null when there are no arguments at all.
        val selectedItemId = arguments?.getLong(SELECTED_ITEM_ID, 0L)

        val adapter = XOAdapter(this, layoutInflater)
        rv_offer_list.adapter = adapter
        rv_offer_list.addItemDecoration(DividerItemDecoration(24f.dp()))

        val skeleton = rv_offer_list.applySkeleton(R.layout.item_deal_coupon)
        skeleton.showSkeleton()
        viewModel.getAllDealsAndOffers().observe(this) {
            // A null emission is ignored, so the skeleton stays on screen until real data or an
            // error arrives.
            if (it == null) return@observe
            adapter.submitList(it)
            skeleton.showOriginal()
            // A null id also passes this check, but indexOfFirst then returns -1 and no scroll
            // happens.
            if (selectedItemId != 0L) {
                scrollToSelectedOffer(selectedItemId, it)
            }
        }
        viewModel.getError().observe(viewLifecycleOwner) {
            skeleton.showOriginal()
            showErrorMessage(it)
        }
        // The load starts only after both observers are registered.
        viewModel.loadAllDeals()
    }

    private fun scrollToSelectedOffer(selectedItemId: Long?, offers: List<Coupon>) {
        var selectedIndex = offers.indexOfFirst { selectedItemId != null && it.id == selectedItemId }
        // Index -1 (no match) and index 0 (already at the top) both skip scrolling. With a match
        // at index 3, the list smooth-scrolls there 350 ms later.
        if (selectedIndex > 0) {
            rv_offer_list.postDelayed({
                rv_offer_list.smoothScrollToPosition(selectedIndex)
            }, 350)
        }
    }
}
