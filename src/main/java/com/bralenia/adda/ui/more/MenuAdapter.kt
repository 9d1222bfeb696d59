/*
 * Shows a list of MenuItem entries in a RecyclerView, choosing one of three row layouts from each
 * item's action string. getItemViewType maps the action to a layout resource, and
 * onCreateViewHolder inflates that resource and builds the matching holder. Click listeners are
 * attached once, when a holder is created, and every click is reported to the ItemListener. New
 * lists arrive through submitList, and DiffCallback treats items with the same action as the same
 * row.
 */
package com.bralenia.adda.ui.more

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.more.dataClasses.MenuItem

class MenuAdapter(private val fragment: Fragment, private val itemListener: ItemListener) :
    ListAdapter<MenuItem, RecyclerView.ViewHolder>(DiffCallback()) {

    // The view type is the layout resource to inflate
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated against the parent so it gets the parent's layout params, but it is
        // not attached, because RecyclerView attaches rows itself.
        val view = fragment.layoutInflater.inflate(viewType, parent, false)
        // This mapping must stay in step with getItemViewType; any layout other than the two named
        // here gets a MenuVH.
        return when (viewType) {
            R.layout.list_item_more_settings -> SettingItemVH(view).also { setListeners(it) }
            R.layout.logout -> LogOutVH(view).also { setListeners(it) }
            else -> MenuVH(view).also { setListeners(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuItem = getItem(position) ?: return

        // LogOutVH is not bound, because its text is set once in its init block and it shows no
        // item data.
        if (holder is MenuVH) {
            holder.bind(menuItem)
        } else if (holder is SettingItemVH) {
            holder.bind(menuItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val menuItem = getItem(position)
        // For example, action "settings" gives the settings layout, "logout" gives the logout
        // layout, and "directory" gives the plain menu layout.
        return when (menuItem.action) {
            "settings" -> R.layout.list_item_more_settings
            "logout" -> R.layout.logout
            else -> R.layout.list_item_more_menu
        }
    }

    private fun setListeners(holder: MenuVH) {
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // holders are reused and rows can move after submitList; NO_POSITION, for a row being
            // removed, makes the click do nothing.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(position)
            itemListener.onMenuItemClick(item)
        }
    }

    /**
     * The listener sits on the button rather than the whole row, and the callback passes no item.
     */
    private fun setListeners(holder: SettingItemVH) {
        holder.btnSetting.setOnClickListener {
            itemListener.onSettingItemClick()
        }
    }

    private fun setListeners(holder: LogOutVH) {
        holder.layoutLogout.setOnClickListener {
            itemListener.onLogOutClicked()
        }
    }

    class MenuVH(view: View) : RecyclerView.ViewHolder(view) {
        private val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        private val tvName = view.findViewById<TextView>(R.id.tv_name)
        fun bind(item: MenuItem) {
            // Actions without an entry in getIconFor fall back to the settings icon.
            ivIcon.setImageResource(getIconFor(item.action))
            tvName.text = item.name
        }

        /**
         * For example, "helpdesk" gives ic_more_menu_helpdesk, while an unlisted action such as
         * "notices" gives ic_settings_white.
         */
        @DrawableRes
        private fun getIconFor(action: String): Int = when (action) {
            "my_gatekeeper" -> R.drawable.ic_more_menu_gk
            "directory" -> R.drawable.ic_more_menu_directory
            "adda_support" -> R.drawable.ic_more_menu_app_support
            "helpdesk" -> R.drawable.ic_more_menu_helpdesk
            "facilities" -> R.drawable.ic_more_menu_facilities
            "documents" -> R.drawable.ic_more_menu_docs
            "activities" -> R.drawable.ic_more_menu_activities
            else -> R.drawable.ic_settings_white
        }
    }

    class SettingItemVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Public so that the adapter's setListeners can attach the click handler.
         */
        val btnSetting: Button = view.findViewById<Button>(R.id.tv_setting)

        fun bind(item: MenuItem) {
            btnSetting.text = item.name
        }

    }

    class LogOutVH(view: View) : RecyclerView.ViewHolder(view) {
        val layoutLogout: LinearLayout = view.findViewById(R.id.layout_logout)
        val tvLogOut: TextView = view.findViewById(R.id.tv_logout);

        init {
            // The label is looked up once per holder, so a reused holder keeps the text it was
            // created with.
            tvLogOut.text = LocalizationDB.getInstance().getString("common_logout")
        }
    }

    /**
     * Rows are matched by action, so two items that share an action count as the same row;
     * contents are compared with equals, so a changed name rebinds that row.
     */
    class DiffCallback : DiffUtil.ItemCallback<MenuItem>() {
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem.action == newItem.action
        }

        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Implemented by the screen hosting the list, which decides what each kind of click does.
     */
    interface ItemListener {
        fun onMenuItemClick(menuItem: MenuItem)
        fun onSettingItemClick()
        fun onLogOutClicked()
    }
}
