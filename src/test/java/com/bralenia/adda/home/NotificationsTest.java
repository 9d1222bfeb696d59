package com.bralenia.adda.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bralenia.adda.R;
import com.bralenia.adda.notifications.list.NotificationListActivity;
import com.bralenia.adda.notifications.services.AddaFCMService;
import com.bralenia.adda.notifications.services.DeleteNotificationService;
import com.bralenia.adda.settings.notification.testing.NotificationTestActivity;
import com.bralenia.adda.settings.notification.testing.TestNotificationReceiver;
import com.bralenia.adda.settings.notification.testing.TestNotificationScheduler;
import com.bralenia.adda.settings.notification.testing.TestNotificationService;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 6 (diagnosis, daily test) and 8: inbox, token, pushes shown, swiped and tapped. */
public class NotificationsTest extends HomeBase {

    @Test
    public void inboxListsTheNotificationsOpensOneAndClearsTheServerCopies() {
        MainActivity main = home();
        main.findViewById(R.id.notification_bell).performClick();
        NotificationListActivity inbox = next(main);
        waitFor(() -> shows(inbox, "Water supply") && shows(inbox, "Community newsletter"));
        waitFor(() -> !server.callsTo("deleteNotifications").isEmpty());
        for (JsonElement n : server.state().list("notifications"))
            assertTrue(n.getAsJsonObject().get("delivered").getAsBoolean());
        tap(inbox, "Community newsletter");
        MainActivity opened = next(inbox);
        Intent web = started(opened);
        assertEquals("WebViewActivity", web.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(Uri.parse("https://newsletter.example/december"), web.getParcelableExtra("com.bralenia.adda.uri"));
    }

    @Test
    public void diagnosisSendsATestPushThatIsShownReportedAndMarkedReadWhenSwiped() {
        MainActivity main = home();
        Robolectric.buildService(AddaFCMService.class).create().get().onNewToken("device-1");
        waitFor(() -> server.state().user("1001").has("device_token"));
        assertEquals("device-1", server.state().user("1001").get("device_token").getAsString());
        main.findViewById(R.id.notification_bell).performClick();
        ActivityController<NotificationListActivity> inboxScreen = Robolectric.buildActivity(NotificationListActivity.class, started(main)).setup();
        NotificationListActivity inbox = inboxScreen.get();
        waitFor(() -> shows(inbox, "Diagnose"));
        tap(inbox, "Diagnose");
        Intent diagnose = started(inbox);
        inboxScreen.pause().stop(); // the inbox clears shown notifications while in front
        NotificationTestActivity test = Robolectric.buildActivity(NotificationTestActivity.class, diagnose).setup().get();
        waitFor(() -> !server.callsTo("testNotification").isEmpty());
        deliverLastPush();
        waitFor(() -> shows(test, "Everything seems fine"));
        waitFor(() -> !server.callsTo("testNotificationResult").isEmpty());

        NotificationManager nm = (NotificationManager) test.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Test notification", shadowOf(shown).getContentTitle().toString());
        Intent swipe = shadowOf(shown.deleteIntent).getSavedIntent();
        Robolectric.buildService(DeleteNotificationService.class, swipe).create().startCommand(0, 1);
        JsonObject n = server.state().find("notifications", "type", "test_notification");
        waitFor(() -> n.get("read").getAsBoolean());
    }

    @Test
    public void dailySilentTestIsScheduledAtStartAndReportsItsResult() {
        home();
        // The scheduler is a process-wide singleton: it holds the alarm manager of the first app started in this JVM.
        AlarmManager am = ReflectionHelpers.getField(TestNotificationScheduler.getInstance(), "mAlarmMgr");
        Intent alarm = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(TestNotificationReceiver.class.getName(), alarm.getComponent().getClassName());
        Robolectric.buildService(AddaFCMService.class).create().get().onNewToken("device-2");
        waitFor(() -> server.state().user("1001").has("device_token"));
        TestNotificationService service = Robolectric.buildService(TestNotificationService.class).create().get();
        ReflectionHelpers.callInstanceMethod(service, "onHandleWork", ReflectionHelpers.ClassParameter.from(Intent.class, alarm));
        waitFor(() -> !server.callsTo("testSilentNotification").isEmpty());
        deliverLastPush();
        waitFor(() -> !server.callsTo("testNotificationResult").isEmpty());
        assertTrue(server.state().list("notification_test_results").get(0).toString().contains("\"test_result\":\"success\""));
    }
}
