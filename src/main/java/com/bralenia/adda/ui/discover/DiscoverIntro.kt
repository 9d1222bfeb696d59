/*
 * Holds one intro screen's drawable resource id, heading and subheading.
 */
package com.bralenia.adda.ui.discover

import androidx.annotation.DrawableRes

data class DiscoverIntro(
    @DrawableRes
    val introImage: Int,
    val headingText: CharSequence,
    val subheadingText: String
)
