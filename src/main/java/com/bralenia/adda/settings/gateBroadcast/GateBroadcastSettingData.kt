/*
 * Gson model of one gate broadcast setting. The adapter shows companyName and purpose, and reads
 * and writes enable.
 */
package com.bralenia.adda.settings.gateBroadcast

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys leave broadcastId at -1 and the rest null.
 */
data class GateBroadcastSettingData (

    @SerializedName("broadcast_id")
    @Expose
    var broadcastId: Long = -1,
    @SerializedName("company_name")
    @Expose
    var companyName: String?=null,
    @SerializedName("purpose")
    @Expose
    var purpose: String?=null,
    @SerializedName("message")
    @Expose
    var message: String? = null,
    @SerializedName("enable")
    @Expose
    var enable: Int? = null


)
