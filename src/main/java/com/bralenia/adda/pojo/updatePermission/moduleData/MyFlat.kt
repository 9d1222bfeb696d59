/*
 * Gson model for the my_flat payload, where each field is read from the JSON key named in its
 * annotation and numeric values stay as raw Int or Float.
 */
package com.bralenia.adda.pojo.updatePermission.moduleData

import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin supplies a no-argument constructor and Gson leaves
 * missing keys at these defaults; checkin_reasons stays an untyped JsonArray for callers to parse.
 */
data class MyFlat(
    @SerializedName("flat_due")
    @Expose
    val flatDue: Float = 0f,

    @SerializedName("flat_id_with_dues")
    @Expose
    val flatIdWithDues: String? = null,

    @SerializedName("canShowDue")
    @Expose
    val canShowDue: Int = 0,

    @SerializedName("checkin_reasons")
    @Expose
    val checkinReasons: JsonArray? = null,

    @SerializedName("account_statement_view")
    @Expose
    val accountStatementView: String? = null,

    @SerializedName("pg_enabled")
    @Expose
    val pgEnabled: Int = 0
)
