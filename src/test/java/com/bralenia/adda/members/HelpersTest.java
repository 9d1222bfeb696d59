/*
 * Drives the signed-in resident through the helper screens: the staff tab of the gate updates
 * list, one helper's detail, and the category and search screens. Each test checks its outcome by
 * reading the fake server's rows. helpers() and sunita() build on GateBase's open, tap, started
 * and show, so each screen is the activity that the previous one started. waitFor polls until
 * server data has rendered before a test acts. Each test signs in afresh through open, because
 * JUnit builds a new instance for every test and main starts out null.
 */
package com.bralenia.adda.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.bralenia.adda.R;
import com.bralenia.adda.myUnit.staff.detail.StaffDetailsActivity;
import com.bralenia.adda.myUnit.visitor.landing.GateUpdatesActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Jobs 10 and 11: my helpers, a helper's detail, and finding and assigning a helper. */
public class HelpersTest extends GateBase {

    /**
     * Opens the gate updates screen on its staff tab with id 7001 and waits until the seeded
     * helper's row has rendered, so callers can tap or click inside it at once.
     */
    GateUpdatesActivity helpers() {
        GateUpdatesActivity g = open(c -> GateUpdatesActivity.start(c, 7001, GateUpdatesActivity.VisitorTab.STAFF));
        waitFor(() -> shows(g, "Sunita Devi"));
        return g;
    }

    /**
     * The tap's click listener starts the detail activity, which started() takes from the list's
     * shadow and show() builds; waiting for the review text makes sure the reviews have loaded
     * before a test clicks anything.
     */
    Activity sunita() {
        GateUpdatesActivity g = helpers();
        tap(g, "Sunita Devi");
        Activity detail = show(started(g));
        waitFor(() -> shows(detail, "Punctual and careful"));
        return detail;
    }

    @Test
    public void aGiftPassAndTheNotificationKindAreSaved() {
        GateUpdatesActivity g = helpers();
        // The notification dialog is opened from that helper's own row, and the chosen option is
        // expected under the row's notification object, keyed "7001", with value 1.
        click(VisitorsTest.rowOf(g, "Sunita Devi", R.id.tv_notification), R.id.tv_notification);
        click(dialog(), R.id.textView_no_notifications);
        waitFor(() -> row("staff", "7101").has("notification"));
        assertEquals(1, row("staff", "7101").getAsJsonObject("notification").get("7001").getAsInt());
        click(VisitorsTest.rowOf(g, "Sunita Devi", R.id.tv_gift_pass), R.id.tv_gift_pass);
        Activity gift = show(started(g));
        type(gift.getWindow().getDecorView(), R.id.message, "New year sweets");
        click(gift, R.id.submit_gift);
        // A count of two with the new gift at index 1 means one gift was already stored and this
        // submit appended the second.
        waitFor(() -> server.state().all("staff_gifts").size() == 2);
        assertEquals("New year sweets", server.state().all("staff_gifts").get(1).get("gift_comment").getAsString());
    }

    @Test
    public void theDetailMarksTodayAndAReviewIsWrittenEditedAndDeleted() {
        Activity detail = sunita();
        // Marking absent is expected to write a remark that carries the id 7001 as flat_id.
        click(detail, R.id.btn_mark_as_absent);
        waitFor(() -> !server.state().all("staff_remarks").isEmpty());
        assertEquals("7001", server.state().all("staff_remarks").get(0).get("flat_id").getAsString());
        click(detail, R.id.btn_write_review);
        type(dialog(), R.id.staff_review, "Very helpful");
        click(dialog(), R.id.button1);
        // Two reviews, with the new one at index 1, shows this review was appended to one already
        // stored; it is kept as mine so the edit can be checked on this same object further down.
        waitFor(() -> server.state().all("staff_reviews").size() == 2);
        JsonObject mine = server.state().all("staff_reviews").get(1);
        assertEquals("1001", mine.get("user_id").getAsString());
        waitFor(() -> shows(detail, "Very helpful"));
        // The edit icon is found inside the row that holds the review; its click opens a dialog
        // whose positive button leads to the edit form and whose neutral button, used below,
        // deletes.
        View edit = VisitorsTest.rowOf(detail, "Very helpful", R.id.ivEdit).findViewById(R.id.ivEdit);
        edit.performClick();
        idle();
        click(dialog(), R.id.dialog_positive_button);
        type(dialog(), R.id.et_staff_review, "Very helpful and kind");
        click(dialog(), R.id.tv_submit);
        // This wait reads the object fetched before the edit, so it passes only if the edit
        // changes that stored row rather than replacing it.
        waitFor(() -> "Very helpful and kind".equals(mine.get("comment").getAsString()));
        waitFor(() -> shows(detail, "Very helpful and kind"));
        VisitorsTest.rowOf(detail, "Very helpful and kind", R.id.ivEdit).findViewById(R.id.ivEdit).performClick();
        idle();
        click(dialog(), R.id.dialog_neutral_button);
        // Deleting brings the count back to the single review stored before this test added one.
        waitFor(() -> server.state().all("staff_reviews").size() == 1);
    }

