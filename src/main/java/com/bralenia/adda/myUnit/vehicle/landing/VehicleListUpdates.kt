/*
 * Carries one full update: the order of the sections, both vehicle lists, and whether rows offer
 * edit and delete.
 */
package com.bralenia.adda.myUnit.vehicle.landing

import com.bralenia.adda.myUnit.vehicle.Vehicle

data class VehicleListUpdates(
    val sectionsOrder: List<VehicleListSectionType>,
    val twoWheelerVehiclesList: List<Vehicle>,
    val fourWheelerVehiclesList: List<Vehicle>,
    val allowEditDeleteVehicle:Boolean
)
