package com.bralenia.adda.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralenia.adda.AppTest;
import com.bralenia.adda.R;
import com.bralenia.adda.login.LoginActivity;
import com.bralenia.adda.notifications.services.AddaFCMService;
import com.bralenia.adda.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The seed resident logged in on the login screen, and the home screen the app then opens. */
abstract class HomeBase extends AppTest {

    MainActivity home() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("is_email_login", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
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

    /** Hands the server's last push to this device to the app's FCM service, as the push host would. */
    void deliverLastPush() {
        JsonObject push = server.state().list("pushes").get(server.state().list("pushes").size() - 1).getAsJsonObject();
        Bundle b = new Bundle();
        for (Map.Entry<String, JsonElement> e : push.getAsJsonObject("data").entrySet())
            b.putString(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        b.putString("google.delivered_priority", "high");
        Robolectric.buildService(AddaFCMService.class).create().get().onMessageReceived(new RemoteMessage(b));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
