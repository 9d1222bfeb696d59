/*
 * Holds four snake_case fields, all nullable, so readers must handle any of them being absent.
 */
package com.bralenia.adda.ui.discover.buzzar.dataClasses

data class BuzzarResponseData(
    val my_listing_count: Int?,
    val should_show_notification_card: Boolean?,
    val classifieds: List<BuzzarClassifieds>?,
    val show_empty_state_for_default: Boolean?
)
