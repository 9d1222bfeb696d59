/*
 * A tap opens TicketDescriptionActivity instead of MainActivity, passing the push targetId as a
 * string extra.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import android.content.Context;
import android.content.Intent;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;
import com.bralenia.adda.ui.helpdesk.detail.TicketDescriptionActivity;

public class HelpdeskNotification extends AddaNotification {

    public HelpdeskNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

    @Override
    public Intent getContentIntent(Context context) {
        Intent intent = new Intent(context, TicketDescriptionActivity.class);
        // The "complaintId" extra holds the decimal form of targetId. The base intent's
        // exclude-from-recents flag is not added on this path.
        intent.putExtra("complaintId", String.valueOf(addaPushMessage.data.targetId));
        return intent;
    }
}
