/*
 * Groups dues lists with flags for showing common pay and pay now.
 */
package com.bralenia.adda.myUnit.landing.dues

data class DuesData(
        val myUnitDues: List<MyUnitDues>?,
        val myUnitDuesData: List<MyUnitDuesData>?,
        val showCommonPay: Boolean,
        val showPayNow: Boolean
)
