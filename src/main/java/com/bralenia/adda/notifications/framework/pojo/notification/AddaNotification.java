/*
 * Wraps one AddaPushMessage and derives every notification attribute from its data payload: the
 * text, the id, the channel, the tap intent and the request code. Subclasses keep these fields and
 * override only the parts that differ, such as the tap target or the channel.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import android.content.Context;
import android.content.Intent;

import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;
import com.bralenia.adda.pojo.AddaData;
import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.utils.AddaUtils;

public class AddaNotification {

    protected AddaPushMessage addaPushMessage;

    public AddaNotification(AddaPushMessage addaPushMessage) {
        this.addaPushMessage = addaPushMessage;
    }

    public String getId() {
        return addaPushMessage.data.id;
    }

    public String getTitle() {
        return addaPushMessage.data.title;
    }

    public String getMessage() {
        return addaPushMessage.data.body;
    }

    /**
     * Each apartment gets its own channel, keyed by the decimal form of aptId.
     */
    public String getChannelId() {
        return String.valueOf(addaPushMessage.data.aptId);
    }

    public String getChannelName() {
        AddaData adda = AddaUtils.getRegisteredAdda(addaPushMessage.data.aptId);

        // When the aptId is not a registered adda, the user's stored adda name is used instead.
        return (adda != null) ? adda.getName() : UserDataHelper.getAddaName();
    }

    public Intent getContentIntent(Context context) {
        Intent intent = MainActivity.startIntent(context, addaPushMessage.data);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }

    /**
     * Narrowing the long timestamp keeps only its low 32 bits, so a timestamp of 4,294,967,297
     * gives 1.
     */
    public int getRequestCode() {
        return (int) addaPushMessage.data.timestamp;
    }

}
