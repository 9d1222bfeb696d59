/*
 * Parses the push data's extra JSON into VisitorVerificationData when built and uses the push body
 * as the subject only when the parsed data has none.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import com.google.gson.Gson;
import com.bralenia.adda.myUnit.visitor.visitorVerification.VisitorVerificationData;
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class VisitorVerificationNotification extends AddaNotification {

    public final VisitorVerificationData verificationData;

    public VisitorVerificationNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);

        verificationData = new Gson().fromJson(addaPushMessage.data.extra, VisitorVerificationData.class);
        // A subject sent inside extra wins; the body fills in only when that subject is null.
        if (verificationData.subject == null) {
            verificationData.subject = addaPushMessage.data.body;
        }
    }

}
