/*
 * Defines the Room database over three entity tables at schema version 5, with converters for JSON
 * elements and facility slots, and exposes one DAO per feature.
 */
package com.bralenia.adda.databasemanager;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.bralenia.adda.facilityBooking.FacilityDao;
import com.bralenia.adda.facilityBooking.helper.FacilitySlotConverter;
import com.bralenia.adda.facilityBooking.pojo.FacilityDetail;
import com.bralenia.adda.helpers.AddaDao;
import com.bralenia.adda.notifications.framework.pojo.JsonElementConverter;
import com.bralenia.adda.notifications.framework.pojo.MessageData;
import com.bralenia.adda.notifications.framework.pojo.NotificationDao;
import com.bralenia.adda.pojo.AddaData;

@Database(entities = {AddaData.class, MessageData.class, FacilityDetail.class}, version = AppDatabase.VERSION)
@TypeConverters({JsonElementConverter.class, FacilitySlotConverter.class})
abstract public class AppDatabase extends RoomDatabase {
    // Room compares this number with the version stored on the device when it opens the database,
    // so it must be raised whenever an entity's schema changes, and a matching migration must
    // exist.
    static final int VERSION = 5;
    abstract public AddaDao getAddaDao();

    abstract public NotificationDao getNotificationDao();

    abstract public FacilityDao getFacilityDao();
}
