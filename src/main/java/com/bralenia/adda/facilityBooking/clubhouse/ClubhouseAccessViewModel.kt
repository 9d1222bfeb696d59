/*
 * Drives Bluetooth LE access to clubhouse doors and keeps their occupancy counts in sync with the
 * server. `init` must run first: it checks hardware, network and the stored device list, fetches
 * in-counts, reads the adapter state, subscribes to Bluetooth broadcasts and builds the scanner
 * and GATT connector. The UI observes the LiveData fields. Scanning attaches a `BluetoothDevice`
 * to each matching `ClubhouseDevice`, which `openDoor` and `updateCount` then hand to
 * `GattServiceConnector`. That connector reports back through the Listener callbacks here, and
 * every GATT operation schedules a disconnect on the main-thread handler.
 */
package com.bralenia.adda.facilityBooking.clubhouse

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.MessageEvent
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.pojo.updatePermission.addaData.ClubhouseDevice
import com.bralenia.adda.tasks.RxReceiver
import com.bralenia.adda.utils.AppUtils
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.NumberUtils.toIntOrZero
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ClubhouseAccessViewModel : ViewModel(), BTScanner.OnScanListener, GattServiceConnector.Listener {

    /**
     * Declaration order matters, because `isBtOn` compares these constants by ordinal.
     */
    enum class InitState {
        BLE_MISSING, NO_INTERNET, NO_CLUBHOUSES, BLUETOOTH_OFF, BLUETOOTH_ON, LOCATION_PERM_REQ, LOCATION_PERM_NOT_REQ, LOCATION_PERM_GRANTED
    }

    /**
     * Runs the delayed scan, disconnect and count-read tasks on the main thread, so `destroy` can
     * cancel all of them with `removeCallbacksAndMessages(null)`.
     */
    private val mHandler: Handler

    private val mutableMessageEvent: MutableLiveData<MessageEvent>
    private val mutableErrorMessageEvent: MutableLiveData<MessageEvent>

    private val mutableInitState: MutableLiveData<InitState>
    /**
     * Holds only devices with count support, first filled by `fetchInCount`. Entries are changed
     * in place and the same list is posted again.
     */
    private val mutableClubhouseCounts: MutableLiveData<List<ClubhouseDevice>>

    private val mutableBluetoothDiscoveryState: MutableLiveData<BTScanner.DiscoveryState>
    /**
     * Pairs a device with a connected flag; the code here only ever posts false.
     */
    private val mutableBluetoothConnectionState: MutableLiveData<Pair<ClubhouseDevice, Boolean>>
    private val mutableClubhouseDeviceList: MutableLiveData<List<ClubhouseDevice>>
    /**
     * Holds the latest stored device that a scan result matched.
     */
    private val mutableClubhouseDevice: MutableLiveData<ClubhouseDevice>

    /**
     * Fires once a count update written to the device succeeds.
     */
    private val mutableOccupancyResetEvent: MutableLiveData<DataLessEvent>

    val message: LiveData<MessageEvent>
        get() = mutableMessageEvent

    val errorMessage: LiveData<MessageEvent>
        get() = mutableErrorMessageEvent

    val initState: LiveData<InitState>
        get() = mutableInitState

    val clubhouseCounts: LiveData<List<ClubhouseDevice>>
        get() = mutableClubhouseCounts

    val bluetoothDiscoveryState: LiveData<BTScanner.DiscoveryState>
        get() = mutableBluetoothDiscoveryState

    val bluetoothConnectionState: LiveData<Pair<ClubhouseDevice, Boolean>>
        get() = mutableBluetoothConnectionState

    val clubhouseDevicesList: LiveData<List<ClubhouseDevice>>
        get() = mutableClubhouseDeviceList

    val clubhouseDeviceData: LiveData<ClubhouseDevice>
        get() = mutableClubhouseDevice

    val occupancyResetResult: LiveData<DataLessEvent>
        get() = mutableOccupancyResetEvent

    /**
     * Both are assigned only at the end of a successful `init`. Calling `scanDevices`, `openDoor`,
     * `updateCount` or `stopConnection` before that throws `UninitializedPropertyAccessException`.
     */
    private lateinit var btScanner: BTScanner
    private lateinit var mGattServiceConnector: GattServiceConnector

    /**
     * Set only when `init` passes every check; `destroy` skips all cleanup while it is false.
     */
    private var isInitialized: Boolean = false
    /**
     * Broadcast subscription made in `registerForBluetoothEvents` and disposed in `destroy`.
     */
    private var bluetoothActionsReceiver: Disposable? = null

    init {
        mHandler = Handler(Looper.getMainLooper())

        mutableMessageEvent = MutableLiveData()
        mutableErrorMessageEvent = MutableLiveData()
        mutableInitState = MutableLiveData()
        mutableClubhouseCounts = MutableLiveData()

        mutableBluetoothDiscoveryState = MutableLiveData()
        mutableBluetoothConnectionState = MutableLiveData()
        mutableClubhouseDeviceList = MutableLiveData()
        mutableClubhouseDevice = MutableLiveData()

        mutableOccupancyResetEvent = MutableLiveData()
    }

    /**
     * Checks run in a fixed order, and the first failure posts its state and returns. For example,
     * with no network only `NO_INTERNET` is posted, and no Bluetooth state, receiver or scanner is
     * set up.
     */
    fun init(context: Context) {
        if (!AppUtils.isBleFeatureSupported()) {
            mutableInitState.value = InitState.BLE_MISSING
            return
        }

        if (!Utilities.isNetworkAvailable(context)) {
            mutableInitState.value = InitState.NO_INTERNET
            return
        }

        val clubhouseDevices = getClubhouseDevices()
        if (clubhouseDevices.isEmpty()) {
            mutableInitState.value = InitState.NO_CLUBHOUSES
            return
        }
        Timber.d("Clubhouse devices %s", clubhouseDevices)
        mutableClubhouseDeviceList.value = clubhouseDevices

        // In-counts are fetched only for devices with count support; the result reaches
        // `clubhouseCounts` asynchronously.
        val clubhouseDevicesWithCountSupport = clubhouseDevices.filter {
            it.hasCountSupport()
        }
        if (clubhouseDevicesWithCountSupport.isNotEmpty()) {
            fetchInCount(clubhouseDevicesWithCountSupport)
        }

        val mBluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val mBluetoothAdapter = mBluetoothManager.adapter
        // The initial state comes from the adapter; later changes arrive through
        // `processOnBroadcastReceived`.
        val bluetoothState = if (mBluetoothAdapter.isEnabled) {
            InitState.BLUETOOTH_ON
        } else {
            InitState.BLUETOOTH_OFF
        }
        mutableInitState.value = bluetoothState
        registerForBluetoothEvents(context)

        // One `DeviceFilter` is built for every stored device and handed to the scanner.
        val deviceFilters = clubhouseDevices.map {
            DeviceFilter(it)
        }
        btScanner = BTScannerLollipop(mBluetoothAdapter, deviceFilters)
        mGattServiceConnector = GattServiceConnector()

        isInitialized = true
    }

    /**
     * From Android 12 (S) on, no location permission is asked for here. Android 10–11 need fine
     * location and older versions coarse. An existing grant goes straight to
     * `LOCATION_PERM_GRANTED`.
     */
    fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mutableInitState.value = InitState.LOCATION_PERM_NOT_REQ
            return
        }
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Manifest.permission.ACCESS_FINE_LOCATION
        } else {
            Manifest.permission.ACCESS_COARSE_LOCATION
        }
        if (AppUtils.hasPermission(permission)) {
            // already granted location permission.
            setLocationPermissionGranted()
        } else {
            mutableInitState.value = InitState.LOCATION_PERM_REQ
        }
    }

    /**
     * Before S these runtime permissions do not exist, so both checks return false there.
     */
    fun needBtConnectPermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !AppUtils.hasPermission(Manifest.permission.BLUETOOTH_CONNECT)

    fun needBtScanPermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !AppUtils.hasPermission(Manifest.permission.BLUETOOTH_SCAN)

    /**
     * Works by ordinal comparison, so it is true only for the three `LOCATION_PERM_*` states that
     * follow `BLUETOOTH_ON`. `BLUETOOTH_ON` itself gives false, and a null state counts as
     * `BLE_MISSING`.
     */
    fun isBtOn(): Boolean {
        return (mutableInitState.value?:InitState.BLE_MISSING) > InitState.BLUETOOTH_ON
    }

    fun setLocationPermissionGranted() {
        mutableInitState.value = InitState.LOCATION_PERM_GRANTED
    }

    /**
     * This class is registered as listener before starting, so scan callbacks reach it. `STARTED`
     * is set with `value`, which requires the main thread.
     */
    fun scanDevices() {
        btScanner.onScanListener = this
        btScanner.startScan()
        mutableBluetoothDiscoveryState.value = BTScanner.DiscoveryState.STARTED
    }

    /**
     * Runs `scanDevices` after `SCAN_DELAY` (3000 ms) on the main thread; `destroy` cancels it if
     * it is still pending.
     */
    fun scheduleDelayedScan() {
        mHandler.postDelayed({
            scanDevices()
        }, SCAN_DELAY)
    }

    /**
     * `device` is only filled in by a scan match, so an unscanned door is refused. The disconnect
     * is scheduled 10000 ms later whatever the outcome; failure callbacks may disconnect sooner.
     */
    fun openDoor(clubhouseDevice: ClubhouseDevice) {
        if (clubhouseDevice.device == null) {
            Timber.w("Device not found")
            return
        }
        mGattServiceConnector.openDoor(clubhouseDevice, this)
        mHandler.postDelayed({
            stopConnection(clubhouseDevice)
        }, CONN_TIMEOUT)
    }

    /**
     * Follows the same pattern as `openDoor`. Success arrives in `onUpdateCountSuccess`, which
     * posts `occupancyResetResult`.
     */
    fun updateCount(clubhouseDevice: ClubhouseDevice, count: Int) {
        if (clubhouseDevice.device == null) {
            Timber.w("Device not found")
            return
        }
        mGattServiceConnector.updateCount(clubhouseDevice, count, this)
        mutableMessageEvent.postValue(MessageEvent("Setting count. Please wait..."))
        mHandler.postDelayed({
            stopConnection(clubhouseDevice)
        }, CONN_TIMEOUT)
    }

    /**
     * Uses `postValue`, so it is safe to call from GATT callback threads as well as from the
     * handler.
     */
    fun stopConnection(clubhouseDevice: ClubhouseDevice) {
        mGattServiceConnector.disconnect()
        mutableBluetoothConnectionState.postValue(Pair(clubhouseDevice, false))
    }

    /**
     * Pending handler tasks are cancelled first, so no scheduled scan, disconnect or count read
     * runs after the scanner and connector are shut down.
     */
    fun destroy() {
        if (!isInitialized) {
            return
        }
        mHandler.removeCallbacksAndMessages(null)
        btScanner.stopScan()
        mGattServiceConnector.close()
        unregisterFromBluetoothEvents()
    }

    /**
     * Matches first by MAC address, then falls back to the advertised name; devices matching
     * neither are ignored. The `BluetoothDevice` is stored on the shared entry in
     * `clubhouseDevicesList`, which `openDoor` later checks.
     */
    override fun onNewDeviceScanned(device: BluetoothDevice) {
        Timber.d("New Device found %s", device)
        val clubhouseDevice = mutableClubhouseDeviceList.value?.firstOrNull {
            it.macAddress == device.address
        }?: mutableClubhouseDeviceList.value?.firstOrNull {
            it.deviceName == device.name
        }
        clubhouseDevice?.also {
            clubhouseDevice.device = device
            mutableClubhouseDevice.postValue(clubhouseDevice)
        }
    }

    /**
     * Clears `device` on every stored entry missing from the final scan list. After this,
     * `openDoor` and `updateCount` refuse doors not seen in the latest scan.
     */
    override fun onScanningStopped(deviceList: List<BluetoothDevice>) {
        mutableClubhouseDeviceList.value?.forEach {
            if (!deviceList.contains(it.device)) {
                it.device = null
            }
        }
        mutableBluetoothDiscoveryState.postValue(BTScanner.DiscoveryState.STOPPED)
    }

    /**
     * E010 is shown when the GATT service is missing.
     */
    override fun onServiceNotFound(clubhouseDevice: ClubhouseDevice) {
        stopConnection(clubhouseDevice)
        mutableMessageEvent.postValue(MessageEvent("Error communicating with the device (E010)"))
    }

    /**
     * E011 is shown when the characteristic is missing.
     */
    override fun onCharacteristicNotFound(clubhouseDevice: ClubhouseDevice) {
        stopConnection(clubhouseDevice)
        mutableMessageEvent.postValue(MessageEvent("Error communicating with the device (E011)"))
    }

    /**
     * Reports the opening to the server, then disconnects. For count-capable doors, it also bumps
     * the matching entry in `clubhouseCounts`, pushes a count to the server and schedules a
     * read-back. For example, `repeatGetCountIn` = 5 schedules the read after 5000 ms. It returns
     * early if counts were never loaded or the clubhouse is not in that list.
     */
    override fun onDoorOpenSuccess(clubhouseDevice: ClubhouseDevice) {
        sendClubhouseOpenEventToServer(clubhouseDevice)
        stopConnection(clubhouseDevice)
        if (clubhouseDevice.hasCountSupport()) {
            val clubhouseDevices = mutableClubhouseCounts.value?:return
            val clubhouseDeviceIndex = clubhouseDevices.indexOfFirst { it.clubhouseId == clubhouseDevice.clubhouseId }
            if (clubhouseDeviceIndex == -1) {
                return
            }
            // The entry is found by `clubhouseId` and incremented in place.
            clubhouseDevices[clubhouseDeviceIndex].count++
            mutableClubhouseCounts.postValue(clubhouseDevices)
            setClubhouseInCount(clubhouseDevice.clubhouseId, clubhouseDevice.count)
            mHandler.postDelayed({
                readCountFor(clubhouseDevice)
            }, TimeUnit.SECONDS.toMillis(clubhouseDevice.repeatGetCountIn.toLong()))
        }
    }

    /**
     * Results arrive in `onReadCountSuccess`, `onReadCountFailure` or `onReadExceedingCount`.
     */
    private fun readCountFor(clubhouseDevice: ClubhouseDevice) {
        mGattServiceConnector.readCount(clubhouseDevice, this)
    }

    override fun onDoorOpenFailure(clubhouseDevice: ClubhouseDevice) {
        stopConnection(clubhouseDevice)
    }

    /**
     * The count read from the device replaces both the server value and the local one.
     */
    override fun onReadCountSuccess(clubhouseDevice: ClubhouseDevice, count: Int) {
        setClubhouseInCount(clubhouseDevice.clubhouseId, count)
    }

    override fun onReadCountFailure(clubhouseDevice: ClubhouseDevice) {
        mutableMessageEvent.postValue(MessageEvent("Error communicating with the device (E020)"))
        stopConnection(clubhouseDevice)
    }

    /**
     * The reported count is not shown; the user sees a capacity message and the connection is
     * dropped.
     */
    override fun onReadExceedingCount(clubhouseDevice: ClubhouseDevice, count: Int) {
        mutableMessageEvent.postValue(MessageEvent("No Access. Capacity Exceeded"))
        stopConnection(clubhouseDevice)
    }

    /**
     * Syncs the written count to the server and local list, then signals the UI.
     */
    override fun onUpdateCountSuccess(clubhouseDevice: ClubhouseDevice, count: Int) {
        setClubhouseInCount(clubhouseDevice.clubhouseId, count)
        mutableOccupancyResetEvent.postValue(DataLessEvent())
    }

    override fun onUpdateCountFailure(clubhouseDevice: ClubhouseDevice) {
        stopConnection(clubhouseDevice)
    }

    /**
     * Only the UI state changes here; no disconnect is issued.
     */
    override fun onDeviceNotConnected(clubhouseDevice: ClubhouseDevice) {
        mutableBluetoothConnectionState.postValue(Pair(clubhouseDevice, false))
    }

    /**
     * Parses the JSON stored under "clubhouse_devices" with Gson into a list and returns a mutable
     * copy.
     */
    private fun getClubhouseDevices(): MutableList<ClubhouseDevice> {
        val devicesList = PreferenceHelper.getInstance().getString("clubhouse_devices")
        val list: List<ClubhouseDevice> = JsonUtils.gsonAdapter
            .fromJson(devicesList, object : TypeToken<List<ClubhouseDevice>>() {}.type)
        return list.toMutableList()
    }

    private fun getTestClubhouseDevice(): ClubhouseDevice =
        ClubhouseDevice(99, "Redmi", "Redmi Test Service",
            "Open", null,"0000FFF0-0000-1000-8000-00805F9B34FB",
            "0000FFF1-0000-1000-8000-00805F9B34FB","0000FFF4-0000-1000-8000-00805F9B34FB",
            "", 185840, "true")



    /**
     * Four actions are subscribed to, but only `ACTION_STATE_CHANGED` alters state; the others are
     * just logged.
     */
    private fun registerForBluetoothEvents(context: Context) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothDevice.ACTION_UUID)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)

        bluetoothActionsReceiver = RxReceiver.receives(context, intentFilter).subscribe {
            processOnBroadcastReceived(it)
        }
    }

    @Suppress("DEPRECATION")
    private fun processOnBroadcastReceived(intent: Intent?) {
        // Null intents or intents without an action are ignored.
        intent ?: return
        val action = intent.action?:return
        when (action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // -1 is the default when the extra is absent. Transitional states such as turning
                // on or off match no branch, so the state changes only at final ON or OFF.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                    BluetoothAdapter.STATE_ON -> {
                        mutableInitState.value = InitState.BLUETOOTH_ON
                    }
                    BluetoothAdapter.STATE_OFF -> {
                        mutableInitState.value = InitState.BLUETOOTH_OFF
                    }
                }
            }
            // Logged only; a missing device or UUID extra ends handling early.
            BluetoothDevice.ACTION_UUID -> {
                val device = intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)?:return
                val uuidExtra = intent
                    .getParcelableArrayExtra(BluetoothDevice.EXTRA_UUID)?:return
                Timber.d("device = $device")
                Timber.d("uuidExtra = $uuidExtra")
            }
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                Timber.d("%s", BluetoothDevice.ACTION_ACL_CONNECTED)
            }

            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                Timber.d("%s", BluetoothDevice.ACTION_ACL_DISCONNECTED)
            }
        }
    }

    private fun unregisterFromBluetoothEvents() {
        bluetoothActionsReceiver?.dispose()
    }

    /**
     * Below Android 10 nothing is done. Otherwise Play services checks the settings against a
     * default `LocationRequest`. If they are unmet but resolvable, the system dialog opens and its
     * result returns to the activity with `REQUEST_CHECK_SETTINGS`. Non-resolvable failures are
     * dropped.
     */
    fun requestLocationActivationIfReq(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }

        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create()).build()
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task: Task<LocationSettingsResponse?> = client.checkLocationSettings(request)
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    /**
     * IDs are sent as a JSON array string, e.g. ids 12 and 15 become "[12,15]". The response's
     * "in_count" object maps id strings to count strings, so {"12":"4"} sets clubhouse 12 to 4.
     * Keys that are not numbers are skipped. On error the failure is only logged and nothing is
     * posted.
     */
    private fun fetchInCount(clubhouses: List<ClubhouseDevice>) {
        val doorbotIds = clubhouses.map {
            it.clubhouseId
        }
        val doorbotsJA = JsonArray()
        doorbotIds.forEach {
            doorbotsJA.add(it)
        }
        ApartmentAddaApp.getInstance().networkComponent
            .facilitiesService
            .getClubhouseInCount(doorbotsJA.toString())
            .subscribe {response, error ->
                if (error != null) {
                    Timber.e(error)
                    return@subscribe;
                } else {
                    val countJo = response.get("in_count").asJsonObject
                    countJo.entrySet().forEach {
                        eachJoEntry ->
                        val clubhouseId = eachJoEntry.key.toLongOrNull() ?: return@forEach
                        val count = eachJoEntry.value.asString.toIntOrZero()
                        clubhouses.find {
                            it.clubhouseId == clubhouseId
                        }?.count = count
                    }
                    mutableClubhouseCounts.postValue(clubhouses)
                }
            }
    }

    /**
     * Sends the count to the server asynchronously, and a server error is posted as a message. The
     * local entry is updated and reposted straight away, without waiting for the server reply.
     */
    private fun setClubhouseInCount(doorbotId: Long, count: Int) {
        ApartmentAddaApp.getInstance().networkComponent
            .facilitiesService
            .setClubhouseInCount(doorbotId, count)
            .subscribe{_, error ->
                if (error != null) {
                    val errorMsg = StringUtils.getErrorString(error)
                    mutableMessageEvent.postValue(MessageEvent(errorMsg))
                }
            }
        val clubhouseDevices = mutableClubhouseCounts.value
        val clubhouseCount = clubhouseDevices?.find {
            it.clubhouseId == doorbotId
        }
        clubhouseCount?.count = count
        mutableClubhouseCounts.postValue(clubhouseDevices)
    }

    /**
     * Appends an {id, time} entry to the queue of unsent openings kept under
     * "clubhouse_opened_times" (default "[]") and sends the whole queue. On success the queue is
     * reset to "[]". On failure it is saved with the new entry, so the next opening resends it.
     * The time is server time formatted in UTC.
     */
    private fun sendClubhouseOpenEventToServer(clubhouseDevice: ClubhouseDevice) {
        val openTime = DateTimeUtil.formatTimeAtUtc(AppUtils.getServerTimeMillis())
        val clubhouseOpenedJO = JsonObject()
        clubhouseOpenedJO.addProperty("id", clubhouseDevice.clubhouseId)
        clubhouseOpenedJO.addProperty("time", openTime)

        val openedListString = PreferenceHelper.getInstance().getString(
            "clubhouse_opened_times", "[]"
        )

        val openedJA = JsonParser.parseString(openedListString).asJsonArray
        openedJA.add(clubhouseOpenedJO)

        ApartmentAddaApp.getInstance().networkComponent
            .facilitiesService
            .clubhouseOpen(openedJA.toString())
            .subscribe ({
                PreferenceHelper.getInstance().saveString("clubhouse_opened_times", "[]")
            }, {
                error ->
                PreferenceHelper.getInstance().saveString("clubhouse_opened_times", openedJA.toString())
            })
    }

    companion object {

        /**
         * Used only by `scheduleDelayedScan`.
         */
        private const val SCAN_DELAY: Long = 3000 // Delay before a scheduled scan starts.
        private const val CONN_TIMEOUT: Long = 10000 // Connection timeouts after 10 seconds.
        /**
         * Request code passed to `startResolutionForResult`; the activity matches its result
         * against this value.
         */
        private const val REQUEST_CHECK_SETTINGS = 11
    }
}
