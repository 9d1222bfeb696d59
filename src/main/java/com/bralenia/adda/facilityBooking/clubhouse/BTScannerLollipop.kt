/*
 * Scans for Bluetooth Low Energy devices by name for a fixed period, using the platform LE
 * scanner. Scan results, single or batched, flow through scanCallback into onDeviceScanned, which
 * records each device once in deviceList and announces it. startScan clears the list and schedules
 * a main-thread task that stops the scan after SCAN_PERIOD and reports the collected list.
 * stopScan removes that pending task and stops scanning.
 */
package com.bralenia.adda.facilityBooking.clubhouse

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.annotation.RequiresApi

import timber.log.Timber

@SuppressLint("MissingPermission")
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class BTScannerLollipop(
    private val bluetoothAdapter: BluetoothAdapter,
    deviceFilters: List<DeviceFilter>
) : BTScanner {

    override var onScanListener: BTScanner.OnScanListener? = null
    override val deviceList = mutableListOf<BluetoothDevice>()

    private val mHandler = Handler(Looper.getMainLooper())
    private val scanFilters = getFilters(deviceFilters)
    private val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build()

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            val device = result?.device ?: return
            Timber.v("device = %s", device)
            onDeviceScanned(device)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            results?.forEach {
                val device = it.device ?: return
                onDeviceScanned(device)
            }
        }
    }

    override fun startScan() {
        stopScan()
        deviceList.clear()
        // If no LE scanner is available, the method returns right after clearing the list, so no
        // scan runs and no listener call follows.
        val bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner ?: return
        bluetoothLeScanner.startScan(scanFilters, scanSettings, scanCallback)
        Timber.d("bluetooth discovery started")
        mHandler.postDelayed({
            // If the adapter has been turned off by the time the period ends, the task returns
            // early and onScanningStopped is not called.
            if (bluetoothAdapter.isEnabled.not()) return@postDelayed
            bluetoothLeScanner.stopScan(scanCallback)
            Timber.d("bluetooth discovery finished")
            onScanListener?.onScanningStopped(deviceList)
        }, SCAN_PERIOD)
    }

    override fun stopScan() {
        // Removing all handler callbacks cancels the pending timed stop, so a restart gets a fresh
        // full period.
        mHandler.removeCallbacksAndMessages(null)
        bluetoothAdapter.bluetoothLeScanner?.stopScan(scanCallback)
    }

    private fun onDeviceScanned(device: BluetoothDevice) {
        if (!deviceList.contains(device)) {
            deviceList.add(device)
            onScanListener?.onNewDeviceScanned(device)
        }
    }

    /**
     * Filters with blank names are skipped, and only non-blank names become name-based scan
     * filters.
     */
    private fun getFilters(deviceFilters: List<DeviceFilter>) =
        mutableListOf<ScanFilter>().apply {
            deviceFilters.forEach { deviceFilter ->
                if (deviceFilter.name.isNotBlank())
                    ScanFilter.Builder().setDeviceName(deviceFilter.name).build()
                        .also { scanFilter -> add(scanFilter) }
            }
        }

    companion object {
        // 7 seconds
        private const val SCAN_PERIOD: Long = 7 * 1000
    }

}
