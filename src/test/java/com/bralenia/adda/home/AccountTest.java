package com.bralenia.adda.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.bralenia.adda.R;
import com.bralenia.adda.atHome.AtHomeActivity;
import com.bralenia.adda.profile.MyProfileActivity;
import com.bralenia.adda.profile.OthersProfileActivity;
import com.bralenia.adda.settings.SettingsActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 7 and 10: my profile, privacy, another resident's profile; at-home numbers. */
public class AccountTest extends HomeBase {

    @Test
    public void residentRenamesHimselfAndHidesHisPhone() {
        MainActivity main = home();
        tab(main, R.id.navigation_more_menu);
        waitFor(() -> shows(main, "Asha Rao"));
        tap(main, "Asha Rao");
        MyProfileActivity profile = next(main);
        waitFor(() -> shows(profile, "Asha Rao") && shows(profile, "A-101"));
        profile.findViewById(R.id.iv_edit_name).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_first_name)).setText("Ashwini");
        rename.findViewById(R.id.btn_name_update).performClick();
        waitFor(() -> shows(profile, "Ashwini Rao"));
        assertEquals("Ashwini", server.state().user("1001").get("firstname").getAsString());

        profile.findViewById(R.id.iv_setting).performClick();
        Activity privacy = next(profile);
        ((CompoundButton) privacy.findViewById(R.id.switch_mask_phone)).setChecked(true);
        waitFor(() -> server.state().user("1001").has("privacy"));
        assertTrue(server.state().user("1001").getAsJsonObject("privacy").get("hide_phone").getAsBoolean());
    }

    @Test
    public void anotherResidentsProfileHidesWhatHeHid() {
        JsonObject privacy = new JsonObject();
        privacy.addProperty("hide_phone", true);
        server.state().user("1002").add("privacy", privacy);
        MainActivity main = home();
        OthersProfileActivity.start(main, 1002L);
        OthersProfileActivity other = next(main);
        waitFor(() -> shows(other, "Vikram Shah"));
        assertFalse(shows(other, "9123456780"));
        OthersProfileActivity.start(main, 1003L);
        OthersProfileActivity stranger = next(main);
        waitFor(() -> !server.callsTo("get_profile_by_id").isEmpty() && server.callsTo("get_profile_by_id").size() == 2);
        assertFalse(shows(stranger, "Vikram Shah"));
    }

    @Test
    public void atHomeNumberIsAddedThenDeleted() {
        MainActivity main = home();
        tab(main, R.id.navigation_more_menu);
        waitFor(() -> shows(main, "Settings"));
        tap(main, "Settings");
        SettingsActivity settings = next(main);
        tap(settings, "At Home Number");
        AtHomeActivity atHome = next(settings);
        ((EditText) atHome.findViewById(R.id.numberField)).setText("12");
        shadowOf(atHome).clickMenuItem(R.id.menuAdd);
        assertEquals("", server.state().flat("7001").get("athome_number").getAsString());
        ((EditText) atHome.findViewById(R.id.numberField)).setText("9800011111");
        shadowOf(atHome).clickMenuItem(R.id.menuAdd);
        waitFor(atHome::isFinishing);
        assertEquals("9800011111", server.state().flat("7001").get("athome_number").getAsString());

        tap(settings, "At Home Number");
        AtHomeActivity again = next(settings);
        waitFor(() -> shows(again, "9800011111"));
        again.findViewById(R.id.iv_action_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_neutral_button).performClick();
        waitFor(() -> server.state().flat("7001").get("athome_number").getAsString().isEmpty());
    }
}
