/*
 * Turns a raw gate-update record into a GateUpdate by splitting card_type into a kind and a
 * GateUpdateType. Locked and empty cards are built at once with only id, image and message. Other
 * cards also need a parseable UTC time. Any unknown form yields null.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.UtilityFunctions.DateTimeUtil
import com.bralenia.adda.data.home.GateUpdateType
import com.bralenia.adda.helpers.Mapper

data class GateUpdateDTO(
    val card_type: String,
    val id: Long,
    val name: String,
    val image: String,
    val current_status: Int,
    val utc_time: String,
    val category: String,
    val company_name: String?,
    val approval_text: String,
    val otp: String,
    val locked_msg: String
) : Mapper<GateUpdateDTO, GateUpdate> {

    override fun map(input: GateUpdateDTO): GateUpdate? {
        // card_type has the form "<kind>_<state>", e.g. "visitor_normal" or "staff_locked"
        val typeParts = card_type.split("_")
        val type = typeParts[0]
        // Only the second part picks the state, so "staff_locked" gives LOCKED whatever the kind.
        // A card_type with no underscore maps to null, and parts after the second are ignored.
        val cardType = when (typeParts.getOrNull(1) ?: return null) {
            "normal" -> when (type) {
                "visitor" -> GateUpdateType.VISITOR
                "staff" -> GateUpdateType.STAFF
                "parcel" -> GateUpdateType.PARCEL
                else -> return null
            }
            "locked" -> GateUpdateType.LOCKED
            "empty" -> GateUpdateType.EMPTY
            else -> return null
        }
        // These types skip time parsing, so a bad utc_time does not drop them.
        if (cardType == GateUpdateType.LOCKED || cardType == GateUpdateType.EMPTY) {
            return GateUpdate(
                card_type,
                cardType,
                type,
                id,
                image = image,
                lockedMsg = locked_msg
            )
        }
        // An unparseable time drops the whole normal card.
        val time = DateTimeUtil.parseUtcInstant(utc_time) ?: return null

        return GateUpdate(
            card_type,
            cardType,
            type,
            id,
            name,
            image,
            current_status,
            time,
            category,
            company_name,
            approval_text,
            otp,
            locked_msg
        )
    }
}
