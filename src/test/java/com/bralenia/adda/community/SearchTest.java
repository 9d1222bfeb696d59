/*
 * Searches forum posts from the What's New page and opens a hit. The search icon's started intent
 * is turned into a SearchActivity, and the Forum box is ticked. A query is then submitted through
 * the toolbar's SearchView, and the first list row is clicked. That row must open a
 * ShowSearchResultActivity which shows a reply of the found post.
 */
package com.bralenia.adda.community;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.SearchActivity;
import com.bralenia.adda.apartmentaddaactivity.ShowSearchResultActivity;
import com.bralenia.adda.ui.MainActivity;

import org.junit.Test;

import java.time.Duration;

/** Job 9: search My ADDA and open a result. */
public class SearchTest extends CommunityBase {

    @Test
    public void searchFindsAConversationThatOpensWithItsComments() {
        signIn();
        MainActivity main = community("whats_new");
        main.findViewById(R.id.iv_search).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        SearchActivity screen = show(search);
        ((CheckBox) screen.findViewById(R.id.cbForum)).setChecked(true);
        idle(); // the action bar gets its menu, with the search box
        Menu menu = ((Toolbar) screen.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("water", true);
        // Advances the main looper's clock by one second, so any delayed work the submitted query
        // posted gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitShows(screen, "Water supply on Sunday");
        ListView list = screen.findViewById(com.bralenia.adda.embassy.R.id.lsGeneralListView);
        // Clicks position 0 with id 0, so the water post must be the first row of the result list.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity result = next(screen);
        assertTrue(result instanceof ShowSearchResultActivity);
        waitShows(result, "Yes, from 10 am to 2 pm.");
    }
}
