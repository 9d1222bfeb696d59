/*
 * Pairs a tab title with the fragment type it shows.
 */
package com.bralenia.adda.myUnit.landing.dues

data class MyDuesTabFragments(
        val title: String,
        val fragmentType: MyUnitNewFragmentType
)
