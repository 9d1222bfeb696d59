/*
 * Describes one bookable slot: name, timing, sub-slot totals, booking rules, booking window, cost
 * and id. Counts default to 0 and most text to empty, but the window, cost, id and flag are
 * required.
 */
package com.bralenia.adda.facilityBooking.pojo

data class FacilitySlotInfo(val slot_name: String = "",
                            val slot_timing: String = "",
                            val total_sub_slots: Int = 0,
                            val already_booked_sub_slots: Int = 0,
                            val is_multiple_booking_allowed: Boolean,
                            val booking_not_allowed_reason: String = "",
                            val book_time_from: String,
                            val book_time_to: String,
                            val slot_cost: String,
                            val slot_id: String)
