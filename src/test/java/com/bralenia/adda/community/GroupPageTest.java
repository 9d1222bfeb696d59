/*
 * Opens a group's page from the groups list and uses its floating menu twice. The post action must
 * start CreatePostActivity with group id 4001 and a title naming the group. The poll action must
 * open a poll screen titled for the same group. Both screens are started from the same group page,
 * so next(page) is called for each.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralenia.adda.R;
import com.bralenia.adda.myadda.conversations.create.CreatePostActivity;
import com.bralenia.adda.ui.MainActivity;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import org.junit.Test;

/** Job 7: a group's page, its floating menu (a class of its own: the screens it leaves open would reach into the next test's app). */
public class GroupPageTest extends CommunityBase {

    @Test
    public void aGroupsMenuOpensAPostAndAPollForThatGroup() {
        signIn();
        MainActivity main = community("groups");
        waitShows(main, "Cricket Club");
        row(main.getWindow().getDecorView(), "Cricket Club").performClick();
        Activity page = next(main);
        ((FloatingActionsMenu) page.findViewById(R.id.fabGroupMenu)).expand();
        page.findViewById(R.id.fabCreatePostInGroup).performClick();
        Activity post = next(page);
        assertEquals(CreatePostActivity.class, post.getClass());
        // The group id travels as a string extra under CreatePostActivity's own key.
        assertEquals("4001", post.getIntent().getStringExtra(CreatePostActivity.EXTRA_GROUP_ID));
        waitShows(post, "Post to Cricket Club");
        page.findViewById(R.id.fabCreateNewPollInGroup).performClick();
        Activity poll = next(page);
        waitShows(poll, "New poll to Cricket Club");
        assertTrue(shows(poll, "Create Poll"));
    }
}
