/*
 * Robolectric tests of joining a community: the create/join web page handing a new member to the
 * app, a move-in awaiting admin approval, and a pending member uploading address proof or
 * answering a rejection. The web page is driven by passing PORTAL URLs with query actions straight
 * to its WebViewClient. Between steps, records on the stub server are changed in place of admin
 * decisions. The shown helper tracks progress on the verification screen: it idles the main
 * looper, then returns the fragment in the screen's container.
 */
package com.bralenia.adda.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bralenia.adda.R;
import com.bralenia.adda.createJoinAdda.DocumentsUploadFragment;
import com.bralenia.adda.createJoinAdda.PendingAdminApprovalWithDiscoverFragment;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.pojo.GalleryImage;
import com.bralenia.adda.tasks.ImageUploadIntentService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

import stubs.server.State;

/** Jobs 9-11: the web join flow, move-in approval, membership verification. */
public class JoinTest extends SigninBase {
    /**
     * Base of every URL passed to the page's client; the query string selects the action.
     */
    static final String PORTAL = "https://community-portal.example/modules/module_new_create_join.php";

    /** The create/join web page, opened from the login screen's create-account button. */
    WebView joinPage() {
        // The create-account button is clicked on the login screen, and the screen it starts is
        // shown so its webview can be returned.
        Activity login = loginScreen(true);
        click(login, R.id.btn_create_account);
        return show(started(login)).findViewById(R.id.webview);
    }

    static boolean pageAction(WebView page, String query) {
        // Calls the client directly, as if the page had navigated; true means the app handled the
        // URL instead of letting the page load it.
        return page.getWebViewClient().shouldOverrideUrlLoading(page, PORTAL + "?" + query);
    }

    @Test
    public void webJoinFlowHandsTheNewMemberToTheApp() {
        WebView page = joinPage();
        // search_adda returns false, so loading it is left to the web view.
        assertFalse(pageAction(page, "action=search_adda"));
        // The page has signed up a member and passes on the session.
        String key = server.state().newSession(server.state().user("1004"));
        assertTrue(pageAction(page, "action=otp_verified&at=" + key + "&oi=1004"));
        // The page's context is the activity holding the web view, and that activity starts
        // verification.
        assertEquals("VerificationActivityNew", screen(started((Activity) page.getContext())));
        assertEquals(key, PreferenceHelper.getInstance().getString("auth_cookie"));

        assertTrue(pageAction(page, "action=login&status=success"));
        // A successful login action reports that the community was created, in a dialog.
        assertTrue(dialogText().contains("Your community has been created."));
    }

    @Test
    public void moveInWaitsForTheAdminThenLeadsToLogin() {
        WebView page = joinPage();
        // The page passes a move-in auth key and an apartment id, and the app opens a waiting
        // screen.
        pageAction(page, "action=move_in_waiting_approval&user_auth=mv-4821&apt_id=501");
        Activity waiting = show(started((Activity) page.getContext()));
        waitFor(() -> shows(waiting, "Move-in awaiting approval"));
        click(waiting, R.id.tv_adda_sneak_peak);
        Activity peek = show(started(waiting));
        click(peek, R.id.next_icon);
        // The sneak-peek path ends on a pager with five pages.
        assertEquals(5, ((ViewPager) show(started(peek)).findViewById(R.id.viewPager)).getAdapter().getCount());

        // After this change to the move-in record, the next launch shows the welcome screen.
        server.state().find("move_ins", "user_auth", "mv-4821").addProperty("user_status", 1);
        PreferenceHelper.getAppPreferences().saveBoolean("is_walkthrough_needed", false); // seen before login
        Activity approved = show(started(Robolectric.buildActivity(SplashScreenActivity.class).setup().get()));
        waitFor(() -> shows(approved, "Welcome to Lakeview Residency"));
        click(approved, R.id.btn_login);
        assertEquals("LoginActivity", screen(started(approved)));
        // Going on to login clears the saved move-in key.
        assertEquals("", PreferenceHelper.getInstance().getString("pref_move_in_user_auth"));
    }

    @Test
    public void pendingMemberUploadsAddressProofAndRemindsTheAdmin() throws Exception {
        FragmentActivity verify = show(signIn("rohan.mehta@example.com", "Rohan@123"));
        // A pending member signs in to the verification screen, which starts on the upload
        // fragment.
        waitFor(() -> shown(verify) instanceof DocumentsUploadFragment);
        click(verify, R.id.btn_upload_document);
        Intent picker = started(verify);
        File proof = new File(RuntimeEnvironment.getApplication().getCacheDir(), "electricity_bill.jpg");
        // Three bytes are enough to give the file content; only its name is checked below.
        try (FileOutputStream out = new FileOutputStream(proof)) { out.write(new byte[]{1, 2, 3}); }
        ArrayList<GalleryImage> files = new ArrayList<>();
        files.add(new GalleryImage(proof.getPath()));
        // Hands the picked file back to the activity as the picker would, under the
        // selected_images extra.
        shadowOf(verify).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selected_images", files));
        click(verify, R.id.btn_submit);
        // The upload service works off the main thread, as the system runs it.
        Intent upload = shadowOf(verify).getNextStartedService();
        // The service is built and created, but onHandleIntent is protected, so it is reached by
        // reflection.
        ImageUploadIntentService service = Robolectric.buildIntentService(ImageUploadIntentService.class, upload).create().get();
        Method handle = ImageUploadIntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        // An exception on this thread does not reach the test thread; the waits below are what
        // fail instead.
        new Thread(() -> {
            try {
                handle.invoke(service, upload);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }).start();
        waitFor(() -> shown(verify) instanceof PendingAdminApprovalWithDiscoverFragment);
        JsonObject rohan = server.state().user("1004");
        // The server keeps the uploaded file's name in the first entry of the user's documents.
        assertEquals("electricity_bill.jpg", rohan.getAsJsonArray("documents").get(0).getAsJsonObject().get("name").getAsString());
        waitForText(verify, "Waiting Approval");
    }

    @Test
    public void adminsRejectionIsShownAndLeadsBackToUpload() {
        JsonObject rohan = server.state().user("1004");
        JsonArray docs = new JsonArray();
        // A stored document together with a rejection reason and note makes sign-in land on a
        // rejection message.
        docs.add(State.obj("id", "5001", "name", "bill.jpg", "s3url", "https://files.example/5001/bill.jpg", "type", "image"));
        rohan.add("documents", docs);
        rohan.add("doc_rejection", State.obj("reason", "Document not readable", "note", "Please upload a clearer copy"));
        FragmentActivity verify = show(signIn("rohan.mehta@example.com", "Rohan@123"));
        waitForText(verify, "You Got a Message");
        click(verify, R.id.view_message);
        Intent messageIntent = started(verify);
        Activity message = show(messageIntent);
        assertTrue(shows(message, "Document not readable"));
        assertTrue(shows(message, "Please upload a clearer copy"));
        click(message, R.id.ll_edit_address_proof);
        // The message screen's result code is passed back to the verification activity by hand, as
        // its activity result.
        shadowOf(verify).receiveResult(messageIntent, shadowOf(message).getResultCode(), null);
        waitFor(() -> shown(verify) instanceof DocumentsUploadFragment);
    }

    static Fragment shown(FragmentActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first commits any pending fragment transactions before the container is read.
        return a.getSupportFragmentManager().findFragmentById(R.id.verification_fragment);
    }
}
