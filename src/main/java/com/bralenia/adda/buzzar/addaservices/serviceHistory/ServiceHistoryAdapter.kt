/*
 * Shows a list of service orders as cards, with one of four card layouts chosen from each order's
 * status string. Lists handed to the ListAdapter are diffed by DiffCallback. getItemViewType turns
 * the status into a layout id, onCreateViewHolder turns that id into a holder class, and
 * onBindViewHolder passes the item to that holder's bind. Each holder wires its click handlers
 * once, when it is created, and sends taps to the single listener stored by setListener. The
 * fragment given to the constructor is passed to ImageUtils.loadImage on every bind.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.buzzar.addaservices.models.ServiceOrder
import com.bralenia.adda.databinding.ItemNewServiceHistoryAwaitingResponseBinding
import com.bralenia.adda.databinding.ItemNewServiceHistoryCancelledBinding
import com.bralenia.adda.databinding.ItemNewServiceHistoryCompleteBinding
import com.bralenia.adda.databinding.ItemNewServiceHistoryProgressBinding
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class ServiceHistoryAdapter(
    val fragment: Fragment
) : ListAdapter<ServiceOrder, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * One listener is shared by every holder, and it is null until setListener is called. Because
     * the inner holders read it when a tap happens, a listener set later also reaches holders that
     * already exist. Taps made before it is set do nothing, because the calls use a safe call.
     */
    private var mListener: ServiceHistoryListener? = null

    // The layout id doubles as the view type; unknown statuses fall back to "awaiting response"
    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive. For example, a status of "Pending" or "service
        // completed" does not match any branch and gets the awaiting-response card.
        val item = getItem(position)
        return when (item.serviceReqStatus) {
            "Service Completed" -> R.layout.item_new_service_history_complete
            "Service Cancelled" -> R.layout.item_new_service_history_cancelled
            "In Progress" -> R.layout.item_new_service_history_progress
            else -> R.layout.item_new_service_history_awaiting_response
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // This when must list the same layout ids that getItemViewType returns. The else branch
        // builds the awaiting-response holder for that layout id and for any other id.
        return when (viewType) {
            R.layout.item_new_service_history_cancelled -> {
                CancelVH(layoutInflater, parent)
            }
            R.layout.item_new_service_history_complete -> {
                CompleteVH(layoutInflater, parent)
            }
            R.layout.item_new_service_history_progress -> {
                InProgressVH(layoutInflater, parent)
            }
            else -> {
                AwaitResponseVH(layoutInflater, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each holder class created above has its own branch. The cast is needed because bind is
        // declared on each holder class, not on a common supertype.
        when (holder) {
            is InProgressVH -> {
                holder.bind(item)
            }
            is CancelVH -> {
                holder.bind(item)
            }
            is CompleteVH -> {
                holder.bind(item)
            }
            is AwaitResponseVH -> {
                holder.bind(item)
            }
        }
    }

    /**
     * Completed cards have three tap targets: the card itself, the rate button and the rebook
     * frame.
     */
    inner class CompleteVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemNewServiceHistoryCompleteBinding>(
            ItemNewServiceHistoryCompleteBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        init {
            binding.clServiceCard.setOnClickListener {
                // The position is read when the tap happens, not captured during bind, so a
                // recycled or moved holder still reports the item it shows now. During removal or
                // a pending update the position is NO_POSITION, and the tap is dropped instead of
                // calling getItem(-1).
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                mListener?.onItemClick(getItem(position))
            }

            binding.btnRateService.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                mListener?.onRateServiceClick(getItem(position))
            }

            binding.flServiceRebook.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                mListener?.onRebookServiceClick(getItem(position))
            }
        }

        fun bind(serviceOrder: ServiceOrder) = binding.run {
            tvServiceName.text = serviceOrder.serviceName
            tvVendorName.text = "by ${serviceOrder.serviceVendorName}"
            tvServiceStatus.text = serviceOrder.serviceReqStatusText

            ImageUtils.loadImage(
                fragment,
                serviceOrder.serviceImageUrl,
                ivServiceCategory,
                R.drawable.default_picture_icon
            )

            // Both visibility states are set on every bind because holders are recycled. Setting
            // only one state would leave the previous order's view state on the card.
            flServiceRebook.isVisible = serviceOrder.serviceShowRebook

            // A rating of "0" or "" counts as unrated and shows the rate button. Any other value,
            // for example "4", hides the button and shows the rating group with 4 stars.
            if (serviceOrder.serviceReqRating != "0" && serviceOrder.serviceReqRating.isNotEmpty()) {
                btnRateService.isVisible = false
                ratingGroup.isVisible = true
                rbServiceRating.rating = serviceOrder.serviceReqRating.toFloat()
            } else {
                btnRateService.isVisible = true
                ratingGroup.isVisible = false
            }
        }
    }

    /**
     * In-progress cards show a message badge and an optional schedule line. Tapping the message
     * area calls onMessageClick.
     */
    inner class InProgressVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemNewServiceHistoryProgressBinding>(
            ItemNewServiceHistoryProgressBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        init {
            binding.clServiceCard.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                mListener?.onItemClick(getItem(position))
            }

            binding.llMessageVendor.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                mListener?.onMessageClick(getItem(position))
            }
        }

        fun bind(serviceOrder: ServiceOrder) = binding.run {
            // The badge shows the order's message count, which is set fresh on each bind.
            ivMessageVendor.setBadgeValue(serviceOrder.serviceMessageCount)
            tvServiceName.text = serviceOrder.serviceName
            tvVendorName.text = "by ${serviceOrder.serviceVendorName}"
            tvServiceStatus.text = serviceOrder.serviceReqStatusText

            ImageUtils.loadImage(
                fragment,
                serviceOrder.serviceImageUrl,
                ivServiceCategory,
                R.drawable.default_picture_icon
            )

            // An empty schedule time hides the line. The text is still set, to "Schedule on " with
            // nothing after it, so the text and the visibility stay in step for recycled holders.
            tvScheduleDateTime.isVisible = serviceOrder.serviceScheduleTime.isNotEmpty()
            tvScheduleDateTime.text = "Schedule on ${serviceOrder.serviceScheduleTime}"
        }
    }

    inner class CancelVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemNewServiceHistoryCancelledBinding>(
            ItemNewServiceHistoryCancelledBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        /**
         * Cancelled cards respond only to a tap on the whole card. Their layout has no message,
         * rate or rebook targets.
         */
        init {
            binding.clServiceCard.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                mListener?.onItemClick(getItem(position))
            }
        }

        /**
         * No badge or schedule line is bound here, only the status, image, name and vendor.
         */
        fun bind(serviceOrder: ServiceOrder) = binding.run {
            tvServiceStatus.text = serviceOrder.serviceReqStatusText

            ImageUtils.loadImage(
                fragment,
                serviceOrder.serviceImageUrl,
                ivServiceCategory,
                R.drawable.default_picture_icon
            )

            tvServiceName.text = serviceOrder.serviceName
            tvVendorName.text = "by ${serviceOrder.serviceVendorName}"
        }
    }

    /**
     * This holder is used for every status that getItemViewType does not match. It binds the same
     * fields as InProgressVH but uses its own layout.
     */
    inner class AwaitResponseVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemNewServiceHistoryAwaitingResponseBinding>(
            ItemNewServiceHistoryAwaitingResponseBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {

        init {
            binding.clServiceCard.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                mListener?.onItemClick(getItem(position))
            }

            binding.llMessageVendor.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                mListener?.onMessageClick(getItem(position))
            }
        }

        fun bind(serviceOrder: ServiceOrder) = binding.run {
            ivMessageVendor.setBadgeValue(serviceOrder.serviceMessageCount)
            tvServiceName.text = serviceOrder.serviceName
            tvVendorName.text = "by ${serviceOrder.serviceVendorName}"
            tvServiceStatus.text = serviceOrder.serviceReqStatusText

            ImageUtils.loadImage(
                fragment,
                serviceOrder.serviceImageUrl,
                ivServiceCategory,
                R.drawable.default_picture_icon
            )

            tvScheduleDateTime.isVisible = serviceOrder.serviceScheduleTime.isNotEmpty()
            tvScheduleDateTime.text = "Schedule on ${serviceOrder.serviceScheduleTime}"
        }
    }

    /**
     * A new call replaces the previous listener for all holders at once, because they read
     * mListener on every tap.
     */
    fun setListener(listener: ServiceHistoryListener) {
        mListener = listener
    }

    /**
     * onItemClick fires from every card type. onMessageClick fires from in-progress and
     * awaiting-response cards. onRateServiceClick and onRebookServiceClick fire only from
     * completed cards.
     */
    interface ServiceHistoryListener {
        fun onItemClick(serviceOrder: ServiceOrder)
        fun onMessageClick(serviceOrder: ServiceOrder)
        fun onRateServiceClick(serviceOrder: ServiceOrder)
        fun onRebookServiceClick(serviceOrder: ServiceOrder)
    }

    /**
     * Identity is decided by the request id, and content changes are decided by ServiceOrder's
     * equals.
     */
    class DiffCallback : DiffUtil.ItemCallback<ServiceOrder>() {
        override fun areItemsTheSame(oldItem: ServiceOrder, newItem: ServiceOrder): Boolean {
            // For example, an order whose id stays the same but whose status changes from "In
            // Progress" to "Service Completed" is treated as the same item with changed contents.
            // It is rebound, and getItemViewType then gives it the completed layout.
            return oldItem.serviceReqId == newItem.serviceReqId
        }

        override fun areContentsTheSame(oldItem: ServiceOrder, newItem: ServiceOrder): Boolean {
            return oldItem == newItem
        }
    }
}
