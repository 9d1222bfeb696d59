/*
 * Tests the unit's vehicle list, shown inside ShowFragmentActivity, and the add form. The list
 * test deletes one vehicle through its row's popup menu and a confirming dialog, then expects a
 * success screen and the row gone from the server and the list. The add test picks a parking slot
 * from a dialog, sees a number already in use refused, then saves a new one.
 */
package com.bralenia.adda.members;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.MenuItem;
import android.widget.ListView;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.ShowFragmentActivity;
import com.bralenia.adda.myUnit.vehicle.create.VehicleAddEditNewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the unit's vehicles, deleting one, adding one with a parking slot. */
public class VehiclesTest extends GateBase {

    /** What the My Unit vehicles card passes. */
    static Bundle vehiclesArgs() {
        Bundle b = new Bundle();
        b.putString("arg_flat_id", "7001");
        return b;
    }

    @Test
    public void vehiclesAreListedByKindAndOneIsDeleted() {
        Activity list = open(c -> ShowFragmentActivity.start(c, ShowFragmentActivity.FragmentType.VEHICLES, vehiclesArgs(), "Vehicles"));
        waitFor(() -> shows(list, "MH12AB1234") && shows(list, "MH12CD5678"));
        View number = find(list.getWindow().getDecorView(), "MH12CD5678");
        // The three-dots icon shares a parent with the number's text view, so it is clicked within
        // that parent.
        click((View) number.getParent(), R.id.iv_three_dots_menu);
        // The row menu is the latest popup window, whose content is a ListView of MenuItems; the
        // delete entry is found by id and clicked at its position.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.action_delete) menu.performItemClick(null, i, i);
        idle();
        click(dialog(), R.id.tv_delete);
        waitFor(() -> row("vehicles", "6202") == null);
        Activity done = show(started(list));
        // The screen started after the delete carries the delete-success type in its extra.
        assertEquals("VEHICLE_DELETE_SUCCESS", String.valueOf(done.getIntent().getSerializableExtra("extra_fragment_type")));
        waitFor(() -> !shows(list, "MH12CD5678"));
    }

    @Test
    public void aVehicleIsAddedWithAPickedSlotAndADuplicateNumberIsRefused() {
        VehicleAddEditNewActivity add = open(c -> VehicleAddEditNewActivity.Companion.start(c, "7001"));
        View v = add.getWindow().getDecorView();
        click(v, R.id.rb_four_wheeler);
        type(v, R.id.et_model, "Swift");
        type(v, R.id.et_vehicle_number, "MH12AB1234");
        // Slots are fetched after typing; waiting for that call and idling gives the slot dialog
        // its choices.
        waitFor(() -> !server.callsTo("get_myunit_vehicle_slots").isEmpty());
        idle();
        click(v, R.id.et_slot_no);
        tap(dialog(), "P1-13");
        click(v, R.id.tv_add_vehicle);
        // MH12AB1234 is already listed: the profile call is made once, yet the vehicle count stays
        // at two.
        waitFor(() -> server.callsTo("updatePersonalProfile").size() == 1);
        assertEquals(2, server.state().all("vehicles").size());
        // The new number is typed in lower case and expected upper-cased in storage, with slot
        // P1-13 stored as 6302 and the four-wheeler choice as wheel 4.
        type(v, R.id.et_vehicle_number, "mh14xy4321");
        click(v, R.id.tv_add_vehicle);
        waitFor(() -> server.state().all("vehicles").size() == 3);
        JsonObject swift = server.state().find("vehicles", "number", "MH14XY4321");
        assertEquals("6302", swift.get("slot_id").getAsString());
        assertEquals("4", swift.get("wheel").getAsString());
    }
}
