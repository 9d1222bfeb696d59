package com.bralenia.adda.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.apartmentaddaactivity.FilePickerActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Opens the image picker (gallery tiles and a camera tile). The number passed is both how many
 * images may be picked and the request code the result comes back with; the caller reads the
 * result with ImageManager.getImages.
 */
public class ImageChooserDialog {

    public ImageChooserDialog(Fragment fragment, int maxImages) {
        if (fragment.getContext() == null) return;
        fragment.startActivityForResult(pickerIntent(fragment.getContext(), maxImages), maxImages);
    }

    public ImageChooserDialog(Activity activity, int maxImages) {
        activity.startActivityForResult(pickerIntent(activity, maxImages), maxImages);
    }

    private static Intent pickerIntent(Context context, int maxImages) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.ARG_IMAGE_COUNT, maxImages);
        return intent;
    }

    /**
     * A new empty JPEG file in the app's pictures folder, for a camera shot or a crop; null when
     * it can't be made.
     */
    public static File createImageFile(Context context) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        try {
            if (!dir.exists() && !dir.mkdirs()) return null;
            return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", dir);
        } catch (IOException e) {
            Timber.e(e, "Couldn't create image file");
            return null;
        }
    }

    public static File createImageFile() {
        return createImageFile(ApartmentAddaApp.getInstance());
    }
}
