/*
 * Tests the parcel tab of the gate updates screen for the signed-in resident: marking a parcel
 * collected, refusing a wrong code, and the parcel detail opened from the list and by id.
 * parcels() opens the tab and waits for both seeded couriers before a test acts on the row found
 * by its code 5521.
 */
package com.bralenia.adda.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralenia.adda.R;
import com.bralenia.adda.myUnit.visitor.landing.GateUpdatesActivity;
import com.bralenia.adda.myUnit.visitor.parcel.ParcelDetailActivity;

import org.junit.Test;

/** Job 8: the unit's parcels, marking one collected, a parcel's detail. */
public class ParcelsTest extends GateBase {

    GateUpdatesActivity parcels() {
        GateUpdatesActivity g = open(c -> GateUpdatesActivity.start(c, 7001, GateUpdatesActivity.VisitorTab.PARCEL));
        waitFor(() -> shows(g, "Amazon") && shows(g, "Flipkart"));
        return g;
    }

    @Test
    public void aParcelAtTheGateIsMarkedCollected() {
        GateUpdatesActivity g = parcels();
        assertTrue(shows(g, "5521"));
        click(VisitorsTest.rowOf(g, "5521", R.id.tv_already_collected), R.id.tv_already_collected);
        click(dialog(), R.id.dialog_positive_button);
        // Collecting stamps the server row with a time and the signed-in resident's name, and the
        // code then leaves the list.
        waitFor(() -> row("parcels", "6701").has("collected_time"));
        assertEquals("Asha Rao", row("parcels", "6701").get("collected_by").getAsString());
        waitFor(() -> !shows(g, "5521"));
    }

    @Test
    public void aWrongParcelCodeIsRefused() {
        GateUpdatesActivity g = parcels();
        // The stored code is changed so it no longer matches; the wait accepts either the mismatch
        // message or one checkout call, and in both cases the row must stay uncollected.
        row("parcels", "6701").addProperty("otp", "0000");
        click(VisitorsTest.rowOf(g, "5521", R.id.tv_already_collected), R.id.tv_already_collected);
        click(dialog(), R.id.dialog_positive_button);
        waitFor(() -> shows(g, "The parcel code does not match") || server.callsTo("parcelCheckOutByUser").size() == 1);
        assertTrue(!row("parcels", "6701").has("collected_time"));
    }

    @Test
    public void aParcelsDetailShowsItsCodeAndApprover() {
        GateUpdatesActivity g = parcels();
        tap(g, "5521");
        Activity detail = show(started(g));
        waitFor(() -> shows(detail, "Large box"));
        assertTrue(shows(detail, "5521") && shows(detail, "Asha Rao"));
        // Starting the detail with only the parcel id and 7001 is expected to fetch it by id, as
        // the server's recorded calls show.
        ParcelDetailActivity.start(detail, "6701", 7001L);
        Activity byId = show(started(detail));
        waitFor(() -> shows(byId, "Large box"));
        assertNotNull(server.callsTo("getParcelDetailsUsingId").get(0));
    }
}
