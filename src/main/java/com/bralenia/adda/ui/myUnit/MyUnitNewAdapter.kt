/*
 * Shows a unit's landing screen as a RecyclerView whose rows are chosen by an ordered list of
 * section types. submitUpdates stores that order and the per-section data in adapter fields, and
 * hands the dues list to a shared nested adapter. getItemViewType maps each section to a layout
 * id, onCreateViewHolder maps that id back to a holder class, and onBindViewHolder feeds the
 * stored fields to the holders that need them. Every click goes to the single ItemClickListener
 * supplied by the host.
 */
package com.bralenia.adda.ui.myUnit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.LayoutMyUnitLandingAccountingDisabledBinding
import com.bralenia.adda.databinding.LayoutMyUnitLandingDocumentHookBinding
import com.bralenia.adda.databinding.LayoutMyUnitLandingGateUpdatesBinding
import com.bralenia.adda.databinding.LayoutMyUnitLandingGkNotEnabledBinding
import com.bralenia.adda.databinding.LayoutMyUnitLandingMembersVehicleBinding
import com.bralenia.adda.databinding.LayoutMyUnitLandingMyDocumentBinding
import com.bralenia.adda.databinding.LayoutMyUnitLandingMyDuesBinding
import com.bralenia.adda.myUnit.landing.MyUnitGateUpdateType
import com.bralenia.adda.myUnit.landing.MyUnitGateUpdates
import com.bralenia.adda.myUnit.landing.dues.MyDuesType
import com.bralenia.adda.myUnit.landing.dues.MyUnitNewFragmentType
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.viewHelpers.ViewHolder

/**
 * Each row type is a nested holder class built from a generated view binding. Rows with nothing to
 * bind receive their data at creation time.
 */
