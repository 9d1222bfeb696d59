package com.bralenia.adda.discover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.AppTest;
import com.bralenia.adda.R;
import com.bralenia.adda.data.NavData;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.login.LoginActivity;
import com.bralenia.adda.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Sign-in and screen helpers of the Discover tests. */
abstract class DiscoverBase extends AppTest {

    /** Signs in by email as the resident Asha Rao, as the splash would open the login. */
    void signIn() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("is_email_login", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
        ((TextView) login.findViewById(com.bralenia.adda.embassy.R.id.et_email_id)).setText("asha.rao@example.com");
        ((TextView) login.findViewById(R.id.et_password)).setText("Lakeview@123");
        login.findViewById(R.id.tv_terms_and_conditions).performClick();
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null
                && PreferenceHelper.getInstance().getString("discover_modules", "[]").contains("buzzar"));
    }

    /** The main screen on the Discover tab at a page (services, xo, buzzar). */
    MainActivity discover(String page) {
        return tab(R.id.navigation_discover, page);
    }

    /** The main screen on a tab at a page. */
    MainActivity tab(int tab, String page) {
        Bundle b = new Bundle();
        b.putString("page", page);
        Intent i = MainActivity.startIntent(RuntimeEnvironment.getApplication(), new NavData(tab, b));
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    /** Waits until the activity shows the text. */
    void waitShows(Activity a, String text) {
        waitFor(() -> {
            layout(a);
            return shows(a, text);
        });
    }

    /** Lays the screen out on a 1080x1920 display (the looper here draws no frames by itself). */
    static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    /** The first visible view under root whose text contains the given text. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the text as a finger would: the nearest view around it that takes clicks. */
    static void tap(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** A fragment by tag anywhere under the manager, as the app nests them. */
    static Fragment fragment(FragmentManager fm, String tag) {
        Fragment f = fm.findFragmentByTag(tag);
        for (Fragment c : fm.getFragments()) if (f == null) f = fragment(c.getChildFragmentManager(), tag);
        return f;
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    static View row(View root, String text) {
        View v = withText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
