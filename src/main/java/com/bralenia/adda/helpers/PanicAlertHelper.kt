/*
 * Raises a panic alert through the network and follows up with a prefilled SMS built from saved
 * preferences. raisePanic posts the flat id with blank coordinates. A failed or unsuccessful call
 * texts the saved panic contacts plus the stored exotel number, while a successful one texts only
 * the contacts. The SMS body carries the current flat, owner and adda ids multiplied by saved
 * encoders, plus a time-based checksum. The composer is opened through the application context.
 */
package com.bralenia.adda.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.utils.AddaUtils
import com.bralenia.adda.utils.AppUtils
import com.bralenia.adda.utils.JsonUtils
import timber.log.Timber

class PanicAlertHelper {

    /**
     * On failure the SMS composer is opened before the callback runs; on success it is opened
     * after.
     */
    fun raisePanic(flatId: String, callback: (Result<String>)->Unit) {
        val json= JsonObject().apply {
            addProperty("flat_id", flatId)
            addProperty("lat", "")
            addProperty("long", "")
        }
        ApartmentAddaApp.getInstance().networkComponent.userService
                .alertGatekeeper(json)
                .subscribe { response, throwable ->
                    when {
                        throwable != null -> {
                            // Network errors and non-success responses both fall back to SMS that
                            // includes the exotel number, so the alert still goes out when the
                            // request fails.
                            raisePanicThroughSMSToAll()
                            callback(Result.failure(throwable))
                        }
                        response.isSuccess -> {
                            FirebaseAnalyticsHelper.getInstance().sendAnalytics("panic_triggered_online")
                            callback(Result.success(response.message))
                            raisePanicThroughSMSToFriends()
                        }
                        else -> {
                            raisePanicThroughSMSToAll()
                            callback(Result.failure(Throwable(response.message)))
                        }
                    }
                }
    }

    // Opens an SMS to the saved panic contacts only
    private fun raisePanicThroughSMSToFriends() {
        // Nothing is sent if no contacts are saved or if the encoders can't be read as an array.
        val closedOnes = getPanicContacts() ?: return
        val body = generatePanicMessage() ?: return
        openSmsIntent(ApartmentAddaApp.getInstance(), body, closedOnes)
    }

    private fun raisePanicThroughSMSToAll() {
        val numbers = mutableListOf<String>()
        getPanicContacts()?.let {
            numbers.addAll(it)
        }
        getExotelNumber()?.let {
            numbers.add(it)
        }
        // Returns without opening anything only when neither contacts nor an exotel number are
        // stored.
        if (numbers.isEmpty()) return
        val body = generatePanicMessage() ?: return
        openSmsIntent(ApartmentAddaApp.getInstance(), body, numbers)
    }

    // Saved panic contact numbers, or null if there are none
    private fun getPanicContacts(): List<String>? {
        val contactNumbersJson = PreferenceHelper.getInstance().getString("panic_contact_numbers")
                ?: return null
        val contactNumbers = JsonParser.parseString(contactNumbersJson)
        // A missing preference, a non-array value and an empty array all yield null, so callers
        // treat them alike.
        if (contactNumbers.isJsonArray && contactNumbers.asJsonArray.size()!=0) {
            return JsonUtils.gsonAdapter.fromJson<List<String>>(contactNumbers, object : TypeToken<List<String>>() {}.type)
        } else {
            return null
        }
    }

    // Builds the panic SMS body with ids encoded by the saved encoders
    private fun generatePanicMessage(): String? {
        val encodersStr = PreferenceHelper.getInstance().getString("panic_encoders")
        val encoders = JsonParser.parseString(encodersStr)
        if (!encoders.isJsonArray) {
            return null
        }
        val encodersElements = ArrayList<Long>()
        for (element in encoders.asJsonArray) {
            // Each encoder is stored as a string. An entry that doesn't parse as a Long throws,
            // and fewer than three entries make the index reads below throw.
            encodersElements.add(element.asString.trim().toLong())
        }
        // Example: with encoders [3, 5, 7] and flat id 12, encodedFlat is 36.
        val encodedFlat = UserDataHelper.currentFlatId.toInt() * encodersElements[0]
        val encodedMe = UserDataHelper.ownerId.toInt() * encodersElements[1]
        val encodedAdda = UserDataHelper.currentAptId * encodersElements[2]

        // Time is in seconds. With the encoders above and time 100, the checksum is 3*100 - 5 - 7
        // = 288.
        var time = System.currentTimeMillis() / 1000
        val checkSum = encodersElements[0] * time - encodersElements[1] - encodersElements[2]

        val flatName = AddaUtils.getFlatName(UserDataHelper.currentFlatId)
        val adddaName = UserDataHelper.addaName
        return AppUtils.getString(R.string.panic_msg, flatName, adddaName ?: "", encodedFlat, encodedMe, encodedAdda, checkSum.toString(), time.toString())
    }

    // Open an SMS intent to send the message to the recipients
    private fun openSmsIntent(context: Context, messageBody: String, recipients: List<String>) {
        // Recipients are joined with semicolons into one smsto URI, for example smsto:111;222.
        val smstoUri = "smsto:" + TextUtils.join(";", recipients)
        val uri: Uri = Uri.parse(smstoUri)
        Timber.d(uri.toString())
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        // The context passed in is the application, not an activity, and starting an activity from
        // it needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("sms_body", messageBody)
        // Checks first that some app handles SENDTO, since startActivity would otherwise throw
        // ActivityNotFoundException.
        if (intent.resolveActivityInfo(context.packageManager, 0) != null) {
            context.startActivity(intent)
        } else {
            DialogUtils.showOkDialog(context, AppUtils.getString(R.string.no_app_error))
        }
    }

    private fun getExotelNumber() : String? {
        return PreferenceHelper.getInstance().getString("exotel_number")
    }
}
