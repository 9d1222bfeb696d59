package com.bralenia.adda.direct_messages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemChatListBinding
import com.bralenia.adda.direct_messages.pojo.DirectMessage
import com.bralenia.adda.viewHelpers.ViewHolder
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Adapter For Direct Message History List
 */
class DirectMessageHistoryAdapter : RecyclerView.Adapter<DirectMessageHistoryAdapter.ListVH>() {

    private var messageList: List<DirectMessage> = listOf()
    private var mListener : ItemClickListener? = null

    companion object {
        private val datePattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        /**
         * hh with a gives 12-hour time, so 14:05 shows as 02:05 PM in an English locale.
         */
        private val timePattern = DateTimeFormatter.ofPattern("hh:mm a")

        /**
         * Converts a UTC timestamp to the device time zone before comparing dates. Today shows the
         * time of day, the day before shows the localized yesterday text, and older days show
         * day/month/year.
         */
        fun getDateString(time : String): String {
            val dateTime = LocalDateTime.ofInstant(
                DateTimeUtil.parseUtcInstant(time),
                ZoneId.systemDefault()
            )
            val date = dateTime.toLocalDate()

            return when (date) {
                LocalDate.now() -> dateTime.toLocalTime().format(timePattern)
                LocalDate.now().minusDays(1) -> LocalizationDB.getInstance().getString("common_time_yesterday")
                else -> date.format(datePattern)
            }
        }
    }


    class ListVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemChatListBinding>(ItemChatListBinding.inflate(inflater, parent, false)) {

        /**
         * Binds the data for provided view.
         * @param item - Item To Bind
         */
        fun bind(item : DirectMessage) {
            binding.tvUser.text = item.neighbourName
            binding.tvTime.text = getDateString(item.dmTime)
            binding.tvUserUnit.text = item.neighbourFlat
            binding.tvCount.visibility = if(item.showIndicator) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListVH {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = ListVH(inflater, parent)
        // The listener is attached once per holder instead of in bind. The position is read at
        // click time, so it matches the holder's current place.
        viewHolder.itemView.setOnClickListener(View.OnClickListener { view ->
            val position = viewHolder.adapterPosition
            // A holder being removed, or waiting for a layout after a data change, has no
            // position. Clicks on it are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return@OnClickListener
            }

            val item = getItem(position)

            mListener?.onMessageItemClick(item,view.context)

        })
        return viewHolder
    }

    /**
     * Binds Corresponding data on the provided view.
     * @param holder - [ListVH] The view holder that needs to be binded.
     */
    override fun onBindViewHolder(holder: ListVH, position: Int) {
        holder.bind(getItem(position = position))
    }


    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Callback for communication with adapter
     */
    interface ItemClickListener {
        /**
         * Called by adapter when an item is clicked
         *
         * @param directMessage the clicked [DirectMessage]
         * @param context [Context] of the view which is clicked.
         */
        fun onMessageItemClick(directMessage : DirectMessage, context: Context)
    }

    /**
     * Used by Users of this adapter to register for communication
     */
    fun setListener(listener: ItemClickListener) {
        mListener = listener
    }

    /**
     * Submit a new list of items
     */
    fun submitList(list: List<DirectMessage>) {
        messageList = list
        // Every row is rebound, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): DirectMessage {
        return messageList[position]
    }
}
