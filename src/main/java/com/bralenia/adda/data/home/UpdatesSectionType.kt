/*
 * Enumerates the home update section types; with no toString override, each renders as its
 * uppercase name.
 */
package com.bralenia.adda.data.home

enum class UpdatesSectionType {
    MY_UPDATES,
    MY_UNIT_UPDATES,
    GATE_UPDATES,
    NOTICES,
    SHORTCUTS,
    COMMUNITY_UPDATES,
    DISCOVER_UPDATES,
    ESPL_SERVICES,
    DISCOVER_XO,
    DISCOVER_PAGER,
    DISCOVER_SOLO,
    DISCOVER_DYN,
    ADMIN_BANNER,
    GET_HELP,
    COMMUNITY_SERVICE,
    BEN,
    CLASSIFIED_COMMUNITY
}
