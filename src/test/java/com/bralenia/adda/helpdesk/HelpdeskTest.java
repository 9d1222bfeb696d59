/*
 * Drives the helpdesk screens under Robolectric and checks both what they show and what the test
 * server stores afterwards. Each test starts from helpdesk(), which signs in, opens the helpdesk
 * from its navigation item and waits for two seeded ticket titles. Child screens are built by hand
 * from the intent the landing started, and their results are handed back with receiveResult so the
 * landing reloads. listed reads a single tab's view and ticket reads the server record. pick copes
 * with popups whose items load late by reopening the field until the wanted title is present.
 */
package com.bralenia.adda.helpdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.helpdesk.HelpDeskActivity;
import com.bralenia.adda.ui.helpdesk.HelpdeskLandingFragment;
import com.bralenia.adda.ui.helpdesk.create.NewHelpDeskTicket;
import com.bralenia.adda.ui.helpdesk.detail.TicketDescriptionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Jobs 1-3: the helpdesk landing, raising a ticket, a ticket's detail. */
public class HelpdeskTest extends HelpdeskBase {

    HelpDeskActivity helpdesk() {
        signIn();
        HelpDeskActivity h = open(R.id.navigation_helpdesdk, HelpDeskActivity.class);
        // Both seeded titles must be on screen before a test acts, so later clicks don't race the
        // first load; the tests then find one of them in the open tab and the other in the
        // resolved tab.
        waitFor(() -> shows(h, "Balcony light flickers") && shows(h, "Kitchen tap leaking"));
        return h;
    }

    /** Whether the tab (0 open, 1 resolved) lists a ticket showing this text. */
    static boolean listed(HelpDeskActivity h, int tab, String text) {
        // Searches only that tab fragment's view rather than the whole activity, so a title is
        // attributed to one tab; requireView throws if the fragment has no view yet.
        return find(h.getAllTabFragments().get(tab).requireView(), text) != null;
    }

    JsonObject ticket(String id) {
        // Reads the stored ticket rather than the screen, matching the id as a string.
        return server.state().find("helpdesk_tickets", "id", id);
    }

    @Test
    public void landingShowsOpenAndResolvedTicketsAndRatesAResolvedOne() {
        HelpDeskActivity h = helpdesk();
        // The community ticket is absent from the default listing and only appears after the menu
        // switch at the end of this test.
        assertFalse(shows(h, "Clubhouse door does not close fully"));
        // The rating card is looked up inside the resolved tab's view, so the click lands on a
        // resolved ticket's card.
        View resolved = ((HelpdeskLandingFragment) h.getAllTabFragments().get(1)).requireView();
        resolved.findViewById(R.id.CardRating).performClick();
        idle();
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).setRating(4);
        // button1 is the dialog's positive button; the stars set just above are what gets stored,
        // checked on ticket 3002 as the string "4".
        dialogClick(android.R.id.button1);
        waitFor(() -> "4".equals(ticket("3002").get("rating").getAsString()));

