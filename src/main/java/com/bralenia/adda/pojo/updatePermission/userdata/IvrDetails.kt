/*
 * Gson model for IVR settings in the user data; absent keys leave both Boolean fields false and
 * the whitelist number as an empty string.
 */
package com.bralenia.adda.pojo.updatePermission.userdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IvrDetails(
    @SerializedName("show_ivr_pop_up")
    @Expose
    val showIvrPopUp: Boolean = false,

    @SerializedName("has_opted_for_dnd")
    @Expose
    val hasOptedForDnd: Boolean = false,

    @SerializedName("ivr_whitelist_number")
    @Expose
    val ivrWhitelistNumber: String = ""
)
