/*
 * Discover update kinds, whose toString gives the name lowercased, such as "xo_view_all".
 */
package com.bralenia.adda.data.home

enum class DiscoverUpdateType{
    SERVICE, SERVICE_CATEGORY, OPEN_CLASSIFIED, POST_CLASSIFIED,
    OPEN_COUPONS, SERVICES_VIEW_ALL, XO_VIEW_ALL;
    override fun toString() = name.lowercase()
}
