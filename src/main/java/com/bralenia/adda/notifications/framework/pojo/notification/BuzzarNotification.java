/*
 * Notification type that keeps all base behaviour: a tap opens MainActivity with the push data,
 * and it uses the apartment channel.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class BuzzarNotification extends AddaNotification {

    public BuzzarNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

}
