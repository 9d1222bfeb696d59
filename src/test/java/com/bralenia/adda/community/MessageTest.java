package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.direct_messages.DirectMessageHistoryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 11: the inbox and a one-to-one chat. */
public class MessageTest extends CommunityBase {

    @Test
    public void inboxOpensTheChatAndAReplyIsSent() {
        signIn();
        Activity inbox = show(new Intent(RuntimeEnvironment.getApplication(), DirectMessageHistoryActivity.class));
        waitShows(inbox, "Hi Asha, is the gym open today?");
        row(inbox.getWindow().getDecorView(), "Hi Asha, is the gym open today?").performClick();
        Activity chat = next(inbox);
        waitShows(chat, "Hi Asha, is the gym open today?");
        ((TextView) chat.findViewById(R.id.etMessage)).setText("Yes, till 9 pm.");
        chat.findViewById(R.id.ivSendMessage).performClick();
        waitFor(() -> server.state().all("direct_messages").size() == 2);
        JsonObject sent = server.state().all("direct_messages").get(1);
        assertEquals("1002", sent.get("to").getAsString());
        waitShows(chat, "Yes, till 9 pm.");
    }
}
