/*
 * Holds a user's type label and its color string from the user_type JSON object; both stay null
 * when absent.
 */
package com.bralenia.adda.pojo.updatePermission.userdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserType(@SerializedName("user_type")
                    @Expose
                    val userType: String? = null,

                    @SerializedName("user_type_color")
                    @Expose
                    val userTypeColor: String? = null)
