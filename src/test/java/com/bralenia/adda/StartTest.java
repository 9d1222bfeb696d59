/*
 * Starts the app from its launcher on a fresh install. It checks that the localization texts were
 * fetched and the intro shows Skip, then that Skip leads to a login screen with its login button
 * visible.
 */
package com.bralenia.adda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bralenia.adda.launcher.AddaIntroActivity;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.login.LoginActivity;

import org.junit.Test;

/** The app's start from its launcher on a fresh install: texts fetched, intro, Skip, login. */
public class StartTest extends AppTest {
    @Test
    public void freshInstallShowsIntroThenLoginAfterSkip() {
        SplashScreenActivity splash = launch(SplashScreenActivity.class);
        AddaIntroActivity intro = next(splash);
        // By the time the intro opens, the splash must already have called getLocalization on the
        // test server.
        assertFalse(server.callsTo("getLocalization").isEmpty());
        assertTrue(intro.findViewById(R.id.tv_skip).isShown());

        intro.findViewById(R.id.tv_skip).performClick();
        LoginActivity login = next(intro);
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_login).getVisibility());
    }
}
