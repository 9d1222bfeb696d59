package com.bralenia.adda.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.tasks.ImageUploadIntentService;
import com.bralenia.adda.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowPopupMenu;

/** Jobs 1-4: the Discover tab, the buzzar landing, my listings, posting (editing) a classified. */
public class BuzzarTest extends DiscoverBase {

    JsonObject listing(int id) {
        return server.state().find("classifieds", "cnotice_id", id);
    }

    MainActivity buzzar() {
        signIn();
        MainActivity main = discover("buzzar");
        waitShows(main, "Teak study table");
        return main;
    }

    /** My listings, opened from the landing's "My Listings". */
    Activity myListings(MainActivity main) {
        withText(main.getWindow().getDecorView(), "My Listings").performClick();
        Activity list = next(main);
        waitShows(list, "Class 10 NCERT books");
        return list;
    }

    void menu(Activity list, String row, int item) {
        row(list.getWindow().getDecorView(), row).findViewById(com.bralenia.adda.embassy.R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void landingShowsTabsAndTheCommunitysListings() {
        MainActivity main = buzzar();
        assertTrue(shows(main, "Services") && shows(main, "XO") && shows(main, "Buzzar"));
        assertTrue(shows(main, "Class 10 NCERT books"));
        assertFalse(shows(main, "Projector for rent"));
    }

    @Test
    public void introShowsOnTheFirstVisitOnly() {
        server.state().adda(501).addProperty("show_discover_intro", true);
        signIn();
        MainActivity main = discover("buzzar");
        assertEquals("DiscoverIntroActivity", next(main).getClass().getSimpleName());
        MainActivity again = discover("buzzar");
        waitShows(again, "Teak study table");
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aCategorysListingsAndAListingsDetail() {
        MainActivity main = buzzar();
        withText(main.getWindow().getDecorView(), "Books").performClick();
        Activity books = next(main);
        waitShows(books, "Class 10 NCERT books");
        assertFalse(shows(books, "Teak study table"));
        withText(books.getWindow().getDecorView(), "Class 10 NCERT books").performClick();
        Activity detail = next(books);
        waitShows(detail, "Full set of class 10 NCERT books.");
    }

    @Test
    public void expireThenDeleteFromMyListings() {
        Activity list = myListings(buzzar());
        menu(list, "Class 10 NCERT books", R.id.mark_as_sold);
        waitFor(() -> "1".equals(listing(3102).get("cnotice_is_sold").getAsString()));
        waitShows(list, "Expired");
        menu(list, "Class 10 NCERT books", R.id.delete);
        waitFor(() -> "1".equals(listing(3102).get("cnotice_is_deleted").getAsString()));
        waitFor(() -> !shows(list, "Class 10 NCERT books"));
    }

    @Test
    public void editAListingChecksTheFormThenPosts() {
        Activity list = myListings(buzzar());
        menu(list, "Class 10 NCERT books", R.id.edit);
        Activity form = next(list);
        waitShows(form, "Class 10 NCERT books");
        TextView title = form.findViewById(R.id.et_title);
        title.setText("Books");
        form.findViewById(R.id.tv_create_post).performClick();
        idle();
        assertTrue(server.callsTo("postClassified").isEmpty());
        title.setText("Class 10 NCERT books, full set");
        form.findViewById(R.id.tv_create_post).performClick();
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ImageUploadIntentService.class.getName(), upload.getComponent().getClassName());
        IntentServiceController<ImageUploadIntentService> service = Robolectric.buildIntentService(ImageUploadIntentService.class, upload).create();
        Thread t = new Thread(service::handleIntent);
        t.start();
        waitFor(() -> !t.isAlive());
        assertEquals("Class 10 NCERT books, full set", listing(3102).get("cnotice_brief").getAsString());
        waitShows(discover("buzzar"), "Class 10 NCERT books, full set");
    }

    void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
