package com.bralenia.adda.helpdesk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: app support tickets, from the More menu's support destination. */
public class SupportTest extends HelpdeskBase {

    @Test
    public void raisedSupportTicketIsListedAndTakesANote() {
        signIn();
        MainActivity main = main(R.id.navigation_adda_support);
        waitFor(() -> shows(main, "Receipt not shown after paying online"));
        main.findViewById(R.id.ll_app_related_issues).performClick();
        Activity form = next(main);
        type(form, R.id.etIssue, "Notifications stopped after the update");
        shadowOf(form).clickMenuItem(R.id.action_post_help_desk);
        waitFor(() -> server.state().list("software_tickets").size() == 2);
        JsonObject t = server.state().all("software_tickets").get(1);
        assertEquals("App Issues", t.get("category").getAsString()); // preselected when the form opens empty
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button) != null);
        dialogClick(R.id.dialog_positive_button);
        waitFor(form::isFinishing);

        MainActivity again = main(R.id.navigation_adda_support);
        waitFor(() -> shows(again, "Notifications stopped after the update"));
        tap(again, "Notifications stopped after the update");
        Activity detail = next(again);
        waitFor(() -> detail.findViewById(R.id.llReply).isShown());
        type(detail, R.id.etComment, "Still happening today");
        click(detail, R.id.btSubmitRatingComment);
        waitFor(() -> t.getAsJsonArray("notes").size() == 1);
        assertEquals("Still happening today", t.getAsJsonArray("notes").get(0).getAsJsonObject().get("comment").getAsString());
    }
}
