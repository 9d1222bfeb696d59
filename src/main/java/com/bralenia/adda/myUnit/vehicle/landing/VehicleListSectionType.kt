/*
 * Names the two vehicle sections that a list can be split into.
 */
package com.bralenia.adda.myUnit.vehicle.landing

enum class VehicleListSectionType {
    TWO_WHEELER, FOUR_WHEELER
}
