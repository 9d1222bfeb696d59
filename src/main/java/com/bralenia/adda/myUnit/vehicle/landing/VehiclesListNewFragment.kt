/*
 * Shows the vehicles of one flat as a list, with an empty state and with add, edit and delete
 * actions. The view binding is created and released through the base fragment's hooks, and
 * onViewReady links the view model's LiveData to the views. Adding and editing both open the
 * add/edit screen through one activity result launcher, which refreshes the list on RESULT_OK.
 * Deleting goes from a row popup menu through a confirm dialog to the view model, and a success
 * event opens a separate screen. When adding is blocked, an info dialog offers the help desk flow
 * instead.
 */
package com.bralenia.adda.myUnit.vehicle.landing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.binaryfork.spanny.Spanny
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.data.home.MyUnitUpdateType
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogCommonInfoBinding
import com.bralenia.adda.databinding.DialogDeleteVehicleBinding
import com.bralenia.adda.databinding.FragmentVehicleListBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.vehicle.Vehicle
import com.bralenia.adda.myUnit.vehicle.create.VehicleAddEditNewActivity
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket
import com.bralenia.adda.ui.home.LockedStateActivity
import com.bralenia.adda.utils.ColorUtils

class VehiclesListNewFragment : BaseFragment(), VehicleNewAdapter.ItemClickListener {

    companion object {
        const val ARG_FLAT_ID = "arg_flat_id"
    }

    /**
     * Nullable because destroyViewBinding clears it. Code should read it only between
     * inflateWithViewBinding and destroyViewBinding.
     */
    private var binding: FragmentVehicleListBinding? = null

    private val viewModel: VehicleListViewModel by viewModels()

    private val localizationDB = LocalizationDB.getInstance()
    /**
     * Created once in onCreate rather than per view, so the same adapter and its items are
     * attached again to each new recycler view after the view is recreated.
     */
    private lateinit var vehiclesNewAdapter: VehicleNewAdapter

