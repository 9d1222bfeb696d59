/*
 * Parcel push that relies entirely on the base behaviour: MainActivity on tap and the
 * per-apartment channel.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class ParcelNotification extends AddaNotification {

    public ParcelNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

}
