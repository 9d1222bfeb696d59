/*
 * Shows a bottom sheet that lets the user pick a vehicle slot from the shared view model's list or
 * type in a new one. Either path builds a VehicleSlotData, passes it to viewModel.setSelectedSlot
 * and then dismisses the sheet. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated fills in the text, the add-row visibility, the list and the click
 * handlers once that binding is set.
 */
package com.bralenia.adda.myUnit.vehicle.create

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogBottomSheetVehicleSlotsBinding
import com.bralenia.adda.databinding.ItemVehicleSlotBinding
import com.bralenia.adda.viewHelpers.ViewHolder
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

class VehicleSlotBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so the slot chosen here reaches the screen that opened this sheet
     * through the same view model instance.
     */
    private val viewModel: VehicleAddEditViewModel by activityViewModels()
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view hierarchy alive.
     */
    private var binding: DialogBottomSheetVehicleSlotsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeRoundedTop)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container can only be found once the dialog is showing, so its behavior is
        // adjusted here.
        dialog.setOnShowListener {
            val bottomSheet: FrameLayout? =
                dialog.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                // With skipCollapsed set, dragging the expanded sheet down hides it instead of
                // stopping at a collapsed peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = DialogBottomSheetVehicleSlotsBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listener below captures this non-null local. Setup is skipped entirely if no
        // view was inflated.
        val binding = this.binding ?: return
        binding.tvSlotsAvailable.text =
            localizationDB.getString("myunit_vehicle_slots_available")

        binding.etSlot.hint = localizationDB.getString("myunit_vehicle_enter_new_slot")
        binding.tvAddSlot.text = "+${localizationDB.getString("common_add")}"
        // Read once at setup, so the add row does not react if the view model's answer changes
        // later.
        binding.llAddSlotView.visibility =
            if (viewModel.getCanAddNewSlot()) View.VISIBLE else View.GONE

        binding.rvSlots.adapter = VehicleSlotsAdapter(viewModel.availableVehicleSlots)
        val dividerItemDecoration =
            DividerItemDecoration(
                DrawableBuilder().solidColor(Color.LTGRAY).size(1).build()
            )
        binding.rvSlots.addItemDecoration(dividerItemDecoration)

        // Adds a new slot from the typed text.
        binding.tvAddSlot.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so it shows the toast instead
            // of creating a blank slot.
            val slotText = binding.etSlot.text.toString().trim()
            if (slotText.isEmpty()) {
                Toast.makeText(
                    it.context,
                    localizationDB.getString("myunit_vehicles_landing_edit_please_enter_slot_number"),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // A typed slot has no known id, so only its name is filled in.
                viewModel.setSelectedSlot(VehicleSlotData(slotText, ""))
                dismiss()
            }
        }

    }

    /**
     * Declared inner so it can reach viewModel, dismiss and the fragment's layoutInflater.
     */
    inner class VehicleSlotsAdapter(private val list: List<VehicleSlotData>) :
        RecyclerView.Adapter<VehicleSlotsAdapter.SlotsVH>() {

        inner class SlotsVH(layoutInflater: LayoutInflater, parent: ViewGroup) :
            ViewHolder<ItemVehicleSlotBinding>(ItemVehicleSlotBinding.inflate(layoutInflater, parent, false)) {

            init {
                itemView.setOnClickListener {
                    // The position is read at click time, so it matches the row currently shown.
                    // NO_POSITION, which occurs while the adapter is updating, is ignored so
                    // list[pos] cannot go out of range.
                    absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                        val item = list[pos]
                        viewModel.setSelectedSlot(item)
                        dismiss()
                    }
                }
            }

            fun bind(item: VehicleSlotData) {
                binding.tvSlot.text = item.name
            }
        }

        /**
         * Inflates with the fragment's layoutInflater rather than one taken from the parent's
         * context.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsVH =
            SlotsVH(layoutInflater, parent)

        override fun onBindViewHolder(holder: SlotsVH, position: Int) {
            holder.bind(list[position])
        }

        override fun getItemCount(): Int =
            list.size
    }
}
