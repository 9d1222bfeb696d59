/*
 * Shows the user's service enquiry history as a list, with a strip of selected filters above it,
 * driven by an activity-scoped ServiceHistoryViewModel. onViewReady attaches adapters and
 * decorations, then observes the view model's LiveData for the filter list, the orders, the
 * empty-state message, the loading flag and feedback-dialog events, so the views only show state
 * the view model pushes. Adapter callbacks log analytics and open the detail, feedback, rebook or
 * chat screens, and the filter screen is stacked on top as a fragment. Results from the feedback
 * and order-detail screens come back through onActivityResult and reach the view model as a star
 * rating.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.appFeedback.AppFeedbackDialog
import com.bralenia.adda.buzzar.addaservices.ServiceDetailsActivity
import com.bralenia.adda.buzzar.addaservices.models.ServiceOrder
import com.bralenia.adda.buzzar.addaservices.serviceFeedbackDialog.ServiceFeedbackActivity
import com.bralenia.adda.databinding.ServicesHistoryBinding
import com.bralenia.adda.embassy.R
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.updatePermission.globaldata.ServiceReqDetails
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import com.bralenia.adda.views.recyclerItemDecorations.StartOffsetItemDecoration

class ServiceHistoryFragment : BaseFragment() {
    /**
     * Non-null only between inflateWithViewBinding and destroyViewBinding, so code that runs after
     * the view is gone finds null instead of touching stale views.
     */
    private var servicesHistoryBinding: ServicesHistoryBinding? = null
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * any other fragment of the same activity that asks for it the same way.
     */
    private val serviceHistoryViewModel: ServiceHistoryViewModel by activityViewModels()

    private val filterSelectedAdapter = FilterSelectedAdapter()
    private val serviceHistoryAdapter = ServiceHistoryAdapter(this)

    override fun inflateWithViewBinding(container: ViewGroup?) {
        servicesHistoryBinding = ServicesHistoryBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        servicesHistoryBinding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return servicesHistoryBinding
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are registered
     * again on the next onViewReady.
     */
    override fun onViewReady(view: View) {
        servicesHistoryBinding?.run {

            serviceHistoryViewModel.setTitle("My Enquiry")

            rvFilterSelected.adapter = filterSelectedAdapter
            rvFilterSelected.addItemDecoration(DividerItemDecoration(16f.dp()))

            serviceHistoryRv.adapter = serviceHistoryAdapter
            serviceHistoryRv.addItemDecoration(StartOffsetItemDecoration(8))
            serviceHistoryRv.addItemDecoration(DividerItemDecoration(20f.dp()))

            // The selected-filter strip is hidden whenever no filter is chosen; for example, an
            // empty list hides clFilterSelected, and one item shows it.
            serviceHistoryViewModel.filterList.observe(viewLifecycleOwner, { list ->
                clFilterSelected.isVisible = list.isEmpty().not()
                filterSelectedAdapter.setArrayList(list)
            })

            clFilterSelected.setOnClickListener {
                openServiceFilter()
            }

            serviceHistoryViewModel.serviceHistoryList
                .observe(viewLifecycleOwner, { serviceOrderList ->
                    serviceHistoryAdapter.submitList(serviceOrderList)
                    // Posting queues the scroll to run after this callback returns, so a new list
                    // is shown from its first item rather than keeping the old scroll offset.
                    serviceHistoryRv.post {
                        serviceHistoryRv.layoutManager?.scrollToPosition(0)
                    }
                })

            serviceHistoryViewModel.showEmptyState().observe(
                viewLifecycleOwner,
                { message ->
                    tvStatus.isVisible = message.isNotEmpty()
                    tvStatus.setMessage(message)
                }
            )
            serviceHistoryViewModel.showLoading().observe(viewLifecycleOwner, { loading ->
                if (loading) {
                    tvStatus.showLoading()
                } else {
                    tvStatus.hideLoading()
                }
            })

            serviceHistoryViewModel.showAppFeedbackDialog.observe(viewLifecycleOwner, { event ->
                AppFeedbackDialog.newInstance()
                    .show(parentFragmentManager)
            })
        }

        // Tapping inside the filter strip opens the same filter screen as tapping the strip's
        // container.
        filterSelectedAdapter.setListener(object : FilterSelectedAdapter.FilterListener {
            override fun openFilterMenu() {
                openServiceFilter()
            }
        })
        serviceHistoryAdapter.setListener(object : ServiceHistoryAdapter.ServiceHistoryListener {
            override fun onItemClick(serviceOrder: ServiceOrder) {
                val params = Bundle()
                params.putString("status", serviceOrder.serviceReqStatusNew())
                FirebaseAnalyticsHelper.getInstance()
                    .sendAnalytics("discover_enquiry_details_opened", params)
                showService(serviceOrder)
            }

            override fun onRateServiceClick(serviceOrder: ServiceOrder) {
                val serviceRequestDetails = ServiceReqDetails()
                // The ids are converted to Int for ServiceReqDetails; the result comes back
                // through onActivityResult with SERVICE_FEEDBACK_REQ_CODE.
                serviceRequestDetails.id = serviceOrder.serviceReqId.toInt()
                serviceRequestDetails.serviceName = serviceOrder.serviceName
                serviceRequestDetails.serviceId = serviceOrder.serviceReqServiceId.toInt()
                ServiceFeedbackActivity.startForResult(
                    this@ServiceHistoryFragment,
                    serviceRequestDetails,
                    ServiceFeedbackActivity.SERVICE_FEEDBACK_REQ_CODE
                )
            }

            override fun onRebookServiceClick(serviceOrder: ServiceOrder) {
                val params = Bundle()
                params.putString("service_category", serviceOrder.serviceCategoryName)
                FirebaseAnalyticsHelper.getInstance()
                    .sendAnalytics("discover_rebook_service_clicked", params)

                ServiceDetailsActivity.start(context, serviceOrder.serviceReqServiceId)
            }

            override fun onMessageClick(serviceOrder: ServiceOrder) {
                FirebaseAnalyticsHelper.getInstance()
                    .sendAnalytics("discover_message_vendor_clicked")
                // The chat screen is started only while the fragment still has a context;
                // otherwise the tap is ignored after the analytics event.
                context?.let {
                    ServiceHistoryChatActivity.start(it, serviceOrder)
                }
            }
        })
    }

    /**
     * The filter fragment is added over this one rather than replacing it, and the back-stack
     * entry lets Back remove it and show the list again.
     */
    private fun openServiceFilter() {
        parentFragmentManager.beginTransaction()
            .add(R.id.fl_container, ServiceHistoryFilterFragment(), "")
            .addToBackStack("")
            .commit()
    }

    private fun showService(serviceOrder: ServiceOrder) {
        val serviceOrderDetailsIntent =
            Intent(lifecycleActivity, ServiceOrderDetailsActivity::class.java)
        serviceOrderDetailsIntent.putExtra("service_order", serviceOrder)
        // The request code lets onActivityResult treat a rating returned from the detail screen
        // the same way as one from the feedback screen.
        startActivityForResult(serviceOrderDetailsIntent, SERVICE_ORDER_DETAIL_REQ_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Defaults to 1 only when there is no intent or no extras; if extras exist but lack the
        // key, Bundle.getInt gives 0.
        val starts = data?.extras?.getInt("rating_value") ?: 1
        // 61 is the request code used when opening the service feedback screen
        if (resultCode == Activity.RESULT_OK && (requestCode == ServiceFeedbackActivity.SERVICE_FEEDBACK_REQ_CODE ||
                    requestCode == SERVICE_ORDER_DETAIL_REQ_CODE)
        ) {
            serviceHistoryViewModel.handleServiceRating(starts)
        } else {
            // Any other request code, or a result that is not RESULT_OK, goes to the base class
            // unhandled.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val SERVICE_ORDER_DETAIL_REQ_CODE = 76
    }
}
