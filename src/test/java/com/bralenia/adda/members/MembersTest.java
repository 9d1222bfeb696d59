/*
 * Exercises the unit's member screens for the signed-in resident: removing a member or a child,
 * the pending member's tenancy dates and document, and adding an adult or a child. members() opens
 * the landing list and waits for three seeded names. options() and sheet() reach the bottom-sheet
 * options fragment, a child of the landing list fragment, looked up by tag through that list's
 * child fragment manager. Tests act through views, the screen's view model and fragment methods,
 * then read the outcome from the fake server's rows.
 */
package com.bralenia.adda.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bralenia.adda.R;
import com.bralenia.adda.myUnit.members.AddEditMemberSuccessFragment;
import com.bralenia.adda.myUnit.members.MyFlatMembersLandingActivity;
import com.bralenia.adda.myUnit.members.MyUnitMembersMenuOptionsFragment;
import com.bralenia.adda.myUnit.members.MyUnitMembersViewModel;
import com.bralenia.adda.myUnit.members.create.AddEditMyUnitMemberActivity;
import com.bralenia.adda.pojo.GalleryImage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.threeten.bp.LocalDate;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs 1 and 2: the unit's members, their options, and adding a member or a child. */
public class MembersTest extends GateBase {

    MyFlatMembersLandingActivity members() {
        MyFlatMembersLandingActivity a = open(c -> MyFlatMembersLandingActivity.start(c, 7001));
        waitFor(() -> shows(a, "Kavya Rao") && shows(a, "Imran Khan") && shows(a, "Lakshmi"));
        return a;
    }

    MyUnitMembersMenuOptionsFragment options(MyFlatMembersLandingActivity a, String member) {
        tap(a, member);
        return sheet(a);
    }

    /**
     * Both lookups depend on the tags the landing screen uses; if the sheet has not been added,
     * findFragmentByTag gives null, so callers open it first by a tap or the row menu.
     */
    MyUnitMembersMenuOptionsFragment sheet(MyFlatMembersLandingActivity a) {
        Fragment list = a.getSupportFragmentManager().findFragmentByTag("members_landing_fragment");
        return (MyUnitMembersMenuOptionsFragment) list.getChildFragmentManager().findFragmentByTag("members_menu_option_fragment");
    }

    @Test
    public void aMemberWithoutLoginIsRemovedFromTheOptions() {
        MyFlatMembersLandingActivity a = members();
        // The option is chosen by its key through onItemClick rather than by tapping the sheet's
        // row; the confirmation's yes button then deletes row 6104.
        options(a, "Lakshmi").onItemClick("remove_member");
        idle();
        click(dialog(), R.id.tv_btn_yes);
        waitFor(() -> row("flat_members", "6104") == null);
        waitFor(() -> VisitorsTest.exact(a.getWindow().getDecorView(), "Lakshmi") == null);
    }

    @Test
    public void aPendingMemberShowsTheAdminMessageAndTenancyDatesAreSaved() {
        MyFlatMembersLandingActivity a = members();
        tap(a, "Imran Khan");
        waitFor(() -> shows(a, "Please upload your rental agreement"));
        // Asking the activity's own ViewModelProvider returns the instance the screen already
        // holds, so dates set here are the ones the update button sends.
        MyUnitMembersViewModel vm = new ViewModelProvider(a).get(MyUnitMembersViewModel.class);
        a.openTenancyDetails();
        idle();
        // The end date is set before the start date, so the first update carries an invalid range;
        // rent_start staying at 2024-01-01 instead of 2024-06-01 shows that range was not saved.
        vm.setRentStartDate(LocalDate.of(2024, 6, 1));
        vm.setRentEndDate(LocalDate.of(2024, 3, 1));
        click(a, R.id.tv_update_member);
        assertEquals("2024-01-01", row("flat_members", "6103").get("rent_start").getAsString());
        // With a valid end date, the same button is expected to store rent_end.
        vm.setRentEndDate(LocalDate.of(2025, 5, 31));
        click(a, R.id.tv_update_member);
        waitFor(() -> "2025-05-31".equals(row("flat_members", "6103").get("rent_end").getAsString()));
    }

