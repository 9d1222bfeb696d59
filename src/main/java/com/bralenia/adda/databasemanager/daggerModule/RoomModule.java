/*
 * Dagger module that wires Room into the graph: it builds one AppDatabase from the application
 * Context and a migration array, then hands out three DAOs read from that database. Context comes
 * from the included ContextModule, and the Migration[] binding feeds the database provider. Each
 * DAO provider takes the AppDatabase as a parameter, so any DAO request resolves the database
 * first.
 */
package com.bralenia.adda.databasemanager.daggerModule;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;

import com.bralenia.adda.dagger.AppScope;
import com.bralenia.adda.dagger.ContextModule;
import com.bralenia.adda.databasemanager.AppDatabase;
import com.bralenia.adda.databasemanager.DatabaseMigrations;
import com.bralenia.adda.facilityBooking.FacilityDao;
import com.bralenia.adda.helpers.AddaDao;
import com.bralenia.adda.notifications.framework.pojo.NotificationDao;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class RoomModule  {

    @AppScope
    @Provides
    AppDatabase providesRoomDatabase(Context mContext, Migration[] migrations) {
        // The database is stored under the name "adda-db" with the supplied migrations registered.
        // allowMainThreadQueries turns off Room's check that rejects queries on the main thread,
        // so DAO calls made from UI code run instead of throwing.
        return Room
                .databaseBuilder(mContext, AppDatabase.class, "adda-db")
                .addMigrations(migrations)
                .allowMainThreadQueries()
                .build();
    }

    @AppScope
    @Provides
    Migration[] providesMigrations() {
        return DatabaseMigrations.getAllMigrations();
    }

    @AppScope
    @Provides
    AddaDao providesAddaDao(AppDatabase database) {
        return database.getAddaDao();
    }

    @AppScope
    @Provides
    FacilityDao providesFacilityDao(AppDatabase database) {
        return database.getFacilityDao();
    }


    @AppScope
    @Provides
    NotificationDao providesNotificationDao(AppDatabase database) {
        return database.getNotificationDao();
    }
}
