package com.bralenia.adda.community;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.ui.community.ShowNoticeActivity;

import org.junit.Test;

/** Job 5: the announcements list and one announcement with its attachment. */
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
}