    @Test
    public void aPendingMembersIdDocumentIsUploadedAndLinked() throws Exception {
        MyFlatMembersLandingActivity a = members();
        tap(a, "Imran Khan");
        waitFor(() -> shows(a, "Please upload your rental agreement"));
        click(a, R.id.tv_edit_member_detail);
        click(a, R.id.tv_btn_upload);
        // The upload button starts a picker; its result is handed back by hand with one chosen
        // file under the extra the screen reads.
        Intent picker = started(a);
        File lease = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rental_agreement.pdf");
        // Real bytes are written in the app's cache, so the file URI given to the screen points at
        // an existing file.
        Files.write(lease.toPath(), "%PDF-1.4".getBytes());
        ArrayList<GalleryImage> chosen = new ArrayList<>(List.of(new GalleryImage(Uri.fromFile(lease).toString(), lease.getName())));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selected_images", chosen));
        idle();
        click(a, R.id.tv_btn_submit);
        // the upload and the link run as WorkManager work, off the main thread
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.llflatdetails) instanceof AddEditMemberSuccessFragment);
        JsonObject imran = row("flat_members", "6103");
        // The member's first document id must lead to a file row carrying the picked name, and the
        // upload must leave the member unapproved.
        assertEquals("rental_agreement.pdf", server.state().find("files", "id", imran.getAsJsonArray("documents").get(0).getAsString()).get("name").getAsString());
        assertFalse(imran.get("is_admin_approved").getAsBoolean());
    }

    @Test
    public void aChildIsRemovedFromItsRowMenu() {
        MyFlatMembersLandingActivity a = members();
        // find returns the name's text view; the loop climbs to the first ancestor that contains
        // the row's three-dots icon.
        View row = find(a.getWindow().getDecorView(), "Dev Rao");
        while (row.findViewById(R.id.iv_three_dots_menu) == null) row = (View) row.getParent();
        click(row, R.id.iv_three_dots_menu);
        // The three-dots click shows the same options sheet, so sheet() finds it without tapping
        // the name.
        sheet(a).onItemClick("remove_member");
        idle();
        click(dialog(), R.id.tv_btn_yes);
        waitFor(() -> row("flat_members", "6102") == null);
        waitFor(() -> VisitorsTest.exact(a.getWindow().getDecorView(), "Dev Rao") == null);
    }

    @Test
    public void aMemberAddedWithoutPhoneOrEmailIsConfirmedFirst() {
        AddEditMyUnitMemberActivity add = open(c -> AddEditMyUnitMemberActivity.start(c, 7001, true));
        type(add.getWindow().getDecorView(), R.id.et_name, "Neha Rao");
        click(add, R.id.rb_member_type_owner_family);
        // With neither phone nor email, the add button first asks for confirmation, so no profile
        // call has been made yet; proceed then creates the member as owner_family without login
        // access.
        click(add, R.id.tv_add_member);
        assertTrue(server.callsTo("updatePersonalProfile").isEmpty());
        click(add, R.id.tv_btn_proceed);
        waitFor(() -> server.state().all("flat_members").stream().anyMatch(m -> "Neha Rao".equals(m.get("name").getAsString())));
        JsonObject neha = server.state().find("flat_members", "name", "Neha Rao");
        assertEquals("owner_family", neha.get("type").getAsString());
        assertFalse(neha.get("has_login_access").getAsBoolean());
    }

    @Test
    public void anEmailAlreadyInTheUnitShowsTheRestriction() {
        // The typed email already belongs to the unit; the profile call is made once, its answer
        // brings up the restriction dialog, and no row named "Imran K" is created.
        AddEditMyUnitMemberActivity add = open(c -> AddEditMyUnitMemberActivity.start(c, 7001, true));
        type(add.getWindow().getDecorView(), R.id.et_name, "Imran K");
        type(add.getWindow().getDecorView(), R.id.et_email_id, "imran.k@example.com");
        click(add, R.id.rb_member_type_owner_family);
        click(add, R.id.tv_add_member);
        waitFor(() -> server.callsTo("updatePersonalProfile").size() == 1);
        waitFor(() -> find(dialog(), "already uses this phone number or email") != null);
        assertNull(server.state().find("flat_members", "name", "Imran K"));
    }

    @Test
    public void aChildIsAddedFromTheMenuAndItsProfileOpens() {
        MyFlatMembersLandingActivity a = members();
        // The add menu item opens the child form inside the landing screen, so its fields are
        // found in that activity's window.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menuAdd));
        idle();
        type(a.getWindow().getDecorView(), R.id.et_name, "Ira Rao");
        type(a.getWindow().getDecorView(), R.id.et_dob, "2019");
        click(a, R.id.ll_female);
        click(a, R.id.btn_post);
        waitFor(() -> server.state().find("flat_members", "name", "Ira Rao") != null);
        JsonObject ira = server.state().find("flat_members", "name", "Ira Rao");
        assertTrue(ira.get("is_child").getAsBoolean());
        assertEquals("F", ira.get("gender").getAsString());
        // The started screen is compared by its simple class name; the regex strips everything up
        // to the last dot.
        assertEquals("AddMemberSucessActivity", started(a).getComponent().getShortClassName().replaceAll(".*\\.", ""));

        // A fresh landing screen shows the list as the server now holds it, and tapping the seeded
        // child opens a profile that shows its name.
        MyFlatMembersLandingActivity again = open(c -> MyFlatMembersLandingActivity.start(c, 7001));
        waitFor(() -> shows(again, "Dev Rao"));
        tap(again, "Dev Rao");
        assertTrue(shows(show(started(again)), "Dev Rao"));
    }
}
