/*
 * Drives a unit landing screen by mirroring state from a view model shared with the host activity
 * onto views, and by turning list, quick-action and gate-update taps into launches of other
 * activities. Adapters are built once in onCreate, and onViewReady wires observers to
 * viewLifecycleOwner, so each new view gets fresh subscriptions while the adapters and data carry
 * over. Data is reloaded on every resume and on pull-to-refresh, and the refresh spinner stops
 * when the view model reports no call in progress. Most navigation reads the current flat id from
 * the view model, converting it to Long for several targets.
 */
package com.bralenia.adda.ui.myUnit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.home.ShortcutAction
import com.bralenia.adda.data.home.dataClasses.Shortcut
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.databinding.DialogCommonInfoBinding
import com.bralenia.adda.databinding.DialogLocketStatePaymentBinding
import com.bralenia.adda.databinding.FragmentMyUnitNewBinding
import com.bralenia.adda.documents.view.FlatSpecificDocumentsActivity
import com.bralenia.adda.documents.view.UploadDocumentsActivity
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.myUnit.landing.MyUnitGateUpdateType
import com.bralenia.adda.myUnit.landing.dues.MyDuesType
import com.bralenia.adda.myUnit.landing.dues.MyUnitNewFragmentType
import com.bralenia.adda.myUnit.members.MyFlatMembersLandingActivity
import com.bralenia.adda.myUnit.members.create.AddEditMyUnitMemberActivity
import com.bralenia.adda.myUnit.vehicle.create.VehicleAddEditNewActivity
import com.bralenia.adda.myUnit.visitor.create.landing.CreateExpectedVisitorLandingActivity
import com.bralenia.adda.myUnit.visitor.landing.GateUpdatesActivity
import com.bralenia.adda.ui.ShowFragmentActivity
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket
import com.bralenia.adda.utils.setRightDrawable

/**
 * Acts as its own quick-action and list listener: the adapters get this instance in onCreate, and
 * onActionClick handles Shortcut actions.
 */
class MyUnitNewFragment : BaseFragment(), MyUnitQuickActionsDialog.QuickActionsListener, MyUnitNewAdapter.ItemClickListener {

    /**
     * Non-null only between inflateWithViewBinding and destroyViewBinding; anything reading it
     * outside that window sees null.
     */
    private var binding: FragmentMyUnitNewBinding? = null
    /**
     * Scoped to the activity, so it outlives this fragment's view and is shared with other
     * fragments of the same activity that use activityViewModels.
     */
    private val viewModel: MyUnitNewViewModel by activityViewModels()
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var myDuesNewAdapter: MyUnitDuesNewAdapter

