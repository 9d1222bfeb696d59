/*
 * Robolectric tests for the notification inbox, device token sync, test pushes and a file download
 * started from a notice, all run against the stub server. The server produces the pushes, and
 * deliverLastPush hands them to the app. The tests then inspect the shadow notification manager,
 * saved pending intents and server records. Where a test needs control of a lifecycle, it builds
 * the activity or service itself from an intent it captured.
 */
package com.bralenia.adda.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.DownloadFileActivity;
import com.bralenia.adda.notifications.list.NotificationListActivity;
import com.bralenia.adda.notifications.services.DeleteNotificationService;
import com.bralenia.adda.settings.notification.testing.NotificationTestActivity;
import com.bralenia.adda.settings.notification.testing.TestNotificationReceiver;
import com.bralenia.adda.settings.notification.testing.TestNotificationScheduler;
import com.bralenia.adda.settings.notification.testing.TestNotificationService;
import com.bralenia.adda.ui.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 6 (diagnosis, daily test), 8: inbox, token, pushes shown, swiped and tapped; 14: download and open a file. */
public class NotificationsTest extends HomeBase {

    @Test
    public void inboxListsTheNotificationsOpensOneAndClearsTheServerCopies() {
        MainActivity main = home();
        main.findViewById(R.id.notification_bell).performClick();
        NotificationListActivity inbox = next(main);
        waitFor(() -> shows(inbox, "Water supply") && shows(inbox, "Community newsletter"));
        // Opening the inbox makes the app call deleteNotifications. After that call, every
        // notification record left on the server must be flagged delivered.
        waitFor(() -> !server.callsTo("deleteNotifications").isEmpty());
        for (JsonElement n : server.state().list("notifications"))
            assertTrue(n.getAsJsonObject().get("delivered").getAsBoolean());
        tap(inbox, "Community newsletter");
        // A newsletter notice is routed through a new main activity, which then starts the web
        // view screen with the notice's URI in an extra.
        MainActivity opened = next(inbox);
        Intent web = started(opened);
        assertEquals("WebViewActivity", web.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(Uri.parse("https://newsletter.example/december"), web.getParcelableExtra("com.bralenia.adda.uri"));
    }

    @Test
    public void diagnosisSendsATestPushThatIsShownReportedAndMarkedReadWhenSwiped() {
        MainActivity main = home();
        // The push host's token reached the server with the sign-in's permission sync.
        waitFor(() -> server.state().user("1001").has("device_token"));
        // The token stored for user 1001 must be the same one the messaging library returns.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), server.state().user("1001").get("device_token").getAsString());
        main.findViewById(R.id.notification_bell).performClick();
        // The inbox is built by hand from the started intent, so that its controller can be paused
        // and stopped later.
        ActivityController<NotificationListActivity> inboxScreen = Robolectric.buildActivity(NotificationListActivity.class, started(main)).setup();
        NotificationListActivity inbox = inboxScreen.get();
        waitFor(() -> shows(inbox, "Diagnose"));
        tap(inbox, "Diagnose");
        Intent diagnose = started(inbox);
        inboxScreen.pause().stop(); // the inbox clears shown notifications while in front
        // The test screen is built from the intent the Diagnose row started. The queued push is
        // delivered only after the server has recorded the testNotification request.
        NotificationTestActivity test = Robolectric.buildActivity(NotificationTestActivity.class, diagnose).setup().get();
        waitFor(() -> !server.callsTo("testNotification").isEmpty());
        deliverLastPush();
        waitFor(() -> shows(test, "Everything seems fine"));
        waitFor(() -> !server.callsTo("testNotificationResult").isEmpty());

        // The first shown notification is the test push; its title and its channel's sound are
        // checked.
        NotificationManager nm = (NotificationManager) test.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Test notification", shadowOf(shown).getContentTitle().toString());
        Uri sound = nm.getNotificationChannel(shown.getChannelId()).getSound(); // the app's own raw sound
        // The channel sound URI ends in a resource id. Parsing that id and asking for its type
        // name confirms it is a raw resource.
        assertEquals("raw", test.getResources().getResourceTypeName(Integer.parseInt(sound.getLastPathSegment())));
        // A swipe is replayed by running the delete service with the intent saved in the
        // notification's delete PendingIntent, using flags 0 and start id 1. The server record
        // must then turn read.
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
        // The next scheduled alarm's PendingIntent must target the test notification receiver. Its
        // saved intent is reused below as the work the service handles.
        Intent alarm = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(TestNotificationReceiver.class.getName(), alarm.getComponent().getClassName());
        waitFor(() -> server.state().user("1001").has("device_token"));
        TestNotificationService service = Robolectric.buildService(TestNotificationService.class).create().get();
        // onHandleWork is called reflectively with the alarm intent, which runs the daily silent
        // test as the alarm would.
        ReflectionHelpers.callInstanceMethod(service, "onHandleWork", ReflectionHelpers.ClassParameter.from(Intent.class, alarm));
        waitFor(() -> !server.callsTo("testSilentNotification").isEmpty());
        deliverLastPush();
        waitFor(() -> !server.callsTo("testNotificationResult").isEmpty());
        // Success is checked by the first stored result, serialized, containing test_result set to
        // success.
        assertTrue(server.state().list("notification_test_results").get(0).toString().contains("\"test_result\":\"success\""));
    }

    @Test
    public void documentNoticeDownloadsTheFileAndOpensIt() throws Exception {
        // A document-upload notice for file 60001 is seeded before home(), so the inbox lists it.
        server.state().list("notifications").add(stubs.server.State.obj("id", "n-3", "user_id", "1001", "apt_id", 501,
                "type", "document_upload", "title", "New document", "body", "Bye-laws uploaded", "target_id", 60001, "age_minutes", 5, "read", false));
        MainActivity main = home();
        main.findViewById(R.id.notification_bell).performClick();
        NotificationListActivity inbox = next(main);
        waitFor(() -> shows(inbox, "New document"));
        tap(inbox, "New document");
        // The tapped notice passes through an intermediate activity, which starts the download
        // screen.
        Intent download = started(next(inbox));
        assertEquals(DownloadFileActivity.class.getName(), download.getComponent().getClassName());
        // Write permission is granted before the download screen is built from the captured
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The expected file name is the file id and the document name joined by an underscore. The
        // opening intent must carry the FileProvider URI for that file.
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "60001_byelaws-2023.pdf");
        Uri uri = FileProvider.getUriForFile(main, main.getPackageName() + ".fileprovider", saved);
        // Registers a viewer activity for ACTION_VIEW on that exact URI, so the app can resolve a
        // target for the opened file.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.pdf";
        viewer.activityInfo.name = "PdfViewer";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), viewer);
        DownloadFileActivity screen = Robolectric.buildActivity(DownloadFileActivity.class, download).setup().get();
        Intent open = started(screen);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(uri, open.getData());
        // The saved bytes, read as UTF-8, must equal the document content the server holds.
        assertEquals(server.state().find("documents", "file_id", 60001).get("content").getAsString(), new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }
}
