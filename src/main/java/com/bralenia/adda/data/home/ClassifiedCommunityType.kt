/*
 * Classified community entry kinds, whose toString gives the name lowercased, such as "view_all".
 */
package com.bralenia.adda.data.home

enum class ClassifiedCommunityType {
    BUZZAR, NO_BUZZAR_HOOK, CREATE_BUZZAR, VIEW_ALL;
    override fun toString() = name.lowercase()
}
