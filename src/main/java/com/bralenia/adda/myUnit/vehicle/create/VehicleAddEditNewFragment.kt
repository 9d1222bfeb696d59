/*
 * Drives a vehicle add/edit form whose labels come from a localized string lookup and whose state
 * comes from a view model scoped to the hosting activity. onViewReady sets the static texts first,
 * then subscribes to the view model's LiveData. These observers prefill fields, switch between add
 * and edit wording, show progress and errors, and configure the slot field. Last, it wires the
 * click listeners. On submit, the fragment does no checks of its own: it passes the trimmed field
 * text and the checked radio button to addOrUpdateVehicle, and any messages that come back through
 * validationError are shown as errors.
 */
package com.bralenia.adda.myUnit.vehicle.create

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.DialogSlotStickerInfoBinding
import com.bralenia.adda.databinding.FragmentVehicleAddEditBinding
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.vehicle.Vehicle
import com.bralenia.adda.utils.setRightDrawable

/**
 * Fragment used to create or edit an existing vehicle
 */
class VehicleAddEditNewFragment : BaseFragment() {

    /**
     * Fragment binding
     */
    private var binding: FragmentVehicleAddEditBinding? = null

    /**
     * Model shared at the scope of the hosting activity
     */
    private val viewModel: VehicleAddEditViewModel by activityViewModels()

    /**
     * Database used for localized strings
     */
    private val localizationDB: LocalizationDB = LocalizationDB.getInstance()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentVehicleAddEditBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? = binding

    override fun onViewReady(view: View) {
        // Local non-null copy captured by every observer and listener below; if the binding is
        // already gone, nothing is wired.
        val binding = binding ?: return
        binding.apply {
            tvLabelVehicleType.text = localizationDB.getString("myunit_vehicles_type")
            rbTwoWheeler.text = localizationDB.getString("myunit_vehicles_landing_two_wheeler")
            rbFourWheeler.text = localizationDB.getString("myunit_vehicles_landing_four_wheeler")

            tvLabelModelMake.text =
                localizationDB.getString("myunit_vehicles_landing_edit_model_make")
            etModel.hint = localizationDB.getString("common_enter_here")
            tvLabelRegistrationNumber.text =
                localizationDB.getString("myunit_vehicles_registration_number")
            etVehicleNumber.hint = localizationDB.getString("common_enter_here")
            tvSlotNo.text =
                localizationDB.getString("myunit_vehicles_landing_edit_title_slot_number")
            etSlotNo.hint = localizationDB.getString("common_select")
            tvStickerNo.text =
                localizationDB.getString("myunit_vehicles_landing_edit_title_sticker_number")
            etStickerNo.hint = localizationDB.getString("common_enter_here")
            // This add label is only a starting value; the vehicleEditMode observer overwrites it
            // whenever that LiveData emits.
            tvAddVehicle.text = localizationDB.getString("common_add")
        }

        // Edit mode changes both the screen title and the submit button wording: true gives the
        // edit-details title with an update label, false gives the add-vehicle title with an add
        // label.
        viewModel.vehicleEditMode.observe(viewLifecycleOwner) { vehicleEditMode ->
            if (vehicleEditMode) {
                setTitle(localizationDB.getString("common_edit_details"))
                binding.tvAddVehicle.text = localizationDB.getString("common_update")
            } else {
                setTitle(localizationDB.getString("myunit_vehicles_add_vehicle"))
                binding.tvAddVehicle.text = localizationDB.getString("common_add")
            }
        }

        // Validation messages arrive through the observeEvent helper rather than plain observe,
        // unlike throwableMessage further down, and both end in showErrorMessage.
        viewModel.validationError.observeEvent(viewLifecycleOwner,
            observer = {
                showErrorMessage(it)
            })

        viewModel.apiInProgress.observe(viewLifecycleOwner) { processing ->
            binding.progressBar.isVisible = processing
        }

        // Null means no preset type, so both radio buttons keep their current state; true checks
        // the two-wheeler button and false checks the four-wheeler button.
        viewModel.vehicleTwoWheeler.observe(viewLifecycleOwner) { twoWheeler ->
            if (twoWheeler == null) {
                return@observe
            }
            if (twoWheeler) {
                binding.rbTwoWheeler.isChecked = true
            } else {
                binding.rbFourWheeler.isChecked = true
            }
        }

        // Null values are skipped, so a null emission never overwrites what is already in the
        // model field; the same pattern holds for number, slot and sticker below.
        viewModel.vehicleModel.observe(viewLifecycleOwner) { model ->
            if (model == null) {
                return@observe
            }
            binding.etModel.setText(model)
        }

        viewModel.vehicleNumber.observe(viewLifecycleOwner) { number ->
            if (number == null) {
                return@observe
            }
            binding.etVehicleNumber.setText(number)
        }

        // The view model decides whether the slot field can be focused and typed in; the toggling
        // itself happens in setSlotFieldEditAbility.
        viewModel.slotEditTextEditable.observe(viewLifecycleOwner) { editable ->
            setSlotFieldEditAbility(editable)
        }

        // When slots can be picked, the field hints a selection and gets a down-arrow icon;
        // otherwise it hints free entry and setRightDrawable receives 0 in place of the arrow.
        viewModel.canOpenAvailableSlots.observe(viewLifecycleOwner) { canOpen ->
            if (canOpen) {
                binding.etSlotNo.hint = localizationDB.getString("common_select")
                binding.etSlotNo.setRightDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24)
            } else {
                binding.etSlotNo.hint = localizationDB.getString("common_enter_here")
                binding.etSlotNo.setRightDrawable(0)
            }
        }

