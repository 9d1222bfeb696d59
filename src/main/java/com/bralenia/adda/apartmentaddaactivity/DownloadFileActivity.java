/*
 * Downloads one file from a URL given in the launching intent, opens it with FileUtils when done
 * and then finishes, without setting a layout of its own. onCreate derives the local file name and
 * builds a DownloadFileTask subclass. downloadFile then either starts the task or asks for storage
 * write permission. The permission callback starts the task only while it is still pending.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.tasks.DownloadFileTask;
import com.bralenia.adda.utils.FileUtils;

import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

public class DownloadFileActivity extends AppCompatActivity {

    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    private String fileUrl;
    private DownloadFileTask downloadTask;
    /**
     * Turns false once onPostExecute runs, so a late permission grant does not restart a download
     * that has already completed.
     */
    private boolean isDownloadPending = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String filename = intent.getStringExtra("filename");
        // With no filename, the current local date-time string is used. A file_id is then
        // prefixed, so id 42 with report.pdf gives 42_report.pdf.
        if (TextUtils.isEmpty(filename)) {
            filename = LocalDateTime.now().toString();
        }
        String fileId = intent.getStringExtra("file_id");
        if (fileId != null) {
            filename = fileId + "_" + filename;
        }

        fileUrl = intent.getStringExtra("fileurl");

        downloadTask = new DownloadFileTask(this, filename) {
            @Override
            protected void onPostExecute(String file) {
                super.onPostExecute(file);
                isDownloadPending = false;
                // A null path from the task means the download failed, and the activity finishes
                // in either case.
                if (file != null) {
                    FileUtils.openFile(file, DownloadFileActivity.this);
                } else {
                    Utilities.showToast("Download failed");
                }
                finish();
            }
        };

        downloadFile();

    }

    private void downloadFile() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            // An AsyncTask can be executed only once. Calling execute while it is running throws
            // IllegalStateException, which is caught and logged here.
            if (downloadTask.getStatus() != AsyncTask.Status.FINISHED) {
                try {
                    downloadTask.execute(fileUrl);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
                // A denial or an empty result shows a toast and closes the activity without
                // downloading.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (isDownloadPending && downloadTask.getStatus() != AsyncTask.Status.FINISHED) {
                        try {
                            downloadTask.execute(fileUrl);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                } else {
                    Toast.makeText(this, "Not enough permissions", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }

        }
    }
}
