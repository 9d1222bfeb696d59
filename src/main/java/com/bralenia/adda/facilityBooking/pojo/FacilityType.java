/*
 * Source-retained IntDef of the three booking modes that Facility.getFacilityType returns; lint
 * rejects any other int where it is applied.
 */
package com.bralenia.adda.facilityBooking.pojo;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FacilityType.PER_HOUR, FacilityType.SLOT_BASED, FacilityType.DAY_BASED})
public @interface FacilityType {
    int PER_HOUR = 1;
    int SLOT_BASED = 2;
    int DAY_BASED = 3;
}