        // Only the slot's name is written into the field, not the whole slot object.
        viewModel.selectedSlot.observe(viewLifecycleOwner) { slot ->
            if (slot == null) {
                return@observe
            }
            binding.etSlotNo.setText(slot.name)
        }
        // This event only swaps the field background to the disabled shape; it does not change
        // clickability or focus.
        viewModel.disableSlotEditText.observeEvent(viewLifecycleOwner, observer = {
            binding.etSlotNo.background =
                ContextCompat.getDrawable(view.context, R.drawable.shape_rect_rounded_disabled)
        })
        viewModel.vehicleSticker.observe(viewLifecycleOwner) { sticker ->
            if (sticker == null) {
                return@observe
            }
            binding.etStickerNo.setText(sticker)
        }

        viewModel.throwableMessage.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }


        binding.apply {
            tvSlotNo.setOnClickListener {
                showSlotStickerInfoDialog(it.context, InfoType.SLOT_NUMBER)
            }
            etSlotNo.setOnClickListener {
                // The flag is read again at click time; comparing with true treats a null value,
                // such as before the first emission, the same as false, so no sheet opens.
                if (viewModel.canOpenAvailableSlots.value == true) {
                    VehicleSlotBottomSheetDialog()
                        .show(childFragmentManager, "vehicle slots dialog")
                }
            }
            tvStickerNo.setOnClickListener {
                showSlotStickerInfoDialog(it.context, InfoType.STICKER_NUMBER)
            }
            // All text is trimmed before submission. If neither radio button is checked,
            // vehicleType is sent as an empty string, e.g. a blank form submits four empty strings
            // plus the current vehicle number text.
            tvAddVehicle.setOnClickListener {
                val slotNumber = etSlotNo.text.toString().trim()
                val stickerNumber = etStickerNo.text.toString().trim()
                val model = etModel.text.toString().trim()
                val vehicleType = if (rbTwoWheeler.isChecked) {
                    Vehicle.TYPE_TWO
                } else if (rbFourWheeler.isChecked) {
                    Vehicle.TYPE_FOUR
                } else {
                    ""
                }
                val vehicleNumber = etVehicleNumber.text.toString().trim()
                viewModel.addOrUpdateVehicle(
                    slotNumber, stickerNumber, model, vehicleType, vehicleNumber
                )
            }
        }
    }

    /**
     * Method used to adjust the slot number field to either allow or disable editing
     * of the slot number
     *
     * @param canEdit Whether or not editing is possible
     */
    private fun setSlotFieldEditAbility(canEdit: Boolean) {
        // Does nothing once the binding has been cleared; all four flags are set together so the
        // field is either fully interactive or fully inert.
        binding?.etSlotNo?.apply {
            isClickable = canEdit
            isFocusable = canEdit
            isFocusableInTouchMode = canEdit
            isCursorVisible = canEdit
        }
    }

    /**
     * Method used to show an information dialog helping users understand
     * what exactly they need to provide in the slot number or sticker number field
     *
     * @param context Used to build the dialog
     * @param infoType The type of slot or sticker number info for which the dialog is to be created
     */
    @SuppressLint("InflateParams")
    private fun showSlotStickerInfoDialog(
        context: Context, @InfoType infoType: Int
    ) {
        // The layout is inflated without a parent, which is why InflateParams is suppressed. The
        // texts are set after show() through the same binding, so they still appear in the visible
        // dialog.
        val dialogBinding = DialogSlotStickerInfoBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(context, R.style.TransparentDialog_VehicleStickerSlotInfo)
            .setView(dialogBinding.root)
            .show()
        dialogBinding.tvOkGotIt.text = localizationDB.getString("common_ok_got_it")
        // The when has no else branch, so an unknown int leaves the message text as the layout
        // defines it.
        when (infoType) {
            InfoType.SLOT_NUMBER -> dialogBinding.tvInfoMessage.text =
                localizationDB.getString("myunit_vehicles_slot_number_info")
            InfoType.STICKER_NUMBER -> dialogBinding.tvInfoMessage.text =
                localizationDB.getString("myunit_vehicles_sticker_number_info")
        }
        // The only action the dialog offers is dismissing itself; nothing is reported back to the
        // fragment.
        dialogBinding.tvOkGotIt.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Annotation that requires the caller to provide one of the following constants
     *
     * @property SLOT_NUMBER Constant for identifying slot number related to the dialog
     * @property STICKER_NUMBER Constant for identifying sticker number related to the dialog
     */
    @IntDef(InfoType.SLOT_NUMBER, InfoType.STICKER_NUMBER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class InfoType {
        companion object {
            const val SLOT_NUMBER = 1
            const val STICKER_NUMBER = 2
        }
    }
}
