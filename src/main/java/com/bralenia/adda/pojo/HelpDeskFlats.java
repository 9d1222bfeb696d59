package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A flat a helpdesk ticket can be raised for.
 */
public class HelpDeskFlats {

    @SerializedName("flat_id")
    private String flatId;

    @SerializedName("name")
    private String name;

    public String getFlatId() {
        return flatId;
    }

    public String getName() {
        return name;
    }
}
