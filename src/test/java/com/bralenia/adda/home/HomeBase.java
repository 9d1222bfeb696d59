package com.bralenia.adda.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bralenia.adda.AppTest;
import com.bralenia.adda.R;
import com.bralenia.adda.data.RepositoryFactory;
import com.bralenia.adda.data.home.AppHomeLocalDataStore;
import com.bralenia.adda.data.home.HomeDataRepository;
import com.bralenia.adda.data.home.HomeRemoteDataSource;
import com.bralenia.adda.data.more.MenuDataRepository;
import com.bralenia.adda.data.notifications.NotificationDataRepository;
import com.bralenia.adda.data.user.UserDataRepository;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.login.LoginActivity;
import com.bralenia.adda.notifications.services.AddaFCMService;
import com.bralenia.adda.settings.SettingsActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

/** The seed resident logged in from the app's start (splash, intro, email login), and the home screen the app then opens (a tall phone, so lists show every row). */
@Config(qualifiers = "w411dp-h2400dp")
abstract class HomeBase extends AppTest {

    /** The app's repositories are process-wide: give each test's app its own (else they keep the first app's database). */
    @Before
    public void freshRepositories() {
        fresh("notificationDataRepository", new NotificationDataRepository());
        fresh("userDataRepository", new UserDataRepository());
        fresh("menuDataRepository", new MenuDataRepository());
        fresh("homeDataRepository", new HomeDataRepository(new HomeRemoteDataSource(), new AppHomeLocalDataStore()));
    }

    static void fresh(String name, Object repository) {
        ReflectionHelpers.setField(ReflectionHelpers.getStaticField(RepositoryFactory.class, name + "$delegate"), "_value", repository);
    }

    MainActivity home() {
        Activity intro = next(launch(SplashScreenActivity.class));
        intro.findViewById(R.id.tv_skip).performClick();
        LoginActivity login = next(intro);
        login.findViewById(R.id.tv_switch_email_mobile).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ((TextView) login.findViewById(R.id.et_email_id)).setText("asha.rao@example.com");
        ((TextView) login.findViewById(R.id.et_password)).setText("Lakeview@123");
        login.findViewById(R.id.tv_terms_and_conditions).performClick();
        login.findViewById(R.id.tv_login).performClick();
        MainActivity main = next(login);
        waitFor(() -> shows(main, "due for A-101"));
        return main;
    }

    /** Waits for the activity to start a screen; its intent, not shown. */
    Intent started(Activity from) {
        Intent[] out = new Intent[1];
        waitFor(() -> (out[0] = shadowOf(from).getNextStartedActivity()) != null);
        return out[0];
    }

    /** Picks a bottom navigation tab. */
    static void tab(MainActivity main, int id) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(id);
    }

    /** Settings from the More menu, with its "At Home Number" row tapped. */
    SettingsActivity atHomeNumbers() {
        MainActivity main = home();
        tab(main, R.id.navigation_more_menu);
        waitFor(() -> shows(main, "Settings"));
        tap(main, "Settings");
        SettingsActivity settings = next(main);
        tap(settings, "At Home Number");
        return settings;
    }

    /** Clicks the visible view showing exactly this text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Hands the server's last push to this device to the app's FCM service, as the push host would (a notification block as gcm.n. keys). */
    void deliverLastPush() {
        JsonObject push = server.state().list("pushes").get(server.state().list("pushes").size() - 1).getAsJsonObject();
        Bundle b = new Bundle();
        for (Map.Entry<String, JsonElement> e : push.getAsJsonObject("data").entrySet())
            b.putString(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        if (push.has("notification")) {
            b.putString("gcm.n.e", "1");
            for (Map.Entry<String, JsonElement> e : push.getAsJsonObject("notification").entrySet())
                b.putString("gcm.n." + e.getKey(), e.getValue().getAsString());
        }
        b.putString("google.delivered_priority", "high");
        Robolectric.buildService(AddaFCMService.class).create().get().onMessageReceived(new RemoteMessage(b));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
