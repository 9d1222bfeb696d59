package com.bralenia.adda.notifications.framework.pojo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationDao {
    /**
     * A message whose primary key is already stored overwrites the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(vararg messageData: MessageData)

    @Query("SELECT * FROM notification_data WHERE apt_id = :aptId ORDER BY hub_timestamp DESC")
    fun getAllNotifications(aptId: Long): LiveData<List<MessageData>>

    /**
     * Pruning spans every apartment and uses local_time, not hub_timestamp.
     */
    @Query("DELETE FROM notification_data where local_time < :localTime")
    fun deleteOldNotifications(localTime: Long)

    /**
     * Used to find the newest server timestamp already stored for one apartment.
     */
    @Query("SELECT MAX(hub_timestamp) FROM notification_data where apt_id = :aptId")
    fun getLatestTimeStamp(aptId: Long): Long
}
