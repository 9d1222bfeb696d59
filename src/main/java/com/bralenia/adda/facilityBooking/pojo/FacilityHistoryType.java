/*
 * Source-retained IntDef that lists the four allowed int status values of a booking history entry,
 * so lint flags any other int used where the annotation appears.
 */
package com.bralenia.adda.facilityBooking.pojo;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FacilityHistoryType.CANCELLED, FacilityHistoryType.AWAITING, FacilityHistoryType.CONFIRMED
        , FacilityHistoryType.ADMIN})
public @interface FacilityHistoryType {
    int CANCELLED = 2;
    int AWAITING = 0;
    int CONFIRMED = 1;
    int ADMIN = 3;
}
