/*
 * Shows the details of one service order held by the activity-scoped view model, and sends the
 * user on to the chat, close-service or rating screens. onViewReady fills in the texts and sets
 * which actions are visible based on the order's status. It then wires the click listeners and
 * watches the repository's rating event. Every rating launch goes through openRatingActivity with
 * one of two request codes, and onActivityResult uses that code to decide whether to pass the
 * result up and finish the host activity.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import android.app.Activity
import android.content.Intent
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.buzzar.addaservices.models.ServiceOrder
import com.bralenia.adda.buzzar.addaservices.serviceFeedbackDialog.ServiceFeedbackActivity
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.FragmentServiceOrderDetailBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.updatePermission.globaldata.ServiceReqDetails
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.ImageUtils
import java.util.Locale

class ServiceHistoryDetailFragment : BaseFragment() {

    companion object {
        /**
         * onActivityResult checks this code after
         * ServiceFeedbackActivity.SERVICE_FEEDBACK_REQ_CODE. If the two were equal, the feedback
         * branch would catch user-started ratings and finish even on cancel.
         */
        const val SERVICE_DETAIL_RATE_REQ_CODE = 62
    }

    /**
     * Set by inflateWithViewBinding and cleared by destroyViewBinding. Code reaches it only
     * through ?.let, so nothing touches a destroyed view.
     */
    private var serviceHistoryDetailBinding: FragmentServiceOrderDetailBinding? = null
    /**
     * Scoped to the host activity, so the order read from saved state and the repository behind it
     * are shared with anything else using the same activity's view model.
     */
    private val serviceHistoryDetailViewModel: ServiceHistoryDetailViewModel by activityViewModels()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        serviceHistoryDetailBinding = FragmentServiceOrderDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewBinding(): ViewBinding? {
        return serviceHistoryDetailBinding
    }

    override fun destroyViewBinding() {
        serviceHistoryDetailBinding = null
    }

    override fun onViewReady(view: View) {
        // May be null. Then the text-filling block is skipped, but the listeners are still wired.
        // The chat clicks do nothing, and rating opens with ids of 0.
        val serviceOrder = serviceHistoryDetailViewModel.serviceOrder
        serviceHistoryDetailBinding?.let { serviceHistoryDetailBinding ->

            if (serviceOrder != null) {

                serviceHistoryDetailBinding.tvServiceName.text = serviceOrder.serviceName
                serviceHistoryDetailBinding.tvVendorName.text = "by ".plus(serviceOrder.serviceVendorName)
                ImageUtils.loadImage(this, serviceOrder.serviceImageUrl, serviceHistoryDetailBinding.ivServiceCategory, R.drawable.default_picture_icon)

                val statusString = Spanny("Status : ")
                // Compared after lowercasing, so "Service Completed" matches "service completed".
                // A status not listed here leaves the views as the layout defines them, and the
                // text stays "Status : " with nothing after it.
                when (serviceOrder.serviceReqStatus.lowercase(Locale.getDefault())) {
                    "service cancelled" -> {
                        // A cancelled order can no longer be closed or messaged, so only the
                        // read-only chat history link is offered.
                        statusString.append(serviceOrder.serviceReqStatusText.toString(), ForegroundColorSpan(ColorUtils.getColor(R.color.red_orange)))
                        with(serviceHistoryDetailBinding) {
                            llCloseService.visibility = View.GONE
                            tvMessageVendor.visibility = View.GONE
                            tvViewHistory.visibility = View.VISIBLE
                            tvCheckMessage.text = "Looking for the previous message with vendor?"
                            tvViewHistory.text = Spanny.spanText("View History", UnderlineSpan())
                        }
                    }
                    "service completed" -> {
                        statusString.append(serviceOrder.serviceReqStatusText.toString(), ForegroundColorSpan(ColorUtils.getColor(R.color.sea_green)))
                        // A rating only counts if it is non-empty and not "0". For example, "4"
                        // hides the Rate button and shows the bar at 4.0, while null, "" or "0"
                        // shows the Rate button instead.
                        if (serviceOrder.serviceReqRating.isNullOrEmpty().not()
                                && serviceOrder.serviceReqRating != "0"
                        ) {
                            serviceHistoryDetailBinding.btnRateService.visibility = View.GONE
                            with(serviceHistoryDetailBinding.llRatingValue)
                            {
                                visibility = View.VISIBLE
                            }
                            with(serviceHistoryDetailBinding.rbServiceRating) {
                                rating = serviceOrder.serviceReqRating.toFloat()
                            }
                        } else {
                            with(serviceHistoryDetailBinding.btnRateService)
                            {
                                visibility = View.VISIBLE
                            }
                            with(serviceHistoryDetailBinding.llRatingValue)
                            {
                                visibility = View.GONE
                            }
                        }
                        serviceHistoryDetailBinding.llCloseService.visibility = View.GONE
                        serviceHistoryDetailBinding.tvMessageVendor.visibility = View.GONE
                        serviceHistoryDetailBinding.tvViewHistory.visibility = View.VISIBLE
                        serviceHistoryDetailBinding.tvViewHistory.text = Spanny.spanText("View History", UnderlineSpan())
                        serviceHistoryDetailBinding.tvCheckMessage.text = "Looking for the previous message with vendor?"
                    }
                    "awaiting your response" -> {
                        // An order awaiting a response and one in progress get the same actions:
                        // chat stays open and closing is offered. They differ only in status
                        // colour.
                        statusString.append(serviceOrder.serviceReqStatusText.toString(), ForegroundColorSpan(ColorUtils.getColor(R.color.pirate_gold)))
                        with(serviceHistoryDetailBinding) {
                            tvMessageVendor.visibility = View.VISIBLE
                            tvViewHistory.visibility = View.GONE
                            tvCloseService.text = Spanny.spanText("Tap here to Close Service", UnderlineSpan())
                        }
                    }
                    "in progress" -> {
                        statusString.append(serviceOrder.serviceReqStatusText.toString(), ForegroundColorSpan(ColorUtils.getColor(R.color.purple_heart_dark)))
                        with(serviceHistoryDetailBinding) {
                            tvMessageVendor.visibility = View.VISIBLE
                            tvViewHistory.visibility = View.GONE
                            tvCloseService.text = Spanny.spanText("Tap here to Close Service", UnderlineSpan())
                        }
                    }
                }

                with(statusString) {
                    // The ticket number is always added. Each later line is added only when its
                    // field is non-empty, so an order with no schedule or instructions ends after
                    // the ticket and enquiry lines.
                    append("\nTicket No. " + serviceOrder.serviceReqNo)
                    if (serviceOrder.serviceScheduleTime.isNullOrEmpty().not()){
                        append("\nScheduled on " + serviceOrder.serviceScheduleTime)
                    }
                    if (serviceOrder.serviceReqTimestamp.isNullOrEmpty().not()) {
                        // getServiceReqDate supplies the date, and the pattern renders it as a
                        // two-digit day, a short month name and a four-digit year.
                        append("\nEnquired on "
                                + DateTimeUtil.formatDateTimeAtLocal(serviceOrder.getServiceReqDate(), "dd MMM, yyyy"))
                    }
                    if (serviceOrder.serviceReqInstruction.isNullOrEmpty().not()) {
                        append("\nInstructions : " + serviceOrder.serviceReqInstruction)
                    }
                }

                serviceHistoryDetailBinding.tvServiceDetail.text = statusString

                // The owner name comes first, then phone and email each on their own line when
                // present, then the address.
                val personalDetailBuilder = Spanny(serviceOrder.serviceReqOwnerName.toString())
                        .also {
                            if (serviceOrder.serviceReqPhone.isNullOrEmpty().not()) {
                                it.append("\n").append(serviceOrder.serviceReqPhone)
                            }
                            if (serviceOrder.serviceReqEmail.isNullOrEmpty().not()) {
                                it.append("\n").append(serviceOrder.serviceReqEmail)
                            }
                            // trimIndent drops the blank first and last lines of the raw string,
                            // leaving "\n" plus the address, so the address starts on a new line.
                            // The trim on the flat name strips only spaces.
                            it.append("""

                                ${serviceOrder.serviceFlatName?.trim { ch -> ch == ' ' }} ${serviceOrder.serviceReqShipAddr} ${serviceOrder.serviceReqShipCity} - ${serviceOrder.serviceReqShipZipcode} ${serviceOrder.serviceReqShipState}
                            """.trimIndent())
                        }
                serviceHistoryDetailBinding.tvPersonalDetail.text = personalDetailBuilder
            }

            // Bound to the view lifecycle and consumed once per event. True opens the rating
            // screen with the feedback request code; false finishes the host activity.
            serviceHistoryDetailViewModel.shouldOpenRatingView().observeEvent(viewLifecycleOwner) {
                if (it) {
                    // request code for a rating prompted by the repository
                    openRatingActivity(serviceOrder, ServiceFeedbackActivity.SERVICE_FEEDBACK_REQ_CODE)
                } else
                    lifecycleActivity?.finish()
            }


            // This and the history link open the same chat activity and send the same analytics
            // event.
            serviceHistoryDetailBinding.tvMessageVendor.setOnClickListener {
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_message_vendor_clicked")
                serviceOrder?.let { order -> ServiceHistoryChatActivity.start(it.context, order) }
            }

            serviceHistoryDetailBinding.tvViewHistory.setOnClickListener {
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_message_vendor_clicked")
                serviceOrder?.let { order -> ServiceHistoryChatActivity.start(it.context, order) }
            }

            serviceHistoryDetailBinding.btnRateService.setOnClickListener {
                openRatingActivity(serviceOrder, SERVICE_DETAIL_RATE_REQ_CODE)
            }

            serviceHistoryDetailBinding.ivBack.setOnClickListener(View.OnClickListener {
                lifecycleActivity?.onBackPressed()
            })

            serviceHistoryDetailBinding.tvCloseService.setOnClickListener {
                // Only shows the dialog; this fragment does not itself call the view model's close
                // methods.
                ServiceCompleteDialog().show(childFragmentManager, "ServiceComplete")
            }

            serviceHistoryDetailBinding.ivEditRating.setOnClickListener {
                openRatingActivity(serviceOrder, SERVICE_DETAIL_RATE_REQ_CODE)
            }
        }

    }

    /**
     * Builds the request that starts the feedback screen, prefilled with the order's current
     * rating, feedback and options.
     */
    private fun openRatingActivity(serviceOrder: ServiceOrder?, requestCode: Int) {
        val serviceReqDetails = ServiceReqDetails()
                .also {
                    // The ids are stored as strings and parsed with toInt; a null order or id
                    // falls back to 0.
                    it.id = serviceOrder?.serviceReqId?.toInt() ?: 0
                    it.serviceName = serviceOrder?.serviceName
                    it.serviceId = serviceOrder?.serviceReqServiceId?.toInt() ?: 0
                }

        // Null or empty gives 0f; "3.5" gives 3.5f.
        val existingRating = serviceOrder?.serviceReqRating?.let {
            if (it.isNotEmpty()) {
                it.toFloat()
            } else {
                0f
            }
        } ?: 0f
        val existingFeedback = serviceOrder?.getServiceReqFeedback() ?: ""
        val feedbackOptions = serviceOrder?.getServiceReqFeedbackOptions() ?: emptyArray()
        ServiceFeedbackActivity.startForResult(this, serviceReqDetails, existingRating, existingFeedback, feedbackOptions, requestCode)
    }

    /**
     * The feedback code always passes the result up and finishes. The user-started code always
     * passes the result, but finishes only on RESULT_OK, so backing out of rating leaves the user
     * on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            ServiceFeedbackActivity.SERVICE_FEEDBACK_REQ_CODE -> {
                lifecycleActivity?.setResult(resultCode, data)
                lifecycleActivity?.finish()
            }

            SERVICE_DETAIL_RATE_REQ_CODE -> {
                lifecycleActivity?.setResult(resultCode, data)

                if (resultCode == Activity.RESULT_OK) {
                    lifecycleActivity?.finish()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