        shadowOf(h).clickMenuItem(1); // HelpDeskTicketType.COMMUNITY
        waitFor(() -> shows(h, "Clubhouse door does not close fully"));
    }

    @Test
    public void raisedTicketShowsItsSuggestionAndJoinsTheOpenList() {
        HelpDeskActivity h = helpdesk();
        click(h, R.id.fab_adda);
        // Taking the started intent lets the test build the form itself and later answer that same
        // request with receiveResult.
        Intent form = shadowOf(h).getNextStartedActivity();
        Activity n = Robolectric.buildActivity(NewHelpDeskTicket.class, form).setup().get();
        pick(n, R.id.et_category, "Plumbing");
        // pick retries here too, since the sub-category popup may not hold Leakage until its list
        // has loaded after the category choice.
        pick(n, R.id.et_sub_category, "Leakage");
        click(n, R.id.fl_male);
        type(n, R.id.et_issue, "Water seeping under the sink");
        click(n, R.id.btn_post);
        Activity done = next(n);
        assertTrue(shows(done, "Plumbers near you"));
        // The form hands RESULT_OK back to its caller, and that code is then passed to the landing
        // below.
        assertEquals(Activity.RESULT_OK, shadowOf(n).getResultCode());
        // Index 3 assumes three tickets were seeded before this one was appended.
        JsonObject t = server.state().all("helpdesk_tickets").get(3);
        assertEquals("Leakage", t.get("subcategory").getAsString());
        // The form was built outside the landing's own start, so this call is the only way the
        // landing receives its result; the wait below needs the list to reload.
        shadowOf(h).receiveResult(form, Activity.RESULT_OK, null);
        waitFor(() -> shows(h, "Water seeping under the sink"));
    }

    @Test
    public void theFormRefusesATicketWithoutCategory() {
        HelpDeskActivity h = helpdesk();
        click(h, R.id.fab_adda);
        // next(h) is enough here because no result has to be returned to the landing.
        Activity n = next(h);
        type(n, R.id.et_issue, "No category chosen");
        click(n, R.id.btn_post);
        // No postHelpDeskTicket call reached the server and the form stays open, so the missing
        // category is refused on the device.
        assertTrue(server.callsTo("postHelpDeskTicket").isEmpty());
        assertFalse(n.isFinishing());
    }

    @Test
    public void aResidentWithTwoUnitsGetsNoUnitPicker() {
        // The second flat is added before sign-in so the app loads both units for this resident.
        server.state().user("1001").getAsJsonArray("flat_ids").add("7003");
        HelpDeskActivity h = helpdesk();
        click(h, R.id.fab_adda);
        Activity n = next(h);
        // The unit field is filled with the first unit while its picker stays hidden.
        waitFor(() -> "A-101".contentEquals(((TextView) n.findViewById(R.id.et_unit)).getText()));
        assertEquals(View.GONE, n.findViewById(R.id.til_unit).getVisibility());
    }

    @Test
    public void detailAddsANoteThenClosesTheTicket() {
        HelpDeskActivity h = helpdesk();
        tap(h, "Balcony light flickers");
        Intent i = shadowOf(h).getNextStartedActivity();
        Activity d = Robolectric.buildActivity(TicketDescriptionActivity.class, i).setup().get();
        waitFor(() -> shows(d, "Electrician will visit on Monday"));
        click(d, R.id.tv_enter_comment);
        type(d, R.id.et_comment, "Please come after 5 PM");
        click(d, R.id.btn_submit);
        waitFor(() -> shows(d, "Please come after 5 PM"));
        // Two notes: the seeded one shown above plus the one just added.
        assertEquals(2, ticket("3001").getAsJsonArray("notes").size());

        // Menu item 100 opens a confirmation dialog, and only its positive button closes the
        // ticket on the server.
        shadowOf(d).clickMenuItem(100);
        dialogClick(R.id.dialog_positive_button);
        waitFor(d::isFinishing);
        assertEquals("Closed", ticket("3001").get("status").getAsString());
        // The detail's own result code is passed back, so the landing reacts to what the detail
        // actually reported.
        shadowOf(h).receiveResult(i, shadowOf(d).getResultCode(), null);
        waitFor(() -> !listed(h, 0, "Balcony light flickers") && listed(h, 1, "Balcony light flickers")); // both tabs reload
    }

    @Test
    public void aClosedTicketIsRatedFromItsDetailThenReopened() {
        HelpDeskActivity h = helpdesk();
        tap(h, "Kitchen tap leaking");
        Intent i = shadowOf(h).getNextStartedActivity();
        Activity d = Robolectric.buildActivity(TicketDescriptionActivity.class, i).setup().get();
        // The rating card is shown only once the closed ticket has loaded, so clicking it earlier
        // would miss.
        waitFor(() -> shows(d, "Kitchen tap leaking") && d.findViewById(R.id.CardRating).isShown());
        click(d, R.id.CardRating);
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).setRating(5);
        dialogClick(android.R.id.button1);
        // The detail rates the same ticket 3002 that the landing test rates, here with 5 stars.
        waitFor(() -> "5".equals(ticket("3002").get("rating").getAsString()));

        // After menu item 101 the status goes back to New without any confirmation dialog, unlike
        // closing.
        shadowOf(d).clickMenuItem(101);
        waitFor(() -> "New".equals(ticket("3002").get("status").getAsString()));
        shadowOf(h).receiveResult(i, shadowOf(d).getResultCode(), null);
        waitFor(() -> listed(h, 0, "Kitchen tap leaking") && !listed(h, 1, "Kitchen tap leaking")); // both tabs reload
    }

    /** Chooses an entry of the popup a form field opens, once its list has loaded. */
    static void pick(Activity a, int field, String title) {
        // 500 rounds with a 20 ms sleep each give roughly ten seconds of polling before the
        // assertion error.
        for (int tries = 0; tries < 500; tries++) {
            // Clicking the field on every round reopens its popup, so a list that loaded after the
            // previous round is seen.
            click(a, field);
            // The latest popup can still be another field's; the title check keeps a stale popup
            // from matching.
            PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
            if (p != null) for (int i = 0; i < p.getMenu().size(); i++)
                if (title.contentEquals(p.getMenu().getItem(i).getTitle())) {
                    // The choice goes through the popup's own click listener, the same path a
                    // user's tap takes.
                    shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().getItem(i));
                    // Idling lets the form react to the choice before the caller's next step.
                    idle();
                    return;
                }
            // The interrupt is rethrown unchecked, so the test fails instead of looping on.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        throw new AssertionError("no choice " + title);
    }
}
