/*
 * Lists the kinds of my-unit update entries, whose toString gives the lowercase name.
 */
package com.bralenia.adda.data.home

import java.util.Locale

enum class MyUnitUpdateType {
    OPEN_MY_UNIT,
    OPEN_NOTICES,
    OPEN_PARCELS,
    OPEN_VISITOR_ENTRY,
    OPEN_HELPDESK_PERSONAL,
    ADD_MEMBER,
    ADD_VEHICLE,
    ADD_EXPECTED_VISITOR,
    OPEN_GATE_BROADCAST,
    ADD_ATHOME_NUMBER,
    PARCEL_NORMAL,
    VISITOR_NORMAL,
    VISITOR_LOCKED,
    VISITOR_EMPTY,
    STAFF_NORMAL,
    STAFF_LOCKED,
    STAFF_EMPTY,
    OPEN_FACILITY_HISTORY,
    OPEN_FACILITY,
    FACILITY_LOCKED,
    HELPDESK_LOCKED,
    OPEN_MY_ENQUIRIES,
    HELPDESK_EMPTY;

    /**
     * Locale.ROOT keeps lowercasing independent of the device locale, so OPEN_MY_UNIT always
     * becomes open_my_unit.
     */
    override fun toString() = name.toLowerCase(Locale.ROOT)

}
