/*
 * Uploads a list of gallery images one by one and then finishes in one of two ways: a gallery
 * upload notifies the server about the album, and any other upload posts a form that carries the
 * collected file ids. One notification shows progress, and a local broadcast reports the outcome.
 * Each image URI is turned into a local file according to its scheme and sent with
 * Utilities.sendImageFileToServer, and the id read from the JSON reply is added to fileIds. The
 * broadcast goes out at the end of every call, even when handling threw.
 */
package com.bralenia.adda.tasks;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ImageManager;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.RepositoryFactory;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.helpers.VolleySingleton;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.sync.PostSyncHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ImageUploadIntentService extends IntentService {

    public static final String DISCOVER_DATA = "discover_data";
    /**
     * Pages whose successful form post reloads the home data.
     */
    private static final List<String> HOME_RELATED_PAGES = Arrays.asList("conversation",
            "classifieds");

    public static final String FLAG_SUCCESS = "success";
    public static final String FLAG_MESSAGE = "message";
    public static final String BROAD_UPLOAD = "broadcast_uploaded";
    public static final String ARG_URL = "url";
    public static final String ARG_FILE_URI = "file_uris";
    public static final String ARG_FILE_TYPE = "file_type";
    public static final String ARG_JSON_DATA_POSITION = "json_data_position";
    public static final String ARG_FORM_PARAM_VALUES = "form_paramerter_values";
    public static final String ARG_FORM_PARAM = "form_parameters";
    public static final String ARG_PAGE = "file_page";
    public static final String ARG_UPLOAD_TO_GALLERY = "is_gallery_upload";
    public static final String ARG_GALLERY_ID = "gallery_id";
    /**
     * Reset for each intent, because one service instance handles queued intents in turn and the
     * value would otherwise carry over.
     */
    private boolean isUploadingToGallery = false;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public ImageUploadIntentService() {
        super("ImageUploadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Intent broadcastIntent = new Intent(BROAD_UPLOAD);
        VolleySingleton volleySingleton = VolleySingleton.getInstance();
        RequestQueue requestQueue = volleySingleton.getImageRequestQueue();
        if (intent != null) {
            try {
                Random random = new Random();
                // The random id gives each run its own notification, which every later notify call
                // in the run updates.
                int notificationId = random.nextInt();
                Bundle extras = intent.getExtras();
                // A missing extras bundle or file list throws at this point or at the size call;
                // the outer catch logs it, and the broadcast is sent with no success flag.
                ArrayList<?> uris = (ArrayList<?>) extras.getSerializable(ARG_FILE_URI);
                String fileType = extras.getString(ARG_FILE_TYPE);
                String page = extras.getString(ARG_PAGE);
                String[] formParams = null;
                String[] formParamValues = null;
                int jsonDataPosition = -1;
                // The form parameters, their values and the index of the JSON value that receives
                // the file ids come together; without them jsonDataPosition stays -1 and no ids
                // are merged.
                if (extras.containsKey(ARG_FORM_PARAM)) {
                    formParams = extras.getStringArray(ARG_FORM_PARAM);
                    formParamValues = extras.getStringArray(ARG_FORM_PARAM_VALUES);
                    jsonDataPosition = extras.getInt(ARG_JSON_DATA_POSITION);
                }
                String finishUpUrl = extras.getString(ARG_URL);

                isUploadingToGallery = false;
                if (extras.containsKey(ARG_UPLOAD_TO_GALLERY)) {
                    isUploadingToGallery = extras.getBoolean(ARG_UPLOAD_TO_GALLERY);

                }

                boolean allSuccess = true;

                JSONArray fileIds = new JSONArray();
                Timber.d("fileids... %s", fileIds.toString());
                int numUploads = uris.size();

                NotificationManager mNotifyManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);
                //noinspection unused
                PreferenceHelper prefHelper = PreferenceHelper.getInstance();

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,
                        getString(R.string.app_name));

                mBuilder.setContentText(localizationDB.getString("common_posting_data"))
                .setSmallIcon(R.drawable.upload_animation)
                .setProgress(numUploads, 0, true);
                String id = extras.getString(ARG_GALLERY_ID);
                String url = UrlHelper.getInstance().uploadFile;
                for (int i = 0; i < numUploads; i++) {
                    if ("classifieds".equals(page)) {
                        mBuilder.setContentTitle(localizationDB.getString("community_uploading_your_listing"));
                    } else {
                        // For example, the third of five images shows "3/5" after the localized
                        // word.
                        mBuilder.setContentTitle(localizationDB.getString("common_only_uploading") + " " + (i+1) +
                            "/" + numUploads);
                    }
                    mNotifyManager.notify(notificationId, mBuilder.build());

                    GalleryImage imageObject = (GalleryImage) uris.get(i);
                    Uri uri = Uri.parse(imageObject.getImageUrl());

                    File sourceFile;
                    String scheme = uri.getScheme();
                    try {
                        // A missing or file scheme is read as a plain path. An https image is
                        // fetched through Glide's download cache and copied into the cache
                        // directory under its last path segment, or under a millisecond timestamp
                        // with .jpg. A content URI is resolved by ImageManager, and any other
                        // scheme goes through getRealImageURI.
                        if (scheme == null || scheme.equals("file")) {
                            sourceFile = new File(uri.getPath());
                        } else if ("https".equals(scheme)) {
                            String fileName = uri.getLastPathSegment();
                            if (fileName == null) {
                                fileName = System.currentTimeMillis() + ".jpg";
                            }
                            File file = Glide.with(getBaseContext()).downloadOnly().load(uri).submit
                                    (Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            sourceFile = new File(getCacheDir(), fileName);
                            copyFile(sourceFile, file);
                        } else if ("content".equals(scheme)) {
                            //get file from stream ...
                            sourceFile = ImageManager.getImageFileFromUri(this, uri);
                        } else {
                            sourceFile = new File(ImageManager.getRealImageURI(Build.VERSION.SDK_INT,
                                    this, uri));
                        }
                    } catch (Exception ex) {
                        Timber.e(ex, "Couldn't upload few images");
                        mBuilder.setSubText(localizationDB.getString("common_could_not_upload_few_images"));
                        // A file that cannot be obtained is skipped, but progress still moves to i
                        // + 1 so that the bar can reach the end; allSuccess is not changed here.
                        mBuilder.setProgress(numUploads, i + 1, false);
                        mNotifyManager.notify(notificationId, mBuilder.build());
                        continue;
                    }

                    String response;
                    if (!isUploadingToGallery)
                        response = Utilities.sendImageFileToServer(url, sourceFile, page, fileType,
                                null);
                    else
                        response = Utilities.sendImageFileToServer(url, sourceFile, page, fileType,
                                id + "");

                    // A null reply adds no id and leaves allSuccess as it is.
                    if (response != null) {

                        try {
                            JSONObject obj = new JSONObject(response);
                            // The id is expected at data.file.id in the reply; if that path or the
                            // JSON itself is missing, the catch runs.
                            fileIds.put(obj.getJSONObject("data").getJSONObject("file").getString("id"));
                            mBuilder.setProgress(numUploads, i + 1, false);
                            mNotifyManager.notify(notificationId, mBuilder.build());
                            // allSuccess stays false once any parsed reply has failed.
                        } catch (Exception ex) {
                            Timber.e(ex);
                            allSuccess = false;
                            mBuilder.setContentText(localizationDB.getString("common_could_not_upload_few_files_try_again"));
                            mBuilder.setSmallIcon(R.drawable.ic_action_error);
                            mNotifyManager.notify(notificationId, mBuilder.build());
                        }
                    }
                }

                if (allSuccess) {
                    broadcastIntent.putExtra(FLAG_SUCCESS, true);
                    if (isUploadingToGallery) {
                        mBuilder.setProgress(0, 0, false);
                        mBuilder.setContentText(localizationDB.getString("common_upload_completed"));
                        mBuilder.setSmallIcon(R.drawable.ic_action_accept_white);
                        mNotifyManager.notify(notificationId, mBuilder.build());
                        String entityId = id;
                        String action = "notifyAlbumUpload";
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("galleryId", entityId);
                            // count is numUploads, the number of images requested, whatever number
                            // of them produced ids.
                            jsonObject.put("count", "" + numUploads);
                            jsonObject.put("action", action);
                        } catch (JSONException e) {
                            Timber.e(e);
                        }
                        HashMap<String, String> params = new HashMap<>();
                        params.put("info", jsonObject.toString());
                        new VolleyRequest(params, UrlHelper.getInstance().notifyAlbumUpload, this,
                                Request.Method.POST, true, null);
                    } else {
                        // The bounds check keeps the index inside the values array. For example,
                        // with position 1 and values {"a", "{\"text\":\"hi\"}"}, the second value
                        // becomes {"text":"hi","fileIds":[...]} with the ids gathered above.
                        if (jsonDataPosition != -1 && formParamValues != null &&
                                formParamValues.length > jsonDataPosition) {
                            try {
                                JSONObject jsonObject = new JSONObject(formParamValues[jsonDataPosition]);
                                jsonObject.put("fileIds", fileIds);
                                formParamValues[jsonDataPosition] = jsonObject.toString();
                            } catch (JSONException e) {
                                Timber.e(e);
                            }
                        }

                        RequestFuture<String> requestFuture = RequestFuture.newFuture();
                        try {
                            if (formParams != null) {
                                Request<?> request = PostSyncHelper.createRequest(Utilities.getFormParamsHashMap(formParams,
                                        formParamValues), finishUpUrl, requestFuture);
                                requestQueue.add(request);
                            }

                            // Blocks this worker thread for up to 30 seconds. With no form
                            // parameters nothing is queued, so the wait ends in a timeout and the
                            // catch reports failure.
                            String response = requestFuture.get(30, TimeUnit.SECONDS);
                            JSONObject obj = new JSONObject(response);
                            Timber.d("Response: %s", obj);
                            // The message is passed on whatever the status; a missing status key
                            // throws and takes the catch path.
                            broadcastIntent.putExtra(FLAG_MESSAGE, obj.optString("message"));

                            if (obj.getString("status").equals("success")) {
                                mBuilder.setSmallIcon(R.drawable.ic_action_accept_white);
                            } else {
                                mBuilder.setSmallIcon(R.drawable.ic_action_error);
                                // This overwrites the true that was put before the form post.
                                broadcastIntent.putExtra(FLAG_SUCCESS, false);
                            }
                            mBuilder.setProgress(0, 0, false);
                            mBuilder.setContentText(obj.getString("message"));

                            mNotifyManager.notify(notificationId, mBuilder.build());
                            if ("helpdesk".equals(page)) {
                                // Only helpdesk callers receive the reply's data string.
                                broadcastIntent.putExtra(DISCOVER_DATA, obj.getString("data"));
                            }
                            if (HOME_RELATED_PAGES.contains(page))
                                RepositoryFactory.getHomeDataRepository().reloadData(true);
                        } catch (Exception ex) {
                            Timber.e(ex);
                            broadcastIntent.putExtra(FLAG_SUCCESS, false);
                            mBuilder.setProgress(0, 0, false);
                            mBuilder.setSmallIcon(R.drawable.ic_action_accept_white);
                            mNotifyManager.notify(notificationId, mBuilder.build());
                        }
                    }

                } else {
                    // Reached when any parsed upload reply failed.
                    mBuilder.setProgress(0, 0, false);
                    mBuilder.setContentText(localizationDB.getString("common_could_not_uploaded_images"));
                    mNotifyManager.notify(notificationId, mBuilder.build());
                    broadcastIntent.putExtra(FLAG_SUCCESS, false);
                }

            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
        // Sent for every intent, including a null one, so listeners always get an end signal;
        // without a success extra the outcome is not marked as success.
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    /**
     * The destination comes first. Bytes are copied in 1024-byte chunks until read returns 0 or
     * less, and both streams are closed only after the loop finishes.
     */
    private void copyFile(File dst, File src) throws IOException {
        FileInputStream inStream = new FileInputStream(src);
        FileOutputStream outStream = new FileOutputStream(dst);

        byte[] buffer = new byte[1024];

        int length;
        //copy the file content in bytes
        while ((length = inStream.read(buffer)) > 0) {

            outStream.write(buffer, 0, length);

        }

        inStream.close();
        outStream.close();
    }
}
