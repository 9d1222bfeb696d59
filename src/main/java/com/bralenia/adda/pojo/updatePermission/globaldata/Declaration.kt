/*
 * Holds a declaration message and a flag saying whether it should be shown; both are nullable.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Declaration (

	@Expose @SerializedName("should_show") val shouldShow : Boolean? = null,
	@Expose @SerializedName("message") val message : String? = null
)
