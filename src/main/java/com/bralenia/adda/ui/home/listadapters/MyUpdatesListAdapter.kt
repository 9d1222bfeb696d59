/*
 * Displays a list of update rows and styles each row's background and left icon from its action.
 * It forwards taps to an optional listener. Lists go through ListAdapter, which diffs each
 * submitted list against the current one with DiffCallback, so only changed rows are rebound. One
 * click handler is attached per view holder when it is created, and it looks up the item only when
 * a tap happens. Taps split into a locked path and a normal path depending on the item's
 * lockedMsg.
 */
package com.bralenia.adda.ui.home.listadapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.home.MyUpdateAction
import com.bralenia.adda.data.home.dataClasses.MyUpdate
import com.bralenia.adda.utils.setLeftDrawable

class MyUpdatesListAdapter(private val fragment: Fragment) :
    ListAdapter<MyUpdate, MyUpdatesListAdapter.ItemVH>(DiffCallback()) {

    /**
     * Read inside the click lambda when each tap happens, so it can be set or replaced after
     * holders exist; while it is null, taps do nothing.
     */
    var itemClickListener: ItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving attachment to RecyclerView.
        val view = fragment.layoutInflater.inflate(
            R.layout.list_item_home_my_update, parent, false
        )

        val vh = ItemVH(view)
        // Attached once per holder instead of on every bind; because holders are recycled across
        // positions, the handler resolves its item only when tapped.
        setItemClickListener(vh)
        return vh
    }

    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    private fun setItemClickListener(itemVH: ItemVH) {
        itemVH.itemView.setOnClickListener {
            // adapterPosition is NO_POSITION while the holder is being removed or while a data
            // change waits for layout; skipping those taps keeps getItem from being called with
            // -1.
            val position = itemVH.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = getItem(position)
                // An item with any characters in lockedMsg goes to onLockedItemClick; only an
                // empty message reaches onItemClick.
                if (item.lockedMsg.isNotEmpty())
                    itemClickListener?.onLockedItemClick(item)
                else
                    itemClickListener?.onItemClick(item)
            }
        }
    }

    class ItemVH(view: View) : RecyclerView.ViewHolder(view) {

        private val tvUpdate: TextView = view.findViewById(R.id.tv_update)

        /**
         * Every branch sets both the background and the icon because a recycled holder keeps what
         * the previous item set; the else branch gives any other action the same look as
         * OPEN_NOTICES.
         */
        fun bind(item: MyUpdate) {
            tvUpdate.text = item.title

            when (item.action) {
                MyUpdateAction.OPEN_MY_UNIT -> {
                    itemView.setBackgroundResource(R.drawable.round_corner_old_lace)
                    tvUpdate.setLeftDrawable(R.drawable.ic_tiny_round_currency)
                }
                MyUpdateAction.OPEN_NOTICES -> {
                    itemView.setBackgroundResource(R.drawable.round_corner_white_ice)
                    tvUpdate.setLeftDrawable(R.drawable.ic_tiny_round_notices)
                }
                MyUpdateAction.OPEN_PARCELS -> {
                    itemView.setBackgroundResource(R.drawable.round_corner_blue_chalk)
                    tvUpdate.setLeftDrawable(R.drawable.ic_tiny_round_parcel)
                }
                MyUpdateAction.OPEN_VISITOR_ENTRY -> {
                    itemView.setBackgroundResource(R.drawable.round_corner_selago)
                    tvUpdate.setLeftDrawable(R.drawable.ic_tiny_round_call)
                }
                MyUpdateAction.OPEN_MY_ENQUIRIES -> {
                    itemView.setBackgroundResource(R.drawable.round_corner_light_cyan)
                    tvUpdate.setLeftDrawable(R.drawable.ic_tiny_round_discover)
                }
                else -> {
                    itemView.setBackgroundResource(R.drawable.round_corner_white_ice)
                    tvUpdate.setLeftDrawable(R.drawable.ic_tiny_round_notices)
                }
            }
        }
    }

    /**
     * Identity is the pair of action and title: a new title under the same action counts as a
     * different item, so it is removed and inserted, while other changes with the same pair are
     * rebound in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<MyUpdate>() {
        override fun areItemsTheSame(oldItem: MyUpdate, newItem: MyUpdate): Boolean {
            return oldItem.action == newItem.action
                    && oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: MyUpdate, newItem: MyUpdate): Boolean {
            // Full content check through MyUpdate's equals.
            return oldItem == newItem
        }
    }

    /**
     * The host implements this to receive taps, split by whether the tapped update has a locked
     * message.
     */
    interface ItemClickListener {
        fun onItemClick(myUpdate: MyUpdate)
        fun onLockedItemClick(myUpdate: MyUpdate)
    }
}
