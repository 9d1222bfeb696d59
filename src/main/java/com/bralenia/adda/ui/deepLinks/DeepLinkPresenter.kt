/*
 * Routes an incoming deep-link URI to one screen on the attached view. Login is checked first.
 * Redirect-digest paths carry a module name plus apartment and target ids in the query; they may
 * switch apartments through the view's callback before dispatch, and are otherwise gated on the
 * user state. Other paths are matched by prefix against pattern lists kept as JSON in preferences.
 * Some modules fetch content over the network before opening, and most branches end with close on
 * the view.
 */
package com.bralenia.adda.ui.deepLinks

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.BuildConfig
import com.bralenia.adda.UtilityFunctions.LabelsHelper
import com.bralenia.adda.UtilityFunctions.StringUtils
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BasePresenter
import com.bralenia.adda.pojo.updatePermission.globaldata.DeepLinks
import com.bralenia.adda.utils.AddaUtils
import com.bralenia.adda.utils.JsonUtils
import com.bralenia.adda.utils.NumberUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Holds no fields; every decision reads UserDataHelper, AddaUtils and PreferenceHelper at call
 * time.
 */
class DeepLinkPresenter<V : DeepLinkView> : BasePresenter<V>() {

    fun handleIntentUri(intentUri: Uri?) {
        Timber.d("Deep link %s", intentUri)

        // The login check runs before the URI is read, so a logged-out user never reaches any
        // target screen.
        if (!UserDataHelper.isLoggedIn()) {
            mvpView?.run {
                showLogin()
                close()
            }
            return
        }
        // A null URI also yields a null path here and falls back to home.
        val path = intentUri?.path
        if (path == null) {
            gotoHome()
            mvpView?.close()
            return
        }

        if (path == REDIRECT_PATH || path == REDIRECT_PATH_NEW) {
            val module = intentUri?.getQueryParameter("module")
            if (module == null) {
                gotoHome()
                mvpView?.close()
                return
            }

            // If "ai" is absent or parseLong gives null, the current apartment is used, so no
            // switch happens.
            val aptId = intentUri?.getQueryParameter("ai")?.let { NumberUtils.parseLong(it) }
                ?: UserDataHelper.currentAptId

            // A missing ref_id makes handleModule fall back to its one-argument form, which knows
            // only three modules.
            val targetId = intentUri?.getQueryParameter("ref_id")?.let { NumberUtils.parseLong(it) }
            val targetId2 = intentUri?.getQueryParameter("target_id2")?.let { NumberUtils.parseLong(it) }

            if (AddaUtils.getRegisteredAdda(aptId) == null) {
                gotoHome()
                mvpView?.close()
                return
            } else if (aptId != UserDataHelper.currentAptId) {
                // Dispatch is deferred until the switch result arrives; on this path the user
                // state is not checked before handleModule runs.
                mvpView?.switchToApt(aptId) { result ->
                    if (result.isSuccess) {
                        handleModule(module,aptId, targetId, targetId2)
                    } else {
                        mvpView?.close()
                    }
                }
                return
            } else {
                // States 3, 2 and 1 show a blocking screen instead of the target, and 4 dispatches
                // the module. Any other value returns with no view call.
                when (AddaUtils.userState) {
                    3 -> {
                        mvpView?.showVerificationPending()
                        mvpView?.close()
                        return
                    }
                    2 -> {
                        mvpView?.showDeactivatedScreen()
                        mvpView?.close()
                        return
                    }
                    1 -> {
                        mvpView?.showAppChangeScreen()
                        mvpView?.close()
                        return
                    }
                    4 -> {
                        handleModule(module, aptId, targetId, targetId2)
                        return
                    }
                    else -> return
                }

            }

        } else {
            // The stored "deep_links" JSON supplies the payment, discover and classifieds prefix
            // lists; a null parse result sends the user home.
            val paymentLinks = PreferenceHelper.getInstance().getString("deep_links")
            val deepLinks = JsonUtils.gsonAdapter.fromJson(paymentLinks, DeepLinks::class.java)
            if (deepLinks == null) {
                gotoHome()
                mvpView?.close()
                return
            }

            // Example: "/myadda/payments/123" gives "payments/123". If "payments" matches, 8 + 1 =
            // 9 < 12, so substring(9) is "123". The + 1 skips one separator after the prefix.
            val pathText = path.removePrefix("/myadda/")
            val matchValue = getMatchPattern(deepLinks.paymentList, pathText)


            if (matchValue != null) {
                if (matchValue.length + 1 < pathText.length) {
                    val number = pathText.substring(matchValue.length + 1)
                    // Non-numeric text becomes -1, the same value showPaymentPage uses by default.
                    val paymentId = NumberUtils.parseLong(number, -1)
                    mvpView?.showPaymentPage(paymentId)
                } else {
                    mvpView?.showPaymentPage()
                }
                mvpView?.close()
                return
            }
            val discoverMatch = getMatchPattern(deepLinks.discoverList, pathText)
            if (discoverMatch != null) {
                if (discoverMatch.length + 1 < pathText.length) {
                    val number = pathText.substring(discoverMatch.length + 1)
                    // The discover suffix is passed on as raw text, without parsing.
                    mvpView?.listServices(number)
                } else {
                    mvpView?.showDiscover()
                }
                mvpView?.close()
                return
            }
            val buzzarMatch = getMatchPattern(deepLinks.classifiedsList, pathText)
            if (buzzarMatch != null) {
                // A classifieds match ignores any suffix after the prefix.
                mvpView?.showBuzzar()
                mvpView?.close()
                return
            }
        }

        // Reached only by non-redirect paths that match no list, because every redirect branch
        // returns earlier.
        gotoHome()
        mvpView?.close()
    }

