/*
 * Walks from the bottom navigation's more menu to the events list, opens an event and replies
 * attending. The fake server must then hold exactly one attendee with status "yes". Before the
 * attending button is tapped, the test waits for the detail screen's load, counted as index_load
 * calls whose info mentions activity.landing.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bralenia.adda.R;
import com.bralenia.adda.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/** Job 10: activities and events, detail and RSVP. */
public class EventTest extends CommunityBase {

    @Test
    public void listOpensAnEventAndTheReplyIsRecorded() {
        signIn();
        MainActivity main = community("whats_new");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more_menu);
        waitShows(main, "Events");
        row(main.getWindow().getDecorView(), "Events").performClick();
        Activity events = next(main);
        waitShows(events, "Yoga Class");
        row(events.getWindow().getDecorView(), "Yoga Class").findViewById(R.id.cl_item).performClick();
        Activity detail = next(events);
        // Exactly one landing request must have been made; the idle after it lets that result
        // reach the screen before the button is tapped.
        waitFor(() -> server.callsTo("index_load").stream().filter(c -> c.fields().get("info").contains("activity.landing")).count() == 1);
        idle();
        detail.findViewById(R.id.btnAttending).performClick();
        waitFor(() -> server.state().all("event_attendees").size() == 1);
        assertEquals("yes", server.state().all("event_attendees").get(0).get("status").getAsString());
    }
}
