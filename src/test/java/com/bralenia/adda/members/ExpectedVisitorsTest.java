/*
 * Robolectric tests, run on GateBase, for the expected visitors list and for creating pre-approved
 * visitors, checked against the stub server's expected_visitors table. Each test opens a screen
 * through its start helper for flat 7001, follows the screens it starts, and acts through view ids
 * and dialogs. It then checks the server rows by id or by name.
 */
package com.bralenia.adda.members;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.myUnit.visitor.create.landing.CreateExpectedVisitorLandingActivity;
import com.bralenia.adda.myUnit.visitor.landing.GateUpdatesActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 6 and 7: the expected visitors list, and pre-approving a cab. */
public class ExpectedVisitorsTest extends GateBase {

    @Test
    public void theExpectedListDeletesAVisitorThenEditsARepeatOne() {
        // Opens gate updates on the visitor tab for flat 7001; the full list is reached through
        // view all.
        GateUpdatesActivity g = open(c -> GateUpdatesActivity.start(c, 7001, GateUpdatesActivity.VisitorTab.VISITOR));
        waitFor(() -> shows(g, "Meena Iyer"));
        click(g, R.id.tv_view_all);
        Activity list = show(started(g));
        waitFor(() -> shows(list, "Meena Iyer") && shows(list, "Home Service • Urban Clap"));
        // Delete is clicked in the row that holds the visitor's name and confirmed in the dialog,
        // after which row 6501 must be gone.
        click(VisitorsTest.rowOf(list, "Meena Iyer", R.id.ll_delete), R.id.ll_delete);
        click(dialog(), R.id.dialog_positive_button);
        waitFor(() -> row("expected_visitors", "6501") == null);
        // the list keeps its header and the repeat visitor
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv_exp_vis_list)).getAdapter().getItemCount() == 2);
        // Tapping the repeat visitor opens an edit dialog, and the new name must be saved on row
        // 6502.
        tap(list, "Urban Clap");
        type(dialog(), R.id.et_guest_name, "Ramu (Urban Clap)");
        click(dialog(), R.id.btn_update);
        waitFor(() -> "Ramu (Urban Clap)".equals(row("expected_visitors", "6502").get("name").getAsString()));
    }

    @Test
    public void aCabIsPreApprovedWithItsCompanyAndGetsACode() {
        Activity landing = open(c -> CreateExpectedVisitorLandingActivity.start(c, 7001));
        waitFor(() -> !server.callsTo("expected_visitor_pref").isEmpty());
        // Idling after the preference call lets the landing screen apply it before the cab card is
        // clicked.
        idle();
        click(landing, R.id.cl_cab);
        Activity cab = show(started(landing));
        click(cab, R.id.et_note);
        // Clicking the note field opens a list dialog of companies, and its first item is picked.
        AlertDialog companies = (AlertDialog) ShadowDialog.getLatestDialog();
        View uber = companies.getListView().getChildAt(0);
        companies.getListView().performItemClick(uber, 0, 0);
        idle();
        click(cab, R.id.tv_exp_vis_submit);
        // The new row is expected at index 2 once the table holds three rows. It must carry the
        // cab reason and the picked company.
        waitFor(() -> server.state().all("expected_visitors").size() == 3);
        JsonObject added = server.state().all("expected_visitors").get(2);
        assertEquals("Cab", added.get("reason").getAsString());
        assertEquals("Uber", added.get("company_name").getAsString());
        waitFor(() -> cab.findViewById(R.id.tv_success_msg) != null && cab.findViewById(R.id.tv_success_msg).isShown());
    }

    @Test
    public void aDailyGuestTypedInGetsACode() {
        Activity landing = open(c -> CreateExpectedVisitorLandingActivity.start(c, 7001));
        click(landing, R.id.cl_other);
        Activity guest = show(started(landing));
        click(guest, R.id.tv_add_manually);
        type(guest.getWindow().getDecorView(), R.id.et_name, "Farah Ali");
        click(guest, R.id.tv_add_manually);
        // Choosing daily must save seven repeat days, and the screen must then show the code the
        // server issued.
        click(guest, R.id.iv_daily);
        click(guest, R.id.tv9);
        waitFor(() -> server.state().find("expected_visitors", "name", "Farah Ali") != null);
        JsonObject farah = server.state().find("expected_visitors", "name", "Farah Ali");
        assertEquals("Guest", farah.get("reason").getAsString());
        assertEquals(7, farah.getAsJsonArray("repeat_days").size());
        waitFor(() -> shows(guest, farah.get("otp").getAsString()));
    }
}
