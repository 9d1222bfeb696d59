/*
 * Shows a list of option keys as menu rows, each with a localized label, and passes the raw key of
 * a tapped row to the listener. submitList replaces the whole list and redraws every row. Each
 * holder sets its click listener once, and the listener looks up the key at tap time from
 * adapterPosition, so it stays correct after the holder is rebound to another row.
 */
package com.bralenia.adda.myUnit.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemViewMyUnitMembersMenuOptionsBinding
import com.bralenia.adda.utils.AppUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class MembersOptionsMenuAdapter(private val itemClickListener: ItemClickListener) :
        RecyclerView.Adapter<MembersOptionsMenuAdapter.OptionMenuVH>() {

    private var list: ArrayList<String> = arrayListOf()
    private val localizationInstance = LocalizationDB.getInstance()

    inner class OptionMenuVH(inflater: LayoutInflater, parent: ViewGroup) :
            ViewHolder<ItemViewMyUnitMembersMenuOptionsBinding>(
                    ItemViewMyUnitMembersMenuOptionsBinding.inflate(inflater, parent, false)) {

        init {
            itemView.setOnClickListener {
                // adapterPosition is RecyclerView.NO_POSITION while the row is being removed, and
                // getItem would throw on it.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(getItem(position))
                }
            }
        }

        // A key that matches none of the six branches leaves tvMenuName as it was, so a recycled
        // holder keeps the label of its earlier row.
        fun bind(menu: String) {
            when(menu) {
                "tenancy_details" -> {
                    binding.tvMenuName.text = localizationInstance.getString("myunit_members_tenancy_details")
                }
                "call" -> {
                    binding.tvMenuName.text = localizationInstance.getString("common_call")
                }

                "adda_chat" -> {
                    // For "adda_chat" the label is the app name followed by the chat word in one
                    // flavor, and the community word followed by the chat word otherwise.
                    if (AppUtils.isAppFlavorAdda) {
                        binding.tvMenuName.text = "${itemView.context.getString(R.string.app_name)} ${localizationInstance.getString("home_chat")}"
                    } else {
                        binding.tvMenuName.text = "${localizationInstance.getString("common_community")} ${localizationInstance.getString("home_chat")}"
                    }
                }
                "remove_member" -> {
                    binding.tvMenuName.text = localizationInstance.getString("common_remove_member")
                }
                "view_profile" -> {
                    binding.tvMenuName.text = localizationInstance.getString("setting_view_profile")
                }
                "edit_details" -> {
                    binding.tvMenuName.text = localizationInstance.getString("common_edit_details")
                }
            }
        }
    }

    private fun getItem(position: Int) = list[position]
    override fun getItemCount() = list.size

    /**
     * The passed list is stored as is, not copied, and notifyDataSetChanged redraws all rows
     * without comparing old and new items.
     */
    fun submitList(optionsMenuList: ArrayList<String>) {
        list = optionsMenuList
        notifyDataSetChanged()
    }

    /**
     * onItemClick receives the key, such as "call", not the localized label.
     */
    interface ItemClickListener {
        fun onItemClick(menu: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionMenuVH {
        val inflater = LayoutInflater.from(parent.context)
        return OptionMenuVH(inflater, parent)
    }

    override fun onBindViewHolder(holder: OptionMenuVH, position: Int) {
        holder.bind(getItem(position))
    }
}
