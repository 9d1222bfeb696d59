/*
 * Decides which single startup dialog or in-app marketing notification the main screen should
 * show, and publishes the choice as one-shot Event values through LiveData. showDialogIfRequired
 * walks a fixed priority chain (tutorial, declaration, mobile verification, service rating,
 * release marketing, then the first unseen marketing notification) and stops at the first match.
 * Preference flags and stored skip ids keep dialogs from repeating. The marketing list is only
 * considered if setMarketingNotificationData ran before that call. The tutorial is posted after a
 * delay on a main-thread handler, and stopPendingTasks removes it if it has not run yet.
 */
package com.bralenia.adda.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.data.Event
import com.bralenia.adda.data.home.dataClasses.MarketingNotificationData
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.pojo.updatePermission.globaldata.ServiceReqDetails
import com.bralenia.adda.ui.releaseMarketing.ReleaseMarketingActions
import com.bralenia.adda.ui.releaseMarketing.ReleaseMarketingData
import com.bralenia.adda.utils.AppUtils
import com.bralenia.adda.utils.JsonUtils
import io.paperdb.Paper

class MainActivityViewModel : ViewModel() {

    /**
     * Bound to the main looper so the delayed tutorial emission runs on the main thread, where
     * setValue is allowed.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val _dialogToShow: MutableLiveData<Event<DialogToShow>> = MutableLiveData()
    private var marketingNotificationList: List<MarketingNotificationData> = emptyList()
    private val _marketingNotificationData: MutableLiveData<Event<MarketingNotificationData>> = MutableLiveData()

    enum class DialogToShow {
        APP_TUTORIAL, DECLARATION, MOBILE_VERIFICATION, APP_FEEDBACK, SERVICE_RATING, RELEASE_MARKETING_FRAMEWORK,
    }

    fun setMarketingNotificationData(list: List<MarketingNotificationData>) {
        this.marketingNotificationList = list
    }

    val marketingNotificationData: LiveData<Event<MarketingNotificationData>>
        get() = _marketingNotificationData

    val dialogToShow: LiveData<Event<DialogToShow>>
        get() = _dialogToShow

    fun handleServiceRating(ratingValue: Int) {
        // The feedback dialog appears only for a 5-star rating, when the user has not opted out
        // and it was not shown within the helper's 30-day window; postValue lets this be called
        // from any thread.
        val shouldShowRating = !PreferenceHelper.getAppPreferences().getBoolean("do_not_show_rating")
        if (ratingValue == 5 && shouldShowRating &&
                !Utilities.appFeedBackPopUpOpenInLast30Days()) {
            _dialogToShow.postValue(Event(DialogToShow.APP_FEEDBACK))
        }
    }

    fun showDialogIfRequired() {
        // Once any dialog has been published the value stays set, so later calls on this ViewModel
        // show nothing further, marketing notifications included.
        if (_dialogToShow.value != null) {
            return
        }

        if (AppUtils.isAppFlavorAdda && !PreferenceHelper.getInstance()
                .getBoolean("is_tutorial_shown")
        ) {
            handler.postDelayed({
                _dialogToShow.setValue(Event(DialogToShow.APP_TUTORIAL))
            }, 1000L)
            return
        }
        if (PreferenceHelper.getInstance()
                .getBoolean("com.bralenia.adda.embassy.show_declaration")
        ) {
            _dialogToShow.setValue(Event(DialogToShow.DECLARATION))
            return
        }
        if (!PreferenceHelper.getInstance().getBoolean("isphone_verified")) {
            _dialogToShow.setValue(Event(DialogToShow.MOBILE_VERIFICATION))
            return
        }
        val serviceId =
            PreferenceHelper.getInstance().getInt("service_id_for_service_rating")
        // A rating is offered once per service id: with rating id 42 and skip id 17 they differ,
        // so the dialog shows and 42 is saved as the skip id; the next call finds 42 equal to 42
        // and moves on.
        if (serviceId != PreferenceHelper.getInstance()
                .getInt("service_id_for_rating_skip")
        ) {
            val serviceReqDetails: ServiceReqDetails? =
                Paper.book("adda")
                    .read("service_req_details")
            if (serviceReqDetails != null && serviceReqDetails.serviceId != 0) {
                PreferenceHelper.getInstance()
                    .saveInt("service_id_for_rating_skip", serviceId)
                _dialogToShow.setValue(Event(DialogToShow.SERVICE_RATING))
                return
            }
        }
        val releaseMarketingData = JsonUtils.gsonAdapter.fromJson<ReleaseMarketingData>(
            PreferenceHelper.getInstance().getString(
                "release_marketing_data"
            ),
            object :
                TypeToken<ReleaseMarketingData?>() {}.getType()
        )

        if (releaseMarketingData != null) {
            val action = releaseMarketingData.action
            val releaseMarketingActionExists = ReleaseMarketingActions.values()
                .firstOrNull { it.name.lowercase() == action }
            if (releaseMarketingActionExists != null && releaseMarketingData.id != PreferenceHelper.getInstance()
                    .getInt("release_marketing_skip_id")
            ) {
                // Saving the id before showing keeps the same release campaign from appearing
                // again, while a new id shows once.
                PreferenceHelper.getInstance()
                    .saveInt("release_marketing_skip_id", releaseMarketingData.id)
                _dialogToShow.setValue(Event(DialogToShow.RELEASE_MARKETING_FRAMEWORK))
                return

            }
        }
        val notificationsShownList = PreferenceHelper.getInstance()
            .getStringSet("in_app_notifications_shown")
        // Picks the first notification whose id, as a string, is not in the shown set; an empty
        // list yields nothing and no event is sent.
        val notificationToShow = marketingNotificationList.firstOrNull {
            !notificationsShownList.contains(it.id.toString())
        }
        if (notificationToShow != null) {
            _marketingNotificationData.setValue(Event(notificationToShow))
        }

    }

    fun stopPendingTasks() {
        handler.removeCallbacksAndMessages(null)
    }
}
