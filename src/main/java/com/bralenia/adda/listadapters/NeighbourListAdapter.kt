/*
 * Lists neighbours and passes row, call icon and message icon taps to a NeighbourItemListener. The
 * adapter holds the list and the listener. Each view holder gets the listener and a
 * position-to-item lookup when it is created, and its click handlers look up the item at tap time.
 * Call setListener before the RecyclerView creates holders, because a holder keeps whatever
 * listener, possibly null, existed when it was made. The picker flag goes to every holder: it
 * hides both icons and is passed along with each item tap.
 */
package com.bralenia.adda.listadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.databinding.CrowNeighbourBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.pojo.NeighbourDetail
import com.bralenia.adda.viewHelpers.ViewHolder

class NeighbourListAdapter(
    private val isPicker: Boolean
) : RecyclerView.Adapter<NeighbourListAdapter.ListVH>(
) {
    private var neighbourDetailsList: List<NeighbourDetail> = emptyList()
    private var mListener: NeighbourItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListVH =
        ListVH(LayoutInflater.from(parent.context), parent, this::getItem, mListener, isPicker)

    override fun onBindViewHolder(holder: ListVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = neighbourDetailsList.size

    fun getItem(position: Int): NeighbourDetail = neighbourDetailsList[position]

    fun setListener(listener: NeighbourItemListener) {
        mListener = listener
    }

    fun submitList(neighbourDetails: List<NeighbourDetail>?) {
        // A null list is treated as empty, and the full refresh rebinds every visible row.
        neighbourDetailsList = neighbourDetails ?: emptyList()
        notifyDataSetChanged()
    }

    class ListVH(
        inflater: LayoutInflater,
        parent: ViewGroup,
        itemGetter: (pos: Int) -> NeighbourDetail,
        mListener: NeighbourItemListener?,
        val isPicker: Boolean
    ) : ViewHolder<CrowNeighbourBinding>(CrowNeighbourBinding.inflate(inflater, parent, false)) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time so that a row moved since binding still maps to
                // the right neighbour. Taps during a pending removal are dropped.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION)
                    return@setOnClickListener
                val neighbourDetail = itemGetter(pos)
                mListener?.onItemClick(neighbourDetail, isPicker)
            }

            binding.ivCallIcon.setOnClickListener {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION)
                    return@setOnClickListener
                val neighbourDetail = itemGetter(pos)
                mListener?.onCallIconClick(neighbourDetail)
            }

            binding.ivMessageIcon.setOnClickListener {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION)
                    return@setOnClickListener
                val neighbourDetail = itemGetter(pos)
                mListener?.onMessageIconClick(neighbourDetail)
            }
        }

        fun bind(neighbourDetail: NeighbourDetail?) = with(binding) {
            tvNeighbourFlat.text =
                "${neighbourDetail?.blockflat}, ${neighbourDetail?.owner}"
            tvNeighbourName.text = neighbourDetail?.fullName

            // The call icon needs all four checks to pass: aoOwnerId differs from
            // UserDataHelper.ownerId, ownerHidePhone is not "1", and ownerPhone is neither empty
            // nor "NA".
            if (
                neighbourDetail?.aoOwnerId != UserDataHelper.ownerId &&
                neighbourDetail?.ownerHidePhone != "1" &&
                neighbourDetail?.ownerPhone != "" &&
                neighbourDetail?.ownerPhone != "NA"
            )
                ivCallIcon.visibility = View.VISIBLE
            else
                ivCallIcon.visibility = View.GONE

            if (
                neighbourDetail?.aoOwnerId != UserDataHelper.ownerId &&
                PreferenceHelper.getInstance().getBoolean("is_chat_restricted").not()
            )
                ivMessageIcon.visibility = View.VISIBLE
            else
                ivMessageIcon.visibility = View.GONE

            // Picker mode overrides both checks above and always hides the icons.
            if (isPicker) {
                ivMessageIcon.visibility = View.GONE
                ivCallIcon.visibility = View.GONE
            }

        }
    }

}
