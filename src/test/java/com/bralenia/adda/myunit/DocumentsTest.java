/*
 * Checks the document screens. Society documents come from the More menu in two tabs of folders,
 * and their files open a download screen. The unit's own documents are renamed and deleted through
 * each row's popup menu, a tenant is kept from owner-only files, and uploads carry the chosen
 * visibility. Each test signs in, moves on by tapping visible text, and confirms results on screen
 * or in the server's flat_documents rows. The upload test runs the upload service itself and
 * restarts the documents screen so that its list reloads.
 */
package com.bralenia.adda.myunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.mvpBaseElements.tab.BaseTabActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bralenia.adda.documents.view.FlatSpecificDocumentsActivity;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.tasks.ImageUploadIntentService;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.server.State;

/** Job 6: society documents (More menu) by tab and folder; the unit's own documents with rename, delete and upload. */
public class DocumentsTest extends MyUnitBase {

    @Test
    public void societyDocumentsOpenByFolderAndDownload() {
        MainActivity m = signIn();
        ((BottomNavigationView) m.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more_menu);
        // The menu entry is named by its category.
        waitFor(() -> shows(m, "ocuments"));
        // The fragment "ocuments" matches the label whether or not it starts with a capital, since
        // find matches on contains.
        tap(m, "ocuments");
        Activity docs = show(started(m));
        // Both folders of the first tab and a tab count of two must be present before the tabs are
        // switched.
        waitFor(() -> shows(docs, "Bye-laws") && shows(docs, "AGM Minutes") && ((BaseTabActivity) docs).getTabCount() == 2);
        ((BaseTabActivity) docs).setCurrentTab(1);
        waitFor(() -> shows(docs, "Move-in forms"));
        ((BaseTabActivity) docs).setCurrentTab(0);
        tap(docs, "Bye-laws");
        Activity files = show(started(docs));
        waitFor(() -> shows(files, "Society bye-laws 2023"));
        tap(files, "byelaws-2023.pdf");
        // Tapping a file starts the download screen with the file's full URL in the fileurl extra.
        assertEquals("https://files.example/docs/byelaws-2023.pdf", started(files).getStringExtra("fileurl"));
    }

    @Test
    public void theUnitsDocumentsAreRenamedAndDeleted() {
        MainActivity m = myUnitTab();
        toDocumentsCard(m);
        waitFor(() -> shows(m, "2 Documents"));
        tap(m, "2 Documents");
        Activity docs = show(started(m));
        waitFor(() -> shows(docs, "sale-deed") && shows(docs, "parking-allotment"));

        // findViewById takes the first row's more icon; the checks below expect that row to be
        // file 61001.
        docs.findViewById(R.id.iv_more).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.rename));
        Activity rename = show(started(docs));
        // An empty name must be turned down before any request, so no myFlatDocuments call goes
        // out.
        type(rename, R.id.et_file_name, "");
        rename.findViewById(R.id.btn_action).performClick();
        assertTrue(server.callsTo("myFlatDocuments").isEmpty());
        type(rename, R.id.et_file_name, "sale-deed-2024");
        rename.findViewById(R.id.btn_action).performClick();
        waitFor(rename::isFinishing);
        // The typed name gets the .pdf extension back on the server.
        assertEquals("sale-deed-2024.pdf", State.str(server.state().find("flat_documents", "file_id", "61001"), "file_original_name"));

        docs.findViewById(R.id.iv_more).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.delete));
        // The delete dialog's confirm view removes the row on the server first and then from the
        // list.
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_delete).performClick();
        waitFor(() -> server.state().find("flat_documents", "file_id", "61001") == null);
        waitFor(() -> !shows(docs, "sale-deed"));
    }

    @Test
    public void aTenantDoesNotSeeTheOwnersOnlyDocuments() {
        // The user is added to flat 7004 as its tenant, and that flat gets one owner_only document
        // uploaded by another member.
        server.state().user("1001").getAsJsonArray("flat_ids").add("7004");
        server.state().flat("7004").addProperty("tenant_id", "1001");
        server.state().list("flat_documents").add(State.obj("file_id", 61009, "flat_id", "7004", "file_owner_id", "1005",
                "file_original_name", "lease.pdf", "file_full_url", "", "file_upload_date", "2024-01-01", "visibility", "owner_only"));
        signIn();
        // The screen is opened directly, with 7004 in the document_file_id extra.
        Activity docs = show(new Intent(RuntimeEnvironment.getApplication(), FlatSpecificDocumentsActivity.class)
                .putExtra("document_file_id", "7004"));
        waitFor(() -> shows(docs, "Documents of your unit, shared with"));
        // The intro text proves the list has loaded, yet no name containing "lease" may show.
        assertNull(find(docs.getWindow().getDecorView(), "lease"));
    }

    @Test
    public void uploadedDocumentsAreListedWithTheChosenVisibility() throws Exception {
        MainActivity m = myUnitTab();
        toDocumentsCard(m);
        waitFor(() -> shows(m, "2 Documents"));
        tap(m, "2 Documents");
        // A kept controller lets the test later pause and resume this same screen.
        ActivityController<FlatSpecificDocumentsActivity> docs = Robolectric.buildActivity(FlatSpecificDocumentsActivity.class, started(m)).setup();
        waitFor(() -> shows(docs.get(), "sale-deed"));
        docs.get().findViewById(R.id.fab_add_documents).performClick();
        Activity upload = show(started(docs.get()));
        assertTrue(shows(upload, "Upload files to share them with your community admin and"));
        // Opening the upload screen starts the file picker; its result is fed back below with one
        // temporary PDF.
        Intent picker = started(upload);
        File file = File.createTempFile("noc-", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        ArrayList<GalleryImage> chosen = new ArrayList<>(List.of(new GalleryImage(Uri.fromFile(file).toString(), file.getName())));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selected_images", chosen));
        upload.findViewById(R.id.btn_action).performClick();
        // With no visibility box ticked, the button starts no upload service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        ((CheckBox) upload.findViewById(R.id.cb_all_unit_members)).setChecked(true);
        upload.findViewById(R.id.btn_action).performClick();
        // The service works on its own thread, as on a phone.
        Robolectric.buildService(ImageUploadIntentService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        // On success the upload screen moves on to a success screen, compared by the class name
        // after its last dot.
        assertEquals("DocUploadSuccessActivity", started(upload).getComponent().getShortClassName().replaceAll(".*\\.", ""));
        JsonObject added = server.state().find("flat_documents", "file_original_name", file.getName());
        // Ticking the all-unit-members box stores the visibility as "all".
        assertEquals("all", State.str(added, "visibility"));
        docs.pause().stop().restart().resume();   // back from the upload screens
        RecyclerView list = docs.get().findViewById(R.id.rv_file_list);
        // Two seeded files plus the upload make three rows. The new row is scrolled to so that it
        // is drawn and its name without ".pdf" can be found.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.scrollToPosition(2);
        waitFor(() -> shows(docs.get(), file.getName().replace(".pdf", "")));
    }
}
