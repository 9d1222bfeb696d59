/*
 * Marks direct messages. PushMessageHandler uses this type to fetch the message and broadcast it,
 * while display uses the base behaviour.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class DirectMessageNotification extends AddaNotification {

    public DirectMessageNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

}
