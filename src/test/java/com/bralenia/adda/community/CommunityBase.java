package com.bralenia.adda.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.AppTest;
import com.bralenia.adda.R;
import com.bralenia.adda.data.RepositoryFactory;
import com.bralenia.adda.direct_messages.DirectMessageRepository;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.notifications.services.AddaFCMService;
import com.bralenia.adda.login.LoginActivity;
import com.bralenia.adda.sync.PostSyncHelper;
import com.bralenia.adda.tasks.ADDAPostSyncService;
import com.bralenia.adda.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Sign-in and screen helpers the community tests share. */
abstract class CommunityBase extends AppTest {

    /**
     * Each test is a new app process: drop the broadcast manager an earlier test's app made, and
     * empty the process-wide chat store as a closed chat leaves it.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        java.lang.reflect.Field f = LocalBroadcastManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        DirectMessageRepository dm = RepositoryFactory.getDirectMessageRepository();
        dm.clearMessageList();
        dm.setRead(false);
        dm.setNeighbourID("");
        KeptJobs.work.clear();
    }

    /** Starts the app from its launcher (which fetches the texts), skips the intro and signs in by email. */
    void signIn(String email, String password) {
        Activity intro = next(launch(SplashScreenActivity.class));
        intro.findViewById(R.id.tv_skip).performClick();
        LoginActivity login = next(intro);
        login.findViewById(R.id.tv_switch_email_mobile).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ((TextView) login.findViewById(com.bralenia.adda.embassy.R.id.et_email_id)).setText(email);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_terms_and_conditions).performClick();
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    void signIn() {
        signIn("asha.rao@example.com", "Lakeview@123");
    }

    /** The app opened from its launcher, its community tab, then the page's tab (whats_new, polls, albums, groups, notices). */
    MainActivity community(String page) {
        MainActivity main = next(launch(SplashScreenActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_community);
        idle();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(PAGES.indexOf(page)).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager scrolls there, dropping far pages
        return main;
    }

    private static final List<String> PAGES = List.of("whats_new", "polls", "albums", "groups", "notices");

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows a started screen as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T show(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    static View row(View root, String text) {
        View v = withText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Runs the offline post queue as the app's sync service would (it blocks, so off the main thread). */
    void syncQueuedPosts() {
        Thread t = new Thread(() -> {
            try {
                PostSyncHelper.getInstance().beginSync(RuntimeEnvironment.getApplication().getContentResolver(),
                        RuntimeEnvironment.getApplication(), 0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        t.start();
        waitFor(() -> !t.isAlive());
    }

    /** Robolectric's JobScheduler drops enqueued work; this one keeps it for runQueuedWork. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class KeptJobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<Intent> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    /** Runs the work queued for the app's sync service (with KeptJobs) as the system would, off the main thread. */
    void runQueuedWork() {
        ADDAPostSyncService service = Robolectric.buildService(ADDAPostSyncService.class).create().get();
        for (Intent w : KeptJobs.work) {
            Thread t = new Thread(() -> {
                try {
                    java.lang.reflect.Method m = ADDAPostSyncService.class.getDeclaredMethod("onHandleWork", Intent.class);
                    m.setAccessible(true);
                    m.invoke(service, w);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
            t.start();
            waitFor(() -> !t.isAlive());
        }
        KeptJobs.work.clear();
    }

    /** Calls the server as another resident's phone would (form fields auth and info). */
    void callAs(String userId, String endpoint, String infoJson) {
        String auth = "{\"auth_key\":\"" + server.state().newSession(server.state().user(userId)) + "\"}";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + endpoint).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("auth=" + URLEncoder.encode(auth, StandardCharsets.UTF_8) + "&info="
                    + URLEncoder.encode(infoJson, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            c.getInputStream().readAllBytes();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Hands the server's last push to the app's FCM service, as the push host would. */
    void deliverLastPush() {
        JsonObject data = server.state().all("pushes").get(server.state().all("pushes").size() - 1).getAsJsonObject("data");
        Bundle b = new Bundle();
        for (java.util.Map.Entry<String, JsonElement> e : data.entrySet())
            b.putString(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        Robolectric.buildService(AddaFCMService.class).create().get().onMessageReceived(new RemoteMessage(b));
        idle();
    }

    /** The views of the dialog shown last, laid out. */
    static View dialogView() {
        View v = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    /** Picks an item of the popup menu shown last (the app's androidx PopupMenus). */
    static void pickMenuItem(int itemId) {
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) menu.performItemClick(null, i, i);
        idle();
    }

    /**
     * Waits until the activity shows the text. It lays the screen out unbounded, where a ListView
     * keeps one row (for those lists wait on shows() as the window laid them out), then at a
     * phone's size.
     */
    void waitShows(Activity a, String text) {
        waitFor(() -> {
            View d = a.getWindow().getDecorView();
            d.measure(0, 0);
            d.layout(0, 0, 1080, 1920);
            if (shows(a, text)) return true;
            // Unbounded, a pager's pages get no height: then as a 1080x1920 window lays them out.
            d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            d.layout(0, 0, 1080, 1920);
            return shows(a, text);
        });
    }
}