    // Reload the list after a vehicle was added or edited successfully
    private val addEditVehicleResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered while the fields are initialised, before the fragment
            // starts, as the activity result API needs. Cancelled or other result codes leave the
            // list as it is.
            if (it?.resultCode == Activity.RESULT_OK) {
                viewModel.refreshVehiclesList()
            }

        }

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentVehicleListBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is passed as the adapter's ItemClickListener, so row menu taps come back to
        // onVehicleMenuClick.
        vehiclesNewAdapter = VehicleNewAdapter(this)
    }

    override fun onViewReady(view: View) {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("vehicles_page_opened")
        // This local value shadows the field, so the observers and listeners below keep the
        // non-null binding of this view. If the binding is null, nothing is wired, but the
        // analytics event has already been sent.
        val binding = binding ?: return

        // Joins two localized strings with one space, for example "More" and "Info" become "More
        // Info".
        binding.llEmptyState.tvMoreInfo.text =
            "${localizationDB.getString("common_tab_more")} ${localizationDB.getString(
                "common_info"
            )}"
        binding.llEmptyState.tvAddVehicle.text = localizationDB.getString("myunit_vehicles_add_vehicle")
        binding.recyclerview.adapter = vehiclesNewAdapter

        // Every observer uses viewLifecycleOwner, so each one stops when this view is destroyed
        // and does not touch a binding that has been released.
        viewModel.apiInProgress.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }

        viewModel.throwableMessage.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }

        // The emitted value only shows or hides the container. The link visibility and the texts
        // depend on isToHideVehicleDetails as read at that moment: when details are hidden, both
        // links are hidden and the heading explains the hiding instead of asking to add a vehicle.
        viewModel.emptyState.observe(viewLifecycleOwner) {
            binding.llEmptyState.root.isVisible = it
            binding.llEmptyState.tvMoreInfo.isVisible = !viewModel.isToHideVehicleDetails
            binding.llEmptyState.tvAddVehicle.isVisible = !viewModel.isToHideVehicleDetails
            if (viewModel.isToHideVehicleDetails) {
                binding.llEmptyState.tvEmptyStateHeading.text =
                    localizationDB.getString("myunit_vehicle_hide_details_heading")
                binding.llEmptyState.tvEmptyStateSubheading.text =
                    localizationDB.getString("myunit_vehicle_hide_details_sub_heading")
            } else {
                binding.llEmptyState.tvEmptyStateHeading.text =
                    localizationDB.getString("myunit_vehicles_uh_oh_no_vehicles_added")
                binding.llEmptyState.tvEmptyStateSubheading.text =
                    localizationDB.getString("myunit_vehicles_please_add_here")
            }
        }

        viewModel.flatName.observe(viewLifecycleOwner) {
            setTitle(it)
        }

        // The add button is shown on every emission. A null value only reveals the button and
        // leaves the adapter untouched.
        viewModel.vehicleUpdates.observe(viewLifecycleOwner) {
            binding.ivAddVehicle.isVisible = true
            if (it == null)
                return@observe

            vehiclesNewAdapter.submitUpdates(it)

        }

        // On a successful delete, a separate screen opens with the localized message under
        // "extra_vehicle_success_message". No list refresh is requested here.
        viewModel.vehicleDeleteSuccess.observeEvent(viewLifecycleOwner) {
            val bundle = Bundle()
            bundle.putString("extra_vehicle_success_message",
                    localizationDB.getString("myunit_vehicle_deleted_succesfully")
            )
            ShowFragmentActivity.start(
                view.context,
                ShowFragmentActivity.FragmentType.VEHICLE_DELETE_SUCCESS,
                bundle,
                ""
            )
        }

        // Both add entry points go through addVehicle, so the same permission check applies to
        // each of them.
        binding.ivAddVehicle.setOnClickListener {
            addVehicle()
        }

        binding.llEmptyState.tvAddVehicle.setOnClickListener {
            addVehicle()
        }

        binding.llEmptyState.tvMoreInfo.setOnClickListener {
            val dialogBinding = DialogCommonInfoBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(it.context, R.style.TransparentDialog_CommonDialogInfo)
                .setView(dialogBinding.root)
                .show()
            // The heading is made visible explicitly here, while showErrorInfoDialog leaves it as
            // the layout sets it.
            dialogBinding.tvHeading.isVisible = true
            dialogBinding.tvHeading.text =
                localizationDB.getString("myunit_vehicles_empty_state_heading")
            dialogBinding.tvInfoMessage.text =
                localizationDB.getString("myunit_vehicles_empty_state_sub_heading")
            dialogBinding.tvBtnAction.text = localizationDB.getString("common_ok_got_it")

            dialogBinding.tvBtnAction.setOnClickListener {
                dialog.dismiss()
            }
        }


    }

    private fun addVehicle() {
        // When adding is not allowed, the view model's message is shown with a help desk action
        // instead of opening the add screen.
        if (viewModel.isAddVehicleAllowed) {
            VehicleAddEditNewActivity.startForResult(
                this,
                viewModel.flatId,
                addEditVehicleResult
            )
        } else {
            showErrorInfoDialog(viewModel.addVehicleErrorMessage)
        }
    }

    private fun showErrorInfoDialog(message: String) {
        // Returns without showing a dialog when the fragment has no context.
        val context = context ?: return
        val binding = DialogCommonInfoBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(context, R.style.TransparentDialog_CommonDialogInfo)
            .setView(binding.root)
            .show()
        binding.tvInfoMessage.text = message
        binding.tvBtnAction.text  = localizationDB.getString("common_raise_helpdesk_ticket")
        binding.tvBtnAction.setOnClickListener {
            // The dialog is dismissed first, and then control goes to the help desk flow.
            dialog.dismiss()
            onHelpDeskBannerClick()
        }
    }


    override fun onVehicleMenuClick(vehicle: Vehicle, view: View) {
        val context = view.context
        // A new menu is built on each tap. The inflated titles are replaced with localized
        // strings, and the delete title is tinted red through a span.
        PopupMenu(context, view).apply {
            menuInflater.inflate(R.menu.menu_vehicle, menu)
            menu.findItem(R.id.action_edit).title =
                localizationDB.getString("common_edit")
            menu.findItem(R.id.action_delete).title =
                Spanny.spanText(localizationDB.getString("common_delete"), ForegroundColorSpan(ColorUtils.getColor(R.color.red_light)))
            show()
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_edit -> {
                        editVehicle(vehicle)
                    }
                    R.id.action_delete -> {
                        showDeleteVehicleDialog(context, vehicle)
                    }
                }
                // Returns true for every item, so the click counts as handled even for ids not
                // matched above.
                return@setOnMenuItemClickListener true
            }
        }
    }

    private fun editVehicle(vehicle: Vehicle) {
        // Uses the same launcher as adding, so a successful edit also triggers a list refresh.
        VehicleAddEditNewActivity.startForResult(this, vehicle, viewModel.flatId, addEditVehicleResult)
    }

    private fun showDeleteVehicleDialog(context: Context, vehicle: Vehicle) {
        val binding = DialogDeleteVehicleBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(context, R.style.TransparentDialog_DeleteVehicle)
            .setView(binding.root)
            .show()
        binding.tvHeading.text =
            localizationDB.getString("myunit_vehicles_want_to_delete")
        binding.tvCancel.text = localizationDB.getString("common_cancel")
        binding.tvDelete.text = localizationDB.getString("common_delete")
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvDelete.setOnClickListener {
            // The delete request is sent before the dialog closes. Success is reported back
            // through vehicleDeleteSuccess, not from this call.
            viewModel.deleteVehicles(vehicle)
            dialog.dismiss()
        }
    }

    override fun onHelpDeskBannerClick() {
        // Needs the view's context and returns silently once the view is gone.
        val context = view?.context ?: return
        // A stored preference decides which screen opens. The locked-state screen receives the
        // stored know-more link.
        if (!PreferenceHelper.getInstance().getBoolean("allow_helpdesk_create_ticket")){
            NewHelpDeskTicket.start(context)
        } else {
            LockedStateActivity.start(context, MyUnitUpdateType.HELPDESK_LOCKED,
                PreferenceHelper.getInstance().getString("helpdesk_locked_know_more_link"))
        }
    }
}
