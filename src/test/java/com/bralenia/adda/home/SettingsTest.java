/*
 * Robolectric tests that reach each Settings screen from the More tab, change one setting, and
 * read the stub server's user or flat record to see what was stored. The settings helper opens
 * Settings and first checks that three entries are listed, so every test starts from the same
 * screen. Depending on the screen, the change is saved through a menu item or sent as soon as a
 * control changes.
 */
package com.bralenia.adda.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Checkable;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.bralenia.adda.CustomWidgets.SettingToggle;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LanguageSettingsActivity;
import com.bralenia.adda.settings.SettingsActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Job 6: Settings from the More menu and the screens it opens. */
public class SettingsTest extends HomeBase {

    SettingsActivity settings(MainActivity main) {
        tab(main, R.id.navigation_more_menu);
        waitFor(() -> shows(main, "Settings"));
        tap(main, "Settings");
        SettingsActivity settings = next(main);
        // Fails early if Settings opened without these three entries.
        assertTrue(shows(settings, "Notification Settings") && shows(settings, "Gate Broadcast") && shows(settings, "Language"));
        return settings;
    }

    @Test
    public void notificationCategoriesAndGateBroadcastsAreSavedForTheResident() {
        SettingsActivity settings = settings(home());
        tap(settings, "Notification Settings");
        Activity categories = next(settings);
        waitFor(() -> shows(categories, "Groups"));
        // The label text sits inside a SettingToggle, so the label's parent is the control to
        // toggle.
        SettingToggle groups = (SettingToggle) find(categories.getWindow().getDecorView(), "Groups").getParent();
        groups.setChecked(false);
        shadowOf(categories).clickMenuItem(R.id.edit_save);
        JsonObject user = server.state().user("1001");
        waitFor(() -> user.has("notification_settings"));
        // Only group notifications are switched off. The admin flag staying true checks that the
        // other categories are saved unchanged.
        assertFalse(user.getAsJsonObject("notification_settings").get("group_notification").getAsBoolean());
        assertTrue(user.getAsJsonObject("notification_settings").get("admin_notification").getAsBoolean());

        tap(settings, "Gate Broadcast");
        Activity broadcasts = next(settings);
        waitFor(() -> shows(broadcasts, "Blue Dart Couriers"));
        ((CompoundButton) find(broadcasts.getWindow().getDecorView(), "Blue Dart Couriers")).setChecked(true);
        shadowOf(broadcasts).clickMenuItem(R.id.menuSave);
        waitFor(() -> user.has("gate_broadcasts"));
        // After one broadcast is checked and saved, id 42 must be stored as 1, and id 41 must be
        // stored as 1 as well.
        assertEquals(1, user.getAsJsonObject("gate_broadcasts").get("42").getAsInt());
        assertEquals(1, user.getAsJsonObject("gate_broadcasts").get("41").getAsInt());
    }

    @Test
    public void emailDigestChoiceIsSaved() {
        SettingsActivity settings = settings(home());
        tap(settings, "Email Notification Settings");
        Activity email = next(settings);
        waitFor(() -> shows(email, "Weekly digest"));
        ((SettingToggle) find(email.getWindow().getDecorView(), "Weekly digest").getParent()).setChecked(true);
        // Turning on the weekly digest must leave the daily digest on in the saved email settings.
        shadowOf(email).clickMenuItem(R.id.edit_save);
        JsonObject user = server.state().user("1001");
        waitFor(() -> user.has("email_settings"));
        assertTrue(user.getAsJsonObject("email_settings").get("weekly_digest").getAsBoolean());
        assertTrue(user.getAsJsonObject("email_settings").get("daily_digest").getAsBoolean());
    }

    @Test
    public void visitorEntryNotificationsAreTurnedOffForTheFlat() {
        SettingsActivity settings = settings(home());
        tap(settings, "Visitor Entry Notifications");
        Activity visitors = next(settings);
        CompoundButton appToApp = visitors.findViewById(R.id.switchAppToApp);
        // The app-to-app switch is on once loaded. Turning it off has no save step; flat 7001's
        // record must show the change directly.
        waitFor(() -> shows(visitors, "the guard's request reaches you") && appToApp.isChecked());
        appToApp.setChecked(false);
        JsonObject flat = server.state().flat("7001");
        waitFor(() -> flat.has("app_to_app") && !flat.get("app_to_app").getAsBoolean());
    }

    @Test
    public void gatekeeperNotificationToneIsSaved() {
        SettingsActivity settings = settings(home());
        tap(settings, "Visitor Notifications");
        Activity gatekeeper = next(settings);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the phone's tones play
        gatekeeper.findViewById(R.id.cl_change_ringtone).performClick();
        // The tone picker is a dialog. Checking its third tone must save that tone's sound file in
        // the user's vona record.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tone3) != null);
        ((Checkable) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tone3)).setChecked(true);
        JsonObject user = server.state().user("1001");
        waitFor(() -> user.has("vona") && "door_bell.caf".equals(user.getAsJsonObject("vona").get("vona_sound").getAsString()));
    }

    @Test
    public void languageChangeIsSavedAndTheAppRestartsWithTheNewTexts() {
        MainActivity main = home();
        SettingsActivity settings = settings(main);
        tap(settings, "Language");
        LanguageSettingsActivity languages = next(settings);
        waitFor(() -> shows(languages, "Hindi"));
        tap(languages, "Hindi");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list redraws its tick
        shadowOf(languages).clickMenuItem(R.id.update);
        // The language field may be missing at first, so it is checked with has before it is read.
        // Choosing Hindi must save the code hi.
        waitFor(() -> "hi".equals(server.state().user("1001").has("language") ? server.state().user("1001").get("language").getAsString() : ""));
        // An alert then offers a restart. Confirming it relaunches through one or more screens, so
        // the loop follows started screens until a main activity appears.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity screen = next(languages);
        while (!(screen instanceof MainActivity)) screen = next(screen);
        MainActivity restarted = (MainActivity) screen;
        // After the restart, the More tab's title must equal the expected translated text, which
        // shows the new language's strings are in use.
        waitFor(() -> "\u0914\u0930".contentEquals(((com.google.android.material.bottomnavigation.BottomNavigationView)
                restarted.findViewById(R.id.nav_view)).getMenu().findItem(R.id.navigation_more_menu).getTitle()));
    }
}
