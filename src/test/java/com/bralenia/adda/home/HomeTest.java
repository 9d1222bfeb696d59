/*
 * Runs the home screen and its start-up prompts after a full login through HomeBase.home(); before
 * that login, each test changes the server's seed state so that a particular card, dialog or
 * screen appears. Assertions read the rendered text through texts, shows and dialogShows, and also
 * the server state or the app's preferences that record what was shown or accepted. Screens the
 * home screen starts are taken with next or started and, where it needs their result, handed back
 * with receiveResult.
 */
package com.bralenia.adda.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralenia.adda.R;
import com.bralenia.adda.appFeedback.AppFeedbackDialog;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.myadda.conversations.create.CreatePostActivity;
import com.bralenia.adda.tnc.TermsActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** Jobs 1-5 and 11: the home shell and feed, the start-up prompts, the More menu, app feedback. */
public class HomeTest extends HomeBase {

    @Test
    public void homeFeedShowsTheResidentsCardsAndTheTabsOpenTheirScreens() {
        // One notice is expired before login, so the home card counts a single announcement.
        server.state().find("notices", "id", 3202).addProperty("expiry_date", "2024-01-01");
        MainActivity main = home();
        assertEquals("Lakeview Residency", ((TextView) main.findViewById(R.id.tv_adda_name)).getText().toString());
        // texts(main) serves as the failure message, so a miss prints every text on screen.
        assertTrue(texts(main).toString(), shows(main, "Rs. 2,500.00 due for A-101"));
        assertTrue(texts(main).toString(), texts(main).contains("1 announcement"));
        assertTrue(texts(main).toString(), shows(main, "Add an at-home number for A-101"));
        assertTrue(texts(main).toString(), shows(main, "Raise a Ticket"));
        tab(main, R.id.navigation_more_menu);
        waitFor(() -> shows(main, "Asha Rao") && shows(main, "A-101 | Lakeview Residency"));
        // Switching back must redraw the home feed.
        tab(main, R.id.navigation_home);
        waitFor(() -> shows(main, "due for A-101"));
    }

    @Test
    public void pullToRefreshShowsWhatChangedOnTheServer() {
        MainActivity main = home();
        // The server is changed after home has loaded, so only a refresh can bring these changes
        // in.
        server.state().flat("7001").addProperty("athome_number", "9800011111");
        server.state().find("invoices", "id", 90012).addProperty("status", "paid");
        SwipeRefreshLayout refresh = main.findViewById(R.id.sr_updates);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitFor(() -> !shows(main, "Add an at-home number for A-101"));
        // Marking one invoice paid drops the due amount from 2,500 to 1,500, so that invoice was
        // worth 1,000.
        assertTrue(shows(main, "Rs. 1,500.00 due for A-101"));
    }

    @Test
    public void inAppMarketingNotificationShowsOnceOverHome() {
        home();
        // The marketing dialog shows by itself after home loads; the null check guards
        // dialogShows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogShows("The clubhouse pool reopens this Saturday"));
        // The notification's id 31 is recorded in the set of shown in-app notifications.
        assertTrue(PreferenceHelper.getInstance().getStringSet("in_app_notifications_shown").contains("31"));
    }

    @Test
    public void declarationIsAcceptedOnceAndNotAskedAgain() {
        JsonObject decl = server.state().adda(501).getAsJsonObject("declaration");
        // should_show makes the app open the declaration screen right after login.
        decl.addProperty("should_show", true);
        decl.addProperty("message", "I declare that I live in Lakeview Residency");
        MainActivity main = home();
        TermsActivity terms = next(main);
        assertTrue(shows(terms, "I declare that I live in Lakeview Residency"));
        terms.findViewById(R.id.btn_accept).performClick();
        waitFor(terms::isFinishing);
        // Accepted once is checked three ways: one server call, the user's flag set, and the local
        // preference turned off.
        assertEquals(1, server.callsTo("acceptDeclaration").size());
        assertTrue(server.state().user("1001").get("declaration_accepted").getAsBoolean());
        assertFalse(PreferenceHelper.getInstance().getBoolean("com.bralenia.adda.embassy.show_declaration"));
    }

