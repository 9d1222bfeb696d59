package com.bralenia.adda.data.home

/**
 * Two chat flags, both false when not passed to the constructor.
 */
data class HomePageChat(
        val should_show: Boolean = false,
        val show_indicator: Boolean = false
)
