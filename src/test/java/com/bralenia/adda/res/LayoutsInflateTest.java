/*
 * Inflates every layout XML file in the module's layout resource folder inside a Robolectric
 * activity that uses the app theme. It records each failure instead of stopping at the first one,
 * then asserts that the list of failures is empty. Files that contain a fragment tag are skipped,
 * and merge layouts are given a throwaway parent.
 */
package com.bralenia.adda.res;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bralenia.adda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Every layout in src/main/res/layout inflates under the app theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup, so the activity is created with it, which
        // theme-dependent attributes in the layouts need.
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = c.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        File dir = new File("src/main/res/layout");
        // The relative path depends on the working directory, so when the folder is not found
        // there, the same path is tried from the parent directory.
        File[] files = (dir.isDirectory() ? dir : new File("../" + dir)).listFiles();
        // Requiring more than 600 files stops the test from passing with nothing checked, as it
        // would if the folder were empty or the wrong one.
        assertTrue(files != null && files.length > 600);
        for (File f : files) {
            String xml = new String(Files.readAllBytes(f.toPath()));
            // activity_main's <fragment> starts the nav graph; MainActivity's own tests cover it
            if (xml.contains("<fragment ")) continue;
            String name = f.getName().replace(".xml", "");
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // A merge root can only be inflated into a parent with attachToRoot set to true,
                // so a new FrameLayout serves as that parent.
                if (xml.contains("<merge")) inflater.inflate(id, new FrameLayout(activity), true);
                else inflater.inflate(id, null);
            } catch (Exception e) {
                failed.add(name + ": " + e);
            }
        }
        // The failure message lists each failed layout as "name: exception", one per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
