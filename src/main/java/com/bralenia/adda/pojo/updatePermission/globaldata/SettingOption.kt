/*
 * Holds one setting option parsed by Gson. The defaults give an empty id, a null name and
 * should_show false.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SettingOption(@Expose @SerializedName("id") val id: String = "",
                         @Expose @SerializedName("name") val name: String? = null,
                         @Expose @SerializedName("should_show") val isShouldShow: Boolean = false)
