/*
 * Holds one home response as an immutable value: flat identity, a notification count, several
 * lists of update, shortcut, notice and discover items, and panic alert and chat settings.
 */
package com.bralenia.adda.data.home.dataClasses

import com.bralenia.adda.data.home.HomePageChat

/**
 * Every property except updates_order is nullable, so readers must handle absent fields and lists.
 * As a data class it compares by value, so two instances with equal fields are equal.
 */
data class HomeResponseData(
    val server_md5_of_data: String?,
    val flat_id: String?,
    val flat_name: String?,
    val landing_page_background_image: String?,
    val notification_count: Int?,
    val updates_order: List<String>,
    val updates: List<UpdateDTO>?,
    val gate_updates: List<GateUpdateDTO>?,
    val shortcuts: List<ShortcutDTO>?,
    val notice_updates: List<NoticeDTO>?,
    val community_updates: List<CommunityUpdateDTO>?,
    val espl_services: List<DiscoverUpdateDTO>?,
    val discover_pager: List<DiscoverUpdateDTO>?,
    val discover_dynamic: List<DiscoverUpdateDTO>?,
    val discover_dynamic_heading: String?,
    val panic_alert_configuration: PanicAlertConfiguration?,
    val show_embassy_community_app: Boolean?,
    val chat:HomePageChat?,
    val in_app_notifications: List<MarketingNotificationData>?,
)
