/*
 * Robolectric tests for the panic button, its configuration screens and the screen shown when a
 * neighbour's alert arrives, run against the stub server. press sends one touch event at point 5,5
 * of the button. A test holds the button with ACTION_DOWN and advances the main looper clock, and
 * lets go with ACTION_UP. post calls the stub server directly over HTTP, so a test can act as a
 * second resident.
 */
package com.bralenia.adda.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.PanicAlertActivity;
import com.bralenia.adda.notifications.services.AddaFCMService;
import com.bralenia.adda.panic.PanicAlertConfigurationActivity;
import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.ui.home.PanicAlertHelpActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Jobs 9 and 10: the panic button, its configuration, an incoming panic alert; at-home numbers. */
public class PanicTest extends HomeBase {

    /**
     * Before touching, checks that the button is shown and laid out with a nonzero size. The
     * event's down time and event time are both the current uptime, with no meta state.
     */
    static void press(Activity a, int action) {
        View button = a.findViewById(R.id.panic_button);
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0); // a resident can find and hold it
        button.dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5, 5, 0));
    }

    @Test
    public void holdingThePanicButtonAlertsTheGateAndTextsTheContacts() {
        // Contact 1 has both a member id and a phone number. Holding the button should therefore
        // notify that member and text that number.
        JsonObject config = new JsonObject();
        config.addProperty("owner_id1", "1002");
        config.addProperty("mobile_no1", "9811122233");
        server.state().user("1001").add("panic_config", config);
        // The phone's SMS app.
        ResolveInfo sms = new ResolveInfo();
        sms.activityInfo = new ActivityInfo();
        sms.activityInfo.packageName = "sms.app";
        sms.activityInfo.name = "Compose";
        // Registers a handler for SENDTO on exactly this smsto URI, so the text intent resolves.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:9811122233")), sms);
        MainActivity main = home();
        press(main, MotionEvent.ACTION_DOWN);
        // Advancing the main looper by 3.5 seconds while the button stays down completes the hold.
        // Exactly one alert is then expected, for flat 7001.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        waitFor(() -> server.state().list("panic_alerts").size() == 1);
        assertEquals("7001", server.state().list("panic_alerts").get(0).getAsJsonObject().get("flat_id").getAsString());
        assertEquals("Panic alert", server.state().find("notifications", "user_id", "1002").get("title").getAsString());
        Intent text = started(main);
        assertEquals("smsto:9811122233", text.getData().toString());
        // The SMS body must name the resident's flat A-101.
        assertTrue(text.getStringExtra("sms_body").contains("A-101"));
    }

    @Test
    public void cancellingThePanicOpensTheHelpScreen() {
        MainActivity main = home();
        press(main, MotionEvent.ACTION_DOWN);
        // The button is released after only one second. That cancels the hold, so the help screen
        // opens and no alert reaches the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        press(main, MotionEvent.ACTION_UP);
        PanicAlertHelpActivity help = next(main);
        assertTrue(server.state().list("panic_alerts").isEmpty());
        help.finish();
    }

    @Test
    public void aNeighboursPanicAlertShowsTheAlertScreen() throws Exception {
        home();
        // Registering a token through the messaging service lets the server push to user 1001.
        Robolectric.buildService(AddaFCMService.class).create().get().onNewToken("device-1");
        waitFor(() -> server.state().user("1001").has("device_token"));
        JsonObject config = new JsonObject();
        config.addProperty("owner_id1", "1001");
        // User 1002 lists 1001 as its first contact, so an alert from 1002 is routed to this
        // device.
        server.state().user("1002").add("panic_config", config);
        // Vikram presses panic on his own phone.
        String key = post("loginUser_ver2", "userinfo", "{\"email\":\"vikram.shah@example.com\",\"password\":\"Vikram@123\"}", null)
                .getAsJsonObject("data").getAsJsonObject("login").get("auth_cookie").getAsString();
        // The auth cookie from the login call above is sent with owner id 1002 to raise the alert
        // for flat 7002.
        post("alertGatekeeper", "info", "{\"flat_id\":\"7002\"}", "{\"auth_key\":\"" + key + "\",\"owner_id\":\"1002\"}");
        deliverLastPush();
        // The alert may start its screen directly or only post a notification. In the second case,
        // the first notification's full-screen intent supplies the intent.
        Intent alert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (alert == null) {
            NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            alert = shadowOf(shadowOf(nm).getAllNotifications().get(0).fullScreenIntent).getSavedIntent();
        }
        PanicAlertActivity screen = Robolectric.buildActivity(PanicAlertActivity.class, alert).setup().get();
        // The alert screen must name the sender and the sender's flat.
        assertTrue(shows(screen, "Vikram Shah from A-102"));
    }

    @Test
    public void phoneContactsForPanicAreSavedAndAShortNumberIsRefused() {
        home();
        // Opens the configuration screen directly and waits for its first load from the server.
        PanicAlertConfigurationActivity configuration = launch(PanicAlertConfigurationActivity.class);
        waitFor(() -> !server.callsTo("getPanicAlertConfiguration").isEmpty());
        tap(configuration, "Notify family and friends");
        Activity edit = next(configuration);
        ((EditText) edit.findViewById(R.id.etContact1Name)).setText("Ravi Rao");
        ((EditText) edit.findViewById(R.id.etContact1MObile)).setText("98111");
        // Contact 1 gets a five-digit number. The edit screen's result is fed back by hand,
        // because Robolectric does not deliver activity results on its own.
        shadowOf(edit).clickMenuItem(R.id.actionSave);
        shadowOf(configuration).receiveResult(shadowOf(configuration).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(shows(configuration, "Ravi Rao"));
        // Saving the whole configuration sends the request, yet the server keeps no panic config
        // and the screen stays open, so the short number was refused.
        shadowOf(configuration).clickMenuItem(R.id.actionSave);
        waitFor(() -> !server.callsTo("setPanicAlertConfiguration").isEmpty());
        assertTrue(!server.state().user("1001").has("panic_config"));
        assertTrue(!configuration.isFinishing());
    }

    @Test
    public void aNeighbourPickedFromTheDirectoryIsSavedForPanicAlerts() {
        MainActivity main = home();
        tab(main, R.id.navigation_more_menu);
        waitFor(() -> shows(main, "Settings"));
        tap(main, "Settings");
        Activity settings = next(main);
        tap(settings, "Panic Alert");
        PanicAlertConfigurationActivity configuration = next(settings);
        waitFor(() -> !server.callsTo("getPanicAlertConfiguration").isEmpty());
        tap(configuration, "Notify neighbours");
        Activity edit = next(configuration);
        // Picking a neighbour shows a directory list. The looper is idled after the tap so the
        // pick is applied before saving.
        edit.findViewById(R.id.btnPickNeighbour1).performClick();
        waitFor(() -> shows(edit, "Vikram Shah"));
        tap(edit, "Vikram Shah");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(edit).clickMenuItem(R.id.actionSave);
        shadowOf(configuration).receiveResult(shadowOf(configuration).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        shadowOf(configuration).clickMenuItem(R.id.actionSave);
        waitFor(() -> server.state().user("1001").has("panic_config"));
        // The chosen neighbour is stored as contact 1 by member id 1002.
        assertEquals("1002", server.state().user("1001").getAsJsonObject("panic_config").get("owner_id1").getAsString());
    }

    /**
     * Sends a form-encoded POST to the server's /adda2/ path plus the given name. The value goes
     * in the named field and, when auth is given, the auth JSON goes in an auth field; both are
     * URL-encoded. The reply body is parsed as a JSON object, and an HTTP error status makes
     * getInputStream throw an IOException.
     */
    JsonObject post(String name, String field, String value, String auth) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/adda2/" + name).openConnection();
        // Enabling output turns the connection's request into a POST.
        c.setDoOutput(true);
        String body = field + "=" + URLEncoder.encode(value, "UTF-8") + (auth == null ? "" : "&auth=" + URLEncoder.encode(auth, "UTF-8"));
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
