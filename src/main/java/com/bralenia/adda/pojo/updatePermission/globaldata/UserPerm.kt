/*
 * Carries a single permission flag from the JSON key Forum_read_only, which defaults to null.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserPerm(@Expose @SerializedName("Forum_read_only") val forumReadOnly: Boolean? = null)
