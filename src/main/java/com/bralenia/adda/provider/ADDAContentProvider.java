package com.bralenia.adda.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.bralenia.adda.common.SelectionBuilder;
import com.bralenia.adda.databasemanager.DatabaseManager;
import com.bralenia.adda.provider.ADDAContract.OfflineImages;

import timber.log.Timber;

public class ADDAContentProvider extends ContentProvider {
    private DatabaseManager mDatabaseHelper;

    private static final String AUTHORITY = ADDAContract.CONTENT_AUTHORITY;


    // below routes are used to tell the uri matcher the uris that we support in our content provider.
    private static final int ROUTE_POSTS = 1;
    private static final int ROUTE_POSTS_ID = 2;
    private static final int ROUTE_POST_IMAGES = 3;
    private static final int ROUTE_POST_IMAGE_ID = 4;


    // uri matcher. A uri matcher has many uris and matches a uri from client to its corresponding route
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // The literal paths here must stay equal to ADDAContract.PATH_POSTS and PATH_IMAGES, which
        // build the CONTENT_URIs clients use; a URI built from a renamed path would fall through
        // to "Unknown uri".
        sUriMatcher.addURI(AUTHORITY, "posts", ROUTE_POSTS);
        // "*" matches any single segment, not only digits, so "posts/abc" reaches ROUTE_POSTS_ID
        // too.
        sUriMatcher.addURI(AUTHORITY, "posts/*", ROUTE_POSTS_ID);
        sUriMatcher.addURI(AUTHORITY, "images", ROUTE_POST_IMAGES);
        sUriMatcher.addURI(AUTHORITY, "images/*", ROUTE_POST_IMAGE_ID);
    }

    // Invoked when provider is created.
    @Override
    public boolean onCreate() {
        // The returned instance is kept for the provider's lifetime and opened lazily through
        // get*Database in each call.
        mDatabaseHelper = DatabaseManager.getDatabaseInstance(getContext());
        return true;
    }

    @Override // Returns the MIME type for the given uri.
    public String getType(Uri uri) {
        // tells the uri matchers corresponding route for this uri
        final int match = sUriMatcher.match(uri);
        switch (match) {
            case ROUTE_POSTS:
                return ADDAContract.OfflinePost.CONTENT_TYPE;
            case ROUTE_POSTS_ID:
                return ADDAContract.OfflinePost.CONTENT_ITEM_TYPE;
            case ROUTE_POST_IMAGES:
                return ADDAContract.OfflineImages.CONTENT_TYPE;
            case ROUTE_POST_IMAGE_ID:
                return ADDAContract.OfflineImages.CONTENT_ITEM_TYPE;
            default:
                // Unmatched URIs throw here rather than returning null.
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    // returns the data to the client. This is used by client to get cursor(data) from provider
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // get a readable database from the database helper.
        final SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();

        final SelectionBuilder builder = new SelectionBuilder();

        // uri matcher matches the uri passed by client to its recognized route and returns its tag
        final int uriMatch = sUriMatcher.match(uri);

        Cursor cursor;
        switch (uriMatch) {
            case ROUTE_POSTS:
                // Return all known entries.
                builder.table(ADDAContract.OfflinePost.TABLE_NAME)
                        .where(selection, selectionArgs);
                // The caller's sortOrder is never passed on; results are ordered by _ID.
                cursor = builder.query(db, projection, ADDAContract.OfflinePost._ID);
                break;
            case ROUTE_POSTS_ID:
                // Return a single entry, by ID.
                String id = uri.getLastPathSegment();
                // The id is bound as an argument instead of being concatenated into the SQL, so
                // any path segment is matched literally.
                builder.where(ADDAContract.OfflinePost._ID + "=?", id)
                        .table(ADDAContract.OfflinePost.TABLE_NAME)
                        .where(selection, selectionArgs);
                cursor = builder.query(db, projection, ADDAContract.OfflinePost._ID);
                break;
            // "images/<id>" has a MIME type in getType, but query, insert, delete and update all
            // reject it.
            case ROUTE_POST_IMAGES:
                builder.table(OfflineImages.TABLE_IMAGE_NAME).
                        where(selection,selectionArgs);
                cursor = builder.query(db,projection, OfflineImages._ID);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: "+uri);
        }
        // below statement registers content observers to the uri
        if (cursor != null) {
            // The cursor watches the requested URI, so notifyChange calls from insert and delete
            // can refresh it.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    // here insertion is done into database.
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        final int match = sUriMatcher.match(uri);
        Uri result;
        switch (match) {
            case ROUTE_POSTS:
                // insertOrThrow throws SQLException on failure, so the result URI never carries
                // -1.
                long id = db.insertOrThrow(ADDAContract.OfflinePost.TABLE_NAME, null, values);
                result = Uri.parse(ADDAContract.OfflinePost.CONTENT_URI + "/" + id);
                break;

            case ROUTE_POSTS_ID:
                throw new UnsupportedOperationException("Insert not supported on URI: " + uri);

            case ROUTE_POST_IMAGES:
                long imageId = db.insertOrThrow(OfflineImages.TABLE_IMAGE_NAME,null,values);
                result = Uri.parse(OfflineImages.CONTENT_URI + "/" + imageId);
                break;

            // This falls through to default and throws.
            case ROUTE_POST_IMAGE_ID:

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // allows cursor to display updated data
        getContext().getContentResolver().notifyChange(uri, null, false);
        return result;
    }

    // deleting the values
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SelectionBuilder builder = new SelectionBuilder();
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        final int match = sUriMatcher.match(uri);
        int count;
        switch(match){
            case ROUTE_POSTS:
                // Delete all items
                count = builder.table(ADDAContract.OfflinePost.TABLE_NAME)
                        .where(selection, selectionArgs)
                        .delete(db);
                break;
            case ROUTE_POSTS_ID:
                // Delete a single item
                String id = uri.getLastPathSegment();
                count = builder.table(ADDAContract.OfflinePost.TABLE_NAME)
                        .where(ADDAContract.OfflinePost._ID + "=?", id)
                        .where(selection, selectionArgs)
                        .delete(db);
                break;

            case ROUTE_POST_IMAGES:
                count = builder.table(ADDAContract.OfflineImages.TABLE_IMAGE_NAME).
                        where(selection,selectionArgs).delete(db);
                Timber.d("deleted %s",count);
                break;

            case ROUTE_POST_IMAGE_ID:
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);

        }
        // Observers are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null, false);
        return count;
    }

    // updating the values
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        final int match = sUriMatcher.match(uri);
        int count;
        switch(match){
            case ROUTE_POSTS:
            case ROUTE_POSTS_ID:
                throw new UnsupportedOperationException("Update not supported on URI: " + uri);

            case ROUTE_POST_IMAGES:
                // Update the image rows matching the selection
                count = db.update(OfflineImages.TABLE_IMAGE_NAME,values,selection,selectionArgs);
                Timber.d("Number of rows affected %d",count);
                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        return count;
    }
}
