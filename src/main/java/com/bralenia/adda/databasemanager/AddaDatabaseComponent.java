/*
 * Declares the Dagger component that provides the Room database and its three DAOs, built from
 * RoomModule under the app scope.
 */
package com.bralenia.adda.databasemanager;

import com.bralenia.adda.dagger.AppScope;
import com.bralenia.adda.databasemanager.daggerModule.RoomModule;
import com.bralenia.adda.facilityBooking.FacilityDao;
import com.bralenia.adda.helpers.AddaDao;
import com.bralenia.adda.notifications.framework.pojo.NotificationDao;

import dagger.Component;

@AppScope
@Component(modules = {RoomModule.class})
public interface AddaDatabaseComponent {
    AppDatabase getAppDatabase();

    AddaDao getAddaDao();

    FacilityDao getFacilityDao();

    NotificationDao getNotificationDao();
}
