/*
 * One notification toggle, whose enabled flag is mutable so the screen can flip it in place.
 */
package com.bralenia.adda.settings.notification

data class NotificationSetting(
        val action: String,
        val title:String,
        val description:String,
        var enabled:Boolean
)
