/*
 * Groups a visitor's parcels into two lists, split by whether each is pending or collected.
 */
package com.bralenia.adda.myUnit.visitor.parcel

data class ParcelList(
    val pendingParcels: List<Parcel>,
    val collectedParcels: List<Parcel>
)
