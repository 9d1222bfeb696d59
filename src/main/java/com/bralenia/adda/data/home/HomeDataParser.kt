/*
 * Turns a raw home response into a HomeUpdates model for display. parseUpdates first fills
 * defaults for missing scalar values. It then maps each raw section list to display items. Last,
 * it builds the section order from the server's updates_order, keeping only the sections that have
 * items.
 */
package com.bralenia.adda.data.home

import com.bralenia.adda.data.home.dataClasses.HomeResponseData
import com.bralenia.adda.data.home.dataClasses.HomeUpdates
import com.bralenia.adda.pojo.updatePermission.globaldata.Flat

object HomeDataParser {

    fun parseUpdates(responseData: HomeResponseData): HomeUpdates {
        val badgeCount = responseData.notification_count ?: 0
        val backgroundImage = responseData.landing_page_background_image ?: ""
        // The flat id and name are passed through as they come, with no defaults.
        val currentFlat = Flat(
                responseData.flat_id,
                responseData.flat_name
        )
        val panicLevel = responseData.panic_alert_configuration?.panic_alert_level ?: 0
        // Comparing with true makes a null flag count as false.
        val showEmbassyAdda = true == responseData.show_embassy_community_app
        // Each non-null item is mapped by its own map method, which receives the item itself.
        // mapNotNull drops both null items and items whose mapping returns null.
        val updatesList = responseData.updates?.mapNotNull { it?.map(it) } ?: emptyList()
        val gateUpdatesList = responseData.gate_updates?.mapNotNull { it?.map(it) } ?: emptyList()
        val shortcutsList = responseData.shortcuts?.mapNotNull { it?.map(it) } ?: emptyList()
        // These lists use plain map with no null filtering, so the mapped list has the same length
        // as the raw one.
        val noticeUpdatesList = responseData.notice_updates?.map { it.map(it) } ?: emptyList()
        val communityUpdatesList = responseData.community_updates?.mapNotNull { it?.map(it) } ?: emptyList()
        //parse espl
        val esplServicesList = responseData.espl_services?.map { it.map(it) } ?: emptyList()
        val discoverPagerList = responseData.discover_pager?.map { it.map(it) } ?: emptyList()
        val discoverDynamicList = responseData.discover_dynamic?.map { it.map(it) } ?: emptyList()
        val discoverDynamicHeading = responseData.discover_dynamic_heading ?: ""

        // The order follows updates_order and skips unknown keys and empty sections. For example,
        // ["updates","shortcuts","xyz"] with no shortcuts gives [MY_UPDATES]. A key that appears
        // twice is added twice.
        val order = mutableListOf<UpdatesSectionType>()
        for(s in responseData.updates_order){
            when(s){
                "shortcuts" -> if(shortcutsList.isNotEmpty()) order.add(UpdatesSectionType.SHORTCUTS)
                "discover_pager" -> if(discoverPagerList.isNotEmpty()) order.add(UpdatesSectionType.DISCOVER_PAGER)
                "updates" -> if(updatesList.isNotEmpty()) order.add(UpdatesSectionType.MY_UPDATES)
                "community_updates" -> if(communityUpdatesList.isNotEmpty()) order.add(UpdatesSectionType.COMMUNITY_UPDATES)
                "discover_dynamic" -> if(discoverDynamicList.isNotEmpty()) order.add(UpdatesSectionType.DISCOVER_DYN)
                "espl_services" -> if(esplServicesList.isNotEmpty()) order.add(UpdatesSectionType.ESPL_SERVICES)
                "gate_updates" -> if(gateUpdatesList.isNotEmpty()) order.add(UpdatesSectionType.GATE_UPDATES)
                "notice_updates" -> if(noticeUpdatesList.isNotEmpty()) order.add(UpdatesSectionType.NOTICES)
            }
        }
        // The arguments are positional, so they must stay in the order of the HomeUpdates
        // constructor. A missing in_app_notifications list becomes an empty list.
        return HomeUpdates(
                backgroundImage,
                badgeCount,
                currentFlat,
                panicLevel,
                showEmbassyAdda,
                order,
                updatesList,
                gateUpdatesList,
                shortcutsList,
                noticeUpdatesList,
                communityUpdatesList,
                esplServicesList,
                discoverPagerList,
                discoverDynamicList,
                discoverDynamicHeading,
                responseData.in_app_notifications ?: emptyList()
        )
    }
}
