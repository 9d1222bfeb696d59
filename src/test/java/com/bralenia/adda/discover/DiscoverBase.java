package com.bralenia.adda.discover;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.AppTest;
import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.FilePickerActivity;
import com.bralenia.adda.buzzar.addaservices.serviceHistory.ServiceHistoryListRepository;
import com.bralenia.adda.data.NavData;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.login.LoginActivity;
import com.bralenia.adda.tasks.ImageUploadIntentService;
import com.bralenia.adda.ui.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Sign-in and screen helpers of the Discover tests. */
abstract class DiscoverBase extends AppTest {

    /** Each test is a new app process: drop the order list an earlier test's app fetched (held weakly, so it may linger). */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        Field f = ServiceHistoryListRepository.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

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

    /** Runs the upload service off the main thread, as the system runs it. */
    void upload(Intent upload) {
        org.junit.Assert.assertEquals(ImageUploadIntentService.class.getName(), upload.getComponent().getClassName());
        ImageUploadIntentService service = Robolectric.buildIntentService(ImageUploadIntentService.class, upload).create().get();
        Thread t = new Thread(() -> {
            try {
                Method handle = ImageUploadIntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(service, upload);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        t.start();
        waitFor(() -> !t.isAlive());
    }

    /** Opens the app's image picker (storage allowed), takes a shot with the phone's camera app and taps Done. */
    static Activity takePhoto(Intent pick) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        try {   // each test is a new app process: drop the folders an earlier test's FileProvider cached
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Activity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(picker.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        layout(picker);
        ((GridView) picker.findViewById(R.id.gridview)).getChildAt(0).performClick();
        Intent shot = shadowOf(picker).getNextStartedActivity();
        File[] photos = picker.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        try {
            Files.write(photos[photos.length - 1].toPath(), new byte[]{1, 2, 3});
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(picker).receiveResult(shot, Activity.RESULT_OK, new Intent());
        picker.findViewById(R.id.btn_done).performClick();
        return picker;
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
