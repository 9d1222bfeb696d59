package com.bralenia.adda.community;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: my groups, discover and join. */
public class GroupTest extends CommunityBase {

    JsonArray members(int group) {
        return server.state().find("groups", "id", group).getAsJsonArray("members");
    }

    @Test
    public void discoverAndJoinAGroup() {
        signIn();
        MainActivity main = community("groups");
        waitShows(main, "Cricket Club");
        main.findViewById(R.id.tvDiscover).performClick();
        Activity discover = next(main);
        waitShows(discover, "Book Club");
        row(discover.getWindow().getDecorView(), "Book Club").findViewById(R.id.tvJoinGroup).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
        waitFor(() -> members(4002).size() == 2);
        assertTrue(members(4002).toString().contains("1001"));
    }
}
