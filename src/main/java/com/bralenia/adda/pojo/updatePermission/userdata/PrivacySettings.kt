/*
 * Gson model of two privacy settings from the user data; each stays false unless the response sets
 * its key to true.
 */
package com.bralenia.adda.pojo.updatePermission.userdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrivacySettings(
    @SerializedName("should_hide_phone")
    @Expose
    val shouldHidePhone: Boolean = false,

    @SerializedName("should_hide_email")
    @Expose
    val shouldHideEmail: Boolean = false
)
