package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 11: the inbox and a one-to-one chat. */
public class MessageTest extends CommunityBase {

    @Test
    public void inboxOpensTheChatAndAReplyIsSent() {
        signIn();
        // The chat icon on the home screen opens the inbox.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.iv_message).performClick();
        Activity inbox = next(main);
        waitShows(inbox, "Vikram Shah");
        row(inbox.getWindow().getDecorView(), "Vikram Shah").performClick();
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
