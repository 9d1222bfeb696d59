package com.bralenia.adda.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A flat offered in the rental-info dialog: its id and display name.
 */
public class FlatData {

    @SerializedName("id")
    public long id;

    @SerializedName("name")
    public String name;
}
