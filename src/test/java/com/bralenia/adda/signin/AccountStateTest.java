/*
 * Robolectric tests of sign-in against a stub server for accounts in special states: deactivated,
 * signed up through the wrong app, pending verification, an expired session, and server
 * maintenance. Each test signs in or launches a screen and clicks through it. It then checks the
 * next started screen by class name, along with the server's recorded calls and state and the
 * saved preferences. The static row helper lays out a list and returns the child holding some
 * text, and LinksTest uses it as well.
 */
package com.bralenia.adda.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bralenia.adda.R;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.ui.singlesignon.SingleSignOnActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 8, 13 and 15: deactivated and wrong-app screens, switching adda, server errors. */
public class AccountStateTest extends SigninBase {

    @Test
    public void deactivatedAccountCanOnlyLogOut() {
        // Signing in a deactivated account lands on its own screen, where logout is the one action
        // checked.
        Activity screen = show(signIn("meera.iyer@example.com", "Meera@123"));
        assertEquals("AccountDeactivatedActivity", screen.getClass().getSimpleName());
        assertTrue(shows(screen, "Account deactivated"));
        shadowOf(screen).clickMenuItem(R.id.action_logout);
        assertEquals("LoginActivity", screen(started(screen)));
        // An empty auth cookie afterwards shows that logout dropped the saved session.
        assertEquals("", PreferenceHelper.getInstance().getString("auth_cookie"));
    }

    @Test
    public void wrongAppOffersTheRightAppAndSwitchesToAnotherAdda() {
        FragmentActivity screen = show(signIn("nisha.kapoor@example.com", "Nisha@123"));
        assertTrue(shows(screen, "Access this Community using The ADDA App"));
        // The store app handles the store link.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bralenia.adda"));
        // Registering a handler for this exact store intent lets the button's view intent resolve
        // to an activity.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "StoreActivity";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(store, info);
        click(screen, R.id.btn_action);
        // Only the data URI is compared, so any flags or component on the started intent do not
        // matter.
        assertEquals(store.getData(), started(screen).getData());

        // The other community's row counts its four residents.
        shadowOf(screen).clickMenuItem(R.id.action_switch);
        // Idling the main looper runs the queued work, so the switch dialog is showing before its
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each row holds the community name and its resident count, separated by " | ".
        assertTrue(dialogText(), dialogText().contains("Lakeview Residency | 4"));
        // The dialog is dismissed so the switch below starts from the screen rather than from this
        // list.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("MainActivity", screen(switchAdda(screen, "Lakeview Residency")));
        // The switch sets user 1006's current apartment on the server to 501 through exactly one
        // switchAdda call.
        assertEquals(501, server.state().user("1006").get("apt_id").getAsInt());
        assertTrue(server.callsTo("switchAdda").size() == 1);
    }

    @Test
    public void launchRoutesPendingAndWrongAppAccountsToTheirScreens() {
        signIn("rohan.mehta@example.com", "Rohan@123");
        // Relaunching the splash after each sign-in shows that its routing reads the saved account
        // state.
        assertEquals("VerificationActivityNew", screen(started(Robolectric.buildActivity(SplashScreenActivity.class).setup().get())));
        signIn("nisha.kapoor@example.com", "Nisha@123");
        assertEquals("IncorrectAppActivity", screen(started(Robolectric.buildActivity(SplashScreenActivity.class).setup().get())));
    }

    @Test
    public void expiredSessionLogsOutAndDeactivationOpensItsScreen() {
        signIn("asha.rao@example.com", "Lakeview@123");
        // Clearing the server's sessions expires the saved cookie without touching the app's
        // preferences, so single sign-on meets a rejected session.
        server.state().sessions.clear();
        Activity sso = Robolectric.buildActivity(SingleSignOnActivity.class).setup().get();
        assertEquals("LoginActivity", screen(started(sso)));
        assertEquals("", PreferenceHelper.getInstance().getString("auth_cookie"));

        signIn("asha.rao@example.com", "Lakeview@123");
        // This second pass keeps a valid session but flags the user as deactivated on the server.
        server.state().user("1001").addProperty("deactivated", true);
        sso = Robolectric.buildActivity(SingleSignOnActivity.class).setup().get();
        Intent opened = started(sso);
        // The interceptor saves the server's texts right after it starts the screen (off the main thread).
        waitFor(() -> !PreferenceHelper.getInstance().getString("deactivated_message").isEmpty());
        Activity deactivated = show(opened);
        assertTrue(shows(deactivated, "Your membership in Lakeview Residency has been deactivated."));
    }

    @Test
    public void serverDowntimeWaitsAndRestartsTheApp() {
        // Adding this maintenance record makes status checks report downtime with this message.
        server.state().db.add("maintenance", State.obj("down", true, "message", "Scheduled maintenance, back by 6 am"));
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Activity down = show(started(splash));
        assertTrue(shows(down, "Scheduled maintenance, back by 6 am"));
        // Waiting for the first check before lifting downtime makes sure the second check is the
        // one that sees the server up.
        waitFor(() -> server.callsTo("checkServerStatus").size() == 1);
        server.state().db.getAsJsonObject("maintenance").addProperty("down", false);
        // The next check comes a minute later.
        waitFor(() -> {
            // Each poll advances the main looper 61 seconds, past the one-minute delay, until the
            // second status call is recorded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            return server.callsTo("checkServerStatus").size() == 2;
        });
        // Once the server is up, the downtime screen restarts the app through the splash.
        assertEquals("SplashScreenActivity", screen(started(down)));
    }

    /** The list row showing this text (after a layout pass). */
    static View row(ViewGroup list, String text) {
        // Idling for 100 ms lets the list post its rows before it is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The list is measured at exactly 1080 wide and at most 1920 tall, then laid out at its
        // measured height, so a RecyclerView creates its child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> t = new ArrayList<>();
            // The match tests text as a substring of the list's string form, so part of a label is
            // enough.
            collect(list.getChildAt(i), t);
            if (t.toString().contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }
}
