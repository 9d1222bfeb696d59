package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralenia.adda.R;
import com.bralenia.adda.direct_messages.DirectMessagesActivity;
import com.bralenia.adda.notifications.services.AddaFCMService;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 11: the inbox and a one-to-one chat. */
public class MessageTest extends CommunityBase {

    /**
     * The chat icon on the home screen opens the inbox, and its row the chat; waits for the chat's
     * first page and for the older page its list may ask for when shown.
     */
    Activity chatWithVikram() {
        MainActivity main = next(launch(SplashScreenActivity.class));
        idle();
        main.findViewById(R.id.iv_message).performClick();
        Activity inbox = next(main);
        waitShows(inbox, "Vikram Shah");
        row(inbox.getWindow().getDecorView(), "Vikram Shah").performClick();
        Activity chat = next(inbox);
        waitFor(() -> shows(chat, "Hi Asha, is the gym open today?")); // the messages list sits in its SwipeRefreshLayout, which an unbounded layout leaves 0 tall
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end   // a spinner that an emptied older page leaves on is waited out for 3 s
                && (!((SwipeRefreshLayout) chat.findViewById(R.id.srlDM)).isRefreshing() || System.currentTimeMillis() > end + 3000));
        return chat;
    }

    @Test
    public void homesChatShortcutListsTheConversations() {
        signIn();
        MainActivity main = next(launch(SplashScreenActivity.class));
        waitShows(main, "Raise a Ticket"); // the home's shortcuts
        row(main.getWindow().getDecorView(), "Chat").performClick();
        DirectMessagesActivity inbox = next(main);
        waitShows(inbox, "Vikram Shah");
        assertNotNull(withText(row(inbox.getWindow().getDecorView(), "Vikram Shah"), "Hi Asha, is the gym open today?"));
        waitFor(() -> server.callsTo("index_load").stream().filter(c -> c.fields().get("info").contains("dm.fetch_all_msg")).count() == 2); // the list asks for the page after its one row
        assertEquals(1, ((RecyclerView) inbox.findViewById(R.id.rvMessages)).getAdapter().getItemCount());
    }

    @Test
    public void inboxOpensTheChatAndAReplyIsSent() {
        signIn();
        Activity chat = chatWithVikram();
        ((TextView) chat.findViewById(R.id.etMessage)).setText("Yes, till 9 pm.");
        chat.findViewById(R.id.ivSendMessage).performClick();
        waitFor(() -> server.state().all("direct_messages").size() == 2);
        JsonObject sent = server.state().all("direct_messages").get(1);
        assertEquals("1002", sent.get("to").getAsString());
        waitFor(() -> shows(chat, "Yes, till 9 pm."));
    }

    @Test
    public void aMessagePushedWhileTheChatIsOpenShowsThere() {
        signIn();
        Robolectric.buildService(AddaFCMService.class).create().get().onNewToken("device-1");
        waitFor(() -> server.state().user("1001").has("device_token"));
        Activity chat = chatWithVikram();
        // Vikram writes from his own phone; the server pushes it to this one.
        callAs("1002", "post_direct_msg", "{\"neighbour_id\":\"1001\",\"message\":\"And the pool?\"}");
        deliverLastPush();
        waitFor(() -> shows(chat, "And the pool?"));
        assertEquals(1, server.callsTo("fetch_chat_from_notification").size());
        assertEquals(true, server.state().all("direct_messages").get(1).get("read").getAsBoolean());
    }
}
