/*
 * Sends a flat's visitor entry notification setting to the server and loads that flat's current
 * settings back. Both methods drive the attached view through its loading, result and error
 * states. Each builds a JSON request body, calls the user service and moves results onto the
 * Android main thread. Errors are mapped the same way in both: an HTTP error shows its own
 * message, an I/O error asks the user to check the connection, and anything else shows a generic
 * failure.
 */
package com.bralenia.adda.settings.visitorEntryNotification

import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.mvpBaseElements.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.IOException
import org.json.JSONObject
import retrofit2.HttpException

class VisitorEntryNotificationPresenterImpl<V : VisitorEntryNotificationView> : BasePresenter<V>(), VisitorEntryNotificationPresenter<V> {
    private val localizationDB = LocalizationDB.getInstance()

    /**
     * Returns without sending anything when no view is attached or flatId is 0. Otherwise flat_id
     * is sent as a string and status as 1 for enabled or 0 for disabled. Success only hides the
     * loader, because nothing from the response is used.
     */
    override fun updateSettings(flatId: Long, isEnable: Boolean) {
        if (!isViewAttached) {
            return
        }
        if (flatId == 0L) {
            return
        }
        val requestJson = JSONObject()
        requestJson.put("action", "update_app_to_app_settings")
        requestJson.put("flat_id", flatId.toString())
        requestJson.put("status", if (isEnable) 1 else 0)

        mvpView.showLoading(localizationDB.getString("common_loading_message"))
        // Callbacks run on the main thread, and each rechecks attachment because the view may
        // detach while the request is in flight.
        ApartmentAddaApp.getInstance().networkComponent.userService.saveVisitorEntryNotificationSettings(
                requestJson.toString()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (isViewAttached) {
                                mvpView.hideLoading()
                            }
                        },
                        {
                            if (isViewAttached) {
                                mvpView.hideLoading()
                                // HttpException.message() gives the status message of the HTTP
                                // response, not a localized string.
                                val message = when (it) {
                                    is HttpException -> it.message()
                                    is IOException -> localizationDB.getString("common_please_check_internet_try_again")
                                    else -> localizationDB.getString("common_someting_wrong")
                                }
                                mvpView.showMessage(message)
                            }
                        }
                )
    }

    /**
     * Uses the same guards as updateSettings, so a flatId of 0 or a missing view means no request
     * and no loader.
     */
    override fun loadFlatSettings(flatId: Long) {
        if (!isViewAttached) {
            return
        }
        if (flatId == 0L) {
            return
        }
        val requestJson = JSONObject()
        requestJson.put("case", "myflat.settings")
        requestJson.put("flat_id", flatId.toString())

        // Unlike updateSettings, the loading text here comes from a string resource rather than
        // the localization database.
        mvpView.showLoading(R.string.loading)
        ApartmentAddaApp.getInstance().networkComponent.userService.getVisitorEntryNotificationSettingsData(
                requestJson.toString()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (isViewAttached) {
                                mvpView.hideLoading()
                                // A response without flat_id only hides the loader. When flat_id
                                // is present, the notification flag and note are read without
                                // further checks, so such a response is expected to carry all
                                // three keys.
                                if (it.has("flat_id")) {
                                    // The view gets the id the server returned.
                                    val serverFlatId = it.get("flat_id").asLong
                                    val isNotificationEnabled = it.get("is_flat_app_to_app_notification_enabled").asBoolean
                                    val notes = it.get("note").asString
                                    mvpView.updateSettings(serverFlatId, isNotificationEnabled, notes)
                                }
                            }
                        },
                        {
                            if (isViewAttached) {
                                mvpView.hideLoading()
                                val message = when (it) {
                                    is HttpException -> it.message()
                                    is IOException -> localizationDB.getString("common_please_check_internet_try_again")
                                    else -> localizationDB.getString("common_someting_wrong")
                                }
                                mvpView.showMessage(message)
                            }
                        }
                )
    }

}
