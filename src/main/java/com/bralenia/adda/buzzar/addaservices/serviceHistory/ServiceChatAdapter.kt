/*
 * Shows a service order's chat as a RecyclerView list, with a different row layout for each
 * message type string. getItemViewType turns a message's type into a layout resource id, and that
 * id is also the view type. onCreateViewHolder maps the id back to a holder class, and
 * onBindViewHolder picks the holder's bind method by its class. Messages arrive only through
 * setArrayList, which swaps the whole list and redraws every row. Taps on image and document rows
 * go to the listener from setListener, which is read at tap time, so a listener set after the rows
 * are built still gets the taps.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.buzzar.addaservices.models.ServiceMessage
import com.bralenia.adda.databinding.ItemChatAttachmentImageBinding
import com.bralenia.adda.databinding.ItemChatAttachmentOtherBinding
import com.bralenia.adda.databinding.ItemServiceChatStatusBinding
import com.bralenia.adda.databinding.ItemServiceChatTimeBinding
import com.bralenia.adda.databinding.ItemServiceChatUserBinding
import com.bralenia.adda.databinding.ItemServiceChatVendorBinding
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class ServiceChatAdapter(val fragment: ServiceHistoryChatFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ItemClickListener? = null
    /**
     * Starts empty, so the list shows no rows until setArrayList is called, and getItem is never
     * reached before then.
     */
    private var selectedList: List<ServiceMessage> = emptyList()

    /**
     * This is a 12-hour pattern with an AM/PM marker, so 14:05 is shown as 02:05 PM.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
    private val dateFormatter = DateTimeFormatter.ofPattern("dd MMM, yyyy")
    /**
     * This is worked out once, when the adapter is built, in the same "dd MMM, yyyy" form that
     * DateVH compares against. The "Today" label therefore matches the day the adapter was
     * created, not the day of each bind.
     */
    private val todayDate: String = LocalDate.now().format(dateFormatter)


    override fun getItemCount() = selectedList.size

    /**
     * Two type pairs share a layout: status_update and message_status, and user_image and
     * vendor_image. Their holders read the type again to tell the pair apart. Any type not listed
     * gets the date row, whose text is the message itself.
     */
    override fun getItemViewType(position: Int): Int {
        val serviceMessage = getItem(position)
        return when (serviceMessage.type) {
            "user_message" -> R.layout.item_service_chat_user
            "status_update" -> R.layout.item_service_chat_status
            "message_status" -> R.layout.item_service_chat_status
            "vendor_message" -> R.layout.item_service_chat_vendor
            "user_image" -> R.layout.item_chat_attachment_image
            "vendor_image" -> R.layout.item_chat_attachment_image
            "vendor_doc" -> R.layout.item_chat_attachment_other
            else -> R.layout.item_service_chat_time
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType always comes from getItemViewType, so the else branch stands for
        // item_service_chat_time.
        return when (viewType) {
            R.layout.item_service_chat_user -> UserMessageVH(inflater, parent)
            R.layout.item_service_chat_vendor -> VendorMessageVH(inflater, parent)
            R.layout.item_service_chat_status -> StatusMessageVH(inflater, parent)
            R.layout.item_chat_attachment_image -> ImageAttachVH(inflater, parent)
            R.layout.item_chat_attachment_other -> VendorOtherAttachVH(inflater, parent)
            else -> DateVH(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val serviceMessage = getItem(position)
        // The holder class follows from the view type, so each branch gets a message of a type
        // that fits its layout.
        when (holder) {
            is UserMessageVH -> holder.bind(serviceMessage)
            is VendorMessageVH -> holder.bind(serviceMessage)
            is StatusMessageVH -> holder.bind(serviceMessage)
            is ImageAttachVH -> holder.bind(serviceMessage)
            is VendorOtherAttachVH -> holder.bind(serviceMessage)
            is DateVH -> holder.bind(serviceMessage)
        }
    }

    fun getItem(position: Int): ServiceMessage = selectedList[position]

    /**
     * The list is kept as given. notifyDataSetChanged rebinds every row, without per-item
     * animations.
     */
    fun setArrayList(list: List<ServiceMessage>) {
        selectedList = list
        notifyDataSetChanged()
    }

    fun setListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }

    inner class DateVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemServiceChatTimeBinding>(
            ItemServiceChatTimeBinding.inflate(inflater, parent, false)
        ) {
        fun bind(serviceMessage: ServiceMessage) {
            // A date row's message text must be in the same "dd MMM, yyyy" form as todayDate to
            // match. Otherwise the raw text is shown.
            if (serviceMessage.message == todayDate) {
                binding.tvDate.text = "Today"
            } else {
                binding.tvDate.text = serviceMessage.message
            }
        }
    }

    inner class UserMessageVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemServiceChatUserBinding>(
            ItemServiceChatUserBinding.inflate(inflater, parent, false)
        ) {
        fun bind(serviceMessage: ServiceMessage) {
            binding.tvMessage.text = serviceMessage.message
            binding.tvMessageTime.text = serviceMessage.zonedDateTime.format(timeFormatter)
        }
    }

    inner class VendorMessageVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemServiceChatVendorBinding>(
            ItemServiceChatVendorBinding.inflate(inflater, parent, false)
        ) {
        fun bind(serviceMessage: ServiceMessage) {
            binding.tvVendorMessage.text = serviceMessage.message
            binding.tvVendorMessageTime.text = serviceMessage.zonedDateTime.format(timeFormatter)
        }
    }

    inner class StatusMessageVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemServiceChatStatusBinding>(
            ItemServiceChatStatusBinding.inflate(inflater, parent, false)
        ) {
        fun bind(serviceMessage: ServiceMessage) {

            // A recycled status holder can serve either type, so the card colour and the time's
            // visibility are set on every bind. Otherwise a message_status row could keep a time
            // left over from a status_update row.
            if (serviceMessage.type == "message_status") {
                binding.cvStatus.setCardBackgroundColor(ColorUtils.getColor(R.color.barley_white))
                binding.tvMessageTime.visibility = View.GONE
            } else {
                binding.cvStatus.setCardBackgroundColor(ColorUtils.getColor(R.color.pattens_blue))
                binding.tvMessageTime.visibility = View.VISIBLE
                binding.tvMessageTime.text = serviceMessage.zonedDateTime.format(timeFormatter)
            }

            binding.tvMessage.text = serviceMessage.message
        }
    }

    inner class ImageAttachVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemChatAttachmentImageBinding>(
            ItemChatAttachmentImageBinding.inflate(inflater, parent, false)
        ) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, not captured at bind time, so the tap goes to
                // the row's current item. NO_POSITION shows up while the row is being removed or a
                // data change has not been laid out yet.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                val item = getItem(pos)
                // Because of the safe call, taps do nothing until setListener has been called.
                itemClickListener?.onImageClick(
                    item.file_name, item.file_url, item.fileType
                )
            }
        }

        fun bind(serviceMessage: ServiceMessage) {
            // This cast throws unless cvCard's parent is a FrameLayout. Gravity is set on every
            // bind because one holder serves both image types: user images align to the end and
            // vendor images to the start.
            val layoutParams = binding.cvCard.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = if (serviceMessage.type == "user_image") {
                Gravity.END
            } else Gravity.START
            binding.cvCard.layoutParams = layoutParams
            // The default image icon is passed as the drawable for ImageUtils to use with this
            // row.
            ImageUtils.loadImage(
                fragment, serviceMessage.file_url, binding.ivImage,
                R.drawable.default_image_icon
            )
            binding.tvTime.text = serviceMessage.zonedDateTime.format(timeFormatter)
        }
    }

    inner class VendorOtherAttachVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemChatAttachmentOtherBinding>(
            ItemChatAttachmentOtherBinding.inflate(inflater, parent, false)
        ) {

        init {
            binding.root.setOnClickListener {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                val item = getItem(pos)
                itemClickListener?.onOtherAttachClick(
                    item.file_name, item.file_url, item.file_id
                )
            }
        }

        fun bind(serviceMessage: ServiceMessage) {
            binding.tvDocName.text = serviceMessage.file_name
            // The file type is shown after a bullet character and a space.
            binding.tvDocType.text = "\u2022 ${serviceMessage.fileType}"
            binding.tvTime.text = serviceMessage.zonedDateTime.format(timeFormatter)
        }
    }

    /**
     * Image taps pass the file type, while document taps pass the file id.
     */
    interface ItemClickListener {
        fun onImageClick(fileName: String, fileUrl: String, fileType: String)
        fun onOtherAttachClick(fileName: String, fileUrl: String, fileId: String)
    }
}
