package com.bralenia.adda.myunit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.AppTest;
import com.bralenia.adda.R;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.utils.ResponseParserUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

/** Steps the My Unit tests share: sign in, the My Unit tab, following and tapping screens. */
@Config(qualifiers = "h2000dp") // a tall screen lays out every landing card
abstract class MyUnitBase extends AppTest {
    ActivityController<MainActivity> main;

    /**
     * The seed resident has signed in (the server's login reply saved as the login screen saves
     * it); the app then starts from its launcher, which loads texts and permissions and opens home.
     */
    MainActivity signIn() {
        try {
            JsonObject reply = PaymentTest.post(server.baseUrl() + "/adda2/loginUser_ver2", "userinfo="
                    + URLEncoder.encode("{\"email\":\"asha.rao@example.com\",\"password\":\"Lakeview@123\"}", "UTF-8"));
            ResponseParserUtil.handleUserdataResponse(reply.getAsJsonObject("data").getAsJsonObject("login"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        main = Robolectric.buildActivity(MainActivity.class, started(launch(SplashScreenActivity.class))).setup();
        // Home syncs the menu; My Unit is offered once the menu names it.
        waitFor(() -> PreferenceHelper.getInstance().getString("com.bralenia.adda.embassy.dashboard_items").contains("my_unit"));
        return main.get();
    }

    /** The My Unit tab of the bottom navigation, once its landing has loaded. */
    MainActivity myUnitTab() {
        MainActivity m = signIn();
        ((BottomNavigationView) m.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_my_unit);
        // The landing of this test's server: called, answered and shown.
        waitFor(() -> !server.callsTo("get_myunit_landing_info").isEmpty()
                && m.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE && shows(m, "Member"));
        return m;
    }

    /** Scrolls the landing to its last card (the documents). */
    static void toDocumentsCard(MainActivity m) {
        RecyclerView list = m.findViewById(R.id.rv_my_unit);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** The open invoices tab, reached from the landing's dues card. */
    Activity dues() {
        MainActivity m = myUnitTab();
        tap(m, "open invoices");
        Activity dues = show(started(m));
        waitFor(() -> shows(dues, "Maintenance Apr 2024"));
        return dues;
    }

    Intent started(Activity from) {
        Intent[] out = new Intent[1];
        waitFor(() -> (out[0] = shadowOf(from).getNextStartedActivity()) != null);
        return out[0];
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T show(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps the visible text: the nearest view with a click listener, from the text upwards. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
