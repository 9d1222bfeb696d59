/*
 * Opens the announcements tab and checks three things against the fake server. First, a notice
 * opens in ShowNoticeActivity with its attachment name after one getNoticeData call. Second,
 * sharing starts a chooser whose inner text is a link built from the server's base URL and the
 * title in slug form. Third, typing in the search box leads to one searchNotices call that narrows
 * the list.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bralenia.adda.R;

import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.ui.community.ShowNoticeActivity;

import org.junit.Test;

import java.time.Duration;

/** Job 5: the announcements list and one announcement with its attachment, shared as a link. */
public class NoticeTest extends CommunityBase {

    @Test
    public void noticeOpensWithItsAttachment() {
        signIn();
        MainActivity main = community("notices");
        waitShows(main, "Lift maintenance on Friday");
        row(main.getWindow().getDecorView(), "Lift maintenance on Friday").performClick();
        Activity notice = next(main);
        assertTrue(notice instanceof ShowNoticeActivity);
        waitShows(notice, "lift-schedule.pdf");
        assertTrue(server.callsTo("getNoticeData").size() == 1);
    }

    @Test
    public void noticeIsSharedAsALink() {
        signIn();
        MainActivity main = community("notices");
        waitShows(main, "Lift maintenance on Friday");
        row(main.getWindow().getDecorView(), "Lift maintenance on Friday").performClick();
        Activity notice = next(main);
        View share = notice.findViewById(R.id.tvShare);
        // The share button is not tapped until it has become visible.
        waitFor(() -> share.getVisibility() == View.VISIBLE);
        share.performClick();
        Intent[] chooser = new Intent[1];
        // Polls the notice's started activities until one appears; the one-element array carries
        // that intent out of the lambda.
        waitFor(() -> (chooser[0] = shadowOf(notice).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // The slug is the title in lower case with spaces turned into hyphens: "Lift maintenance
        // on Friday" gives /share/lift-maintenance-on-friday.
        assertEquals(server.baseUrl() + "/share/lift-maintenance-on-friday", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void searchNarrowsTheList() {
        signIn();
        MainActivity main = community("notices");
        waitShows(main, "Lift maintenance on Friday");
        ((TextView) main.findViewById(R.id.tv_search)).setText("general");
        // Moves the main looper's clock 600 ms forward, so work that the text change posted with a
        // delay can run before the searchNotices call is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> server.callsTo("searchNotices").size() == 1);
        waitShows(main, "Annual general meeting");
        // The non-matching notice leaves only once the search result replaces the list, so it is
        // polled for before the final assert.
        waitFor(() -> !shows(main, "Lift maintenance on Friday"));
        assertFalse(shows(main, "Lift maintenance on Friday"));
    }
}
