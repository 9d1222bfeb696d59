/*
 * Manages a separate SQLite database for posts saved offline, each with its images, through a
 * single shared helper. Callers get the instance from getDatabaseInstance, which counts every
 * call, and pair each call with releaseDatabase. A fresh install creates only the post and
 * image_post tables. Upgrades run stepwise blocks that drop tables from older versions.
 */
package com.bralenia.adda.databasemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

public class DatabaseManager extends SQLiteOpenHelper {

    private static final String TYPE_TEXT = " TEXT";
    private static final String TYPE_INTEGER = " INTEGER";
    private static final String COMMA_SEP = ",";
    private static final String SQL_CREATE_OFFLINE_POSTS =
            "CREATE TABLE " + "post" + " (" +
                    "_id" + TYPE_INTEGER + " PRIMARY KEY AUTOINCREMENT" + COMMA_SEP +
                    "url" + TYPE_TEXT +COMMA_SEP +
                    "body" + TYPE_TEXT +COMMA_SEP +
                    "upload_image" + TYPE_TEXT + COMMA_SEP +
                    "post_type" + TYPE_INTEGER + COMMA_SEP +
                    "has_images" + TYPE_INTEGER + " DEFAULT 0"
                    + " )";


    private static final String SQL_CREATE_OFFLINE_POST_IMAGES =
            "CREATE TABLE " + "image_post" + " (" +
                    "_id" + TYPE_INTEGER + " PRIMARY KEY AUTOINCREMENT" + COMMA_SEP +
                    "post_id" + TYPE_INTEGER +COMMA_SEP +
                    "content_uri" + TYPE_TEXT +COMMA_SEP +
                    "image_file_id" + TYPE_TEXT +COMMA_SEP +
                    "image_url" + TYPE_TEXT +COMMA_SEP +
                    "file_page" + TYPE_TEXT + COMMA_SEP +
                    "file_type" + TYPE_TEXT + COMMA_SEP +
                    "is_uploaded" + TYPE_INTEGER + " DEFAULT 0" + " )";


    private static final String TABLE_ADDA_USERS = "table_adda_neighbours";

    private static final String TABLE_CHAT_MESSAGES = "table_chat";

    private static final String TABLE_CONVERSATION_DATA = "table_conversation";

    private static final String TABLE_GROUP_INFO = "table_group_";

    private static final String TABLE_REGISTERED_ADDA = "table_registerd_adda";

    private static final String TABLE_NOTIFICATION = "table_notifications";

    public static final String KEY_ID = "_id";

    private static final int DATABASE_VERSION = 7;

    private static final String DATABASE_NAME = "adda_database";

    private static DatabaseManager databaseInstance = null;

    private static int instanceCounter = 0;

    /**
     * The constructor opens this connection, and it is kept in a static field shared by all
     * callers.
     */
    private static SQLiteDatabase mDB;

    private DatabaseManager(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the writable database here makes SQLiteOpenHelper run onCreate or onUpgrade as
        // soon as the helper is constructed.
        mDB = this.getWritableDatabase();
    }

    public static synchronized DatabaseManager getDatabaseInstance(Context context) {
        if (databaseInstance == null) {
            databaseInstance = new DatabaseManager(context);
        }
        // The counter grows on every call, including calls that reuse the existing instance, so it
        // tracks handed-out references rather than constructions.
        Timber.d("Instance count after creating %d", ++instanceCounter);
        return databaseInstance;

    }

    public static synchronized void releaseDatabase() {
        // The count is only decremented unless it drops below zero. Only then is it reset to 0 and
        // the connection and helper closed, which happens when release is called while the count
        // is already zero.
        if (--instanceCounter < 0) {
            instanceCounter = 0;
            if (mDB != null) {
                mDB.close();
                databaseInstance.close();
                databaseInstance = null;
                mDB = null;
            }
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createOfflinePostTable(db);
    }

    private void deleteChatTables(SQLiteDatabase sqLiteDatabase){
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAT_MESSAGES);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ADDA_USERS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS  table_chat_list");
    }
    public void truncateDatabase() {
        truncateOfflinePosts();
    }

    /**
     * image_post rows are cleared before post rows; the schema has no foreign key between them, so
     * both tables end up empty either way.
     */
    public void truncateOfflinePosts() {
        mDB.execSQL("DELETE FROM " + "image_post");
        mDB.execSQL("DELETE FROM " + "post");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.d("Upgrading "+oldVersion+" "+newVersion);
        if (oldVersion < 3) {
            createOfflinePostTable(db);
        }
        if (oldVersion < 4) {
            Timber.d("Deleting old table");
            deleteChatTables(db);
        }
        if (oldVersion < 5) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONVERSATION_DATA);
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_GROUP_INFO);
        }
        if (oldVersion < 6) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_REGISTERED_ADDA);
        }
        if (oldVersion < 7) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        }
    }

    /**
     * The post table is created before image_post, whose post_id column holds the _id of the post
     * each image belongs to.
     */
    private void createOfflinePostTable(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_OFFLINE_POSTS);
        Timber.d(SQL_CREATE_OFFLINE_POSTS);
        db.execSQL(SQL_CREATE_OFFLINE_POST_IMAGES);
    }
}
