/*
 * Holds one unit update in app-side form, with an enum type and mostly nullable fields.
 * MyUnitUpdatesDTO.map builds it from the wire record.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.MyUnitUpdateType
import org.threeten.bp.Instant

data class MyUnitUpdate(
    val type: MyUnitUpdateType,
    val title: String?,
    val image: String?,
    val hexColor: String?,
    val tagText: String?,
    val approvalText: String?,
    val category: String?,
    val name: String?,
    val currentStatus: Int?,
    val id: Long?,
    val otp: String?,
    val utcTime: Instant? = Instant.EPOCH,
    val companyName: String?,
    val knowMoreLink: String?
)
