/*
 * A tap opens StaffDetailsActivity, passing the push targetId as the "staff_id" string extra.
 */
package com.bralenia.adda.notifications.framework.pojo.notification;

import android.content.Context;
import android.content.Intent;

import com.bralenia.adda.myUnit.staff.detail.StaffDetailsActivity;
import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;

public class StaffAttendanceNotification extends AddaNotification {

    public StaffAttendanceNotification(AddaPushMessage addaPushMessage) {
        super(addaPushMessage);
    }

    @Override
    public Intent getContentIntent(Context context) {
        Intent intent = new Intent(context, StaffDetailsActivity.class);
        // With no push message the extra is "0". Otherwise it is the decimal form of targetId.
        intent.putExtra("staff_id", addaPushMessage != null ? String.valueOf(addaPushMessage.data.targetId) : "0");
        return intent;
    }
}
