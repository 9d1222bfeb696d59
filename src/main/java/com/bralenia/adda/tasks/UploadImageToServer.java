/*
 * Uploads one image file off the main thread and reports the server reply to a UIHandler.
 */
package com.bralenia.adda.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;

import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.helpers.UIHandler;

import java.io.File;

public class UploadImageToServer extends AsyncTask<Void, Void, String> {

    private String hostUrl;
    private UIHandler handler;
    private File fileName;
    private String type;
    private String page;

    public UploadImageToServer(String hostUrl, UIHandler handler, File fileName, Context applicationContext,
                               String type, String page) {
        this.hostUrl = hostUrl;
        this.handler = handler;
        this.fileName = fileName;
        this.type = type;
        this.page = page;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Passes null as the last argument; ImageUploadIntentService puts a gallery id there only
        // for gallery uploads.
        return Utilities.sendImageFileToServer(hostUrl, fileName, page, type, null);
    }

    @Override
    protected void onPostExecute(String resultString) {
        super.onPostExecute(resultString);

        // A null result is sent as an empty message with what -2. Otherwise what is -1 and obj
        // holds the reply string, so the handler tells the two cases apart by what.
        if (resultString == null) {
            handler.sendEmptyMessage(-2);
        } else {
            Message msg = handler.obtainMessage();
            msg.obj = resultString;
            msg.what = -1;
            handler.sendMessage(msg);
        }
    }
}
