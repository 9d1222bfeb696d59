/*
 * Holds one emergency contact's name and phone number as strings, read from the emergency_name and
 * emergency_number keys and exposed through read-only getters.
 */
package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the community's emergency numbers.
 */
public class EmergencyContact {

    @SerializedName("emergency_name")
    private String emergencyName;

    @SerializedName("emergency_number")
    private String emergencyNumber;

    public String getEmergencyName() {
        return emergencyName;
    }

    public String getEmergencyNumber() {
        return emergencyNumber;
    }
}
