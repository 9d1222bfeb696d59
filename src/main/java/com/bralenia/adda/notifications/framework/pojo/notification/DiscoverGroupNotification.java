/*
 * Discover-group push that keeps the base behaviour: a tap opens MainActivity with the push data,
 * and it uses the per-apartment channel.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class DiscoverGroupNotification extends AddaNotification {

    public DiscoverGroupNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

}
