/*
 * New-conversation push for a group that keeps every base behaviour, including the MainActivity
 * tap intent and the apartment channel.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class GroupNewConversationNotification extends AddaNotification {

    public GroupNewConversationNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

}
