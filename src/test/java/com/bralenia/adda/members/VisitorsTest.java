/*
 * Drives the gate updates screen for unit 7001 and checks what it shows and which server calls and
 * rows its actions leave behind. Each test opens the screen through gate(), which waits for the
 * first visitor row. It then clicks, switches tabs or picks dialog days, and polls with waitFor
 * until the server state or the screen catches up. rowOf and exact search the view tree so that a
 * click lands on one card's control or on a label whose whole text matches.
 */
package com.bralenia.adda.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralenia.adda.R;
import com.bralenia.adda.myUnit.visitor.landing.GateUpdatesActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.threeten.bp.LocalDate;

/** Jobs 4 and 5: the gate updates tabs and the visitor log with its actions. */
public class VisitorsTest extends GateBase {

    GateUpdatesActivity gate() {
        // Opens on the visitor tab. Waiting for the seeded visitor's name means the first load has
        // answered before any test acts.
        GateUpdatesActivity g = open(c -> GateUpdatesActivity.start(c, 7001, GateUpdatesActivity.VisitorTab.VISITOR));
        waitFor(() -> shows(g, "Ravi Kumar"));
        return g;
    }

    /** The row (card) showing the text: the nearest parent holding the id. */
    static View rowOf(Activity a, String text, int id) {
        // Climbs parents from the matched text until the subtree holds the id, so the later click
        // hits that card's control and not the first one with that id in the list.
        View v = find(a.getWindow().getDecorView(), text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v;
    }

    @Test
    public void gateUpdatesHasVisitorParcelAndHelperTabsAndAFlatSwitcher() {
        // A second flat on the user gives the spinner two entries, so selection 1 below is flat
        // 7003.
        server.state().user("1001").getAsJsonArray("flat_ids").add("7003");
        GateUpdatesActivity g = gate();
        // Three fragments, shown in tab order as visitors, parcels and helpers.
        assertEquals(3, g.getAllTabFragments().size());
        g.setCurrentTab(1);
        waitFor(() -> shows(g, "Amazon") && shows(g, "Flipkart"));
        g.setCurrentTab(2);
        waitFor(() -> shows(g, "Sunita Devi"));
        ((Spinner) g.findViewById(R.id.flat_spinner)).setSelection(1);
        // Lets the spinner's selection callback run before polling for the reload.
        idle();
        // Switching flats must reload with 7003 in the info field, and the helper shown for the
        // first flat must disappear.
        waitFor(() -> server.callsTo("index_load").stream()
                .anyMatch(c -> c.fields().get("info").contains("7003")));
        waitFor(() -> !shows(g, "Sunita Devi"));
        assertTrue(server.callsTo("getVisitorsForFlat").stream().anyMatch(c -> c.fields().get("info").contains("7003")));
    }

    @Test
    public void aVisitorIsReportedAndADeliveryCompanyPreApproved() {
        GateUpdatesActivity g = gate();
        // The report icon is taken from inside the visitor's own card; the dialog's control with
        // the same id then confirms.
        click(rowOf(g, "Ravi Kumar", R.id.tv_report), R.id.tv_report);
        click(dialog(), R.id.tv_report);
        waitFor(() -> row("visitors", "6401").has("is_reported"));
        RecyclerView companies = g.findViewById(R.id.rv_pre_approved_companies);
        // Child 1 of the companies list has its switch flipped; company 6602 must then list
        // exactly one flat, and the call must send status 1.
        click(companies.getChildAt(1), R.id.switch_pre_approved);
        waitFor(() -> server.state().find("blanket_companies", "id", 6602).getAsJsonArray("flats_on").size() == 1);
        assertEquals("1", server.callsTo("updateBlanketStatus").get(0).fields().get("status"));
    }

    @Test
    public void theExpectedVisitorIsRemovedAndTheDateFilterAsksTheServer() {
        GateUpdatesActivity g = gate();
        waitFor(() -> shows(g, "Meena Iyer"));
        // The delete needs the dialog's positive button before the server drops row 6501.
        click(g, R.id.ll_delete);
        click(dialog(), R.id.dialog_positive_button);
        waitFor(() -> row("expected_visitors", "6501") == null);
        click(g, R.id.tv_filter);
        // exact is used because a partial match for "1" would also hit "10", "21" and so on.
        View day = exact(dialog(), "1");
        day.performClick();
        idle();
        // The filter is expected to send the first day of the current month as yyyy-MM-dd text
        // inside the info JSON's date field.
        String first = LocalDate.now().withDayOfMonth(1).toString();
        waitFor(() -> server.callsTo("getVisitorsForFlat").stream().anyMatch(c ->
                first.equals(JsonParser.parseString(c.fields().get("info")).getAsJsonObject().get("date").getAsString())));
        waitFor(() -> !shows(g, "Ravi Kumar"));
    }

    static View exact(View v, String text) {
        // Depth-first search that returns the first TextView whose text equals the whole string,
        // or null if none does.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = exact(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void aMissingVisitorIsReportedWithItsPurpose() {
        // The adda's check-in reasons hold a single entry, so the report's purpose can only be
        // that reason, which the stored report must carry.
        JsonArray reasons = new JsonArray();
        reasons.add("Plumber");
        server.state().adda(501).add("checkin_reasons", reasons);
        GateUpdatesActivity g = gate();
        click(g, R.id.fab_report);
        Activity missing = show(started(g));
        type(missing.getWindow().getDecorView(), R.id.other_details, "Came to fix the tap");
        // Submits through the options item directly, as a tap on the toolbar action would.
        missing.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menuAdd));
        waitFor(() -> !server.state().all("missing_visitor_reports").isEmpty());
        assertEquals("Plumber", server.state().all("missing_visitor_reports").get(0).get("reason").getAsString());
    }

    @Test
    public void aVisitorsDetailShowsItsVerificationLog() {
        GateUpdatesActivity g = gate();
        tap(g, "Ravi Kumar");
        Activity detail = show(started(g));
        assertTrue(shows(detail, "Ravi Kumar"));
        click(detail, R.id.tv_verification_log);
        assertNotNull(find(dialog(), "Asha Rao"));
        // Opening the detail and its log must not mark the visitor as reported.
        assertFalse(row("visitors", "6401").has("is_reported"));
    }
}
