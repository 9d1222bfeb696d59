/*
 * Pairs a slot's shown name with its id; typed slots leave id blank.
 */
package com.bralenia.adda.myUnit.vehicle.create

data class VehicleSlotData(
    val name: String = "",
    val id: String = ""
)
