package com.bralenia.adda.UtilityFunctions;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bralenia.adda.apartmentaddaactivity.FilePickerActivity;
import com.bralenia.adda.helpers.FileHelper;
import com.bralenia.adda.pojo.GalleryImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads picked images and turns image uris into local files.
 */
public class ImageManager {

    private ImageManager() {
    }

    /**
     * Images from a picker result: the in-app picker's list, else the uris a system picker
     * returned. Never null.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<GalleryImage> getImages(Intent data, Activity activity) {
        ArrayList<GalleryImage> images = new ArrayList<>();
        if (data == null) return images;
        Object selected = data.getSerializableExtra(FilePickerActivity.SELECTED_IMAGES);
        if (selected instanceof ArrayList) {
            images.addAll((ArrayList<GalleryImage>) selected);
            return images;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) images.add(new GalleryImage(uri.toString(), true));
            }
        } else if (data.getData() != null) {
            images.add(new GalleryImage(data.getData().toString(), true));
        }
        return images;
    }

    /**
     * A local copy of the image behind a content uri, or the file itself for a file uri; null
     * when it can't be read.
     */
    public static File getImageFileFromUri(Context context, Uri uri) throws IOException {
        return FileHelper.getFileFromUri(context, uri);
    }

    /**
     * File path of the image: the media store's path for a content uri when it has one, else the
     * path of a local copy.
     */
    public static String getRealImageURI(int sdkInt, Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The DATA column is not readable from Q on, so newer systems copy the image instead.
        if (sdkInt < android.os.Build.VERSION_CODES.Q) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    if (path != null) return path;
                }
            } catch (RuntimeException ignored) {
                // Not a media store uri; fall back to a copy.
            }
        }
        File file = getImageFileFromUri(context, uri);
        return file != null ? file.getAbsolutePath() : uri.toString();
    }
}
