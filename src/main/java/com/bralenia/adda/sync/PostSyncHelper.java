/*
 * Replays posts that were queued offline in a content provider to the server, and pushes edits of
 * existing conversation topics and replies. beginSync walks the queued rows one at a time. For
 * each row it uploads any pending images and records their server file ids, then posts the stored
 * form body with a blocking Volley call and reports the outcome through one shared notification
 * and local broadcasts. Row deletions are collected while the cursor is read and applied in one
 * batch after it closes. syncPostUpdate and syncDiscussionUpdate upload new local files on the
 * calling thread, build a JSON update body and send it through an RxJava service call whose
 * callbacks run on the main thread.
 */
package com.bralenia.adda.sync;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.NavData;
import com.bralenia.adda.data.RepositoryFactory;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleySingleton;
import com.bralenia.adda.myadda.conversations.comments.ForumDiscussion;
import com.bralenia.adda.myadda.conversations.tagNeighbours.NeighbourInfo;
import com.bralenia.adda.myadda.pojos.ForumFile;
import com.bralenia.adda.myadda.pojos.FeedType;
import com.bralenia.adda.myadda.pojos.ForumTopicPost;
import com.bralenia.adda.myadda.pojos.GroupTopicPost;
import com.bralenia.adda.myadda.pojos.ReplyInfo;
import com.bralenia.adda.myadda.pojos.TopicPost;
import com.bralenia.adda.pojo.BaseResponse;
import com.bralenia.adda.pojo.FileInfo;
import com.bralenia.adda.provider.ADDAContract.OfflineImages;
import com.bralenia.adda.provider.ADDAContract.OfflinePost;
import com.bralenia.adda.tasks.RetrySync;
import com.bralenia.adda.ui.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PostSyncHelper {
    private static PostSyncHelper mInstance;
    /**
     * Shared by showNotification and cancelNotification, so every progress or result notification
     * replaces the one before it, and a cancel clears whichever is showing.
     */
    private final int notificationId = 8993;
    /**
     * Column indexes into PROJECTION by position; they must stay in step with the order of that
     * array, or the cursor reads return the wrong columns.
     */
    private static final int COLUMN_ID = 0;
    private static final int COLUMN_URL = 1;
    private static final int COLUMN_BODY = 2;
    private static final int UPLOAD_IMAGE_KEY = 3;
    private static final int HAS_IMAGES = 4;
    private static final int POST_TYPE = 5;
    /**
     * Broadcast when the server accepts a post but its data holds neither forum_post nor
     * group_posts; the CONVERSATION_MODERATION extra carries the stored
     * pref_conversation_moderation flag.
     */
    public static final String BROAD_FORUM_MODERATION = "broad_forum_moderation";
    public static final String CONVERSATION_MODERATION = "conversation_moderation";

    /**
     * The order here fixes the meaning of the COLUMN_ID to POST_TYPE indexes above.
     */
    private static final String[] PROJECTION = new String[]{
            "_id",
            "url",
            "body",
            "upload_image",
            "has_images",
            "post_type"
    };
    /**
     * BROAD_POST_SYNC_COMPLETE carries ARG_POST_ID, ARG_POST_TYPE and a parcelled model in
     * ARG_POST_DATA; ACTION_POST_MESSAGE carries the boolean ARG_POST_RESULT and the text in
     * ARG_POST_MESSAGE.
     */
    public static final String BROAD_POST_SYNC_COMPLETE = "adda_post_sync_complete";
    public static final String ARG_POST_ID = "post_id";
    public static final String ARG_POST_TYPE = "post_type";
    public static final String ARG_POST_DATA = "post_data";
    public static final String ACTION_POST_MESSAGE = "adda_post_message";
    public static final String ARG_POST_RESULT = "post_result";
    public static final String ARG_POST_MESSAGE = "post_message";
    /**
     * Every user-visible string in this class is looked up from here by key at the moment it is
     * shown.
     */
    private final LocalizationDB localizationDB;


    public PostSyncHelper() {
        this.localizationDB = LocalizationDB.getInstance();
    }

    /**
     * Sends every queued post, or only those whose post_type equals type unless type is
     * OfflinePost.ALL. Per-post failures are caught inside the loop and leave the row queued for a
     * later run. Only the final applyBatch can throw RemoteException or
     * OperationApplicationException to the caller. Each post blocks the calling thread for up to
     * 30 seconds in makeRequest, plus any synchronous image uploads, so this belongs on a
     * background thread.
     */
    public void beginSync(ContentResolver mContentResolver, final Context context, int type) throws RemoteException, OperationApplicationException {
        Uri uri = OfflinePost.CONTENT_URI;
        Cursor c;
        // The type is bound as a string selection argument, so type 1 becomes post_type=? with
        // "1".
        if(type != OfflinePost.ALL){
            c = mContentResolver.query(uri, PROJECTION, "post_type=?",
                    new String[]{type+""}, null);
        } else {
            c = mContentResolver.query(uri, PROJECTION, null,
                    null, null);
        }
        // Holds the deletes for sent posts and their image rows; nothing is removed from the
        // provider until the loop has finished.
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();
        RequestFuture<String> future = RequestFuture.newFuture();
        RequestQueue requestQueue = VolleySingleton.getInstance().getRequestQueue();

        // count picks the progress text: with one row it reads the plain posting message, with
        // five rows the third one reads the posting label followed by 3/5. processed starts at 1
        // so it can be shown as is.
        int count = c.getCount();
        int processed = 1;
        Gson gson = new Gson();
        Timber.d("Starting sync");
        while (c.moveToNext()) {
            int id = c.getInt(COLUMN_ID);
            String url = c.getString(COLUMN_URL);
            url = UrlHelper.getInstance().makeUrl(url);
            String body = c.getString(COLUMN_BODY);
            String message = count == 1 ? localizationDB.getString("common_posting_data") : localizationDB.getString("common_posting") + " " + processed + "/" + count;
            showNotification(count, processed, context, message , localizationDB.getString("common_please_wait"), false);
            // Defaults used by the catch block when a failure happens before the server's own
            // message has been read.
            String resultTitle = localizationDB.getString("common_posting_failed");
            String resultMessage = localizationDB.getString("community_could_not_post_data");

            try {
                Timber.d("sending " + processed + " body " + body);
                int postType = c.getInt(POST_TYPE);
                int hasImages = c.getInt(HAS_IMAGES);
                // The stored body is a JSON object whose top-level keys become form fields;
                // createHashMap turns each value into text, nested objects included.
                JSONObject jsonObject = new JSONObject(body);
                HashMap<String, String> requestParams = createHashMap(jsonObject);
                boolean uploadSuccess = true;
                // Images go up before the post itself so their server file ids can be put into the
                // post's body.
                if (hasImages == OfflinePost.HAS_IMAGES) {
                    String uploadingMessage = localizationDB.getString("community_uploading_your_files");
                    showNotification(count, processed, context, message, uploadingMessage, true);
                    // Only rows not yet marked uploaded are sent, so a retry after a partial
                    // failure skips images that already reached the server.
                    uploadSuccess = getAndUploadImage(id, mContentResolver);
                }

                Timber.d("Upload success " + uploadSuccess);
                if (uploadSuccess) {
                    if (hasImages == OfflinePost.HAS_IMAGES) {
                        // The upload_image column names the form field whose value is a JSON
                        // object. The file ids of all of this post's images are added to it,
                        // including ids saved by earlier attempts, and the result is stored under
                        // forum_info.
                        String uploadImageKey = c.getString(UPLOAD_IMAGE_KEY);
                        String data = requestParams.get(uploadImageKey);
                        JSONObject uploadObject = new JSONObject(data);
                        JSONArray fileIds = getUploadedImageIdsOfAPost(mContentResolver, String.valueOf(id));
                        uploadObject.put("fileIds", fileIds);
                        requestParams.put("forum_info", uploadObject.toString());
                    }
                    // A RequestFuture completes only once, so each post needs a fresh one.
                    future = RequestFuture.newFuture();
                    // Timeouts, Volley errors and a non-JSON reply all surface here as exceptions
                    // and land in the catch block with the row kept.
                    JSONObject responseJson = makeRequest(createRequest(requestParams, url, future), requestQueue, future);
                    // A reply without status or message throws JSONException and is treated as a
                    // failure.
                    String status = responseJson.getString("status");
                    resultMessage = responseJson.getString("message");
                    // Server-reported error. A Duplicate Post error removes the row and its images
                    // and broadcasts a false result with the server text. Any other error leaves
                    // the row queued. In both cases the failure notification that follows replaces
                    // the earlier one, because they share an id, so the user ends up seeing the
                    // failure with its Retry action.
                    if ("error".equals(status)) {
                        if ("Duplicate Post".equals(resultMessage)) {
                            operationList.add(deletePostImages(id));
                            operationList.add(deletePostOnSuccess(id));
                            Intent intent = new Intent(ACTION_POST_MESSAGE);
                            intent.putExtra(ARG_POST_RESULT, false);
                            intent.putExtra(ARG_POST_MESSAGE, resultMessage);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else {
                            showNotification(0, 0, context, resultTitle, resultMessage, true);
                        }
                        showNotification(0, 0, context, localizationDB.getString("common_posting_failed"), resultMessage, false);
                        // The continue skips the shared deletes further down, so only the
                        // duplicate case queues a removal here.
                        ++processed;
                        continue;
                    } else {
                        resultTitle = localizationDB.getString("common_posted_successfully");
                        // A success reply without a data object throws here, and the catch keeps
                        // the row queued.
                        JSONObject data = responseJson.getJSONObject("data");
                        JSONObject forumDataJson = data.optJSONObject("forum_post");
                        if (forumDataJson == null) {
                            forumDataJson = data.optJSONObject("group_posts");
                        }
                        // Neither key present: the post is treated as held back by the server. It
                        // is removed from the queue, a success notification is shown and only the
                        // moderation broadcast goes out; no BROAD_POST_SYNC_COMPLETE or
                        // ACTION_POST_MESSAGE is sent.
                        if (forumDataJson == null) {
                            operationList.add(deletePostImages(id));
                            operationList.add(deletePostOnSuccess(id));
                            showNotification(0, 0, context, resultTitle, resultMessage, true);
                            ++processed;
                            Intent intent = new Intent(BROAD_FORUM_MODERATION);
                            intent.putExtra(CONVERSATION_MODERATION,
                                    PreferenceHelper.getInstance().getBoolean("pref_conversation_moderation"));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            continue;
                        }
                        Intent intent = new Intent(BROAD_POST_SYNC_COMPLETE);
                        intent.putExtra(ARG_POST_ID, id);
                        // post type 2 is a discussion reply, everything else is a topic
                        if (postType == OfflinePost.COMMENT_TYPE) {
                            // Reply snippets are keyed by snippet id; when the discussion names
                            // one, the matching snippet is attached as its quoted reply.
                            JSONObject replies = data.optJSONObject("reply_snippets");
                            ForumDiscussion discussion = gson.fromJson(forumDataJson.toString(), ForumDiscussion.class);
                            if (discussion.getReplySnippetId() != null && replies != null) {
                                String replySnippetId = discussion.getReplySnippetId();
                                // If the named key is absent, get throws JSONException and the
                                // catch reports a failure, leaving the row queued even though the
                                // server accepted the post.
                                JSONObject replySnippetObject = (JSONObject) replies.get(replySnippetId);
                                String replyJson = replySnippetObject.toString();
                                ReplyInfo replyInfo = gson.fromJson(replyJson, ReplyInfo.class);
                                discussion.setReplyInfo(replyInfo);
                            }
                            intent.putExtra(ARG_POST_TYPE, postType);
                            intent.putExtra(ARG_POST_DATA, discussion);
                        } else {
                            // convo_type selects the model class. Owner name, start date and flat
                            // come from the current user and clock, not from the reply. Any other
                            // value leaves the intent with only the post id.
                            String convoType = forumDataJson.optString("convo_type");
                            switch (convoType) {
                                case "forum":
                                    TopicPost feedTopic = gson.fromJson(forumDataJson.toString(), ForumTopicPost.class);
                                    feedTopic.setOwnerName(UserDataHelper.getUserFullName());
                                    feedTopic.setStartDate(DateTimeUtil.getCurrentDateString());
                                    feedTopic.setFlat(UserDataHelper.getCurrentFlatName());
                                    intent.putExtra(ARG_POST_DATA, feedTopic);
                                    intent.putExtra(ARG_POST_TYPE, FeedType.FORUM);
                                    break;
                                case "group":
                                    GroupTopicPost topicPost = gson.fromJson(forumDataJson.toString(), GroupTopicPost.class);
                                    topicPost.setOwnerName(UserDataHelper.getUserFullName());
                                    topicPost.setStartDate(DateTimeUtil.getCurrentDateString());
                                    topicPost.setFlat(UserDataHelper.getCurrentFlatName());
                                    intent.putExtra(ARG_POST_DATA, topicPost);
                                    intent.putExtra(ARG_POST_TYPE, FeedType.GROUP);
                                    break;
                                default:
                                    break;
                            }
                        }
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                    // The generic result broadcast for a successful post carries the server's
                    // message; the home data is then reloaded so lists pick up the new post.
                    Intent intent = new Intent(ACTION_POST_MESSAGE);
                    intent.putExtra(ARG_POST_RESULT, true);
                    intent.putExtra(ARG_POST_MESSAGE, resultMessage);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    RepositoryFactory.getHomeDataRepository().reloadData(true);
                    // These deletes are queued only after all broadcasts, so any exception above
                    // keeps the row and its image rows.
                    operationList.add(deletePostImages(id));
                    operationList.add(deletePostOnSuccess(id));
                } else {
                    // Routes a failed image upload into the same catch path; images uploaded
                    // before the failure stay marked and are not sent again next time.
                    throw new Exception("Could not post your data");
                }
            } catch (Exception e) {
                Timber.d(e.toString());
                // total 0 gives the final-state notification, here with the error icon and a Retry
                // action.
                showNotification(0, 0, context, localizationDB.getString("common_posting_failed"), resultMessage, false);
                continue;
            }
            Timber.d("deleting " + processed + " body " + body);
            ++processed;
            // The last notification for a post that succeeded; the next row's progress
            // notification replaces it.
            showNotification(0, 0, context, resultTitle, resultMessage, true);
        }
        c.close();
        // The authority string must match the provider behind OfflinePost and OfflineImages. All
        // collected deletes run together, and a failing operation throws
        // OperationApplicationException out of beginSync.
        mContentResolver.applyBatch("com.bralenia.adda.embassy.provider", operationList);
        Timber.d("Ending sync");
    }

    /**
     * Collects the server file ids saved for one post, in the order the provider returns them; a
     * null cursor yields an empty array.
     */
    private JSONArray getUploadedImageIdsOfAPost(ContentResolver mContentResolver, String postId) {
        JSONArray fileArray = new JSONArray();
        String[] Projections = {"image_file_id"};
        Cursor fileIdsCursor = mContentResolver.query(OfflineImages.CONTENT_URI, Projections, "post_id=?",
                new String[]{postId}, null);
        if (fileIdsCursor != null) {
            while (fileIdsCursor.moveToNext()) {
                String fileId = fileIdsCursor.getString(0);
                fileArray.put(fileId);
            }
            fileIdsCursor.close();
        }
        return fileArray;
    }

    /**
     * Builds a form-encoded POST whose params are the caller's map, with an auth entry added to
     * that same map first. The future serves as both success and error listener, so it completes
     * with either the body text or the Volley error.
     */
    public static StringRequest createRequest(final HashMap<String, String> requestParams, String url, RequestFuture future) {
        Timber.d("*************************************----------------------**********************");
        Timber.d(url);
        Timber.d(requestParams.toString());
        Timber.d("*************************************----------------------**********************");
        requestParams.put("auth", Utilities.getAuthInformation().toString());

        StringRequest requestPost = new StringRequest(Request.Method.POST, url, future, future) {

            @Override
            protected Map<String, String> getParams() {
                return requestParams;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return super.getBody();
            }
        };
        // Caching is off so a replayed POST never gets a stored reply. The policy starts with a 0
        // ms timeout and one retry; the 30 second bound comes from future.get in makeRequest.
        requestPost.setShouldCache(false);
        requestPost.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        return requestPost;
    }

    /**
     * Removes every image row whose post_id matches, uploaded or not.
     */
    private ContentProviderOperation deletePostImages(int id) {
        return ContentProviderOperation.newDelete(OfflineImages.CONTENT_URI)
                .withSelection("post_id=?", new String[]{id + ""}).build();
    }

    /**
     * Deletes a single post row by appending its id to the content URI, so id 5 targets the row
     * path ending in /5.
     */
    private ContentProviderOperation deletePostOnSuccess(int id) {
        return ContentProviderOperation.newDelete(OfflinePost.CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build()).build();
    }

    /**
     * is_uploaded is matched against the string "0", which selects only images that have not
     * reached the server.
     */
    private Cursor getNotUploadedImagesOfPost(int id, ContentResolver mContentResolver) {
        String[] projections = new String[]{"_id", "content_uri", "file_type", "file_page"};
        return mContentResolver.query(OfflineImages.CONTENT_URI, projections, "post_id=? AND is_uploaded=?", new String[]{id + "", "0"}, null);
    }

    /**
     * Uploads a post's pending images in cursor order and stops at the first failure. After each
     * success the row is marked uploaded and given the server's file id, so progress survives a
     * later failure. A null cursor, or no pending rows, counts as success.
     */
    private boolean getAndUploadImage(int id, ContentResolver mContentResolver) {
        Cursor imageCursor = getNotUploadedImagesOfPost(id, mContentResolver);
        boolean uploadSuccess = true;
        if (imageCursor != null) {
            int columnIdFilePage = imageCursor.getColumnIndex("file_page");
            int columnIdFileType = imageCursor.getColumnIndex("file_type");
            while (imageCursor.moveToNext()) {
                int imgId = imageCursor.getInt(0);
                int columnId = imageCursor.getColumnIndex("content_uri");
                String contentUri = imageCursor.getString(columnId);
                Timber.d("Content uri " + contentUri);
                // The stored URI is reduced to its path, so a file URI for /sdcard/a.jpg becomes a
                // File for /sdcard/a.jpg.
                File file = new File(Uri.parse(contentUri).getPath());
                // file_page and file_type are passed to the upload call as its destination and
                // file type.
                String fileTo = imageCursor.getString(columnIdFilePage);
                String fileType = imageCursor.getString(columnIdFileType);
                String response = Utilities.sendImageFileToServer(UrlHelper.getInstance().uploadFile, file, fileTo, fileType, null);
                try {
                    JSONObject uploadResponse = new JSONObject(response);
                    if (uploadResponse.getString("status").equalsIgnoreCase("success")) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("is_uploaded", OfflineImages.IMAGE_UPLOADED);
                        // The server id is read from data.file.id in the upload reply and later
                        // collected by getUploadedImageIdsOfAPost.
                        contentValues.put("image_file_id", uploadResponse.getJSONObject("data").getJSONObject("file").getString("id"));
                        mContentResolver.update(OfflineImages.CONTENT_URI, contentValues, "_id = ?",
                                new String[]{String.valueOf(imgId)});
                        Timber.d("Uploading complete" + response);
                    } else {
                        uploadSuccess = false;
                        break;
                    }
                } catch (JSONException e) {
                    Timber.e(e);
                    uploadSuccess = false;
                    break;
                }
            }
            imageCursor.close();
        }
        Timber.d("return upload success" + uploadSuccess);
        return uploadSuccess;
    }

    /**
     * Enqueues the request and blocks for up to 30 seconds. A timeout throws TimeoutException, a
     * Volley error arrives wrapped in ExecutionException and a body that is not JSON throws
     * JSONException, all passed to the caller.
     */
    private JSONObject makeRequest(StringRequest requestPost, RequestQueue requestQueue, RequestFuture<String> future) throws Exception {
        requestQueue.add(requestPost);
        String message = future.get(30, TimeUnit.SECONDS);
        JSONObject object = new JSONObject(message);

        Timber.d("*************************************----------------------**********************");
        Timber.d(message.trim());
        Timber.d("*************************************----------------------**********************");
        return object;
    }


    /**
     * total 0 marks the final state. The progress bar is removed, tapping opens the community
     * screen, and the notification auto-cancels. In that state `success` only picks the icon: true
     * shows success, false shows error and adds a Retry broadcast to RetrySync. While total is
     * non-zero, progress is always indeterminate. Every call uses the same id, so each replaces
     * the last.
     */
    private NotificationCompat.Builder showNotification(final int total, final int current, Context context, String title, String text, boolean success) {
        NotificationManager mNotifyMgr =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app_name string is used as the notification channel id.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, context.getString(R.string.app_name));
        Bitmap large_icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        mBuilder.setLargeIcon(large_icon)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.upload_animation)
                .setProgress(total, current, true)
                .setContentText(text);
        if (total == 0) {
            // Zero max and not indeterminate removes the progress bar set above.
            mBuilder.setProgress(0, 0, false);
            mBuilder.setAutoCancel(true);
            int homeScreenId = R.id.navigation_community;
            Intent resultIntent = MainActivity.startIntent(context, new NavData(homeScreenId));
            // Request code 0 with FLAG_UPDATE_CURRENT makes every final notification reuse and
            // refresh the same PendingIntent.
            PendingIntent pending = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pending);
            if (success) {
                mBuilder.setSmallIcon(R.drawable.ic_action_accept_white);
            } else {
                mBuilder.setSmallIcon(R.drawable.ic_action_error);
                PendingIntent retryIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, RetrySync.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.ic_replay_grey,
                        localizationDB.getString("common_retry"), retryIntent);
                mBuilder.addAction(action);
            }
        }
        if (mNotifyMgr != null) {
            mNotifyMgr.notify(notificationId, mBuilder.build());
        }
        // The builder is returned, but beginSync ignores it.
        return mBuilder;
    }

    /**
     * Removes whatever notification beginSync last posted under the shared id.
     */
    public void cancelNotification(Context context) {
        NotificationManager mNotifyMgr =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr != null) {
            mNotifyMgr.cancel(notificationId);
        }
    }

    /**
     * Copies each top-level key of the object into a string map, with numbers and nested objects
     * turned into their text. A JSONException returns null, which makes the later use of the map
     * in beginSync throw into its catch.
     */
    private HashMap<String, String> createHashMap(JSONObject jsonObject) {
        HashMap<String, String> map = new HashMap<>();
        Iterator iter = jsonObject.keys();
        try {
            while (iter.hasNext()) {
                String key = iter.next().toString();
                String value = jsonObject.getString(key);
                map.put(key, value);
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Created on first call and reused afterwards.
     */
    public static PostSyncHelper getInstance() {
        if (mInstance == null) {
            mInstance = new PostSyncHelper();
        }
        return mInstance;
    }

    @SuppressWarnings("unchecked")
    public void syncPostUpdate(final Context context, Bundle extras) {
        TopicPost post;
        TopicPost topicPost;
        long topicId;
        long discussionId;
        int feedType = extras.getInt("convo_type");
        String mTopicName = extras.getString("topic_name");
        String mDiscussionText = extras.getString("discussion_text");
        if (feedType == FeedType.FORUM) {
            topicPost = extras.getParcelable("conversation");
            topicId = topicPost.getTopicId();
            discussionId = topicPost.getDiscussionId();
            post = topicPost;

        } else if (feedType == FeedType.GROUP) {
            topicPost = extras.getParcelable("conversation");
            topicId = topicPost.getTopicId();
            discussionId = topicPost.getDiscussionId();
            post = topicPost;
        } else {
            return;
        }
        ArrayList<FileInfo> images = extras.getParcelableArrayList("images");
        if (images == null) {
            return;
        }

        final JsonArray discussionFileIds = new JsonArray();
        final Gson gson = new Gson();
        final Type parameterized = TypeToken.getParameterized(BaseResponse.class,
                JsonElement.class)
                .getType();

        for (FileInfo imageInfo : images) {
            // URIs starting with http are files already on the server and reuse their id. Local
            // files are uploaded, and a null reply or a non-success reply drops that file from the
            // edit.
            if (!imageInfo.getUri().startsWith("http")) {
                File uploadImage = new File(imageInfo.getUri());
                Timber.d("%s", uploadImage);
                String uploadResult = Utilities.sendImageFileToServer(UrlHelper.getInstance().uploadFile,
                        uploadImage, "conversation", "message", null);
                if (uploadResult == null) {
                    continue;
                }

                // Parsing as BaseResponse of JsonElement lets the data be walked down to file.id;
                // the cast is needed because the declared type is raw.
                BaseResponse baseResponse = gson.fromJson(uploadResult, parameterized);

                if (baseResponse.isSuccess()) {
                    discussionFileIds.add(((JsonElement) baseResponse.data).getAsJsonObject()
                            .getAsJsonObject("file").get("id").getAsInt());
                }
            } else {
                discussionFileIds.add(imageInfo.getId());
            }
        }

        // The body looks like
        // {"topic_id":7,"topic_name":"...","discussion_id":9,"discussion_text":"...","discussion_file_ids":[12,34]}.
        JsonObject updateDataJson = new JsonObject();
        updateDataJson.addProperty("topic_id", topicId);
        updateDataJson.addProperty("topic_name", mTopicName);
        updateDataJson.addProperty("discussion_id", discussionId);
        updateDataJson.addProperty("discussion_text", mDiscussionText);
        updateDataJson.add("discussion_file_ids", discussionFileIds);

        // The tagged neighbours arrive as JSON text; they are sent only when that text parses to a
        // non-empty array, otherwise the field is left out.
        String selectedNeighboursJson = extras.getString("selected_neighbours_ids", null);
        if (!TextUtils.isEmpty(selectedNeighboursJson)) {
            JsonElement selectedNeighbours = JsonParser.parseString(selectedNeighboursJson);
            if (selectedNeighbours.isJsonArray()) {
                final JsonArray selectedNeighboursArray = (JsonArray) selectedNeighbours;
                if (selectedNeighboursArray.size() > 0) {
                    updateDataJson.add("tagged_neighbours", selectedNeighboursArray);
                }
            }
        }

        // The converter turns the raw body into a response with JsonObject data, and observeOn
        // delivers both callbacks on the main thread.
        ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService()
                .updateTopic(updateDataJson.toString())
                .map(Utilities.getResponseBodyConverter(JsonObject.class)::convert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Timber.d("%s", response.data);
                            // On success the local post is changed to mirror the edit: its files
                            // are replaced by the server's files_attached list, and its tagged
                            // neighbours are replaced only when the reply has that key, with an
                            // empty array clearing them.
                            if (response.isSuccess()) {
                                post.formattedText = mDiscussionText;
                                post.setTopic(mTopicName);
                                post.setDiscussion(mDiscussionText);
                                post.setEdited(true);
                                JsonArray attachedFiles = response.data.getAsJsonArray("files_attached");
                                ArrayList<ForumFile> files = new ArrayList<>();
                                for (JsonElement file : attachedFiles) {
                                    files.add(gson.fromJson(file, ForumFile.class));
                                }
                                post.setFiles(files);
                                if (response.data.has("tagged_neighbours")) {
                                    final JsonArray taggedNeighbours = response.data.getAsJsonArray("tagged_neighbours");
                                    if (taggedNeighbours != null && taggedNeighbours.size() > 0) {
                                        final ArrayList<NeighbourInfo> taggedNeighboursList = new ArrayList<>();
                                        for (JsonElement taggedNeighbour : taggedNeighbours) {
                                            final NeighbourInfo neighbourInfo = gson.fromJson(taggedNeighbour, NeighbourInfo.class);
                                            taggedNeighboursList.add(neighbourInfo);
                                        }
                                        post.setTaggedNeighboursList(taggedNeighboursList);
                                    } else {
                                        post.setTaggedNeighboursList(new ArrayList<>());
                                    }
                                }
                                // Carries the edited post so open lists can swap it in place by id
                                // and feed type.
                                final Intent intent = new Intent(BROAD_POST_SYNC_COMPLETE);
                                intent.putExtra(ARG_POST_ID, post.getId());
                                intent.putExtra(ARG_POST_TYPE, post.getFeedType());
                                intent.putExtra(ARG_POST_DATA, post);
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            }
                            // Sent for both success and a server rejection, with the server's own
                            // message.
                            final Intent intent = new Intent(ACTION_POST_MESSAGE);
                            intent.putExtra(PostSyncHelper.ARG_POST_RESULT, response
                                    .isSuccess());
                            intent.putExtra(PostSyncHelper.ARG_POST_MESSAGE, response.message);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                        },
                        e -> {
                            // Network or conversion errors report a false result with the
                            // localized failure text instead of a server message.
                            Timber.e(e);
                            final Intent intent = new Intent(ACTION_POST_MESSAGE);
                            intent.putExtra(PostSyncHelper.ARG_POST_RESULT, false);
                            intent.putExtra(PostSyncHelper.ARG_POST_MESSAGE, localizationDB.getString("community_could_not_post_data"));
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        });
    }

    @SuppressWarnings("unchecked")
    public void syncDiscussionUpdate(final Context context, Bundle extras) {
        final ForumDiscussion forumDiscussion = extras.getParcelable("discussion");
        if (forumDiscussion == null) {
            return;
        }
        final ReplyInfo replyInfo = extras.getParcelable("replyInfo");
        if (replyInfo != null) { // may be that reply info was set
            forumDiscussion.setReplyInfo(replyInfo);
        }
        String newDiscussionText = extras.getString("discussion_text");
        ArrayList<FileInfo> images = extras.getParcelableArrayList("images");
        if (images == null) {
            return;
        }

        final JsonArray discussionFileIds = new JsonArray();
        final Gson gson = new Gson();
        final Type parameterized = TypeToken.getParameterized(BaseResponse.class,
                JsonElement.class)
                .getType();

        for (FileInfo imageInfo : images) {
            if (!imageInfo.getUri().startsWith("http")) {
                File uploadImage = new File(imageInfo.getUri());
                Timber.d("%s", uploadImage);
                String uploadResult = Utilities.sendImageFileToServer(UrlHelper.getInstance().uploadFile,
                        uploadImage, "conversation", "message", null);
                if (uploadResult == null) {
                    continue;
                }

                BaseResponse baseResponse = gson.fromJson(uploadResult, parameterized);

                if (baseResponse.isSuccess()) {
                    discussionFileIds.add(((JsonElement) baseResponse.data).getAsJsonObject()
                            .getAsJsonObject("file").get("id").getAsInt());
                }
            } else {
                discussionFileIds.add(imageInfo.getId());
            }
        }

        // Only the discussion id, new text, file ids and optional tagged neighbours are sent; a
        // reply has no topic fields.
        JsonObject updateDataJson = new JsonObject();
        updateDataJson.addProperty("discussion_id", forumDiscussion.getDiscussionId());
        updateDataJson.addProperty("discussion_text", newDiscussionText);
        updateDataJson.add("discussion_file_ids", discussionFileIds);

        String selectedNeighboursJson = extras.getString("selected_neighbours_ids", null);
        if (!TextUtils.isEmpty(selectedNeighboursJson)) {
            JsonElement selectedNeighbours = JsonParser.parseString(selectedNeighboursJson);
            if (selectedNeighbours.isJsonArray()) {
                final JsonArray selectedNeighboursArray = (JsonArray) selectedNeighbours;
                if (selectedNeighboursArray.size() > 0) {
                    updateDataJson.add("tagged_neighbours", selectedNeighboursArray);
                }
            }
        }

        ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService()
                .updateDiscussion(updateDataJson.toString())
                .map(Utilities.getResponseBodyConverter(JsonObject.class)::convert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both broadcasts below are sent only on success, so an edit the server rejects
                    // produces no ACTION_POST_MESSAGE.
                    if (response.isSuccess()) {
                        Timber.d("%s", response.data);
                        if (response.isSuccess()) {
                            // The server's files_attached list replaces the reply's files, so
                            // local and server attachments stay the same.
                            JsonArray attachedFiles = response.data.getAsJsonArray("files_attached");
                            ArrayList<ForumFile> files = new ArrayList<>();
                            for (JsonElement file : attachedFiles) {
                                files.add(gson.fromJson(file, ForumFile.class));
                            }
                            forumDiscussion.setDiscussion_files(files);
                            forumDiscussion.setDiscussionText(newDiscussionText);
                            forumDiscussion.setEdited(true);
                            if (response.data.has("tagged_neighbours")) {
                                final JsonArray taggedNeighbours = response.data.getAsJsonArray("tagged_neighbours");
                                if (taggedNeighbours != null && taggedNeighbours.size() > 0) {
                                    final ArrayList<NeighbourInfo> taggedNeighboursList = new ArrayList<>();
                                    for (JsonElement taggedNeighbour : taggedNeighbours) {
                                        final NeighbourInfo neighbourInfo = gson.fromJson(taggedNeighbour, NeighbourInfo.class);
                                        taggedNeighboursList.add(neighbourInfo);
                                    }
                                    forumDiscussion.setTaggedNeighboursList(taggedNeighboursList);
                                } else {
                                    forumDiscussion.setTaggedNeighboursList(new ArrayList<>());
                                }
                            }
                            final Intent intent = new Intent(BROAD_POST_SYNC_COMPLETE);
                            // Marked as COMMENT_TYPE and sent without ARG_POST_ID, so receivers
                            // must identify the reply from the parcelled discussion.
                            intent.putExtra(ARG_POST_TYPE, OfflinePost.COMMENT_TYPE);
                            intent.putExtra(ARG_POST_DATA, forumDiscussion);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }
                        final Intent intent = new Intent(ACTION_POST_MESSAGE);
                        intent.putExtra(PostSyncHelper.ARG_POST_RESULT, response
                                .isSuccess());
                        intent.putExtra(PostSyncHelper.ARG_POST_MESSAGE, response.message);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }

                }, e -> {
                    // Network or conversion errors still report a false result with the localized
                    // failure text.
                    Timber.e(e);
                    final Intent intent = new Intent(ACTION_POST_MESSAGE);
                    intent.putExtra(PostSyncHelper.ARG_POST_RESULT, false);
                    intent.putExtra(PostSyncHelper.ARG_POST_MESSAGE, localizationDB.getString("community_could_not_post_data"));
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                });

    }
}
