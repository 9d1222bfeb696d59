/*
 * Robolectric tests of links into the app. Each link is a view intent for a portal URL, given to a
 * newly set-up DeepLinkActivity, and the test checks which screens it started. Modules are named
 * in the module query parameter of redirect_digest.php, or given as path links. A link into
 * another community switches to that community first. A user's chosen single sign-on community is
 * saved on the server and used at the next sign-in.
 */
package com.bralenia.adda.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.deepLinks.DeepLinkActivity;
import com.bralenia.adda.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 13 and 14: the single-sign-on adda and deep links of each kind. */
public class LinksTest extends SigninBase {

    Activity open(String link) {
        // Prefixes the portal host, so callers pass only the path and query.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example" + link));
        return Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
    }

    @Test
    public void singleSignOnAddaChosenInSettingsOpensAtTheNextSignIn() {
        androidx.fragment.app.FragmentActivity wrongApp = show(signIn("nisha.kapoor@example.com", "Nisha@123"));
        assertEquals("MainActivity", screen(switchAdda(wrongApp, "Lakeview Residency")));
        // Settings, as home's More menu opens it.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Clicks the Single Sign-On row, found by AccountStateTest.row in the settings list.
        AccountStateTest.row(settings.findViewById(R.id.setting_list_ll), "Single Sign-On").performClick();
        Activity sso = show(started(settings));
        ViewGroup list = sso.findViewById(R.id.recyclerView);
        // Waits until both communities are listed before picking one.
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount() == 2);
        AccountStateTest.row(list, "Lakeview Residency").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(sso).clickMenuItem(R.id.menuSave);
        // Polls until the server has saved 501 as the user's single sign-on apartment.
        waitFor(() -> server.state().user("1006").get("sso_apt_id").getAsLong() == 501);
        // With that saved, the wrong-app account signs straight into home.
        assertEquals("MainActivity", screen(signIn("nisha.kapoor@example.com", "Nisha@123")));
    }

    @Test
    public void linkIntoAnotherAddaSwitchesThenOpensTheNotice() {
        signIn("nisha.kapoor@example.com", "Nisha@123");
        // ai=501 names a community other than the signed-in one, so a switch dialog appears first.
        Activity link = open("/home/redirect_digest.php?module=open_notice&ai=501&ref_id=77");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_switch).performClick();
        // The notice opens over home (the last started comes first).
        assertEquals("ShowNoticeActivity", screen(started(link)));
        assertEquals("MainActivity", screen(started(link)));
        assertEquals(501, server.state().user("1006").get("apt_id").getAsInt());
    }

    @Test
    public void eachLinkKindOpensItsScreen() {
        signIn("asha.rao@example.com", "Lakeview@123");
        // Each pair is a module query and its expected screen; unknown modules and content outside
        // the user's reach fall back to home.
        String[][] kinds = {{"open_my_unit", "MainActivity"}, {"open_community", "MainActivity"}, {"open_album", "MainActivity"},
                {"open_my_unit_members&ref_id=7001", "MyFlatMembersLandingActivity"}, {"update_rent_date&ref_id=7001", "MyFlatMembersLandingActivity"},
                {"open_my_unit_members&ref_id=8001", "MainActivity"}, // not her flat
                {"open_group&ref_id=0", "ShowFragmentActivity"}, {"open_group&ref_id=4001", "ShowFragmentActivity"},
                {"instant_poll&ref_id=1", "ShowPostActivity"}, {"forum&ref_id=1", "ShowPostActivity"}, {"group&ref_id=1&target_id2=4001", "ShowPostActivity"},
                {"open_helpdesk_ticket&ref_id=3001", "TicketDescriptionActivity"}, {"admin_doc&ref_id=60001", "DownloadFileActivity"},
                {"coupons_offers&ref_id=1", "MainActivity"}, {"service_for&ref_id=1", "ServiceDetailsActivity"},
                {"discover_service_history&ref_id=0", "OrderHistoryActivity"}, {"group_buy_offer_details&ref_id=5", "WebViewAttachmentActivity"},
                {"group_buy_buyer_list&ref_id=5", "WebViewAttachmentActivity"}, {"unknown_kind&ref_id=1", "MainActivity"}};
        for (String[] k : kinds) {
            // Clearing before each link makes started read only what this link opens.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // home left under the last one
            // The module is passed as the assertion message, so a failure names the link kind.
            assertEquals(k[0], k[1], screen(started(open("/home/redirect_digest.php?module=" + k[0]))));
        }
        // For path links, a services category opens its listing and classifieds goes to home.
        assertEquals("CategoryServicesActivity", screen(started(open("/myadda/services/3"))));
        assertEquals("MainActivity", screen(started(open("/myadda/classifieds"))));
    }

    @Test
    public void pathLinksAndLinksToMissingContent() {
        signIn("asha.rao@example.com", "Lakeview@123");
        Activity link = open("/myadda/my_dues/42");
        // The dues screen opens on top of home.
        assertEquals("MyDuesDetailTabActivity", screen(started(link)));
        assertEquals("MainActivity", screen(started(link)));

        link = open("/home/redirect_digest.php?module=open_helpdesk_ticket&ai=501&ref_id=9999");
        // A ticket id the server does not have lands on home with a toast.
        assertEquals("MainActivity", screen(started(link)));
        assertEquals("This content is no longer available", ShadowToast.getTextOfLatestToast());
    }
}
