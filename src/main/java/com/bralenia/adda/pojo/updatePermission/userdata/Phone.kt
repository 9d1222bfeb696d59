/*
 * Gson model of a phone entry; number has no SerializedName, so under Gson's default naming it
 * reads the key number, while verification arrives as an Int.
 */
package com.bralenia.adda.pojo.updatePermission.userdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Phone(
    @Expose
    val number: String? = null,

    @SerializedName("is_phone_verified")
    @Expose
    val isPhoneVerified: Int = 0
)
