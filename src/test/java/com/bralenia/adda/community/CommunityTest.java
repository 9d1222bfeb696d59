/*
 * Drives the community tab's feed through Robolectric against the base class's fake server, and
 * checks both what the screen shows and what the server state holds. The first test adds two
 * tagged members to topic 3010 before signing in. It then likes that post, waits until the
 * server's likes array holds the signed-in user's id, and opens the likers screen, which must cost
 * exactly one getLikesData call. The second test opens a classified from the feed, marks that
 * classified deleted in server state, and taps the stale card again to reach the refusal text.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.ClassifiedItemDetailActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 1: the community tab and its conversation feed. */
@Config(qualifiers = "h2000dp") // a tall screen lays out the feed's rows below the first post
public class CommunityTest extends CommunityBase {

    /**
     * Reads the likes array of the first discussion of the given topic from server state on every
     * call, so the waitFor lambda below sees the like as soon as it is stored.
     */
    JsonArray likesOf(String topicId) {
        JsonObject t = server.state().find("topics", "id", topicId);
        return t.getAsJsonArray("discussions").get(0).getAsJsonObject().getAsJsonArray("likes");
    }

    @Test
    public void feedShowsPostsAndALikeReachesTheServer() {
        // The two ids are added before signIn so that the feed's first load already carries them;
        // two tagged members give the row label one shown name plus "& 1 other".
        JsonArray tagged = server.state().find("topics", "id", "3010").getAsJsonArray("discussions").get(0).getAsJsonObject().getAsJsonArray("tagged");
        tagged.add("1004");
        tagged.add("1002");
        signIn();
        MainActivity main = community("whats_new");
        waitShows(main, "Cricket this weekend");
        assertTrue(shows(main, "Water supply on Sunday"));
        assertTrue(shows(main, "Rohan Mehta & 1 other"));
        row(main.getWindow().getDecorView(), "Cricket this weekend").findViewById(R.id.like_tv).performClick();
        // The like reaches the server asynchronously, so the test polls until exactly one id is
        // stored instead of asserting right after the click.
        waitFor(() -> likesOf("3010").size() == 1);
        assertEquals("1001", likesOf("3010").get(0).getAsString());
        // The likes count opens the list of who liked it.
        row(main.getWindow().getDecorView(), "Cricket this weekend").findViewById(R.id.likes_count_tv).performClick();
        Activity likes = next(main);
        waitShows(likes, "Asha Rao");
        // A single getLikesData call shows that the likers screen fetched its list once.
        assertEquals(1, server.callsTo("getLikesData").size());
    }

    @Test
    public void anOfferFromTheCommunityOpensItsListing() {
        signIn();
        MainActivity main = community("whats_new");
        waitShows(main, "Teak study table");
        row(main.getWindow().getDecorView(), "Teak study table").performClick();
        Activity listing = next(main);
        assertEquals(ClassifiedItemDetailActivity.class, listing.getClass());
        waitShows(listing, "Teak study table");
        assertTrue(shows(listing, "4,500"));
        // Its owner deletes it; the card still in the feed now opens to the server's refusal.
        server.state().find("classifieds", "cnotice_id", "3101").addProperty("cnotice_is_deleted", "1");
        row(main.getWindow().getDecorView(), "Teak study table").performClick();
        waitShows(next(main), "This listing is no longer available");
    }
}
