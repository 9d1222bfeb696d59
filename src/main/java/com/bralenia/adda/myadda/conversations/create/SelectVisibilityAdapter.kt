/*
 * Shows a list of post-visibility filters and tracks which one the user has picked. Each row gets
 * its label from the localization store, and the selected row is highlighted with a tick. Tapping
 * a different row stores it as the selection, redraws every row and notifies the listener. The
 * host reads the choice back through getSelectedGroup.
 */
package com.bralenia.adda.myadda.conversations.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.myadda.pojos.ForumPostFilters
import com.bralenia.adda.utils.ColorUtils

class SelectVisibilityAdapter(
    private val groupList: List<ForumPostFilters>,
    private val itemClickListener: ItemClickListener,
) : RecyclerView.Adapter<SelectVisibilityAdapter.ViewHolder>() {

    private val localizationDB = LocalizationDB.getInstance()
    /**
     * Null until the host or a tap sets it. Rows are matched to it with equals, so the highlight,
     * the tick and the description all follow this one value.
     */
    private var selectedGroup: ForumPostFilters? = null

    fun setSelectedGroup(item: ForumPostFilters) {
        selectedGroup = item
    }

    fun getSelectedGroup(): ForumPostFilters? = selectedGroup

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_select_visibility_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int) = groupList[position]

    override fun getItemCount(): Int = groupList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvGroupName = itemView.findViewById<TextView>(R.id.tv_group_name)
        private val tvGroupDescription = itemView.findViewById<TextView>(R.id.tv_group_description)
        private val ivCheck = itemView.findViewById<ImageView>(R.id.iv_check)

        init {
            itemView.setOnClickListener {
                // A holder whose item is being removed or not yet laid out reports NO_POSITION, so
                // the tap is ignored instead of indexing the list with -1.
                val adapterPosition = absoluteAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                val item = getItem(adapterPosition)
                // Tapping the row that is already selected does nothing, so the listener fires
                // only when the selection actually changes.
                if (selectedGroup == item) {
                    return@setOnClickListener
                }
                // The full redraw is needed because both the old and the new row change their
                // colour and tick. Binding happens on a later layout pass, so the rows already see
                // the selection set on the next line.
                notifyDataSetChanged()
                setSelectedGroup(item)
                itemClickListener.onItemClick()
            }
        }

        fun bind(item: ForumPostFilters) {

            // The literal "All Members" and the owner label are replaced by localized strings. Any
            // other filter text is shown unchanged.
            tvGroupName.text = when(item.text) {
                "All Members" -> localizationDB.getString("community_all_owners_and_tenants")
                LabelsHelper.ownerLabel -> localizationDB.getString("common_owners_only")
                else -> item.text
            }

            if (item == selectedGroup){
                tvGroupName.setTextColor(ColorUtils.getColor(R.color.clear_blue))
            } else {
                tvGroupName.setTextColor(ColorUtils.getColor(R.color.cod_gray))
            }

//showing only for all members
            tvGroupDescription.visibility = if (item == selectedGroup && item.text == "All Members") View.VISIBLE else View.GONE
            ivCheck.visibility = if (item == selectedGroup) View.VISIBLE else View.GONE

            // This uses the displayed name, so it reads the localized label rather than the raw
            // filter text. It is set on every bind even when the description is hidden.
            tvGroupDescription.text = localizationDB.getString("community_make_post_visible_to") + " ${tvGroupName.text}. " + localizationDB.getString("community_selected_visibility_correctly")
        }

    }

    /**
     * Called with no arguments after the selection moves to a different item. The listener must
     * ask the adapter for the new value.
     */
    interface ItemClickListener{
        fun onItemClick()
    }

}
