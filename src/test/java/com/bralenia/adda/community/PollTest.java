/*
 * Drives poll 3101 of the stub server through the community polls page: voting, creating a poll,
 * extending its expiry and closing it. Each test signs in, opens MainActivity on the polls page
 * and waits for the poll's question before it acts. It then works through row views, popup menu
 * items and the latest alert dialog. Results are checked in the stub server's state wherever
 * possible, and on screen only for the vote counts, which appear after closing.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bralenia.adda.CustomWidgets.DatePickerTextView;
import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import org.threeten.bp.LocalDate;

/** Job 4: polls (vote, create, extend and close). */
public class PollTest extends CommunityBase {

    /**
     * Scans the choices of poll 3101 for the given choice id and returns that choice's voters
     * array. It reads the server state on every call, so it can sit inside a waitFor condition. An
     * unknown id throws AssertionError, so the test fails with a clear message instead of a
     * NullPointerException.
     */
    JsonArray voters(int choice) {
        for (var c : server.state().find("polls", "id", "3101").getAsJsonArray("choices"))
            if (c.getAsJsonObject().get("id").getAsInt() == choice) return c.getAsJsonObject().getAsJsonArray("voters");
        throw new AssertionError("no choice " + choice);
    }

    @Test
    public void voteInThePollsTabChangesTheCount() {
        server.state().find("polls", "id", "3101").addProperty("owner_id", "1001"); // so she can close it and see the counts
        signIn();
        MainActivity main = community("polls");
        waitShows(main, "Repaint the lobby?");
        View poll = row(main.getWindow().getDecorView(), "Repaint the lobby?");
        ((View) withText(poll, "No").getParent().getParent()).performClick(); // its option view
        poll.findViewById(R.id.vote_btn).performClick();
        // The vote reaches the server asynchronously, so this waits until choice 3103 holds one
        // voter before reading it.
        waitFor(() -> voters(3103).size() == 1);
        assertEquals("1001", voters(3103).get(0).getAsString());
        // The other choice keeps its single seeded voter, so the vote was added to "No" without
        // moving any vote from the other choice.
        assertEquals(1, voters(3102).size());
        // The row is looked up again rather than reusing poll, so the click lands on the row
        // currently displayed after the vote.
        row(main.getWindow().getDecorView(), "Repaint the lobby?").findViewById(R.id.option_iv).performClick();
        pickMenuItem(115);
        // Item 115 asks for confirmation in an alert dialog, and its positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitShows(main, "votes");
        View yes = (View) withText(row(main.getWindow().getDecorView(), "Repaint the lobby?"), "Yes").getParent();
        // Counts are only shown once the poll is closed; "Yes" still has its one seeded vote, so
        // it reads "1 votes".
        assertEquals("1 votes", ((TextView) yes.findViewById(R.id.vote_count_tv)).getText().toString());
    }

    @Test
    public void createAPollFromTheCommunityTab() {
        signIn();
        MainActivity main = community("polls");
        waitShows(main, "Repaint the lobby?");
        main.findViewById(R.id.fab_create_new_poll).performClick();
        Activity create = next(main);
        // Waits for the create screen's getGroups call, so the visibility dialog has its choices
        // before it is opened.
        waitFor(() -> server.callsTo("getGroups").size() == 1);
        ((TextView) create.findViewById(R.id.etPollTopic)).setText("Gym hours");
        ((TextView) create.findViewById(R.id.etPollQuestion)).setText("Open the gym at 5 am?");
        // The option fields are looked up by ids 0 and 1 inside llAddPollOptions, so the form must
        // start with at least two option fields.
        View options = create.findViewById(R.id.llAddPollOptions);
        ((TextView) options.findViewById(0)).setText("Yes");
        ((TextView) options.findViewById(1)).setText("No");
        create.findViewById(R.id.tv_select_visibility).performClick();
        // Lets the visibility dialog show before its rows are searched.
        idle();
        row(dialogView(), "All Owners and Tenants").performClick();
        dialogView().findViewById(R.id.btn_done).performClick();
        idle();
        create.findViewById(R.id.btPostPoll).performClick();
        waitFor(() -> server.state().find("polls", "topic", "Gym hours") != null);
        JsonObject poll = server.state().find("polls", "topic", "Gym hours");
        assertEquals("1001", poll.get("owner_id").getAsString());
        assertEquals(2, poll.getAsJsonArray("choices").size());
        // Choosing "All Owners and Tenants" is expected to reach the server as filter 0.
        assertEquals(0, poll.get("filter").getAsInt());
    }

    @Test
    public void theOwnerExtendsThenClosesAPoll() {
        // Signs in with a second account, which this test expects may extend and close poll 3101
        // without any change to owner_id.
        signIn("vikram.shah@example.com", "Vikram@123");
        MainActivity main = community("polls");
        waitShows(main, "Repaint the lobby?");
        // This options view is kept and clicked again later, which only works if the row is not
        // replaced in between.
        View options = row(main.getWindow().getDecorView(), "Repaint the lobby?").findViewById(R.id.option_iv);
        options.performClick();
        pickMenuItem(114);
        ((DatePickerTextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_date)).setDate(LocalDate.of(2100, 1, 31));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // poll is fetched once, and the waits below re-read its properties, so they rely on the
        // server updating this same object.
        JsonObject poll = server.state().find("polls", "id", "3101");
        waitFor(() -> poll.get("expiry_date").getAsString().equals("2100-01-31"));
        options.performClick();
        pickMenuItem(115);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> poll.get("status").getAsInt() == -1);
    }
}
