/*
 * Join-group push with no overrides: it shows on the apartment channel and a tap opens
 * MainActivity with the push data.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class JoinGroupNotification extends AddaNotification {

    public JoinGroupNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

}
