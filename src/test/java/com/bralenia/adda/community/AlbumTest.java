/*
 * Signs in and opens the community's albums page, then opens the Diwali 2025 album and waits for
 * its photo load. It then installs a one-photo gallery provider, goes from the photos button
 * through the picker to the upload form, and creates an album there. The test passes when the
 * server stores Holi 2026 with the expected owner and the form lists it.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 6: browse albums; the upload form creates and picks a new album. */
public class AlbumTest extends CommunityBase {

    /**
     * Returns the first stored album whose name matches exactly, or null when there is none, which
     * the wait for the new album polls on.
     */
    JsonObject album(String name) {
        return server.state().all("albums").stream().filter(a -> a.get("name").getAsString().equals(name)).findFirst().orElse(null);
    }

    @Test
    public void browseAnAlbumThenCreateOneForAnUpload() {
        signIn();
        MainActivity main = community("albums");
        waitShows(main, "Diwali 2025");
        row(main.findViewById(R.id.gvPhotos), "Diwali 2025").performClick();
        Activity album = next(main);
        // Only index_load calls whose info field contains photos_album count as the album screen's
        // load.
        waitFor(() -> server.callsTo("index_load").stream().anyMatch(c -> c.fields().get("info").contains("photos_album")));

        // The community's photos button opens the picker over the phone's gallery; a photo is picked.
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.fab_create_new_album).performClick();
        Activity picker = next(main);
        RecyclerView photos = picker.findViewById(R.id.recyclerView);
        // The provider returns a single photo, yet the list settles at two child views; the
        // second, index 1, is tapped as the photo.
        waitFor(() -> photos.getChildCount() == 2);
        photos.getChildAt(1).performClick();
        picker.findViewById(R.id.btn_done).performClick();
        Activity upload = next(picker);
        upload.findViewById(R.id.tv_select_album).performClick();
        waitShows(upload, "Diwali 2025");
        upload.findViewById(R.id.ll_create_album).performClick();
        // Lets the create-album dialog appear before dialogView reads the latest dialog.
        idle();
        ((TextView) dialogView().findViewById(R.id.et_album_name)).setText("Holi 2026");
        ((TextView) dialogView().findViewById(R.id.et_album_description)).setText("Colours in the park");
        dialogView().findViewById(R.id.tv_create).performClick();
        waitFor(() -> album("Holi 2026") != null);
        // The new album must be owned by id 1001, the account signIn used.
        assertEquals("1001", album("Holi 2026").get("owner_id").getAsString());
        // The upload form must list the created album without being reopened.
        waitShows(upload, "Holi 2026");
    }

    /** The phone's gallery as the picker queries it: one photo. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores uri, selection, arguments and order: every query returns the same single row, id
         * 7 named holi.jpg, with only the _ID and DISPLAY_NAME columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME});
            c.addRow(new Object[]{7L, "holi.jpg"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes change nothing: insert returns null, and delete and update report 0 rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
