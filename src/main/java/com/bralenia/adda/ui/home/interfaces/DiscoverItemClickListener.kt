/*
 * Callbacks from the home discover cards. The item-specific ones receive the tapped
 * DiscoverUpdate, while the post and view-all actions take no argument.
 */
package com.bralenia.adda.ui.home.interfaces

import com.bralenia.adda.data.home.dataClasses.DiscoverUpdate

/**
 * Clicks on the discover cards of the home screen.
 */
interface DiscoverItemClickListener {
    fun onClassifiedClick(discoverUpdate: DiscoverUpdate)
    fun onPostClassifiedClick()
    fun onServiceClick(discoverUpdate: DiscoverUpdate)
    fun onServiceCategoryClick(discoverUpdate: DiscoverUpdate)
    fun onOpenCouponClick(discoverUpdate: DiscoverUpdate)
    fun viewAllServices()
    fun viewAllXo()
}
