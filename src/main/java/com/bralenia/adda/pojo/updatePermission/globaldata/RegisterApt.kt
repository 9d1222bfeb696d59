/*
 * Maps one registered apartment's reg_-prefixed JSON keys onto shorter property names; @Expose
 * matters only when Gson is built to skip unmarked fields.
 */
package com.bralenia.adda.pojo.updatePermission.globaldata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * showMessageIndicator is false when its key is absent, but an explicit JSON null still sets it to
 * null.
 */
data class RegisterApt(
        @field:Expose
        @field:SerializedName("reg_apt_id")
        val aptId: String? = null,
        @field:Expose
        @field:SerializedName("reg_apt_name")
        val aptName: String? = null,
        @field:Expose
        @field:SerializedName("reg_apt_or_status")
        val status: String? = null,
        @field:Expose
        @field:SerializedName("reg_block")
        val block: String? = null,
        @field:Expose
        @field:SerializedName("reg_neighbours")
        val neighbours: String? = null,
        @field:Expose
        @field:SerializedName("reg_show_message_indicator")
        val showMessageIndicator: Boolean? = false)
