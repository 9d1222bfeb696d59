/*
 * Shows shortcut tiles, each with an image and a name, and submitList replaces the whole list and
 * rebinds every row. Stable ids are derived from each shortcut's action. One click handler per
 * holder resolves the shortcut at tap time and routes it to a locked callback when the shortcut
 * has a lockedMsg, or to the normal callback otherwise.
 */
package com.bralenia.adda.ui.home.listadapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bralenia.adda.R
import com.bralenia.adda.data.home.dataClasses.Shortcut
import com.bralenia.adda.utils.ImageUtils

class ShortcutsListAdapter(private val fragment: Fragment) :
    RecyclerView.Adapter<ShortcutsListAdapter.ItemVH>() {

    var itemClickListener: ItemClickListener? = null
    /**
     * Null until the first non-null submitList, and until then getItemCount reports 0.
     */
    private var list: List<Shortcut>? = null

    init {
        // This must be set before the adapter is attached, because RecyclerView rejects the change
        // once observers are registered.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val viewItem = fragment.layoutInflater.inflate(
            R.layout.list_item_home_shortcut, parent, false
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
                val item = getItem(position) ?: return@setOnClickListener
                // A lockedMsg with any characters sends the tap to onLockedItemClick; only an
                // empty one reaches onShortcutClick.
                if (item.lockedMsg.isNotEmpty())
                    itemClickListener?.onLockedItemClick(item)
                else
                    itemClickListener?.onShortcutClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    private fun getItem(position: Int): Shortcut? {
        return list?.get(position)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // The id is the action's hashCode widened to Long, so shortcuts sharing an action share an
        // id; a null action or a missing list gives 0.
        return item?.action?.hashCode()?.toLong() ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newList: List<Shortcut>?) {
        // A null argument is ignored and the current tiles stay.
        newList ?: return
        list = newList
        notifyDataSetChanged()
    }

    class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        private val tvName: TextView = itemView.findViewById(com.bralenia.adda.embassy.R.id.tv_name)

        //Binds the actual values to view items
        fun bind(shortcut: Shortcut, fragment: Fragment) {
            // Runs on every bind with no visibility toggling, so each recycled tile always gets
            // this shortcut's image or a placeholder drawable.
            ImageUtils.loadImage(
                fragment, shortcut.image, ivIcon,
                R.drawable.default_image_icon, R.drawable.default_image_icon,
                diskCacheStrategy = DiskCacheStrategy.RESOURCE
            )
            tvName.text = shortcut.name
        }
    }

    interface ItemClickListener {
        fun onShortcutClick(shortcut: Shortcut)
        fun onLockedItemClick(shortcut: Shortcut)
    }
}
