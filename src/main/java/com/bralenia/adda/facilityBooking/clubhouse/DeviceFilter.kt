/*
 * Holds the name, MAC and service UUID used to pick out clubhouse devices, built directly or from
 * a ClubhouseDevice.
 */
package com.bralenia.adda.facilityBooking.clubhouse

import com.bralenia.adda.pojo.updatePermission.addaData.ClubhouseDevice

data class DeviceFilter(
        var name: String = "",
        val mac: String? = null,
        val serviceUuid: String? = null
){
    constructor(device : ClubhouseDevice) : this(device.deviceName, device.macAddress, device.serviceUuid)
}
