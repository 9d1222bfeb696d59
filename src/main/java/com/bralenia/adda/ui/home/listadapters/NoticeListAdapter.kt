/*
 * Shows notices in a list, and submitList replaces the whole backing list and rebinds every row
 * without diffing. Stable ids come from each notice's id, so RecyclerView can match rows across
 * full refreshes. A click handler is attached once per holder and resolves the notice at tap time.
 * Each row shows its topic and description, and it shows the pin and document image only when
 * showDoc is set.
 */
package com.bralenia.adda.ui.home.listadapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.home.dataClasses.Notice
import com.bralenia.adda.utils.ImageUtils

class NoticeListAdapter(private val fragment: Fragment) :
    RecyclerView.Adapter<NoticeListAdapter.ItemVH>() {

    var itemClickListener: ItemClickListener? = null
    /**
     * Stays null until the first non-null submitList, and until then getItemCount reports 0.
     */
    private var list: List<Notice>? = null

    init {
        // RecyclerView rejects a change to stable ids once observers are registered, so this has
        // to be set before the adapter is attached.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val viewItem = fragment.layoutInflater.inflate(
            R.layout.list_item_home_notice, parent, false
        )
        val vh = ItemVH(viewItem)
        setInteractionListener(vh)
        return vh
    }

    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item, fragment)
    }

    private fun setInteractionListener(itemVH: ItemVH) {
        itemVH.itemView.setOnClickListener {
            val position = itemVH.adapterPosition

            if (position != RecyclerView.NO_POSITION) {
                // getItem is null only while no list has been submitted.
                val item = getItem(position) ?: return@setOnClickListener
                itemClickListener?.onNoticeClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    private fun getItem(position: Int): Notice? {
        return list?.get(position)
    }

    override fun getItemId(position: Int): Long {
        val notice = getItem(position)
        // RecyclerView treats this id as the row's identity, so notice ids need to be unique
        // within a list; with no list the result is 0.
        return notice?.id ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newList: List<Notice>?) {
        // A null argument is ignored and the current rows stay, so the list is cleared by passing
        // an empty list.
        newList ?: return
        list = newList
        // Rebinds every visible row with no per-item change animations.
        notifyDataSetChanged()
    }

    class ItemVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        private val ivPin: ImageView = itemView.findViewById(R.id.iv_pin)
        private val tvTitle: TextView = itemView.findViewById(com.bralenia.adda.embassy.R.id.tv_title)
        private val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)

        //Binds the actual values to view items
        fun bind(notice: Notice, fragment: Fragment) {
            tvTitle.text = notice.topic

            // Both image views get their visibility set in each branch because recycled holders
            // keep earlier state.
            if (notice.showDoc) {
                ivIcon.visibility = View.VISIBLE
                ivPin.visibility = View.VISIBLE
                // An empty image path shows the fixed document icon instead of starting a load.
                if (notice.image.isNotEmpty()) {
                    ImageUtils.loadImage(
                        fragment = fragment, notice.image,
                        ivIcon, R.drawable.default_image_icon,
                        R.drawable.default_image_icon
                    )
                } else
                    ivIcon.setImageResource(R.drawable.icon_notice_doc)
            } else {
                ivIcon.visibility = View.GONE
                ivPin.visibility = View.GONE
            }

            tvDesc.text = notice.description
        }
    }

    interface ItemClickListener {
        fun onNoticeClick(notice: Notice)
    }
}
