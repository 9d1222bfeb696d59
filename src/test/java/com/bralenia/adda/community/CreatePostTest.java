/*
 * Creates posts from the community tab and checks them in the fake server's state and in the feed.
 * writePost is the common path. The create button opens the form, which loads groups first.
 * Visibility is then set to all members through a dialog, the topic and text are filled, the
 * menu's post action finishes the form, and syncQueuedPosts sends the queued post. topic finds the
 * stored topic by exact title. One test turns on moderation for adda 501 first, so the synced post
 * is stored as pending and the main screen starts the moderation status screen.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.ui.community.conversations.ForumModerationStatusActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 2: create a post from the community tab; it is queued, synced and shown in the feed. */
public class CreatePostTest extends CommunityBase {

    /**
     * Returns the first stored topic whose title matches exactly, or null when none does; it
     * re-reads server state on each call.
     */
    JsonObject topic(String title) {
        return server.state().all("topics").stream().filter(t -> t.get("topic").getAsString().equals(title)).findFirst().orElse(null);
    }

    /** Writes a post for all members from the create button, then runs the queue. */
    void writePost(MainActivity main, String topic, String text) {
        main.findViewById(R.id.fab_create_new_forum_post).performClick();
        Activity create = next(main);
        // Waits for the one getGroups call, then idles so its result is on screen before the
        // visibility button is tapped.
        waitFor(() -> server.callsTo("getGroups").size() == 1);
        idle();
        create.findViewById(R.id.tv_visibility_btn).performClick();
        idle();
        // The visibility choice is made in a dialog: its row selects the audience and its done
        // button closes it.
        row(dialogView(), "All Owners and Tenants").performClick();
        dialogView().findViewById(R.id.btn_done).performClick();
        idle();
        ((TextView) create.findViewById(R.id.et_topic)).setText(topic);
        ((TextView) create.findViewById(R.id.et_post_description)).setText(text);
        shadowOf(create).clickMenuItem(R.id.post);
        waitFor(create::isFinishing);
        // Without this sync the post would stay queued, and neither the server nor the feed would
        // see it.
        syncQueuedPosts();
    }

    @Test
    public void newPostReachesTheServerAndTheFeed() {
        signIn();
        MainActivity main = community("whats_new");
        waitShows(main, "Water supply on Sunday");
        writePost(main, "Parking stickers", "New stickers are at the office.");
        assertEquals("1001", topic("Parking stickers").get("owner_id").getAsString());
        waitShows(main, "Parking stickers");
        // The outgoing post triggers exactly one checkIsClassified call.
        assertTrue(server.callsTo("checkIsClassified").size() == 1);
    }

    @Test
    public void textSharedFromAnotherAppOpensANewPost() {
        signIn();
        // The share path runs with storage permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Lost keys near gate 2")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The app's intent filter picks the share screen.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0);
        Activity share = show(send.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        // The share screen hands off to the create form; the test passes once the shared text
        // fills the form's description.
        Activity create = next(share);
        waitFor(() -> ((TextView) create.findViewById(R.id.et_post_description)).getText().toString().equals("Lost keys near gate 2"));
    }

    @Test
    public void aPostInAModeratedAddaWaitsAndTheModerationScreenOpens() {
        signIn();
        // Moderation is switched on in server state before the feed opens and before the post is
        // written.
        server.state().adda(501).addProperty("conversation_moderation", true);
        MainActivity main = community("whats_new");
        waitShows(main, "Water supply on Sunday");
        writePost(main, "Plant sale", "Saplings at the gate on Sunday.");
        // A pending flag on the stored topic shows that the server held the post back.
        assertTrue(topic("Plant sale").get("pending").getAsBoolean());
        // The main screen hears the sync's moderation broadcast.
        Intent[] shown = new Intent[1];
        // Takes started activities one by one until one targets the moderation screen, discarding
        // the others; the one-element array carries that intent out of the lambda.
        waitFor(() -> (shown[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && shown[0].getComponent().getClassName().equals(ForumModerationStatusActivity.class.getName()));
        // The captured intent is started for real, so the moderation screen itself is created.
        show(shown[0]);
    }
}
