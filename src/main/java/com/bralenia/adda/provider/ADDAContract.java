/*
 * Holds the names that the content provider and its clients must agree on: the authority, the base
 * content URI, the path segments the provider routes on, and each table's column names and
 * constants. Each nested class joins the base URI with its path to give its collection URI. It
 * also builds its directory and item MIME types from the Android cursor base types plus the custom
 * vendor segment below.
 */
package com.bralenia.adda.provider;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class ADDAContract {
    public static final String CONTENT_AUTHORITY = "com.bralenia.adda.embassy.provider";

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);


    /**
     * These segments must match the paths registered in the provider's URI matcher, where a single
     * row adds one more segment, as in posts/5.
     */
    public static final String PATH_POSTS = "posts";
    public static final String PATH_IMAGES = "images";

    /**
     * Custom MIME type used for indicating directories or multiple items.
     * Needed for {@link ContentResolver#getType(Uri)}.
     */
    public static final String ADDA_SYNC_ADAPTER = "/vnd.addasyncaddapter";
    public static class OfflinePost implements BaseColumns {
        public static final String TABLE_NAME = "post";

        public static final String COLUMN_NAME_BODY = "body";

        public static final String COLUMN_POST_TYPE = "post_type";

        public static final String COLUMN_HAS_IMAGES = "has_images";
        public static final int NO_IMAGES = 0, HAS_IMAGES = 1;
        public static final String COLUMN_NAME_URL = "url";

        public static final String COLUMN_UPLOAD_IMAGE_KEY = "upload_image";

        public static final int FORUM_TYPE = 1, COMMENT_TYPE = 2, ALL = 0;


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_POSTS).build();

        /**
         * With the directory base type this gives
         * vnd.android.cursor.dir/vnd.addasyncaddapter.posts, which the provider's getType returns
         * for the posts collection.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
                ADDA_SYNC_ADAPTER + "." + PATH_POSTS;

        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
                ADDA_SYNC_ADAPTER + ".post";
    }

    public static class OfflineImages implements BaseColumns {
        public static final String TABLE_IMAGE_NAME = "image_post";

        public static final String COLUMN_POST_ID = "post_id";

        public static final String COLUMN_IMAGE_FILE_ID = "image_file_id";

        public static final String COLUMN_IMAGE_LOCAL_CONTENT_URI = "content_uri";

        public static final int IMAGE_UPLOADED = 1;
        public static final int IMAGE_NOT_UPLOADED = 0;
        public static final String COLUMN_IS_UPLOADED = "is_uploaded";

        public static final String COLUMN_IMAGE_FILE_URL = "image_url";
        public static final String COLUMN_IMAGE_FILE_TYPE = "file_type";
        public static final String COLUMN_IMAGE_FILE_PAGE = "file_page";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_IMAGES)
                .build();

        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
                ADDA_SYNC_ADAPTER + "." + PATH_IMAGES;

        /**
         * The item type ends in .image rather than the path segment images, so it differs from the
         * directory type in its suffix as well as its base type.
         */
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
                ADDA_SYNC_ADAPTER + ".image";

    }
}
