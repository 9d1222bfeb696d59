/*
 * Adds an extension that logs, sets a string value on a characteristic and asks this GATT
 * connection to write it.
 */
package com.bralenia.adda.facilityBooking.clubhouse

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import timber.log.Timber

fun BluetoothGatt.writeCharacteristicValue(characteristic: BluetoothGattCharacteristic, value: String) {
    Timber.d("write characteristic [${characteristic.uuid}], value = [${value}]")
    characteristic.setValue(value)
    writeCharacteristic(characteristic)
}
