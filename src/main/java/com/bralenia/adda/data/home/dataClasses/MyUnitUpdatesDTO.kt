/*
 * Describes a unit update as it arrives, with snake_case fields. map converts it into MyUnitUpdate
 * by resolving the type string to a MyUnitUpdateType constant and parsing the time string into an
 * Instant. The other fields are copied across unchanged.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.home.MyUnitUpdateType
import com.bralenia.adda.helpers.Mapper
import java.util.Locale

data class MyUnitUpdatesDTO(
    val type: String,
    val title: String?,
    val image: String?,
    val hex_color: String?,
    val tag_text: String?,
    val approval_text: String?,
    val category: String?,
    val name: String?,
    val current_status: Int,
    val id: Long,
    val otp: String?,
    val utc_time: String?,
    val company_name: String?,
    val know_more_link: String?
) : Mapper<MyUnitUpdatesDTO, MyUnitUpdate> {

    // Builds the update from this DTO's own fields; an unknown type yields null.
    override fun map(input: MyUnitUpdatesDTO): MyUnitUpdate? {
        return MyUnitUpdate(
            type = MyUnitUpdateType.values()
                .firstOrNull { it.name.lowercase(Locale.ROOT) == type } ?: return null,
            title = title,
            image = image,
            hexColor = hex_color,
            tagText = tag_text,
            approvalText = approval_text,
            category = category,
            name = name,
            currentStatus = current_status,
            id = id,
            otp = otp,
            utcTime = utc_time?.let { DateTimeUtil.parseUtcInstant(it) },
            companyName = company_name,
            knowMoreLink = know_more_link
        )
    }
}
