package com.bralenia.adda.login.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The data of a 401 reply when the account was deactivated: the flag and the texts to show.
 */
public class ShowDeactivated {

    @SerializedName("deactivated")
    public boolean deactivated;

    @SerializedName("headerMessage")
    public String headerMessage;

    @SerializedName("secondaryMessage")
    public String secondaryMessage;
}
