package com.bralenia.adda.databasemanager;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migrations of the Room database to AppDatabase.VERSION. Its tables only cache what the server
 * sends (registered addas, notifications, facilities), so an older file is brought up by dropping
 * them and creating the current ones; they fill again on the next sync.
 */
public class DatabaseMigrations {

    private static final String[] TABLES = {"AddaData", "MessageData", "FacilityDetail"};

    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `AddaData` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `block` TEXT NOT NULL, `neighbourCount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `showMessageIndicator` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `MessageData` (`id` TEXT NOT NULL, `type` TEXT, `title` TEXT, `body` TEXT, `imageUrl` TEXT, `targetId` INTEGER NOT NULL, `subTargetId` INTEGER NOT NULL, `aptId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `extra` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `FacilityDetail` (`facilitySlots` TEXT, `facilityAutoCancelDays` TEXT, `facilityBookOnceADay` TEXT, `facilityTatkalPeriod` TEXT, `facilityAdminApproval` TEXT, `minBookingTime` TEXT, `maxBookingTime` TEXT, `facilityFileUrl` TEXT, `facilityDayWiseEnabled` TEXT, `facilityId` INTEGER NOT NULL, `facilityName` TEXT, `facilityCost` TEXT, `facilityIsPerhour` TEXT, `facilityActive` TEXT, `facilityNotes` TEXT, PRIMARY KEY(`facilityId`))"
    };

    /**
     * One migration from each earlier version straight to the current one.
     */
    public static Migration[] getAllMigrations() {
        Migration[] migrations = new Migration[AppDatabase.VERSION - 1];
        for (int version = 1; version < AppDatabase.VERSION; version++) {
            migrations[version - 1] = new Migration(version, AppDatabase.VERSION) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase database) {
                    for (String table : TABLES) {
                        database.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                    }
                    for (String createTable : CREATE_TABLES) {
                        database.execSQL(createTable);
                    }
                }
            };
        }
        return migrations;
    }
}
