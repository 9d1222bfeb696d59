/*
 * Holds app version details parsed by Gson: whether an update is possible, the feature text, the
 * interval for asking, the latest version number and the update link. Every field is nullable, so
 * callers must handle keys the server leaves out.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VersionDtl(@Expose @SerializedName("can_update") val canUpdate: Boolean? = null,
                      @Expose @SerializedName("features") val features: String? = null,
                      @Expose @SerializedName("askUpdateInterval") val askUpdateInterval: Int? = null,
                      @Expose @SerializedName("latestVersion") val latestVersion: Int? = null,
                      @Expose @SerializedName("updateUrl") val updateUrl: String? = null)
