package com.bralenia.adda.members;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralenia.adda.AppTest;
import com.bralenia.adda.R;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.login.LoginActivity;
import com.bralenia.adda.myUnit.visitor.parcel.ParcelRepository;
import com.google.gson.JsonObject;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.Consumer;

/** The seed resident (Asha, unit A-101) signed in, the My Unit screens, and view helpers. */
@Config(qualifiers = "h2000dp") // a tall screen lays out whole lists
abstract class GateBase extends AppTest {

    Activity main;

    /** A parcel repository kept from an earlier test would still call that test's server. */
    @Before
    public void forgetParcelRepository() throws Exception {
        Field f = ParcelRepository.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** WorkManager as the app's startup provider sets it up (Robolectric installs none); one kept from an earlier test's app is dropped. */
    @Before
    public void workManager() throws Exception {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field f = WorkManagerImpl.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    /** From the launcher, the seed resident signs in on the login screen (the app then opens its main screen). */
    void signIn() {
        started(launch(SplashScreenActivity.class)); // the launcher loads the app's texts, then asks to sign in
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("is_email_login", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
        ((TextView) login.findViewById(R.id.et_email_id)).setText("asha.rao@example.com");
        ((TextView) login.findViewById(R.id.et_password)).setText("Lakeview@123");
        login.findViewById(R.id.tv_terms_and_conditions).performClick();
        login.findViewById(R.id.tv_login).performClick();
        main = show(started(login));
        // Home syncs the adda's settings (the parcels tab, the menu) before the user goes on.
        waitFor(() -> !PreferenceHelper.getInstance().getString("com.bralenia.adda.embassy.checkin_reasons", "").isEmpty());
        while (shadowOf(main).getNextStartedActivity() != null) idle();
    }

    /** Signed in, the screen a My Unit card or quick action opens from the main screen, by the app's own start method. */
    <T extends Activity> T open(Consumer<Context> start) {
        if (main == null) signIn();
        start.accept(main);
        return show(started(main));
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

    JsonObject row(String list, String id) {
        return server.state().find(list, "id", id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
        idle();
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

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}
