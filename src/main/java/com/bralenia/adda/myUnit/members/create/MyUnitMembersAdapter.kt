/*
 * Shows a unit's member page as a vertical list of sections, followed by one helpdesk banner row.
 * The section order comes from the updates passed to submitUpdates. Each row's view type is the
 * layout resource id it inflates, so getItemViewType and onCreateViewHolder must map the same ids.
 * The owners, tenants and caretakers sections each host a nested RecyclerView whose adapter is
 * created once here and shared by every holder. So submitUpdates only pushes new lists into those
 * three adapters and stores the heading strings that onBindViewHolder reads. The same
 * ItemClickListener goes to the three child adapters and is used directly by the banner and
 * add-member rows.
 */
package com.bralenia.adda.myUnit.members.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.ItemMyUnitHelpdeskBinding
import com.bralenia.adda.databinding.ItemViewMyUnitAddMemberBinding
import com.bralenia.adda.databinding.LayoutMembersCaretakersBinding
import com.bralenia.adda.databinding.LayoutMembersOwnersBinding
import com.bralenia.adda.databinding.LayoutMembersTenantsBinding
import com.bralenia.adda.databinding.LayoutMyUnitMembersFlatAreaBinding
import com.bralenia.adda.helpers.EmptyVH
import com.bralenia.adda.myUnit.members.MyUnitCaretakerAdapter
import com.bralenia.adda.myUnit.members.MyUnitMembersUpdates
import com.bralenia.adda.myUnit.members.MyUnitOwnersAdapter
import com.bralenia.adda.myUnit.members.MyUnitTenantsAdapter
import com.bralenia.adda.pojo.MyUnitMember
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.viewHelpers.ViewHolder
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

