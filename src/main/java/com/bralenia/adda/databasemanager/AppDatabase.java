package com.bralenia.adda.databasemanager;

import androidx.room.RoomDatabase;

import com.bralenia.adda.facilityBooking.FacilityDao;
import com.bralenia.adda.helpers.AddaDao;
import com.bralenia.adda.notifications.framework.pojo.NotificationDao;

abstract public class AppDatabase extends RoomDatabase {
    /**
     * Version 5 of this Room schema. It is separate from the version 7 that DatabaseManager keeps
     * for its own SQLite file.
     */
    static final int VERSION = 5;
    abstract public AddaDao getAddaDao();

    abstract public NotificationDao getNotificationDao();

    abstract public FacilityDao getFacilityDao();
}
