/*
 * Robolectric tests that drive the home screen and the More menu against a stub server. Each test
 * edits the server state before the app opens, acts on views by their text or id, and then checks
 * either the activity started next or what the server recorded. The screen helper reduces a
 * started intent to its bare class name, so assertions can compare simple names.
 */
package com.bralenia.adda.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bralenia.adda.R;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.settings.ResidentIDCardActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2, 5, 13 and 14: home cards, the More menu's ID card and logout, the connectivity receiver, shared screens. */
public class MoreTest extends HomeBase {

    /**
     * Strips everything up to the last dot from the component's short class name, so only the
     * class name is left. An intent with no component would throw here.
     */
    static String screen(Intent i) {
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void homeCardsOpenTheirScreensAndAnInAppLinkShowsItsPage() {
        // Builds a home shortcut that asks for its link to open inside the app's web view. It is
        // added to the seeded shortcut list before home(), so the first load already contains it.
        JsonObject link = new JsonObject();
        link.addProperty("action", "url");
        link.addProperty("name", "Bylaws");
        link.addProperty("url", "https://lakeview.example/bylaws");
        link.addProperty("webview", true);
        link.addProperty("image", "");
        link.addProperty("locked_msg", "");
        server.state().db.getAsJsonObject("home").getAsJsonArray("shortcuts").add(link);
        MainActivity main = home();
        tap(main, "Raise a Ticket");
        assertEquals("NewHelpDeskTicket", screen(started(main)));
        tap(main, "Lift maintenance on Friday");
        assertEquals("ShowNoticeActivity", screen(started(main)));
        // The added shortcut can appear after the other cards, so the test waits for its label
        // before tapping it.
        waitFor(() -> shows(main, "Bylaws"));
        tap(main, "Bylaws");
        Activity web = next(main);
        // The page counts as shown once the web view in the next activity has loaded exactly the
        // shortcut's URL.
        waitFor(() -> "https://lakeview.example/bylaws".equals(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl()));
    }

    @Test
    public void idCardShowsTheResidentWithAQrCodeAndLogoutEndsTheSession() {
        MainActivity main = home();
        // The ID card icon and the logout entry live on the More tab, so that tab is selected
        // first.
        tab(main, R.id.navigation_more_menu);
        waitFor(() -> shows(main, "Logout"));
        main.findViewById(R.id.iv_scan_resident_card).performClick();
        ResidentIDCardActivity card = next(main);
        // The QR image is set after the screen opens. Waiting for a non-null drawable makes sure
        // the card is filled before its texts are checked.
        waitFor(() -> ((ImageView) card.findViewById(R.id.ivQR)).getDrawable() != null);
        assertTrue(texts(card).toString(), shows(card, "Asha Rao") && shows(card, "A-101"));

        tap(main, "Logout");
        // Logout asks for confirmation, and the latest dialog's positive button gives it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
        // Three effects of logout are checked in turn: the server removes user 1001's sessions,
        // the login screen starts, and the local logged-in flag is cleared.
        waitFor(() -> server.state().sessionCount("1001") == 0);
        waitFor(() -> "LoginActivity".equals(screen(started(main))));
        assertTrue(!UserDataHelper.isLoggedIn());
    }

    @Test
    public void withoutGatekeeperPremiumAtHomeNumbersShowTheUpsell() {
        // Community 501's premium flag is cleared before the numbers screen opens, so the screen
        // reached is the upsell.
        server.state().adda(501).addProperty("is_gatekeeper_premium", 0);
        Activity upsell = next(atHomeNumbers());
        assertTrue(texts(upsell).toString(), shows(upsell, "part of ADDA Gatekeeper"));
    }

    @Test
    public void theOfflineClubhouseLogIsSentWhenTheNetworkComesBack() {
        home();
        // Seeds, in the preference the upload reads, a JSON array holding one pending clubhouse
        // entry with id 71 and a timestamp.
        PreferenceHelper.getInstance().saveString("clubhouse_opened_times", "[{\"id\":71,\"time\":\"2026-12-14 07:30:00\"}]");
        // The connectivity broadcast triggers the upload. The entry must reach the server log with
        // its time unchanged, and the stored array is then reset to an empty array.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> server.state().list("clubhouse_log").size() == 1);
        assertEquals("2026-12-14 07:30:00", server.state().list("clubhouse_log").get(0).getAsJsonObject().get("time").getAsString());
        waitFor(() -> "[]".equals(PreferenceHelper.getInstance().getString("clubhouse_opened_times")));
    }
}
