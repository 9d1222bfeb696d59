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
import com.bralenia.adda.ui.singlesignon.SingleSignOnActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 13 and 14: the single-sign-on adda and deep links. */
public class LinksTest extends SigninBase {

    Activity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example" + link));
        return Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
    }

    @Test
    public void chosenSingleSignOnAddaOpensAtTheNextSignIn() {
        assertEquals("IncorrectAppActivity", screen(signIn("nisha.kapoor@example.com", "Nisha@123")));
        Activity sso = Robolectric.buildActivity(SingleSignOnActivity.class).setup().get();
        ViewGroup list = sso.findViewById(R.id.recyclerView);
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount() == 2);
        AccountStateTest.row(list, "Lakeview Residency").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(sso).clickMenuItem(R.id.menuSave);
        waitFor(() -> server.state().user("1006").get("sso_apt_id").getAsLong() == 501);
        assertEquals("MainActivity", screen(signIn("nisha.kapoor@example.com", "Nisha@123")));
    }

    @Test
    public void linkIntoAnotherAddaSwitchesThenOpensTheNotice() {
        signIn("nisha.kapoor@example.com", "Nisha@123");
        Activity link = open("/home/redirect_digest.php?module=open_notice&ai=501&ref_id=77");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_switch).performClick();
        // The notice opens over home (the last started comes first).
        assertEquals("ShowNoticeActivity", screen(started(link)));
        assertEquals("MainActivity", screen(started(link)));
        assertEquals(501, server.state().user("1006").get("apt_id").getAsInt());
    }

    @Test
    public void pathLinksAndLinksToMissingContent() {
        signIn("asha.rao@example.com", "Lakeview@123");
        Activity link = open("/myadda/my_dues/42");
        assertEquals("MyDuesDetailTabActivity", screen(started(link)));
        assertEquals("MainActivity", screen(started(link)));

        link = open("/home/redirect_digest.php?module=open_helpdesk_ticket&ai=501&ref_id=9999");
        assertEquals("MainActivity", screen(started(link)));
        assertEquals("This content is no longer available", ShadowToast.getTextOfLatestToast());
    }
}