    @Test
    public void aHelperIsUnassignedWithAReason() {
        Activity detail = sunita();
        // The unassign action is invoked with a fake menu item, so the options menu never has to
        // be inflated.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.staff_unassign));
        idle();
        click(dialog(), R.id.dialog_positive_button);
        // Confirming the first dialog alone leaves 7001 in flat_ids; only the reason dialog's
        // positive button removes it.
        assertTrue(row("staff", "7101").getAsJsonArray("flat_ids").toString().contains("7001"));
        type(dialog(), R.id.etEditMobileNumber, "Moved to another city");
        click(dialog(), R.id.dialog_positive_button);
        waitFor(() -> !row("staff", "7101").getAsJsonArray("flat_ids").toString().contains("7001"));
    }

    @Test
    public void aHelperOpenedByIdAloneIsAssigned() {
        // The detail is opened with the helper's id 7103 and the id 7001; once the add button
        // shows, assigning is expected to give the row one flat id before the confirming dialog
        // appears, and that dialog's positive button finishes the screen.
        Activity geeta = open(c -> StaffDetailsActivity.start(c, "7103", 7001, 1));
        waitFor(() -> geeta.findViewById(R.id.add).getVisibility() == View.VISIBLE);
        click(geeta, R.id.add);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(dialog(), "as your helper") != null);
        assertEquals(1, row("staff", "7103").getAsJsonArray("flat_ids").size());
        click(dialog(), R.id.dialog_positive_button);
        assertTrue(geeta.isFinishing());
    }

    @Test
    public void aHelperIsFoundByCategoryAndAssigned() {
        GateUpdatesActivity g = helpers();
        click(g, R.id.tv_adda_exp_vis); // the list's find-helpers button
        Activity categories = show(started(g));
        waitFor(() -> shows(categories, "Maid") && shows(categories, "Driver"));
        // Choosing a category opens a list of only that kind, so the other seeded helper must be
        // absent.
        tap(categories, "Maid");
        Activity maids = show(started(categories));
        waitFor(() -> shows(maids, "Geeta Bai"));
        assertFalse(shows(maids, "Ramesh Yadav"));
        tap(maids, "Geeta Bai");
        Activity geeta = show(started(maids));
        waitFor(() -> geeta.findViewById(R.id.add).getVisibility() == View.VISIBLE);
        click(geeta, R.id.add);
        waitFor(() -> row("staff", "7103").getAsJsonArray("flat_ids").size() == 1);
        // The search action is triggered on the categories screen, so the search screen is the one
        // that activity starts.
        categories.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Activity search = show(started(categories));
        assertTrue(search.getClass().getSimpleName().startsWith("StaffCategoryDetail"));
        // All helpers are searched on the server once three letters are typed (after a 500 ms pause).
        type(search.getWindow().getDecorView(), R.id.actv_search_staff, "ya");
        // Idling for 600 ms runs past the 500 ms pause; with only two letters typed, no search
        // call may have been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(server.callsTo("searchStaff").isEmpty());
        type(search.getWindow().getDecorView(), R.id.actv_search_staff, "yadav");
        // After "yadav" and another pause, exactly one call shows the short text sent none and the
        // longer text sent one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> shows(search, "Ramesh Yadav"));
        assertFalse(shows(search, "Geeta Bai"));
        assertEquals(1, server.callsTo("searchStaff").size());
    }
}
