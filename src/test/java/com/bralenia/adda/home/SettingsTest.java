package com.bralenia.adda.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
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

/** Job 6: Settings from the More menu and the screens it opens. */
public class SettingsTest extends HomeBase {

    SettingsActivity settings(MainActivity main) {
        tab(main, R.id.navigation_more_menu);
        waitFor(() -> shows(main, "Settings"));
        tap(main, "Settings");
        SettingsActivity settings = next(main);
        assertTrue(shows(settings, "Notification Settings") && shows(settings, "Gate Broadcast") && shows(settings, "Language"));
        return settings;
    }

    @Test
    public void notificationCategoriesAndGateBroadcastsAreSavedForTheResident() {
        SettingsActivity settings = settings(home());
        tap(settings, "Notification Settings");
        Activity categories = next(settings);
        waitFor(() -> shows(categories, "Groups"));
        SettingToggle groups = (SettingToggle) find(categories.getWindow().getDecorView(), "Groups").getParent();
        groups.setChecked(false);
        shadowOf(categories).clickMenuItem(R.id.edit_save);
        JsonObject user = server.state().user("1001");
        waitFor(() -> user.has("notification_settings"));
        assertFalse(user.getAsJsonObject("notification_settings").get("group_notification").getAsBoolean());
        assertTrue(user.getAsJsonObject("notification_settings").get("admin_notification").getAsBoolean());

        tap(settings, "Gate Broadcast");
        Activity broadcasts = next(settings);
        waitFor(() -> shows(broadcasts, "Blue Dart Couriers"));
        ((CompoundButton) find(broadcasts.getWindow().getDecorView(), "Blue Dart Couriers")).setChecked(true);
        shadowOf(broadcasts).clickMenuItem(R.id.menuSave);
        waitFor(() -> user.has("gate_broadcasts"));
        assertEquals(1, user.getAsJsonObject("gate_broadcasts").get("42").getAsInt());
        assertEquals(1, user.getAsJsonObject("gate_broadcasts").get("41").getAsInt());
    }

    @Test
    public void languageChangeIsSavedAndTheAppRestartsWithTheNewTexts() {
        MainActivity main = home();
        SettingsActivity settings = settings(main);
        tap(settings, "Language");
        LanguageSettingsActivity languages = next(settings);
        waitFor(() -> shows(languages, "Hindi"));
        tap(languages, "Hindi");
        shadowOf(languages).clickMenuItem(R.id.update);
        waitFor(() -> "hi".equals(server.state().user("1001").has("language") ? server.state().user("1001").get("language").getAsString() : ""));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity screen = next(languages);
        while (!(screen instanceof MainActivity)) screen = next(screen);
        MainActivity restarted = (MainActivity) screen;
        waitFor(() -> "\u0914\u0930".contentEquals(((com.google.android.material.bottomnavigation.BottomNavigationView)
                restarted.findViewById(R.id.nav_view)).getMenu().findItem(R.id.navigation_more_menu).getTitle()));
    }
}
