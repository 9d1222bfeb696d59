/*
 * Robolectric tests of where the splash screen sends the user. On a fresh install it opens the
 * intro walkthrough; after that it opens login, home or the deactivated screen, depending on the
 * saved walkthrough and sign-in state. route builds and sets up a new splash on each call and
 * returns what it started, so each call reads the preferences as the previous step left them.
 */
package com.bralenia.adda.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.viewpager.widget.ViewPager;

import com.bralenia.adda.R;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.launcher.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 and 2: routing at launch by saved state, and the intro walkthrough. */
public class LaunchTest extends SigninBase {

    Intent route() {
        return started(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
    }

    @Test
    public void introPagesGoForwardAndBackThenOnToLogin() {
        Activity intro = show(route());
        // The intro loads localized texts from the server.
        assertFalse(server.callsTo("getLocalization").isEmpty());
        ViewPager pages = intro.findViewById(R.id.view_pager);
        click(intro, R.id.iv_next);
        assertEquals(1, pages.getCurrentItem());
        click(intro, R.id.iv_prev);
        assertEquals(0, pages.getCurrentItem());
        // Three more forward clicks reach index 3, the last page, where the next click leaves the
        // walkthrough.
        for (int page = 1; page < 4; page++) click(intro, R.id.iv_next);
        assertEquals(3, pages.getCurrentItem());
        click(intro, R.id.iv_next);
        assertEquals("LoginActivity", screen(started(intro)));
        assertTrue(intro.isFinishing());
        // Finishing the walkthrough saves false, so the default of true no longer applies on later
        // launches.
        assertFalse(PreferenceHelper.getAppPreferences().getBoolean("is_walkthrough_needed", true));
    }

    @Test
    public void launchRoutesBySavedStateAndTheSplashKeepsNoHistory() throws Exception {
        PreferenceHelper.getAppPreferences().saveBoolean("is_walkthrough_needed", false);
        assertEquals("LoginActivity", screen(route()));

        signIn("asha.rao@example.com", "Lakeview@123");
        assertEquals("MainActivity", screen(route()));
        // A signed-in launch to home makes exactly one updateall2020_ver1 call.
        assertEquals(1, server.callsTo("updateall2020_ver1").size());

        signIn("meera.iyer@example.com", "Meera@123");
        assertEquals("AccountDeactivatedActivity", screen(route()));

        // Back from the screen it opens leaves the app rather than returning to the splash.
        android.content.Context app = RuntimeEnvironment.getApplication();
        ActivityInfo splash = app.getPackageManager().getActivityInfo(new ComponentName(app, SplashScreenActivity.class), 0);
        // Checks the flag declared on the splash's ActivityInfo rather than the back behaviour at
        // runtime.
        assertTrue((splash.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
    }
}