    /**
     * Uses the same state mapping as handleIntentUri, but state 4 and any unknown value both show
     * home. It does not close the view; callers do.
     */
    fun gotoHome() {
        when (AddaUtils.userState) {
            3 -> mvpView?.showVerificationPending()
            2 -> mvpView?.showDeactivatedScreen()
            1 -> mvpView?.showAppChangeScreen()
            else -> mvpView?.showHome()
        }
    }

    /**
     * Used when no ref_id was given. Unknown modules go home, and the view is closed here.
     */
    private fun handleModule(module : String) {
        when (module) {
            "open_my_unit" -> mvpView?.openMyUnit()
            "open_community" -> mvpView?.openCommunity()
            "open_album" -> mvpView?.showAlbum()
            else -> gotoHome()
        }
        mvpView?.close()
    }

    private fun handleModule(module: String, aptId: Long, targetId: Long?, targetId2: Long?) {
        if (targetId == null) {
            handleModule(module)
            return
        }
        // "group" passes targetId2 (0 if absent) as the target and targetId as the sub-target,
        // while "forum" passes targetId with sub-target 0. Both "open_my_unit_members" and
        // "update_rent_date" go through the flat-id check.
        when (module) {
            "open_my_unit" -> mvpView?.openMyUnit()
            "open_community" -> mvpView?.openCommunity()
            "open_my_unit_members" -> checkAndOpenMyUnitMembers(targetId)
            "open_album" -> mvpView?.showAlbum()
            "open_group" -> if (targetId != 0L) {
                // A group id of 0 opens group discovery instead of a network lookup.
                loadData(module, targetId, targetId2)
            } else {
                mvpView?.discoverGroups()
            }
            "instant_poll" -> mvpView?.showPoll("poll_new_create", targetId)
            "open_notice" -> mvpView?.showNotice(targetId)
            "open_helpdesk_ticket" -> loadData(module, targetId, targetId2)
            "coupons_offers" -> mvpView?.showCoupon(targetId)
            "group" -> mvpView?.showConversation("group_new_post", targetId2
                    ?: 0, targetId)
            "forum" -> mvpView?.showConversation("forum_new_post", targetId, 0)
            "admin_doc" -> loadData(module, targetId, targetId2)
            "service_for" -> mvpView?.showServiceDetailScreen(targetId)
            "discover_service_history" -> mvpView?.openDiscoverServiceHistory()
            "group_buy_offer_details" -> mvpView?.showGroupBuy(getGroupBuyViewLink("offer_details", targetId, aptId))
            "group_buy_buyer_list" -> mvpView?.showGroupBuy(getGroupBuyViewLink("buyer_list", targetId, aptId))
            "update_rent_date" -> checkAndOpenMyUnitMembers(targetId)
            else -> gotoHome()
        }
        // close runs right after dispatch, so loadData's response and the toast posted by
        // checkAndOpenMyUnitMembers both arrive after it.
        mvpView?.close()
    }

