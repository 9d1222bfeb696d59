package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonArray;

import org.junit.Test;

/** Job 3: read a conversation and reply to it. */
public class ConversationTest extends CommunityBase {

    JsonArray discussions(String topicId) {
        return server.state().find("topics", "id", topicId).getAsJsonArray("discussions");
    }

    @Test
    public void openAPostAndReply() {
        signIn();
        MainActivity main = community("whats_new");
        waitShows(main, "Water supply on Sunday");
        withText(main.getWindow().getDecorView(), "Water supply on Sunday").performClick();
        Activity post = next(main);
        waitShows(post, "Yes, from 10 am to 2 pm.");
        post.findViewById(R.id.tv_enter_comment).performClick();
        idle(); // ButterKnife takes one click per frame
        ((TextView) post.findViewById(R.id.et_comment)).setText("Thanks, noted.");
        post.findViewById(com.bralenia.adda.embassy.R.id.btn_submit).performClick();
        syncQueuedPosts();
        assertEquals(3, discussions("3001").size());
        assertEquals("Thanks, noted.", discussions("3001").get(2).getAsJsonObject().get("text").getAsString());
        waitShows(post, "Thanks, noted.");
    }
}