class MyUnitMembersAdapter(private val itemClickListener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ItemClickListener {
        fun onItemClick(member: MyUnitMember)
        fun onOptionsMenuClick(member: MyUnitMember)
        fun onAddMemberHookClick()
        fun onHelpDeskBannerClick()
    }

    /**
     * Created once per outer adapter rather than per holder, so a recycled or recreated section
     * holder reattaches this same adapter and still shows the list last passed in submitUpdates.
     */
    private val myUnitOwnersAdapter = MyUnitOwnersAdapter(itemClickListener)
    private val myUnitTenantsAdapter = MyUnitTenantsAdapter(itemClickListener)
    private val myUnitCaretakerAdapter = MyUnitCaretakerAdapter(itemClickListener)
    private var localizationInstance = LocalizationDB.getInstance()
    /**
     * Section order as received from submitUpdates; the helpdesk row is not stored here but is
     * placed just after the last index.
     */
    private var list: ArrayList<MembersSectionType> = arrayListOf()
    /**
     * Keeps its previous value when an update carries no flatDetails; like the three headings
     * below, it is empty until the first submitUpdates.
     */
    private var flatArea = ""
    private var primaryHeading = ""
    private var secondaryHeading = ""
    private var caretakerHeading = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.layout_my_unit_members_flat_area -> {
                FlatInfoVH(inflater, parent)
            }
            R.layout.layout_members_owners -> {
                OwnersDataVH(inflater, parent)
            }
            R.layout.layout_members_tenants -> {
                TenantsDataVH(inflater, parent)
            }
            R.layout.layout_members_caretakers -> {
                CaretakersDataVH(inflater, parent)
            }

            R.layout.item_my_unit_helpdesk -> {
                HelpDeskVH(inflater, parent)
            }

            R.layout.item_view_my_unit_add_member -> {
                AddMemberVH(inflater, parent)
            }
            else -> {
                // Fallback holder for any view type not matched above.
                EmptyVH(parent)
            }
        }
    }


    /**
     * Only the four section holders take data from this adapter, and each section type has one
     * shared value rather than per-row data, so position is not read. Helpdesk and add-member
     * holders set their content in init and fall through here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FlatInfoVH) {
            holder.bind(flatArea)
        } else if (holder is OwnersDataVH) {
            holder.bind(primaryHeading)
        } else if (holder is TenantsDataVH) {
            holder.bind(secondaryHeading)
        } else if (holder is CaretakersDataVH) {
            holder.bind(caretakerHeading)
        }
    }

    // One extra row at the end for the helpdesk banner
    override fun getItemCount(): Int {
        // An empty section list gives 0, so the banner is hidden too; three sections give four
        // rows, positions 0 to 2 for sections and 3 for the banner.
        return if (list.isEmpty()) 0 else list.size + 1
    }


    override fun getItemViewType(position: Int): Int {
        // Checked before getItem, because list has no element at index list.size and reading it
        // would throw.
        if (position == list.size) return R.layout.item_my_unit_helpdesk

        return when (getItem(position)) {
            MembersSectionType.FLAT_DATA -> R.layout.layout_my_unit_members_flat_area
            MembersSectionType.OWNERS_DATA -> R.layout.layout_members_owners
            MembersSectionType.TENANTS_DATA -> R.layout.layout_members_tenants
            MembersSectionType.CARETAKERS_DATA -> R.layout.layout_members_caretakers
            MembersSectionType.ADD_MEMBER_HOOK -> R.layout.item_view_my_unit_add_member
        }
    }

    /**
     * Has no bounds check of its own; callers must pass a position below list.size.
     */
    private fun getItem(position: Int): MembersSectionType {
        return list[position]
    }

    /**
     * Swaps in the new section list and signals a full data-set change instead of diffing. It then
     * stores the heading and area strings the rows read when they bind, and forwards each member
     * list to its child adapter.
     */
    fun submitUpdates(memberUpdates: MyUnitMembersUpdates) {
        list = memberUpdates.sectionsOrder
        this.notifyDataSetChanged()

        // A null flatDetails leaves flatArea unchanged, so an earlier area keeps being shown.
        memberUpdates.flatDetails?.let {
            flatArea = it.flat_sq_ft
        }

        memberUpdates.let {
            primaryHeading = it.primaryHeading
            secondaryHeading = it.secondaryHeading
            caretakerHeading = it.caretaker_heading
        }

        myUnitOwnersAdapter.submitList(memberUpdates.ownersList)
        myUnitTenantsAdapter.submitList(memberUpdates.tenantsList)
        myUnitCaretakerAdapter.submitList(memberUpdates.careTakerList)
    }

    /**
     * The label never changes, so it is set once when the holder is created, not on each bind.
     */
    inner class FlatInfoVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<LayoutMyUnitMembersFlatAreaBinding>(LayoutMyUnitMembersFlatAreaBinding.inflate(inflater, parent, false)) {
        init {
            binding.tvUnitAreaLabel.text = localizationInstance.getString("myunit_members_unit_area")
        }

        fun bind(flatArea: String) {
            // Appends the localized unit after a space, so an area of 1200 shows as 1200 followed
            // by that unit text.
            binding.tvUnitArea.text = "$flatArea ${localizationInstance.getString("myunit_member_landing_flat_sqft")}"
        }
    }

    inner class OwnersDataVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<LayoutMembersOwnersBinding>(LayoutMembersOwnersBinding.inflate(inflater, parent, false)) {
        init {
            // Turned off so this inner list does not take part in nested scrolling with the outer
            // list.
            binding.rvOwners.isNestedScrollingEnabled = false
            // Separates owner rows with a 1dp line in the gallery color; each section holder
            // builds its own decoration instance.
            val dividerItemDecoration = DividerItemDecoration(DrawableBuilder()
                    .solidColor(ColorUtils.getColor(R.color.gallery))
                    .height(1F.dp())
                    .build())
            binding.rvOwners.addItemDecoration(dividerItemDecoration)
            // Attaches the shared owners adapter, whose contents are replaced only through
            // submitUpdates.
            binding.rvOwners.adapter = myUnitOwnersAdapter
        }

        fun bind(primaryHeading: String) {
            binding.layoutTvHeader.tvHeader.text = primaryHeading
        }
    }


    inner class TenantsDataVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<LayoutMembersTenantsBinding>(LayoutMembersTenantsBinding.inflate(inflater, parent, false)) {
        init {
            // Same nested-scrolling and divider setup as the owners section, here for the tenants
            // list.
            binding.rvTenants.isNestedScrollingEnabled = false
            val dividerItemDecoration = DividerItemDecoration(DrawableBuilder()
                    .solidColor(ColorUtils.getColor(R.color.gallery))
                    .height(1F.dp())
                    .build())
            binding.rvTenants.addItemDecoration(dividerItemDecoration)
            binding.rvTenants.adapter = myUnitTenantsAdapter
        }

        fun bind(secondaryHeading: String) {
            binding.layoutTvHeader.tvHeader.text = secondaryHeading
        }
    }


    inner class CaretakersDataVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<LayoutMembersCaretakersBinding>(LayoutMembersCaretakersBinding.inflate(inflater, parent, false)) {
        init {
            // Same setup again for the caretakers list, backed by the shared caretaker adapter.
            binding.rvCaretakers.isNestedScrollingEnabled = false
            val dividerItemDecoration = DividerItemDecoration(DrawableBuilder()
                    .solidColor(ColorUtils.getColor(R.color.gallery))
                    .height(1F.dp())
                    .build())
            binding.rvCaretakers.addItemDecoration(dividerItemDecoration)
            binding.rvCaretakers.adapter = myUnitCaretakerAdapter
        }

        fun bind(caretakerHeading: String) {
            binding.layoutTvHeader.tvHeader.text = caretakerHeading
        }
    }


    /**
     * Banner row placed at position list.size; its texts are fixed, so they are set in init and
     * the holder has no bind.
     */
    inner class HelpDeskVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemMyUnitHelpdeskBinding>(ItemMyUnitHelpdeskBinding.inflate(inflater, parent, false)) {
        init {
            binding.tvBannerHeading.text = localizationInstance.getString("common_helpdesk_banner_heading")
            binding.tvBannerSubHeading.text = localizationInstance.getString("myunit_member_landing_empty_helpdesk_banner_subheading")

            // A tap anywhere on the row reports the banner click, with no member attached.
            itemView.setOnClickListener {
                itemClickListener.onHelpDeskBannerClick()
            }
        }
    }


    /**
     * Shown wherever ADD_MEMBER_HOOK appears in the section order.
     */
    inner class AddMemberVH(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder<ItemViewMyUnitAddMemberBinding>(ItemViewMyUnitAddMemberBinding.inflate(inflater, parent, false)) {
        init {
            binding.tvContent.text = localizationInstance.getString("myunit_members_other_members_missing_out_community")
            binding.tvAddMember.text = localizationInstance.getString("common_add")

            // Forwards the tap to onAddMemberHookClick, which takes no member.
            itemView.setOnClickListener {
                itemClickListener.onAddMemberHookClick()
            }
        }
    }

}