    /**
     * The flat id is validated in its string form. On failure, the toast and home fallback are
     * posted to the main looper.
     */
    private fun checkAndOpenMyUnitMembers(targetId: Long) {
        if (AddaUtils.isValidFlatId(targetId.toString())) {
            mvpView?.openMyUnitMembers(targetId)
        } else {
            Handler(Looper.getMainLooper()).post {
                mvpView?.showToast("You do not have access to this ${LabelsHelper.unitLabel}")
                gotoHome()
            }
        }
    }

    /**
     * With Gson, a null subTargetId is added as a JSON null rather than left out.
     */
    private fun loadData(action: String, targetId: Long, subTargetId: Long?) {
        val params = JsonObject().apply {
            addProperty("action", action)
            addProperty("target_id", targetId)
            addProperty("subtarget_id", subTargetId)
        }
        // The result is observed on the main thread. An error shows its text, an unsuccessful
        // response shows the server message, and both then go home.
        ApartmentAddaApp.getInstance().networkComponent.userService.getContentFromId2020_ver1(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    if (throwable != null) {
                        mvpView?.showToast(StringUtils.getErrorString(throwable))
                        gotoHome()
                    } else if(response.isSuccess) {
                        when (action) {

                            "admin_doc" -> {
                                // admin_doc expects data.file to hold "s3url" and "name".
                                val jsonObject = response.data!!.asJsonObject
                                val url = jsonObject["file"].asJsonObject["s3url"].asString
                                val fileName = jsonObject["file"].asJsonObject["name"].asString
                                mvpView?.downLoadFile(fileName, url, targetId)
                            }
                            "open_helpdesk_ticket" -> {
                                mvpView?.showTicketDescription(targetId.toString())
                            }
                            "open_group" -> mvpView?.openGroup(targetId,"")
                        }
                    } else {
                        mvpView?.showToast(response.message)
                        gotoHome()
                    }
                }
    }

    /**
     * Builds baseUrl + /modules/ui_web_view.php with auth, owner, device and version parameters.
     * Example: caseName "buyer_list" and targetId 55 give ...&case=buyer_list...&gb_id=55.
     */
    private fun getGroupBuyViewLink(caseName : String, targetId: Long, aptId: Long): Uri{
        return Uri.parse(UrlHelper.getInstance().baseUrl).buildUpon()
                .appendPath("modules")
                .appendPath("ui_web_view.php")
                .appendQueryParameter("module", "group_buy")
                .appendQueryParameter("case", caseName)
                .appendQueryParameter("ak", UserDataHelper.authKey)
                .appendQueryParameter("oi", UserDataHelper.ownerId)
                .appendQueryParameter("device", "1")
                .appendQueryParameter("ver", BuildConfig.VERSION_CODE.toString())
                .appendQueryParameter("ai", aptId.toString())
                .appendQueryParameter("is_webview", "1")
                .appendQueryParameter("empty", "1")
                .appendQueryParameter("gb_id", targetId.toString())
                .build()
    }

    /**
     * Returns the first pattern, in list order, that pathText starts with, so an earlier shorter
     * prefix wins over a later longer one. An empty list gives null.
     */
    private fun getMatchPattern(patterns: List<String>, pathText: String): String? {
        patterns.forEach {
            if (pathText.startsWith(it)) {
                return it
            }
        }
        return null
    }
    companion object {
        /**
         * Both redirect paths are compared by exact equality with Uri.path.
         */
        private const val REDIRECT_PATH = "/home/redirect_digest.php"
        private const val REDIRECT_PATH_NEW = "/home/redirect_new_digest.php"
    }
}
