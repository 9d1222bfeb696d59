/*
 * Opens a door and reads or sets a usage count on a clubhouse device over Bluetooth LE GATT.
 * openDoor, readCount and updateCount each start a new connection and pass it a callback object.
 * That object steps through connect, service discovery and then a characteristic read and/or
 * write, reporting each outcome to a Listener. When the device supports counting, openDoor first
 * reads a 16-bit count and refuses once it reaches maxCount; otherwise it writes the open message
 * at once. The only shared state is the bluetoothGatt field, which each connect overwrites, so
 * disconnect and close act on the latest connection.
 */
package com.bralenia.adda.facilityBooking.clubhouse

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.pojo.updatePermission.addaData.ClubhouseDevice
import java.util.UUID
import timber.log.Timber

class GattServiceConnector {
    /**
     * Holds the connection from the most recent connectGatt call and is null after close; earlier
     * connections are no longer reachable through it.
     */
    private var bluetoothGatt: BluetoothGatt? = null

    /**
     * Validates the device's UUIDs, then connects; the whole flow continues inside the callback
     * object, and every result goes to listener.
     */
    fun openDoor(clubhouseDevice: ClubhouseDevice, listener: Listener) {
        // A device without a Bluetooth handle returns here without calling any listener method.
        val device = clubhouseDevice.device ?: return
        val serviceUuid = getUuidFromString(clubhouseDevice.serviceUuid)
        val readCharactUuid = getUuidFromString(clubhouseDevice.readCharactUuid)
        val writeCharactUuid = getUuidFromString(clubhouseDevice.writeCharactUuid)

        // The read UUID is needed only when the device supports counting; a missing or malformed
        // UUID fails synchronously, before any connection is attempted.
        if (serviceUuid == null || writeCharactUuid == null || (clubhouseDevice.hasCountSupport() && readCharactUuid == null)) {
            listener.onDoorOpenFailure(clubhouseDevice)
        } else {
            // autoConnect is false, so this makes a direct connection attempt instead of waiting
            // for the device to appear.
            bluetoothGatt = device.connectGatt(
                ApartmentAddaApp.getInstance(), false, object : LoggingGattCallback() {
                    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                        super.onConnectionStateChange(gatt, status, newState)
                        // Ignores state changes that belong to any device other than the one this
                        // call connected to.
                        if (gatt.device != device) return

                        if (newState == BluetoothGatt.STATE_CONNECTED) {
                            val gattServices = gatt.services
                            // An empty list means this connection has not discovered services yet;
                            // the result then arrives in onServicesDiscovered, which repeats the
                            // lookup below.
                            if (gattServices.isEmpty()) {
                                Timber.d("onConnectionStateChange() discovering services")
                                gatt.discoverServices()
                            } else {
                                val service = gatt.getService(serviceUuid)
                                if (service == null) {
                                    Timber.d("onConnectionStateChange() service not found %s", serviceUuid)
                                    listener.onServiceNotFound(clubhouseDevice)
                                    // After a miss in the cached services it rediscovers, so
                                    // onServicesDiscovered may report onServiceNotFound a second
                                    // time and then disconnect.
                                    gatt.discoverServices()
                                } else {
                                    Timber.d("onConnectionStateChange() service found [${service.uuid}]")
                                    if (clubhouseDevice.hasCountSupport()) {
                                        val characteristic = service.getCharacteristic(readCharactUuid)
                                        if (characteristic == null) {
                                            listener.onCharacteristicNotFound(clubhouseDevice)
                                        } else {
                                            // The value arrives in onCharacteristicRead, which
                                            // decides whether the open message is written.
                                            gatt.readCharacteristic(characteristic)
                                        }
                                    } else {
                                        writeCharacteristic(
                                            gatt,
                                            serviceUuid,
                                            writeCharactUuid,
                                            clubhouseDevice.getOpenMessage()
                                        )
                                    }
                                }
                            }
                        } else {
                            // Any new state other than connected reports this, including the drop
                            // that follows a disconnect() call.
                            listener.onDeviceNotConnected(clubhouseDevice)
                        }
                    }

                    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                        super.onServicesDiscovered(gatt, status)
                        val service = gatt.getService(serviceUuid)
                        if (service == null) {
                            Timber.d("onServicesDiscovered() service not found %s", serviceUuid)
                            listener.onServiceNotFound(clubhouseDevice)
                            // Service still missing after a full discovery, so the connection is
                            // dropped, which also leads to onDeviceNotConnected.
                            gatt.disconnect()
                        } else {
                            Timber.d("onServicesDiscovered() service found [${service.uuid}]")
                            if (clubhouseDevice.hasCountSupport()) {
                                val characteristic = service.getCharacteristic(readCharactUuid)
                                if (characteristic == null) {
                                    Timber.d("onServicesDiscovered() characteristic not found %s", readCharactUuid)
                                    listener.onCharacteristicNotFound(clubhouseDevice)
                                } else {
                                    gatt.readCharacteristic(characteristic)
                                }
                            } else {
                                writeCharacteristic(
                                    gatt,
                                    serviceUuid,
                                    writeCharactUuid,
                                    clubhouseDevice.getOpenMessage()
                                )
                            }
                        }
                    }

                    override fun onCharacteristicRead(
                        gatt: BluetoothGatt,
                        characteristic: BluetoothGattCharacteristic,
                        status: Int
                    ) {
                        super.onCharacteristicRead(gatt, characteristic, status)
                        // Reads two bytes at offset 0 as an unsigned little-endian value; for
                        // example, bytes 0x05 0x00 give 5. The read status is not checked in this
                        // callback.
                        val readCountValue = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0)
                        Timber.d("count = $readCountValue")
                        // getIntValue returns null when the value holds fewer than two bytes.
                        if (readCountValue == null) {
                            Timber.d("count value is null")
                            listener.onReadCountFailure(clubhouseDevice)
                        } else if (readCountValue >= clubhouseDevice.maxCount) {
                            Timber.d(
                                "count exceeds max value. count=%d, max=%d",
                                readCountValue,
                                clubhouseDevice.maxCount
                            )
                            // The check is >=, so with maxCount 10 a count of 9 still opens the
                            // door and a count of 10 is refused.
                            listener.onReadExceedingCount(clubhouseDevice, readCountValue)
                        } else {
                            // The count is stored before getOpenMessage is called, so anything
                            // that message takes from the device sees the fresh value.
                            clubhouseDevice.count = readCountValue
                            writeCharacteristic(gatt, serviceUuid, writeCharactUuid, clubhouseDevice.getOpenMessage())
                        }
                    }

                    override fun onCharacteristicWrite(
                        gatt: BluetoothGatt,
                        characteristic: BluetoothGattCharacteristic,
                        status: Int
                    ) {
                        super.onCharacteristicWrite(gatt, characteristic, status)
                        // Reports on the write acknowledgement only; this flow never disconnects
                        // by itself, so the caller has to call disconnect or close.
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            listener.onDoorOpenSuccess(clubhouseDevice)
                        } else {
                            listener.onDoorOpenFailure(clubhouseDevice)
                        }
                    }
                })
        }
    }

    /**
     * Reads the count and reports it; a null device returns without calling the listener, and bad
     * UUIDs surface later as onCharacteristicNotFound.
     */
    fun readCount(clubhouseDevice: ClubhouseDevice, listener: Listener) {
        val device = clubhouseDevice.device ?: return
        val serviceUuid = getUuidFromString(clubhouseDevice.serviceUuid)
        val readCharactUuid = getUuidFromString(clubhouseDevice.readCharactUuid)
        val callback = readCountCallback(device, serviceUuid, listener, clubhouseDevice, readCharactUuid)
        bluetoothGatt = device.connectGatt(ApartmentAddaApp.getInstance(), false, callback)
    }

    /**
     * Writes count to the device; the same null-device and bad-UUID behaviour as readCount
     * applies.
     */
    fun updateCount(clubhouseDevice: ClubhouseDevice, count: Int, listener: Listener) {
        val device = clubhouseDevice.device ?: return
        val serviceUuid = getUuidFromString(clubhouseDevice.serviceUuid)
        val readCharactUuid = getUuidFromString(clubhouseDevice.readCharactUuid)
        val callback = updateCountCallback(device, serviceUuid, listener, clubhouseDevice, readCharactUuid, count)
        bluetoothGatt = device.connectGatt(ApartmentAddaApp.getInstance(), false, callback)
    }

    /**
     * Looks the service up again by UUID on this connection; if the service or characteristic is
     * absent, it only logs and no listener method is called.
     */
    internal fun writeCharacteristic(
        gatt: BluetoothGatt,
        serviceUuid: UUID?,
        writeCharacteristicUuid: UUID?,
        writeValue: String
    ) {
        val service = gatt.getService(serviceUuid)
        val writeCharacteristic = service?.getCharacteristic(writeCharacteristicUuid)
        if (writeCharacteristic == null) {
            Timber.d("write characteristic not found %s", writeCharacteristicUuid)
        } else {
            gatt.writeCharacteristicValue(writeCharacteristic, writeValue)
        }
    }

    /**
     * Ends the link but keeps the reference, so close is still needed to release it.
     */
    fun disconnect() {
        bluetoothGatt?.disconnect()
    }

    /**
     * Releases the connection and clears the field, so a later disconnect or close does nothing
     * until the next connect.
     */
    fun close() {
        bluetoothGatt?.close()
        bluetoothGatt = null
    }

    /**
     * Returns null for a null or malformed string; UUID.fromString throws in both cases, and the
     * exception is logged here.
     */
    private fun getUuidFromString(uuidString: String?): UUID? {
        return try {
            UUID.fromString(uuidString)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Connects, reads the count from the read characteristic and reports it.
     */
    private fun readCountCallback(
        device: BluetoothDevice, serviceUuid: UUID?, listener: Listener,
        clubhouseDevice: ClubhouseDevice, readCharactUuid: UUID?
    ) = object : LoggingGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            if (gatt.device != device) return
            // Unlike openDoor, it always runs discovery, even if services are already cached.
            if (newState == BluetoothGatt.STATE_CONNECTED) gatt.discoverServices()
            else listener.onDeviceNotConnected(clubhouseDevice)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status)
            val characteristic = gatt.getService(serviceUuid)?.getCharacteristic(readCharactUuid)
            if (characteristic == null) listener.onCharacteristicNotFound(clubhouseDevice)
            else gatt.readCharacteristic(characteristic)
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            super.onCharacteristicRead(gatt, characteristic, status)
            val count = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0)
            // Here the read status is checked as well as the byte length, and either failing
            // reports onReadCountFailure.
            if (status != BluetoothGatt.GATT_SUCCESS || count == null) {
                listener.onReadCountFailure(clubhouseDevice)
            } else {
                clubhouseDevice.count = count
                listener.onReadCountSuccess(clubhouseDevice, count)
            }
            // It disconnects whatever the outcome; the state change this causes then reports
            // onDeviceNotConnected as well.
            gatt.disconnect()
        }
    }

    /**
     * Connects and writes the count to the read characteristic, in the form it is read back.
     */
    private fun updateCountCallback(
        device: BluetoothDevice, serviceUuid: UUID?, listener: Listener,
        clubhouseDevice: ClubhouseDevice, readCharactUuid: UUID?, count: Int
    ) = object : LoggingGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            if (gatt.device != device) return
            if (newState == BluetoothGatt.STATE_CONNECTED) gatt.discoverServices()
            else listener.onDeviceNotConnected(clubhouseDevice)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status)
            val characteristic = gatt.getService(serviceUuid)?.getCharacteristic(readCharactUuid)
            if (characteristic == null) {
                listener.onCharacteristicNotFound(clubhouseDevice)
            } else {
                // The value is encoded the way readCount decodes it, as two little-endian bytes;
                // for example, 300 becomes 0x2C 0x01. Only values from 0 to 65535 fit in that
                // format.
                characteristic.setValue(count, BluetoothGattCharacteristic.FORMAT_UINT16, 0)
                gatt.writeCharacteristic(characteristic)
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The local count changes only after the device acknowledges the write.
                clubhouseDevice.count = count
                listener.onUpdateCountSuccess(clubhouseDevice, count)
            } else {
                listener.onUpdateCountFailure(clubhouseDevice)
            }
            gatt.disconnect()
        }
    }

    /**
     * Receives every outcome of the three flows. A single operation can call several methods, for
     * example onServiceNotFound followed by onDeviceNotConnected.
     */
    interface Listener {
        fun onDoorOpenSuccess(clubhouseDevice: ClubhouseDevice)
        fun onDoorOpenFailure(clubhouseDevice: ClubhouseDevice)
        fun onDeviceNotConnected(clubhouseDevice: ClubhouseDevice)
        fun onServiceNotFound(clubhouseDevice: ClubhouseDevice)
        fun onCharacteristicNotFound(clubhouseDevice: ClubhouseDevice)
        fun onReadCountFailure(clubhouseDevice: ClubhouseDevice)
        fun onReadCountSuccess(clubhouseDevice: ClubhouseDevice, count: Int)
        fun onReadExceedingCount(clubhouseDevice: ClubhouseDevice, count: Int)
        fun onUpdateCountSuccess(clubhouseDevice: ClubhouseDevice, count: Int)
        fun onUpdateCountFailure(clubhouseDevice: ClubhouseDevice)
    }
}
