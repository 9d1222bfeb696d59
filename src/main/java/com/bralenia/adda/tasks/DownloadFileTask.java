/*
 * Downloads a URL to a local file by name while a progress dialog is shown, and returns the
 * existing path when the file is already there. Dismissing the dialog cancels the task, and both
 * the normal end and cancellation dismiss the dialog.
 */
package com.bralenia.adda.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.staticmembers.StaticMembers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import timber.log.Timber;

public class DownloadFileTask extends AsyncTask<String, String, String> {

    private final ProgressDialog progressBar;
    private final String fileName;

    protected DownloadFileTask(Context context, String fileName) {
        this.fileName = fileName;
        progressBar = new ProgressDialog(context);
        // The image directory is created before execution so that a later download can write into
        // it.
        createImageDir();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressBar.setMessage("Downloading " + fileName);
        progressBar.show();
        progressBar.setOnDismissListener(di -> cancel(true));
    }

    @Override
    protected String doInBackground(String... f_url) {
        int count;
        File dir = new File(StaticMembers.ADDA_IMAGE_PATH, fileName);
        // File.canWrite is false for a file that does not exist, so a new download goes to the app
        // files directory; only an existing writable file under the image path is used there.
        if(!dir.canWrite()) {
            dir = new File(ApartmentAddaApp.getInstance().getFilesDir(), fileName);
        }
        String path = dir.getPath();
        File file = new File(dir.getPath());
        // An existing file is returned with no network access.
        if(file.exists()) {
            return path;
        }
        try {
            URL url = new URL(f_url[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            // The copy loop reads 1024-byte chunks until read returns -1; 8192 is only the input
            // stream's buffer size.
            InputStream input = new BufferedInputStream(url.openStream(), 8192);
            OutputStream output = new FileOutputStream(path);
            byte data[] = new byte[1024];

            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            Timber.e(e);
            // A partly written file would be returned as cached on the next try, so it goes.
            file.delete();
            return null;
        }

        return path;
    }

    @Override
    protected void onPostExecute(String filename) {
        DialogUtils.dismissDialog(progressBar);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        DialogUtils.dismissDialog(progressBar);
    }

    private void createImageDir() {
        File dir = new File(StaticMembers.ADDA_IMAGE_PATH);
        if(!dir.exists()) {
            dir.mkdir();
        }
    }
}
