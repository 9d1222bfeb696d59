/*
 * Drives the clubhouse door-access screen, where Bluetooth access cards are slid to open doors,
 * from an activity-scoped view model. onViewReady calls viewModel.init and then observes
 * initState. That state picks between a "not supported" or "no internet" message, an admin-request
 * card, a Bluetooth-off card, or the card list. It also walks a permission chain (location, then
 * BLUETOOTH_CONNECT, then BLUETOOTH_SCAN on Android 12+) that ends in scanDevices. Scan, occupancy
 * and connection results then update the cards, which are found in clubhouse_cards_ll by clubhouse
 * id. Each STOPPED discovery schedules another scan until onDestroyView calls viewModel.destroy.
 */
package com.bralenia.adda.facilityBooking.clubhouse

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.bralenia.adda.CustomWidgets.EmptyView
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.dialogs.SuccessDialogFragment
import com.bralenia.adda.facilityBooking.clubhouse.views.ClubhouseAccessCard
import com.bralenia.adda.facilityBooking.clubhouse.views.ClubhouseActionCard
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.updatePermission.addaData.ClubhouseDevice
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket
import com.bralenia.adda.utils.ColorUtils
import kotlin.math.roundToInt

class ClubhouseAccessFragment: BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ClubhouseAccessFragment {
            return ClubhouseAccessFragment()
        }

        /**
         * Request codes let onRequestPermissionsResult tell the three permission prompts apart;
         * REQUEST_ENABLE_BT tags the system enable-Bluetooth activity.
         */
        private const val REQUEST_ENABLE_BT = 131
        private const val REQ_PERM_LOCATION = 11
        private const val REQ_PERM_BT_CONNECT = 12
        private const val REQ_PERM_BT_SCAN = 13
    }

    /**
     * Shared with the host activity, so it outlives this fragment's view; that is why
     * onDestroyView calls destroy() and onViewReady calls init() again.
     */
    private val viewModel by activityViewModels<ClubhouseAccessViewModel>()
    /**
     * Kept across BLUETOOTH_OFF emissions so repeated emissions reuse one card instead of building
     * a new one each time.
     */
    private var switchBtCard: ClubhouseActionCard? = null
    /**
     * Shared by both message cards: full width, height taken from the card's content.
     */
    private val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )
    /**
     * On Android 10 and above Bluetooth scanning needs fine location, so that permission is chosen
     * there; older versions use coarse.
     */
    private val locationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        Manifest.permission.ACCESS_FINE_LOCATION
    else Manifest.permission.ACCESS_COARSE_LOCATION
    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.clubhouse_access_fragment, container, false)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none fires after the view is destroyed. A
     * new view registers a fresh set.
     */
    override fun onViewReady(view: View) {
        requireView().findViewById<EmptyView>(R.id.empty_view).hideLoading("")
        val context = view.context
        viewModel.init(context)

        viewModel.initState.observe(viewLifecycleOwner) {
            // Null values are ignored; each state maps to one screen change or one step of the
            // permission chain.
            when(it ?: return@observe) {
                ClubhouseAccessViewModel.InitState.BLE_MISSING -> {
                    requireView().findViewById<LinearLayout>(R.id.empty_ll).visibility = View.VISIBLE
                    requireView().findViewById<EmptyView>(R.id.empty_view).setMessage(localizationDB.getString("facilities_feature_not_supported_on_device"))
                }
                ClubhouseAccessViewModel.InitState.NO_INTERNET -> {
                    requireView().findViewById<LinearLayout>(R.id.empty_ll).visibility = View.VISIBLE
                    requireView().findViewById<EmptyView>(R.id.empty_view).setMessage(localizationDB.getString("common_no_internet"))
                }
                ClubhouseAccessViewModel.InitState.NO_CLUBHOUSES -> {
                    showRequestToAdmin(context)
                }
                ClubhouseAccessViewModel.InitState.BLUETOOTH_OFF -> {
                    showSwitchBtCard(context)
                }
                ClubhouseAccessViewModel.InitState.BLUETOOTH_ON -> {
                    // Cards are shown before the permission chain starts; checkLocationPermission
                    // leads to the next initState emission handled below.
                    showClubhouseCards()
                    viewModel.checkLocationPermission()
                }
                ClubhouseAccessViewModel.InitState.LOCATION_PERM_REQ -> {
                    // With no activity there is nothing to show a dialog or rationale on, so the
                    // step is skipped.
                    val activity = lifecycleActivity ?: return@observe
                    // Android returns true here when the user denied the permission earlier
                    // without blocking further prompts, so an explanation is shown first.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, locationPermission)) {
                        showLocationPermissionRationale(activity)
                    } else {
                        requestPermissions(arrayOf(locationPermission), REQ_PERM_LOCATION)
                    }
                }
                ClubhouseAccessViewModel.InitState.LOCATION_PERM_NOT_REQ -> {
                    // Location is settled but BLUETOOTH_CONNECT may still be missing. Its grant
                    // callback re-enters the chain through checkLocationPermission; without the
                    // need, the chain jumps straight to the granted state.
                    if (viewModel.needBtConnectPermission()) {
                        requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), REQ_PERM_BT_CONNECT)
                    } else {
                        viewModel.setLocationPermissionGranted()
                    }
                }
                ClubhouseAccessViewModel.InitState.LOCATION_PERM_GRANTED -> {
                    val activity = lifecycleActivity ?: return@observe
                    // Android 12+ gates scanning on BLUETOOTH_SCAN. Older versions scan after
                    // asking for location services to be turned on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (viewModel.needBtScanPermission()) {
                            requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_SCAN), REQ_PERM_BT_SCAN)
                        } else {
                            viewModel.scanDevices()
                        }
                    } else {
                        viewModel.requestLocationActivationIfReq(activity)
                        viewModel.scanDevices()
                    }
                }
                else -> {}
            }
        }

        // Each new list rebuilds every card from scratch, so earlier statuses and listeners are
        // lost.
        viewModel.clubhouseDevicesList.observe(viewLifecycleOwner) {
            addClubhouseAccessCardsToList(it ?: return@observe, context)
        }

        // Counts are matched to cards by clubhouseId. For example, a count of 3 for id 5 on a card
        // whose device has maxCount 10 gives showOccupancy(10) and setOccupancy(3, 10). Cards with
        // no access or no matching count are left as they are.
        viewModel.clubhouseCounts.observe(viewLifecycleOwner) {
            val clubhouseList = it ?: return@observe
            requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll).children.filterIsInstance<ClubhouseAccessCard>().forEach { view ->
                val clubhouseDevice = view.clubhouseDevice
                if (clubhouseDevice != null && !clubhouseDevice.hasNoAccess()) {
                    val clubhouseCount = clubhouseList.find { clubhouse -> clubhouse.clubhouseId == clubhouseDevice.clubhouseId }
                    if (clubhouseCount != null) {
                        val count = clubhouseCount.count
                        view.showOccupancy(clubhouseDevice.maxCount)
                        view.setOccupancy(count, clubhouseDevice.maxCount)

                        // Only users whose stored is_admin value is exactly 1 get the edit action
                        // that opens the occupancy dialog.
                        if (PreferenceHelper.getInstance().getInt("is_admin") == 1) {
                            view.setEditCountListener {
                                val fragment = ClubhouseSetOccupancyDialogFragment.newInstance(clubhouseDevice)
                                fragment.show(childFragmentManager)
                            }
                        }
                    }
                }
            }
        }

        // Per-device scan results are routed to the card with the same id; results for clubhouses
        // with no card are dropped.
        viewModel.clubhouseDeviceData.observe(viewLifecycleOwner) {
            val clubhouseData = it ?: return@observe
            val clubhouseCard = getClubhouseCardById(clubhouseData.clubhouseId) ?: return@observe
            updateDeviceForCard(clubhouseCard, clubhouseData)
        }

        viewModel.bluetoothDiscoveryState.observe(viewLifecycleOwner) {
            when(it ?: return@observe) {
                // On scan start every card is told to leave its initial state.
                BTScanner.DiscoveryState.STARTED -> {
                    requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll).children.filterIsInstance<ClubhouseAccessCard>().forEach {
                        it.updateStatusPostInit()
                    }
                }
                // On scan stop each card's status is recomputed from its device, then the next
                // scan is queued. This makes scanning repeat while the view lives.
                BTScanner.DiscoveryState.STOPPED -> {
                    requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll)
                        .children.filterIsInstance<ClubhouseAccessCard>().forEach {
                            val clubhouseData = it.clubhouseDevice
                            if (clubhouseData != null) {
                                updateDeviceForCard(it, clubhouseData)
                            }
                        }
                    viewModel.scheduleDelayedScan()
                }
                else -> {}
            }
        }

        // The pair holds the device and a success flag. On failure the card's slider is reset so
        // the user can slide again.
        viewModel.bluetoothConnectionState.observe(viewLifecycleOwner) {
            val state = it ?: return@observe
            if (!state.second) {
                val clubhouseCard = getClubhouseCardById(state.first.clubhouseId)
                clubhouseCard?.resetSlider()
            }
        }

        viewModel.errorMessage.observeEvent(viewLifecycleOwner) {
            showErrorMessage(it)
        }
        viewModel.message.observeEvent(viewLifecycleOwner) {
            showMessage(it)
        }

        viewModel.occupancyResetResult.observeEvent(viewLifecycleOwner) {
            val message = localizationDB.getString("facilities_occupancy_count_reset_successfully")
            val buttonText = localizationDB.getString("common_back")
            val fragment = SuccessDialogFragment.newInstance(message, actionText = buttonText)
            fragment.show(childFragmentManager)
        }
    }

    /**
     * Runs before super.onDestroyView, while requireView() still returns the view. It stops the
     * view model's work and empties both containers so a recreated view starts clean.
     */
    override fun onDestroyView() {
        viewModel.destroy()
        requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.message_cards_fl).removeAllViews()
        super.onDestroyView()
    }

    /**
     * Each request asks for one permission, so only grantResults[0] is checked. An empty array
     * from a cancelled request counts as denial, and a denial halts the chain with no further
     * step.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode) {
            REQ_PERM_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.setLocationPermissionGranted()
                }
            }

            REQ_PERM_BT_CONNECT -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After BLUETOOTH_CONNECT is granted, the chain resumes at the location check
                    // if Bluetooth is already on; otherwise the user is asked to turn it on.
                    if (viewModel.isBtOn()) {
                        viewModel.checkLocationPermission()
                    } else {
                        requestEnableBluetooth()
                    }
                }
            }

            REQ_PERM_BT_SCAN -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.scanDevices()
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The list is cleared, the logo is added as the first child, then one INIT card per device in
     * list order. Lookups use filterIsInstance or an is-check, so they skip the logo.
     */
    private fun addClubhouseAccessCardsToList(clubhouseDevices: List<ClubhouseDevice>, context: Context) {
        requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll).removeAllViews()
        addOpenDoorLogo(context)
        clubhouseDevices.forEach {
            val clubhouseAccessCard = ClubhouseAccessCard(context)
            clubhouseAccessCard.clubhouseDevice = it
            clubhouseAccessCard.status = ClubhouseAccessCard.Status.INIT
            clubhouseAccessCard.setCardBackgroundColor(ColorUtils.getColor(R.color.east_bay))
            clubhouseAccessCard.setCheckedChangeListener(object : ClubhouseAccessCard.AccessCardInteraction {
                // Completing the slide opens the door of the device bound to this card and logs an
                // analytics event.
                override fun onSlideCompleteAnimationStarted() {
                    viewModel.openDoor(it)
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("doorbot_slide")
                }
            })
            requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll).addView(clubhouseAccessCard)
        }
    }

    private fun addOpenDoorLogo(context: Context) {
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.image_open_door)
        // Insets the logo by 20% of screen width on each side; on a 1080 px wide screen that is
        // 216 px left and right.
        val padding = (context.resources.displayMetrics.widthPixels * 0.2).roundToInt()
        imageView.setPadding(padding,0, padding,0)
        requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll).addView(imageView)
    }

    private fun showClubhouseCards() {
        requireView().findViewById<LinearLayout>(R.id.empty_ll).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll).visibility = View.VISIBLE
    }

    /**
     * Linear search that returns the first card whose cid matches, or null when none does,
     * including before any list has arrived.
     */
    private fun getClubhouseCardById(clubhouseId: Long): ClubhouseAccessCard? {
        requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll).children.forEach {
            if (it is ClubhouseAccessCard) {
                if (it.cid == clubhouseId) {
                    return it
                }
            }
        }

        return null
    }

    private fun showSwitchBtCard(context: Context) {
        requireView().findViewById<LinearLayout>(R.id.empty_ll).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll).visibility = View.GONE
        // Reuses the kept card if present and stores a newly built one for next time.
        val switchBtCard = switchBtCard ?: ClubhouseActionCard(context)
        this.switchBtCard = switchBtCard
        switchBtCard.setMessage(localizationDB.getString("facilities_bluetooth_device_turned_off"))
        switchBtCard.setActionText(localizationDB.getString("common_turn_on"))
        switchBtCard.setActionListener {
            if (viewModel.needBtConnectPermission()) {
                requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), REQ_PERM_BT_CONNECT)
            } else {
                requestEnableBluetooth()
            }
        }
        // Clearing first keeps a single message card in the frame and detaches the reused card
        // before it is added again.
        requireView().findViewById<FrameLayout>(R.id.message_cards_fl).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.message_cards_fl).addView(switchBtCard, params)
    }

    private fun requestEnableBluetooth() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
    }

    private fun showRequestToAdmin(context: Context) {
        requireView().findViewById<LinearLayout>(R.id.empty_ll).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.clubhouse_cards_ll).visibility = View.GONE
        // Unlike the Bluetooth card, a new card is built on each NO_CLUBHOUSES emission; its
        // action opens a new help-desk ticket screen.
        val actionCard = ClubhouseActionCard(context)
        actionCard.setMessage(localizationDB.getString("facilities_subscribe_open_door"))
        actionCard.setActionText(localizationDB.getString("facilities_request_to_admin"))
        actionCard.setActionListener {
            NewHelpDeskTicket.start(context)
        }
        requireView().findViewById<FrameLayout>(R.id.message_cards_fl).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.message_cards_fl).addView(actionCard, params)
    }

    private fun updateDeviceForCard(card: ClubhouseAccessCard, clubhouseDevice: ClubhouseDevice) {
        // NO_ACCESS is never overwritten. Otherwise a card with no device becomes NOT_IN_RANGE and
        // one with a device becomes READY.
        if (card.status == ClubhouseAccessCard.Status.NO_ACCESS) return

        if (clubhouseDevice.device == null) {
            card.status = ClubhouseAccessCard.Status.NOT_IN_RANGE
        } else {
            card.status = ClubhouseAccessCard.Status.READY
        }
    }

    /**
     * OK asks for the permission again. Cancel closes the dialog without asking, which leaves the
     * chain stopped until LOCATION_PERM_REQ is emitted again.
     */
    private fun showLocationPermissionRationale(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(localizationDB.getString("facilities_access_required_nearby_doors"))
            .setPositiveButton(localizationDB.getString("common_ok")) { _, _ ->
                requestPermissions(arrayOf(locationPermission), REQ_PERM_LOCATION)
            }
            .setNegativeButton(localizationDB.getString("common_cancel"), null)
            .show()
    }
}
