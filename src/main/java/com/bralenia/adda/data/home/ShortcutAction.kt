/*
 * Lists shortcut actions, whose toString returns the lowercase name, for example new_helpdesk for
 * NEW_HELPDESK.
 */
package com.bralenia.adda.data.home

import java.util.Locale

enum class ShortcutAction {
    URL,

    SHARE,
    POST,
    POLLS,
    PHOTOS,
    CHAT,
    DOORBOT,
    NEW_HELPDESK,
    CLASSIFIED,
    BOOK_FACILITY,

    ADD_VISITOR,
    ADD_VISITOR_LOCKED,
    HELPDESK_LOCKED,
    FACILITY_LOCKED,
    PANIC_ALERT,
    ADD_MEMBER,
    ADD_DOCUMENT,
    ADD_VEHICLE;

    /**
     * Locale.ROOT avoids locale-specific case rules.
     */
    override fun toString() = name.toLowerCase(Locale.ROOT)
}
