package com.bralenia.adda.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralenia.adda.AppTest;
import com.bralenia.adda.R;
import com.bralenia.adda.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Sign-in steps the tests of this area share. */
abstract class SigninBase extends AppTest {

    /** The login screen as the splash opens it (email or mobile mode). */
    LoginActivity loginScreen(boolean email) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("is_email_login", email);
        return Robolectric.buildActivity(LoginActivity.class, i).setup().get();
    }

    /** Logs in by email on the login screen; returns what the app starts next (not yet shown). */
    Intent signIn(String email, String password) {
        LoginActivity login = loginScreen(true);
        type(login, R.id.et_email_id, email);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_terms_and_conditions);
        click(login, R.id.tv_login);
        return started(login);
    }

    /** Waits for the activity (or the app) to start a screen; returns its intent without showing it. */
    Intent started(Activity from) {
        Intent[] out = new Intent[1];
        waitFor(() -> (out[0] = shadowOf(from).getNextStartedActivity()) != null);
        return out[0];
    }

    /** Shows a started screen as the system would. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T show(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen shows the text; on timeout the error lists what it shows. */
    void waitForText(Activity a, String text) {
        waitOn(a, () -> shows(a, text));
    }

    void waitOn(Activity a, java.util.function.BooleanSupplier condition) {
        try {
            waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out on " + texts(a) + "; calls " + server.state().calls.stream().map(c -> c.name()).toList());
        }
    }

    /** Switches adda through the screen's menu and its dialog; returns what the app starts next. */
    Intent switchAdda(androidx.fragment.app.FragmentActivity screen, String adda) {
        shadowOf(screen).clickMenuItem(R.id.action_switch);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("switchApt");
        AccountStateTest.row(dialog.requireView().findViewById(R.id.rv_adda_list), adda).performClick();
        return started(screen);
    }

    static String screen(Intent intent) {
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the view, then lets the main looper run (ButterKnife ignores a second tap until it has). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The texts of the dialog shown last. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        List<String> out = new ArrayList<>();
        if (d != null) collect(d.getWindow().getDecorView(), out);
        return String.join(" | ", out);
    }

    static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
