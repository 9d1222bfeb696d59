package com.bralenia.adda.notifications.framework.pojo.notification;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

/**
 * Visitor push with no overrides, shown through the base behaviour on the apartment channel with
 * MainActivity as its tap target.
 */
public class VisitorNotification extends AddaNotification {

    public VisitorNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }
}
