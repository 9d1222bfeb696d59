/*
 * Covers the directory screen's tabs against the fake server: neighbours with the block filter,
 * calling and search; vendors with rating, adding, editing and deleting; emergency contacts with
 * search; and the management committee. directory opens the community tab, starts
 * DirectoryActivity on the requested tab, and returns the screen that was started. vendor looks a
 * vendor up by exact name in server state, so assertions read what the app wrote rather than what
 * it shows. A system property set once for the class makes Robolectric's spinners select as a
 * device does.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.DirectoryActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: the directory, emergency contacts, the committee, vendors with add and rating. */
public class DirectoryTest extends CommunityBase {

    /** The directory on a tab, as the main screen opens it. */
    Activity directory(DirectoryActivity.DirectoryTab tab) {
        // The community tab is opened first so the directory starts from the main screen.
        MainActivity main = community("whats_new");
        DirectoryActivity.start(main, tab);
        return next(main);
    }

    /**
     * First stored vendor whose name matches exactly, or null; it re-reads server state on each
     * call.
     */
    JsonObject vendor(String name) {
        return server.state().all("vendors").stream().filter(v -> v.get("name").getAsString().equals(name)).findFirst().orElse(null);
    }

    /** Robolectric's spinner calls its listener inside setSelection; the phone's calls it at the next layout. */
    @BeforeClass
    public static void spinnersSelectAsOnThePhone() {
        // Set in @BeforeClass so that it is already in place when the class's first test starts.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @Test
    public void neighboursAndAVendorReview() {
        signIn();
        Activity dir = directory(DirectoryActivity.DirectoryTab.NEIGHBOURS);
        waitShows(dir, "A-102, Tenant");
        // The filter starts on "all" and lists each neighbour once (two rows and the footer).
        RecyclerView list = dir.findViewById(R.id.recyclerView);
        // Waits for both an index_load request whose info field names block "all" and an adapter
        // holding three items: two neighbour rows and the footer.
        waitFor(() -> server.callsTo("index_load").stream().anyMatch(c -> String.valueOf(c.fields().get("info")).contains("\"block\":\"all\""))
                && list.getAdapter().getItemCount() == 3);
        View call = row(dir.getWindow().getDecorView(), "A-102, Tenant").findViewById(R.id.ivCallIcon);
        // The call icon must be visible on the row, not just present in it.
        assertTrue(call.isShown());
        call.performClick();
        // Tapping call first asks for confirmation in a dialog; the dialer is started only through
        // its positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
        Intent dial = shadowOf(dir).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9123456780", dial.getDataString()); // Vikram Shah's phone in the seed
        ((Spinner) dir.findViewById(R.id.spinner)).setSelection(2);
        waitShows(dir, "B-201, Owner");
        assertFalse(shows(dir, "Vikram Shah"));
        // A second directory screen is opened on the vendors tab, on top of the first.
        dir = directory(DirectoryActivity.DirectoryTab.VENDORS);
        waitShows(dir, "Ravi Plumbing");
        row(dir.getWindow().getDecorView(), "Ravi Plumbing").performClick();
        Activity vendor = next(dir);
        waitShows(vendor, "Quick and tidy");
        RatingBar add = vendor.findViewById(R.id.rbAddRating);
        // Calls the rating bar's listener directly with fromUser true, as a touch would; the
        // review dialog used next comes from this.
        add.getOnRatingBarChangeListener().onRatingChanged(add, 5f, true);
        idle();
        ((TextView) dialogView().findViewById(R.id.et_comment)).setText("Fixed the leak");
        dialogView().findViewById(R.id.tv_label_submit).performClick();
        // Two ratings means the seeded one plus the review just submitted.
        waitFor(() -> vendor("Ravi Plumbing").getAsJsonArray("ratings").size() == 2);
        waitShows(vendor, "Fixed the leak");
    }

    @Test
    public void aNeighbourSearchSubmittedAgainStillFindsThem() {
        signIn();
        Activity dir = directory(DirectoryActivity.DirectoryTab.NEIGHBOURS);
        waitShows(dir, "A-102, Tenant");
        shadowOf(dir).clickMenuItem(R.id.action_search);
        // The search menu item opens a separate search screen.
        Activity search = next(dir);
        idle(); // the action bar gets its menu, with the search box
        // The search box is the action view of the search screen's action-bar menu item, reached
        // through the appcompat action_bar toolbar.
        SearchView box = (SearchView) ((Toolbar) search.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().findItem(R.id.action_search).getActionView();
        box.setQuery("Vikram", true);
        waitShows(search, "Vikram Shah");
        // The same query is submitted a second time. The wait for the empty-list progress view to
        // hide lets that second search finish before the row is checked again.
        box.setQuery("Vikram", true);
        waitFor(() -> search.findViewById(R.id.pbEmptyList).getVisibility() == View.GONE);
        waitShows(search, "Vikram Shah");
    }

    @Test
    public void addAVendor() {
        signIn();
        Activity dir = directory(DirectoryActivity.DirectoryTab.VENDORS);
        waitShows(dir, "Ravi Plumbing");
        dir.findViewById(R.id.fab_add).performClick();
        Activity add = next(dir);
        ((TextView) add.findViewById(R.id.etVendorName)).setText("Sunita Tailors");
        ((TextView) add.findViewById(R.id.etServiceName)).setText("Tailor");
        ((TextView) add.findViewById(R.id.etVendorMobile)).setText("9811111111");
        // Adding is a menu action; the wait below polls server state until the new vendor appears.
        shadowOf(add).clickMenuItem(R.id.menuAdd);
        waitFor(() -> vendor("Sunita Tailors") != null);
        // The new vendor is owned by the signed-in user, 1001, and took exactly one buzzar_vendors
        // call.
        assertEquals("1001", vendor("Sunita Tailors").get("owner_id").getAsString());
        assertTrue(server.callsTo("buzzar_vendors").size() == 1);
    }

    @Test
    public void editThenDeleteOwnVendor() {
        signIn();
        Activity dir = directory(DirectoryActivity.DirectoryTab.VENDORS);
        waitShows(dir, "Ravi Plumbing");
        row(dir.getWindow().getDecorView(), "Ravi Plumbing").performClick();
        Activity vendor = next(dir);
        waitShows(vendor, "Quick and tidy");
        // The creator's edit button passes the vendor to the form.
        vendor.findViewById(R.id.ivEditVendor).performClick();
        Activity edit = next(vendor);
        assertEquals("Ravi Plumbing", ((TextView) edit.findViewById(R.id.etVendorName)).getText().toString());
        ((TextView) edit.findViewById(R.id.etVendorMobile)).setText("9899999999");
        // Both update and delete are menu actions on the edit form.
        shadowOf(edit).clickMenuItem(R.id.vendor_update);
        waitFor(() -> vendor("Ravi Plumbing").get("phone").getAsString().equals("9899999999"));
        vendor.findViewById(R.id.ivEditVendor).performClick();
        // A fresh edit form is opened for the delete.
        edit = next(vendor);
        shadowOf(edit).clickMenuItem(R.id.vendor_delete);
        // Deleting sets a deleted flag on the stored vendor instead of removing it; has() is
        // polled first because the flag is absent until the delete lands.
        waitFor(() -> vendor("Ravi Plumbing").has("deleted"));
        assertTrue(vendor("Ravi Plumbing").get("deleted").getAsBoolean());
    }

    @Test
    public void emergencyContactsWithSearchAndTheCommittee() {
        signIn();
        Activity dir = directory(DirectoryActivity.DirectoryTab.EMERGENCY_CONTACTS);
        // All three entries are waited for together, so the list is loaded before the search
        // narrows it.
        waitFor(() -> shows(dir, "Security Gate") && shows(dir, "Fire Brigade") && shows(dir, "Emergency"));
        MenuItem search = ((Toolbar) dir.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        // The action view is expanded before its SearchView is given a query.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("fire", false);
        // The test polls until a non-matching entry leaves the list, then checks that the matching
        // one stayed.
        waitFor(() -> !shows(dir, "Security Gate"));
        assertTrue(shows(dir, "Fire Brigade"));
        // The committee tab is opened as another directory screen.
        Activity mc = directory(DirectoryActivity.DirectoryTab.MANAGEMENT_COMMITTEE);
        waitFor(() -> shows(mc, "A-102, Secretary") && shows(mc, "Vikram Shah"));
    }
}
