/*
 * Exercises app support tickets reached from the More tab. A ticket is raised through the form and
 * confirmed in a dialog, then opened from the list to take a note, and the second tab is checked.
 * raiseAppIssue is the shared step: it waits for the list, opens the app-issues form, types the
 * issue, posts it from the menu and returns once the server holds a third software ticket. Both
 * tests read that third record to check which category the form chose.
 */
package com.bralenia.adda.helpdesk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.SoftwareHelpActivity;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: app support tickets, from the More menu. */
public class SupportTest extends HelpdeskBase {

    @Test
    public void raisedSupportTicketIsListedAndTakesANote() {
        signIn();
        MainActivity main = next(launch(SplashScreenActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more_menu);
        waitFor(() -> shows(main, "App Support"));
        tap(main, "App Support");
        // A one-element array lets the lambda store the intent, since captured locals must be
        // effectively final; the wait polls until some started activity appears.
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The controller is kept so the test can later drive the list's lifecycle itself.
        ActivityController<SoftwareHelpActivity> c = Robolectric.buildActivity(SoftwareHelpActivity.class, i[0]).setup();
        SoftwareHelpActivity support = c.get();
        Activity form = raiseAppIssue(support);
        // Index 2 follows from raiseAppIssue waiting for a size of 3: two seeded tickets plus the
        // new one.
        JsonObject t = server.state().all("software_tickets").get(2);
        assertEquals("App Issues", t.get("category").getAsString()); // preselected when the form opens empty
        // The confirmation dialog appears after the post, and its positive button is what finishes
        // the form.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button) != null);
        dialogClick(R.id.dialog_positive_button);
        waitFor(form::isFinishing);

        c.pause().stop().restart().start().resume(); // back on the list, which pulls the new ticket
        waitFor(() -> shows(support, "Notifications stopped after the update"));
        tap(support, "Notifications stopped after the update");
        Activity detail = next(support);
        waitFor(() -> detail.findViewById(R.id.llReply).isShown());
        type(detail, R.id.etComment, "Still happening today");
        click(detail, R.id.btSubmitRatingComment);
        // The wait reads t again on each poll, so it relies on t being the server's own record
        // that grows in place.
        waitFor(() -> t.getAsJsonArray("notes").size() == 1);
        assertEquals("Still happening today", t.getAsJsonArray("notes").get(0).getAsJsonObject().get("comment").getAsString());

        ((TabLayout) support.findViewById(R.id.adda_tabs)).getTabAt(1).select();
        // Selecting the second tab must bring up another seeded ticket.
        waitFor(() -> shows(support, "Invoice PDF would not open"));
    }

    @Test
    public void aTicketWithFewerThanFourCategoriesTakesTheFirst() {
        // Only two categories are configured, so the form falls back to the first one, Login,
        // instead of App Issues.
        server.state().db.getAsJsonObject("app").add("app_support_categories", JsonParser.parseString("[\"Login\", \"Other\"]"));
        signIn();
        MainActivity main = next(launch(SplashScreenActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more_menu);
        waitFor(() -> shows(main, "App Support"));
        tap(main, "App Support");
        // next(main) suffices here; the first test builds the list itself only to keep its
        // lifecycle controller.
        Activity support = next(main);
        raiseAppIssue(support);
        assertEquals("Login", server.state().all("software_tickets").get(2).get("category").getAsString());
    }

    /** On the support list, raises an app issue; returns the form once the server holds the ticket. */
    private Activity raiseAppIssue(Activity support) {
        // Waiting for a seeded title ensures the list has loaded before the app-issues entry is
        // clicked.
        waitFor(() -> shows(support, "Receipt not shown after paying online"));
        support.findViewById(R.id.ll_app_related_issues).performClick();
        Activity form = next(support);
        type(form, R.id.etIssue, "Notifications stopped after the update");
        // Posting is a menu action on the form, not a button.
        shadowOf(form).clickMenuItem(R.id.action_post_help_desk);
        waitFor(() -> server.state().list("software_tickets").size() == 3);
        return form;
    }
}
