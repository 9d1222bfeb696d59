/*
 * Receives content shared from other apps and forwards it to CreatePostActivity once storage
 * permission is held. Plain text is passed as text, while one or several shared images are turned
 * into files (at most three). The intent, action and type are stored in onCreate so handleIntent
 * can run either at once or after the permission is granted. Each handled text or image share ends
 * by finishing this activity; other actions or types leave it open.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.helpers.ADDAPermissionHelper;
import com.bralenia.adda.helpers.FileHelper;
import com.bralenia.adda.myadda.conversations.create.CreatePostActivity;
import com.bralenia.adda.pojo.FileInfo;

import java.io.File;
import java.util.ArrayList;

public class ShareToADDAActivity extends ApartmentAddaActivity {

    private static final int REQUEST_WRITE_PERMISSION = 1;
    /**
     * Kept from onCreate so the permission callback can process the same share later.
     */
    private Intent intent;
    private String action;
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment);

        intent = getIntent();
        action = intent.getAction();
        type = intent.getType();

        if (Utilities.isPermitted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            handleIntent();
        } else {
            // The permission helper receives the explanation text along with the request code
            // matched in onRequestPermissionsResult.
            ADDAPermissionHelper.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "Please provide permission to access storage.", REQUEST_WRITE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_WRITE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                handleIntent();
            } else {
                // On denial only an explanatory dialog appears; the share is not processed and the
                // activity is not finished here.
                DialogUtils.showOkDialog(this, getString(R.string.attachmen_perm_desc));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void handleIntent() {
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
                // Both null and empty text count as a failure and show a toast instead of opening
                // the post screen.
                if (!TextUtils.isEmpty(sharedText)) {
                    CreatePostActivity.start(this, sharedText);
                } else {
                    Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
                }
                finish();
            } else if (type.startsWith("image/")) {
                ArrayList<FileInfo> fileInfos = handleSendImage(intent);
                // An empty list means the stream URI was missing or could not be turned into a
                // file.
                if (fileInfos.size() > 0) {
                    CreatePostActivity.start(this, fileInfos);
                } else {
                    Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                ArrayList<FileInfo> fileInfos = handleSendMultipleImages(intent);
                if (fileInfos.size() > 0) {
                    CreatePostActivity.start(this, fileInfos);
                } else {
                    Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        }
    }

    private ArrayList<FileInfo> handleSendImage(Intent intent) {
        ArrayList<FileInfo> fileList = new ArrayList<>();
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            // A URI that FileHelper cannot resolve to a file is skipped, so the list may be empty.
            File file = FileHelper.getFileFromUri(this, imageUri);
            if (file != null)
                fileList.add(new FileInfo(file));
        }
        return fileList;
    }

    private ArrayList<FileInfo> handleSendMultipleImages(Intent intent) {
        ArrayList<FileInfo> fileList = new ArrayList<>();
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (imageUris != null) {
            // URIs that give no file are skipped and do not count toward the limit.
            for (Uri imageUri : imageUris) {
                File file = FileHelper.getFileFromUri(this, imageUri);
                if (file != null) {
                    fileList.add(new FileInfo(file));
                    // The check runs after each successful add, so the third file stops the loop:
                    // sharing five resolvable images keeps the first three and shows the limit
                    // toast.
                    if (fileList.size() > 2) {
                        Toast.makeText(this, "Only 3 images allowed.", Toast.LENGTH_LONG).show();
                        return fileList;
                    }
                }
            }
        }
        return fileList;
    }
}
