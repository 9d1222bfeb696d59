/*
 * Finds nearby classic Bluetooth devices by running adapter discovery and listening to its
 * broadcasts through an Rx receiver. startScan clears deviceList, subscribes to the
 * discovery-started, device-found and discovery-finished intents, then starts discovery.
 * processBroadcastReceived adds each new device whose name matches a filter, reports it to
 * onScanListener, and hands over the whole list when discovery finishes. stopScan cancels
 * discovery and disposes the subscription, so the finished callback only arrives while a scan's
 * subscription is still live.
 */
package com.bralenia.adda.facilityBooking.clubhouse

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.bralenia.adda.tasks.RxReceiver

import io.reactivex.disposables.Disposable

import timber.log.Timber

@SuppressLint("MissingPermission")
class BTScannerDefault(
    private val context: Context,
    private val bluetoothAdapter: BluetoothAdapter,
    private val deviceFilters: List<DeviceFilter>
) : BTScanner {

    override var onScanListener: BTScanner.OnScanListener? = null
    override val deviceList = mutableListOf<BluetoothDevice>()
    private var bluetoothDiscoveryActionsReceiver: Disposable? = null

    override fun startScan() {
        // Stopping first disposes any earlier subscription, so repeated calls never leave two
        // receivers feeding the same list.
        stopScan()
        deviceList.clear()
        val filter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothDevice.ACTION_FOUND)
        }
        bluetoothDiscoveryActionsReceiver = RxReceiver.receives(context, filter)
            .subscribe { processBroadcastReceived(it) }
        Timber.d("bluetooth discovery started = ${bluetoothAdapter.startDiscovery()}")
    }

    override fun stopScan() {
        bluetoothAdapter.cancelDiscovery()
        bluetoothDiscoveryActionsReceiver?.dispose()
    }

    /**
     * Matching uses the exact name only, and the mac and serviceUuid of each filter are ignored; a
     * device with no name never matches.
     */
    private fun deviceMatchesAnyFilter(device: BluetoothDevice): Boolean =
        deviceFilters.any { it.name == device.name }

    private fun processBroadcastReceived(intent: Intent?) {
        intent?.also {
            when (it.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    // nothing to do when discovery starts
                }

                BluetoothDevice.ACTION_FOUND -> {
                    //bluetooth device found
                    val device = it.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        ?: return

                    Timber.d("device = %s", device)
                    // The contains check stops a device that is reported several times in one
                    // discovery from being added or announced twice.
                    if (!deviceList.contains(device) && deviceMatchesAnyFilter(device)) {
                        deviceList.add(device)
                        onScanListener?.onNewDeviceScanned(device)
                    }
                }

                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    //bluetooth device discovery finished
                    Timber.d("bluetooth discovery finished")
                    onScanListener?.onScanningStopped(deviceList)
                }
            }
        }
    }

}