    private lateinit var adapter: MyUnitNewAdapter

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentMyUnitNewBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dues adapter is built first because the main adapter takes it as a constructor
        // argument.
        myDuesNewAdapter = MyUnitDuesNewAdapter(this)
        adapter = MyUnitNewAdapter(this, myDuesNewAdapter)
    }

    override fun onViewReady(view: View) {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("my_unit_page_opened")

        // Captures a non-null local for the observer lambdas and returns without wiring anything
        // if the view was not inflated.
        val binding: FragmentMyUnitNewBinding = this.binding ?: return
        binding.llNoAccessView.tvNoAccessMyUnitHeading.text = localizationDB.getString("myunit_landing_no_access_heading")
        binding.llNoAccessView.tvNoAccessMyUnitSubheading.text = localizationDB.getString("myunit_landing_no_access_sub_heading")
        // Joins the configurable unit label and the localized "no" text with a single space.
        binding.tvLabelUnitNo.text = LabelsHelper.unitLabel + " " + localizationDB.getString("common_no")
        viewModel.getShowNoAccessView().observe(viewLifecycleOwner, Observer {
            binding.llNoAccessView.root.visibility = if (it) View.VISIBLE else View.GONE
        })

        // When the flag turns false, it also ends the swipe-refresh spinner started by a pull at
        // 147.
        viewModel.getApiInProgress().observe(viewLifecycleOwner, Observer {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            if (!it) {
                binding.srMyUnit.isRefreshing = false
            }
        })

        viewModel.getThrowableMessage().observe(viewLifecycleOwner, Observer {
            showErrorMessage(it)
        })

        // The drop-down arrow signals the same flag that the tap handler at 137 checks, so the
        // arrow appears only when tapping can open the switcher.
        viewModel.getShowSwitchUnit().observe(viewLifecycleOwner, Observer { showSwitchUnit ->
            if (showSwitchUnit) {
                binding.tvSelectedUnit.setRightDrawable(R.drawable.ic_drop_down_filled_black_white)
            } else {
                binding.tvSelectedUnit.setRightDrawable(0)
            }
        })


        // Applies the top system-bar inset as a top margin on the root, which requires the root's
        // layout params to be FrameLayout.LayoutParams or the cast throws ClassCastException.
        binding.clRoot.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                val params = v.layoutParams as FrameLayout.LayoutParams
                params.topMargin = systemBars.top
                v.layoutParams = params
                insets
            } else {
                // Push the root below the status bar on older APIs
                val params = v.layoutParams as FrameLayout.LayoutParams
                params.topMargin = insets.systemWindowInsetTop
                v.layoutParams = params
                insets.consumeSystemWindowInsets()
            }
        }

        binding.rvMyUnit.adapter = adapter
        // Null emissions are skipped, so the adapter keeps showing its previous updates.
        viewModel.getMyUnitUpdates().observe(viewLifecycleOwner, Observer { myUnitUpdates ->
            if (myUnitUpdates == null) {
                return@Observer
            }

            adapter.submitUpdates(myUnitUpdates)
        })

        viewModel.getSelectedUnitName().observe(viewLifecycleOwner, Observer { flatName ->
            binding.tvSelectedUnit.visibility = View.VISIBLE
            binding.tvSelectedUnit.text = flatName
        })

        viewModel.getShowQuickActionsFab().observe(viewLifecycleOwner, Observer { show ->
            binding.ivQuickActions.visibility = if (show) View.VISIBLE else View.GONE
        })

        binding.tvSelectedUnit.setOnClickListener {
            // Reads the LiveData's current value, and a missing value counts as false, so a tap
            // before the first emission does nothing.
            val switchUnit = viewModel.getShowSwitchUnit().value ?: false
            if (switchUnit) {
                showSwitchUnitPopUp()
            }
        }

        binding.ivQuickActions.setOnClickListener {
            // A new dialog is created on each tap and shown on the child fragment manager under
            // the tag "quickActions".
            MyUnitQuickActionsDialog().show(childFragmentManager, "quickActions")
        }

        binding.srMyUnit.setOnRefreshListener {
            viewModel.refreshData()
        }
    }

    private fun showSwitchUnitPopUp() {
        SwitchUnitDialog.newInstance().show(childFragmentManager, "switchUnit")
    }

    /**
     * Reloads on every resume, so data changed in a launched activity is shown on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshData()
    }

    /**
     * Returns if the view is gone. Shortcut actions not listed here fall into the empty else
     * branch and are ignored.
     */
    override fun onActionClick(shortcut: Shortcut) {
        val context = view?.context ?: return
        when (shortcut.action) {
            ShortcutAction.ADD_MEMBER -> {
                addMember(context)
            }
            ShortcutAction.ADD_VISITOR -> {
                addVisitor(context)
            }
            ShortcutAction.ADD_VEHICLE -> {
                addVehicle(context)
            }
            ShortcutAction.NEW_HELPDESK -> {
                NewHelpDeskTicket.start(context)

            }
            ShortcutAction.ADD_DOCUMENT -> {
                addDocument(context)
            }
            else -> {}
        }
    }

    private fun addDocument(context: Context) {
        // Does nothing when the view model has no owner/tenant document data.
        val documentsOwnerTenantData = viewModel.getDocumentsOwnerTenantData() ?: return
        UploadDocumentsActivity.newInstance(context, documentsOwnerTenantData, viewModel.getCurrentFlatId())
    }

    private fun addVehicle(context: Context) {
        VehicleAddEditNewActivity.start(context, viewModel.getCurrentFlatId())
    }

    private fun addVisitor(context: Context) {
        // The flat id is a string, as putString at 212 shows, so toLong throws
        // NumberFormatException if it is not numeric. This applies to every toLong call in this
        // class.
        CreateExpectedVisitorLandingActivity.start(context, viewModel.getCurrentFlatId().toLong())
    }

    private fun addMember(context: Context) {
        // Passes whether the user owns the unit, along with the flat id, to the member editor.
        AddEditMyUnitMemberActivity.start(context, viewModel.getCurrentFlatId().toLong(), viewModel.isUnitOwner())
    }


    override fun onMembersClick() {
        val context = view?.context ?: return

        MyFlatMembersLandingActivity.start(context, viewModel.getCurrentFlatId().toLong())
    }

    override fun onVehiclesClick() {
        val context = view?.context ?: return

        // The vehicles screen receives the flat id under the "arg_flat_id" key and the localized
        // plural vehicle label as its title.
        val arguments = Bundle().apply {
            putString("arg_flat_id", viewModel.getCurrentFlatId())
        }

        ShowFragmentActivity.start(context, ShowFragmentActivity.FragmentType.VEHICLES, arguments,
            localizationDB.getString("myunit_vehicles_landing_vehicle_many")
        )
    }

    override fun onAddDocumentHookClick() {
        // Uses the fragment's context rather than the view's, so this works while the fragment is
        // attached even without a view.
        val context = this.context ?: return

        addDocument(context)
    }

    override fun onMyDocumentsClick() {
        val context = view?.context ?: return
        FlatSpecificDocumentsActivity.start(context, viewModel.getCurrentFlatId())
    }

    override fun onGateUpdatesClick(type: MyUnitGateUpdateType) {
        val context = view?.context ?: return

        when (type) {
            MyUnitGateUpdateType.PARCEL -> {
                openParcel(context)
            }
            MyUnitGateUpdateType.HELPER -> {
                openHelper(context)
            }
            MyUnitGateUpdateType.VISITOR -> {
                openVisitor(context)
            }
        }
    }

    override fun onMyDuesClick(dueType: MyDuesType, fragmentType: MyUnitNewFragmentType, unitId: String) {
        val context = view?.context ?: return
        // Forwards the due type, fragment type and unit id from the adapter unchanged.
        MyDuesDetailTabActivity.start(context, dueType, fragmentType, unitId)
    }

    override fun onPrePaidMeterClick(dueType: MyDuesType, fragmentType: MyUnitNewFragmentType, recharge: String, unitId: String) {
        val context = view?.context ?: return
        // Same as onMyDuesClick but opens the prepaid meter screen, also passing the recharge
        // string.
        MyDuesDetailTabActivity.loadPrepaidMeterFragment(context, dueType, fragmentType, recharge, unitId)
    }

    override fun onMyDuesLockedStateClick() {
        val context = this.context ?: return

        val lockedHeading = localizationDB.getString("myunit_dues_locked_state_heading")
        showLockedStateDialog(context, lockedHeading,
            AppCompatResources.getDrawable(context, R.drawable.ic_locked_state_payment))
    }

    /**
     * The locked-state dialogs at 257 and 280 share this builder and differ only in heading and
     * illustration. The sub-heading is always the contact-admin text.
     */
    private fun showLockedStateDialog(context: Context, heading: String, illustration: Drawable?) {
        val binding: DialogLocketStatePaymentBinding
        = DialogLocketStatePaymentBinding.inflate(layoutInflater)

        val dialog =  AlertDialog.Builder(context).setView(binding.root).show()
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.ivLogo.setImageDrawable(illustration)
        binding.tvHeading.text = heading
        binding.tvSubHeading.text = localizationDB.getString("myunit_locked_state_contact_admin_sub_heading")
        // Close dismisses the dialog; no other buttons are wired.
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onGateUpdatesLockedStateClick() {
        val context = this.context ?: return
        val lockedHeading = localizationDB.getString("myunit_gate_updates_locked_state_heading")
        showLockedStateDialog(context, lockedHeading,
            AppCompatResources.getDrawable(context, R.drawable.ic_locked_state_gate_updates_people))
    }

    override fun onDuesNotSetupClick() {
        val context = view?.context ?: return
        val binding = DialogCommonInfoBinding.inflate(layoutInflater)

        // Styled through TransparentDialog_CommonDialogInfo instead of changing the window
        // background in code, unlike showLockedStateDialog.
        val dialog = AlertDialog.Builder(context, R.style.TransparentDialog_CommonDialogInfo).setView(binding.root).show()
        binding.tvInfoMessage.text = localizationDB.getString("myunit_landing_dues_not_setup_message")
        binding.tvBtnAction.text = localizationDB.getString("common_ok_got_it")
        binding.tvBtnAction.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun openVisitor(context: Context) {
        // Visitor, helper and parcel all open the same activity for the current flat and differ
        // only in the starting tab.
        GateUpdatesActivity.start(context, viewModel.getCurrentFlatId().toLong(), GateUpdatesActivity.VisitorTab.VISITOR)
    }

    private fun openHelper(context: Context) {
        GateUpdatesActivity.start(context, viewModel.getCurrentFlatId().toLong(), GateUpdatesActivity.VisitorTab.STAFF)
    }

    private fun openParcel(context: Context) {
        GateUpdatesActivity.start(context, viewModel.getCurrentFlatId().toLong(), GateUpdatesActivity.VisitorTab.PARCEL)
    }
}
