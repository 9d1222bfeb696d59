/*
 * The my-unit landing content: the order of its sections, its dues and gate updates, and the
 * display texts for members, vehicles and documents.
 */
package com.bralenia.adda.ui.myUnit

import com.bralenia.adda.myUnit.landing.MyUnitGateUpdates
import com.bralenia.adda.myUnit.landing.dues.MyDues

data class MyUnitUpdates(
        val sectionsOrder: List<MyUnitSectionType>,
        val duesList: List<MyDues>,
        val myUnitGateUpdatesList: List<MyUnitGateUpdates>,
        val memberDisplayText: String,
        val vehicleDisplayText: String,
        val documentDisplayText: String,
)