class MyUnitNewAdapter(
    private val itemClickListener: ItemClickListener,
    private val myDuesNewAdapter: MyUnitDuesNewAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks the rows invoke. The host decides what each click opens.
     */
    interface ItemClickListener {
        fun onMembersClick()
        fun onVehiclesClick()
        fun onMyDocumentsClick()
        fun onDuesNotSetupClick()
        /**
         * Declared for dues row clicks, but none of the holders here calls it. The nested dues
         * adapter is the only place it could be used.
         */
        fun onMyDuesClick(dueType: MyDuesType, fragmentType: MyUnitNewFragmentType, unitId: String)
        fun onPrePaidMeterClick(
            dueType: MyDuesType,
            fragmentType: MyUnitNewFragmentType,
            recharge: String,
            unitId: String
        )

        fun onAddDocumentHookClick()
        fun onGateUpdatesClick(type: MyUnitGateUpdateType)
        fun onMyDuesLockedStateClick()
        fun onGateUpdatesLockedStateClick()
    }

    /**
     * Row order for the list. Its size is the item count, and each entry picks the layout at that
     * position.
     */
    private var list = listOf<MyUnitSectionType>()

    /**
     * An empty string hides the matching card in MembersVehicleVH. The fields start empty, so
     * before the first submitUpdates the members and vehicles cards are hidden.
     */
    private var memberDisplayText: String = ""
    private var vehicleDisplayText: String = ""
    private var documentDisplayText: String = ""
    /**
     * Rebuilt into child views by GateUpdatesVH on every bind.
     */
    private var gateUpdatesList: List<MyUnitGateUpdates> = emptyList()

    /**
     * Fetched once and passed into holders, which read their labels in init rather than on every
     * bind.
     */
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * viewType is the layout resource id returned by getItemViewType. Any id not matched here,
     * including the document hook layout, yields a DocumentHookVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.layout_my_unit_landing_members_vehicle -> MembersVehicleVH(
                inflater,
                parent,
                itemClickListener,
                localizationDB
            )

            // Every MyDuesVH attaches the same nested adapter, so all dues rows show the one dues
            // list held by that adapter.
            R.layout.layout_my_unit_landing_my_dues -> MyDuesVH(
                inflater,
                parent,
                myDuesNewAdapter,
                localizationDB
            )

            R.layout.layout_my_unit_landing_gate_updates -> GateUpdatesVH(
                inflater,
                parent,
                itemClickListener,
                localizationDB
            )

            R.layout.layout_my_unit_landing_my_document -> MyDocumentsVH(
                inflater,
                parent,
                itemClickListener,
                localizationDB
            )

            // These two locked-state rows take no LocalizationDB and set no text.
            R.layout.layout_my_unit_landing_accounting_disabled -> MyUnitAccountingDisabledVH(
                inflater,
                parent,
                itemClickListener
            )

            R.layout.layout_my_unit_landing_gk_not_enabled -> GkNotEnabledVH(
                inflater,
                parent,
                itemClickListener
            )

            else -> DocumentHookVH(inflater, parent, itemClickListener, localizationDB)
        }
    }

    /**
     * Only three holder types take data here. MyDuesVH gets its content from the nested adapter,
     * and the remaining rows are static. position is not used, so two rows of the same type would
     * show identical data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MembersVehicleVH -> holder.bind(memberDisplayText, vehicleDisplayText)
            is GateUpdatesVH -> holder.bind(gateUpdatesList)
            is MyDocumentsVH -> holder.bind(documentDisplayText)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * The when covers every MyUnitSectionType, so it needs no else. Returning a layout id lets
     * onCreateViewHolder switch on the same constants.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            MyUnitSectionType.MEMBERS_VEHICLES -> R.layout.layout_my_unit_landing_members_vehicle
            MyUnitSectionType.MY_DUES -> R.layout.layout_my_unit_landing_my_dues
            MyUnitSectionType.GATE_UPDATES -> R.layout.layout_my_unit_landing_gate_updates
            MyUnitSectionType.MY_DOCUMENT -> R.layout.layout_my_unit_landing_my_document
            MyUnitSectionType.UPLOAD_DOCUMENT_HOOK -> R.layout.layout_my_unit_landing_document_hook
            MyUnitSectionType.ACCOUNTING_DISABLED -> R.layout.layout_my_unit_landing_accounting_disabled
            MyUnitSectionType.GK_NOT_ENABLED -> R.layout.layout_my_unit_landing_gk_not_enabled
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside list.
     */
    private fun getItem(position: Int) = list[position]

    /**
     * The display fields are assigned after notifyDataSetChanged. This still works because binding
     * happens on a later layout pass, which reads the new values.
     */
    fun submitUpdates(updates: MyUnitUpdates) {
        list = updates.sectionsOrder
        notifyDataSetChanged()

        memberDisplayText = updates.memberDisplayText
        vehicleDisplayText = updates.vehicleDisplayText
        documentDisplayText = updates.documentDisplayText
        gateUpdatesList = updates.myUnitGateUpdatesList
        // The dues list bypasses this adapter entirely and reaches the screen through the nested
        // list inside MyDuesVH.
        myDuesNewAdapter.submitList(updates.duesList)
    }

    class MembersVehicleVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemClickListener: ItemClickListener,
        localizationDB: LocalizationDB,
    ) :
        ViewHolder<LayoutMyUnitLandingMembersVehicleBinding>(
            LayoutMyUnitLandingMembersVehicleBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {
        /**
         * Labels and click listeners are set once when the holder is created, so rebinding never
         * stacks listeners.
         */
        init {
            binding.tvLabelMember.text = localizationDB.getString("common_member_many")
            binding.tvLabelVehicles.text = localizationDB.getString("common_vehicle_many")

            binding.cvMembers.setOnClickListener {
                itemClickListener.onMembersClick()
            }

            binding.cvVehicles.setOnClickListener {
                itemClickListener.onVehiclesClick()
            }
        }

        /**
         * Text is set regardless of visibility. For example, members "3" and vehicles "" show the
         * members card and the members arrow, and hide the vehicles card.
         */
        fun bind(memberDisplayText: String, vehicleDisplayText: String) {
            binding.cvMembers.visibility =
                if (memberDisplayText.isNotEmpty()) View.VISIBLE else View.GONE
            binding.cvVehicles.visibility =
                if (vehicleDisplayText.isNotEmpty()) View.VISIBLE else View.GONE
            // The arrow's visibility follows the vehicle text, not the member text. The arrow
            // appears only when vehicleDisplayText is empty.
            binding.ivMembersArrow.visibility =
                if (vehicleDisplayText.isEmpty()) View.VISIBLE else View.GONE

            binding.tvMembers.text = memberDisplayText
            binding.tvVehicles.text = vehicleDisplayText
        }
    }

    /**
     * Has no bind method, because its contents come entirely from the nested adapter attached
     * here.
     */
    class MyDuesVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        myDuesNewAdapter: MyUnitDuesNewAdapter,
        localizationDB: LocalizationDB,
    ) :
        ViewHolder<LayoutMyUnitLandingMyDuesBinding>(
            LayoutMyUnitLandingMyDuesBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        ) {
        init {
            binding.tvLabelMyDues.text = localizationDB.getString("myunit_my_dues")

            binding.rvMyDues.apply {
                // Turning off nested scrolling keeps the inner dues list from scrolling on its own
                // inside the outer RecyclerView.
                isNestedScrollingEnabled = false
                adapter = myDuesNewAdapter
            }
        }
    }

    /**
     * The inflater and listener are kept as properties because bind inflates and wires new child
     * views each time.
     */
    class GateUpdatesVH(
        private val layoutInflater: LayoutInflater,
        parent: ViewGroup,
        private val itemClickListener: ItemClickListener,
        localizationDB: LocalizationDB,
    ) :
        ViewHolder<LayoutMyUnitLandingGateUpdatesBinding>(
            LayoutMyUnitLandingGateUpdatesBinding.inflate(
                layoutInflater, parent, false
            )
        ) {

        init {
            binding.tvGateUpdates.text = localizationDB.getString("common_gate_updates")
        }

        /**
         * The child row views are created per call, not recycled, so cost grows with the number of
         * gate updates.
         */
        fun bind(gateUpdatesList: List<MyUnitGateUpdates>) {
            // Posted so the container width is known when sizing each item to a third of it
            binding.llGateUpdates.post {
                // Clears the children from a previous bind so repeated binds do not append
                // duplicates.
                binding.llGateUpdates.removeAllViews()

                // An empty list leaves the container with no children, and no placeholder is
                // added.
                if (gateUpdatesList.isNotEmpty()) {
                    gateUpdatesList.forEach {
                        val view = layoutInflater.inflate(
                            R.layout.item_my_unit_gate_updates,
                            binding.llGateUpdates,
                            false
                        )

                        // Each item takes a third of the container width. For example, a 900 px
                        // container gives 300 px items whatever the list size.
                        view.layoutParams.width = binding.llGateUpdates.width / 3

                        val ivGateUpdate = view.findViewById<ImageView>(R.id.iv_gate_update)
                        // The heading view ids come from the com.bralenia.adda.embassy resource
                        // class, while the image id comes from this module's R.
                        val tvHeading =
                            view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_heading)
                        val tvSubHeading =
                            view.findViewById<TextView>(com.bralenia.adda.embassy.R.id.tv_sub_heading)

                        // default_image_icon is passed as the fallback drawable for the item
                        // image.
                        ImageUtils.loadImage(
                            itemView.context,
                            it.img,
                            ivGateUpdate,
                            R.drawable.default_image_icon
                        )

                        tvHeading.text = it.heading1
                        tvSubHeading.text = it.heading2

                        // The click lambda ignores its View argument. it still refers to the
                        // forEach item, so each child reports its own update's type.
                        view.setOnClickListener { _ ->
                            itemClickListener.onGateUpdatesClick(it.type)
                        }
                        binding.llGateUpdates.addView(view)
                    }
                }
            }
        }
    }

    /**
     * The label and click handler are fixed at creation. bind only replaces the summary text.
     */
    class MyDocumentsVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemClickListener: ItemClickListener,
        localizationDB: LocalizationDB,
    ) :
        ViewHolder<LayoutMyUnitLandingMyDocumentBinding>(
            LayoutMyUnitLandingMyDocumentBinding.inflate(
                layoutInflater, parent, false
            )
        ) {

        init {
            binding.tvLabelMyDocuments.text = localizationDB.getString("myunit_documents_landing_label_documents")
            binding.cvDocument.setOnClickListener {
                itemClickListener.onMyDocumentsClick()
            }
        }

        fun bind(documentDisplayText: String) {
            binding.tvDocuments.text = documentDisplayText
        }
    }

    /**
     * The whole row is the click target, and it is also the fallback holder for unrecognised view
     * types.
     */
    class DocumentHookVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemClickListener: ItemClickListener,
        localizationDB: LocalizationDB,
    ) :
        ViewHolder<LayoutMyUnitLandingDocumentHookBinding>(
            LayoutMyUnitLandingDocumentHookBinding.inflate(
                layoutInflater, parent, false
            )
        ) {

        init {
            binding.tvLabelMyDocument.text = localizationDB.getString("myunit_documents_landing_label_documents")
            binding.tvContent.text = localizationDB.getString("myunit_documents_save_your_apartment_related_documents_here")
            binding.tvUploadDocuments.text = localizationDB.getString("myunit_documents_add_upload_documents")

            itemView.setOnClickListener {
                itemClickListener.onAddDocumentHookClick()
            }
        }
    }

    /**
     * The whole row reports the locked state of dues, with no text set here.
     */
    class MyUnitAccountingDisabledVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemClickListener: ItemClickListener,
    ) :
        ViewHolder<LayoutMyUnitLandingAccountingDisabledBinding>(
            LayoutMyUnitLandingAccountingDisabledBinding.inflate(
                layoutInflater, parent, false
            )
        ) {

        init {
            itemView.setOnClickListener {
                itemClickListener.onMyDuesLockedStateClick()
            }
        }
    }

    /**
     * The whole row reports the locked state of gate updates, using only the layout's built-in
     * content.
     */
    class GkNotEnabledVH(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        itemClickListener: ItemClickListener,
    ) :
        ViewHolder<LayoutMyUnitLandingGkNotEnabledBinding>(
            LayoutMyUnitLandingGkNotEnabledBinding.inflate(
                layoutInflater, parent, false
            )
        ) {

        init {
            itemView.setOnClickListener {
                itemClickListener.onGateUpdatesLockedStateClick()
            }
        }
    }
}
