/*
 * Exercises one conversation, topic 3001, from the signed-in member's side: reading it, replying,
 * editing a reply, a refused edit, opening it by id alone, and its author editing the post.
 * openWaterSupply is the shared entry: it opens the feed, taps the post title and returns the
 * detail screen once the existing reply shows. Within a topic's discussions array, index 0 is the
 * post, 1 the seeded reply and 2 a new reply. A reply only reaches the server after
 * syncQueuedPosts, and edits only after runQueuedWork, so each test runs one of these before
 * polling server state.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.myadda.conversations.comments.ForumCommentsFragment;
import com.bralenia.adda.ui.ShowFragmentActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 3 and 2: read a conversation, reply to it, edit a comment and one's own post. */
@Config(shadows = CommunityBase.KeptJobs.class) // one shadow map for the class
public class ConversationTest extends CommunityBase {

    /**
     * Re-reads the topic from server state on every call, so waitFor lambdas see the app's writes
     * as they land.
     */
    JsonArray discussions(String topicId) {
        return server.state().find("topics", "id", topicId).getAsJsonArray("discussions");
    }

    Activity openWaterSupply() {
        MainActivity main = community("whats_new");
        waitShows(main, "Water supply on Sunday");
        withText(main.getWindow().getDecorView(), "Water supply on Sunday").performClick();
        Activity post = next(main);
        waitShows(post, "Yes, from 10 am to 2 pm.");
        return post;
    }

    @Test
    public void openAPostAndReply() {
        signIn();
        Activity post = openWaterSupply();
        post.findViewById(R.id.tv_enter_comment).performClick();
        idle(); // ButterKnife takes one click per frame
        ((TextView) post.findViewById(R.id.et_comment)).setText("Thanks, noted.");
        // The submit button's id comes from the embassy module's R class, not the app's own.
        post.findViewById(com.bralenia.adda.embassy.R.id.btn_submit).performClick();
        // The reply is queued rather than sent, so the queue is synced before counting: two seeded
        // entries plus the reply make 3.
        syncQueuedPosts();
        assertEquals(3, discussions("3001").size());
        assertEquals("Thanks, noted.", discussions("3001").get(2).getAsJsonObject().get("text").getAsString());
        waitShows(post, "Thanks, noted.");
    }

    @Test
    public void editOwnComment() {
        signIn();
        Activity post = openWaterSupply();
        row(post.getWindow().getDecorView(), "Yes, from 10 am to 2 pm.").findViewById(R.id.option_iv).performClick();
        pickMenuItem(11); // edit
        TextView text = post.findViewById(R.id.et_comment);
        assertEquals("Yes, from 10 am to 2 pm.", text.getText().toString());
        text.setText("Yes, from 10 am to 1 pm.");
        post.findViewById(R.id.btn_save).performClick();
        // Saving an edit runs as queued work, so that work is run before the stored text is
        // polled.
        runQueuedWork();
        waitFor(() -> discussions("3001").get(1).getAsJsonObject().get("text").getAsString().equals("Yes, from 10 am to 1 pm."));
        waitShows(post, "Yes, from 10 am to 1 pm.");
    }

    @Test
    public void aCommentEditTheServerRejectsSaysSo() {
        signIn();
        Activity post = openWaterSupply();
        // Marks the reply deleted on the server after the screen has loaded it, so the edit is
        // still offered on screen while the server refuses the save.
        discussions("3001").get(1).getAsJsonObject().addProperty("deleted", true); // removed meanwhile
        row(post.getWindow().getDecorView(), "Yes, from 10 am to 2 pm.").findViewById(R.id.option_iv).performClick();
        pickMenuItem(11); // edit
        ((TextView) post.findViewById(R.id.et_comment)).setText("Yes, from 10 am to 1 pm.");
        post.findViewById(R.id.btn_save).performClick();
        runQueuedWork();
        waitShows(post, "Could not post the data. Please try again.");
        // After the refusal, the stored reply keeps its old text.
        assertEquals("Yes, from 10 am to 2 pm.", discussions("3001").get(1).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void aConversationOpenedByItsIdAlone() {
        signIn();
        Bundle args = new Bundle();
        // Only the topic id is passed, so the fragment has to load both the post and its replies
        // itself; the two waits check each one arrived.
        args.putInt(ForumCommentsFragment.ARG_TOPIC_ID, 3001);
        Activity post = show(ShowFragmentActivity.startIntent(RuntimeEnvironment.getApplication(),
                ShowFragmentActivity.FragmentType.FORUM_COMMENTS, args, "Conversation"));
        waitShows(post, "Water supply on Sunday");
        waitShows(post, "Yes, from 10 am to 2 pm.");
    }

    @Test
    public void editOwnPost() {
        // Signs in with other credentials: the account that owns the post whose menu is used here.
        signIn("vikram.shah@example.com", "Vikram@123");
        Activity post = openWaterSupply();
        row(post.getWindow().getDecorView(), "Is the water supply off").findViewById(R.id.option_iv).performClick();
        pickMenuItem(11); // edit
        Activity edit = next(post);
        TextView text = edit.findViewById(R.id.et_post_description);
        // The edit screen fills its description asynchronously, so the test waits for the old text
        // before replacing it.
        waitFor(() -> text.getText().toString().startsWith("Is the water supply off"));
        text.setText("Water is off on Sunday from 10 am.");
        // Saving is a menu action, so it is clicked through the activity's shadow rather than
        // through a view.
        shadowOf(edit).clickMenuItem(R.id.post);
        runQueuedWork();
        waitFor(() -> discussions("3001").get(0).getAsJsonObject().get("text").getAsString().equals("Water is off on Sunday from 10 am."));
    }
}
