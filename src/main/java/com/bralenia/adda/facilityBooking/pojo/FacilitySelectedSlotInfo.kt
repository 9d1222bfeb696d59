/*
 * Holds the date, slot, timing, booking count and cost, which may be null, for a chosen slot.
 */
package com.bralenia.adda.facilityBooking.pojo

data class FacilitySelectedSlotInfo(
            val selectedDate: String,
            val slotName: String,
            val slotTiming: String,
            val numberOfBookings: Int,
            val bookingCost: BookingCost?)
