/*
 * shareText opens the system chooser for a plain-text share. getShortDeeplinkUrl posts a
 * "generate" request carrying the share URL to the user service and emits the returned
 * "shareable_url".
 */
package com.bralenia.adda.utils

import android.content.Context
import android.content.Intent
import com.google.gson.JsonObject
import com.bralenia.adda.ApartmentAddaApp
import io.reactivex.Single
import com.bralenia.adda.utils.JsonUtils.getString

object ShareUtils {
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"
        // The chooser has no title. Starting it needs a context that can launch activities.
        context.startActivity(Intent.createChooser(sendIntent, null))
    }

    @JvmStatic
    fun getShortDeeplinkUrl(shareContent: String): Single<String> {
        val requestBody = JsonObject()
        requestBody.addProperty("action","generate")
        requestBody.addProperty("share_url",shareContent)

        val apiService = ApartmentAddaApp.getInstance().networkComponent.getUserService()
        // An empty URL fails require, which turns the successful response into an error with that
        // message.
        return apiService.deepLinkUrlProcess(requestBody).map { it.getString("shareable_url") }.doOnSuccess {
            require(it.isNotEmpty()){"Couldn't generate the link to share"}
        }
    }
}
