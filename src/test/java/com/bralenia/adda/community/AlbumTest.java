package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.myadda.albums.uploadphotos.PhotosUploadActivity;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;

/** Job 6: browse albums; the upload form creates and picks a new album. */
public class AlbumTest extends CommunityBase {

    JsonObject album(String name) {
        return server.state().all("albums").stream().filter(a -> a.get("name").getAsString().equals(name)).findFirst().orElse(null);
    }

    @Test
    public void browseAnAlbumThenCreateOneForAnUpload() {
        signIn();
        MainActivity main = community("albums");
        waitShows(main, "Diwali 2025");
        row(main.getWindow().getDecorView(), "Diwali 2025").performClick();
        Activity album = next(main);
        waitFor(() -> server.callsTo("index_load").stream().anyMatch(c -> c.fields().get("info").contains("photos_album")));

        ArrayList<GalleryImage> picked = new ArrayList<>();
        picked.add(new GalleryImage("file:///sdcard/DCIM/holi.jpg", true));
        // What the photo picker opens once photos are chosen.
        PhotosUploadActivity.Companion.start(album, picked);
        Activity upload = next(album);
        upload.findViewById(R.id.tv_select_album).performClick();
        waitShows(upload, "Diwali 2025");
        upload.findViewById(R.id.ll_create_album).performClick();
        idle();
        ((TextView) dialogView().findViewById(R.id.et_album_name)).setText("Holi 2026");
        ((TextView) dialogView().findViewById(R.id.et_album_description)).setText("Colours in the park");
        dialogView().findViewById(R.id.tv_create).performClick();
        waitFor(() -> album("Holi 2026") != null);
        assertEquals("1001", album("Holi 2026").get("owner_id").getAsString());
        waitShows(upload, "Holi 2026");
    }
}
