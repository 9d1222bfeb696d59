/*
 * Groups a changeable loaded flag with a fixed statement type and history switch.
 */
package com.bralenia.adda.data.myUnit

data class FlatOverviewData(
    var isLoaded: Boolean,
    val statementType: Int,
    val showHistory: Boolean
)
