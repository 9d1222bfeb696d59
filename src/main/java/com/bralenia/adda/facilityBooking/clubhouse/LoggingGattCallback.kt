/*
 * A BluetoothGattCallback whose overrides only write a debug line through Timber for connection
 * changes, service discovery, and characteristic reads and writes. The class is open so a subclass
 * can override these methods and call super to keep the logging.
 */
package com.bralenia.adda.facilityBooking.clubhouse

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import timber.log.Timber

/**
 * Logs each GATT event; subclasses call super and then act on it.
 */
open class LoggingGattCallback : BluetoothGattCallback() {

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        // status and newState are logged as the raw ints the callback receives, not mapped to
        // names.
        Timber.d("onConnectionStateChange() device = %s, status = %d, newState = %d", gatt.device, status, newState)
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        Timber.d("onServicesDiscovered() device = %s, status = %d", gatt.device, status)
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // Only the characteristic UUID and the status are logged, not the value read.
        Timber.d("onCharacteristicRead() [%s], status = %d", characteristic.uuid, status)
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        Timber.d("onCharacteristicWrite() [%s], status = %d", characteristic.uuid, status)
    }
}
