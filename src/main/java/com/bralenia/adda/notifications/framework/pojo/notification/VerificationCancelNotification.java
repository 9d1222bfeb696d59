/*
 * Parses the push data's extra JSON into VisitorVerificationData when built, then always replaces
 * its subject with the push body. VisitorVerificationNotification differs: it keeps a subject that
 * is already present.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import com.google.gson.Gson;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorVerificationData;
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class VerificationCancelNotification extends AddaNotification {

    public final VisitorVerificationData verificationData;

    public VerificationCancelNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);

        verificationData = new Gson().fromJson(addaPushMessage.data.extra, VisitorVerificationData.class);
        verificationData.subject = addaPushMessage.data.body;
    }

}
