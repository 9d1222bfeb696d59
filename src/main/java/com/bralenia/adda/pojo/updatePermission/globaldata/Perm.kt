/*
 * Describes one permission: whether to hide the feature, a message and a know-more link,
 * defaulting to shown with empty text.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Perm (
    @SerializedName("hide")
    @Expose
    val hide: Boolean = false,
    @SerializedName("msg")
    @Expose
    val msg: String = "",
    @SerializedName("know_more_link")
    @Expose
    val knowMoreLink: String = "")
