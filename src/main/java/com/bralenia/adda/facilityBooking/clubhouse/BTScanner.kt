package com.bralenia.adda.facilityBooking.clubhouse

import android.bluetooth.BluetoothDevice

/**
 * Finds the clubhouse door devices nearby; BTScannerLollipop and BTScannerDefault implement it.
 */
interface BTScanner {
    var onScanListener: OnScanListener?
    val deviceList: List<BluetoothDevice>

    fun startScan()
    fun stopScan()

    interface OnScanListener {
        fun onNewDeviceScanned(device: BluetoothDevice)
        fun onScanningStopped(deviceList: List<BluetoothDevice>)
    }

    enum class DiscoveryState {
        STARTED, STOPPED
    }
}
