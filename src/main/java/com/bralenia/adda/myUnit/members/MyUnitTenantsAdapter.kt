/*
 * Shows a unit's tenants as RecyclerView rows, each row built from one MyUnitMember in a list
 * given to submitList. It works the same way as the owners list, with the same row layout, labels,
 * visibility rules and click routing to the shared ItemClickListener. It also adds a duration line
 * built from the member's rent start and end dates. That line is shown only when both dates are
 * present.
 */
package com.bralenia.adda.myUnit.members

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemViewMyUnitMembersBinding
import com.bralenia.adda.myUnit.members.create.MyUnitMembersAdapter
import com.bralenia.adda.pojo.MyUnitMember
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class MyUnitTenantsAdapter(private val itemClickListener: MyUnitMembersAdapter.ItemClickListener) :
    RecyclerView.Adapter<MyUnitTenantsAdapter.TenantsVH>() {
    private val localizationDB = LocalizationDB.getInstance()
    /**
     * Holds the caller's list object as passed to submitList; getItem indexes it both when binding
     * and when handling clicks.
     */
    private var tenantsList = ArrayList<MyUnitMember>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenantsVH {
        val inflater = LayoutInflater.from(parent.context)
        return TenantsVH(inflater, parent)
    }

    override fun onBindViewHolder(holder: TenantsVH, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int): MyUnitMember {
        return tenantsList[position]
    }

    override fun getItemCount(): Int {
        return tenantsList.size
    }

    /**
     * A full reset: every visible row is rebound, and an empty list clears the view.
     */
    fun submitList(it: ArrayList<MyUnitMember>) {
        tenantsList = it
        notifyDataSetChanged()
    }


    inner class TenantsVH(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemViewMyUnitMembersBinding>(
            ItemViewMyUnitMembersBinding.inflate(inflater, parent, false)
        ) {

        /**
         * Labels and click handlers are set once per holder. A click resolves its member from the
         * holder's live adapter position, and clicks are ignored while that position is
         * NO_POSITION.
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
         * Each view's visibility is set in both branches, so a recycled holder never keeps state
         * from the row it showed before.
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
            if (!item.isMemberAdminApproved) tvAwaitingApprovalMsg.visibility = View.VISIBLE
            else tvAwaitingApprovalMsg.visibility = View.GONE
            if (item.isMessageFromAdmin) viewAdminMessage.visibility = View.VISIBLE
            else viewAdminMessage.visibility = View.GONE
            // The options icon needs both admin approval and a non-empty optionMenu; if either is
            // missing, the icon is hidden.
            if (item.isMemberAdminApproved && !item.optionMenu.isNullOrEmpty()) ivThreeDotsMenu.visibility =
                View.VISIBLE
            else ivThreeDotsMenu.visibility = View.GONE
            if (item.isFamilyMember) tvFamilyMember.visibility = View.VISIBLE
            else tvFamilyMember.visibility = View.GONE

            // TextUtils.isEmpty treats null and "" alike, so a missing raw date yields an empty
            // string and the parsed date is never formatted. Otherwise the parsed date is
            // formatted with the "dd MMM yyyy" pattern.
            val rentStart =
                if (!TextUtils.isEmpty(item.rentStartDate)) DateTimeUtil.formatDateTimeAtLocal(item.parsedRentStartDate,
                    "dd MMM yyyy") else ""
            val rentEnd =
                if (!TextUtils.isEmpty(item.rentEndDate)) DateTimeUtil.formatDateTimeAtLocal(item.parsedRentEndDate,
                    "dd MMM yyyy") else ""

            // Both parts must be non-empty. For example, a tenant with a start date but no end
            // date gets rentEnd = "", so the whole duration line is hidden.
            tvDuration.visibility =
                if (rentStart.isNotEmpty() && rentEnd.isNotEmpty()) View.VISIBLE else View.GONE

            // The text is set even when the line is hidden. For a row with no dates it becomes the
            // label followed by " :  - ", which never shows.
            tvDuration.text =
                localizationDB.getString("common_duration") + " : $rentStart - $rentEnd"
        }
    }
}
