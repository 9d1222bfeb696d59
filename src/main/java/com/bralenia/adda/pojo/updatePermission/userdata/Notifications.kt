/*
 * Gson model of four notification settings from the user data, each an Int read from its
 * snake_case JSON key.
 */
package com.bralenia.adda.pojo.updatePermission.userdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Gson can use the generated no-argument constructor, so any
 * setting missing from the response reads 0.
 */
data class Notifications(
    @SerializedName("admin_notification")
    @Expose
    val adminNotification: Int = 0,

    @SerializedName("response_notification")
    @Expose
    val responseNotification: Int = 0,

    @SerializedName("resident_notification")
    @Expose
    val residentNotification: Int = 0,

    @SerializedName("group_notification")
    @Expose
    val groupNotification: Int = 0
)
