/*
 * Holds two phone number strings, a regular number and a missed-call number; both are nullable and
 * default to null.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Exotel (

	@Expose @SerializedName("number") val number : String? = null,
	@Expose @SerializedName("misscall_number") val misscallNumber : String? = null
)
