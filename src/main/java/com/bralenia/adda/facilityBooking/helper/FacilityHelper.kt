/*
 * Builds the display strings for facility booking screens. It produces cost labels for a facility
 * listing, date and time labels for a booking history entry, and the checks that decide whether a
 * booking needs payment. Every branch keys off the facility type, so per-hour, slot-based and
 * day-based facilities each get their own wording. Localized words come from one LocalizationDB
 * instance held for the object's lifetime, while the currency symbol is read from preferences on
 * each getCostText call. Costs are held as strings and converted to floats before being compared
 * with zero.
 */
package com.bralenia.adda.facilityBooking.helper

import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail
import com.bralenia.adda.facilityBooking.pojo.FacilityHistory
import com.bralenia.adda.facilityBooking.pojo.FacilitySlots
import com.bralenia.adda.facilityBooking.pojo.FacilityType
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.utils.NumberUtils.toFloatOrZero
import com.bralenia.adda.utils.NumberUtils.trimDecimal

object FacilityHelper {
    /**
     * Fetched once, when the object is first used, and shared by all label methods.
     */
    private val localizationDB = LocalizationDB.getInstance()
    /**
     * For example, a per-hour cost of 150 renders as the currency symbol, the trimmed amount and
     * the localized per-hour word, while a cost of 0 renders only the free word; types not matched
     * below get an empty string.
     */
    fun getCostText( facilityDetail: FacilityDetail): String {
        val currencySymbol = PreferenceHelper.getInstance().getString("currency_symbol")
        return when(facilityDetail.facilityType) {
            FacilityType.PER_HOUR -> {
                val costForHour = getCostForHour(facilityDetail)

                if(costForHour != 0f) {
                    "$currencySymbol${costForHour.trimDecimal()} ${localizationDB.getString("common_per_hour")}"
                } else {
                    localizationDB.getString("common_free")
                }
            }
            FacilityType.SLOT_BASED -> {
                val slots = facilityDetail.facilitySlots
                        // With slot costs 50, 30 and 50 this yields (30, true), so the label reads
                        // "starting from" plus 30; if every slot costs 40, the flag stays false
                        // and the per-slot label is used.
                        val (minCost, hasVariableCost) = getMinCostFromSlot(slots)
                        if(hasVariableCost) {
                          "${localizationDB.getString("common_starting_from")} $currencySymbol${minCost.trimDecimal()}"
                        } else {
                          // Only reached when all slots share one cost, so minCost is that common
                          // price.
                          if(minCost != 0f) {
                            "$currencySymbol${minCost.trimDecimal()} ${localizationDB.getString("facilities_per_slot")}"
                          } else {
                              localizationDB.getString("common_free")
                          }
                        }
            }
            FacilityType.DAY_BASED -> {
                val costForMultiDay = getCostForMultiDay(facilityDetail)

                if(costForMultiDay != 0f) {
                    "$currencySymbol${costForMultiDay.trimDecimal()} ${localizationDB.getString("common_per_day")}"
                } else {
                    localizationDB.getString("common_free")
                }
            }
            else -> {
                ""
            }
        }
    }

    fun getCostForHour(facilityDetail: FacilityDetail): Float {
       return facilityDetail.facilityCost.toFloatOrZero()
    }

    // Returns the lowest slot cost and whether the slots differ in cost.
    fun getMinCostFromSlot(facilitySlots: List<FacilitySlots>): Pair<Float, Boolean> {
        var hasVariableCost = false
        // An empty slot list leaves minCost at 0 and the flag false, which makes getCostText show
        // the free label.
        var minCost = facilitySlots.getOrNull(0)?.slotCost ?: 0f
        facilitySlots.forEach {
            val slotCost = it.slotCost
            val compare = slotCost.compareTo(minCost)
            // Since minCost starts at the first slot's cost, any slot that differs from the
            // running minimum marks the list as variable; once set, the flag is never cleared.
            if(!hasVariableCost && compare != 0) {
                hasVariableCost = true
            }
            if(compare < 0) {
               minCost = it.slotCost
            }
        }

            return Pair(minCost, hasVariableCost)
        }

    /**
     * Reads the same facilityCost field as getCostForHour; only the label around the value
     * differs.
     */
    fun getCostForMultiDay(facilityDetail: FacilityDetail): Float {
        return facilityDetail.facilityCost.toFloatOrZero()
    }

    /**
     * JvmStatic lets Java callers reach this as a static method on FacilityHelper.
     */
    @JvmStatic
    fun getDateText(facilityHistory: FacilityHistory): String {
        // Day-based bookings show a date range, and other types show only the start date, leaving
        // the hours to getTimeText.
        return if(facilityHistory.facilityType == FacilityType.DAY_BASED) {
            val fromDate = facilityHistory.startDate
            val toDate = facilityHistory.endDate
            return "$fromDate ${localizationDB.getString("common_to")} $toDate"
        } else {
           facilityHistory.startDate
        }
    }

    @JvmStatic
    fun getTimeText(facilityHistory: FacilityHistory): String {
        // Day-based bookings have no time range.
        return if(facilityHistory.facilityType == FacilityType.DAY_BASED)  {
             ""
        } else {
             val timeFrom = facilityHistory.startTime
             val timeTo = facilityHistory.endTime
            "$timeFrom ${localizationDB.getString("common_to")} $timeTo"
        }
    }

    /**
     * Puts date and time on one line for non-day types; day-based bookings get the same range as
     * getDateText.
     */
    fun getTimingText(facilityHistory: FacilityHistory): String {
            return if(facilityHistory.facilityType == FacilityType.DAY_BASED) {
                getTimingTextForMultiDay(facilityHistory)
            } else {
                getTimingTextForHour(facilityHistory)
            }

    }

    private fun getTimingTextForHour(facilityHistory: FacilityHistory): String {
        val fromDate = facilityHistory.startDate

        val timeFrom = facilityHistory.startTime
        val timeTo = facilityHistory.endTime
        val timingText = timeFrom + " " + localizationDB.getString("common_to")  +  " " + timeTo


        return "$fromDate  $timingText"
    }

    private fun getTimingTextForMultiDay(facilityHistory: FacilityHistory): String {
        val fromDate = facilityHistory.startDate
        val toDate = facilityHistory.endDate
        return "$fromDate ${localizationDB.getString("common_to")} $toDate"
    }

    fun isZeroCost(facilityHistory: FacilityHistory): Boolean {
        // Slot-based bookings take their cost from facuserSlot rather than facilityCost.
        val facilityCost = if(facilityHistory.facilityType == FacilityType.SLOT_BASED) {
            facilityHistory.facuserSlot.toFloatOrZero()
        } else {
            facilityHistory.facilityCost.toFloatOrZero()
        }
        return facilityCost == 0f
    }

    /**
     * The pay button needs both a nonzero cost and an entry that allows online payment.
     */
    fun shouldShowPayBtn(facilityHistory: FacilityHistory): Boolean {
       return !FacilityHelper.isZeroCost(facilityHistory) && facilityHistory.isShowPayOnline
    }

}

/**
 * File-private, so string slot costs can be compared as floats in getMinCostFromSlot.
 */
private val FacilitySlots.slotCost: Float
    get() = facilitySlotCost.toFloatOrZero()
