/*
 * Describes one dashboard message: a title and body, a type given as free text, and two flags
 * saying whether it is actionable and whether it redirects. Every field is nullable and defaults
 * to null.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashboardMessage (

	@Expose @SerializedName("is_actionable") val isActionable : Boolean? = null,
	@Expose @SerializedName("title") val title : String? = null,
	@Expose @SerializedName("message") val message : String? = null,
	@Expose @SerializedName("message_type") val messageType : String? = null,
	@Expose @SerializedName("redirect") val redirect : Boolean? = null
)
