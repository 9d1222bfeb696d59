package com.bralenia.adda.data.home

/**
 * Help actions, whose toString gives the name lowercased, such as "open_helpdesk".
 */
enum class GetHelpAction {
    OPEN_HELPDESK, HELPDESK_LOCKED, OPEN_SERVICES;
    override fun toString() = name.lowercase()
}
