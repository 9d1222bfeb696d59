/*
 * Checks that a reply written on a discussion is held in the offline-post table until the server
 * accepts it. A reply the stub server refuses, because topic 3001 is blocked, stays queued. The
 * same queued row goes through once the topic is unblocked. queued counts the table's rows through
 * the content resolver, and syncQueuedPosts sends the queue.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.provider.ADDAContract;
import com.bralenia.adda.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Rules the community jobs rest on: the offline queue keeps what the server refuses. */
public class RulesTest extends CommunityBase {

    /**
     * A query with no projection, selection or sort returns every queued row, and
     * try-with-resources closes the cursor after counting.
     */
    int queued() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(ADDAContract.OfflinePost.CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void replyRefusedBecauseAModeratorBlockedThePostStaysQueued() {
        signIn();
        MainActivity main = community("whats_new");
        waitShows(main, "Water supply on Sunday");
        withText(main.getWindow().getDecorView(), "Water supply on Sunday").performClick();
        Activity post = next(main);
        waitShows(post, "Yes, from 10 am to 2 pm.");
        post.findViewById(R.id.tv_enter_comment).performClick();
        idle();
        ((TextView) post.findViewById(R.id.et_comment)).setText("Is it on again next week?");
        post.findViewById(com.bralenia.adda.embassy.R.id.btn_submit).performClick();
        // Submitting a reply stores it in the queue first, so one row exists before any send.
        assertEquals(1, queued());
        // Blocked on the server before the queue is sent.
        server.state().find("topics", "id", "3001").addProperty("blocked", true);
        syncQueuedPosts();
        // The refused send still reaches the server once, but the topic keeps its two discussions
        // and the row stays queued.
        assertEquals(1, server.callsTo("createReply_forum_ver2").size());
        assertEquals(2, server.state().find("topics", "id", "3001").getAsJsonArray("discussions").size());
        assertEquals(1, queued());
        // Unblocked, the same queued reply goes through and leaves the queue.
        server.state().find("topics", "id", "3001").addProperty("blocked", false);
        syncQueuedPosts();
        // The retried reply adds a third discussion, and the sent row leaves the queue.
        assertEquals(3, server.state().find("topics", "id", "3001").getAsJsonArray("discussions").size());
        assertEquals(0, queued());
    }
}
