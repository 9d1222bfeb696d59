/*
 * Holds a single chat permission, read from the "user_chat" key as a Perm.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Common (

	@Expose @SerializedName("user_chat") val userChat : Perm
)
