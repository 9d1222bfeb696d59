/*
 * Holds one gate card for display, keyed by id with a typed updateType. Optional fields default to
 * empty strings, status 0, a null companyName and a utcTime at threetenbp's Instant.EPOCH.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.GateUpdateType

import org.threeten.bp.Instant

data class GateUpdate(
        val cardType: String,
        val updateType: GateUpdateType,
        val itemType: String,
        val id: Long,
        val name: String = "",
        val image: String = "",
        val currentStatus: Int = 0,
        val utcTime: Instant = Instant.EPOCH,
        val category: String = "",
        val companyName: String? = null,
        val approvalText: String = "",
        val otp: String = "",
        val lockedMsg: String = "",
        val background: String = ""
)
