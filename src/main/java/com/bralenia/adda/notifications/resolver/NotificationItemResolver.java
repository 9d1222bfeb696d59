/*
 * Maps incoming push messages to notification objects. resolve reads the type string in the
 * message's data and picks which AddaNotification subclass wraps the message.
 * getNotificationMessage builds a MessageData from an Android Bundle only when that bundle carries
 * both a type and an id. The two static methods share no state, may be called in any order, and
 * create a fresh object on each successful call.
 */
package com.bralenia.adda.notifications.resolver;

import android.os.Bundle;

import com.bralenia.adda.notifications.framework.pojo.AddaPushMessage;
import com.bralenia.adda.notifications.framework.pojo.MessageData;
import com.bralenia.adda.notifications.framework.pojo.notification.AddaNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.BuzzarNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.DiscoverGroupNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.GroupNewConversationNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.HelpdeskNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.InvoiceReceiptNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.JoinGroupNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.MarketingNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.ParcelNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.StaffAttendanceNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.VisitorNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.DirectMessageNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.PanicNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.TestNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.VerificationCancelNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.VisitorImageNotification;
import com.bralenia.adda.notifications.framework.pojo.notification.VisitorVerificationNotification;

public class NotificationItemResolver {

    /**
     * Returns a new object on every call, chosen by an exact, case-sensitive match on the type
     * string. Several types share one class; for example, both "parcel_in" and "parcel_out" give a
     * ParcelNotification. Any type not listed, such as "foo", falls through to a plain
     * AddaNotification, so the result is never null.
     */
    public static AddaNotification resolve(AddaPushMessage pushMessage) {
        // A Java switch on a String throws NullPointerException when the value is null, so a
        // message whose data has no type fails here instead of reaching the default case.
        String type = pushMessage.data.type;
        switch (type) {
            case "alert_adda_app_to_app_v2":
                return new VisitorVerificationNotification(pushMessage);
            case "app_to_app_cancel":
                return new VerificationCancelNotification(pushMessage);
            case "direct_message":
                return new DirectMessageNotification(pushMessage);
            // The neighbour panic alert and the direct panic alert both build the same
            // PanicNotification.
            case "alert_panic_button_pressed_neighbour":
            case "alert_panic_button_pressed":
                return new PanicNotification(pushMessage);
            case "awaiting_visitor_image":
                return new VisitorImageNotification(pushMessage);
            case "test_silent_notification":
            case "test_notification":
                return new TestNotification(pushMessage);
            case "helpdesk_update_ticket":
                return new HelpdeskNotification(pushMessage);
            case "alert_staff_check_in":
            case "alert_staff_check_out":
                return new StaffAttendanceNotification(pushMessage);
            // All five invoice and receipt types, whether sent by email, SMS or reminder, share
            // one InvoiceReceiptNotification.
            case "send_invoices_email":
            case "send_invoices_reminder":
            case "send_invoices_sms":
            case "send_receipts_email":
            case "send_receipts_sms":
                return new InvoiceReceiptNotification(pushMessage);
            case "parcel_in":
            case "parcel_out":
                return new ParcelNotification(pushMessage);
            // Visitor check-in and the no-answer and denied app-to-app alerts share
            // VisitorNotification. The app-to-app request and its cancel use their own classes
            // above.
            case "alert_visitor_check_in":
            case "alert_adda_app_to_app_no_answer":
            case "alert_adda_app_to_app_denied":
                return new VisitorNotification(pushMessage);
            case "classified_new_create":
                return new BuzzarNotification(pushMessage);
            case "marketing_blast_v2":
                return new MarketingNotification(pushMessage);
            case "group_join":
                return new JoinGroupNotification(pushMessage);
            case "group_new_create":
                return new DiscoverGroupNotification(pushMessage);
            case "group_new_post":
            case "group_new_post_tagged_user":
                return new GroupNewConversationNotification(pushMessage);
            // Types the switch does not know still get a generic AddaNotification rather than
            // being dropped.
            default:
                return new AddaNotification(pushMessage);
        }
    }

    /**
     * Requires both the "type" and "_id" keys. A null bundle, or one missing either key, yields
     * null, so callers must check the result before using it.
     */
    public static MessageData getNotificationMessage(Bundle bundleData) {
        if (bundleData != null && bundleData.containsKey("type") && bundleData.containsKey("_id")) {
            return new MessageData(bundleData);
        }
        return null;
    }
}
