/*
 * Test push whose visibility depends on whether a notification payload arrived. PushMessageHandler
 * shows it only when that payload is present and broadcasts it either way.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import androidx.annotation.IntDef;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TestNotification extends AddaNotification {

    @IntDef({Type.VISIBLE, Type.SILENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int VISIBLE = 1;
        int SILENT = 0;
    }

    public TestNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

    public boolean isSilent() {
        // Silent means the notification block is absent, whatever the data payload holds.
        return addaPushMessage.notification == null;
    }
}
