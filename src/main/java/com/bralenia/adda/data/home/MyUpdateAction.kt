/*
 * Lists my-update actions, rendered by toString as lowercase names such as add_member.
 */
package com.bralenia.adda.data.home

import java.util.Locale

enum class MyUpdateAction {
    OPEN_MY_UNIT,
    OPEN_NOTICES,
    OPEN_PARCELS,
    OPEN_VISITOR_ENTRY,
    OPEN_HELPDESK_PERSONAL,
    OPEN_MY_ENQUIRIES,
    ADD_MEMBER,
    ADD_VEHICLE,
    ADD_EXPECTED_VISITOR,
    OPEN_GATE_BROADCAST,
    ADD_ATHOME_NUMBER;

    /**
     * Lowercasing uses Locale.ROOT, independent of the device locale.
     */
    override fun toString() = name.toLowerCase(Locale.ROOT)
}
