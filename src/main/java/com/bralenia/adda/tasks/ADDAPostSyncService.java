/*
 * Runs post and discussion sync work in the background through JobIntentService, with the work
 * chosen by an integer type in the intent extras. enqueueWork hands intents to the job queue, and
 * onHandleWork routes each one to PostSyncHelper. The two update types pass their nested data
 * bundle, and every other type starts a general sync through the content resolver.
 */
package com.bralenia.adda.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.core.app.JobIntentService;

import com.bralenia.adda.sync.PostSyncHelper;

import timber.log.Timber;

public class ADDAPostSyncService extends JobIntentService {

    /**
     * JobIntentService needs the same job id on every enqueue for this class.
     */
    private static final int JOB_ID = 11;

    public static final String SYNC_TYPE = "type";
    public static final String SYNC_DATA = "data";

    public static final int UPDATE_POST = 13;
    public static final int UPDATE_DISCUSSION = 14;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, ADDAPostSyncService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            // Without extras or a type key the type stays 0, which falls through to beginSync.
            int syncType = 0;
            if (extras != null && extras.containsKey(SYNC_TYPE)) {
                syncType = extras.getInt(SYNC_TYPE);
            }

            if (syncType == UPDATE_POST) {
                Bundle bundle = extras.getBundle(SYNC_DATA);
                PostSyncHelper.getInstance().syncPostUpdate(getApplicationContext(), bundle);
            } else if (syncType == UPDATE_DISCUSSION) {
                Bundle bundle = extras.getBundle(SYNC_DATA);
                PostSyncHelper.getInstance().syncDiscussionUpdate(getApplicationContext(), bundle);
            } else {
                PostSyncHelper.getInstance().beginSync(getContentResolver(), this, syncType);
            }
        } catch (RemoteException | OperationApplicationException e) {
            Timber.e(e);
        }
    }
}
