/*
 * Covers the signed-in resident's own profile and privacy screens, another resident's profile, and
 * the flat's at-home number, each judged by the server's stored user or flat record. profile() and
 * HomeBase.atHomeNumbers() supply the starting screens after a full login; the tests then click
 * views directly and wait for the record to change. The contacts test installs an in-memory
 * contacts provider and grants the permission before the at-home screen opens, builds the picker
 * from the intent the screen started and hands its result back.
 */
package com.bralenia.adda.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bralenia.adda.R;
import com.bralenia.adda.atHome.AtHomeActivity;
import com.bralenia.adda.contacts.ContactsListActivity;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.profile.MyProfileActivity;
import com.bralenia.adda.profile.OthersProfileActivity;
import com.bralenia.adda.settings.SettingsActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 7 and 10: my profile, privacy, deactivation, another resident's profile; at-home numbers, from contacts too. */
public class AccountTest extends HomeBase {

    /** My profile, from the More menu's header. */
    MyProfileActivity profile() {
        MainActivity main = home();
        tab(main, R.id.navigation_more_menu);
        // The More tab's header shows the resident's name; tap climbs from that text to its
        // nearest clickable parent.
        waitFor(() -> shows(main, "Asha Rao"));
        tap(main, "Asha Rao");
        MyProfileActivity profile = next(main);
        // Both name and unit must show, so the profile has loaded before any edit.
        waitFor(() -> shows(profile, "Asha Rao") && shows(profile, "A-101"));
        return profile;
    }

    @Test
    public void residentRenamesHimselfAndHidesHisPhone() {
        MyProfileActivity profile = profile();
        profile.findViewById(R.id.iv_edit_name).performClick();
        // The rename dialog is taken as the latest dialog right after the click, so it has to be
        // the one the edit icon opened.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_first_name)).setText("Ashwini");
        rename.findViewById(R.id.btn_name_update).performClick();
        waitFor(() -> shows(profile, "Ashwini Rao"));
        // Only the first name is stored; the screen shows it joined with the unchanged surname.
        assertEquals("Ashwini", server.state().user("1001").get("firstname").getAsString());

        profile.findViewById(R.id.iv_setting).performClick();
        Activity privacy = next(profile);
        ((CompoundButton) privacy.findViewById(R.id.switch_mask_phone)).setChecked(true);
        // The seeded user has no privacy object until the switch is saved, so has() serves as the
        // wait condition.
        waitFor(() -> server.state().user("1001").has("privacy"));
        assertTrue(server.state().user("1001").getAsJsonObject("privacy").get("hide_phone").getAsBoolean());
    }

    @Test
    public void residentSetsHisGenderAndBirthYear() {
        MyProfileActivity profile = profile();
        profile.findViewById(R.id.iv_basic_info_edit).performClick();
        ((EditText) profile.findViewById(R.id.et_year)).setText("1988");
        profile.findViewById(R.id.ll_female).performClick();
        profile.findViewById(R.id.tv_basic_info_save).performClick();
        // gender appears only once the save reaches the server; the year is then stored as a
        // string.
        waitFor(() -> server.state().user("1001").has("gender"));
        assertEquals("Female", server.state().user("1001").get("gender").getAsString());
        assertEquals("1988", server.state().user("1001").get("yob").getAsString());
    }

    @Test
    public void aNewEmailIsVerifiedWithTheCodeSentToIt() {
        MyProfileActivity profile = profile();
        profile.findViewById(R.id.iv_basic_info_edit).performClick();
        profile.findViewById(R.id.et_email_id).performClick();
        Dialog verify = ShadowDialog.getLatestDialog();
        ((EditText) verify.findViewById(R.id.et_email)).setText("asha.r@example.com");
        // The same button first sends the code and, once the code field is visible, submits it.
        verify.findViewById(R.id.btn_action_email).performClick();
        EditText code = verify.findViewById(R.id.email_otp_view);
        waitFor(() -> code.getVisibility() == android.view.View.VISIBLE);
        // The code is read from the server's state, standing in for the message the resident would
        // receive.
        code.setText(server.state().otps.get("asha.r@example.com"));
        verify.findViewById(R.id.btn_action_email).performClick();
        waitFor(() -> shows(profile, "asha.r@example.com"));
        assertEquals("asha.r@example.com", server.state().user("1001").get("email").getAsString());
    }

    @Test
    public void deactivationNeedsAReasonThenEndsTheAccount() {
        MyProfileActivity profile = profile();
        profile.findViewById(R.id.iv_setting).performClick();
        Activity privacy = next(profile);
        privacy.findViewById(R.id.tv_deactivate).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason keeps the dialog open and sets the error checked below.
        ask.findViewById(R.id.dialog_positive_button).performClick();
        EditText reason = ask.findViewById(R.id.etEditMobileNumber);
        assertEquals("Please tell us why you are leaving", String.valueOf(reason.getError()));
        reason.setText("Moving out of the city");
        ask.findViewById(R.id.dialog_positive_button).performClick();
        JsonObject user = server.state().user("1001");
        // Deactivation is checked on the server: the flag is set and no sessions remain for this
        // user.
        waitFor(() -> user.get("deactivated").getAsBoolean() && server.state().sessionCount("1001") == 0);
        // On the device, the app must no longer count the user as logged in.
        waitFor(() -> !UserDataHelper.isLoggedIn());
    }

