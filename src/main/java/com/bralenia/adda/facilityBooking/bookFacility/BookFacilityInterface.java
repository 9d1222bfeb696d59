/*
 * Callbacks that the booking fragment calls on its host activity, which is implemented by
 * BookFacilityActivity.
 */
package com.bralenia.adda.facilityBooking.bookFacility;

import com.google.gson.JsonObject;
import com.bralenia.adda.facilityBooking.pojo.BookingCost;

interface BookFacilityInterface {
    void setTitle(String title);

    void onBookingSuccess(BookingCost bookingCost, String bookingDate, String flatId, JsonObject responseJson);

    void loadSelectBookingDateFragment(boolean forceRefreshData);
}
