package com.bralenia.adda.helpdesk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralenia.adda.AppTest;
import com.bralenia.adda.R;
import com.bralenia.adda.data.NavData;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.login.LoginActivity;
import com.bralenia.adda.ui.MainActivity;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The seed resident signed in, the screens the main menu opens, and small view helpers. */
@Config(qualifiers = "w411dp-h2000dp") // a tall phone, so the lists show every seeded row
abstract class HelpdeskBase extends AppTest {

    /** WorkManager as the app's startup provider sets it up on a phone (Robolectric installs no providers). */
    @Before
    public void workManager() {
        try {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadySetUp) {
            // one instance per test JVM
        }
    }

    /** The app started from its launcher (which loads the texts), then the resident signed in by email. */
    void signIn() {
        SplashScreenActivity splash = launch(SplashScreenActivity.class);
        waitFor(() -> LocalizationDB.getInstance().isNotEmpty() && shadowOf(splash).getNextStartedActivity() != null);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("is_email_login", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
        ((TextView) login.findViewById(R.id.et_email_id)).setText("asha.rao@example.com");
        ((TextView) login.findViewById(R.id.et_password)).setText("Lakeview@123");
        login.findViewById(R.id.tv_terms_and_conditions).performClick();
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    /** The main screen opened at a menu destination. */
    MainActivity main(int destination) {
        Intent i = MainActivity.startIntent(RuntimeEnvironment.getApplication(), new NavData(destination));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        idle();
        return main;
    }

    /** The screen a menu destination opens (prompts the main screen starts besides it are passed over). */
    <T extends Activity> T open(int destination, Class<T> cls) {
        main(destination);
        return started(cls);
    }

    /** The screen of this class started last, shown as the system would (other screens started meanwhile are passed over). */
    <T extends Activity> T started(Class<T> cls) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && i[0].getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, i[0]).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the visible view showing this text (or its clickable parent), once the screen has drawn its frame. */
    static void tap(View root, String text) {
        frame(root);
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Lays out the window of this view as its next frame would (list rows get their positions). */
    static void frame(View v) {
        View top = v.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(top.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(top.getHeight(), View.MeasureSpec.EXACTLY));
        top.layout(top.getLeft(), top.getTop(), top.getRight(), top.getBottom());
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks a view of the dialog shown last. */
    static void dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        idle();
    }
}