    @Test
    public void anotherResidentsProfileHidesWhatHeHid() {
        JsonObject privacy = new JsonObject();
        privacy.addProperty("hide_phone", true);
        // The hide flag is set before login, so the app loads the other resident already hidden.
        server.state().user("1002").add("privacy", privacy);
        MainActivity main = home();
        OthersProfileActivity.start(main, 1002L);
        OthersProfileActivity other = next(main);
        waitFor(() -> shows(other, "Vikram Shah"));
        // The hidden phone number must not appear anywhere on that screen.
        assertFalse(shows(other, "9123456780"));
        OthersProfileActivity.start(main, 1003L);
        OthersProfileActivity stranger = next(main);
        // Two profile fetches, one per opened profile, mean the stranger's request was answered
        // before the check.
        waitFor(() -> !server.callsTo("get_profile_by_id").isEmpty() && server.callsTo("get_profile_by_id").size() == 2);
        // The stranger's screen must not still show the first resident's name.
        assertFalse(shows(stranger, "Vikram Shah"));
    }

    @Test
    public void atHomeNumberIsAddedEditedThenDeleted() {
        SettingsActivity settings = atHomeNumbers();
        AtHomeActivity atHome = next(settings);
        ((EditText) atHome.findViewById(R.id.numberField)).setText("12");
        // A two-digit entry is refused, so the flat's number stays empty.
        shadowOf(atHome).clickMenuItem(R.id.menuAdd);
        assertEquals("", server.state().flat("7001").get("athome_number").getAsString());
        ((EditText) atHome.findViewById(R.id.numberField)).setText("9800011111");
        shadowOf(atHome).clickMenuItem(R.id.menuAdd);
        // A valid number is saved and the screen closes.
        waitFor(atHome::isFinishing);
        assertEquals("9800011111", server.state().flat("7001").get("athome_number").getAsString());

        tap(settings, "At Home Number");
        AtHomeActivity again = next(settings);
        waitFor(() -> shows(again, "9800011111"));
        again.findViewById(R.id.iv_action_edit).performClick();
        // Idling the main looper runs the pending fragment change, so the edit screen exists
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // The edit screen is the last fragment added, so its number field is the one filled, not
        // the one beneath it.
        List<Fragment> screens = again.getSupportFragmentManager().getFragments();
        ((EditText) screens.get(screens.size() - 1).requireView().findViewById(R.id.numberField)).setText("9800022222");
        shadowOf(again).clickMenuItem(R.id.menuAdd);
        waitFor(() -> "9800022222".equals(server.state().flat("7001").get("athome_number").getAsString()));
        // Returning to one fragment means the edit screen closed after saving.
        waitFor(() -> again.getSupportFragmentManager().getFragments().size() == 1);
        again.findViewById(R.id.iv_action_delete).performClick();
        // Deletion is confirmed through the dialog's neutral button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_neutral_button).performClick();
        waitFor(() -> server.state().flat("7001").get("athome_number").getAsString().isEmpty());
    }

    @Test
    public void anAtHomeNumberIsPickedFromThePhonesContacts() {
        // The phone's address book, and the contacts permission granted.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Each query returns the same single row; its three values assume the app asks for
            // exactly three columns, since MatrixCursor rejects a row of another length.
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor c = new MatrixCursor(projection);
                c.addRow(new Object[]{"Ravi Rao", "9811122233", null});
                return c;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // The grant is made before the at-home screen opens, so the permission is already held
        // when the picker is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AtHomeActivity atHome = next(atHomeNumbers());
        atHome.findViewById(R.id.pickContact).performClick();
        // The request intent is kept so the picker's result can be matched back to it.
        Intent pick = shadowOf(atHome).getNextStartedActivityForResult().intent;
        ContactsListActivity contacts = Robolectric.buildActivity(ContactsListActivity.class, pick).setup().get();
        waitFor(() -> shows(contacts, "Ravi Rao"));
        tap(contacts, "Ravi Rao");
        shadowOf(contacts).clickMenuItem(R.id.menuSave);
        // The picker's result code and intent go back to the at-home screen, whose menuAdd then
        // saves the chosen number.
        shadowOf(atHome).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        shadowOf(atHome).clickMenuItem(R.id.menuAdd);
        waitFor(() -> "9811122233".equals(server.state().flat("7001").get("athome_number").getAsString()));
    }
}
