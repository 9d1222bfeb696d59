/*
 * Offers a start entry point taking an Activity; its body does nothing.
 */
package com.bralenia.adda.helpers

import android.app.Activity

object TutorialHelper {
    fun start(activity: Activity) {
    }
}
