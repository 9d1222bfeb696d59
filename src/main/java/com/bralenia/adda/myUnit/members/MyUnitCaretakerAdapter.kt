/*
 * Shows caretaker members as rows with a photo, a name and status markers. Taps on a row and on
 * its three-dot button go to a MyUnitMembersAdapter.ItemClickListener along with the member.
 * Labels that are the same for every row are set once when a holder is created, and bind only
 * fills in the member's photo and name and switches markers on or off. submitList replaces the
 * whole list and redraws it.
 */
package com.bralenia.adda.myUnit.members

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemViewMyUnitMembersBinding
import com.bralenia.adda.myUnit.members.create.MyUnitMembersAdapter
import com.bralenia.adda.pojo.MyUnitMember
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

class MyUnitCaretakerAdapter(private val itemClickListener: MyUnitMembersAdapter.ItemClickListener)
    : RecyclerView.Adapter<MyUnitCaretakerAdapter.CaretakerVH>() {
    private var caretakerList: ArrayList<MyUnitMember> = arrayListOf()
    private val localizationDB = LocalizationDB.getInstance()

    inner class CaretakerVH(inflater: LayoutInflater, parent: ViewGroup)
        : ViewHolder<ItemViewMyUnitMembersBinding>(
        ItemViewMyUnitMembersBinding.inflate(inflater, parent, false)) {

        // These label texts do not depend on the member, so they are set here once for each holder
        // rather than on every bind.
        init {
            binding.tvFamilyMember.text = localizationDB.getString("myunit_members_family_member")
            binding.tvAwaitingApprovalMsg.text = localizationDB.getString("myunit_members_awaiting_community")
            binding.ivThreeDotsMenu.setOnClickListener {
                val position = adapterPosition
                // RecyclerView.NO_POSITION is returned while the row is being removed. getItem
                // would throw on it.
                if (position != RecyclerView.NO_POSITION) {
                    val member = getItem(position)
                    itemClickListener.onOptionsMenuClick (member)
                }
            }
            // A tap on the row itself opens the member, and the three-dot button above opens the
            // options menu.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val member = getItem(position)
                    itemClickListener.onItemClick(member)
                }
            }

        }

        fun bind(item: MyUnitMember) {
            // The default picture serves as both the placeholder and the fallback image.
            ImageUtils.loadImage(itemView.context, item.image, binding.ivProfileImage,
                    R.drawable.default_picture_icon, R.drawable.default_picture_icon, true)
            binding.tvMemberName.text = item.name
            binding.tvFamilyMember.visibility = if (item.isFamilyMember) VISIBLE else GONE
            // The awaiting-approval message is shown exactly when the admin has not approved the
            // member.
            binding.tvAwaitingApprovalMsg.visibility = if (!item.isMemberAdminApproved) VISIBLE else GONE
            binding.viewAdminMessage.visibility = if (item.isMessageFromAdmin) VISIBLE else GONE
            // The menu button is shown only for an approved member whose optionMenu is non-empty.
            // For example, an unapproved member with options shows the awaiting message and no
            // menu button.
            binding.ivThreeDotsMenu.visibility = if(item.isMemberAdminApproved && !item.optionMenu.isNullOrEmpty()) VISIBLE else GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaretakerVH {
        val inflater = LayoutInflater.from(parent.context)
        return CaretakerVH(inflater, parent)
    }

    override fun onBindViewHolder(holder: CaretakerVH, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int) = caretakerList[position]

    override fun getItemCount() = caretakerList.size

    /**
     * The list is kept by reference, and every row is redrawn without comparing old and new items.
     */
    fun submitList(it: ArrayList<MyUnitMember>) {
        caretakerList = it
        notifyDataSetChanged()
    }

}
