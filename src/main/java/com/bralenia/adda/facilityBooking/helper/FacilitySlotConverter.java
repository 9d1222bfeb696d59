/*
 * Room type converter that stores a list of FacilitySlots in one text column as Gson JSON and
 * reads it back into FacilitySlots objects. A null value passes through as null in both
 * directions.
 */
package com.bralenia.adda.facilityBooking.helper;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.facilityBooking.pojo.FacilitySlots;

import java.lang.reflect.Type;
import java.util.List;

public class FacilitySlotConverter {
    private Gson gson = new Gson();

    /**
     * The TypeToken keeps the element type at run time. Without it, Gson would read the JSON back
     * as generic maps instead of FacilitySlots objects.
     */
    private Type facilitySlotListType = new TypeToken<List<FacilitySlots>>() {
    }.getType();

    @TypeConverter
    public String fromFacilitySlotList(List<FacilitySlots> facilitySlots) {
        if (facilitySlots == null) {
            return null;
        }
        return gson.toJson(facilitySlots, facilitySlotListType);
    }

    @TypeConverter
    public List<FacilitySlots> toFacilitySlotList(String facilitySlotsJson) {
        if (facilitySlotsJson == null) {
            return null;
        }
        return gson.fromJson(facilitySlotsJson, facilitySlotListType);
    }
}
