/*
 * Covers joining and creating groups against the fake server. discover signs in, opens the groups
 * tab and taps discover. It stores the request code of that start in toDiscover and keeps main in
 * a field, so the create test can route results back later. Joining confirms a dialog and waits
 * until group 4002 has two members, one of them 1001. Creating checks the stored owner and
 * members, then hands each screen's result back by hand through ActivityResultRegistry before
 * opening the new group and inviting a member.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: my groups, discover and join. */
public class GroupTest extends CommunityBase {

    /**
     * Reads the members array of the group with the given numeric id, fresh from server state on
     * each call.
     */
    JsonArray members(int group) {
        return server.state().find("groups", "id", group).getAsJsonArray("members");
    }

    /**
     * Set by discover; the create test later dispatches discover's result to it.
     */
    MainActivity main;
    /**
     * Request code that main used to start discover, needed to deliver discover's result back to
     * main.
     */
    int toDiscover;

    /** The groups page's discover screen, from the community tab. */
    Activity discover() {
        signIn();
        main = community("groups");
        waitShows(main, "Cricket Club");
        main.findViewById(R.id.tvDiscover).performClick();
        // The start is only peeked at, not consumed, so next(main) still finds it.
        toDiscover = shadowOf(main).peekNextStartedActivityForResult().requestCode;
        Activity discover = next(main);
        waitShows(discover, "Book Club");
        return discover;
    }

    @Test
    public void discoverAndJoinAGroup() {
        Activity discover = discover();
        row(discover.getWindow().getDecorView(), "Book Club").findViewById(R.id.tvJoinGroup).performClick();
        idle();
        // Joining asks for confirmation; the join request is sent only through the dialog's
        // positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
        // Group 4002 starts with one member, so two means the join was stored.
        waitFor(() -> members(4002).size() == 2);
        assertTrue(members(4002).toString().contains("1001"));
    }

    @Test
    public void createAGroupFromDiscover() {
        Activity discover = discover();
        discover.findViewById(R.id.fabCreateNewGroupDiscover).performClick();
        int toCreate = shadowOf(discover).peekNextStartedActivityForResult().requestCode;
        Activity create = next(discover);
        ((TextView) create.findViewById(R.id.etGroupName)).setText("Gardening Club");
        ((TextView) create.findViewById(R.id.etGroupDescription)).setText("Terrace plants");
        shadowOf(create).clickMenuItem(R.id.post);
        waitFor(create::isFinishing);
        JsonObject g = server.state().find("groups", "name", "Gardening Club");
        assertEquals("1001", g.get("owner_id").getAsString());
        // A new group holds only its creator as a member.
        assertEquals("[\"1001\"]", g.getAsJsonArray("members").toString());
        // Its result goes back through discover to my groups, which reload; its admin opens it and invites a neighbour.
        ((ComponentActivity) discover).getActivityResultRegistry().dispatchResult(toCreate, shadowOf(create).getResultCode(), null);
        main.getActivityResultRegistry().dispatchResult(toDiscover, shadowOf(discover).getResultCode(), null);
        waitShows(main, "Gardening Club");
        row(main.getWindow().getDecorView(), "Gardening Club").performClick();
        Activity page = next(main);
        shadowOf(page).clickMenuItem(R.id.addMembers);
        Activity invite = next(page);
        waitFor(() -> shows(invite, "Rohan Mehta")); // its list sits in a pull-to-refresh view, which waitShows lays out 0 tall
        // Ticking the neighbour's checkbox and then done sends the invite; the stored members grow
        // to two, with the invited id second.
        row(invite.getWindow().getDecorView(), "Rohan Mehta").findViewById(R.id.cbInvite).performClick();
        shadowOf(invite).clickMenuItem(R.id.menuDone);
        waitFor(() -> g.getAsJsonArray("members").size() == 2);
        assertEquals("1004", g.getAsJsonArray("members").get(1).getAsString());
    }
}
