/*
 * Declares two notification channels and registers a channel with the system only when none with
 * the same id exists yet.
 */
package com.bralenia.adda.utils

import android.app.NotificationChannel
import androidx.core.app.NotificationManagerCompat
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R

/**
 * Utility Class for Notifications
 */
object NotificationUtils {

  /**
   * The id and the visible name both come from the app_name string, so changing that resource
   * produces a different id and a separate channel.
   */
  val defaultNotificationChannel = NotificationChannel(
    AppUtils.getString(R.string.app_name),
    AppUtils.getString(R.string.app_name),
    NotificationManagerCompat.IMPORTANCE_DEFAULT)

  val fileUploadNotificationChannel = NotificationChannel("file_uploads", "File Uploads",
    NotificationManagerCompat.IMPORTANCE_HIGH)


  /**
   * Checking by id first means an existing channel is left as it is and is not created again.
   */
  fun createNotificationChannelIfAbsent(notificationChannel: NotificationChannel) {
    with(NotificationManagerCompat.from(ApartmentAddaApp.getInstance())) {
        if(getNotificationChannel(notificationChannel.id) == null) {
          createNotificationChannel(notificationChannel)
        }
    }
  }

}
