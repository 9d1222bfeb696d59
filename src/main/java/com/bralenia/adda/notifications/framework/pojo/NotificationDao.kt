/*
 * Room access to stored MessageData rows: bulk insert, a live newest-first list per apartment,
 * pruning by age and the newest timestamp per apartment.
 */
package com.bralenia.adda.notifications.framework.pojo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationDao {
    /**
     * REPLACE overwrites a row with the same primary key, so re-inserted messages don't duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(vararg messageData: MessageData)

    @Query("SELECT * FROM MessageData WHERE aptId = :aptId ORDER BY timestamp DESC")
    fun getAllNotifications(aptId: Long): LiveData<List<MessageData>>

    /**
     * Pruning spans every apartment.
     */
    @Query("DELETE FROM MessageData where timestamp < :localTime")
    fun deleteOldNotifications(localTime: Long)

    @Query("SELECT MAX(timestamp) FROM MessageData where aptId = :aptId")
    fun getLatestTimeStamp(aptId: Long): Long
}
