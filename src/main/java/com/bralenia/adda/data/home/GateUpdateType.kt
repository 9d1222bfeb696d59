package com.bralenia.adda.data.home

/** Kind of a home gate-update card, from the "<kind>_<state>" card_type. */
enum class GateUpdateType {
    PARCEL, VISITOR, STAFF, LOCKED, EMPTY
}
