/*
 * Declares the navigation targets the deep-link presenter can drive on its host. Each call shows
 * one destination, and close ends the routing. switchToApt reports its outcome asynchronously
 * through the callback.
 */
package com.bralenia.adda.ui.deepLinks

import android.net.Uri
import com.google.gson.JsonObject
import com.bralenia.adda.mvpBaseElements.MvpView

interface DeepLinkView : MvpView {

    fun showVerificationPending()

    fun showDeactivatedScreen()

    fun showAppChangeScreen()

    fun showHome()

    fun close()

    fun openMyUnit()

    fun openCommunity()

    fun showAlbum()

    /**
     * The default of -1 matches the value the presenter passes for an unparsable payment id.
     */
    fun showPaymentPage(id: Long = -1)

    fun showDiscover()

    fun showBuzzar()

    fun listServices(id : String)

    fun showPoll(action: String, targetId: Long)

    fun showNotice(noticeId: Long)

    fun showCoupon(targetId: Long)

    fun openGroup(targetId: Long,groupName: String)

    fun discoverGroups()

    fun showConversation(action: String, targetId: Long, subTargetId: Long)

    fun showServiceDetailScreen(serviceId: Long)

    fun openMyUnitMembers(flatId: Long)

    fun downLoadFile(fileName: String, fileUrl: String, fileId: Long)

    fun openDiscoverServiceHistory()

    fun showTicketDescription(targetId: String)

    fun showLogin()

    fun showToast(message: CharSequence)

    /**
     * The presenter continues routing only when the Result is a success, and closes otherwise.
     */
    fun switchToApt(aptId: Long, callback: (Result<JsonObject>)-> Unit)

    fun showGroupBuy(uri : Uri)
}
