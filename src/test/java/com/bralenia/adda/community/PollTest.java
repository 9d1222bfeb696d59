package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Job 4: polls (vote, and the server's refusals). */
public class PollTest extends CommunityBase {

    JsonArray voters(int choice) {
        for (var c : server.state().find("polls", "id", "3101").getAsJsonArray("choices"))
            if (c.getAsJsonObject().get("id").getAsInt() == choice) return c.getAsJsonObject().getAsJsonArray("voters");
        throw new AssertionError("no choice " + choice);
    }

    @Test
    public void voteInThePollsTabChangesTheCount() {
        signIn();
        MainActivity main = community("polls");
        waitShows(main, "Repaint the lobby?");
        View poll = row(main.getWindow().getDecorView(), "Repaint the lobby?");
        ((View) withText(poll, "No").getParent()).performClick();
        poll.findViewById(R.id.vote_btn).performClick();
        waitFor(() -> voters(3103).size() == 1);
        assertEquals("1001", voters(3103).get(0).getAsString());
        assertEquals(1, voters(3102).size());
    }
}