    @Test
    public void notGoodFeedbackFilesAnAppIssuesTicketAndGoodCompletesTheReview() {
        MainActivity main = home();
        AppFeedbackDialog.newInstance().show(main.getSupportFragmentManager());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.card_not_good) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.card_not_good).performClick();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("ok");
        dialog.findViewById(R.id.btn_submit).performClick();
        // A two-letter comment is refused and the dialog stays open.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("The app logs me out every day");
        // The count taken before posting is the index at which the new ticket is read.
        int before = server.state().list("software_tickets").size();
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> server.state().list("software_tickets").size() == before + 1);
        JsonObject ticket = server.state().list("software_tickets").get(before).getAsJsonObject();
        assertEquals("App Issues", ticket.get("category").getAsString());
        // endsWith allows the stored issue to carry text before the comment.
        assertTrue(ticket.get("issue").getAsString().endsWith("The app logs me out every day"));

        AppFeedbackDialog.newInstance().show(main.getSupportFragmentManager());
        // The new dialog is told apart from the first by identity, since the latest dialog could
        // still be the old one.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById(R.id.card_good) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.card_good).performClick();
        waitFor(() -> PreferenceHelper.getAppPreferences().getBoolean("do_not_show_rating"));
    }

    @Test
    public void serviceTheVendorCompletedIsRatedFromHomeAndFiveStarsAskForAppFeedback() {
        JsonObject request = server.state().find("service_requests", "service_req_id", "9501");
        // Flagging the request as completed makes the app open its rating screen straight after
        // login.
        request.addProperty("completed_by_vendor", true);
        MainActivity main = home();
        Activity rate = next(main);
        // The feedback options call must have happened so the rating's choices can load.
        waitFor(() -> shows(rate, "Tap and leak repair") && !server.callsTo("getServiceFeedbackOptionsV2").isEmpty());
        RatingBar bar = rate.findViewById(R.id.service_ratting_bar2);
        waitFor(() -> {
            // The rating is set again on each poll, so stars set before the options arrived are
            // applied once they have.
            bar.setRating(5);
            return shows(rate, "Fair price");
        });
        tap(rate, "Fair price");
        rate.findViewById(R.id.btn_submit).performClick();
        // The rating is stored on the request as the string "5".
        waitFor(() -> "5".equals(request.get("service_req_rating").getAsString()));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Home receives the rating screen's result; after five stars the app feedback dialog with
        // its good card follows.
        shadowOf(main).receiveResult(rate.getIntent(), shadowOf(rate).getResultCode(), shadowOf(rate).getResultIntent());
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.card_good) != null);
    }

    @Test
    public void releaseMarketingPopupOpensItsPageWhoseLinkOpensTheAppScreen() {
        server.state().find("release_marketing", "id", 41).addProperty("live", true);
        MainActivity main = home();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_banner) != null);
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.iv_banner).getParent()).performClick();
        Activity page = next(main);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://lakeview.example/whats-new/41", shadowOf(web).getLastLoadedUrl());
        // True means the page's client handles the link itself; the action parameter makes it
        // start the create-post screen, checked next.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, link("https://lakeview.example/whats-new/41?action=create_post")));
        assertEquals(CreatePostActivity.class.getName(), started(page).getComponent().getClassName());
        // The popup's id 41 is saved as the release marketing skip id.
        assertEquals(41, PreferenceHelper.getInstance().getInt("release_marketing_skip_id"));
    }

    /** A tap on a link of the page. */
    static WebResourceRequest link(String url) {
        // The page's client uses the URL; the other answers describe a user's tap on a main-frame
        // GET link with no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    static boolean dialogShows(String text) {
        // Searches only the latest dialog's window, not the activity behind it; callers check for
        // a null dialog first, since it is dereferenced here.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }
}
