/*
 * Parses the push data's extra JSON into VisitorVerificationImageData when built.
 * PushMessageHandler then caches it by visitorId and broadcasts it locally.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import com.google.gson.Gson;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorVerificationImageData;
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class VisitorImageNotification extends AddaNotification {

    public VisitorVerificationImageData verificationData;

    public VisitorImageNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);

        verificationData = new Gson().fromJson(addaPushMessage.data.extra, VisitorVerificationImageData.class);

    }

}
