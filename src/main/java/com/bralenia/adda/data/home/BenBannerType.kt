/*
 * Banner target kinds, whose toString gives the name lowercased, such as "service_category".
 */
package com.bralenia.adda.data.home

enum class BenBannerType {
    SERVICE, SERVICE_CATEGORY;
    override fun toString() = name.lowercase()
}
