/*
 * Queues offline post requests through the content provider and then starts background sync. A
 * request becomes one row in the OfflinePost table. Each attached image becomes a row in
 * OfflineImages keyed by that post's row id. Work is then enqueued on ADDAPostSyncService with the
 * request type. One lazily created instance is shared through getInstance. Cancelling deletes the
 * post row and deletes its image rows only if the post delete removed something.
 */
package com.bralenia.adda;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bralenia.adda.myadda.conversations.create.ADDARequest;
import com.bralenia.adda.provider.ADDAContract;
import com.bralenia.adda.tasks.ADDAPostSyncService;

import timber.log.Timber;

public class ADDAController {
    private static ADDAController instance;

    private ADDAController() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ADDAController getInstance() {
        if (instance == null) {
            instance = new ADDAController();
        }
        return instance;
    }

    /**
     * The intent carries only the type, under the key "type", and is handed to
     * ADDAPostSyncService.enqueueWork.
     */
    public void syncNow(Context context, int type) {
        Intent serviceIntent = new Intent();
        serviceIntent.putExtra("type", type);
        ADDAPostSyncService.enqueueWork(context, serviceIntent);
    }

    /**
     * The insert runs before the sync is enqueued, so an IllegalArgumentException from addRequest
     * stops any sync from being queued. The uri returned is whatever the provider's insert gave
     * back.
     */
    public Uri performSyncing(ADDARequest request, Context context, int type) {
        Uri insertedUri = addRequest(request, context);
        syncNow(context, type);
        return insertedUri;
    }

    private Uri addRequest(ADDARequest createRequest, Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri;

        // A type of -1 means no type was set, and it is rejected before anything is written.
        if (createRequest.type == -1) {
            throw new IllegalArgumentException("Type of Request not defined");
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("url", createRequest.url);
            // params is stored through toString, so the body column holds its string form.
            contentValues.put("body", createRequest.params.toString());
            // The boolean is stored as 1 or 0.
            contentValues.put("has_images", createRequest.isHasImages() ? 1 : 0);
            contentValues.put("upload_image", createRequest.getImageAttachmentJsonKey());
            contentValues.put("post_type", createRequest.type);
            uri = contentResolver.insert(ADDAContract.OfflinePost.CONTENT_URI, contentValues);
            // Image rows need the new post's id, so they can only be written after the post insert
            // returns.
            if (createRequest.isHasImages()) {
                // The inserted row id is the last path segment of the returned uri
                String path = uri.getPath();
                // For example, a returned uri ending in /42 gives post id 42. A null uri or a
                // non-numeric last segment throws here, after the post row is already inserted.
                addImages(createRequest, context, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            }
            Timber.d("Added %s", uri);

            return uri;

        }
    }

    /**
     * Inserts one row per image, each with the same post id, file page and file type; only
     * content_uri differs. An empty image list inserts nothing.
     */
    private void addImages(ADDARequest request, Context context, int postId) {
        Uri uri;
        ContentResolver contentResolver = context.getContentResolver();
        for (int i = 0, size = request.getImages().size(); i < size; i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("post_id", postId);
            contentValues.put("content_uri", request.getImages().get(i).getImageUrl());
            contentValues.put("file_page", request.getFilePage());
            contentValues.put("file_type", request.getFileType());
            uri = contentResolver.insert(ADDAContract.OfflineImages.CONTENT_URI, contentValues);
            Timber.d("Added %s", uri);
        }
    }

    /**
     * Image rows are removed only when the post delete removed at least one row, so an unknown id
     * leaves both tables untouched.
     */
    public void cancelRequest(Context context, String postId) {
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver.delete(ADDAContract.OfflinePost.CONTENT_URI, "post._id = ?", new String[]{postId}) > 0) {
            contentResolver.delete(ADDAContract.OfflineImages.CONTENT_URI, "image_post.post_id = ?", new String[]{postId});
        }
    }
}
