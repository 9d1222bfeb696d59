/*
 * Holds the pay-now and member-type-info permission entries; both default to null when the
 * constructor is called without them.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Myunit (
    @SerializedName("pay_now")
    @Expose
    val payNow: Perm? = null,
    @SerializedName("member_type_info")
    @Expose
    val memberTypeInfo: Perm? = null
)
