/*
 * Shows a unit's owners as rows in a RecyclerView, each row built from one MyUnitMember in a list
 * the caller passes to submitList. Each OwnerVH sets its fixed localized labels and click handlers
 * once at creation. bind then fills the photo and name, and shows or hides the family,
 * awaiting-approval, admin-message and options-menu views for the row it is bound to. Clicks on a
 * row or on its menu icon look up the member at the holder's current position and pass it to the
 * shared ItemClickListener.
 */
package com.bralenia.adda.myUnit.members

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemViewMyUnitMembersBinding
import com.bralenia.adda.myUnit.members.create.MyUnitMembersAdapter
import com.bralenia.adda.pojo.MyUnitMember
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class MyUnitOwnersAdapter(private val itemClickListener: MyUnitMembersAdapter.ItemClickListener) :
    RecyclerView.Adapter<MyUnitOwnersAdapter.OwnerVH>() {
    /**
     * submitList swaps in the caller's list object rather than a copy, so the rows and the click
     * lookups both read from that same list.
     */
    private var ownersList = ArrayList<MyUnitMember>()
    /**
     * Looked up once per adapter; every holder reads its label strings from this instance.
     */
    private val localizationDB = LocalizationDB.getInstance()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerVH {
        val inflater = LayoutInflater.from(parent.context)
        return OwnerVH(inflater, parent)
    }

    override fun onBindViewHolder(holder: OwnerVH, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int): MyUnitMember {
        return ownersList[position]
    }

    override fun getItemCount(): Int {
        return ownersList.size
    }

    /**
     * Replaces the whole list and redraws every row, so no per-item change animations run; an
     * empty list leaves zero rows.
     */
    fun submitList(it: ArrayList<MyUnitMember>) {
        ownersList = it
        notifyDataSetChanged()
    }

    inner class OwnerVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemViewMyUnitMembersBinding>(
        ItemViewMyUnitMembersBinding.inflate(inflater, parent, false)
    ) {

        /**
         * Runs once per holder, not once per bind, so only text and listeners that never change
         * per row belong here. The listeners read adapterPosition at click time, so a recycled
         * holder reports the member it currently shows. The NO_POSITION check skips clicks that
         * land while the row is being removed or re-laid out.
         */
        init {
            binding.tvFamilyMember.text = localizationDB.getString("myunit_members_family_member")
            binding.tvAwaitingApprovalMsg.text =
                localizationDB.getString("myunit_members_awaiting_community")
            binding.ivThreeDotsMenu.setOnClickListener {
                val position = this.adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    itemClickListener.onOptionsMenuClick(getItem(position))
            }
            itemView.setOnClickListener {
                val position = this.adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    itemClickListener.onItemClick(getItem(position))
            }
        }

        /**
         * Every visibility flag is set in both branches because holders are recycled, and a view
         * hidden for a previous row would otherwise stay hidden.
         */
        fun bind(item: MyUnitMember) = binding.run {
            val ctx = itemView.context
            ImageUtils.loadImage(ctx,
                item.image,
                ivProfileImage,
                R.drawable.default_picture_icon,
                R.drawable.default_picture_icon,
                true)
            tvMemberName.text = item.name
            if (item.isFamilyMember) tvFamilyMember.visibility = View.VISIBLE
            else tvFamilyMember.visibility = View.GONE
            if (!item.isMemberAdminApproved) tvAwaitingApprovalMsg.visibility = View.VISIBLE
            else tvAwaitingApprovalMsg.visibility = View.GONE
            if (item.isMessageFromAdmin) viewAdminMessage.visibility = View.VISIBLE
            else viewAdminMessage.visibility = View.GONE
            // The menu icon appears only for an approved member with a non-null, non-empty
            // optionMenu; an unapproved member shows the awaiting message and no menu.
            if (item.isMemberAdminApproved && !item.optionMenu.isNullOrEmpty()) ivThreeDotsMenu.visibility =
                View.VISIBLE
            else ivThreeDotsMenu.visibility = View.GONE
        }
    }
}
