/*
 * Holds one permission, read from the "upload" key as a Perm.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Documents (

	@Expose @SerializedName("upload") val upload : Perm
)
