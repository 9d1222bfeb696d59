/*
 * Turns nullable server responses into the screen's data objects, replacing each missing field
 * with a default. Lists become empty and the two BuzzarData flags become false, but
 * show_location_filter becomes true. parseData also builds the active-listing banner text.
 */
package com.bralenia.adda.ui.discover.buzzar

import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCitiesData
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCitiesReponseData
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarData
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarResponseData

object BuzzarDataParser {

    fun parseData(responseData: BuzzarResponseData): BuzzarData {
        var text: String = ""
        val myListingCount = responseData.my_listing_count ?: 0
        // The text stays empty when the count is null, zero or negative. Otherwise
        // StringUtils.isPluralQuantity picks the wording, e.g. "You have 3 Active Listings" when
        // it returns true for 3.
        if (myListingCount > 0) {
            text = if(StringUtils.isPluralQuantity(myListingCount))
                "You have $myListingCount Active Listings"
            else
                "You have $myListingCount Active Listing"
        }

        return BuzzarData(
            text,
            responseData.classifieds ?: emptyList(),
            responseData.should_show_notification_card ?: false,
            responseData.show_empty_state_for_default ?: false
        )
    }

    fun parseCitiesData(responseData: BuzzarCitiesReponseData): BuzzarCitiesData {
        return BuzzarCitiesData(
            responseData.cities ?: emptyList(),
            responseData.listing_types ?: emptyList(),
            responseData.categories ?: emptyList(),
            responseData.show_location_filter ?: true
        )

    }

}
