/*
 * Conversation item kinds, whose toString gives the name lowercased, such as "gallery_v2".
 */
package com.bralenia.adda.data.home

enum class ConvoType {
    FORUM, GROUP, POLL, GALLERY, NOTICE, COMMUNITY_VIEW_ALL, GALLERY_V2;
    override fun toString() = name.lowercase()
}
