/*
 * Groups everything the home updates need into one immutable value: banner, notification count,
 * current flat, panic alert level, a flag, the list of section types in sectionsOrder, and one
 * list per kind of update.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.UpdatesSectionType
import com.bralenia.adda.pojo.updatePermission.globaldata.Flat

/**
 * marketingNotifications is the only field with a default, an empty list, so callers can leave it
 * out.
 */
data class HomeUpdates(
    val bannerImage: String,
    val notificationCount: Int,
    val currentFlat: Flat,
    val panicAlertLevel: Int,
    val showEmbassyCommunityApp: Boolean,
    val sectionsOrder: List<UpdatesSectionType>,
    val myUpdates: List<MyUpdate>,
    val gateUpdates: List<GateUpdate>,
    val shortcuts: List<Shortcut>,
    val notices: List<Notice>,
    val communityUpdates: List<CommunityUpdate>,
    val esplServices: List<DiscoverUpdate>,
    val discoverPager: List<DiscoverUpdate>, //Pager
    val discoverDynamic: List<DiscoverUpdate>,
    val discoverDynamicHeading: String,
    val marketingNotifications: List<MarketingNotificationData> = emptyList()
)
