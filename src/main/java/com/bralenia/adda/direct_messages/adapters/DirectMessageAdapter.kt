/*
 * Shows a direct-message conversation in a RecyclerView, using one row layout for messages the
 * current user sent and another for messages they received. getItemViewType returns the layout
 * resource id itself as the view type, onCreateViewHolder maps that id back to the matching
 * holder, and onBindViewHolder passes the message plus the adapter's Context so the holder can
 * fill in the relative time and text. Messages only enter through submitList, which replaces the
 * whole list and redraws every row.
 */
package com.bralenia.adda.direct_messages.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.databinding.HolderDmReceivedBinding
import com.bralenia.adda.databinding.HolderDmSentBinding
import com.bralenia.adda.direct_messages.pojo.DirectMessage
import com.bralenia.adda.viewHelpers.ViewHolder

class DirectMessageAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until submitList is called; it is only ever swapped
     * for a new list, never edited in place.
     */
    private var conversationList: List<DirectMessage> = listOf()

    override fun getItemCount(): Int = conversationList.size

    /**
     * Using the layout id as the view type lets onCreateViewHolder switch on the same constants,
     * with no separate type numbers to keep in step.
     */
    override fun getItemViewType(position: Int): Int =
        if (conversationList[position].isSentByMe()) R.layout.holder_dm_sent
        else R.layout.holder_dm_received

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than the received layout, including the sent layout, produces a
        // sender holder.
        return when (viewType) {
            R.layout.holder_dm_received -> DMChatReceiverHolder(layoutInflater, parent)
            else -> DMChatSenderHolder(layoutInflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val conversation = getItem(position)
        when (holder) {
            is DMChatReceiverHolder -> holder.setMessage(conversation, context)
            is DMChatSenderHolder -> holder.setMessage(conversation, context)
        }

    }

    fun submitList(list: List<DirectMessage>) {
        // Taking a copy means later changes to the caller's list cannot reach the adapter without
        // another submitList call.
        conversationList = list.toList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): DirectMessage {
        return conversationList[position]
    }


    class DMChatSenderHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<HolderDmSentBinding>(HolderDmSentBinding.inflate(inflater, parent, false)) {
        fun setMessage(dm: DirectMessage, context: Context) {
            // The epoch milliseconds of the message time are turned into a relative label, for
            // example a few minutes ago, using the Context for resources.
            binding.tvTimeAgo.text = DateTimeUtil.getRelativeTime(
                dm.zonedDmTime.toEpochMilli(),
                context
            )
            binding.tvMessage.text = dm.dmMessage
        }
    }

    class DMChatReceiverHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<HolderDmReceivedBinding>(
            HolderDmReceivedBinding.inflate(
                inflater,
                parent,
                false
            )
        ) {
        fun setMessage(dm: DirectMessage, context: Context) {
            binding.tvTimeAgo.text = DateTimeUtil.getRelativeTime(
                dm.zonedDmTime.toEpochMilli(),
                context
            )
            binding.tvMessage.text = dm.dmMessage
        }
    }
}
